/*
 * Implements the JMI RefAssociationLink interface. Every call to refFirstEnd or refSecondEnd
 * throws a RuntimeException naming the operation instead of returning an end.
 */
package com.elnerel.jmi.reflect;

public class AbstractRefAssociationLink
    implements
        javax.jmi.reflect.RefAssociationLink
{
    public javax.jmi.reflect.RefObject refFirstEnd() {
         throw new RuntimeException("Operation has not been implemented yet: public javax.jmi.reflect.RefObject refFirstEnd()");
    }
    public javax.jmi.reflect.RefObject refSecondEnd() {
         throw new RuntimeException("Operation has not been implemented yet: public javax.jmi.reflect.RefObject refSecondEnd()");
    }
    
    
}
