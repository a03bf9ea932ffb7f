/*
 * Acts as the factory and class proxy for Constant objects. Each create method runs the same
 * sequence: checkCreate yields an event, the ConstantImpl is built with a null MofId and
 * registered with addInstance, and only then is it passed with that event to commitCreate.
 * refCreateInstance chooses between the empty factory and the four-value factory by whether an
 * argument list is given.
 */
package com.elnerel.catools.tas.mof.model;

import com.elnerel.catools.tas.mof.TASMofRepository;
import com.elnerel.catools.tas.mof.event.TASMofPropertyChangeEvent;
import com.elnerel.jmi.reflect.AbstractRefClass;
import com.elnerel.jmi.reflect.AbstractRepository;

import java.util.List;

import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefObject;

import org.omg.mof.model.ConstantClass;

public class ConstantClassImpl extends AbstractRefClass
    implements ConstantClass
{

    ConstantClassImpl(AbstractRepository repository)
    {
        super(repository);
    }

    protected void initDefaults()
    {
        // empty
    }

    /**
     * Creates instance of Constant with empty property values, no links.
     */
    public org.omg.mof.model.Constant createConstant()
        throws JmiException
    {
        TASMofPropertyChangeEvent event = checkCreate();
        ConstantImpl instance = new ConstantImpl(mof_getRepository(), this, null);
        addInstance(instance);
        commitCreate(event, instance);
        return instance;
    }

    /**
     * Creates instance of Constant with given property values, no links.
     */
    public org.omg.mof.model.Constant createConstant(
        String _name,
        List _qualifiedName,
        String _annotation,
        String _value)
        throws JmiException
    {
        TASMofPropertyChangeEvent event = checkCreate();
        ConstantImpl instance =
            new ConstantImpl(mof_getRepository(), this, null, _name, _qualifiedName, _annotation, _value);
        addInstance(instance);
        commitCreate(event, instance);
        return instance;
    }

    /**
     * A null list creates an empty Constant. Otherwise the list is read by position as name,
     * qualified name, annotation and value. A list shorter than four throws
     * IndexOutOfBoundsException, and a wrongly typed entry throws ClassCastException.
     */
    public RefObject refCreateInstance(
        List args)
        throws JmiException
    {
        if(args == null)
        {
            return createConstant();
        }
        return createConstant(
            (String) args.get(0),
            (List) args.get(1),
            (String) args.get(2),
            (String) args.get(3));
    }

    public RefObject refMetaObject()
    {
        return ((ModelPackageImpl) ((TASMofRepository)repository).getModelPackage()).getMetaObjectForConstant();
    }
}
