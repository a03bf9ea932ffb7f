/*
 * Joins the MOF StructureType interface with this package's own DataType interface.
 */
package com.elnerel.catools.tas.mof.model;

public interface StructureType
extends 
  org.omg.mof.model.StructureType, 
  com.elnerel.catools.tas.mof.model.DataType
{
}
