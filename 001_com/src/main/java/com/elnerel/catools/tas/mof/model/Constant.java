package com.elnerel.catools.tas.mof.model;

/**
 * represents constants.
 */
public interface Constant extends org.omg.mof.model.Constant, TypedElement
{
}
