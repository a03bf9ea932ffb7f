/*
 * Implements RefEnum with four methods, each of which throws a RuntimeException whose message
 * names the called method's signature, so no call on an instance returns a value.
 */
package com.elnerel.jmi.reflect;

import java.util.List;

import javax.jmi.reflect.RefEnum;

/**
 * The class is concrete, so it can be instantiated, but adding an instance to a HashSet or HashMap
 * throws because hashCode is called.
 */
public class AbstractRefEnum implements RefEnum {
    /**
     * @see javax.jmi.reflect.RefEnum#equals(java.lang.Object)
     */
    public boolean equals(Object other) {
        throw new RuntimeException("Operation has not been implemented yet: public boolean equals(java.lang.Object other)");
    }

    /**
     * @see javax.jmi.reflect.RefEnum#hashCode()
     */
    public int hashCode() {
        throw new RuntimeException("Operation has not been implemented yet: public int hashCode()");
    }

    /**
     * @see javax.jmi.reflect.RefEnum#refTypeName()
     */
    public List refTypeName() {
        throw new RuntimeException("Operation has not been implemented yet: public java.util.List refTypeName()");
    }

    /**
     * @see javax.jmi.reflect.RefEnum#toString()
     */
    public String toString() {
        // String concatenation or logging of an instance also throws, since both call this method.
        throw new RuntimeException("Operation has not been implemented yet: public java.lang.String toString()");
    }
}
