package com.elnerel.jmi.reflect.xmi;

/**
 * The context id identifies the flexible relation to the 
 * repository context. This is a string of the requesting
 * caller. This can be an URL.
 */
public abstract class AbstractXmiContextId {}
