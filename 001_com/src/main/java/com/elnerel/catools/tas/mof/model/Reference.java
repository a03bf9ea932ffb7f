/*
 * Joins the OMG MOF Reference interface with this package's StructuralFeature.
 */
package com.elnerel.catools.tas.mof.model;

public interface Reference
	extends
		org.omg.mof.model.Reference,
		StructuralFeature
{
}
