/*
 * Serves as the reflective package object for the PrimitiveTypes metamodel package and builds its
 * MOF meta objects on demand. Each getMetaObjectFor method looks its element up by a fixed key in
 * the inherited getMetaObjects map. On a miss it creates the element through the MOF model package
 * factories of the repository and stores it under that key, so later calls return the same
 * instance. Only the package meta object is also attached to the contents of the MOF package meta
 * object. Enum and struct lookups reject every name.
 */
package com.elnerel.catools.tas.mof.primitivetypes;

import com.elnerel.jmi.reflect.AbstractRefPackage;
import com.elnerel.jmi.reflect.AbstractRepository;

import java.util.List;

import javax.jmi.reflect.InvalidCallException;
import javax.jmi.reflect.RefEnum;
import javax.jmi.reflect.RefStruct;

public class PrimitivetypesPackageImpl extends AbstractRefPackage
    implements
        _org.omg.mof.primitivetypes.PrimitivetypesPackage
{
    
    /**
     * The base class keeps the repository. On first use, getMetaObjectForPrimitiveTypesPackage
     * casts the inherited repository field to TASMofRepositoryImpl, so any other repository type
     * makes that call fail with a ClassCastException.
     */
    public PrimitivetypesPackageImpl(AbstractRepository repository) {
        super(repository);
    }
    
    /**
     * Throws InvalidCallException for any enumName and never reads the name argument.
     */
    public RefEnum refGetEnum(
        String enumName,
        String name
    ) {
        throw new InvalidCallException(enumName, null, "no such enum: " + enumName);
    }
    
    /**
     * Throws InvalidCallException for any structName without looking at values.
     */
    public RefStruct refCreateStruct(
        String structName,
        List values
    ) {
        throw new InvalidCallException(structName, null, "no such struct: " + structName);
    }
    
    public org.omg.mof.model.Package getMetaObjectForPrimitiveTypesPackage() {
        // The cache key is PrimitiveTypesPackage, while the element itself is named
        // PrimitiveTypes. Only a lookup that returns null triggers creation.
        org.omg.mof.model.Package mo = (org.omg.mof.model.Package)getMetaObjects().get("PrimitiveTypesPackage");
        if (mo == null) {
            java.util.List _PrimitiveTypes_qualifiedName = new java.util.ArrayList();
            _PrimitiveTypes_qualifiedName.add("PrimitiveTypes");
            // The qualified name is a one-element list holding the package name, and the
            // annotation is empty. The three boolean flags here are true, true, false, unlike the
            // false, false, false passed for each primitive type below.
            mo = mof_getRepository().getMofRepository().getModelPackage().getPackageClass().createPackage("PrimitiveTypes", _PrimitiveTypes_qualifiedName, "", true, true, false, org.omg.mof.model.VisibilityKindEnum.PUBLIC_VIS);
            // The package is cached before it is added to the MOF package contents, so only the
            // call that created it performs the add, and repeated calls do not add it twice.
            getMetaObjects().put("PrimitiveTypesPackage", mo);
            ((com.elnerel.catools.tas.mof.TASMofRepositoryImpl)repository).getMetaObjectForMOFPackage().getContents().add(mo);
        }
        return mo;
    }
    
    public org.omg.mof.model.PrimitiveType getMetaObjectForInteger() {
        // Follows the same lazy pattern as the package, keyed by the type name itself, but the new
        // PrimitiveType is only cached and is not added to any container's contents.
        org.omg.mof.model.PrimitiveType mo = (org.omg.mof.model.PrimitiveType)getMetaObjects().get("Integer");
        if (mo == null) {
            java.util.List _Integer_qualifiedName = new java.util.ArrayList();
            _Integer_qualifiedName.add("Integer");
            mo = mof_getRepository().getMofRepository().getModelPackage().getPrimitiveTypeClass().createPrimitiveType("Integer", _Integer_qualifiedName, "", false, false, false, org.omg.mof.model.VisibilityKindEnum.PUBLIC_VIS);
            getMetaObjects().put("Integer", mo);
        }
        return mo;
    }
    
    public org.omg.mof.model.PrimitiveType getMetaObjectForFloat() {
        org.omg.mof.model.PrimitiveType mo = (org.omg.mof.model.PrimitiveType)getMetaObjects().get("Float");
        if (mo == null) {
            java.util.List _Float_qualifiedName = new java.util.ArrayList();
            _Float_qualifiedName.add("Float");
            mo = mof_getRepository().getMofRepository().getModelPackage().getPrimitiveTypeClass().createPrimitiveType("Float", _Float_qualifiedName, "", false, false, false, org.omg.mof.model.VisibilityKindEnum.PUBLIC_VIS);
            getMetaObjects().put("Float", mo);
        }
        return mo;
    }
    
    public org.omg.mof.model.PrimitiveType getMetaObjectForDouble() {
        org.omg.mof.model.PrimitiveType mo = (org.omg.mof.model.PrimitiveType)getMetaObjects().get("Double");
        if (mo == null) {
            java.util.List _Double_qualifiedName = new java.util.ArrayList();
            _Double_qualifiedName.add("Double");
            mo = mof_getRepository().getMofRepository().getModelPackage().getPrimitiveTypeClass().createPrimitiveType("Double", _Double_qualifiedName, "", false, false, false, org.omg.mof.model.VisibilityKindEnum.PUBLIC_VIS);
            getMetaObjects().put("Double", mo);
        }
        return mo;
    }
    
    public org.omg.mof.model.PrimitiveType getMetaObjectForString() {
        org.omg.mof.model.PrimitiveType mo = (org.omg.mof.model.PrimitiveType)getMetaObjects().get("String");
        if (mo == null) {
            java.util.List _String_qualifiedName = new java.util.ArrayList();
            _String_qualifiedName.add("String");
            mo = mof_getRepository().getMofRepository().getModelPackage().getPrimitiveTypeClass().createPrimitiveType("String", _String_qualifiedName, "", false, false, false, org.omg.mof.model.VisibilityKindEnum.PUBLIC_VIS);
            getMetaObjects().put("String", mo);
        }
        return mo;
    }
    
    public org.omg.mof.model.PrimitiveType getMetaObjectForLong() {
        org.omg.mof.model.PrimitiveType mo = (org.omg.mof.model.PrimitiveType)getMetaObjects().get("Long");
        if (mo == null) {
            java.util.List _Long_qualifiedName = new java.util.ArrayList();
            _Long_qualifiedName.add("Long");
            mo = mof_getRepository().getMofRepository().getModelPackage().getPrimitiveTypeClass().createPrimitiveType("Long", _Long_qualifiedName, "", false, false, false, org.omg.mof.model.VisibilityKindEnum.PUBLIC_VIS);
            getMetaObjects().put("Long", mo);
        }
        return mo;
    }
    
    public org.omg.mof.model.PrimitiveType getMetaObjectForBoolean() {
        org.omg.mof.model.PrimitiveType mo = (org.omg.mof.model.PrimitiveType)getMetaObjects().get("Boolean");
        if (mo == null) {
            java.util.List _Boolean_qualifiedName = new java.util.ArrayList();
            _Boolean_qualifiedName.add("Boolean");
            mo = mof_getRepository().getMofRepository().getModelPackage().getPrimitiveTypeClass().createPrimitiveType("Boolean", _Boolean_qualifiedName, "", false, false, false, org.omg.mof.model.VisibilityKindEnum.PUBLIC_VIS);
            getMetaObjects().put("Boolean", mo);
        }
        return mo;
    }
    
    /**
     * Returns the cached package meta object, so asking for the reflective meta object is enough
     * to create and register it on first use.
     */
    public javax.jmi.reflect.RefObject refMetaObject() {
        return getMetaObjectForPrimitiveTypesPackage();
    }
    
}
