package com.elnerel.catools.tas.mof.model;

/**
 * Joins the OMG MOF EnumerationType interface with this package's DataType type.
 */
public interface EnumerationType
extends 
  org.omg.mof.model.EnumerationType, 
  com.elnerel.catools.tas.mof.model.DataType
{


}
