package com.elnerel.catools.tas.mof.model;

/**
 * represents constraints on modelElements.
 */
public interface Constraint extends org.omg.mof.model.Constraint, ModelElement
{
}
