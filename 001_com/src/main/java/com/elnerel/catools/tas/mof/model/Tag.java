package com.elnerel.catools.tas.mof.model;

/**
 * <code>org.omg.mof.model.Tag</code>.
 * 
 * @stereotype jmi-type
 * @stereotype interface
 * 
 * @see ModelElement
 */
public interface Tag extends org.omg.mof.model.Tag, ModelElement
{
}
