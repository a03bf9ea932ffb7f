package com.elnerel.jmi.util;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;

import javax.jmi.reflect.InvalidCallException;
import javax.jmi.reflect.RefObject;

import org.omg.mof.model.ModelElement;

/**
 *  A filter implementation for a {@link JMIListImpl}.
 */
public class JMIFilterListImpl extends AbstractList {

  /**
   *  the elements of the store that pass the filter
   */
  protected ArrayList copy;

  /**
   *  the filter that determines which objects of the store
   *  are handled by this object
   */
  protected ModelElement filter;

  /**
   *  maps positions in this filter to positions in the store
   */
  protected int[] indexMap;

  /**
   *  the store that we act as filter for
   */
  protected JMIListImpl store;

  /**
   *  Constructor for JMIFilterListImpl
   *
   * @param aStore   store that is filtered
   * @param aFilter  metaobject describing the filter
   */
  public JMIFilterListImpl(JMIListImpl aStore, ModelElement aFilter) {
    filter = aFilter;
    store = aStore;
    init(store);
  }

  /**
   * Inserts the specified element at the specified position in this filter.
   *
   * @param anIndex  in this filter
   * @param aValue   element to be inserted
   */
  public void add(int anIndex, Object aValue) {
    // Only objects whose meta object has the filter's name are accepted; any other object raises
    // InvalidCallException before the store is touched.
    RefObject object = (RefObject) aValue;
    ModelElement mme = (ModelElement) object.refMetaObject();
    if (!mme.getName().equals(filter.getName())) {
      throw new InvalidCallException(object, null, filter.getName() + " expected");
    }
    // The filter position is mapped to a store position, and the store's change is then copied
    // back into the snapshot. An index equal to size() uses the extra last slot, which holds the
    // store size, so the object is appended to the store.
    store.add(indexMap[anIndex], aValue);
    init(store);
  }

  /**
   * Returns the element at the specified position in this filter.
   *
   * @param anIndex  in filter
   * @return        object at that position in filter
   */
  public Object get(int anIndex) {
    // Reads the snapshot, which is current as of the last init.
    return copy.get(anIndex);
  }

  /**
   * Initialize this filter.
   *
   * @param aStore  the store that we act as filter for
   */
  protected void init(JMIListImpl aStore) {
    copy = new ArrayList();
    // One slot more than the store, so the end position has an entry. Example: store [A, x, B]
    // with A and B passing gives copy [A, B] and indexMap starting [0, 2, 3].
    indexMap = new int[aStore.size() + 1];
    int x = 0;
    int count = 0;
    Iterator i = aStore.iterator();
    while (i.hasNext()) {
      RefObject next = (RefObject) i.next();
      ModelElement mme = (ModelElement) next.refMetaObject();
      if (mme.getName().equals(filter.getName())) {
        copy.add(next);
        indexMap[x] = count;
        x++;
      }
      count++;
    }
    indexMap[x] = count;
  }

  /**
   * Removes the first occurrence of the specified element from the store.
   *
   * @param aValue  that is to be removed
   * @return        <code>true</code> if the store contained the element, otherwise <code>false</code>
   */
  public boolean remove(Object aValue) {
    // Removes from the whole store, then rebuilds copy and indexMap.
    boolean result = store.remove(aValue);
    init(store);
    return result;
  }

  /**
   * Returns the number of elements in this filter.
   *
   * @return  number of elements in this filter.
   */
  public int size() {
    return copy.size();
  }
}
