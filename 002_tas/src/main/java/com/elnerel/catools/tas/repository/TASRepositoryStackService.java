package com.elnerel.catools.tas.repository;

import com.elnerel.catools.tas.TASRepositoryLocator;
import com.elnerel.catools.tas.TASService;
import com.elnerel.catools.tas.mof.TASRepository;

/**
 * A service for working with repository stacks.
 */
public interface TASRepositoryStackService extends TASService {
    /**
     * Gets the repositoryLocator attribute.
     * @return The repositoryLocator attribute.
     */
    public TASRepositoryLocator getRepositoryLocator();

    /**
     * Sets the repositoryLocator attribute.
     * @param repositoryLocator The repositoryLocator to set.
     */
    public void setRepositoryLocator(TASRepositoryLocator repositoryLocator);

    /**
     * Maps the repository for the caller.
     * @param caller The caller the repository has to be mapped for.
     * @param repository The repository to map.
     * @return The mapped repository.
     */
    public Object mapRepository(TASRepositoryDescriptor caller, Object repository);

    /**
     * Maps the element for the caller.
     * @param caller The caller the element has to be mapped for.
     * @param element The element to map.
     * @return The mapped element.
     */
    public Object mapElement(TASRepositoryDescriptor caller, Object element);

    /**
     * Decides whether the <code>TASRepository</code> is in a repository stack.
     * @param repository The <code>TASRepository</code> to check.
     * @return <code>true</code> if the <code>TASRepository</code> is in a .cmod
     *      repository stack, <code>false</code> otherwise.
     */
    public boolean isInCmodStack(TASRepository repository);

    /**
     * Returns the native repository for the given repository.
     * @param repository The repository to return the native repository for.
     * @return The native repository.
     */
    public TASRepository getNativeRepository(TASRepository repository);

    /**
     * Releases all TASRepositories managed by the given TASRepository.
     * @param repository The repository to release all managed repositories from.
     */
    public void releaseAllManagedRepositories(TASRepository repository);
}
