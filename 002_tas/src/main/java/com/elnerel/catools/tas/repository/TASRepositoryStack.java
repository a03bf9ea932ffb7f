package com.elnerel.catools.tas.repository;

import com.elnerel.catools.tas.mof.TASRepository;

import java.util.List;

/**
 * A TASRepositoryStack manages a stack of repositories and maps elements and
 * repositories between callers and the stack.
 */
public interface TASRepositoryStack {
    /**
     * Gets the stack service.
     * @return The stack service.
     */
    public TASRepositoryStackService getStackService();

    /**
     * Sets the stack service.
     * @param stackService The stack service to set.
     */
    public void setStackService(TASRepositoryStackService stackService);

    /**
     * Decides if this stack manages the given repository.
     * @param repository The repository to get the information for.
     * @return <code>true</code> if this repository is managed by this stack,
     *      <code>false</code> otherwise.
     */
    public boolean managesRepository(Object repository);

    /**
     * Map an external element to the correct internal element.
     * @param caller The caller repository descriptor.
     * @param element The original element.
     * @return The mapped element.
     */
    public Object mapElement(TASRepositoryDescriptor caller, Object element);

    /**
     * Map an internal element to the corresponding external repository. This
     * method is the way back from the <code>mapElement</code> method.
     * @param caller The calling repository descriptor.
     * @param element The element to map.
     * @return The mapped object.
     */
    public Object mapRepository(TASRepositoryDescriptor caller,Object element);

    /**
     * Kills all managed TASRepositories.
     */
    public void kill();

    /**
     * Decides if this stack manages the repository of the given descriptor.
     * @param repository The repository descriptor to get the information for.
     * @return <code>true</code> if this repository is managed by this stack,
     *      <code>false</code> otherwise.
     */
    public boolean managesRepository(TASRepositoryDescriptor repository);

    /**
     * Returns the native repository.
     * @return The native repository.
     */
    public TASRepository getNativeRepository();

    /**
     * Gets the alive attribute.
     * @return The alive attribute.
     */
    public boolean getAlive();

    /**
     * Sets the alive attribute.
     * @param alive The alive value to set.
     */
    public void setAlive(boolean alive);

    /**
     * Gets the repositories attribute.
     * @return The repositories attribute.
     */
    public List getRepositories();

    /**
     * Sets the repositories attribute.
     * @param repositories The repositories to set.
     */
    public void setRepositories(List repositories);
}
