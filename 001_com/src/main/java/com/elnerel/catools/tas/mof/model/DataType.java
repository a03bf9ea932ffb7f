package com.elnerel.catools.tas.mof.model;

/**
 * Joins the OMG MOF DataType interface with this package's Classifier type.
 */
public interface DataType
extends 
  org.omg.mof.model.DataType, 
  com.elnerel.catools.tas.mof.model.Classifier
{


}
