package org.omg.mof.model;

/*
 * Stand-in for the OMG MOF 1.4 JMI type of the same name, which no
 * package registry serves; it holds only the members this project uses.
 */
public interface Aliases extends javax.jmi.reflect.RefAssociation {
    Namespace getImported(Import importer);

    void add(Import importer, Namespace imported);

    boolean exists(Import importer, Namespace imported);

    java.util.Collection getImporter(Namespace imported);

    void remove(Import importer, Namespace imported);
}
