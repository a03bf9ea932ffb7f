/*
 * Joins the OMG MOF Parameter interface with this package's TypedElement.
 */
package com.elnerel.catools.tas.mof.model;

public interface Parameter
	extends
		org.omg.mof.model.Parameter,
		TypedElement
{
}
