/*
 * Base type for factories that return the wrapper for a given object.
 */
package com.elnerel.jmi.reflect.wrapper;

public abstract class AbstractWrapperFactory {

  public abstract Object getWrapper(Object anInstance);
  
}
