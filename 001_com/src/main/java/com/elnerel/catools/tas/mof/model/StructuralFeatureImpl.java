/*
 * Base implementation for MOF structural features. Multiplicity and changeability are stored as
 * named values through AbstractRefFeatured.getValue and setValue. The type is handled by
 * TypedElementImpl's static helpers, and the container is looked up in the Contains association.
 * The static __ helpers take the feature as a parameter, so any StructuralFeature backed by
 * AbstractRefFeatured can share them. refGetValue and refSetValue map feature names to the typed
 * accessors.
 */
package com.elnerel.catools.tas.mof.model;

import com.elnerel.catools.tas.mof.TASMofRepository;
import com.elnerel.jmi.reflect.AbstractRefClass;
import com.elnerel.jmi.reflect.AbstractRefFeatured;
import com.elnerel.jmi.reflect.AbstractRepository;

import java.util.Collection;
import java.util.List;

import javax.jmi.reflect.InvalidCallException;
import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefFeatured;
import javax.jmi.reflect.RefObject;

import org.omg.mof.model.MultiplicityType;
import org.omg.mof.model.ScopeKind;
import org.omg.mof.model.VisibilityKind;

public class StructuralFeatureImpl
	extends com.elnerel.catools.tas.mof.model.FeatureImpl
	implements com.elnerel.catools.tas.mof.model.StructuralFeature
{
	public StructuralFeatureImpl(AbstractRepository repository, AbstractRefClass proxy, String aMofId)
	{
		super(repository, proxy, aMofId);
	}

	public StructuralFeatureImpl(
		AbstractRepository repository,
		AbstractRefClass proxy,
		String aMofId,
		String __name,
		List __qualifiedName,
		String __annotation,
		ScopeKind __scope,
		VisibilityKind __visibility,
		MultiplicityType __multiplicity,
		boolean __isChangeable )
	{
		// Runs the short constructor first, so the repository and MOF id are in place before any
		// setter stores a value.
		this(repository, proxy, aMofId);
		try {
			// Events stay off while the initial values are stored; the finally block turns them
			// back on even when a setter throws.
			doTriggerEvents = false;
			setName(__name);
			if(__qualifiedName != null)
				getQualifiedName().addAll(__qualifiedName);
			setAnnotation(__annotation);
			setScope(__scope);
			setVisibility(__visibility);
			setMultiplicity(__multiplicity);
			setChangeable(__isChangeable);
		} finally {
			doTriggerEvents = true;
		}
	}

	public static MultiplicityType __getMultiplicity(com.elnerel.catools.tas.mof.model.StructuralFeature __this)
		throws JmiException
	{
		// The object must extend AbstractRefFeatured and the stored value must be a
		// MultiplicityType, or the casts fail.
		return (MultiplicityType)  ((AbstractRefFeatured) __this).getValue("multiplicity");
	}

	public MultiplicityType getMultiplicity()
		throws JmiException
	{
		return __getMultiplicity(this);
	}

	public static void __setMultiplicity(com.elnerel.catools.tas.mof.model.StructuralFeature __this, MultiplicityType newValue)
		throws JmiException
	{
		((AbstractRefFeatured) __this).setValue("multiplicity", newValue);
	}

	public void setMultiplicity(MultiplicityType newValue)
		throws JmiException
	{
		__setMultiplicity(this, newValue);
	}

	public static boolean __isChangeable(com.elnerel.catools.tas.mof.model.StructuralFeature __this)
		throws JmiException
	{
		// Boolean.FALSE is the default for a missing value, so a feature whose isChangeable was
		// never set reads as not changeable.
		return ((Boolean)  ((AbstractRefFeatured) __this).getValue("isChangeable", Boolean.FALSE)).booleanValue();
	}

	public boolean isChangeable()
		throws JmiException
	{
		return __isChangeable(this);
	}

	/**
	 * The flag is stored boxed under the same key that __isChangeable reads.
	 */
	public static void __setChangeable(com.elnerel.catools.tas.mof.model.StructuralFeature __this, boolean newValue)
		throws JmiException
	{
		((AbstractRefFeatured) __this).setValue("isChangeable", new Boolean(newValue));
	}

	public void setChangeable(boolean newValue)
		throws JmiException
	{
		__setChangeable(this, newValue);
	}

	/**
	 * This class extends FeatureImpl, not TypedElementImpl, so it gets type handling by calling
	 * TypedElementImpl's static helpers with itself.
	 */
	public org.omg.mof.model.Classifier getType()
		throws JmiException
	{
		return TypedElementImpl.__getType(this);
	}

	public void setType(org.omg.mof.model.Classifier newValue)
		throws JmiException
	{
		TypedElementImpl.__setType(this, newValue);
	}

	public RefFeatured refImmediateComposite()
	{
		// The container is found by asking the Contains association for it; null means the feature
		// has not been added to a namespace.
		RefObject composite  = ((com.elnerel.catools.tas.mof.model.ContainsImpl) ((TASMofRepository)mof_getRepository()).getModelPackage().getContains()).getContainer(this);
		if (composite != null) {
			return composite;
		}
		return null;
	}

	public void refSetValue(String featureName, Object value)
		throws JmiException
	{
		// qualifiedName and requiredElements are readable but not settable, so setting them throws
		// InvalidCallException.
		if ("name".equals(featureName))
			setName((String)value);
		else if ("annotation".equals(featureName))
			setAnnotation((String)value);
		else if ("scope".equals(featureName))
			setScope((ScopeKind)value);
		else if ("visibility".equals(featureName))
			setVisibility((VisibilityKind)value);
		else if ("multiplicity".equals(featureName))
			setMultiplicity((MultiplicityType)value);
		else if ("isChangeable".equals(featureName))
			setChangeable(((Boolean)value).booleanValue());
		else if ("type".equals(featureName))
			setType((org.omg.mof.model.Classifier)value);
		else if ("container".equals(featureName))
			setContainer((org.omg.mof.model.Namespace)value);
		else if ("constraints".equals(featureName)) {
			// The multi-valued constraints feature is changed by adding to its current collection;
			// each call adds one value.
			Collection c = (Collection)refGetValue("constraints");
			c.add(value);
		} else
			throw new InvalidCallException(featureName, this, "no such feature: " + featureName);
	}

	public Object refGetValue(String featureName)
		throws JmiException
	{
		// The order of the checks does not matter, because each name matches at most one branch.
		if ("name".equals(featureName))
			return getName();
		else if ("qualifiedName".equals(featureName))
			return getQualifiedName();
		else if ("annotation".equals(featureName))
			return getAnnotation();
		else if ("scope".equals(featureName))
			return getScope();
		else if ("visibility".equals(featureName))
			return getVisibility();
		else if ("multiplicity".equals(featureName))
			return getMultiplicity();
		else if ("isChangeable".equals(featureName))
			return new Boolean(isChangeable());
		else if ("type".equals(featureName))
			return getType();
		else if ("requiredElements".equals(featureName))
			return getRequiredElements();
		else if ("container".equals(featureName))
			return getContainer();
		else if ("constraints".equals(featureName))
			return getConstraints();
		else
			throw new InvalidCallException(featureName, this, "no such feature: " + featureName);
	}
}
