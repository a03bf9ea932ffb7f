/*
 * Joins the OMG CollectionType interface with this package's TypedElement and DataType.
 */
package com.elnerel.catools.tas.mof.model;

public interface CollectionType
	extends 
		org.omg.mof.model.CollectionType,
 		TypedElement,
 		DataType
{
}
