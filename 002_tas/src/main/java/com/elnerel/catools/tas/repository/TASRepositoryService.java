package com.elnerel.catools.tas.repository;

import com.elnerel.catools.tas.TASService;
import com.elnerel.catools.tas.mof.TASRepository;

import javax.jmi.reflect.RefObject;

/**
 * This Service offers the ability to work with repositories. It manages the
 * available repositories and their providers.
 */
public interface TASRepositoryService extends TASRepositorySet, TASService {
    /**
     * Gets the repository provider for a repository.
     * @param repository The repository to identify the repository provider by.
     * @return The responsible repository provider.
     */
    public TASRepositoryProvider getRepositoryProvider(TASRepository repository)
            throws IllegalArgumentException;

    /**
     * Registers a TASRepositoryProvider
     * @param repositoryProvider The TASRepositoryProvider to register.
     */
    public void registerRepositoryProvider(TASRepositoryProvider repositoryProvider);

    /**
     * Unregisters a TASRepositoryProvider.
     * @param repositoryProvider The TASRepositoryProvider to unregister.
     */
    public void unregisterRepositoryProvider(TASRepositoryProvider repositoryProvider);

    /**
     * Returns a repository with the given id.
     * @param id The id of the repository.
     * @return The repository.
     */
    public TASRepository getRepository(String id);

    /**
     * Returns a meta object for the given MOF name in the repository of the given
     * descriptor.
     * @param repositoryDescriptor The repository descriptor to search the meta object in.
     * @param mofName The qualified mof name of the object.
     * @return The meta object.
     */
    public RefObject getMetaObjectForMofName(TASRepositoryDescriptor repositoryDescriptor,
            String mofName);

    /**
     * Returns the TASRepository for the given descriptor.
     * @param descriptor The TASRepositoryDescriptor to get the TASRepository for.
     * @return The TASRepository for the given TASRepositoryDescriptor.
     */
    public TASRepository getMofRepository(TASRepositoryDescriptor descriptor);
}
