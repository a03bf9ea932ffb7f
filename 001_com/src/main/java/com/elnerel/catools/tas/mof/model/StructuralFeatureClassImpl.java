/*
 * Class proxy for structural features with nothing to set up in initDefaults; it gets its meta
 * object from the repository's model package.
 */
package com.elnerel.catools.tas.mof.model;

import com.elnerel.catools.tas.mof.TASMofRepository;
import com.elnerel.jmi.reflect.AbstractRefClass;
import com.elnerel.jmi.reflect.AbstractRepository;

import javax.jmi.reflect.RefObject;

import org.omg.mof.model.StructuralFeatureClass;

public class StructuralFeatureClassImpl
	extends AbstractRefClass
	implements StructuralFeatureClass
{
	StructuralFeatureClassImpl(AbstractRepository repository)
	{
		super(repository);
	}

	protected void initDefaults()
	{
	}

	public RefObject refMetaObject()
	{
		// The repository must be a TASMofRepository whose model package is a ModelPackageImpl, or
		// these casts throw ClassCastException.
		return
			((com.elnerel.catools.tas.mof.model.ModelPackageImpl) ((TASMofRepository)repository).getModelPackage())
			.getMetaObjectForStructuralFeature();
	}
}
