/*
 * Joins the OMG MofAttribute with local StructuralFeature, adding no members.
 */
package com.elnerel.catools.tas.mof.model;

public interface MofAttribute
    extends   org.omg.mof.model.MofAttribute, StructuralFeature
{
}
