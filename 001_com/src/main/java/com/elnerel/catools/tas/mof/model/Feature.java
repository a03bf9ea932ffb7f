/*
 * Joins the repository's ModelElement type with the standard MOF Feature interface.
 */
package com.elnerel.catools.tas.mof.model;

public interface Feature
	extends ModelElement, org.omg.mof.model.Feature
{
}
