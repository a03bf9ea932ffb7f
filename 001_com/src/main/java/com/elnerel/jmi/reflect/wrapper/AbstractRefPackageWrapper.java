/*
 * Package proxy for wrapped repositories; it only hands the repository to AbstractRefPackage.
 */
package com.elnerel.jmi.reflect.wrapper;

import com.elnerel.jmi.reflect.AbstractRefPackage;
import com.elnerel.jmi.reflect.AbstractRepository;

/**
 * Wrapper part of <code>RefPackage</code>.
 */

public class AbstractRefPackageWrapper extends AbstractRefPackage {

  public AbstractRefPackageWrapper(AbstractRepository aRepository) {
    super(aRepository);
  }

}
