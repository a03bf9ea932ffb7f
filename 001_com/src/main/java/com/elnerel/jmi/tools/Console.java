/*
 * Declares an empty public class with no fields or methods.
 */
package com.elnerel.jmi.tools;

public class Console {}
