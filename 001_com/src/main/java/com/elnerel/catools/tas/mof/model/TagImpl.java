package com.elnerel.catools.tas.mof.model;

import com.elnerel.catools.tas.mof.TASMofRepository;
import com.elnerel.jmi.reflect.AbstractRefBaseObject;
import com.elnerel.jmi.reflect.AbstractRefClass;
import com.elnerel.jmi.reflect.AbstractRefFeatured;
import com.elnerel.jmi.reflect.AbstractRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.jmi.reflect.InvalidCallException;
import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefFeatured;
import javax.jmi.reflect.RefObject;

/**
 * <code>org.omg.mof.model.Tag</code>.
 * 
 * @stereotype jmi-type
 * @stereotype concrete
 * 
 * @see ModelElement
 */
public class TagImpl extends ModelElementImpl implements Tag
{
    /**
     * Create an instance of this class by assigning the specified instance 
     * identifier.
     * 
     * @param proxy The <code>javax.jmi.reflect.RefClass</code> instance 
     *              associated with this instance.
     * @param aMofId The instance identifier to assign to this instance.
     */
    public TagImpl(AbstractRepository repository, AbstractRefClass proxy, String aMofId)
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
     * @param tagId The attribute value for 'tagId'.
     * @param values The attribute value for 'values'.
     */
    public TagImpl(
        AbstractRepository repository, 
        AbstractRefClass proxy, 
        String aMofId, 
        String name, 
        List qualifiedName, 
        String annotation, 
        String tagId, 
        List values)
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
            // Null lists are skipped. Otherwise qualifiedName and values are appended in order to
            // the lists returned by their getters, because values has no setter.
            if (qualifiedName != null) getQualifiedName().addAll(qualifiedName);
            setAnnotation(annotation);
            setTagId(tagId);
            if (values != null) getValues().addAll(values);
        }
        finally
        {
            // enable events again
            this.doTriggerEvents = true;
        }
    }

    //
    // Accessors for Tag::tagId
    //

    public static String __getTagId(Tag element) throws JmiException
    {
        // Accepts any Tag but casts it to AbstractRefFeatured, so a Tag not built on that class
        // throws ClassCastException. The value lives under the key "tagId", which must match the
        // one used by __setTagId.
        return (String) ((AbstractRefFeatured) element).getValue("tagId");
    }

    public String getTagId() throws JmiException
    {
        return __getTagId(this);
    }

    public static void __setTagId(Tag element, String newValue) throws JmiException
    {
        ((AbstractRefFeatured) element).setValue("tagId", newValue);
    }
    
    public void setTagId(String newValue) throws JmiException
    {
        __setTagId(this, newValue);
    }
    
    //
    // Accessors for Tag::values
    //

    public static List __getValues(Tag element) throws JmiException
    {
        // A new ArrayList is passed as the default on every call. There is no setter for values:
        // the constructor and refSetValue change it only by adding to the list returned here.
        return ((List) ((AbstractRefFeatured) element).getValue("values", new ArrayList()));
    }

    public List getValues() throws JmiException
    {
        return __getValues(this);
    }

    //
    // Accessors for Tag::elements
    //

    public static Collection __getElements(Tag element) throws JmiException
    {
        // Elements are not stored on the tag. They are looked up through the AttachesTo
        // association of the repository's model package on every call.
        return ((TASMofRepository)((AbstractRefBaseObject) element).mof_getRepository()).getModelPackage().getAttachesTo().getModelElement(element);
    }

    public java.util.Collection getElements() throws JmiException
    {
        return __getElements(this);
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
     * name, annotation, tagId and container are replaced. For values, constraints and elements the
     * value is appended as one element. qualifiedName and requiredElements are read-only here.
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
        else if ("tagId".equals(featureName))
        {
            setTagId((String) value);
        }
        else if ("values".equals(featureName))
        {
            Collection c = (Collection) refGetValue("values");
            c.add(value);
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
        else if ("elements".equals(featureName))
        {
            // The collection comes from the AttachesTo lookup, not from a field of this tag.
            Collection c = (Collection) refGetValue("elements");
            c.add(value);
        }
        else
        {
            // Also reached for qualifiedName and requiredElements, which only refGetValue accepts.
            throw new InvalidCallException(featureName, this, "no such feature: " + featureName);
        }
    }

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
        else if ("tagId".equals(featureName))
        {
            return getTagId();
        }
        else if ("values".equals(featureName))
        {
            return getValues();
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
        else if ("elements".equals(featureName))
        {
            return getElements();
        }
        else
        {
            throw new InvalidCallException(featureName, this, "no such feature: " + featureName);
        }
    }
}
