/*
 * Supplies shared behavior for model partitions: a default list of elementary partitions and value
 * equality built from the runtime class, getName() and getDescription(). Subclasses supply those
 * getters, so equals and hashCode follow whatever they return.
 */
package com.elnerel.catools.tas.repository;

import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Superclass for different TAS ModelPartition implementations.
 * 
 */
public abstract class TASAbstractModelPartition implements TASModelPartition {
    private static Logger logger = Logger.getLogger( TASAbstractModelPartition.class );

    /**
     * Returns a List of all elementary Partitions of this ModelPartition.
     * TASAbstractModelPartition returns just a List with itself as only
     * element.
     */
    public List getAllElementaryPartitions(){
        List result = new Vector(1);
        result.add(this);
        return result;
    }
    
    
    /**
     * Two partitions are equal only when their runtime classes match and their names and
     * descriptions are each both null or equal, so same-named partitions of different subclasses
     * are not equal.
     */
    public boolean equals( Object o ) {
        boolean result = false;

        if ( o instanceof TASModelPartition ) {
            TASModelPartition p = (TASModelPartition) o;

            // Both class strings are built the same way, so the comparison depends only on the two
            // runtime class names matching.
            String fullyQualifiedClassName = this.getClass().getPackage().getName()
                    + "." + this.getClass().getName();
            String pFullyQualifiedClassName = p.getClass().getPackage()
                    .getName()
                    + "." + p.getClass().getName();

            boolean equalName = (this.getName() == null && p.getName() == null)
                                || (this.getName() != null && this.getName()
                                        .equals( p.getName() ));
            boolean equalDescription = (this.getDescription() == null && p
                    .getDescription() == null)
                                || (this.getDescription() != null && this
                                        .getDescription().equals(
                                                p.getDescription() ));

            result = fullyQualifiedClassName
                    .equals( pFullyQualifiedClassName )
                    && equalName && equalDescription;
        }

        return result;
    }
    
    
    /**
     * Mixes the same three values that equals compares, so equal partitions hash alike; a null
     * name or description is simply left out of the XOR.
     */
    public int hashCode() {
        String fullyQualifiedClassName = this.getClass().getPackage().getName()
                + "." + this.getClass().getName();

        int result = fullyQualifiedClassName.hashCode();

        if ( this.getName() != null )
            result ^= this.getName().hashCode();

        if ( this.getDescription() != null )
            result ^= this.getDescription().hashCode();

        return result;
    }
}
