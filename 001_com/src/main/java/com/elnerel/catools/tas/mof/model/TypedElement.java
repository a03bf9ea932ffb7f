package com.elnerel.catools.tas.mof.model;

/**
 * <code>org.omg.mof.model.TypedElement</code>.
 * 
 * @stereotype jmi-type
 * @stereotype interface
 * 
 * @see ModelElement
 */
public interface TypedElement extends org.omg.mof.model.TypedElement, ModelElement
{
}
