package com.elnerel.catools.tas.repository;

import com.elnerel.catools.tas.mof.TASJmiRepository;
import com.elnerel.catools.tas.mof.TASRepository;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Implementations of this interface represent partitions of models. Examples of
 * partitions are the articulation model, the project repository, or just a
 * single class.
 * 
 */
public interface TASModelPartition {
    /**
     * Returns wheather this partition is installed in the specified
     * TASJmiRepository.
     */
    public boolean isInstalled( TASJmiRepository repository );

    /**
     * Returns the name of this partition which is displayed in the UI
     */
    public String getName();

    /**
     * Returns a textual description for this partition that can be shown in the
     * UI
     */
    public String getDescription();

    /**
     * Returns the date of the last modification of this partition.
     */
    public Date lastModified();

    /**
     * Returns a set with the names of the affected model elements. This is not
     * necessariliy a name of a class, maybe a tag or any other property of the
     * model. Must be null, if the model elements cannot be determined.
     */
    public Set getAffectedModelElements( TASJmiRepository affectedModel );

    /**
     * Returns the default storage directory for this partition.
     */
    public File getStorageDirectory();

    /**
     * Return the type of the model and the model partition.
     * 
     * @return String containing the type.
     */
    public String getType();

    /**
     * Returns a List of all elementary Partitions of this ModelPartition.
     * Elementary partitions are true simple partitions and not CollectionPartitions.
     */
    public List getAllElementaryPartitions();
    
    /**
     * Install this partition to the specified TASJmiRepository.
     */
    public void install( TASJmiRepository repository );

    /**
     * Counterpart of install() for the same repository. Together with update() it mirrors the
     * operations of TASModelPartitionInjectionStrategy, which getStrategy() returns for each
     * repository.
     */
    public void uninstall( TASJmiRepository repository );

    /**
     * Applies this partition's current content to the given repository. The same operation exists
     * on the injection strategy.
     */
    public void update( TASJmiRepository repository );
    
    /**
     * Returns the ModelPartitionInjectionStrategy for the 
     * specified repository.
     */
    public TASModelPartitionInjectionStrategy getStrategy(TASRepository repository);

}
