/*
 * Implements an association end of the MOF model. Navigability, aggregation, multiplicity and
 * changeability are stored in the inherited feature map under their feature names through
 * AbstractRefFeatured.getValue and setValue. Each instance getter or setter delegates to a public
 * static __ helper that takes the object as __this, so other code can reach the same storage
 * without a subclass instance. refGetValue and refSetValue map a feature-name string onto these
 * accessors or onto inherited ones such as getName and getType. refImmediateComposite asks the
 * repository's Contains association for the owning element.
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

import org.omg.mof.model.AggregationKind;
import org.omg.mof.model.MultiplicityType;

public class AssociationEndImpl extends TypedElementImpl implements AssociationEnd {
    
    /**
     * Creates an end with no attribute values written; until they are set, isNavigable and
     * isChangeable fall back to false.
     */
    public AssociationEndImpl(AbstractRepository repository, AbstractRefClass proxy, String aMofId) {
        super(repository, proxy, aMofId);
    }
    public AssociationEndImpl(
        AbstractRepository repository, AbstractRefClass proxy, String aMofId,
        String __name,
        List __qualifiedName,
        String __annotation,
        boolean __isNavigable,
        AggregationKind __aggregation,
        MultiplicityType __multiplicity,
        boolean __isChangeable
    ) {
        // Running the plain constructor first sets up the superclass with the repository, proxy
        // and MOF id before any setter writes a value.
        this(repository, proxy, aMofId);
        try {
            // The inherited doTriggerEvents flag is cleared while the initial values are written;
            // the finally block sets it back to true even if a setter throws, so a failed
            // construction never leaves it false.
            doTriggerEvents = false;
            setName(__name);
// A null __qualifiedName leaves the qualified name list untouched, otherwise its entries are
// appended to the live list from getQualifiedName; the setAnnotation call on this line runs in
// either case.
if (__qualifiedName != null) {getQualifiedName().addAll(__qualifiedName);}    setAnnotation(__annotation);
            setNavigable(__isNavigable);
            setAggregation(__aggregation);
            setMultiplicity(__multiplicity);
            setChangeable(__isChangeable);
        } finally {
            doTriggerEvents = true;
        }
    }
	/**
	 * Reads the stored isNavigable value with Boolean.FALSE as the default for an unset key, then
	 * unboxes it; a stored value that is not a Boolean fails the cast.
	 */
	public static boolean __isNavigable(AssociationEnd __this) throws JmiException {
        return ((Boolean) (((AbstractRefFeatured) __this).getValue("isNavigable", Boolean.FALSE)));
    }

    public boolean isNavigable() throws JmiException {
        return AssociationEndImpl.__isNavigable(
            this
        );
    }

    /**
     * Boxes the flag and stores it under the key isNavigable, the same key that __isNavigable and
     * refGetValue read.
     */
    public static void __setNavigable(AssociationEnd __this, boolean newValue) throws JmiException {
        ((AbstractRefFeatured) __this).setValue("isNavigable", new Boolean(newValue));
    }

    public void setNavigable(boolean newValue) throws JmiException {
        AssociationEndImpl.__setNavigable(
            this,
            newValue
        );
    }

    /**
     * Unlike the boolean features, aggregation and multiplicity are read with no default value
     * passed to getValue.
     */
    public static AggregationKind __getAggregation(AssociationEnd __this) throws JmiException {
        return ((AggregationKind) (((AbstractRefFeatured) __this).getValue("aggregation")));
    }

    public AggregationKind getAggregation() throws JmiException {
        return AssociationEndImpl.__getAggregation(
            this
        );
    }

    public static void __setAggregation(AssociationEnd __this, AggregationKind newValue) throws JmiException {
            ((AbstractRefFeatured) __this).setValue("aggregation", newValue);
    }

    public void setAggregation(AggregationKind newValue) throws JmiException {
        AssociationEndImpl.__setAggregation(
            this,
            newValue
        );
    }

    public static MultiplicityType __getMultiplicity(AssociationEnd __this) throws JmiException {
        return ((MultiplicityType) (((AbstractRefFeatured) __this).getValue("multiplicity")));
    }

    public MultiplicityType getMultiplicity() throws JmiException {
        return AssociationEndImpl.__getMultiplicity(
            this
        );
    }

    public static void __setMultiplicity(AssociationEnd __this, MultiplicityType newValue) throws JmiException {
            ((AbstractRefFeatured) __this).setValue("multiplicity", newValue);
    }

    public void setMultiplicity(MultiplicityType newValue) throws JmiException {
        AssociationEndImpl.__setMultiplicity(
            this,
            newValue
        );
    }

	/**
	 * Same pattern as __isNavigable: an end never given isChangeable reads as false.
	 */
	public static boolean __isChangeable(AssociationEnd __this) throws JmiException {
        return ((Boolean) (((AbstractRefFeatured) __this).getValue("isChangeable", Boolean.FALSE)));
    }

    public boolean isChangeable() throws JmiException {
        return AssociationEndImpl.__isChangeable(
            this
        );
    }

    public static void __setChangeable(AssociationEnd __this, boolean newValue) throws JmiException {
        ((AbstractRefFeatured) __this).setValue("isChangeable", new Boolean(newValue));
    }

    public void setChangeable(boolean newValue) throws JmiException {
        AssociationEndImpl.__setChangeable(
            this,
            newValue
        );
    }

    public static org.omg.mof.model.AssociationEnd __otherEnd(AssociationEnd __this)
        throws JmiException {
        throw new RuntimeException("not implemented");
    }

    public org.omg.mof.model.AssociationEnd otherEnd()
        throws JmiException {
        return AssociationEndImpl.__otherEnd(this);
    }

    /**
     * Finds the element that contains this end through the model package's Contains association
     * and returns it, or null when the end has no container.
     */
    public RefFeatured refImmediateComposite() {
        RefObject composite = ((ContainsImpl) ((TASMofRepository)mof_getRepository()).getModelPackage().getContains()).getContainer(this);
        if (composite != null) {
            return composite;
        }
        return null;
    }
    /**
     * Writes one feature by name. Boolean features need a non-null Boolean, because unboxing null
     * throws NullPointerException and another type throws ClassCastException. The readable-only
     * features qualifiedName and requiredElements fall through to InvalidCallException, like any
     * unknown name.
     */
    public void refSetValue(String featureName, Object value) throws JmiException {
        if ("name".equals(featureName)) {
            setName((String) value);
        }
        else if ("annotation".equals(featureName)) {
            setAnnotation((String) value);
        }
        else if ("isNavigable".equals(featureName)) {
            setNavigable(((Boolean) value).booleanValue());
        }
        else if ("aggregation".equals(featureName)) {
            setAggregation((AggregationKind) value);
        }
        else if ("multiplicity".equals(featureName)) {
            setMultiplicity((MultiplicityType) value);
        }
        else if ("isChangeable".equals(featureName)) {
            setChangeable(((Boolean) value).booleanValue());
        }
        else if ("type".equals(featureName)) {
            setType((org.omg.mof.model.Classifier) value);
        }
        else if ("container".equals(featureName)) {
            setContainer((org.omg.mof.model.Namespace) value);
        }
        else if ("constraints".equals(featureName)) {
            // Constraints are multi-valued, so the value is added to the live collection from
            // refGetValue rather than replacing it; setting constraints to c1 and then to c2
            // leaves both.
            Collection c = (Collection) refGetValue("constraints");
            c.add(value);
        }
        else {
            throw new InvalidCallException(featureName, this, "no such feature: " + featureName);
        }
    }
    /**
     * Reads one feature by name and returns the two boolean features boxed; an unmatched name
     * throws InvalidCallException instead of returning null.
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
        else if ("isNavigable".equals(featureName)) {
            return new Boolean(isNavigable());
        }
        else if ("aggregation".equals(featureName)) {
            return getAggregation();
        }
        else if ("multiplicity".equals(featureName)) {
            return getMultiplicity();
        }
        else if ("isChangeable".equals(featureName)) {
            return new Boolean(isChangeable());
        }
        else if ("type".equals(featureName)) {
            return getType();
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
