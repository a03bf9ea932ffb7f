/*
 * Implements a MOF package element on top of the generalizable-element base. Either constructor
 * builds it, the second also filling in name, qualified name, annotation, the root/leaf/abstract
 * flags and visibility. refGetValue and refSetValue turn feature-name strings into calls on the
 * typed getters and setters. refImmediateComposite asks the model package's Contains association
 * for the enclosing element.
 */
package com.elnerel.catools.tas.mof.model;

import com.elnerel.catools.tas.mof.TASMofRepository;
import com.elnerel.jmi.reflect.AbstractRefClass;
import com.elnerel.jmi.reflect.AbstractRepository;

import javax.jmi.reflect.InvalidCallException;
import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefFeatured;
import javax.jmi.reflect.RefObject;

import org.omg.mof.model.VisibilityKind;

public class PackageImpl extends GeneralizableElementImpl
	implements Package
{
	/**
	 * Builds an element with no feature values; repository, proxy and MOF id go straight to the
	 * base class.
	 */
	public PackageImpl(
		AbstractRepository aRepository,
		AbstractRefClass aProxy,
		String aMofId)
	{
		super(aRepository, aProxy, aMofId);
	}

	public PackageImpl(
		AbstractRepository aRepository,
		AbstractRefClass aProxy,
		String aMofId,
		java.lang.String __name,
		java.util.List __qualifiedName,
		java.lang.String __annotation,
		boolean __isRoot,
		boolean __isLeaf,
		boolean __isAbstract,
		VisibilityKind __visibility)
	{
		this(aRepository, aProxy, aMofId);
		try {
			// The setters below run with doTriggerEvents false, so initial values skip whatever
			// the setters do when it is true. The finally block sets it back to true even if a
			// setter throws.
			doTriggerEvents = false;
			setName(__name);
			// A null qualified name leaves the list as it is; otherwise every entry is appended to
			// the current list rather than replacing it.
			if (__qualifiedName != null)
			{
				getQualifiedName().addAll(__qualifiedName);
			}
			setAnnotation(__annotation);
			setRoot(__isRoot);
			setLeaf(__isLeaf);
			setAbstract(__isAbstract);
			setVisibility(__visibility);
		}
		finally
		{
			doTriggerEvents = true;
		}
	}

	/**
	 * Looks up the owner through the Contains association of the repository's model package and
	 * returns null when there is none. The repository must be a TASMofRepository and the
	 * association a ContainsImpl, or the casts throw ClassCastException.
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
	 * Boolean features need a non-null Boolean, since unboxing null throws NullPointerException; a
	 * value of the wrong type throws ClassCastException. qualifiedName and requiredElements can be
	 * read but are not listed here, so setting them throws InvalidCallException.
	 */
	public void refSetValue(
		String featureName,
		Object value)
		throws JmiException
	{
		if ("isRoot".equals(featureName))
		{
			setRoot(((Boolean)value).booleanValue());
		}
		else if ("isLeaf".equals(featureName))
		{
			setLeaf(((Boolean)value).booleanValue());
		}
		else if ("isAbstract".equals(featureName))
		{
			setAbstract(((Boolean)value).booleanValue());
		}
		else if ("visibility".equals(featureName))
		{
			setVisibility((VisibilityKind)value);
		}
		else if ("name".equals(featureName))
		{
			setName((java.lang.String)value);
		}
		else if ("annotation".equals(featureName))
		{
			setAnnotation((java.lang.String)value);
		}
		else if ("supertypes".equals(featureName))
		{
			// Multi-valued features are not replaced: the value is added to the collection
			// refGetValue returns, so two calls for supertypes add two entries.
			java.util.Collection c = (java.util.Collection)refGetValue("supertypes");
			c.add(value);
		}
		else if ("contents".equals(featureName))
		{
			java.util.Collection c = (java.util.Collection)refGetValue("contents");
			c.add(value);
		}
		else if ("container".equals(featureName))
		{
			setContainer((org.omg.mof.model.Namespace)value);
		}
		else if ("constraints".equals(featureName))
		{
			java.util.Collection c = (java.util.Collection)refGetValue("constraints");
			c.add(value);
		}
		else
		{
			// Any unmatched name ends here, including null, because the literal's equals(null) is
			// false.
			throw new InvalidCallException(
				featureName,
				this,
				"no such feature: " + featureName);
		}
	}

	/**
	 * Reads every feature refSetValue writes, plus qualifiedName and requiredElements. The three
	 * flags come back as new Boolean objects, so compare them with equals and not ==.
	 */
	public Object refGetValue(String featureName)
		throws JmiException
	{
		if ("isRoot".equals(featureName))
		{
			return new Boolean(isRoot());
		}
		else if ("isLeaf".equals(featureName))
		{
			return new Boolean(isLeaf());
		}
		else if ("isAbstract".equals(featureName))
		{
			return new Boolean(isAbstract());
		}
		else if ("visibility".equals(featureName))
		{
			return getVisibility();
		}
		else if ("name".equals(featureName))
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
		else if ("supertypes".equals(featureName))
		{
			return getSupertypes();
		}
		else if ("contents".equals(featureName))
		{
			return getContents();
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
