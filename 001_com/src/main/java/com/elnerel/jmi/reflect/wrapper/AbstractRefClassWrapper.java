/*
 * Class proxy for wrappers; the global wrapper factory calls createAsWrapper to build the wrapper
 * for a peer that has no cached wrapper yet.
 */
package com.elnerel.jmi.reflect.wrapper;

import com.elnerel.jmi.reflect.AbstractRefClass;
import com.elnerel.jmi.reflect.AbstractRepository;

/**
 * Wrapper part of <code>RefClass</code>.
 */

public class AbstractRefClassWrapper extends AbstractRefClass {

  public AbstractRefClassWrapper(AbstractRepository aRepository) {
    super(aRepository);
  }

//<ojs:generator type="java.factory" implements="RefClass">
  public WrappedInstance createAsWrapper(Object instance) {
     throw new RuntimeException("Operation has not been implemented yet: public com.elnerel.jmi.reflect.wrapper.Wrappable createAsWrapper(java.lang.Object instance)"); 
  }  
  
//</ojs:generator>

}
