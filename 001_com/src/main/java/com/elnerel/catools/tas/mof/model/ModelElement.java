/*
 * Local ModelElement type extending the OMG MOF ModelElement, adding no members.
 */
package com.elnerel.catools.tas.mof.model;

public interface ModelElement
    extends org.omg.mof.model.ModelElement
{
}
