/*
 * A reflective object that carries a peer and takes its identity from it, so two wrappers of the
 * same class around equal peers are equal and hash alike. Deleting works bottom up: contained
 * elements go first, then this object's links, and last its link to its composite.
 */
package com.elnerel.jmi.reflect.wrapper;

import com.elnerel.jmi.reflect.AbstractRefObject;
import com.elnerel.jmi.reflect.AbstractRepository;

import java.util.Collection;
import java.util.Iterator;

import javax.jmi.reflect.RefAssociation;
import javax.jmi.reflect.RefClass;
import javax.jmi.reflect.RefFeatured;
import javax.jmi.reflect.RefObject;

/**
 * Wrapper part of <code>RefObject</code>.
 */
public class AbstractRefObjectWrapper extends AbstractRefObject implements WrappedInstance {

  /**
   * hashCode and equals dereference this, so it must not be null.
   */
  private Object peer;

  public AbstractRefObjectWrapper(AbstractRepository aRepository, RefClass aProxy, String aMofId, Object aPeer) {
    super(aRepository, aProxy, aMofId);
    peer = aPeer;
  }

  //<ojs:refdelete>
  public void refDelete() {

    // Contained elements are deleted first, each through its own refDelete, before this object's
    // links are removed.
    Iterator it = refImmediateContainedElements().iterator();
    while (it.hasNext()) {
      RefObject element = (RefObject) it.next();
      element.refDelete();
    } // end while

    refRemoveAllLinks();
    // A null composite name means there is no owner, so no composition link is left to remove.
    if (refImmediateCompositeName() == null) return;
    // The end index sets the argument order for refRemoveLink: index 0 puts the composite first,
    // any other index puts this object first.
    int compositeIndex = ((AbstractRefAssociationWrapper) refImmediateComposition()).getAssociationEndIndex(refImmediateCompositeName());
    if (compositeIndex == 0) {
      refImmediateComposition().refRemoveLink((RefObject) refImmediateComposite(), this);
    } else {
      refImmediateComposition().refRemoveLink(this, (RefObject) refImmediateComposite());
    }

  }
  //</ojs:refdelete>

  //<mdac:trace on='true'/>
  public RefFeatured refImmediateComposite() {
    throw new RuntimeException("Operation has not been implemented yet: public javax.jmi.reflect.RefObject refImmediateComposite()"); 
  }  

  public Object getPeer() {
    return peer;
  }
  
  public RefAssociation refImmediateComposition() {
    throw new RuntimeException("Operation has not been implemented yet: public javax.jmi.reflect.RefAssociation refImmediateComposition()"); 
  }  
  
  public Collection refImmediateContainedElements() {
    throw new RuntimeException("Operation has not been implemented yet: public java.util.Collection refImmediateContainedElements()"); 
  }  
  
  public void refRemoveAllLinks() {
    throw new RuntimeException("Operation has not been implemented yet: public void refRemoveAllLinks()"); 
  }  
    
  /**
   * <mdac:trace on='true'/>
   */
  public String refImmediateCompositeName() {
    throw new RuntimeException("Operation has not been implemented yet: public java.lang.String refImmediateCompositeName()"); 
  }  
    
  //</mdac:trace>
  
  public int hashCode() {
    return getPeer().hashCode();
  }

  public boolean equals(Object other) {
    // An exact class match, not a subclass, keeps equals symmetric and in line with the peer-based
    // hashCode.
    if ((other == null) || (getClass() != other.getClass())) return false;
    return getPeer().equals(((AbstractRefObjectWrapper)other).getPeer());
  }

}
