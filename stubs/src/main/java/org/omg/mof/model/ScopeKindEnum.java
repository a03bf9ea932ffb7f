package org.omg.mof.model;

/*
 * Stand-in for the OMG MOF 1.4 JMI type of the same name, which no
 * package registry serves; it holds only the members this project uses.
 */
import java.util.Arrays;
import java.util.List;

/**
 * The literals of the enumeration ScopeKind; each literal is a single instance.
 */
public final class ScopeKindEnum implements ScopeKind {
    public static final ScopeKindEnum INSTANCE_LEVEL = new ScopeKindEnum("instance_level");

    public static final ScopeKindEnum CLASS_LEVEL = new ScopeKindEnum("class_level");

    private static final List typeName = Arrays.asList(new String[] {"Model", "ScopeKind"});

    private final String literalName;

    private ScopeKindEnum(String literalName) {
        this.literalName = literalName;
    }

    public List refTypeName() {
        return typeName;
    }

    public String toString() {
        return literalName;
    }
}
