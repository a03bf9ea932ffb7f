/*
 * Supplies the reflective package object for the CORBA IDL types and builds their MOF metaobjects
 * on demand. Each getMetaObjectFor method follows one pattern. It looks up a string key in the map
 * from getMetaObjects. On a miss it creates the object through the MOF repository's model package,
 * stores it under that key and returns it, so later calls get the same instance. The package
 * metaobject is also added to the contents of the repository's MOF package, while the primitive
 * type metaobjects are only cached. No enums or structs are defined, so both factory methods
 * always throw.
 */
package com.elnerel.catools.tas.mof;

import com.elnerel.jmi.reflect.AbstractRefPackage;
import com.elnerel.jmi.reflect.AbstractRepository;

import corbaidltypes.CorbaidltypesPackage;

import javax.jmi.reflect.InvalidCallException;
import javax.jmi.reflect.RefEnum;
import javax.jmi.reflect.RefObject;
import javax.jmi.reflect.RefStruct;

public class CorbaidltypesPackageImpl
    extends AbstractRefPackage
    implements CorbaidltypesPackage {
    
    // --- Constructors -------------------------------------------------

    public CorbaidltypesPackageImpl(
        AbstractRepository repository
    ) {
        // The repository goes to the superclass; the metaobject methods later reach it through
        // mof_getRepository and through the inherited repository field.
        super(repository);
    }
    
    // --- AbstractRefPackage -------------------------------------------

    public RefEnum refGetEnum(String name, String literal) {
        // Every name is rejected, null included, and the literal is never read; the name is also
        // passed as the exception's first argument.
        throw new InvalidCallException(
            name, 
            null,
            "no such enum: " + name
        );
    }

    public RefStruct refCreateStruct(String name, java.util.List values) {
        // Rejects every struct name without inspecting the values list, so an empty or null list
        // ends in the same exception.
        throw new InvalidCallException(
            name, 
            null,
            "no such struct: " + name
        );
    }

    
    // --- Meta Objects -------------------------------------------------

    public org.omg.mof.model.Package getMetaObjectForCorbaIdlTypesPackage() {
        // The cache key carries a Package suffix that the created name CorbaIdlTypes lacks, which
        // keeps it apart from the primitive type keys below.
        org.omg.mof.model.Package mo = (org.omg.mof.model.Package)this.getMetaObjects().get("CorbaIdlTypesPackage");
        if(mo == null) {
            // The qualified name is a one-element list, [CorbaIdlTypes], whereas the enclosing MOF
            // package is created with an empty list.
            java.util.List _CorbaIdlTypes_qualifiedName = new java.util.ArrayList();
            _CorbaIdlTypes_qualifiedName.add("CorbaIdlTypes");
            // Passes an empty annotation, the flags true, true, false and public visibility; the
            // primitive types below pass false for all three flags.
            mo = this.mof_getRepository().getMofRepository().getModelPackage().getPackageClass().createPackage("CorbaIdlTypes", _CorbaIdlTypes_qualifiedName, "", true, true, false, org.omg.mof.model.VisibilityKindEnum.PUBLIC_VIS); 
            // The object is cached before being attached to the MOF package; that attachment
            // creates the MOF package metaobject on first use and casts the repository to
            // TASMofRepositoryImpl, throwing ClassCastException otherwise.
            this.getMetaObjects().put("CorbaIdlTypesPackage", mo);
            ((TASMofRepositoryImpl)this.repository).getMetaObjectForMOFPackage().getContents().add(mo);
        }
        // Later calls find the cached entry and skip both creation and attachment.
        return mo;
    }
    
    /**
     * Same lazy pattern, with key, name and single qualified-name entry all CorbaOctet; unlike the
     * package metaobject, it is only cached here.
     */
    public org.omg.mof.model.PrimitiveType getMetaObjectForCorbaOctet() {
        org.omg.mof.model.PrimitiveType mo = (org.omg.mof.model.PrimitiveType)this.getMetaObjects().get("CorbaOctet");
        if(mo == null) {
            java.util.List _CorbaOctet_qualifiedName = new java.util.ArrayList();
            _CorbaOctet_qualifiedName.add("CorbaOctet");
            // The cast on the lookup assumes the entry under this key is a PrimitiveType, so each
            // key must stay unique to one method in the shared map.
            mo = this.mof_getRepository().getMofRepository().getModelPackage().getPrimitiveTypeClass().createPrimitiveType("CorbaOctet", _CorbaOctet_qualifiedName, "", false, false, false, org.omg.mof.model.VisibilityKindEnum.PUBLIC_VIS); 
            this.getMetaObjects().put("CorbaOctet", mo);
        }
        return mo;
    }
        
    /**
     * Matches getMetaObjectForCorbaOctet except for the literal CorbaShort; changing flags here
     * alone would leave the primitive types built differently.
     */
    public org.omg.mof.model.PrimitiveType getMetaObjectForCorbaShort() {
        org.omg.mof.model.PrimitiveType mo = (org.omg.mof.model.PrimitiveType)this.getMetaObjects().get("CorbaShort");
        if(mo == null) {
            java.util.List _CorbaShort_qualifiedName = new java.util.ArrayList();
            _CorbaShort_qualifiedName.add("CorbaShort");
            mo = this.mof_getRepository().getMofRepository().getModelPackage().getPrimitiveTypeClass().createPrimitiveType("CorbaShort", _CorbaShort_qualifiedName, "", false, false, false, org.omg.mof.model.VisibilityKindEnum.PUBLIC_VIS); 
            this.getMetaObjects().put("CorbaShort", mo);
        }
        return mo;
    }
        
    /**
     * The lookup and the put use the same literal, CorbaUnsignedShort; if they drifted apart,
     * every call would create a new object.
     */
    public org.omg.mof.model.PrimitiveType getMetaObjectForCorbaUnsignedShort() {
        org.omg.mof.model.PrimitiveType mo = (org.omg.mof.model.PrimitiveType)this.getMetaObjects().get("CorbaUnsignedShort");
        if(mo == null) {
            java.util.List _CorbaUnsignedShort_qualifiedName = new java.util.ArrayList();
            _CorbaUnsignedShort_qualifiedName.add("CorbaUnsignedShort");
            mo = this.mof_getRepository().getMofRepository().getModelPackage().getPrimitiveTypeClass().createPrimitiveType("CorbaUnsignedShort", _CorbaUnsignedShort_qualifiedName, "", false, false, false, org.omg.mof.model.VisibilityKindEnum.PUBLIC_VIS); 
            this.getMetaObjects().put("CorbaUnsignedShort", mo);
        }
        return mo;
    }
        
    /**
     * Only a null from the cache map triggers creation of CorbaUnsignedLong.
     */
    public org.omg.mof.model.PrimitiveType getMetaObjectForCorbaUnsignedLong() {
        org.omg.mof.model.PrimitiveType mo = (org.omg.mof.model.PrimitiveType)this.getMetaObjects().get("CorbaUnsignedLong");
        if(mo == null) {
            java.util.List _CorbaUnsignedLong_qualifiedName = new java.util.ArrayList();
            _CorbaUnsignedLong_qualifiedName.add("CorbaUnsignedLong");
            mo = this.mof_getRepository().getMofRepository().getModelPackage().getPrimitiveTypeClass().createPrimitiveType("CorbaUnsignedLong", _CorbaUnsignedLong_qualifiedName, "", false, false, false, org.omg.mof.model.VisibilityKindEnum.PUBLIC_VIS); 
            this.getMetaObjects().put("CorbaUnsignedLong", mo);
        }
        return mo;
    }
        
    /**
     * Builds CorbaUnsignedLongLong with the same empty annotation and public visibility as its
     * siblings.
     */
    public org.omg.mof.model.PrimitiveType getMetaObjectForCorbaUnsignedLongLong() {
        org.omg.mof.model.PrimitiveType mo = (org.omg.mof.model.PrimitiveType)this.getMetaObjects().get("CorbaUnsignedLongLong");
        if(mo == null) {
            java.util.List _CorbaUnsignedLongLong_qualifiedName = new java.util.ArrayList();
            _CorbaUnsignedLongLong_qualifiedName.add("CorbaUnsignedLongLong");
            mo = this.mof_getRepository().getMofRepository().getModelPackage().getPrimitiveTypeClass().createPrimitiveType("CorbaUnsignedLongLong", _CorbaUnsignedLongLong_qualifiedName, "", false, false, false, org.omg.mof.model.VisibilityKindEnum.PUBLIC_VIS); 
            this.getMetaObjects().put("CorbaUnsignedLongLong", mo);
        }
        return mo;
    }
    
    /**
     * CorbaLongDouble follows the same check, create and cache steps.
     */
    public org.omg.mof.model.PrimitiveType getMetaObjectForCorbaLongDouble() {
        org.omg.mof.model.PrimitiveType mo = (org.omg.mof.model.PrimitiveType)this.getMetaObjects().get("CorbaLongDouble");
        if(mo == null) {
            java.util.List _CorbaLongDouble_qualifiedName = new java.util.ArrayList();
            _CorbaLongDouble_qualifiedName.add("CorbaLongDouble");
            mo = this.mof_getRepository().getMofRepository().getModelPackage().getPrimitiveTypeClass().createPrimitiveType("CorbaLongDouble", _CorbaLongDouble_qualifiedName, "", false, false, false, org.omg.mof.model.VisibilityKindEnum.PUBLIC_VIS); 
            this.getMetaObjects().put("CorbaLongDouble", mo);
        }
        return mo;
    }
        
    /**
     * CorbaString is cached under its own name, like every other primitive type here.
     */
    public org.omg.mof.model.PrimitiveType getMetaObjectForCorbaString() {
        org.omg.mof.model.PrimitiveType mo = (org.omg.mof.model.PrimitiveType)this.getMetaObjects().get("CorbaString");
        if(mo == null) {
            java.util.List _CorbaString_qualifiedName = new java.util.ArrayList();
            _CorbaString_qualifiedName.add("CorbaString");
            mo = this.mof_getRepository().getMofRepository().getModelPackage().getPrimitiveTypeClass().createPrimitiveType("CorbaString", _CorbaString_qualifiedName, "", false, false, false, org.omg.mof.model.VisibilityKindEnum.PUBLIC_VIS); 
            this.getMetaObjects().put("CorbaString", mo);
        }
        return mo;
    }
        
    public org.omg.mof.model.PrimitiveType getMetaObjectForCorbaChar() {
        org.omg.mof.model.PrimitiveType mo = (org.omg.mof.model.PrimitiveType)this.getMetaObjects().get("CorbaChar");
        if(mo == null) {
            java.util.List _CorbaChar_qualifiedName = new java.util.ArrayList();
            _CorbaChar_qualifiedName.add("CorbaChar");
            mo = this.mof_getRepository().getMofRepository().getModelPackage().getPrimitiveTypeClass().createPrimitiveType("CorbaChar", _CorbaChar_qualifiedName, "", false, false, false, org.omg.mof.model.VisibilityKindEnum.PUBLIC_VIS); 
            this.getMetaObjects().put("CorbaChar", mo);
        }
        return mo;
    }
        
    /**
     * CorbaWChar is the last primitive type and repeats the pattern unchanged.
     */
    public org.omg.mof.model.PrimitiveType getMetaObjectForCorbaWChar() {
        org.omg.mof.model.PrimitiveType mo = (org.omg.mof.model.PrimitiveType)this.getMetaObjects().get("CorbaWChar");
        if(mo == null) {
            java.util.List _CorbaWChar_qualifiedName = new java.util.ArrayList();
            _CorbaWChar_qualifiedName.add("CorbaWChar");
            mo = this.mof_getRepository().getMofRepository().getModelPackage().getPrimitiveTypeClass().createPrimitiveType("CorbaWChar", _CorbaWChar_qualifiedName, "", false, false, false, org.omg.mof.model.VisibilityKindEnum.PUBLIC_VIS); 
            this.getMetaObjects().put("CorbaWChar", mo);
        }
        return mo;
    }
    
    // --- RefBaseObject ------------------------------------------------

    public RefObject refMetaObject() {
        // Calling this may first create CorbaIdlTypes and attach it to the MOF package.
        return this.getMetaObjectForCorbaIdlTypesPackage();
    }   
    
}
