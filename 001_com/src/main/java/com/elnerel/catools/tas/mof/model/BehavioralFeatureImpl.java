/*
 * Implements a behavioral feature, which is both a namespace and a feature, on top of
 * AbstractRefObject. It does not extend ModelElementImpl, FeatureImpl or NamespaceImpl, so each
 * accessor and operation passes this object as __this to their static __ helpers and shares their
 * storage and lookup logic. refGetValue and refSetValue map feature-name strings onto these
 * accessors, and refImmediateComposite finds the owner through the Contains association.
 */
package com.elnerel.catools.tas.mof.model;

import com.elnerel.catools.tas.mof.TASMofRepository;
import com.elnerel.jmi.reflect.AbstractRefClass;
import com.elnerel.jmi.reflect.AbstractRefObject;
import com.elnerel.jmi.reflect.AbstractRepository;

import java.util.Collection;
import java.util.List;

import javax.jmi.reflect.InvalidCallException;
import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefFeatured;
import javax.jmi.reflect.RefObject;

import org.omg.mof.model.NameNotFoundException;
import org.omg.mof.model.NameNotResolvedException;
import org.omg.mof.model.ScopeKind;
import org.omg.mof.model.VisibilityKind;

public class BehavioralFeatureImpl extends AbstractRefObject implements BehavioralFeature {
    
    public BehavioralFeatureImpl(AbstractRepository repository, AbstractRefClass proxy, String aMofId) {
        super(repository, proxy, aMofId);
    }
    
    public BehavioralFeatureImpl(
        AbstractRepository repository, AbstractRefClass proxy, String aMofId,
        String __name,
        List __qualifiedName,
        String __annotation,
        org.omg.mof.model.ScopeKind __scope,
        org.omg.mof.model.VisibilityKind __visibility
    ) {
        // Delegates first so the repository, proxy and MOF id are in place before the setters
        // below run.
        this(repository, proxy, aMofId);
        try {
            // The doTriggerEvents flag is off only while the initial values are written; finally
            // restores it to true even when a setter throws.
            doTriggerEvents = false;
            setName(__name);
            // A null __qualifiedName appends nothing, and the setAnnotation call on this line runs
            // in both cases.
            if (__qualifiedName != null) {getQualifiedName().addAll(__qualifiedName);}    setAnnotation(__annotation);
            setScope(__scope);
            setVisibility(__visibility);
        } finally {
            doTriggerEvents = true;
        }
    }
    /**
     * Name, qualified name and annotation go through ModelElementImpl's helpers, so they behave
     * exactly as on a ModelElementImpl.
     */
    public String getName() throws JmiException {
        return ModelElementImpl.__getName(
            this
        );
    }
    public void setName(String newValue) throws JmiException {
        ModelElementImpl.__setName(
            this,
            newValue
        );
    }
    public java.util.List getQualifiedName() throws JmiException {
        return ModelElementImpl.__getQualifiedName(
            this
        );
    }
    public String getAnnotation() throws JmiException {
        return ModelElementImpl.__getAnnotation(
            this
        );
    }
    public void setAnnotation(String newValue) throws JmiException {
        ModelElementImpl.__setAnnotation(
            this,
            newValue
        );
    }
    /**
     * Scope and visibility come from FeatureImpl's helpers, so this object answers them like any
     * other feature.
     */
    public ScopeKind getScope() throws JmiException {
        return FeatureImpl.__getScope(
            this
        );
    }
    public void setScope(ScopeKind newValue) throws JmiException {
        FeatureImpl.__setScope(
            this,
            newValue
        );
    }
    public VisibilityKind getVisibility() throws JmiException {
        return FeatureImpl.__getVisibility(
            this
        );
    }
    public void setVisibility(VisibilityKind newValue) throws JmiException {
        FeatureImpl.__setVisibility(
            this,
            newValue
        );
    }
    /**
     * The contents list comes from NamespaceImpl; writing contents through refSetValue appends to
     * this same list.
     */
    public java.util.List getContents() throws JmiException {
        return NamespaceImpl.__getContents(
            this
        );
    }
    /**
     * Required elements are readable only; refSetValue has no branch for them.
     */
    public java.util.Collection getRequiredElements() throws JmiException {
        return ModelElementImpl.__getRequiredElements(
            this
        );
    }
    public org.omg.mof.model.Namespace getContainer() throws JmiException {
        return ModelElementImpl.__getContainer(
            this
        );
    }
    /**
     * The container is written through ModelElementImpl.__setContainer, while
     * refImmediateComposite looks the owner up separately through the Contains association.
     */
    public void setContainer(org.omg.mof.model.Namespace newValue) throws JmiException {
        ModelElementImpl.__setContainer(
            this,
            newValue
        );
    }
    public java.util.Collection getConstraints() throws JmiException {
        return ModelElementImpl.__getConstraints(
            this
        );
    }
    /**
     * Name lookups are answered by NamespaceImpl; lookupElement may throw NameNotFoundException
     * and resolveQualifiedName may throw NameNotResolvedException.
     */
    public org.omg.mof.model.ModelElement lookupElement(String __name) throws JmiException, NameNotFoundException {
        return NamespaceImpl.__lookupElement(
            this,
            __name
        );
    }
    public org.omg.mof.model.ModelElement resolveQualifiedName(List __qualifiedName) throws JmiException, NameNotResolvedException {
        return NamespaceImpl.__resolveQualifiedName(
            this,
            __qualifiedName
        );
    }
    /**
     * Delegates the type search to NamespaceImpl and passes __includeSubtypes through unchanged.
     */
    public java.util.List findElementsByType(org.omg.mof.model.Class __ofType, boolean __includeSubtypes) throws JmiException {
        return NamespaceImpl.__findElementsByType(
            this,
            __ofType,
            __includeSubtypes
        );
    }
    public boolean nameIsValid(String __proposedName) throws JmiException {
        return NamespaceImpl.__nameIsValid(
            this,
            __proposedName
        );
    }
    /**
     * The dependency queries, isFrozen and isVisible all use ModelElementImpl's versions with this
     * object as the subject.
     */
    public java.util.Collection findRequiredElements(java.util.Collection __kinds, boolean __recursive) throws JmiException {
        return ModelElementImpl.__findRequiredElements(
            this,
            __kinds,
            __recursive
        );
    }
    public boolean isRequiredBecause(org.omg.mof.model.ModelElement __otherElement, String __reason) throws JmiException {
        return ModelElementImpl.__isRequiredBecause(
            this,
            __otherElement,
            __reason
        );
    }
    public boolean isFrozen() throws JmiException {
        return ModelElementImpl.__isFrozen(
            this
        );
    }
    public boolean isVisible(org.omg.mof.model.ModelElement __otherElement) throws JmiException {
        return ModelElementImpl.__isVisible(
            this,
            __otherElement
        );
    }

    /**
     * Returns the container that Contains records for this feature, or null when there is none.
     */
    public RefFeatured refImmediateComposite() {
        RefObject composite = ((ContainsImpl) ((TASMofRepository)mof_getRepository()).getModelPackage().getContains()).getContainer(this);
        if (composite != null) {
            return composite;
        }
        return null;
    }
    /**
     * Contents and constraints are multi-valued, so writing either adds the value to the live
     * collection instead of replacing it.
     */
    public void refSetValue(String featureName, Object value) throws JmiException {
        if ("name".equals(featureName)) {
            setName((String) value);
        }
        else if ("annotation".equals(featureName)) {
            setAnnotation((String) value);
        }
        else if ("scope".equals(featureName)) {
            setScope((ScopeKind) value);
        }
        else if ("visibility".equals(featureName)) {
            setVisibility((VisibilityKind) value);
        }
        else if ("contents".equals(featureName)) {
            Collection c = (Collection) refGetValue("contents");
            c.add(value);
        }
        else if ("container".equals(featureName)) {
            setContainer((org.omg.mof.model.Namespace) value);
        }
        else if ("constraints".equals(featureName)) {
            Collection c = (Collection) refGetValue("constraints");
            c.add(value);
        }
        else {
            // Unknown names, and the readable-only qualifiedName and requiredElements, throw
            // InvalidCallException.
            throw new InvalidCallException(featureName, this, "no such feature: " + featureName);
        }
    }
    /**
     * Reads one feature by name through the delegating accessors above; an unmatched name throws
     * instead of returning null.
     */
    public Object refGetValue(String featureName) throws JmiException {
        if ("name".equals(featureName)) {
            return getName();
        }
        else if ("qualifiedName".equals(featureName)) {
            return getQualifiedName();
        }
        else if ("annotation".equals(featureName)) {
            return getAnnotation();
        }
        else if ("scope".equals(featureName)) {
            return getScope();
        }
        else if ("visibility".equals(featureName)) {
            return getVisibility();
        }
        else if ("contents".equals(featureName)) {
            return getContents();
        }
        else if ("requiredElements".equals(featureName)) {
            return getRequiredElements();
        }
        else if ("container".equals(featureName)) {
            return getContainer();
        }
        else if ("constraints".equals(featureName)) {
            return getConstraints();
        }
        else {
            throw new InvalidCallException(featureName, this, "no such feature: " + featureName);
        }
    }

}
