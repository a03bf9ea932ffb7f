/*
 * Declares the MOF repository contract: fixed metamodel constants plus accessors for three package
 * objects.
 */
package com.elnerel.catools.tas.mof;

import _org.omg.mof.primitivetypes.PrimitivetypesPackage;

import corbaidltypes.CorbaidltypesPackage;

import javax.jmi.reflect.JmiException;

import org.omg.mof.model.ModelPackage;

public interface TASMofRepository 
    extends TASJmiRepository {

    /**
     * Interface fields are implicitly public static final; TASMofRepositoryImpl returns matching
     * literals from its getters instead of reading these.
     */
    String metamodel = "MOF";
    String metamodelVersion = "1.4";
    
    ModelPackage getModelPackage() throws JmiException;
    PrimitivetypesPackage getPrimitivetypesPackage() throws JmiException;
    CorbaidltypesPackage getCorbaidltypesPackage() throws JmiException;
    
}
