/*
 * Builds the MOF repository. The constructor creates the model, primitive types and CORBA IDL
 * types package objects, registers each under a string name and maps its package prefix to itself.
 * The accessors return those stored objects. The MOF package metaobject is created lazily and
 * cached, and CorbaidltypesPackageImpl attaches its package to it. Fixed strings describe the
 * metamodel and its namespace.
 */
package com.elnerel.catools.tas.mof;

import _org.omg.mof.primitivetypes.PrimitivetypesPackage;

import com.elnerel.catools.tas.mof.model.ModelPackageImpl;
import com.elnerel.catools.tas.mof.primitivetypes.PrimitivetypesPackageImpl;
import com.elnerel.jmi.reflect.AbstractRepository;

import corbaidltypes.CorbaidltypesPackage;

import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefObject;

import org.omg.mof.model.ModelPackage;

public class TASMofRepositoryImpl
    extends AbstractRepository 
    implements TASMofRepository {
        
    // --- Fields -------------------------------------------------------
        
    private ModelPackage modelPackage;
    private PrimitivetypesPackage primitiveTypesPackage;
    private CorbaidltypesPackage corbaIdlTypesPackage;
        
    // --- Constructors -------------------------------------------------

    public TASMofRepositoryImpl() {
        // Set before any package is built, because each package constructor receives this
        // repository while it is still being constructed.
        setRepository(this);
        modelPackage = new ModelPackageImpl(this);
        // Each package is registered right after it is created, under Model, PrimitiveTypes and
        // CorbaIdlTypes.
        addPackage("Model", modelPackage);
        primitiveTypesPackage = new PrimitivetypesPackageImpl(this);
        addPackage("PrimitiveTypes", primitiveTypesPackage);
        corbaIdlTypesPackage = new CorbaidltypesPackageImpl(this);
        addPackage("CorbaIdlTypes", corbaIdlTypesPackage);        
        // These inherited collections start with one entry, the prefix from getPackagePrefix,
        // which maps back to this repository.
        interfacePackagePrefixes = new java.util.ArrayList();
        interfacePackagePrefixes.add(getPackagePrefix());
        interfacePackagePrefixToRefPackage = new java.util.HashMap();
        interfacePackagePrefixToRefPackage.put(getPackagePrefix(), this);
    }
    
    // --- Package Accessors --------------------------------------------
    
    public ModelPackage getModelPackage() throws JmiException {
        return modelPackage;   
    }

    public PrimitivetypesPackage getPrimitivetypesPackage() throws JmiException {
        return primitiveTypesPackage;
    }

    public CorbaidltypesPackage getCorbaidltypesPackage() throws JmiException {
        return corbaIdlTypesPackage;
    }
    
    // --- Meta Objects -------------------------------------------------
    
    public org.omg.mof.model.Package getMetaObjectForMOFPackage() {
        org.omg.mof.model.Package mo = (org.omg.mof.model.Package)this.getMetaObjects().get("MOFPackage");
        if(mo == null) {
            java.util.List _MOF_qualifiedName = new java.util.ArrayList();
            // Created through the repository's own model package with an empty qualified-name
            // list; the cache key MOFPackage differs from the created name MOF.
            mo = this.mof_getRepository().getMofRepository().getModelPackage().getPackageClass().createPackage("MOF", _MOF_qualifiedName, "", true, true, false, org.omg.mof.model.VisibilityKindEnum.PUBLIC_VIS); 
            this.getMetaObjects().put("MOFPackage", mo);
        }
        return mo;
    }

    // --- RefBaseObject ------------------------------------------------

    public RefObject refMetaObject() {
        // The first call may create and cache the MOF package.
        return this.getMetaObjectForMOFPackage();
    }   
    
    /**
     * Returns the same literal as the interface constant metamodel instead of reading it.
     */
    public String getMetamodelName(){
        return "MOF";
    }
        
    public String getMetamodelVersion(){
        return "1.4";
    }

    public String getNamespaceName(){
        return "Model";
    }

    public String getNamespaceURI(){
        return "org.omg.xmi.namespace.Model";
    }

    public String getPackagePrefix(){
        return "com.elnerel.catools.tas.mof";
    }
        
}
