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

/**
 * <code>org.omg.mof.model.TypedElement</code>.
 * 
 *  @stereotype jmi-type
 *  @stereotype concrete
 *  
 * @see ModelElement
 */
public class TypedElementImpl extends ModelElementImpl implements TypedElement
{
    /**
     * Create an instance of this class by assigning the specified instance 
     * identifier.
     * 
     * @param proxy The <code>javax.jmi.reflect.RefClass</code> instance 
     *              associated with this instance.
     * @param aMofId The instance identifier to assign to this instance.
     */
    public TypedElementImpl(AbstractRepository repository, AbstractRefClass proxy, String aMofId)
    {
        // set class proxy
        super(repository, proxy, aMofId);
    }

    /**
     * Create an instance of this class by assigning the specified instance 
     * identifier and the given attribute values.
     *
     * No events are triggered while the attribute values are set.
     *
     * @param proxy The <code>javax.jmi.reflect.RefClass</code> instance 
     *              associated with this instance.
     * @param aMofId The instance identifier to assign to this instance.
     * @param name The attribute value for 'name'.
     * @param qualifiedName The attribute value for 'qualifiedName'.
     * @param annotation The attribute value for 'annotation'.
     */
    public TypedElementImpl(
        AbstractRepository repository, 
        AbstractRefClass proxy, 
        String aMofId, 
        String name, 
        List qualifiedName, 
        String annotation)
    {
        // set initial values
        this(repository, proxy, aMofId);

        // set attributes
        try
        {
            // disable events first
            this.doTriggerEvents = false;

            // set attributes
            setName(name);
            // A null qualifiedName leaves the list untouched. Otherwise its entries are appended
            // in order. The type is not among the constructor arguments and has to be set
            // afterwards through setType.
            if (qualifiedName != null) getQualifiedName().addAll(qualifiedName);
            setAnnotation(annotation);
        }
        finally
        {
            // enable events again
            this.doTriggerEvents = true;
        }
    }
    
    //
    // Accessors for TypedElement::type
    //

    public static org.omg.mof.model.Classifier __getType(TypedElement element) throws JmiException
    {
        // the type is held by the IsOfType association
        return ((TASMofRepository)((AbstractRefBaseObject)element).mof_getRepository()).getModelPackage().getIsOfType().getType(element);
    }

    /**
     * The type is not stored on the element. It is looked up through IsOfType on every call, so it
     * reflects the current links of that association.
     */
    public org.omg.mof.model.Classifier getType() throws JmiException
    {
        return __getType(this);
    }

    /**
     * The argument order is type first, element second, which is the reverse of getType(element);
     * swapping them links the wrong ends.
     */
    public static void __setType(TypedElement element, org.omg.mof.model.Classifier newValue) throws JmiException
    {
        // link the type to the element through the IsOfType association
        ((TASMofRepository)((AbstractRefBaseObject)element).mof_getRepository()).getModelPackage().getIsOfType().add(newValue, element);
    }
    
    public void setType(org.omg.mof.model.Classifier newValue) throws JmiException
    {
        __setType(this, newValue);
    }
    
    //
    // Interface javax.jmi.reflect.RefObject
    //

    public RefFeatured refImmediateComposite()
    {
        // search composite containing this element
        RefObject composite = ((ContainsImpl) ((TASMofRepository) mof_getRepository()).getModelPackage().getContains()).getContainer(this);

        // return found composite
        if (composite != null) return composite;

        // object has no parent
        return null;
    }

    /**
     * name, annotation, container and type are replaced. constraints gets the value appended as
     * one element. qualifiedName and requiredElements are read-only here.
     */
    public void refSetValue(String featureName, Object value) throws JmiException
    {
        if ("name".equals(featureName))
        {
            setName((String) value);
        }
        else if ("annotation".equals(featureName))
        {
            setAnnotation((String) value);
        }
        else if ("container".equals(featureName))
        {
            setContainer((org.omg.mof.model.Namespace) value);
        }
        else if ("constraints".equals(featureName))
        {
            Collection c = (Collection) refGetValue("constraints");
            c.add(value);
        }
        else if ("type".equals(featureName))
        {
            // A value that is not a Classifier throws ClassCastException before any link is made.
            setType((org.omg.mof.model.Classifier) value);
        }
        else
        {
            // Also reached for qualifiedName and requiredElements, which only refGetValue accepts.
            throw new InvalidCallException(featureName, this, "no such feature: " + featureName);
        }
    }

    /**
     * Accepts every name refSetValue accepts plus qualifiedName and requiredElements.
     */
    public Object refGetValue(String featureName) throws JmiException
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
        else if ("type".equals(featureName))
        {
            return getType();
        }
        else
        {
            throw new InvalidCallException(featureName, this, "no such feature: " + featureName);
        }
    }
}
