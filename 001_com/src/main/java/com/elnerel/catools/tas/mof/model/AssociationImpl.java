/*
 * Implements an association of the MOF model as a classifier with one attribute of its own,
 * isDerived, stored in the inherited feature map under that name. Every other attribute and
 * reference comes from ClassifierImpl and its superclasses. refGetValue and refSetValue translate
 * feature-name strings into those accessors, and refImmediateComposite finds the owner through the
 * repository's Contains association.
 */
package com.elnerel.catools.tas.mof.model;

import com.elnerel.catools.tas.mof.TASMofRepository;
import com.elnerel.jmi.reflect.AbstractRefClass;
import com.elnerel.jmi.reflect.AbstractRefFeatured;
import com.elnerel.jmi.reflect.AbstractRepository;

import java.util.Collection;
import java.util.List;

import javax.jmi.reflect.InvalidCallException;
import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefFeatured;
import javax.jmi.reflect.RefObject;

import org.omg.mof.model.VisibilityKind;

public class AssociationImpl extends ClassifierImpl implements Association {
    public AssociationImpl(AbstractRepository repository, AbstractRefClass proxy, String aMofId) {
        super(repository, proxy, aMofId);
    }
    public AssociationImpl(
        AbstractRepository repository, AbstractRefClass proxy, String aMofId,
        String __name,
        List __qualifiedName,
        String __annotation,
        boolean __isRoot,
        boolean __isLeaf,
        boolean __isAbstract,
        VisibilityKind __visibility,
        boolean __isDerived
    ) {
        // The plain constructor runs first, so the superclass holds the repository, proxy and MOF
        // id before the initial values below are written.
        this(repository, proxy, aMofId);
        try {
            // doTriggerEvents stays false only while the initial values are set; the finally block
            // restores it to true even if one of the setters throws.
            doTriggerEvents = false;
            setName(__name);
// Nothing is appended when __qualifiedName is null; the trailing setAnnotation call on this line
// runs either way.
if (__qualifiedName != null) {getQualifiedName().addAll(__qualifiedName);}    setAnnotation(__annotation);
            setRoot(__isRoot);
            setLeaf(__isLeaf);
            setAbstract(__isAbstract);
            setVisibility(__visibility);
            setDerived(__isDerived);
        } finally {
            doTriggerEvents = true;
        }
    }
	/**
	 * An association never given an isDerived value reads as false, through the Boolean.FALSE
	 * default passed to getValue.
	 */
	public static boolean __isDerived(Association __this) throws JmiException {
        return ((Boolean) (((AbstractRefFeatured) __this).getValue("isDerived", Boolean.FALSE)));
    }

    public boolean isDerived() throws JmiException {
        return AssociationImpl.__isDerived(
            this
        );
    }

    /**
     * Stores the boxed flag under isDerived, the key that __isDerived and refGetValue read back.
     */
    public static void __setDerived(Association __this, boolean newValue) throws JmiException {
        ((AbstractRefFeatured) __this).setValue("isDerived", new Boolean(newValue));
    }

    public void setDerived(boolean newValue) throws JmiException {
        AssociationImpl.__setDerived(
            this,
            newValue
        );
    }

    /**
     * Returns the Namespace that the Contains association pairs with this association, or null if
     * there is none.
     */
    public RefFeatured refImmediateComposite() {
        RefObject composite = ((ContainsImpl) ((TASMofRepository)mof_getRepository()).getModelPackage().getContains()).getContainer(this);
        if (composite != null) {
            return composite;
        }
        return null;
    }
    /**
     * The multi-valued features supertypes, contents and constraints are written by adding the
     * value to the live collection from refGetValue, so each call appends one element. The boolean
     * features need a Boolean, and a null value fails on unboxing.
     */
    public void refSetValue(String featureName, Object value) throws JmiException {
        if ("isRoot".equals(featureName)) {
            setRoot(((Boolean) value).booleanValue());
        }
        else if ("isLeaf".equals(featureName)) {
            setLeaf(((Boolean) value).booleanValue());
        }
        else if ("isAbstract".equals(featureName)) {
            setAbstract(((Boolean) value).booleanValue());
        }
        else if ("visibility".equals(featureName)) {
            setVisibility((VisibilityKind) value);
        }
        else if ("name".equals(featureName)) {
            setName((String) value);
        }
        else if ("annotation".equals(featureName)) {
            setAnnotation((String) value);
        }
        else if ("isDerived".equals(featureName)) {
            setDerived(((Boolean) value).booleanValue());
        }
        else if ("supertypes".equals(featureName)) {
            Collection c = (Collection) refGetValue("supertypes");
            c.add(value);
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
            // qualifiedName and requiredElements can be read through refGetValue but land here
            // when written.
            throw new InvalidCallException(featureName, this, "no such feature: " + featureName);
        }
    }
    /**
     * Each name matches at most one branch, and an unknown name throws InvalidCallException rather
     * than returning null.
     */
    public Object refGetValue(String featureName) throws JmiException {
        if ("isRoot".equals(featureName)) {
            return new Boolean(isRoot());
        }
        else if ("isLeaf".equals(featureName)) {
            return new Boolean(isLeaf());
        }
        else if ("isAbstract".equals(featureName)) {
            return new Boolean(isAbstract());
        }
        else if ("visibility".equals(featureName)) {
            return getVisibility();
        }
        else if ("name".equals(featureName)) {
            return getName();
        }
        else if ("qualifiedName".equals(featureName)) {
            return getQualifiedName();
        }
        else if ("annotation".equals(featureName)) {
            return getAnnotation();
        }
        else if ("isDerived".equals(featureName)) {
            return new Boolean(isDerived());
        }
        else if ("supertypes".equals(featureName)) {
            return getSupertypes();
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
