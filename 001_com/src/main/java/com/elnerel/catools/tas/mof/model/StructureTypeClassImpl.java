package com.elnerel.catools.tas.mof.model;

import com.elnerel.catools.tas.mof.TASMofRepository;
import com.elnerel.catools.tas.mof.event.TASMofPropertyChangeEvent;
import com.elnerel.jmi.reflect.AbstractRefClass;
import com.elnerel.jmi.reflect.AbstractRepository;

import java.util.List;

import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefObject;

import org.omg.mof.model.StructureTypeClass;
import org.omg.mof.model.VisibilityKind;

/**
 * The factory to create instances of <code>org.omg.mof.model.StructureType</code>.
 * 
 * @stereotype jmi-type
 * 
 * @see AbstractRefClass
 */
public class StructureTypeClassImpl extends AbstractRefClass implements StructureTypeClass
{
    /**
     * Only repositories are allowed to create instances of this class.
     */
    StructureTypeClassImpl(AbstractRepository repository)
    {
        super(repository);
    }

    //
    // Interface org.omg.mof.model.StructureTypeClass
    //

    public org.omg.mof.model.StructureType createStructureType() throws JmiException
    {
        // before calling event methods do internal check
        TASMofPropertyChangeEvent event = checkCreate();

        // create concrete class
        StructureTypeImpl instance = new StructureTypeImpl(mof_getRepository(), this, null);

        // and register instance
        addInstance(instance);

        // physically save instance
        commitCreate(event, instance);

        return instance;
    }

    /**
     * Same check, create, register and commit sequence as the no-argument factory. The constructor
     * sets the attributes with events disabled, so only the creation event from checkCreate and
     * commitCreate is reported for the new instance.
     */
    public org.omg.mof.model.StructureType createStructureType(
        String name, 
        List qualifiedName, 
        String annotation, 
        boolean isRoot, 
        boolean isLeaf, 
        boolean isAbstract, 
        VisibilityKind visibility) throws JmiException
    {
        // before calling event methods do internal check
        TASMofPropertyChangeEvent event = checkCreate();

        // create concrete class
        StructureTypeImpl instance = new StructureTypeImpl(mof_getRepository(), this, null, name, qualifiedName, annotation, isRoot, isLeaf, isAbstract, visibility);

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
        // A null list selects the no-argument factory. An empty list is not treated like null and
        // fails on the first get.
        if (args == null)
        {
            return createStructureType();
        }
        else
        {
            // Positions are name, qualifiedName, annotation, isRoot, isLeaf, isAbstract,
            // visibility. A shorter list throws IndexOutOfBoundsException, a wrong element type
            // throws ClassCastException, and a null at positions 3 to 5 throws
            // NullPointerException when unboxed.
            return createStructureType((String) args.get(0), (List) args.get(1), (String) args.get(2), ((Boolean) args.get(3)).booleanValue(), ((Boolean) args.get(4)).booleanValue(), ((Boolean) args.get(5)).booleanValue(), (VisibilityKind) args.get(6));
        }
    }

    /**
     * JMI: Get the meta object that represents the StructureType class.
     * 
     * @return The meta object that represents the StructureType class.
     */
    public RefObject refMetaObject()
    {
        // Requires the repository to be a TASMofRepository whose model package is a
        // ModelPackageImpl; otherwise the casts throw ClassCastException.
        return ((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForStructureType();
    }

    protected void initDefaults()
    {
    }
}
