/*
 * Repository that hands wrap and unwrap to an AbstractGlobalWrapperFactory, so setFactory must be
 * called before either, since the factory field starts null.
 */
package com.elnerel.jmi.reflect.wrapper;

import com.elnerel.jmi.reflect.AbstractRepository;

/**
 * Wrapper part of <code>RefRepositoryWrapper</code>.
 *
 */

public class AbstractRepositoryWrapper extends AbstractRepository {

  public void setFactory(AbstractGlobalWrapperFactory aFactory) {
    factory = aFactory;
  }

  public Object unwrap(Object anInstance) {
    return factory.unwrap(anInstance);
  }
  
  public Object wrap(Object anInstance) {
    return factory.getWrapper(anInstance);
  }

  public String getInterfaceLayoutVersion() {
    return "1.0";
  }

  private AbstractGlobalWrapperFactory factory;

}
