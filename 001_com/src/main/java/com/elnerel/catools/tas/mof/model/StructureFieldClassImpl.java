/*
 * Class proxy that creates StructureField instances, either with empty properties or with a name,
 * qualified name and annotation, and adds each to its own instances. Both factories keep the same
 * order: checkCreate yields an event, the instance is built and added, then commitCreate gets that
 * event with the new instance. refCreateInstance sends reflective creation to one of the two
 * factories.
 */
package com.elnerel.catools.tas.mof.model;

import com.elnerel.catools.tas.mof.TASMofRepository;
import com.elnerel.catools.tas.mof.event.TASMofPropertyChangeEvent;
import com.elnerel.jmi.reflect.AbstractRefClass;
import com.elnerel.jmi.reflect.AbstractRepository;

import java.util.List;

import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefObject;

import org.omg.mof.model.StructureFieldClass;

public class StructureFieldClassImpl extends AbstractRefClass
    implements StructureFieldClass
{

    StructureFieldClassImpl(AbstractRepository repository)
    {
        super(repository);
    }

    protected void initDefaults()
    {
        // empty
    }

    /**
     * Creates instance of StructureField with empty property values, no links.
     */
    public org.omg.mof.model.StructureField createStructureField()
        throws JmiException
    {
        TASMofPropertyChangeEvent event = checkCreate();
        StructureFieldImpl instance = new StructureFieldImpl(mof_getRepository(), this, null);
        addInstance(instance);
        commitCreate(event, instance);
        return instance;
    }

    /**
     * Creates instance of StructureField with given property values, no links.
     */
    public org.omg.mof.model.StructureField createStructureField(
        String _name,
        List _qualifiedName,
        String _annotation)
        throws JmiException
    {
        TASMofPropertyChangeEvent event = checkCreate();
        StructureFieldImpl instance =
            new StructureFieldImpl(mof_getRepository(), this, null, _name, _qualifiedName, _annotation);
        addInstance(instance);
        commitCreate(event, instance);
        return instance;
    }

    public RefObject refCreateInstance(
        List args)
        throws JmiException
    {
        // A null list gives an instance with empty properties. Any other list must hold name,
        // qualified name and annotation at indexes 0 to 2, or get or the casts throw.
        if(args == null)
        {
            return createStructureField();
        }
        return createStructureField(
            (String) args.get(0),
            (List) args.get(1),
            (String) args.get(2));
    }

    public RefObject refMetaObject()
    {
        // The repository must be a TASMofRepository whose model package is a ModelPackageImpl, or
        // these casts throw ClassCastException.
        return ((ModelPackageImpl) ((TASMofRepository)repository).getModelPackage()).getMetaObjectForStructureField();
    }
}
