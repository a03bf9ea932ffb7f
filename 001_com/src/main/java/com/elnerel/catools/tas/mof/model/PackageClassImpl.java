/*
 * Class proxy that creates Package objects and reports the Package metaclass. Each factory takes
 * an event from checkCreate, builds a PackageImpl with a null MOF id, registers it with
 * addInstance, and then passes it with the event to commitCreate. refCreateInstance maps
 * reflective creation onto the two factories depending on whether arguments are given.
 */
package com.elnerel.catools.tas.mof.model;

import com.elnerel.catools.tas.mof.TASMofRepository;
import com.elnerel.catools.tas.mof.event.TASMofPropertyChangeEvent;
import com.elnerel.jmi.reflect.AbstractRefClass;
import com.elnerel.jmi.reflect.AbstractRepository;

import java.util.List;

import javax.jmi.reflect.RefObject;

import org.omg.mof.model.PackageClass;
import org.omg.mof.model.VisibilityKind;

//PackageClassImpl
public class PackageClassImpl extends AbstractRefClass implements PackageClass {

    //proxy constructor
    PackageClassImpl(
        AbstractRepository repository
    ) {
        super(repository);
    }

    //AbstractRefClass.initDefaults: nothing to initialize
    protected void initDefaults() {
    }

    //PackageClass.createPackage
    public org.omg.mof.model.Package createPackage() 
        throws
             javax.jmi.reflect.JmiException
    {
        TASMofPropertyChangeEvent event = checkCreate();
        PackageImpl instance = new PackageImpl(mof_getRepository(), this, null);
        addInstance(instance);
        commitCreate(event, instance);
        return instance;

    }

    //PackageClass.createPackage
    public org.omg.mof.model.Package createPackage(
        java.lang.String __name,
        java.util.List __qualifiedName,
        java.lang.String __annotation,
        boolean __isRoot,
        boolean __isLeaf,
        boolean __isAbstract,
        org.omg.mof.model.VisibilityKind __visibility
    ) 
        throws
             javax.jmi.reflect.JmiException
    {
        // Unlike the operation and exception factories, this one takes the three flags isRoot,
        // isLeaf and isAbstract plus a visibility, but no scope.
        TASMofPropertyChangeEvent event = checkCreate();
        PackageImpl instance = new PackageImpl(
            mof_getRepository(), 
            this, 
            null, 
            __name, 
            __qualifiedName, 
            __annotation, 
            __isRoot, 
            __isLeaf, 
            __isAbstract, 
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
        // A null list uses the empty factory. Otherwise seven elements are read by position: name,
        // qualifiedName, annotation, then three non-null Booleans for isRoot, isLeaf and
        // isAbstract, then a VisibilityKind. Example: ["p", null, null, FALSE, FALSE, TRUE, v]
        // makes an abstract package named p. A shorter list makes List.get throw, and a null flag
        // fails when it is unboxed.
        if (args == null) {
            return createPackage();
        } else {
            return createPackage(
                (String)args.get(0), 
                (List)args.get(1), 
                (String)args.get(2), 
                ((Boolean)args.get(3)).booleanValue(), 
                ((Boolean)args.get(4)).booleanValue(), 
                ((Boolean)args.get(5)).booleanValue(), 
                (VisibilityKind)args.get(6)
            );
        }
    }

    //AbstractRefClass.refMetaObject
    public RefObject refMetaObject (
    ) {
        // The casts require a TASMofRepository whose model package is a ModelPackageImpl.
        return 
            ((ModelPackageImpl)((TASMofRepository)repository).getModelPackage()).
                getMetaObjectForPackage();
    }

    //PackageClassImpl
}
