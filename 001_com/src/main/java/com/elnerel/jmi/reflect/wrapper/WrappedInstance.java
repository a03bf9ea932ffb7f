package com.elnerel.jmi.reflect.wrapper;

/**
 * A wrapper implements this interface.
 *
 */
public interface WrappedInstance {
  /**
   * AbstractGlobalWrapperFactory.unwrap falls back to this when no source object is recorded.
   */
  Object getPeer();
}
