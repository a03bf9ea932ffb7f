/*
 * Serves as the class proxy that creates ParameterImpl instances. Each create method gets an event
 * from checkCreate, builds the instance with a null MOF id, registers it with addInstance, then
 * hands event and instance to commitCreate. refCreateInstance maps a positional list onto those
 * methods, and refMetaObject returns the model package's meta object for Parameter.
 */
package com.elnerel.catools.tas.mof.model;

import com.elnerel.catools.tas.mof.TASMofRepository;
import com.elnerel.catools.tas.mof.event.TASMofPropertyChangeEvent;
import com.elnerel.jmi.reflect.AbstractRefClass;
import com.elnerel.jmi.reflect.AbstractRepository;

import java.util.List;

import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefObject;

import org.omg.mof.model.DirectionKind;
import org.omg.mof.model.MultiplicityType;
import org.omg.mof.model.ParameterClass;

public class ParameterClassImpl extends AbstractRefClass
	implements ParameterClass
{
	/**
	 * Package-private, so only classes in this package can construct the proxy.
	 */
	ParameterClassImpl(AbstractRepository aRepository)
	{
		super(aRepository);
	}
	public org.omg.mof.model.Parameter createParameter()
		throws JmiException
	{
		// checkCreate runs before the instance exists, and its event reaches commitCreate only
		// after addInstance; keep that order when adding steps.
		TASMofPropertyChangeEvent event = checkCreate();
		ParameterImpl instance = new ParameterImpl(
			mof_getRepository(), this, null);
		addInstance(instance);
		commitCreate(event, instance);
		return instance;
	}

	/**
	 * Same check, register and commit sequence as the no-argument form. The values go through the
	 * ParameterImpl constructor that sets them without triggering events.
	 */
	public org.omg.mof.model.Parameter createParameter(
		String _name,
		List _qualifiedName,
		String _annotation,
		DirectionKind _direction,
		MultiplicityType _multiplicity)
		throws JmiException
	{
		TASMofPropertyChangeEvent event = checkCreate();
		ParameterImpl instance = new ParameterImpl(
			mof_getRepository(), this, null,
			_name,
			_qualifiedName,
			_annotation,
			_direction,
			_multiplicity);
		addInstance(instance);
		commitCreate(event, instance);
		return instance;
	}

	protected void initDefaults() { }

	/**
	 * A null list selects the no-argument create. Otherwise positions 0 to 4 are read as name,
	 * qualified name, annotation, DirectionKind and MultiplicityType. A list of four throws
	 * IndexOutOfBoundsException, a sixth entry is ignored, and a wrongly typed entry throws
	 * ClassCastException.
	 */
	public RefObject refCreateInstance(List args)
		throws JmiException
	{
		if (args == null)
		{
			return createParameter();
		}
		return createParameter(
			(String)args.get(0),
			(List)args.get(1),
			(String)args.get(2),
			(DirectionKind)args.get(3),
			(MultiplicityType)args.get(4));
	}

	/**
	 * The repository field must be a TASMofRepository whose model package is a ModelPackageImpl;
	 * otherwise a cast throws ClassCastException.
	 */
	public RefObject refMetaObject()
	{
		return ((
			ModelPackageImpl)((TASMofRepository)repository).getModelPackage()
			).getMetaObjectForParameter();
	}
}
