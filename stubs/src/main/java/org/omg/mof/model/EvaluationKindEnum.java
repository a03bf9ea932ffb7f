package org.omg.mof.model;

/*
 * Stand-in for the OMG MOF 1.4 JMI type of the same name, which no
 * package registry serves; it holds only the members this project uses.
 */
import java.util.Arrays;
import java.util.List;

/**
 * The literals of the enumeration EvaluationKind; each literal is a single instance.
 */
public final class EvaluationKindEnum implements EvaluationKind {
    public static final EvaluationKindEnum IMMEDIATE = new EvaluationKindEnum("immediate");

    public static final EvaluationKindEnum DEFERRED = new EvaluationKindEnum("deferred");

    private static final List typeName = Arrays.asList(new String[] {"Model", "EvaluationKind"});

    private final String literalName;

    private EvaluationKindEnum(String literalName) {
        this.literalName = literalName;
    }

    public List refTypeName() {
        return typeName;
    }

    public String toString() {
        return literalName;
    }
}
