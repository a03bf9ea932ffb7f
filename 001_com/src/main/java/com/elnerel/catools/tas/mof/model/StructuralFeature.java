/*
 * Joins the MOF StructuralFeature interface with this package's Feature and TypedElement
 * interfaces.
 */
package com.elnerel.catools.tas.mof.model;

public interface StructuralFeature
	extends
		org.omg.mof.model.StructuralFeature,
		Feature,
		TypedElement
{
}
