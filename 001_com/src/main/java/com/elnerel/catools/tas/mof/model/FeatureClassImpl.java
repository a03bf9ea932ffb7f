/*
 * Class proxy for Feature objects that declares no creation methods and sets no defaults. It
 * reports its metaobject from the repository's ModelPackageImpl, so the repository must be a
 * TASMofRepository.
 */
package com.elnerel.catools.tas.mof.model;

import com.elnerel.catools.tas.mof.TASMofRepository;
import com.elnerel.jmi.reflect.AbstractRefClass;
import com.elnerel.jmi.reflect.AbstractRepository;

import javax.jmi.reflect.RefObject;

import org.omg.mof.model.FeatureClass;

public class FeatureClassImpl
	extends AbstractRefClass
	implements FeatureClass
{
	FeatureClassImpl(AbstractRepository repository)
	{
		super(repository);
	}

	protected void initDefaults()
	{
	}

	public RefObject refMetaObject()
	{
		return
			((com.elnerel.catools.tas.mof.model.ModelPackageImpl) ((TASMofRepository)repository).getModelPackage())
			.getMetaObjectForFeature();
	}
}
