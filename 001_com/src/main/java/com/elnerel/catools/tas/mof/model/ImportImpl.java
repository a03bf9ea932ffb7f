/*
 * Implements the MOF Import element on top of the generic reflective object support. Name,
 * annotation, qualified name and container come from ModelElementImpl, and visibility and
 * isClustered are stored as named feature values. The imported namespace is not stored on the
 * object; it is a link in the model package's Aliases association. Each typed accessor delegates
 * to a static helper taking the Import interface, and refGetValue and refSetValue map feature name
 * strings onto those accessors for reflective callers.
 */
package com.elnerel.catools.tas.mof.model;

import com.elnerel.catools.tas.mof.TASMofRepository;
import com.elnerel.jmi.reflect.AbstractRefBaseObject;
import com.elnerel.jmi.reflect.AbstractRefClass;
import com.elnerel.jmi.reflect.AbstractRefFeatured;
import com.elnerel.jmi.reflect.AbstractRepository;

import java.util.Collection;
import java.util.List;

import javax.jmi.reflect.InvalidCallException;
import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefFeatured;
import javax.jmi.reflect.RefObject;

import org.omg.mof.model.VisibilityKind;

public class ImportImpl extends ModelElementImpl
    implements Import
{

  public ImportImpl( AbstractRepository repository, AbstractRefClass proxy, String aMofId )
  {
    super( repository, proxy, aMofId );
  }

  /**
   * Builds an Import with all its initial values, setting each through its normal setter while
   * doTriggerEvents is cleared.
   */
  public ImportImpl( AbstractRepository repository, AbstractRefClass proxy, String aMofId, String __name, List __qualifiedName, String __annotation, VisibilityKind __visibility, boolean __isClustered )
  {

    this( repository, proxy, aMofId );
    try {
      doTriggerEvents = false;

      setName(__name);
      // A null list skips the copy; otherwise every entry is appended to the list getQualifiedName
      // returns, not swapped in for it.
      if (__qualifiedName != null) {
        getQualifiedName().addAll(__qualifiedName);
      }
      setAnnotation(__annotation);
      setVisibility(__visibility);
      setClustered(__isClustered);
    }
    finally {
      // Runs in finally so the flag is back on even if one of the setters above throws part way
      // through.
      doTriggerEvents = true;
    }
  }

    /**
     * Static form so the same read works for any Import; __this must be an AbstractRefFeatured or
     * the cast throws ClassCastException.
     */
    public static VisibilityKind __getVisibility( Import __this )
        throws JmiException
    {
        return (VisibilityKind) ((AbstractRefFeatured) __this).getValue("visibility");
    }

    public VisibilityKind getVisibility()
        throws JmiException
    {
        return __getVisibility( this );
    }

    public static void __setVisibility( Import __this, VisibilityKind newValue )
        throws JmiException
    {
        ((AbstractRefFeatured) __this).setValue("visibility", newValue );
    }

    public void setVisibility( VisibilityKind newValue )
        throws JmiException
    {
        __setVisibility( this, newValue);
    }

    public static boolean __isClustered( Import __this )
        throws JmiException
    {
        // Passes Boolean.FALSE to getValue as the fallback before unboxing, unlike visibility,
        // which is read with no fallback.
        return ((Boolean) ((AbstractRefFeatured) __this).getValue("isClustered", Boolean.FALSE)).booleanValue();
    }

    public boolean isClustered()
        throws JmiException
    {
        return __isClustered( this );
    }

    /**
     * Boxes the primitive so it is stored under "isClustered" like any other feature object.
     */
    public static void __setClustered( Import __this, boolean newValue )
        throws JmiException
    {
        ((AbstractRefFeatured) __this).setValue("isClustered", new Boolean(newValue) );
    }

    public void setClustered( boolean newValue )
        throws JmiException
    {
        __setClustered( this, newValue);
    }

    /**
     * Not a stored feature: the namespace is looked up through the repository's model package as
     * the imported end of this Import's Aliases link.
     */
    public static org.omg.mof.model.Namespace __getImportedNamespace( Import __this )
        throws JmiException
    {
        return
            ((TASMofRepository) ((AbstractRefBaseObject) __this).mof_getRepository())
                .getModelPackage().getAliases().getImported( __this );
    }

    public org.omg.mof.model.Namespace getImportedNamespace()
        throws JmiException
    {
        return __getImportedNamespace( this );
    }

    /**
     * Adds an Aliases link with this Import as the first argument and the namespace as the second.
     */
    public static void __setImportedNamespace( Import __this, org.omg.mof.model.Namespace newValue )
        throws JmiException
    {
        ((TASMofRepository) ((AbstractRefBaseObject) __this).mof_getRepository())
            .getModelPackage().getAliases().add( __this, newValue );
    }

    public void setImportedNamespace( org.omg.mof.model.Namespace newValue )
        throws JmiException
    {
        __setImportedNamespace( this, newValue);
    }

    /**
     * Return the immediate composite for this object.
     * Immediate composite is a Composite object or null if not being contained.
     */
    public RefFeatured refImmediateComposite() {
        // Asks the Contains association, cast to ContainsImpl, for this element's container; that
        // container is the immediate composite, and an Import with no container yields null.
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
        // Dispatches on the exact feature name; qualifiedName and requiredElements are not
        // accepted here, so they, like any unknown or null name, fall to the InvalidCallException
        // below.
        if("name".equals(featureName)) {
            setName((String)value);
        }
        else if("annotation".equals(featureName)) {
            setAnnotation((String)value);
        }
        else if("visibility".equals(featureName)) {
            setVisibility((VisibilityKind)value);
        }
        else if("isClustered".equals(featureName)) {
            // Unboxes the value, so a null value throws NullPointerException; a value of the wrong
            // type in any branch throws ClassCastException from the cast.
            setClustered(((Boolean)value).booleanValue());
        }
        else if("container".equals(featureName)) {
            setContainer((org.omg.mof.model.Namespace)value);
        }
        else if("constraints".equals(featureName)) {
            // Constraints are appended: the value is added to the collection getConstraints
            // supplies, so one call adds one constraint.
            Collection c = (Collection) refGetValue("constraints");
            c.add(value);
        }
        else if("importedNamespace".equals(featureName)) {
            setImportedNamespace((org.omg.mof.model.Namespace)value);
        }
        else
            throw new InvalidCallException(featureName, this,
                "no such feature: " + featureName);
    }

    /**
     * Get the value of a feature.
     */
    public Object refGetValue(String featureName) throws JmiException {
        // Returns the matching accessor's result; a null featureName matches none of the names and
        // throws InvalidCallException.
        if("name".equals(featureName)) {
            return getName();
        }
        else if("qualifiedName".equals(featureName)) {
            return getQualifiedName();
        }
        else if("annotation".equals(featureName)) {
            return getAnnotation();
        }
        else if("visibility".equals(featureName)) {
            return getVisibility();
        }
        else if("isClustered".equals(featureName)) {
            // Boxed because the method returns Object.
            return new Boolean(isClustered());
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
        else if("importedNamespace".equals(featureName)) {
            return getImportedNamespace();
        }
        else
            throw new InvalidCallException(featureName, this,
                "no such feature: " + featureName);
    }
}
