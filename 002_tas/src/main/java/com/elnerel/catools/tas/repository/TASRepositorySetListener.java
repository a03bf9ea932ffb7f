package com.elnerel.catools.tas.repository;

/**
 * A listener for repository set changed events.
 */
public interface TASRepositorySetListener {
    /**
     * Is called if an event occurs.
     * @param event The corresponding event.
     */
    public void repositoryChanged(TASRepositorySetEvent event);
}
