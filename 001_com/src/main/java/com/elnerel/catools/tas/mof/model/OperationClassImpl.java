/*
 * Class proxy that creates Operation objects and reports the Operation metaclass. Both factories
 * take an event from checkCreate, build an OperationImpl with a null MOF id, register it with
 * addInstance, and pass it with the event to commitCreate. refCreateInstance routes reflective
 * creation to one of the two.
 */
package com.elnerel.catools.tas.mof.model;

import com.elnerel.catools.tas.mof.TASMofRepository;
import com.elnerel.catools.tas.mof.event.TASMofPropertyChangeEvent;
import com.elnerel.jmi.reflect.AbstractRefClass;
import com.elnerel.jmi.reflect.AbstractRepository;

import java.util.List;

import javax.jmi.reflect.RefObject;

import org.omg.mof.model.OperationClass;
import org.omg.mof.model.ScopeKind;
import org.omg.mof.model.VisibilityKind;

//OperationClassImpl
public class OperationClassImpl extends AbstractRefClass implements OperationClass {

    //proxy constructor
    OperationClassImpl(
        AbstractRepository repository
    ) {
        super(repository);
    }

    //AbstractRefClass.initDefaults: nothing to initialize
    protected void initDefaults() {
    }

    //OperationClass.createOperation
    public org.omg.mof.model.Operation createOperation()
        throws javax.jmi.reflect.JmiException
    {
        TASMofPropertyChangeEvent event = checkCreate();
        OperationImpl instance = new OperationImpl(mof_getRepository(), this, null);
        addInstance(instance);
        commitCreate(event, instance);
        return instance;
    }

    //OperationClass.createOperation
    public org.omg.mof.model.Operation createOperation(
        java.lang.String __name,
        java.util.List __qualifiedName,
        java.lang.String __annotation,
        org.omg.mof.model.ScopeKind __scope,
        org.omg.mof.model.VisibilityKind __visibility,
        boolean __isQuery
    ) 
        throws 
            javax.jmi.reflect.JmiException
    {
        // The instance is fully initialised, including isQuery, before addInstance and
        // commitCreate receive it.
        TASMofPropertyChangeEvent event = checkCreate();
        OperationImpl instance = new OperationImpl(
            mof_getRepository(), 
            this, 
            null, 
            __name, 
            __qualifiedName, 
            __annotation, 
            __scope, 
            __visibility, 
            __isQuery
        );
        addInstance(instance);
        commitCreate(event, instance);
        return instance;
    }

    //AbstractRefClass.refCreateInstance
    public RefObject refCreateInstance(List args)
        throws 
            javax.jmi.reflect.JmiException
    {
        // A null list calls the empty factory. Otherwise six elements are read by position: name,
        // qualifiedName, annotation, scope, visibility, and a Boolean for isQuery that is unboxed
        // and so must be non-null. Example: ["op", null, null, s, v, Boolean.TRUE] creates a query
        // operation named op with an empty qualified name.
        if (args == null) {
            return createOperation();
        } else {
            return createOperation(
                (String)args.get(0), 
                (List)args.get(1), 
                (String)args.get(2), 
                (ScopeKind)args.get(3), 
                (VisibilityKind)args.get(4), 
                ((Boolean)args.get(5)).booleanValue()
            );
        }
    }

    //AbstractRefClass.refMetaObject
    public RefObject refMetaObject()
    {
        // The repository must be a TASMofRepository with a ModelPackageImpl model package, or the
        // casts throw ClassCastException.
        return 
            ((ModelPackageImpl)((TASMofRepository)repository).getModelPackage()).
                getMetaObjectForOperation();
    }

    //OperationClassImpl
}
