/*
 * Joins the OMG MOF PrimitiveType interface with this package's DataType.
 */
package com.elnerel.catools.tas.mof.model;

public interface PrimitiveType
	extends
		org.omg.mof.model.PrimitiveType,
		DataType
{
}
