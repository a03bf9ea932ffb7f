/*
 * Implements a MOF structure field as a typed element. Its only features are name, qualifiedName,
 * annotation, type, requiredElements, container and constraints; it has none of the multiplicity,
 * scope or visibility features that StructuralFeatureImpl adds. The container is looked up in the
 * repository's Contains association. refGetValue and refSetValue map these names to the inherited
 * accessors and reject any other name.
 */
package com.elnerel.catools.tas.mof.model;

import com.elnerel.catools.tas.mof.TASMofRepository;
import com.elnerel.jmi.reflect.AbstractRefClass;
import com.elnerel.jmi.reflect.AbstractRepository;

import java.util.Collection;
import java.util.List;

import javax.jmi.reflect.InvalidCallException;
import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefFeatured;
import javax.jmi.reflect.RefObject;

public class StructureFieldImpl extends TypedElementImpl
    implements StructureField
{
    public StructureFieldImpl(
        AbstractRepository repository,
        AbstractRefClass proxy,
        String MofId)
    {
        super(repository, proxy, MofId);
    }

    /**
     * Sets the name, qualified name and annotation with events off. A null qualified name adds
     * nothing.
     */
    public StructureFieldImpl(
        AbstractRepository repository,
        AbstractRefClass proxy,
        String MofId,
        String __name,
        List __qualifiedName,
        String __annotation)
    {
        this(repository, proxy, MofId);
        try
        {
            // The finally block turns events back on even if a setter throws.
            doTriggerEvents = false;
            setName(__name);
            if(__qualifiedName != null)
            {
                // The given names are appended to the collection that getQualifiedName returns,
                // not assigned through a setter.
                getQualifiedName().addAll(__qualifiedName);
            }
            setAnnotation(__annotation);
        }
        finally
        {
            doTriggerEvents = true;
        }
    }

    public RefFeatured refImmediateComposite()
    {
        // Nothing is stored for the composite; the Contains association is asked for this field's
        // container.
        RefObject composite =
            ((ContainsImpl) ((TASMofRepository)mof_getRepository()).getModelPackage().getContains()).getContainer(
                this);
        if(composite != null)
        {
            return composite;
        }
        return null;
    }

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
            // Adds the value to the constraints collection instead of replacing it, so repeated
            // calls accumulate constraints.
            Collection c = (Collection) refGetValue("constraints");
            c.add(value);
        }
        else
        {
            // Names such as multiplicity, which structural features do accept, are rejected here,
            // as are the read-only qualifiedName and requiredElements.
            throw new InvalidCallException(
                featureName,
                this,
                "no such feature: " + featureName);
        }
    }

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
        // reference
        if("type".equals(featureName))
        {
            // The type comes from the accessors inherited from TypedElementImpl.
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
        {
            throw new InvalidCallException(
                featureName,
                this,
                "no such feature: " + featureName);
        }
    }
}
