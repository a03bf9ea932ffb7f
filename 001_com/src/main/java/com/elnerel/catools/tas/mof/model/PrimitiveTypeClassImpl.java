/*
 * Serves as the class proxy that creates PrimitiveTypeImpl instances. Each create method gets an
 * event from checkCreate, builds the instance with a null MOF id, registers it with addInstance
 * and passes event and instance to commitCreate. refCreateInstance maps a positional list onto
 * those methods, and refMetaObject returns the model package's meta object for PrimitiveType.
 */
package com.elnerel.catools.tas.mof.model;

import com.elnerel.catools.tas.mof.TASMofRepository;
import com.elnerel.catools.tas.mof.event.TASMofPropertyChangeEvent;
import com.elnerel.jmi.reflect.AbstractRefClass;
import com.elnerel.jmi.reflect.AbstractRepository;

import java.util.List;

import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefObject;

import org.omg.mof.model.PrimitiveTypeClass;
import org.omg.mof.model.VisibilityKind;

public class PrimitiveTypeClassImpl extends AbstractRefClass
	implements PrimitiveTypeClass
{
	/**
	 * Package-private constructor; only classes in this package can make this proxy.
	 */
	PrimitiveTypeClassImpl(AbstractRepository aRepository)
	{
		super(aRepository);
	}
	public org.omg.mof.model.PrimitiveType createPrimitiveType()
		throws JmiException
	{
		// checkCreate comes before construction and commitCreate after addInstance, with the same
		// event object carried between them.
		TASMofPropertyChangeEvent event = checkCreate();
		PrimitiveTypeImpl instance = new PrimitiveTypeImpl(
			mof_getRepository(), this, null);
		addInstance(instance);
		commitCreate(event, instance);
		return instance;
	}

	public org.omg.mof.model.PrimitiveType createPrimitiveType(
		String _name,
		List _qualifiedName,
		String _annotation,
		boolean _isRoot,
		boolean _isLeaf,
		boolean _isAbstract,
		VisibilityKind _visibility)
		throws JmiException
	{
		// The values pass to the PrimitiveTypeImpl constructor that sets them with events off,
		// then go through the same register and commit steps.
		TASMofPropertyChangeEvent event = checkCreate();
		PrimitiveTypeImpl instance = new PrimitiveTypeImpl(
			mof_getRepository(), this, null,
			_name,
			_qualifiedName,
			_annotation,
			_isRoot,
			_isLeaf,
			_isAbstract,
			_visibility);
		addInstance(instance);
		commitCreate(event, instance);
		return instance;
	}

	protected void initDefaults() { }

	/**
	 * A null list means the empty create. Otherwise seven positions are read: name, qualified
	 * name, annotation, three Booleans, then VisibilityKind. For example, Boolean.TRUE,
	 * Boolean.TRUE, Boolean.FALSE at 3 to 5 give isRoot true, isLeaf true and isAbstract false. A
	 * null Boolean throws NullPointerException, and fewer than seven entries throw
	 * IndexOutOfBoundsException.
	 */
	public RefObject refCreateInstance(List args)
		throws JmiException
	{
		if (args == null)
		{
			return createPrimitiveType();
		}
		return createPrimitiveType(
			(String)args.get(0),
			(List)args.get(1),
			(String)args.get(2),
			((Boolean)args.get(3)).booleanValue(),
			((Boolean)args.get(4)).booleanValue(),
			((Boolean)args.get(5)).booleanValue(),
			(VisibilityKind)args.get(6));
	}

	/**
	 * Needs repository to be a TASMofRepository with a ModelPackageImpl model package; otherwise a
	 * cast throws ClassCastException.
	 */
	public RefObject refMetaObject()
	{
		return ((
			ModelPackageImpl)((TASMofRepository)repository).getModelPackage()
			).getMetaObjectForPrimitiveType();
	}
}
