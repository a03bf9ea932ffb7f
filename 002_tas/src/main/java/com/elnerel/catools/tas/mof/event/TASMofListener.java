package com.elnerel.catools.tas.mof.event;

/**
 * Interface for all TASMofEventListeners.
 * 
 */
public interface TASMofListener {
    // marker interface
}
