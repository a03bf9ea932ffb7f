package org.omg.mof.model;

/*
 * Stand-in for the OMG MOF 1.4 JMI type of the same name, which no
 * package registry serves; it holds only the members this project uses.
 */
import java.util.Arrays;
import java.util.List;

/**
 * The literals of the enumeration AggregationKind; each literal is a single instance.
 */
public final class AggregationKindEnum implements AggregationKind {
    public static final AggregationKindEnum NONE = new AggregationKindEnum("none");

    public static final AggregationKindEnum SHARED = new AggregationKindEnum("shared");

    public static final AggregationKindEnum COMPOSITE = new AggregationKindEnum("composite");

    private static final List typeName = Arrays.asList(new String[] {"Model", "AggregationKind"});

    private final String literalName;

    private AggregationKindEnum(String literalName) {
        this.literalName = literalName;
    }

    public List refTypeName() {
        return typeName;
    }

    public String toString() {
        return literalName;
    }
}
