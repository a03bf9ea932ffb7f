package org.omg.mof.model;

/*
 * Stand-in for the OMG MOF 1.4 JMI type of the same name, which no
 * package registry serves; it holds only the members this project uses.
 */
public interface Namespace extends ModelElement {
    java.util.List getContents();

    java.util.List findElementsByType(Class ofType, boolean includeSubtypes);

    ModelElement lookupElement(String name) throws NameNotFoundException;

    ModelElement resolveQualifiedName(java.util.List qualifiedName) throws NameNotResolvedException;

    boolean nameIsValid(String proposedName);
}
