/*
 * Class proxy for behavioral features: it takes its meta object from the repository's model
 * package, and initDefaults sets no default values.
 */
package com.elnerel.catools.tas.mof.model;

import com.elnerel.catools.tas.mof.TASMofRepository;
import com.elnerel.jmi.reflect.AbstractRefClass;
import com.elnerel.jmi.reflect.AbstractRepository;

import javax.jmi.reflect.RefObject;

import org.omg.mof.model.BehavioralFeatureClass;

public class BehavioralFeatureClassImpl extends AbstractRefClass implements BehavioralFeatureClass {
    BehavioralFeatureClassImpl(AbstractRepository repository) {
        super(repository);
    }
    public RefObject refMetaObject() {
        return ((ModelPackageImpl) ((TASMofRepository)repository).getModelPackage()).getMetaObjectForBehavioralFeature();
    }

    protected void initDefaults() { 
    }

}
