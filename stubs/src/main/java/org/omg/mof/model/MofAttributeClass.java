package org.omg.mof.model;

/*
 * Stand-in for the OMG MOF 1.4 JMI type of the same name, which no
 * package registry serves; it holds only the members this project uses.
 */
public interface MofAttributeClass extends javax.jmi.reflect.RefClass {
    MofAttribute createMofAttribute(String name, java.util.List qualifiedName, String annotation, ScopeKind scope, VisibilityKind visibility, MultiplicityType multiplicity, boolean isChangeable, boolean isDerived);
}
