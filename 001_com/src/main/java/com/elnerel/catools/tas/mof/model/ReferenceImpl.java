/*
 * Implements a MOF Reference element on top of StructuralFeatureImpl. Name, multiplicity,
 * changeability and the other inherited features are kept by the superclass accessors. The exposed
 * and referenced association ends are not stored on the object: they are links in the repository's
 * Exposes and RefersTo associations. Static __get/__set helpers take the reference as a parameter,
 * reach the model package through its repository and query or add links there, and the instance
 * accessors delegate to them. refGetValue and refSetValue dispatch a feature name to these typed
 * accessors and throw InvalidCallException for any other name.
 */
package com.elnerel.catools.tas.mof.model;

import com.elnerel.catools.tas.mof.TASMofRepository;
import com.elnerel.jmi.reflect.AbstractRefBaseObject;
import com.elnerel.jmi.reflect.AbstractRefClass;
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

public class ReferenceImpl extends StructuralFeatureImpl
    implements Reference
{

  /**
   * Creates the element with only its repository, class proxy and MOF id; no feature values are
   * assigned.
   */
  public ReferenceImpl( AbstractRepository repository, AbstractRefClass proxy, String aMofId )
  {
    super( repository, proxy, aMofId );
  }

  /**
   * Fills all inherited features in one step. A null qualifiedName leaves the qualified name as
   * the short constructor created it.
   */
  public ReferenceImpl( AbstractRepository repository, AbstractRefClass proxy, String aMofId, String __name, List __qualifiedName, String __annotation, ScopeKind __scope, VisibilityKind __visibility, MultiplicityType __multiplicity, boolean __isChangeable )
  {

    this( repository, proxy, aMofId );
    try {
      // Events stay off while the initial values are assigned, and the finally block turns them
      // back on even if a setter throws.
      doTriggerEvents = false;

      setName(__name);
      if (__qualifiedName != null) {
        // No setter is used for the qualified name; the given elements are appended to the
        // collection that getQualifiedName returns.
        getQualifiedName().addAll(__qualifiedName);
      }
      setAnnotation(__annotation);
      setScope(__scope);
      setVisibility(__visibility);
      setMultiplicity(__multiplicity);
      setChangeable(__isChangeable);
    }
    finally {
      doTriggerEvents = true;
    }
  }

    /**
     * Works for any Reference whose implementation extends AbstractRefBaseObject and whose
     * repository is a TASMofRepository; any other object makes a cast throw ClassCastException.
     */
    public static org.omg.mof.model.AssociationEnd __getExposedEnd( Reference __this )
        throws JmiException
    {
        // the exposed end is held by the Exposes association
        return ((TASMofRepository) ((AbstractRefBaseObject) __this).mof_getRepository()).getModelPackage().getExposes().getExposedEnd(__this);
    }

    public org.omg.mof.model.AssociationEnd getExposedEnd()
        throws JmiException
    {
        return __getExposedEnd( this );
    }

    /**
     * Setting is done by adding an Exposes link rather than assigning a field, so whether an
     * earlier exposed end is replaced depends on that association.
     */
    public static void __setExposedEnd( Reference __this, org.omg.mof.model.AssociationEnd newValue )
        throws JmiException
    {
        ((TASMofRepository) ((AbstractRefBaseObject) __this).mof_getRepository()).getModelPackage().getExposes().add(__this, newValue);
    }

    public void setExposedEnd( org.omg.mof.model.AssociationEnd newValue )
        throws JmiException
    {
        __setExposedEnd( this, newValue);
    }

    public static org.omg.mof.model.AssociationEnd __getReferencedEnd( Reference __this )
        throws JmiException
    {
        // the referenced end is held by the RefersTo association
        return ((TASMofRepository) ((AbstractRefBaseObject) __this).mof_getRepository()).getModelPackage().getRefersTo().getReferencedEnd(__this);
    }

    public org.omg.mof.model.AssociationEnd getReferencedEnd()
        throws JmiException
    {
        return __getReferencedEnd( this );
    }

    /**
     * Adds a RefersTo link. RefersToImpl.getReferencedEnd returns only the first linked end, so
     * getReferencedEnd reads back that first end.
     */
    public static void __setReferencedEnd( Reference __this, org.omg.mof.model.AssociationEnd newValue )
        throws JmiException
    {
        ((TASMofRepository) ((AbstractRefBaseObject) __this).mof_getRepository()).getModelPackage().getRefersTo().add(__this, newValue);
    }

    public void setReferencedEnd( org.omg.mof.model.AssociationEnd newValue )
        throws JmiException
    {
        __setReferencedEnd( this, newValue);
    }

    /**
     * Return the immediate composite for this object.
     * Immediate composite is a Composite object or null if not being contained.
     */
    public RefFeatured refImmediateComposite() {
        // The composite is not stored on the element; the Contains association is asked for its
        // container, and null comes back when the element has not been added to a namespace.
        RefObject composite =
            ((ContainsImpl) ((TASMofRepository) mof_getRepository()).
                getModelPackage().getContains()).getContainer(this);
        if (composite != null)
            return composite;
        return null;
    }

    /**
     * Set the value of a feature.
     */
    public void refSetValue(String featureName, Object value)
                            throws JmiException {
        // Settable names only; qualifiedName and requiredElements can be read through refGetValue
        // but fall through to InvalidCallException here.
        if("multiplicity".equals(featureName)) {
            setMultiplicity((MultiplicityType)value);
        }
        else if("isChangeable".equals(featureName)) {
            // The value must be a non-null Boolean; null causes a NullPointerException and any
            // other type a ClassCastException.
            setChangeable(((Boolean)value).booleanValue());
        }
        else if("name".equals(featureName)) {
            setName((String)value);
        }
        else if("annotation".equals(featureName)) {
            setAnnotation((String)value);
        }
        else if("scope".equals(featureName)) {
            setScope((ScopeKind)value);
        }
        else if("visibility".equals(featureName)) {
            setVisibility((VisibilityKind)value);
        }
        else if("type".equals(featureName)) {
            setType((org.omg.mof.model.Classifier)value);
        }
        else if("exposedEnd".equals(featureName)) {
            setExposedEnd((org.omg.mof.model.AssociationEnd)value);
        }
        else if("referencedEnd".equals(featureName)) {
            setReferencedEnd((org.omg.mof.model.AssociationEnd)value);
        }
        else if("container".equals(featureName)) {
            setContainer((org.omg.mof.model.Namespace)value);
        }
        else if("constraints".equals(featureName)) {
            // Constraints are multi-valued, so the value is added to the current collection rather
            // than replacing it; each call adds one constraint.
            Collection c = (Collection) refGetValue("constraints");
            c.add(value);
        }
        else
            throw new InvalidCallException(featureName, this,
                "no such feature: " + featureName);
    }

    /**
     * Get the value of a feature.
     */
    public Object refGetValue(String featureName) throws JmiException {
        if("multiplicity".equals(featureName)) {
            return getMultiplicity();
        }
        else if("isChangeable".equals(featureName)) {
            // Boxed because the reflective result is an Object. An unset flag reads as false,
            // because __isChangeable uses Boolean.FALSE as its default.
            return new Boolean(isChangeable());
        }
        else if("name".equals(featureName)) {
            return getName();
        }
        else if("qualifiedName".equals(featureName)) {
            return getQualifiedName();
        }
        else if("annotation".equals(featureName)) {
            return getAnnotation();
        }
        else if("scope".equals(featureName)) {
            return getScope();
        }
        else if("visibility".equals(featureName)) {
            return getVisibility();
        }
        else if("type".equals(featureName)) {
            return getType();
        }
        else if("exposedEnd".equals(featureName)) {
            // Both ends are read from the associations, so a link added through the association
            // itself also shows up here.
            return getExposedEnd();
        }
        else if("referencedEnd".equals(featureName)) {
            return getReferencedEnd();
        }
        else if("requiredElements".equals(featureName)) {
            return getRequiredElements();
        }
        else if("container".equals(featureName)) {
            return getContainer();
        }
        else if("constraints".equals(featureName)) {
            return getConstraints();
        }
        else
            throw new InvalidCallException(featureName, this,
                "no such feature: " + featureName);
    }
}
