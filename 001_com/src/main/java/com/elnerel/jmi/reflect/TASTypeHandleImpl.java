package com.elnerel.jmi.reflect;

import com.elnerel.catools.tas.marks.TASTypeHandle;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.jmi.reflect.RefObject;

import org.omg.mof.model.GeneralizableElement;

/**
 * A type handle given by a MOF class and constraints, which map a feature name
 * to the value that the feature must have.
 */
public class TASTypeHandleImpl implements TASTypeHandle {

    private RefObject baseClass;

    private Map constraints;

    public TASTypeHandleImpl(RefObject aBaseClass, Map aConstraints) {
        baseClass = aBaseClass;
        constraints = aConstraints == null ? new HashMap() : aConstraints;
    }

    public RefObject getBaseClass() {
        return baseClass;
    }

    public Map getConstraints() {
        return constraints;
    }

    public boolean matches(RefObject refObj) {
        if (refObj == null || !refObj.refIsInstanceOf(baseClass, true)) {
            return false;
        }
        for (Iterator i = constraints.entrySet().iterator(); i.hasNext();) {
            Map.Entry constraint = (Map.Entry) i.next();
            Object value = refObj.refGetValue((String) constraint.getKey());
            if (value == null ? constraint.getValue() != null : !value.equals(constraint.getValue())) {
                return false;
            }
        }
        return true;
    }

    public int compareTo(TASTypeHandle th) {
        if (includes(this, th)) {
            return includes(th, this) ? COMPARE_EQUAL : COMPARE_MORE_SPECIFIC;
        }
        return includes(th, this) ? COMPARE_MORE_ABSTRACT : COMPARE_NOT_EQUAL;
    }

    /**
     * Whether every object that matches aSpecific also matches aGeneral: its
     * base class is the same or a subclass, and it has all constraints of aGeneral.
     */
    private static boolean includes(TASTypeHandle aSpecific, TASTypeHandle aGeneral) {
        RefObject base = aSpecific.getBaseClass();
        if (base != aGeneral.getBaseClass()
                && !((GeneralizableElement) base).allSupertypes().contains(aGeneral.getBaseClass())) {
            return false;
        }
        return aSpecific.getConstraints().entrySet().containsAll(aGeneral.getConstraints().entrySet());
    }

    public String toString() {
        return "TASTypeHandle[" + baseClass + "," + constraints + "]";
    }
}
