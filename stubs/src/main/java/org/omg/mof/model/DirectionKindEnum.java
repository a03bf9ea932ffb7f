package org.omg.mof.model;

/*
 * Stand-in for the OMG MOF 1.4 JMI type of the same name, which no
 * package registry serves; it holds only the members this project uses.
 */
import java.util.Arrays;
import java.util.List;

/**
 * The literals of the enumeration DirectionKind; each literal is a single instance.
 */
public final class DirectionKindEnum implements DirectionKind {
    public static final DirectionKindEnum IN_DIR = new DirectionKindEnum("in_dir");

    public static final DirectionKindEnum OUT_DIR = new DirectionKindEnum("out_dir");

    public static final DirectionKindEnum INOUT_DIR = new DirectionKindEnum("inout_dir");

    public static final DirectionKindEnum RETURN_DIR = new DirectionKindEnum("return_dir");

    private static final List typeName = Arrays.asList(new String[] {"Model", "DirectionKind"});

    private final String literalName;

    private DirectionKindEnum(String literalName) {
        this.literalName = literalName;
    }

    public List refTypeName() {
        return typeName;
    }

    public String toString() {
        return literalName;
    }
}
