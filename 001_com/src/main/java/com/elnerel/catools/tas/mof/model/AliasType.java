/*
 * Joins the standard MOF alias type interface with this package's DataType and TypedElement
 * interfaces.
 */
package com.elnerel.catools.tas.mof.model;

public interface AliasType extends org.omg.mof.model.AliasType, DataType, TypedElement {

}
