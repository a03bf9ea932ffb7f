/*
 * Class proxy for namespaces with no factory methods of its own. initDefaults is empty, and
 * refMetaObject gets the metaclass from the repository's model package, which must be a
 * ModelPackageImpl inside a TASMofRepository.
 */
package com.elnerel.catools.tas.mof.model;

import com.elnerel.catools.tas.mof.TASMofRepository;
import com.elnerel.jmi.reflect.AbstractRefClass;
import com.elnerel.jmi.reflect.AbstractRepository;

import javax.jmi.reflect.RefObject;

import org.omg.mof.model.NamespaceClass;

//NamespaceClassImpl
public class NamespaceClassImpl extends AbstractRefClass implements NamespaceClass {

    //proxy constructor
    NamespaceClassImpl(
        AbstractRepository repository
    ) {
        super(repository);
    }

    //AbstractRefClass.initDefaults: nothing to initialize
    protected void initDefaults() {
    }

    //AbstractRefClass.refMetaObject
    public RefObject refMetaObject (
    ) {
        return 
            ((ModelPackageImpl)((TASMofRepository)repository).getModelPackage()).
                getMetaObjectForNamespace();
    }

    //NamespaceClassImpl
}
