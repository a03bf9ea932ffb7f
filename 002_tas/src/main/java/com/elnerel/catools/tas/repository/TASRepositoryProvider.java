package com.elnerel.catools.tas.repository;

import com.elnerel.catools.tas.mof.TASRepository;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Implementations of this interface supply the outside world with
 * {@link TASRepository} instances. With the help of these instances access to
 * the models may bed gained.
 * 
 */
public interface TASRepositoryProvider extends TASRepositorySet {
    /**
     * Closing may do I/O and reports failure as IOException.
     */
    public void closeRepository( TASRepository repository )
            throws IOException;

    /**
     * Same as the overload below, but without a display name. That overload documents a null
     * result when the description cannot be instantiated.
     */
    public TASRepository createRepository(
            TASRepositoryDescriptor repositoryDescription )
            throws IOException;
    
   	/**
   	 * Behaves like : {@link #createRepository(TASRepositoryDescriptor)} but
   	 * sets the name of the repository to be created to repositoryName.
   	 * This can be a descriptive name like in "projectName_repository" or
   	 * "referenceRepository" etc.
   	 * 
   	 * @param repositoryDescription The description of the repository. 
   	 * @param repositoryName The name of the repository, that can be displayed to the user.
   	 * @return null, if the repository description can't be instanciated. Otherwise an 
   	 * instance of TASRepository.
   	 * @throws IOException In case of IO errors.
   	 */
    public TASRepository createRepository( 
    			TASRepositoryDescriptor repositoryDescription, 
    			String repositoryName) throws IOException;

    /**
     * Returns the repositoryStore of the repository.
     */
    public TASRepositoryStore getRepositoryStore(TASRepository repositoryInstance);
    
    /**
     * Returns the ModelPartitionConsumer for a given TASRepositoryInstance.
     * If it can't be found null is returned.
     */
    public TASModelPartitionConsumer getModelPartitionConsumer(TASRepository repositoryInstance);

    /**
     * FileNotFoundException is declared apart from IOException, so callers can tell a missing path
     * from other read failures.
     */
    public TASRepository loadRepository( String path )
            throws FileNotFoundException, IOException;

    /**
     * @return The marks model, most default implementations will prefer to use.
     */
    public String getDefaultMarksSupportType();
}
