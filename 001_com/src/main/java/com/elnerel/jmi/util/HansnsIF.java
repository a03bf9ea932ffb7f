/*
 * Declares an empty public interface with no methods or constants.
 */
package com.elnerel.jmi.util;

public interface HansnsIF {}
