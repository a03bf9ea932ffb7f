/*
 * Exposes the DependsOn association between a dependent ModelElement and the ModelElements it
 * requires as typed calls over the generic links of AbstractRefAssociation. Both ends take
 * ModelElement, queries use the end names "dependent" and "provider", and refMetaObject returns
 * the DependsOn meta object kept by the model package.
 */
package com.elnerel.catools.tas.mof.model;

import com.elnerel.jmi.reflect.AbstractRefAssociation;
import com.elnerel.jmi.reflect.AbstractRepository;

import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefObject;

import org.omg.mof.model.DependsOn;

public class DependsOnImpl extends AbstractRefAssociation
implements DependsOn
{

  DependsOnImpl(
    AbstractRepository repository)
  {
    super(
      repository,
      "dependent",
      null,
      false,
      true,
      org.omg.mof.model.ModelElement.class,
      "provider",
      "requiredElements",
      true,
      true,
      org.omg.mof.model.ModelElement.class);
  }


  public boolean exists(org.omg.mof.model.ModelElement __dependent, org.omg.mof.model.ModelElement __provider)
  throws JmiException
  {
    return refLinkExists(__dependent, __provider);
  }


  /**
   * Returns the elements that depend on the given provider; refQuery must yield a List for this
   * end, or the cast fails.
   */
  public java.util.List getDependent(org.omg.mof.model.ModelElement __provider)
  throws JmiException
  {
    return (java.util.List)refQuery("dependent", __provider);

  }


  /**
   * Returned as a plain Collection, without the List cast used for the dependent end.
   */
  public java.util.Collection getProvider(org.omg.mof.model.ModelElement __dependent)
  throws JmiException
  {
    return refQuery("provider", __dependent);

  }


  public void add(org.omg.mof.model.ModelElement __dependent, 
                  org.omg.mof.model.ModelElement __provider)
  throws JmiException
  {
    refAddLink(__dependent, __provider);

  }


  public void remove(org.omg.mof.model.ModelElement __dependent, 
                     org.omg.mof.model.ModelElement __provider)
  throws JmiException
  {
    refRemoveLink(__dependent, __provider);

  }


  public RefObject refMetaObject()
  {
    return ((com.elnerel.catools.tas.mof.model.ModelPackageImpl) ((com.elnerel.catools.tas.mof.TASMofRepository)repository).getModelPackage()).getMetaObjectForDependsOn();

  }


}
