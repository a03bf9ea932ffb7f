/*
 * Joins the repository's Namespace type with the standard MOF GeneralizableElement interface.
 */
package com.elnerel.catools.tas.mof.model;

public interface GeneralizableElement
	extends Namespace, org.omg.mof.model.GeneralizableElement
{
}
