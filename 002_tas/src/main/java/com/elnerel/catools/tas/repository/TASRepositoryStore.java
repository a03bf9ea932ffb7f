package com.elnerel.catools.tas.repository;

import java.io.IOException;

/**
 * A TASRepositoryStore stores a TASRepository to its implementation's storage system.
 */
public interface TASRepositoryStore {
    /**
     * Stores the repository in the corresponding repository location.
     * @throws IOException If the file could not be found or other problems occur.
     */
    public void storeRepository() throws IOException;

    /**
     * Stores the repository in the given location.
     * @param location The location to save to.
     * @throws IOException If the file could not be found or other problems occur.
     */
    public void storeRepository(String location) throws IOException;

    /**
     * Gets the repositoryLocation attribute.
     * @return The repositoryLocation attribute.
     */
    public String getRepositoryLocation();

    /**
     * Tells whether the repository has unstored changes.
     * @return <code>true</code> if the repository is dirty.
     */
    public boolean isDirty();
}
