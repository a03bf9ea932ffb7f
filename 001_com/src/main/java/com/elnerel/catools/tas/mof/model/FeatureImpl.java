/*
 * Feature element whose scope and visibility are stored as named values through
 * AbstractRefFeatured, with name, annotation, container and constraints coming from
 * ModelElementImpl. Each getter and setter delegates to a static __ helper that takes the
 * interface type, so other implementations can reuse the same storage code. refGetValue and
 * refSetValue map reflective feature names onto these accessors, and refImmediateComposite finds
 * the owner through the repository's Contains association.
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

import org.omg.mof.model.ScopeKind;
import org.omg.mof.model.VisibilityKind;

public class FeatureImpl
	extends com.elnerel.catools.tas.mof.model.ModelElementImpl
	implements com.elnerel.catools.tas.mof.model.Feature
{
	public FeatureImpl(AbstractRepository repository, AbstractRefClass proxy, String aMofId)
	{
		super(repository, proxy, aMofId);
	}

	public FeatureImpl(
		AbstractRepository repository,
		AbstractRefClass proxy,
		String aMofId,
		String __name,
		List __qualifiedName,
		String __annotation,
		ScopeKind __scope,
		VisibilityKind __visibility )
	{
		// The three-argument constructor runs first. doTriggerEvents is then false while the
		// initial values are written, and the finally block sets it back to true even if a setter
		// throws. A null qualifiedName leaves the list untouched.
		this(repository, proxy, aMofId);
		try {
			doTriggerEvents = false;
			setName(__name);
			if(__qualifiedName != null)
				getQualifiedName().addAll(__qualifiedName);
			setAnnotation(__annotation);
			setScope(__scope);
			setVisibility(__visibility);
		} finally {
			doTriggerEvents = true;
		}
	}

	/**
	 * The argument must be an AbstractRefFeatured or the cast throws ClassCastException, and the
	 * stored value is cast to ScopeKind.
	 */
	public static ScopeKind __getScope(com.elnerel.catools.tas.mof.model.Feature __this)
		throws JmiException
	{
		return (ScopeKind)  ((AbstractRefFeatured) __this).getValue("scope");
	}

	public ScopeKind getScope()
		throws JmiException
	{
		return __getScope(this);
	}

	public static void __setScope(com.elnerel.catools.tas.mof.model.Feature __this, ScopeKind newValue)
		throws JmiException
	{
		((AbstractRefFeatured) __this).setValue("scope", newValue);
	}

	public void setScope(ScopeKind newValue)
		throws JmiException
	{
		__setScope(this, newValue);
	}

	public static VisibilityKind __getVisibility(com.elnerel.catools.tas.mof.model.Feature __this)
		throws JmiException
	{
		return (VisibilityKind)  ((AbstractRefFeatured) __this).getValue("visibility");
	}

	public VisibilityKind getVisibility()
		throws JmiException
	{
		return __getVisibility(this);
	}

	public static void __setVisibility(com.elnerel.catools.tas.mof.model.Feature __this, VisibilityKind newValue)
		throws JmiException
	{
		((AbstractRefFeatured) __this).setValue("visibility", newValue);
	}

	public void setVisibility(VisibilityKind newValue)
		throws JmiException
	{
		__setVisibility(this, newValue);
	}

	public RefFeatured refImmediateComposite()
	{
		// Returns the container linked to this feature in the Contains association, or null when
		// none is linked.
		RefObject composite  = ((com.elnerel.catools.tas.mof.model.ContainsImpl) ((TASMofRepository)mof_getRepository()).getModelPackage().getContains()).getContainer(this);
		if (composite != null) {
			return composite;
		}
		return null;
	}

	public void refSetValue(String featureName, Object value)
		throws JmiException
	{
		// Only name, annotation, scope, visibility, container and constraints are writable here.
		// qualifiedName and requiredElements can be read through refGetValue but fall through to
		// InvalidCallException.
		if ("name".equals(featureName))
			setName((String)value);
		else if ("annotation".equals(featureName))
			setAnnotation((String)value);
		else if ("scope".equals(featureName))
			setScope((ScopeKind)value);
		else if ("visibility".equals(featureName))
			setVisibility((VisibilityKind)value);
		else if ("container".equals(featureName))
			setContainer((org.omg.mof.model.Namespace)value);
		else if ("constraints".equals(featureName)) {
			// constraints is multivalued, so the value is added to the live collection instead of
			// replacing it.
			Collection c = (Collection)refGetValue("constraints");
			c.add(value);
		} else
			throw new InvalidCallException(featureName, this, "no such feature: " + featureName);
	}

	public Object refGetValue(String featureName)
		throws JmiException
	{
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
