package org.omg.mof.model;

/*
 * Stand-in for the OMG MOF 1.4 JMI type of the same name, which no
 * package registry serves; it holds only the members this project uses.
 */
import java.util.Arrays;
import java.util.List;

/**
 * The literals of the enumeration VisibilityKind; each literal is a single instance.
 */
public final class VisibilityKindEnum implements VisibilityKind {
    public static final VisibilityKindEnum PUBLIC_VIS = new VisibilityKindEnum("public_vis");

    public static final VisibilityKindEnum PROTECTED_VIS = new VisibilityKindEnum("protected_vis");

    public static final VisibilityKindEnum PRIVATE_VIS = new VisibilityKindEnum("private_vis");

    private static final List typeName = Arrays.asList(new String[] {"Model", "VisibilityKind"});

    private final String literalName;

    private VisibilityKindEnum(String literalName) {
        this.literalName = literalName;
    }

    public List refTypeName() {
        return typeName;
    }

    public String toString() {
        return literalName;
    }
}
