/*
 * Class proxy that creates Import objects and returns the Import metaobject. Both create methods
 * follow the same order: checkCreate produces an event before the instance exists, and the new
 * ImportImpl is built with a null MOF id and registered with addInstance. Only then are the event
 * and the instance passed to commitCreate.
 */
package com.elnerel.catools.tas.mof.model;

import com.elnerel.catools.tas.mof.TASMofRepository;
import com.elnerel.catools.tas.mof.event.TASMofPropertyChangeEvent;
import com.elnerel.jmi.reflect.AbstractRefClass;
import com.elnerel.jmi.reflect.AbstractRepository;

import java.util.List;

import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefObject;

import org.omg.mof.model.ImportClass;
import org.omg.mof.model.VisibilityKind;

public class ImportClassImpl
	extends AbstractRefClass
	implements ImportClass
{
	ImportClassImpl(AbstractRepository repository)
	{
		super(repository);
	}

	protected void initDefaults()
	{
	}

	public org.omg.mof.model.Import createImport()
		throws JmiException
	{
		TASMofPropertyChangeEvent event = checkCreate();
		com.elnerel.catools.tas.mof.model.ImportImpl instance = new com.elnerel.catools.tas.mof.model.ImportImpl(mof_getRepository(), this, null);
		addInstance(instance);
		commitCreate(event, instance);
		return instance;
	}

	public org.omg.mof.model.Import createImport(
		String __name,
		List __qualifiedName,
		String __annotation,
		VisibilityKind __visibility,
		boolean __isClustered)
		throws JmiException
	{
		TASMofPropertyChangeEvent event = checkCreate();
		com.elnerel.catools.tas.mof.model.ImportImpl instance = new com.elnerel.catools.tas.mof.model.ImportImpl(mof_getRepository(), this, null, __name, __qualifiedName, __annotation, __visibility, __isClustered);
		this.addInstance(instance);
		commitCreate(event, instance);
		return instance;
	}

	public RefObject refCreateInstance(List args)
		throws JmiException
	{
		// A null list selects the no-argument form. Otherwise exactly five positions are read in
		// the order name, qualifiedName, annotation, visibility, isClustered, so a shorter list
		// throws IndexOutOfBoundsException and a null isClustered fails when unboxed.
		if(args == null)
			return createImport();
		else
			return createImport(
				(String) args.get(0),
				(List) args.get(1),
				(String) args.get(2),
				(VisibilityKind) args.get(3),
				((Boolean) args.get(4)).booleanValue());
	}

	public RefObject refMetaObject()
	{
		return
			((com.elnerel.catools.tas.mof.model.ModelPackageImpl) ((TASMofRepository)repository).getModelPackage())
			.getMetaObjectForImport();
	}
}
