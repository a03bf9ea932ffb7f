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

import org.omg.mof.model.VisibilityKind;

/**
 * <code>org.omg.mof.model.StructureType</code>.
 * 
 * @stereotype jmi-type
 * @stereotype concrete
 * 
 * @see DataType
 */
public class StructureTypeImpl extends DataTypeImpl implements StructureType
{
    /**
     * Create an instance of this class by assigning the specified instance 
     * identifier.
     * 
     * @param proxy The <code>javax.jmi.reflect.RefClass</code> instance 
     *              associated with this instance.
     * @param aMofId The instance identifier to assign to this instance.
     */
    public StructureTypeImpl(AbstractRepository repository, AbstractRefClass proxy, String aMofId)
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
     * @param isRoot The attribute value for 'isRoot'.
     * @param isLeaf The attribute value for 'isLeaf'.
     * @param isAbstract The attribute value for 'isAbstract'.
     * @param visibility The attribute value for 'visibility'.
     */
    public StructureTypeImpl(
        AbstractRepository repository, 
        AbstractRefClass proxy, 
        String aMofId, 
        String name, 
        List qualifiedName, 
        String annotation, 
        boolean isRoot, 
        boolean isLeaf,
        boolean isAbstract, 
        VisibilityKind visibility)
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
            // A null qualifiedName leaves the list untouched. Otherwise the entries are appended
            // in order to whatever the list already holds, not swapped in as a new list. These
            // setters run while doTriggerEvents is false, and the finally block turns it back on
            // even when one of them throws.
            if (qualifiedName != null) getQualifiedName().addAll(qualifiedName);
            setAnnotation(annotation);
            setRoot(isRoot);
            setLeaf(isLeaf);
            setAbstract(isAbstract);
            setVisibility(visibility);
        }
        finally
        {
            // enable events again
            this.doTriggerEvents = true;
        }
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
     * Single-valued features are replaced. For supertypes, contents and constraints the value is
     * appended as one element to the current collection. qualifiedName and requiredElements can be
     * read but not set here and end in the InvalidCallException branch.
     */
    public void refSetValue(String featureName, Object value) throws JmiException
    {
        if ("isRoot".equals(featureName))
        {
            // A null value throws NullPointerException on unboxing, and a non-Boolean throws
            // ClassCastException. The same holds for isLeaf and isAbstract.
            setRoot(((Boolean) value).booleanValue());
        }
        else if ("isLeaf".equals(featureName))
        {
            setLeaf(((Boolean) value).booleanValue());
        }
        else if ("isAbstract".equals(featureName))
        {
            setAbstract(((Boolean) value).booleanValue());
        }
        else if ("visibility".equals(featureName))
        {
            setVisibility((VisibilityKind) value);
        }
        else if ("name".equals(featureName))
        {
            setName((String) value);
        }
        else if ("annotation".equals(featureName))
        {
            setAnnotation((String) value);
        }
        else if ("supertypes".equals(featureName))
        {
            // Goes through refGetValue, so the add lands in the collection getSupertypes returns.
            // Passing a whole collection adds it as a single element rather than merging its
            // contents.
            Collection c = (Collection) refGetValue("supertypes");
            c.add(value);
        }
        else if ("contents".equals(featureName))
        {
            Collection c = (Collection) refGetValue("contents");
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
        else
        {
            throw new InvalidCallException(featureName, this, "no such feature: " + featureName);
        }

    }

    /**
     * Accepts every name refSetValue accepts plus qualifiedName and requiredElements.
     */
    public Object refGetValue(String featureName) throws JmiException
    {
        if ("isRoot".equals(featureName))
        {
            // A new Boolean object is returned on each call, so results must be compared with
            // equals, not ==.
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
            throw new InvalidCallException(featureName, this, "no such feature: " + featureName);
        }
    }
}
