/*
 * Joins the MOF BehavioralFeature interface with this package's Namespace and Feature types.
 */
package com.elnerel.catools.tas.mof.model;

public interface BehavioralFeature extends org.omg.mof.model.BehavioralFeature, Namespace, Feature {

}
