package com.elnerel.catools.tas.mof.model;

import com.elnerel.catools.tas.mof.TASMofRepository;
import com.elnerel.catools.tas.mof.event.TASMofPropertyChangeEvent;
import com.elnerel.jmi.reflect.AbstractRefClass;
import com.elnerel.jmi.reflect.AbstractRepository;

import java.util.List;

import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefObject;

import org.omg.mof.model.TagClass;

/**
 * The factory to create instances of <code>org.omg.mof.model.Tag</code>.
 * 
 * @stereotype jmi-type
 * 
 * @see AbstractRefClass
 */
public class TagClassImpl extends AbstractRefClass implements TagClass
{
    /**
     * Only repositories are allowed to create instances of this class.
     */
    TagClassImpl(AbstractRepository repository)
    {
        super(repository);
    }

    //
    // Interface org.omg.mof.model.TagClass
    //

    public org.omg.mof.model.Tag createTag() throws JmiException
    {
        // before calling event methods do internal check
        TASMofPropertyChangeEvent event = checkCreate();

        // create concrete class
        TagImpl instance = new TagImpl(mof_getRepository(), this, null);

        // and register instance
        addInstance(instance);

        // physically save instance
        commitCreate(event, instance);

        return instance;
    }

    /**
     * The attribute values are set by the constructor with events disabled, so only the creation
     * event from checkCreate and commitCreate is reported.
     */
    public org.omg.mof.model.Tag createTag(
        String name, 
        List qualifiedName, 
        String annotation, 
        String tagId, 
        List values) throws JmiException
    {
        // before calling event methods do internal check
        TASMofPropertyChangeEvent event = checkCreate();

        // create concrete class
        TagImpl instance = new TagImpl(mof_getRepository(), this, null, name, qualifiedName, annotation, tagId, values);

        // and register instance
        addInstance(instance);

        // physically save instance
        commitCreate(event, instance);

        return instance;
    }

    //
    // Interface javax.jmi.reflect.RefClass
    //

    public RefObject refCreateInstance(List args) throws JmiException
    {
        // A null list selects the no-argument factory. Otherwise the list must hold five entries:
        // name, qualifiedName, annotation, tagId, values.
        if (args == null)
        {
            return createTag();
        }
        else
        {
            // A shorter list throws IndexOutOfBoundsException and a wrong element type throws
            // ClassCastException. Null at positions 1 and 4 is accepted; the constructor then
            // leaves those lists untouched.
            return createTag((String) args.get(0), (List) args.get(1), (String) args.get(2), (String) args.get(3), (List) args.get(4));
        }
    }

    /**
     * JMI: Get the meta object that represents the Tag class.
     * 
     * @return The meta object that represents the Tag class.
     */
    public RefObject refMetaObject()
    {
        // Requires the repository to be a TASMofRepository whose model package is a
        // ModelPackageImpl; otherwise the casts throw ClassCastException.
        return ((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForTag();
    }

    protected void initDefaults()
    {
    }
}
