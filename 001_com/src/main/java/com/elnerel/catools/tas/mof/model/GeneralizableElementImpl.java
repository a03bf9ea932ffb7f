/*
 * Generalizable element that adds the isRoot, isLeaf and isAbstract flags and visibility, all
 * stored as named values, plus supertypes read from the repository's Generalizes association.
 * Supertypes drive the extended lookups: allSupertypes gathers the transitive closure,
 * lookupElementExtended searches its own contents before each supertype, and
 * findElementsByTypeExtended merges matches from the whole hierarchy. As in the other element
 * classes, public accessors delegate to static __ helpers that accept the interface type, and
 * refGetValue and refSetValue dispatch reflective feature names onto them.
 */
package com.elnerel.catools.tas.mof.model;

import com.elnerel.catools.tas.mof.TASMofRepository;
import com.elnerel.jmi.reflect.AbstractRefBaseObject;
import com.elnerel.jmi.reflect.AbstractRefClass;
import com.elnerel.jmi.reflect.AbstractRefFeatured;
import com.elnerel.jmi.reflect.AbstractRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import javax.jmi.reflect.InvalidCallException;
import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefFeatured;
import javax.jmi.reflect.RefObject;

import org.omg.mof.model.NameNotFoundException;
import org.omg.mof.model.VisibilityKind;

public class GeneralizableElementImpl
	extends com.elnerel.catools.tas.mof.model.NamespaceImpl
	implements com.elnerel.catools.tas.mof.model.GeneralizableElement
{
	public GeneralizableElementImpl(AbstractRepository repository, AbstractRefClass proxy, String aMofId)
	{
		super(repository, proxy, aMofId);
	}

	public GeneralizableElementImpl(
		AbstractRepository repository,
		AbstractRefClass proxy,
		String aMofId,
		String __name,
		List __qualifiedName,
		String __annotation,
		boolean __isRoot,
		boolean __isLeaf,
		boolean __isAbstract,
		VisibilityKind __visibility )
	{
		// After the basic constructor runs, doTriggerEvents stays false while the initial values
		// are written and is restored in finally even if a setter throws. A null qualifiedName
		// adds nothing.
		this(repository, proxy, aMofId);
		try {
			doTriggerEvents = false;
			setName(__name);
			if(__qualifiedName != null)
				getQualifiedName().addAll(__qualifiedName);
			setAnnotation(__annotation);
			setRoot(__isRoot);
			setLeaf(__isLeaf);
			setAbstract(__isAbstract);
			setVisibility(__visibility);
		} finally {
			doTriggerEvents = true;
		}
	}

	public static boolean __isRoot(com.elnerel.catools.tas.mof.model.GeneralizableElement __this)
		throws JmiException
	{
		// Boolean.FALSE is passed as the default to getValue and the result is unboxed. The
		// argument must be an AbstractRefFeatured for the cast to succeed, and isLeaf and
		// isAbstract read their flags the same way.
		return ((Boolean)  ((AbstractRefFeatured) __this).getValue("isRoot", Boolean.FALSE)).booleanValue();
	}

	public boolean isRoot()
		throws JmiException
	{
		return __isRoot(this);
	}

	public static void __setRoot(com.elnerel.catools.tas.mof.model.GeneralizableElement __this, boolean newValue)
		throws JmiException
	{
		((AbstractRefFeatured) __this).setValue("isRoot", new Boolean(newValue));
	}

	public void setRoot(boolean newValue)
		throws JmiException
	{
		__setRoot(this, newValue);
	}

	public static boolean __isLeaf(com.elnerel.catools.tas.mof.model.GeneralizableElement __this)
		throws JmiException
	{
		return ((Boolean)  ((AbstractRefFeatured) __this).getValue("isLeaf", Boolean.FALSE)).booleanValue();
	}

	public boolean isLeaf()
		throws JmiException
	{
		return __isLeaf(this);
	}

	public static void __setLeaf(com.elnerel.catools.tas.mof.model.GeneralizableElement __this, boolean newValue)
		throws JmiException
	{
		((AbstractRefFeatured) __this).setValue("isLeaf", new Boolean(newValue));
	}

	public void setLeaf(boolean newValue)
		throws JmiException
	{
		__setLeaf(this, newValue);
	}

	public static boolean __isAbstract(com.elnerel.catools.tas.mof.model.GeneralizableElement __this)
		throws JmiException
	{
		return ((Boolean)  ((AbstractRefFeatured) __this).getValue("isAbstract", Boolean.FALSE)).booleanValue();
	}

	public boolean isAbstract()
		throws JmiException
	{
		return __isAbstract(this);
	}

	public static void __setAbstract(com.elnerel.catools.tas.mof.model.GeneralizableElement __this, boolean newValue)
		throws JmiException
	{
		((AbstractRefFeatured) __this).setValue("isAbstract", new Boolean(newValue));
	}

	public void setAbstract(boolean newValue)
		throws JmiException
	{
		__setAbstract(this, newValue);
	}

	public static VisibilityKind __getVisibility(com.elnerel.catools.tas.mof.model.GeneralizableElement __this)
		throws JmiException
	{
		return (VisibilityKind)  ((AbstractRefFeatured) __this).getValue("visibility");
	}

	public VisibilityKind getVisibility()
		throws JmiException
	{
		return __getVisibility(this);
	}

	public static void __setVisibility(com.elnerel.catools.tas.mof.model.GeneralizableElement __this, VisibilityKind newValue)
		throws JmiException
	{
		((AbstractRefFeatured) __this).setValue("visibility", newValue);
	}

	public void setVisibility(VisibilityKind newValue)
		throws JmiException
	{
		__setVisibility(this, newValue);
	}

	public static List __getSupertypes(com.elnerel.catools.tas.mof.model.GeneralizableElement __this)
		throws JmiException
	{
		// Supertypes are not stored on the element. They are queried from the Generalizes
		// association with this element as the subtype, so the repository must be a
		// TASMofRepository.
		return
			((TASMofRepository)((AbstractRefBaseObject) __this).mof_getRepository()).getModelPackage().getGeneralizes().getSupertype(__this);
	}

	public List getSupertypes()
		throws JmiException
	{
		return __getSupertypes(this);
	}

	public static List __allSupertypes(com.elnerel.catools.tas.mof.model.GeneralizableElement __this)
		throws JmiException
	{
		// The direct supertypes are copied first, so they keep their order at the front of the
		// result.
		List allSupertypes = new ArrayList();
        for (ListIterator it = __this.getSupertypes().listIterator(); it.hasNext();) {
            allSupertypes.add(it.next());
        }
        // An element without direct supertypes returns the empty list without any recursion.
        if (allSupertypes.size() > 0) {
        	List directSupertypes = __this.getSupertypes();
        	for (Iterator iterator = directSupertypes.iterator(); iterator.hasNext();) {
				GeneralizableElement directSupertype =
					(GeneralizableElement) iterator.next();
				// Each direct supertype's full closure is appended, skipping elements already
				// present. Example: if D has supertypes B and C and both have supertype A, the
				// copy gives [B, C], B adds A, and C's A is skipped, giving [B, C, A].
				List indirectSupertypes = directSupertype.allSupertypes();
				for (Iterator indirectSupertypesIterator = indirectSupertypes.iterator(); indirectSupertypesIterator.hasNext();) {
					GeneralizableElement indirectSupertype =
						(GeneralizableElement) indirectSupertypesIterator.next();
					// contains is a linear scan of the list, so the cost of merging grows with the
					// size of the closure.
					if (!allSupertypes.contains(indirectSupertype)) {
						allSupertypes.add(indirectSupertype);
					}
				}
			}
			return allSupertypes;
        } else {
        	return allSupertypes;
        }
	}

	public List allSupertypes()
		throws JmiException
	{
		return __allSupertypes(this);
	}

	public static org.omg.mof.model.ModelElement __lookupElementExtended(
		com.elnerel.catools.tas.mof.model.GeneralizableElement __this,
		String __name)
		throws JmiException, NameNotFoundException
	{
		org.omg.mof.model.ModelElement result = null;
		// Own contents are scanned first and the loop stops at the first element whose name equals
		// __name, so an own member hides any inherited one of the same name.
		for(Iterator i = __this.getContents().iterator(); result == null && i.hasNext(); ) {
			org.omg.mof.model.ModelElement e = (org.omg.mof.model.ModelElement)i.next();
			if (__name.equals(e.getName())) {
				result = e;
			}
		}
		if (result == null) {
			// Supertypes are tried in list order and each one searches its own supertypes
			// recursively. A NameNotFoundException from one branch is swallowed so the next
			// supertype can be tried.
			for(Iterator i = __this.getSupertypes().iterator(); result == null && i.hasNext(); ) {
				GeneralizableElement st = (GeneralizableElement)i.next();
				try {
					result = st.lookupElementExtended(__name);
				} catch (NameNotFoundException e) {
				}
			}
		}
		// The lookup fails only when neither the contents nor any supertype yields a match, with a
		// message naming this element and the missing name.
		if (result == null) {
			throw new NameNotFoundException("name not found in " + __this.getName() + ": " + __name);
		}
		return result;
	}

	public org.omg.mof.model.ModelElement lookupElementExtended(String __name)
		throws JmiException, NameNotFoundException
	{
		return __lookupElementExtended(this, __name);
	}

	public static List __findElementsByTypeExtended(
		com.elnerel.catools.tas.mof.model.GeneralizableElement __this,
		org.omg.mof.model.Class __ofType,
		boolean __includeSubtypes)
		throws JmiException
	{
		// Starts from this element's own matches and then appends each supertype's extended
		// matches that are not already in the list. Duplicates reached through several paths
		// therefore appear once, and own matches come first.
		List result = __this.findElementsByType(__ofType, __includeSubtypes);
		for(Iterator i = __this.getSupertypes().iterator(); i.hasNext(); ) {
			GeneralizableElement parent = (GeneralizableElement) i.next();
			List elementsOfParents =
				parent.findElementsByTypeExtended(__ofType, __includeSubtypes);
			for(Iterator j = elementsOfParents.iterator(); j.hasNext(); ) {
				Object element = j.next();
				if (!result.contains(element)) {
					result.add(element);
				}
			}
		}
		return result;
	}

	public List findElementsByTypeExtended(org.omg.mof.model.Class __ofType, boolean __includeSubtypes)
		throws JmiException
	{
		return __findElementsByTypeExtended(this, __ofType, __includeSubtypes);
	}

	public RefFeatured refImmediateComposite()
	{
		// Returns the container linked in the Contains association, or null when the element has
		// none.
		RefObject composite  = ((com.elnerel.catools.tas.mof.model.ContainsImpl) ((TASMofRepository)mof_getRepository()).getModelPackage().getContains()).getContainer(this);
		if (composite != null) {
			return composite;
		}
		return null;
	}

	public void refSetValue(String featureName, Object value)
		throws JmiException
	{
		// Boolean flags must be passed as Boolean objects because they are unboxed. contents,
		// constraints and supertypes are multivalued, so the value is added to the collection
		// returned by refGetValue instead of replacing it. qualifiedName and requiredElements are
		// read-only here and throw InvalidCallException.
		if ("name".equals(featureName))
			setName((String)value);
		else if ("annotation".equals(featureName))
			setAnnotation((String)value);
		else if ("isRoot".equals(featureName))
			setRoot(((Boolean)value).booleanValue());
		else if ("isLeaf".equals(featureName))
			setLeaf(((Boolean)value).booleanValue());
		else if ("isAbstract".equals(featureName))
			setAbstract(((Boolean)value).booleanValue());
		else if ("visibility".equals(featureName))
			setVisibility((VisibilityKind)value);
		else if ("contents".equals(featureName)) {
			Collection c = (Collection)refGetValue("contents");
			c.add(value);
		} else if ("container".equals(featureName))
			setContainer((org.omg.mof.model.Namespace)value);
		else if ("constraints".equals(featureName)) {
			Collection c = (Collection)refGetValue("constraints");
			c.add(value);
		} else if ("supertypes".equals(featureName)) {
			// For supertypes the target is the list from the Generalizes query, the same one
			// getSupertypes returns.
			Collection c = (Collection)refGetValue("supertypes");
			c.add(value);
		} else
			throw new InvalidCallException(featureName, this, "no such feature: " + featureName);
	}

	public Object refGetValue(String featureName)
		throws JmiException
	{
		// Flags are returned boxed as new Boolean objects, and any name not listed throws
		// InvalidCallException.
		if ("name".equals(featureName))
			return getName();
		else if ("qualifiedName".equals(featureName))
			return getQualifiedName();
		else if ("annotation".equals(featureName))
			return getAnnotation();
		else if ("isRoot".equals(featureName))
			return new Boolean(isRoot());
		else if ("isLeaf".equals(featureName))
			return new Boolean(isLeaf());
		else if ("isAbstract".equals(featureName))
			return new Boolean(isAbstract());
		else if ("visibility".equals(featureName))
			return getVisibility();
		else if ("contents".equals(featureName))
			return getContents();
		else if ("requiredElements".equals(featureName))
			return getRequiredElements();
		else if ("container".equals(featureName))
			return getContainer();
		else if ("constraints".equals(featureName))
			return getConstraints();
		else if ("supertypes".equals(featureName))
			return getSupertypes();
		else
			throw new InvalidCallException(featureName, this, "no such feature: " + featureName);
	}
}
