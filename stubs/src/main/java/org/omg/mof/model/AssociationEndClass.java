package org.omg.mof.model;

/*
 * Stand-in for the OMG MOF 1.4 JMI type of the same name, which no
 * package registry serves; it holds only the members this project uses.
 */
public interface AssociationEndClass extends javax.jmi.reflect.RefClass {
    AssociationEnd createAssociationEnd(String name, java.util.List qualifiedName, String annotation, boolean isNavigable, AggregationKind aggregation, MultiplicityType multiplicity, boolean isChangeable);

    AssociationEnd createAssociationEnd();
}
