package com.elnerel.catools.tas.marks;

import java.util.Map;

import javax.jmi.reflect.RefObject;

/**
 * Instances of classes implementing this interface are statevectors within TAS.
 * A TypeHandle represents an entity or a characteristics within the target
 * model.
 * 
 */
public interface TASTypeHandle {
    /**
     * Result values of compareTo(). The ordered results follow the sign convention of Comparable:
     * a more specific handle gives +1 and a more abstract one gives -1.
     */
    public final static int COMPARE_EQUAL = 0;

    public final static int COMPARE_MORE_SPECIFIC = 1;

    public final static int COMPARE_MORE_ABSTRACT = -1;

    /**
     * Unrelated handles give -2. A caller that tests only the sign would read this as more
     * abstract, so compare against the named constants.
     */
    public final static int COMPARE_NOT_EQUAL = -2;

    /**
     * Compares this TASTypeHandle with another TASTypeHandle. Returns one of
     * the following values:
     * <ul>
     * <li>COMPARE_EQUAL - <code>this</code> represents the same TASTypeHandle
     * as <code>th</code></li>
     * <li>COMPARE_MORE_SPECIFIC - <code>this</code> is a more specific
     * descendant of <code>th</code></li>
     * <li>COMPARE_MORE_ABSTRACT - <code>this</code> is a more general
     * ancestor of <code>th</code></li>
     * <li>COMPARE_NOT_EQUAL - <code>this</code> and <code>th</code> represent
     * different TASTypeHandles and neither extends the other</li>
     * </ul>
     */
    public int compareTo( TASTypeHandle th );

    /**
     * Returns true, if <code>refObj</code> matches this TASTypeHandle,
     * i.e. <code>refObj</code> represents this TASTypeHandle. This implies that
     * <code>this</code> cannot be a subclass of the class in which
     * <code>refObj</code> is providing an instance and it must fulfill all
     * constraints set by {@link #getConstraints getConstraints()} (implicitly or
     * explicitly).
     */
    public boolean matches( RefObject refObj );

    /**
     * Returns the MOF MofClass at which this TASTypeHandle is adherent.
     */
    public RefObject getBaseClass();

    /**
     * Returns the Constraints of this TASTypeHandle.
     */
    public Map getConstraints();
}
