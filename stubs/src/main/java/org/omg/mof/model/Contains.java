package org.omg.mof.model;

/*
 * Stand-in for the OMG MOF 1.4 JMI type of the same name, which no
 * package registry serves; it holds only the members this project uses.
 */
public interface Contains extends javax.jmi.reflect.RefAssociation {
    Namespace getContainer(ModelElement containedElement);

    java.util.List getContainedElement(Namespace container);

    void add(Namespace container, ModelElement containedElement);
}
