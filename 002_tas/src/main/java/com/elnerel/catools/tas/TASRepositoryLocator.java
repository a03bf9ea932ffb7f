package com.elnerel.catools.tas;

import com.elnerel.catools.tas.repository.TASRepositoryDescriptor;

import java.util.Collection;

/**
 * Interface for locators for TASRepositorys.
 * 
 */
public interface TASRepositoryLocator {
    /**
     * Returns the Class which is to be instantiated for the passed
     * TASRepositoryDescription. Must return a Class, which implements
     * TASMofRepository. If no Class was found, return null.
     */
    public Class getRepositoryClass( TASRepositoryDescriptor
                                      repositoryDescription );

    /**
     * Returns a Collection of TASRepositoryDescriptors describing the
     * TASMofRepositorys for which Implementing Classes can be found via the
     * {@link #getRepositoryClass( TASRepositoryDescriptor ) getRepositoryClass()}
     * method.
     */
    public Collection getRepositories();
}
