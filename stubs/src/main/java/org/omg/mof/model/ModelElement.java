package org.omg.mof.model;

/*
 * Stand-in for the OMG MOF 1.4 JMI type of the same name, which no
 * package registry serves; it holds only the members this project uses.
 */
public interface ModelElement extends javax.jmi.reflect.RefObject {
    String getName();

    Namespace getContainer();

    java.util.List getQualifiedName();

    void setName(String newValue);

    String getAnnotation();

    void setAnnotation(String newValue);

    java.util.Collection getRequiredElements();

    void setContainer(Namespace newValue);

    java.util.Collection getConstraints();

    java.util.Collection findRequiredElements(java.util.Collection kinds, boolean recursive);

    boolean isRequiredBecause(ModelElement otherElement, String reason);

    boolean isFrozen();

    boolean isVisible(ModelElement otherElement);
}
