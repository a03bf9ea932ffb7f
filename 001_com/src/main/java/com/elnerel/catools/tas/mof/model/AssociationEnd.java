/*
 * Joins the standard MOF association end interface with this package's TypedElement interface.
 */
package com.elnerel.catools.tas.mof.model;

public interface AssociationEnd extends org.omg.mof.model.AssociationEnd,
    TypedElement {

}
