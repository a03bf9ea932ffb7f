package com.elnerel.catools.tas.mof.model;

import com.elnerel.catools.tas.mof.TASMofRepository;
import com.elnerel.jmi.reflect.AbstractRefClass;
import com.elnerel.jmi.reflect.AbstractRepository;

import javax.jmi.reflect.RefObject;

import org.omg.mof.model.TypedElementClass;

/**
 * The class proxy for <code>org.omg.mof.model.TypedElement</code>.
 * 
 * @stereotype jmi-type
 * @stereotype interface
 * 
 * @see ModelElementClass
 */
public class TypedElementClassImpl extends AbstractRefClass implements TypedElementClass
{
    /**
     * Only repositories are allowed to create instances of this class.
     */
    TypedElementClassImpl(AbstractRepository repository)
    {
        // Class proxy without create methods.
        super(repository);
    }

    //
    // Interface javax.jmi.reflect.RefClass
    //

    /**
     * JMI: Get the meta object that represents the TypedElement class.
     * 
     * @return The meta object that represents the TypedElement class.
     */
    public RefObject refMetaObject()
    {
        // Requires the repository to be a TASMofRepository whose model package is a
        // ModelPackageImpl; otherwise the casts throw ClassCastException.
        return ((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForTypedElement();
    }

    protected void initDefaults()
    {
    }
}
