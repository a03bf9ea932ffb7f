package com.elnerel.catools.tas.repository;

import java.util.Collection;

/**
 * A TASRepositorySet is a collection of TASRepositories.
 */
public interface TASRepositorySet {
    /**
     * Gets a Collection of all available repositories.
     * @return The Collection of all available repositories.
     */
    public Collection getRepositories();

    /**
     * Adds a TASRepositorySetListener to the repository set.
     * @param repositorySetListener The TASRepositorySetListener to add.
     */
    public void addRepositorySetListener(TASRepositorySetListener repositorySetListener);

    /**
     * Removes a TASRepositorySetListener from the repository set.
     * @param repositorySetListener The TASRepositorySetListener to remove.
     */
    public void removeRepositorySetListener(TASRepositorySetListener repositorySetListener);
}
