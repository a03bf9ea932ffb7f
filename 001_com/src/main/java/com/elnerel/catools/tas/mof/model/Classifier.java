/*
 * Joins the OMG Classifier interface with this package's GeneralizableElement into one type.
 */
package com.elnerel.catools.tas.mof.model;

public interface Classifier
	extends 
 		org.omg.mof.model.Classifier,
	 	GeneralizableElement
{
}
