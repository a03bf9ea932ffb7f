/*
 * Implements the MOF Attribute element on StructuralFeatureImpl. It adds only the isDerived flag,
 * stored as a named feature value, to the inherited multiplicity, changeability, scope,
 * visibility, type, name, annotation, container and constraints features. Its refGetValue and
 * refSetValue list each of these names so that reflective access reaches the inherited getters and
 * setters. refImmediateComposite reports the container taken from the Contains association.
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

public class MofAttributeImpl extends StructuralFeatureImpl
    implements MofAttribute
{

  public MofAttributeImpl( AbstractRepository repository, AbstractRefClass proxy, String aMofId )
  {
    super( repository, proxy, aMofId );
  }

  /**
   * Sets all initial values with doTriggerEvents off; every setter here except setDerived is
   * inherited rather than defined in this class.
   */
  public MofAttributeImpl( AbstractRepository repository, AbstractRefClass proxy, String aMofId, String __name, List __qualifiedName, String __annotation, ScopeKind __scope, VisibilityKind __visibility, MultiplicityType __multiplicity, boolean __isChangeable, boolean __isDerived )
  {

    this( repository, proxy, aMofId );
    try {
      doTriggerEvents = false;

      setName(__name);
      if (__qualifiedName != null) {
        // A null list skips the copy; otherwise entries are appended to the current qualified name
        // list.
        getQualifiedName().addAll(__qualifiedName);
      }
      setAnnotation(__annotation);
      setScope(__scope);
      setVisibility(__visibility);
      setMultiplicity(__multiplicity);
      setChangeable(__isChangeable);
      setDerived(__isDerived);
    }
    finally {
      // In finally so the flag comes back on even if a setter throws.
      doTriggerEvents = true;
    }
  }

    public static boolean __isDerived( MofAttribute __this )
        throws JmiException
    {
        // Passes Boolean.FALSE to getValue as the fallback before unboxing.
        return ((Boolean) ((AbstractRefFeatured) __this).getValue("isDerived", Boolean.FALSE)).booleanValue();
    }

    public boolean isDerived()
        throws JmiException
    {
        return __isDerived( this );
    }

    /**
     * Stored as a Boolean under "isDerived".
     */
    public static void __setDerived( MofAttribute __this, boolean newValue )
        throws JmiException
    {
        ((AbstractRefFeatured) __this).setValue("isDerived", new Boolean(newValue) );
    }

    public void setDerived( boolean newValue )
        throws JmiException
    {
        __setDerived( this, newValue);
    }

    /**
     * Return the immediate composite for this object.
     * Immediate composite is a Composite object or null if not being contained.
     */
    public RefFeatured refImmediateComposite() {
        // The immediate composite is the container from the Contains association, cast to
        // ContainsImpl; it is null when the attribute is not contained.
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
        // The writable names are the ones below; qualifiedName and requiredElements are read-only
        // here, and any other or null name throws InvalidCallException.
        if("multiplicity".equals(featureName)) {
            setMultiplicity((MultiplicityType)value);
        }
        else if("isChangeable".equals(featureName)) {
            // Boolean features unbox the value, so null throws NullPointerException; other wrong
            // types throw ClassCastException from the casts.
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
        else if("isDerived".equals(featureName)) {
            setDerived(((Boolean)value).booleanValue());
        }
        else if("type".equals(featureName)) {
            setType((org.omg.mof.model.Classifier)value);
        }
        else if("container".equals(featureName)) {
            setContainer((org.omg.mof.model.Namespace)value);
        }
        else if("constraints".equals(featureName)) {
            // Appends one constraint to the getConstraints collection instead of replacing it.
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
        // Same names as refSetValue plus the read-only ones; the first equal name wins, and null
        // matches nothing and throws InvalidCallException.
        if("multiplicity".equals(featureName)) {
            return getMultiplicity();
        }
        else if("isChangeable".equals(featureName)) {
            // Boolean features are boxed because the method returns Object.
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
        else if("isDerived".equals(featureName)) {
            return new Boolean(isDerived());
        }
        else if("type".equals(featureName)) {
            return getType();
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
