/*
 * Joins the OMG MofException with local BehavioralFeature, adding no members.
 */
package com.elnerel.catools.tas.mof.model;

public interface MofException
    extends   org.omg.mof.model.MofException, BehavioralFeature
{
}
