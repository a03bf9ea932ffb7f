package org.omg.mof.model;

/*
 * Stand-in for the OMG MOF 1.4 JMI type of the same name, which no
 * package registry serves; it holds only the members this project uses.
 */
public interface GeneralizableElement extends Namespace {
    java.util.List getSupertypes();

    java.util.List allSupertypes();

    java.util.List findElementsByTypeExtended(Class ofType, boolean includeSubtypes);

    ModelElement lookupElementExtended(String name) throws NameNotFoundException;

    boolean isAbstract();

    boolean isRoot();

    void setRoot(boolean newValue);

    boolean isLeaf();

    void setLeaf(boolean newValue);

    void setAbstract(boolean newValue);

    VisibilityKind getVisibility();

    void setVisibility(VisibilityKind newValue);
}
