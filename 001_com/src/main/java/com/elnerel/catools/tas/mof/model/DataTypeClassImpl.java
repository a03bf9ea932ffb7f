/*
 * Class proxy for data types: it sets no defaults of its own and returns, as its meta object, the
 * one the repository's model package keeps for DataType.
 */
package com.elnerel.catools.tas.mof.model;

import com.elnerel.jmi.reflect.AbstractRefClass;
import com.elnerel.jmi.reflect.AbstractRepository;

import javax.jmi.reflect.RefObject;

import org.omg.mof.model.DataTypeClass;

public class DataTypeClassImpl extends AbstractRefClass
implements DataTypeClass
{


  DataTypeClassImpl(
    AbstractRepository repository)
  {
    super(repository);
  }


  protected void initDefaults()
  {

  }


  public RefObject refMetaObject()
  {
    return ((com.elnerel.catools.tas.mof.model.ModelPackageImpl) ((com.elnerel.catools.tas.mof.TASMofRepository)repository).getModelPackage()).getMetaObjectForDataType();
  }


}
