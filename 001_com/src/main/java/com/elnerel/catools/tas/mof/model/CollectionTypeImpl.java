/*
 * Implements the CollectionType element, whose only attribute of its own is a multiplicity kept in
 * the object's feature storage under the key "multiplicity". The class extends AbstractRefObject
 * directly, so every inherited feature and operation is forwarded to static helpers on
 * ModelElementImpl, GeneralizableElementImpl, TypedElementImpl and NamespaceImpl, each taking this
 * object as its subject. The reflective refSetValue and refGetValue map feature names onto those
 * typed accessors. refImmediateComposite asks the repository's Contains association for the
 * enclosing namespace.
 */
package com.elnerel.catools.tas.mof.model;

import com.elnerel.catools.tas.mof.TASMofRepository;
import com.elnerel.jmi.reflect.AbstractRefClass;
import com.elnerel.jmi.reflect.AbstractRefFeatured;
import com.elnerel.jmi.reflect.AbstractRefObject;
import com.elnerel.jmi.reflect.AbstractRepository;

import java.util.Collection;
import java.util.List;

import javax.jmi.reflect.InvalidCallException;
import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefFeatured;
import javax.jmi.reflect.RefObject;

import org.omg.mof.model.MultiplicityType;
import org.omg.mof.model.NameNotFoundException;
import org.omg.mof.model.NameNotResolvedException;
import org.omg.mof.model.VisibilityKind;

public class CollectionTypeImpl extends AbstractRefObject
    implements CollectionType
{
    /**
     * Creates the object with no feature values set, leaving every property to later setter calls.
     */
    public CollectionTypeImpl(
        AbstractRepository repository,
        AbstractRefClass proxy,
        String MofId)
    {
        super(repository, proxy, MofId);
    }

    /**
     * Builds the object through the three-argument constructor, then stores each given value
     * through its public setter, so initial values take the same storage path as later updates.
     */
    public CollectionTypeImpl(
        AbstractRepository repository,
        AbstractRefClass proxy,
        String MofId,
        String __name,
        List __qualifiedName,
        String __annotation,
        boolean __isRoot,
        boolean __isLeaf,
        boolean __isAbstract,
        VisibilityKind __visibility,
        MultiplicityType __multiplicity)
    {
        this(repository, proxy, MofId);
        try
        {
            // The flag is cleared while the initial values are written. The finally block sets it
            // back to true even when a setter throws, so the object never stays with the flag off.
            doTriggerEvents = false;
            setName(__name);
            // A null qualified name adds nothing; otherwise its parts are appended to the list
            // that getQualifiedName returns.
            if(__qualifiedName != null)
            {
                getQualifiedName().addAll(__qualifiedName);
            }
            setAnnotation(__annotation);
            setRoot(__isRoot);
            setLeaf(__isLeaf);
            setAbstract(__isAbstract);
            setVisibility(__visibility);
            setMultiplicity(__multiplicity);
        }
        finally
        {
            doTriggerEvents = true;
        }
    }

    /**
     * Reads the value stored under the "multiplicity" key. The argument must be an
     * AbstractRefFeatured, or the cast throws ClassCastException. Because it is static it takes
     * the subject as a parameter, in the same style as the ModelElementImpl and
     * GeneralizableElementImpl helpers this class calls.
     */
    public static MultiplicityType __getMultiplicity(CollectionType __this)
        throws JmiException
    {
        return (MultiplicityType) ((AbstractRefFeatured) __this).getValue("multiplicity");
    }

    public MultiplicityType getMultiplicity()
        throws JmiException
    {
        return CollectionTypeImpl.__getMultiplicity(this);
    }

    /**
     * Writes under the same "multiplicity" key that __getMultiplicity reads, with the same cast
     * requirement on the subject.
     */
    public static void __setMultiplicity(
        CollectionType __this,
        MultiplicityType newValue)
        throws JmiException
    {
        ((AbstractRefFeatured) __this).setValue("multiplicity", newValue);
    }

    public void setMultiplicity(
        MultiplicityType newValue)
        throws JmiException
    {
        CollectionTypeImpl.__setMultiplicity(this, newValue);
    }

    /**
     * Name, qualified name, annotation, container and constraints come from ModelElementImpl's
     * static helpers with this object as the subject, because this class does not inherit from
     * ModelElementImpl.
     */
    public String getName()
        throws JmiException
    {
        return ModelElementImpl.__getName(this);
    }

    public void setName(
        String newValue)
        throws JmiException
    {
        ModelElementImpl.__setName(this, newValue);
    }

    public List getQualifiedName()
        throws JmiException
    {
        return ModelElementImpl.__getQualifiedName(this);
    }

    public String getAnnotation()
        throws JmiException
    {
        return ModelElementImpl.__getAnnotation(this);
    }

    public void setAnnotation(
        String newValue)
        throws JmiException
    {
        ModelElementImpl.__setAnnotation(this, newValue);
    }

    /**
     * The root, leaf, abstract and visibility flags and the supertype queries are delegated to
     * GeneralizableElementImpl in the same way.
     */
    public boolean isRoot()
        throws JmiException
    {
        return GeneralizableElementImpl.__isRoot(this);
    }

    public void setRoot(
        boolean newValue)
        throws JmiException
    {
        GeneralizableElementImpl.__setRoot(this, newValue);
    }

    public boolean isLeaf()
        throws JmiException
    {
        return GeneralizableElementImpl.__isLeaf(this);
    }

    public void setLeaf(
        boolean newValue)
        throws JmiException
    {
        GeneralizableElementImpl.__setLeaf(this, newValue);
    }

    public boolean isAbstract()
        throws JmiException
    {
        return GeneralizableElementImpl.__isAbstract(this);
    }

    public void setAbstract(
        boolean newValue)
        throws JmiException
    {
        GeneralizableElementImpl.__setAbstract(this, newValue);
    }

    public VisibilityKind getVisibility()
        throws JmiException
    {
        return GeneralizableElementImpl.__getVisibility(this);
    }

    public void setVisibility(
        VisibilityKind newValue)
        throws JmiException
    {
        GeneralizableElementImpl.__setVisibility(this, newValue);
    }

    /**
     * The type reference is handled by TypedElementImpl's helpers.
     */
    public org.omg.mof.model.Classifier getType()
        throws JmiException
    {
        return TypedElementImpl.__getType(this);
    }

    public void setType(
        org.omg.mof.model.Classifier newValue)
        throws JmiException
    {
        TypedElementImpl.__setType(this, newValue);
    }

    public Collection getRequiredElements()
        throws JmiException
    {
        return ModelElementImpl.__getRequiredElements(this);
    }

    public org.omg.mof.model.Namespace getContainer()
        throws JmiException
    {
        return ModelElementImpl.__getContainer(this);
    }

    public void setContainer(
        org.omg.mof.model.Namespace newValue)
        throws JmiException
    {
        ModelElementImpl.__setContainer(this, newValue);
    }

    public Collection getConstraints()
        throws JmiException
    {
        return ModelElementImpl.__getConstraints(this);
    }

    public List getSupertypes()
        throws JmiException
    {
        return GeneralizableElementImpl.__getSupertypes(this);
    }

    /**
     * Contents and the plain name lookups further down are delegated to NamespaceImpl's helpers.
     */
    public List getContents()
        throws JmiException
    {
        return NamespaceImpl.__getContents(this);
    }

    public Collection findRequiredElements(
        Collection __kinds,
        boolean __recursive)
        throws JmiException
    {
        return ModelElementImpl.__findRequiredElements(this, __kinds, __recursive);
    }

    public boolean isRequiredBecause(
        org.omg.mof.model.ModelElement __otherElement,
        String __reason)
        throws JmiException
    {
        return ModelElementImpl.__isRequiredBecause(this, __otherElement, __reason);
    }

    public boolean isFrozen()
        throws JmiException
    {
        return ModelElementImpl.__isFrozen(this);
    }

    public boolean isVisible(
        org.omg.mof.model.ModelElement __otherElement)
        throws JmiException
    {
        return ModelElementImpl.__isVisible(this, __otherElement);
    }

    public List allSupertypes()
        throws JmiException
    {
        return GeneralizableElementImpl.__allSupertypes(this);
    }

    /**
     * The extended lookup goes to GeneralizableElementImpl, while the plain lookupElement below
     * goes to NamespaceImpl. A NameNotFoundException from either helper passes straight to the
     * caller.
     */
    public org.omg.mof.model.ModelElement lookupElementExtended(
        String __name)
        throws JmiException,
            NameNotFoundException
    {
        return GeneralizableElementImpl.__lookupElementExtended(this, __name);
    }

    public List findElementsByTypeExtended(
        org.omg.mof.model.Class __ofType,
        boolean __includeSubtypes)
        throws JmiException
    {
        return GeneralizableElementImpl.__findElementsByTypeExtended(this, __ofType, __includeSubtypes);
    }

    public org.omg.mof.model.ModelElement lookupElement(
        String __name)
        throws JmiException,
            NameNotFoundException
    {
        return NamespaceImpl.__lookupElement(this, __name);
    }

    public org.omg.mof.model.ModelElement resolveQualifiedName(
        List __qualifiedName)
        throws JmiException,
            NameNotResolvedException
    {
        return NamespaceImpl.__resolveQualifiedName(this, __qualifiedName);
    }

    public List findElementsByType(
        org.omg.mof.model.Class __ofType,
        boolean __includeSubtypes)
        throws JmiException
    {
        return NamespaceImpl.__findElementsByType(this, __ofType, __includeSubtypes);
    }

    public boolean nameIsValid(
        String __proposedName)
        throws JmiException
    {
        return NamespaceImpl.__nameIsValid(this, __proposedName);
    }

    /**
     * Returns the container that the model package's Contains association reports for this object,
     * or null when it reports none. The repository must be a TASMofRepository whose Contains is a
     * ContainsImpl; otherwise the casts throw ClassCastException.
     */
    public RefFeatured refImmediateComposite()
    {
        RefObject composite =
            ((ContainsImpl) ((TASMofRepository)mof_getRepository()).getModelPackage().getContains()).getContainer(
                this);
        if(composite != null)
        {
            return composite;
        }
        return null;
    }

    /**
     * Maps a feature name to its typed setter and casts the value to that feature's type, so a
     * wrongly typed value throws ClassCastException. qualifiedName and requiredElements have no
     * branch here. Like any unknown name, they end in InvalidCallException even though refGetValue
     * returns them.
     */
    public void refSetValue(
        String featureName,
        Object value)
        throws JmiException
    {
        // property
        if("name".equals(featureName))
        {
            setName((String) value);
        }
        else
        // property
        if("annotation".equals(featureName))
        {
            setAnnotation((String) value);
        }
        else
        // property
        if("isRoot".equals(featureName))
        {
            // A null value for any of the three boolean features throws NullPointerException at
            // booleanValue.
            setRoot(((Boolean) value).booleanValue());
        }
        else
        // property
        if("isLeaf".equals(featureName))
        {
            setLeaf(((Boolean) value).booleanValue());
        }
        else
        // property
        if("isAbstract".equals(featureName))
        {
            setAbstract(((Boolean) value).booleanValue());
        }
        else
        // property
        if("visibility".equals(featureName))
        {
            setVisibility((VisibilityKind) value);
        }
        else
        // property
        if("multiplicity".equals(featureName))
        {
            setMultiplicity((MultiplicityType) value);
        }
        else
        // reference
        if("type".equals(featureName))
        {
            setType((org.omg.mof.model.Classifier) value);
        }
        else
        // reference
        if("container".equals(featureName))
        {
            setContainer((org.omg.mof.model.Namespace) value);
        }
        else
        // reference
        if("constraints".equals(featureName))
        {
            // Multi-valued features are not replaced. The value is added to the collection that
            // refGetValue returns, so setting "constraints" to X twice asks that collection to add
            // X twice.
            Collection c = (Collection) refGetValue("constraints");
            c.add(value);
        }
        else
        // reference
        if("supertypes".equals(featureName))
        {
            Collection c = (Collection) refGetValue("supertypes");
            c.add(value);
        }
        else
        // composite
        if("contents".equals(featureName))
        {
            Collection c = (Collection) refGetValue("contents");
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
     * Maps a feature name to its typed getter. Boolean features are boxed, so "isRoot" returns a
     * Boolean holding the current flag. Unlike refSetValue, it also answers qualifiedName and
     * requiredElements.
     */
    public Object refGetValue(
        String featureName)
        throws JmiException
    {
        // property
        if("name".equals(featureName))
        {
            return getName();
        }
        else
        // property
        if("qualifiedName".equals(featureName))
        {
            return getQualifiedName();
        }
        else
        // property
        if("annotation".equals(featureName))
        {
            return getAnnotation();
        }
        else
        // property
        if("isRoot".equals(featureName))
        {
            return new Boolean(isRoot());
        }
        else
        // property
        if("isLeaf".equals(featureName))
        {
            return new Boolean(isLeaf());
        }
        else
        // property
        if("isAbstract".equals(featureName))
        {
            return new Boolean(isAbstract());
        }
        else
        // property
        if("visibility".equals(featureName))
        {
            return getVisibility();
        }
        else
        // property
        if("multiplicity".equals(featureName))
        {
            return getMultiplicity();
        }
        else
        // reference
        if("type".equals(featureName))
        {
            return getType();
        }
        else
        // reference
        if("requiredElements".equals(featureName))
        {
            return getRequiredElements();
        }
        else
        // reference
        if("container".equals(featureName))
        {
            return getContainer();
        }
        else
        // reference
        if("constraints".equals(featureName))
        {
            return getConstraints();
        }
        else
        // reference
        if("supertypes".equals(featureName))
        {
            return getSupertypes();
        }
        else
        // composite
        if("contents".equals(featureName))
        {
            return getContents();
        }
        else
        {
            // Any other name, including null, ends here rather than returning null.
            throw new InvalidCallException(
                featureName,
                this,
                "no such feature: " + featureName);
        }
    }
}
