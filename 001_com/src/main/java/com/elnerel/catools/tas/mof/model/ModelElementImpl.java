/*
 * Base implementation of MOF model elements, extended by other element classes such as ImportImpl.
 * Name, annotation and qualifiedName are stored as named values through AbstractRefFeatured.
 * Container, requiredElements and constraints are not stored on the object; they are read from
 * links in the model package's Contains, DependsOn and Constrains associations. Each public
 * accessor delegates to a static __ helper taking the ModelElement interface, and refGetValue and
 * refSetValue route feature names to those accessors.
 */
package com.elnerel.catools.tas.mof.model;

import com.elnerel.catools.tas.mof.TASMofRepository;
import com.elnerel.jmi.reflect.AbstractRefBaseObject;
import com.elnerel.jmi.reflect.AbstractRefClass;
import com.elnerel.jmi.reflect.AbstractRefFeatured;
import com.elnerel.jmi.reflect.AbstractRefObject;
import com.elnerel.jmi.reflect.AbstractRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.jmi.reflect.InvalidCallException;
import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefFeatured;
import javax.jmi.reflect.RefObject;

public class ModelElementImpl extends AbstractRefObject
    implements ModelElement
{

  /**
   * Only passes the repository, class proxy and MOF id up to AbstractRefObject; no feature values
   * are set here.
   */
  public ModelElementImpl( AbstractRepository repository, AbstractRefClass proxy, String aMofId )
  {
    super( repository, proxy, aMofId );
  }

  /**
   * Sets the initial name, qualified name entries and annotation with doTriggerEvents off, and
   * restores it in finally even if a setter throws.
   */
  public ModelElementImpl( AbstractRepository repository, AbstractRefClass proxy, String aMofId, String __name, List __qualifiedName, String __annotation )
  {

    this( repository, proxy, aMofId );
    try {
      doTriggerEvents = false;

      setName(__name);
      // A null list skips the copy; otherwise the entries are appended to the list
      // getQualifiedName returns.
      if (__qualifiedName != null) {
        getQualifiedName().addAll(__qualifiedName);
      }
      setAnnotation(__annotation);
    }
    finally {
      doTriggerEvents = true;
    }
  }

    /**
     * Static helper so the same read works for any ModelElement; __this must be an
     * AbstractRefFeatured or the cast throws ClassCastException.
     */
    public static String __getName( ModelElement __this )
        throws JmiException
    {
        return (String) ((AbstractRefFeatured) __this).getValue("name");
    }

    public String getName()
        throws JmiException
    {
        return __getName( this );
    }

    public static void __setName( ModelElement __this, String newValue )
        throws JmiException
    {
        ((AbstractRefFeatured) __this).setValue("name", newValue );
    }

    public void setName( String newValue )
        throws JmiException
    {
        __setName( this, newValue);
    }

    /**
     * Reads "qualifiedName" with a new ArrayList passed to getValue as the fallback; this class
     * has no setter for it, so the constructors fill it by adding to the list returned here.
     */
    public static List __getQualifiedName( ModelElement __this )
        throws JmiException
    {
        return (List) ((AbstractRefFeatured) __this).getValue("qualifiedName", new ArrayList());
    }

    public List getQualifiedName()
        throws JmiException
    {
        return __getQualifiedName( this );
    }

    public static String __getAnnotation( ModelElement __this )
        throws JmiException
    {
        return (String) ((AbstractRefFeatured) __this).getValue("annotation");
    }

    public String getAnnotation()
        throws JmiException
    {
        return __getAnnotation( this );
    }

    public static void __setAnnotation( ModelElement __this, String newValue )
        throws JmiException
    {
        ((AbstractRefFeatured) __this).setValue("annotation", newValue );
    }

    public void setAnnotation( String newValue )
        throws JmiException
    {
        __setAnnotation( this, newValue);
    }

    /**
     * Derived from the DependsOn association: the result is the provider end of the links for this
     * element.
     */
    public static Collection __getRequiredElements( ModelElement __this )
        throws JmiException
    {
        return
            ((TASMofRepository) ((AbstractRefBaseObject) __this).mof_getRepository())
                .getModelPackage().getDependsOn().getProvider( __this );
    }

    public Collection getRequiredElements()
        throws JmiException
    {
        return __getRequiredElements( this );
    }

    /**
     * The container is whatever the Contains association holds as container for this element, not
     * a stored value.
     */
    public static org.omg.mof.model.Namespace __getContainer( ModelElement __this )
        throws JmiException
    {
        return
            ((TASMofRepository) ((AbstractRefBaseObject) __this).mof_getRepository())
                .getModelPackage().getContains().getContainer( __this );
    }

    public org.omg.mof.model.Namespace getContainer()
        throws JmiException
    {
        return __getContainer( this );
    }

    /**
     * Adds a Contains link with the namespace first and this element second, the reverse of this
     * method's argument order.
     */
    public static void __setContainer( ModelElement __this, org.omg.mof.model.Namespace newValue )
        throws JmiException
    {
        ((TASMofRepository) ((AbstractRefBaseObject) __this).mof_getRepository())
            .getModelPackage().getContains().add( newValue, __this );
    }

    public void setContainer( org.omg.mof.model.Namespace newValue )
        throws JmiException
    {
        __setContainer( this, newValue);
    }

    /**
     * Constraints come from the constraint end of the Constrains association for this element.
     */
    public static Collection __getConstraints( ModelElement __this )
        throws JmiException
    {
        return
            ((TASMofRepository) ((AbstractRefBaseObject) __this).mof_getRepository())
                .getModelPackage().getConstrains().getConstraint( __this );
    }

    public Collection getConstraints()
        throws JmiException
    {
        return __getConstraints( this );
    }

// @TODO: Method Body!
    public static Collection __findRequiredElements( ModelElement __this, Collection __kinds, boolean __recursive )
        throws JmiException
    {
        throw new RuntimeException("not implemented");
    }

    public Collection findRequiredElements( Collection __kinds, boolean __recursive )
        throws JmiException
    {
        return __findRequiredElements( this, __kinds, __recursive );
    }

// @TODO: Method Body!
    public static boolean __isRequiredBecause( ModelElement __this, org.omg.mof.model.ModelElement __otherElement, String __reason )
        throws JmiException
    {
        throw new RuntimeException("not implemented");
    }

    public boolean isRequiredBecause( org.omg.mof.model.ModelElement __otherElement, String __reason )
        throws JmiException
    {
        return __isRequiredBecause( this, __otherElement, __reason);
    }

    // @TODO: Method Body!
    public static boolean __isFrozen( ModelElement __this )
        throws JmiException
    {
        throw new RuntimeException("not implemented");
    }

    public boolean isFrozen()
        throws JmiException
    {
        return __isFrozen( this );
    }

    // @TODO: Method Body!
    public static boolean __isVisible( ModelElement __this, org.omg.mof.model.ModelElement __otherElement )
        throws JmiException
    {
        throw new RuntimeException("not implemented");
    }

    public boolean isVisible( org.omg.mof.model.ModelElement __otherElement )
        throws JmiException
    {
        return __isVisible( this, __otherElement);
    }

    /**
     * Return the immediate composite for this object.
     * Immediate composite is a Composite object or null if not being contained.
     */
    public RefFeatured refImmediateComposite() {
        // Looks up the container through the Contains association, cast to ContainsImpl; that
        // container is the immediate composite, or null when the element is not contained.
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
        // Only name, annotation, container and constraints can be set by name; qualifiedName,
        // requiredElements, unknown names and null fall to InvalidCallException. A value of the
        // wrong type throws ClassCastException from the cast.
        if("name".equals(featureName)) {
            setName((String)value);
        }
        else if("annotation".equals(featureName)) {
            setAnnotation((String)value);
        }
        else if("container".equals(featureName)) {
            setContainer((org.omg.mof.model.Namespace)value);
        }
        else if("constraints".equals(featureName)) {
            // Adds one constraint to the collection from getConstraints instead of replacing the
            // set.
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
        // Subclasses such as ImportImpl override this and repeat these names alongside their own,
        // since this chain throws for any name not listed.
        if("name".equals(featureName)) {
            return getName();
        }
        else if("qualifiedName".equals(featureName)) {
            return getQualifiedName();
        }
        else if("annotation".equals(featureName)) {
            return getAnnotation();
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
