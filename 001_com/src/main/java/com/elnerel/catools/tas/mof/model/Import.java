/*
 * Joins the repository's ModelElement type with the standard MOF Import interface.
 */
package com.elnerel.catools.tas.mof.model;

public interface Import
	extends ModelElement, org.omg.mof.model.Import
{
}
