package com.elnerel.catools.tas;

/**
 * To be implemented by Agents.
 * 
 */
public interface TASService {
    /**
     * Call this method before a new project is loaded. All Agents implementing
     * this interface must perform a cleanup.
     */
    public void checkBeforeProject();
}
