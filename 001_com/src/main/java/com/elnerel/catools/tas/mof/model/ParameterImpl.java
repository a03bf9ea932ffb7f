/*
 * Implements a MOF parameter as a typed element whose direction and multiplicity live in the
 * inherited name-keyed value store rather than in fields. Static __get and __set helpers read and
 * write that store for any Parameter that is also an AbstractRefFeatured. The instance getters and
 * setters pass this to those helpers. refGetValue and refSetValue turn feature names into the
 * typed calls, and refImmediateComposite finds the owner through the model package's Contains
 * association.
 */
package com.elnerel.catools.tas.mof.model;

import com.elnerel.catools.tas.mof.TASMofRepository;
import com.elnerel.jmi.reflect.AbstractRefClass;
import com.elnerel.jmi.reflect.AbstractRefFeatured;
import com.elnerel.jmi.reflect.AbstractRepository;

import javax.jmi.reflect.InvalidCallException;
import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefFeatured;
import javax.jmi.reflect.RefObject;

import org.omg.mof.model.DirectionKind;
import org.omg.mof.model.MultiplicityType;

public class ParameterImpl extends TypedElementImpl
	implements Parameter
{
	public ParameterImpl(
		AbstractRepository aRepository,
		AbstractRefClass aProxy,
		String aMofId)
	{
		super(aRepository, aProxy, aMofId);
	}

	/**
	 * Sets name, qualified name, annotation, direction and multiplicity. Type has no argument here
	 * and stays unset until setType or refSetValue with "type" is called.
	 */
	public ParameterImpl(
		AbstractRepository aRepository,
		AbstractRefClass aProxy,
		String aMofId,
		java.lang.String __name,
		java.util.List __qualifiedName,
		java.lang.String __annotation,
		DirectionKind __direction,
		MultiplicityType __multiplicity)
	{
		this(aRepository, aProxy, aMofId);
		try {
			// Values are stored with doTriggerEvents false, and finally sets it to true again even
			// when a setter throws.
			doTriggerEvents = false;
			setName(__name);
			if (__qualifiedName != null)
			{
				// A non-null qualified name is appended to the current list; null leaves the list
				// alone.
				getQualifiedName().addAll(__qualifiedName);
			}
			setAnnotation(__annotation);
			setDirection(__direction);
			setMultiplicity(__multiplicity);
		}
		finally
		{
			doTriggerEvents = true;
		}
	}
	/**
	 * Reads the "direction" entry and casts it. The argument must be an AbstractRefFeatured and
	 * the stored value a DirectionKind, or ClassCastException follows.
	 */
	public static DirectionKind __getDirection(Parameter __this)
		throws JmiException
	{
		return (org.omg.mof.model.DirectionKind)((AbstractRefFeatured)__this).getValue("direction");
	}

	/**
	 * Delegates to the static helper, so instance and static callers read the same stored entry.
	 */
	public DirectionKind getDirection()
		throws JmiException
	{
		return __getDirection(this);
	}

	/**
	 * Writes under the same "direction" key that __getDirection reads; the two strings must stay
	 * identical or reads would not see writes.
	 */
	public static void __setDirection(
		Parameter __this,
		DirectionKind newValue)
		throws JmiException
	{
		((AbstractRefFeatured)__this).setValue("direction", newValue);
	}

	public void setDirection(DirectionKind newValue)
		throws JmiException
	{
		__setDirection(this, newValue);
	}
	/**
	 * Same pattern as direction, keyed by "multiplicity"; the stored value must be a
	 * MultiplicityType for the cast to succeed.
	 */
	public static MultiplicityType __getMultiplicity(Parameter __this)
		throws JmiException
	{
		return (org.omg.mof.model.MultiplicityType)((AbstractRefFeatured)__this).getValue("multiplicity");
	}

	public MultiplicityType getMultiplicity()
		throws JmiException
	{
		return __getMultiplicity(this);
	}

	/**
	 * Must use the same "multiplicity" key as __getMultiplicity.
	 */
	public static void __setMultiplicity(
		Parameter __this,
		MultiplicityType newValue)
		throws JmiException
	{
		((AbstractRefFeatured)__this).setValue("multiplicity", newValue);
	}

	public void setMultiplicity(MultiplicityType newValue)
		throws JmiException
	{
		__setMultiplicity(this, newValue);
	}

	/**
	 * Returns the container the Contains association records for this parameter, or null if none;
	 * the repository and association casts must hold.
	 */
	public RefFeatured refImmediateComposite()
	{
		RefObject composite = ((ContainsImpl)(
			(TASMofRepository)mof_getRepository()).getModelPackage().getContains()
			).getContainer(this);
		if (composite != null)
		{
			return composite;
		}
		return null;
	}

	/**
	 * Name, annotation, direction, multiplicity, type and container are replaced outright.
	 * qualifiedName and requiredElements are absent, so they throw InvalidCallException like
	 * unknown names.
	 */
	public void refSetValue(
		String featureName,
		Object value)
		throws JmiException
	{
		if ("name".equals(featureName))
		{
			setName((java.lang.String)value);
		}
		else if ("annotation".equals(featureName))
		{
			setAnnotation((java.lang.String)value);
		}
		else if ("direction".equals(featureName))
		{
			setDirection((org.omg.mof.model.DirectionKind)value);
		}
		else if ("multiplicity".equals(featureName))
		{
			setMultiplicity((org.omg.mof.model.MultiplicityType)value);
		}
		else if ("type".equals(featureName))
		{
			setType((org.omg.mof.model.Classifier)value);
		}
		else if ("container".equals(featureName))
		{
			setContainer((org.omg.mof.model.Namespace)value);
		}
		else if ("constraints".equals(featureName))
		{
			// Constraints are added, not replaced: each call puts one more entry into the
			// collection refGetValue returns.
			java.util.Collection c = (java.util.Collection)refGetValue("constraints");
			c.add(value);
		}
		else
		{
			throw new InvalidCallException(
				featureName,
				this,
				"no such feature: " + featureName);
		}
	}

	/**
	 * Returns stored values as they are, with no boxing, because this class has no primitive
	 * features.
	 */
	public Object refGetValue(String featureName)
		throws JmiException
	{
		if ("name".equals(featureName))
		{
			return getName();
		}
		else if ("qualifiedName".equals(featureName))
		{
			return getQualifiedName();
		}
		else if ("annotation".equals(featureName))
		{
			return getAnnotation();
		}
		else if ("direction".equals(featureName))
		{
			return getDirection();
		}
		else if ("multiplicity".equals(featureName))
		{
			return getMultiplicity();
		}
		else if ("type".equals(featureName))
		{
			return getType();
		}
		else if ("requiredElements".equals(featureName))
		{
			return getRequiredElements();
		}
		else if ("container".equals(featureName))
		{
			return getContainer();
		}
		else if ("constraints".equals(featureName))
		{
			return getConstraints();
		}
		else
		{
			throw new InvalidCallException(
				featureName,
				this,
				"no such feature: " + featureName);
		}
	}
}
