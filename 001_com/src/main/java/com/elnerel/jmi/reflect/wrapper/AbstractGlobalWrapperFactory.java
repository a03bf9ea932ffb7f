/*
 * Keeps one cached wrapper per peer object and maps wrappers back to peers, using lookup maps that
 * subclasses fill in setup.
 */
package com.elnerel.jmi.reflect.wrapper;

import com.elnerel.jmi.reflect.AbstractRepository;

import java.util.HashMap;

public abstract class AbstractGlobalWrapperFactory extends AbstractWrapperFactory {

  public AbstractGlobalWrapperFactory(AbstractRepository aRepository) {
    this.repository = aRepository;
    // setup runs once the repository is assigned, so subclasses can use it there, but their own
    // field initializers have not run yet.
    setup();
  }
  
  public Object getWrapper(Object anInstance) {
    if (anInstance == null) return null;
    Object value = substitutes.get(anInstance);
    if (value != null) return value;
    AbstractRefObjectWrapper wrapper = (AbstractRefObjectWrapper) wrappers.get(anInstance);
    if (wrapper == null) {
      // Lookup uses the exact runtime class, so a subclass of a registered class gets null; a
      // built wrapper is cached, so later calls return the same object.
      AbstractRefClassWrapper classWrapper = (AbstractRefClassWrapper) factories.get(anInstance.getClass());
      if (classWrapper == null) return null;
      wrapper = (AbstractRefObjectWrapper) classWrapper.createAsWrapper(anInstance);
      wrappers.put(anInstance, wrapper);
    }
    return wrapper;
  }
  
  protected abstract void setup();

  public Object unwrap(Object anInstance) {
    if (anInstance == null) return null;
    Object value = sourceObjects.get(anInstance);
    // Anything not found in sourceObjects must be a WrappedInstance, or this cast throws.
    if (value == null) value = ((WrappedInstance) anInstance).getPeer();
    return value;
  }

  protected AbstractRepository mof_getRepository() {
    return repository;
  }

  // attributes
  protected HashMap factories = new HashMap();
  private AbstractRepository repository;
  protected HashMap sourceObjects = new HashMap();
  protected HashMap substitutes = new HashMap();
  protected HashMap wrappers = new HashMap();

}
