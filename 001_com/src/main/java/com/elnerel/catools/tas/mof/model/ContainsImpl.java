/*
 * Binds the Contains association between a Namespace container and its ModelElement contents to
 * the generic link store of AbstractRefAssociation. Each typed method passes straight through to
 * refLinkExists, refQuery, refAddLink or refRemoveLink, and the queries use the end names given to
 * the super constructor.
 */
package com.elnerel.catools.tas.mof.model;

import com.elnerel.jmi.reflect.AbstractRefAssociation;
import com.elnerel.jmi.reflect.AbstractRepository;

import java.util.Collection;
import java.util.List;

import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefObject;

import org.omg.mof.model.Contains;

public class ContainsImpl extends AbstractRefAssociation
implements Contains
{

  /**
   * Declares the "container" end, typed Namespace, and the "containedElement" end, typed
   * ModelElement; getContainer and getContainedElement query by these names.
   */
  ContainsImpl(
    AbstractRepository repository)
  {
    super(
      repository,
      "container",
      "container",
      true,
      false,
      org.omg.mof.model.Namespace.class,
      "containedElement",
      "contents",
      true,
      true,
      org.omg.mof.model.ModelElement.class);
  }


  public boolean exists(org.omg.mof.model.Namespace __container, org.omg.mof.model.ModelElement __containedElement)
  throws JmiException
  {
    return refLinkExists(__container, __containedElement);
  }


  /**
   * Returns the first match, or null when the element has no container; refQuery must yield a List
   * for the cast to succeed.
   */
  public org.omg.mof.model.Namespace getContainer(org.omg.mof.model.ModelElement __containedElement)
  throws JmiException
  {
    final Collection coll =
      refQuery("container", __containedElement);

    if(coll.size() == 0)
      return null;
    else
      return (org.omg.mof.model.Namespace)((List)coll).get(0);

  }


  public java.util.List getContainedElement(org.omg.mof.model.Namespace __container)
  throws JmiException
  {
    return (java.util.List)refQuery("containedElement", __container);

  }


  public void add(org.omg.mof.model.Namespace __container, org.omg.mof.model.ModelElement __containedElement)
  throws JmiException
  {
    refAddLink(__container, __containedElement);

  }


  public void remove(org.omg.mof.model.Namespace __container, org.omg.mof.model.ModelElement __containedElement)
  throws JmiException
  {
    refRemoveLink(__container, __containedElement);

  }


  public RefObject refMetaObject()
  {
    return ((com.elnerel.catools.tas.mof.model.ModelPackageImpl) ((com.elnerel.catools.tas.mof.TASMofRepository)repository).getModelPackage()).getMetaObjectForContains();

  }


}
