package com.elnerel.jmi.util;

import com.elnerel.catools.tas.mof.event.TASMofPropertyChangeEvent;
import com.elnerel.jmi.reflect.AbstractRefFeatured;

import java.util.ArrayList;
import java.util.Collection;

/**
 *  List holding the values of a multi-valued attribute. Modifications are
 *  reported to the owning object as state changes of the attribute.
 */
public class MultiValuedAttributesList extends ArrayList {

  private AbstractRefFeatured owner;

  private String property;

  /**
   * Constructor for MultiValuedAttributesList
   *
   * @param anOwner    object owning the attribute
   * @param aProperty  name of the attribute
   */
  public MultiValuedAttributesList(
    AbstractRefFeatured anOwner,
    String aProperty) {
    super();
    owner = anOwner;
    property = aProperty;
  }

  public Object set(int index, Object element) {

    // Every mutator follows the same order: copy the elements, change the list, then report the
    // copy as old state and this list as new state. Taking the copy after the change would make
    // both states equal.
    ArrayList oldState = getCurrentState();
    Object result = super.set(index, element);
    // The new state passed is the list itself, not a copy.
    TASMofPropertyChangeEvent event = owner.prepareStateChange(property, oldState, this);
    owner.commitStateChange(event);

    return result;
  }

  public boolean add(Object o) {

    ArrayList oldState = getCurrentState();
    boolean result = super.add(o);
    TASMofPropertyChangeEvent event = owner.prepareStateChange(property, oldState, this);
    owner.commitStateChange(event);

    return result;
  }

  /**
   * Add an element at supplied position
   * @param index 
   * @param element 
   */
  public void add(int index, Object element) {

    ArrayList oldState = getCurrentState();
    super.add(index, element);
    TASMofPropertyChangeEvent event = owner.prepareStateChange(property, oldState, this);
    owner.commitStateChange(event);

  }

  public Object remove(int index) {

    ArrayList oldState = getCurrentState();
    Object result = super.remove(index);
    TASMofPropertyChangeEvent event = owner.prepareStateChange(property, oldState, this);
    owner.commitStateChange(event);

    return result;
  }

  /*
   * (non-Javadoc)
   *
   * @see java.util.ArrayList#clear()
   */
  public void clear() {
    ArrayList oldState = getCurrentState();
    super.clear();
    TASMofPropertyChangeEvent event = owner.prepareStateChange(property, oldState, this);
    owner.commitStateChange(event);
  }

  /*
   * (non-Javadoc)
   *
   * @see java.util.ArrayList#addAll(java.util.Collection)
   */
  public boolean addAll(Collection c) {
    ArrayList oldState = getCurrentState();
    // An event is committed even when c is empty and nothing changed.
    boolean result = super.addAll(c);
    TASMofPropertyChangeEvent event = owner.prepareStateChange(property, oldState, this);
    owner.commitStateChange(event);
    return result;
  }

  /*
   * (non-Javadoc)
   *
   * @see java.util.ArrayList#addAll(int, java.util.Collection)
   */
  public boolean addAll(int index, Collection c) {
    ArrayList oldState = getCurrentState();
    boolean result = super.addAll(index, c);
    TASMofPropertyChangeEvent event = owner.prepareStateChange(property, oldState, this);
    owner.commitStateChange(event);
    return result;
  }

  /**
   * Remove elements in between supplied indices
   * 
   * @see java.util.ArrayList#removeRange(int, int)
   */
  protected void removeRange(int fromIndex, int toIndex) {
    ArrayList oldState = getCurrentState();
    // One event covers the whole range, not one per element.
    super.removeRange(fromIndex, toIndex);
    TASMofPropertyChangeEvent event = owner.prepareStateChange(property, oldState, this);
    owner.commitStateChange(event);
  }

  /**
   * @return current state of data, i.e. the list elements
   */
  private ArrayList getCurrentState() {
    // Shallow copy; the element objects are shared with this list.
    ArrayList result = new ArrayList(this);
    return result;
  }

}
