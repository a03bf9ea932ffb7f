/*
 * Class proxy for ModelElement objects in the repository; it sets no defaults and answers
 * refMetaObject with the ModelElement descriptor held by the repository's model package.
 */
package com.elnerel.catools.tas.mof.model;

import com.elnerel.catools.tas.mof.TASMofRepository;
import com.elnerel.jmi.reflect.AbstractRefClass;
import com.elnerel.jmi.reflect.AbstractRepository;

import javax.jmi.reflect.RefObject;

import org.omg.mof.model.ModelElementClass;

public class ModelElementClassImpl extends AbstractRefClass
    implements ModelElementClass
{

  ModelElementClassImpl( AbstractRepository repository )
  {
    super( repository );
  }

  /**
   * Empty: this proxy sets no default values.
   */
  protected void initDefaults()
  {
  }

    /**
     * Returns the metaobject descriptor for this class
     */
    public RefObject refMetaObject()
    {
        return ((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForModelElement();
    }
}
