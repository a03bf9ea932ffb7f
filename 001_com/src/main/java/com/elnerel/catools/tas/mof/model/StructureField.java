/*
 * Joins the MOF StructureField interface with this package's TypedElement interface.
 */
package com.elnerel.catools.tas.mof.model;

public interface StructureField extends org.omg.mof.model.StructureField, TypedElement
{
}
