/*
 * Class proxy that creates MofException objects for the repository and reports its own metaclass.
 * Both factory methods follow the same sequence: checkCreate yields an event, a new
 * MofExceptionImpl is built with a null MOF id, it is registered with addInstance, and it is then
 * handed with that event to commitCreate. refCreateInstance is the reflective entry point and
 * picks one of the two factories depending on whether an argument list is given.
 */
package com.elnerel.catools.tas.mof.model;

import com.elnerel.catools.tas.mof.TASMofRepository;
import com.elnerel.catools.tas.mof.event.TASMofPropertyChangeEvent;
import com.elnerel.jmi.reflect.AbstractRefClass;
import com.elnerel.jmi.reflect.AbstractRepository;

import java.util.List;

import javax.jmi.reflect.RefObject;

import org.omg.mof.model.MofExceptionClass;
import org.omg.mof.model.ScopeKind;
import org.omg.mof.model.VisibilityKind;

//MofExceptionClassImpl
public class MofExceptionClassImpl extends AbstractRefClass implements MofExceptionClass {

    //proxy constructor
    MofExceptionClassImpl(
        AbstractRepository repository
    ) {
        super(repository);
    }

    //AbstractRefClass.initDefaults: nothing to initialize
    protected void initDefaults() {
    }

    //MofExceptionClass.createMofException
    public org.omg.mof.model.MofException createMofException() 
        throws
             javax.jmi.reflect.JmiException
    {
        // The event taken here before construction is the one passed to commitCreate at the end,
        // after addInstance has registered the finished instance.
        TASMofPropertyChangeEvent event = checkCreate();
        MofExceptionImpl instance = new MofExceptionImpl(mof_getRepository(), this, null);
        addInstance(instance);
        commitCreate(event, instance);
        return instance;

    }

    //MofExceptionClass.createMofException
    public org.omg.mof.model.MofException createMofException(
        java.lang.String __name,
        java.util.List __qualifiedName,
        java.lang.String __annotation,
        org.omg.mof.model.ScopeKind __scope,
        org.omg.mof.model.VisibilityKind __visibility
    ) 
        throws
             javax.jmi.reflect.JmiException
    {
        TASMofPropertyChangeEvent event = checkCreate();
        MofExceptionImpl instance = new MofExceptionImpl(
            mof_getRepository(), 
            this, 
            null, 
            __name, 
            __qualifiedName, 
            __annotation, 
            __scope, 
            __visibility
        );
        addInstance(instance);
        commitCreate(event, instance);
        return instance;

    }

    //AbstractRefClass.refCreateInstance
    public RefObject refCreateInstance(
        List args
    )
        throws javax.jmi.reflect.JmiException
    {
        // A null list selects the empty factory. Otherwise the list is read by position as name,
        // qualifiedName, annotation, scope and visibility, so it needs at least five elements of
        // those types, or List.get or a cast throws. Example: ["E", null, null, s, v] creates an
        // exception named E with an empty qualified name.
        if (args == null) {
            return createMofException();
        } else {
            return createMofException(
                (String)args.get(0), 
                (List)args.get(1), 
                (String)args.get(2), 
                (ScopeKind)args.get(3), 
                (VisibilityKind)args.get(4)
            );
        }
    }

    //AbstractRefClass.refMetaObject
    public RefObject refMetaObject (
    ) {
        // The repository must be a TASMofRepository whose model package is a ModelPackageImpl, or
        // the casts throw ClassCastException.
        return 
            ((ModelPackageImpl)((TASMofRepository)repository).getModelPackage()).
                getMetaObjectForMofException();
    }

    //MofExceptionClassImpl
}
