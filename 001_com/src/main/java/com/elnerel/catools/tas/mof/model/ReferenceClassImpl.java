/*
 * Serves as the class proxy that creates ReferenceImpl instances. Each create method gets an event
 * from checkCreate, constructs the reference with a null MOF id, registers it with addInstance and
 * finishes with commitCreate. refCreateInstance maps a positional list onto those methods, and
 * refMetaObject returns the model package's meta object for Reference.
 */
package com.elnerel.catools.tas.mof.model;

import com.elnerel.catools.tas.mof.TASMofRepository;
import com.elnerel.catools.tas.mof.event.TASMofPropertyChangeEvent;
import com.elnerel.jmi.reflect.AbstractRefClass;
import com.elnerel.jmi.reflect.AbstractRepository;

import java.util.List;

import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefObject;

import org.omg.mof.model.MultiplicityType;
import org.omg.mof.model.ReferenceClass;
import org.omg.mof.model.ScopeKind;
import org.omg.mof.model.VisibilityKind;

public class ReferenceClassImpl extends AbstractRefClass
	implements ReferenceClass
{
	/**
	 * Package-private, so the proxy can only be built from within this package.
	 */
	ReferenceClassImpl(AbstractRepository aRepository)
	{
		super(aRepository);
	}
	public org.omg.mof.model.Reference createReference()
		throws JmiException
	{
		// The event from checkCreate is obtained before the instance exists and committed only
		// after addInstance has registered it.
		TASMofPropertyChangeEvent event = checkCreate();
		ReferenceImpl instance = new ReferenceImpl(
			mof_getRepository(), this, null);
		addInstance(instance);
		commitCreate(event, instance);
		return instance;
	}

	public org.omg.mof.model.Reference createReference(
		String _name,
		List _qualifiedName,
		String _annotation,
		ScopeKind _scope,
		VisibilityKind _visibility,
		MultiplicityType _multiplicity,
		boolean _isChangeable)
		throws JmiException
	{
		// The seven values go to the ReferenceImpl constructor in this order, then the instance is
		// registered and committed like the empty form.
		TASMofPropertyChangeEvent event = checkCreate();
		ReferenceImpl instance = new ReferenceImpl(
			mof_getRepository(), this, null,
			_name,
			_qualifiedName,
			_annotation,
			_scope,
			_visibility,
			_multiplicity,
			_isChangeable);
		addInstance(instance);
		commitCreate(event, instance);
		return instance;
	}

	protected void initDefaults() { }

	/**
	 * A null list means the empty create. Otherwise seven positions are read: name, qualified
	 * name, annotation, ScopeKind, VisibilityKind, MultiplicityType and a Boolean for isChangeable
	 * at index 6. A null there throws NullPointerException, a list of six throws
	 * IndexOutOfBoundsException, and wrong types throw ClassCastException.
	 */
	public RefObject refCreateInstance(List args)
		throws JmiException
	{
		if (args == null)
		{
			return createReference();
		}
		return createReference(
			(String)args.get(0),
			(List)args.get(1),
			(String)args.get(2),
			(ScopeKind)args.get(3),
			(VisibilityKind)args.get(4),
			(MultiplicityType)args.get(5),
			((Boolean)args.get(6)).booleanValue());
	}

	/**
	 * Relies on repository being a TASMofRepository whose model package is a ModelPackageImpl;
	 * otherwise a cast throws ClassCastException.
	 */
	public RefObject refMetaObject()
	{
		return ((
			ModelPackageImpl)((TASMofRepository)repository).getModelPackage()
			).getMetaObjectForReference();
	}
}
