/*
 * Instance class for a MOF exception element that inherits the behavioural-feature state and adds
 * reflective access by feature name. The full constructor seeds name, qualified name, annotation,
 * scope and visibility through the ordinary setters. refGetValue and refSetValue map feature-name
 * strings onto the typed getters and setters. refImmediateComposite finds the owning element by
 * asking the repository's Contains association rather than reading a field.
 */
package com.elnerel.catools.tas.mof.model;

import com.elnerel.catools.tas.mof.TASMofRepository;
import com.elnerel.jmi.reflect.AbstractRefClass;
import com.elnerel.jmi.reflect.AbstractRepository;

import java.util.Collection;
import java.util.List;

import javax.jmi.reflect.InvalidCallException;
import javax.jmi.reflect.RefFeatured;
import javax.jmi.reflect.RefObject;

import org.omg.mof.model.ScopeKind;
import org.omg.mof.model.VisibilityKind;

//MofExceptionImpl
public class MofExceptionImpl extends BehavioralFeatureImpl implements MofException {

    //public constructor
    public MofExceptionImpl(
        AbstractRepository repository, 
        AbstractRefClass proxy,
        String aMofId
    ) {
        super(repository, proxy, aMofId);
    }

    //public constructor
    public MofExceptionImpl(
        AbstractRepository repository, 
        AbstractRefClass proxy,
        String aMofId,
        String __name,
        List __qualifiedName,
        String __annotation,
        ScopeKind __scope,
        VisibilityKind __visibility
    ) {
        this(repository, proxy, aMofId);
        // The setters run while doTriggerEvents is false. The finally block sets it back to true
        // even if a setter throws, so the object never keeps the flag cleared.
        try {
            doTriggerEvents = false;
            setName(__name);
            // A null qualified name leaves the list empty. Otherwise its parts are appended, in
            // the given order, to the list returned by getQualifiedName.
            if (__qualifiedName != null) {
                getQualifiedName().addAll(__qualifiedName);
            }
            setAnnotation(__annotation);
            setScope(__scope);
            setVisibility(__visibility);
        } finally {
            doTriggerEvents = true;
        }
    }

    //AbstractRefObject.refImmediateComposite
    public RefFeatured refImmediateComposite () {
        RefObject composite = 
            ((ContainsImpl)((TASMofRepository)mof_getRepository()).getModelPackage().getContains()).
                getContainer(this);
        // The result is null when ContainsImpl.getContainer reports no container for this element.
        if (composite != null) {
            return composite;
        } else {
            return null;
        }
    }

    //AbstractRefObject.refSetValue
    public void refSetValue(
        String featureName,
        Object value
    )
        throws javax.jmi.reflect.JmiException 
    {
        // Single-valued features are replaced through their setters. For contents and constraints,
        // add is called on the collection that refGetValue returns, so each call appends one
        // value. qualifiedName and requiredElements are readable but not listed here, so setting
        // them throws InvalidCallException, as does any unknown or null name.
        if ("name".equals(featureName)) {
            setName((String)value);
        } else if ("annotation".equals(featureName)) {
            setAnnotation((String)value);
        } else if ("scope".equals(featureName)) {
            setScope((ScopeKind)value);
        } else if ("visibility".equals(featureName)) {
            setVisibility((VisibilityKind)value);
        } else if ("contents".equals(featureName)) {
            Collection c = (Collection)refGetValue("contents");
            c.add(value);
        } else if ("container".equals(featureName)) {
            setContainer((org.omg.mof.model.Namespace)value);
        } else if ("constraints".equals(featureName)) {
            Collection c = (Collection)refGetValue("constraints");
            c.add(value);
        } else {
            throw new InvalidCallException(
                featureName,
                this,
                "no such feature: " + featureName
            );
        };
    }

    //AbstractRefObject.refGetValue
    public Object refGetValue(
        String featureName
    )
        throws javax.jmi.reflect.JmiException 
    {
        // Names match exactly and are case-sensitive. The literal is the receiver of equals, so a
        // null featureName falls through to InvalidCallException rather than a
        // NullPointerException.
        if ("name".equals(featureName)) {
            return getName();
        } else if ("qualifiedName".equals(featureName)) {
            return getQualifiedName();
        } else if ("annotation".equals(featureName)) {
            return getAnnotation();
        } else if ("scope".equals(featureName)) {
            return getScope();
        } else if ("visibility".equals(featureName)) {
            return getVisibility();
        } else if ("contents".equals(featureName)) {
            return getContents();
        } else if ("requiredElements".equals(featureName)) {
            return getRequiredElements();
        } else if ("container".equals(featureName)) {
            return getContainer();
        } else if ("constraints".equals(featureName)) {
            return getConstraints();
        } else {
            throw new InvalidCallException(
                featureName,
                this,
                "no such feature: " + featureName
            );
        }
    }

    //MofExceptionImpl
}
