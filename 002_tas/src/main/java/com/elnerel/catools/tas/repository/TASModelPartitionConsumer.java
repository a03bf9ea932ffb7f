package com.elnerel.catools.tas.repository;

import java.util.Collection;

/**
 * Implementations of this interface, when used to register with a
 * ModelPartition, can get notifications upon installation, update, and
 * uninstall of a ModelPartition.
 * 
 */
public interface TASModelPartitionConsumer {
    /**
     * Returns a List of all model partitions that are associated with the
     * repository represented by this ModelPartitionConsumer.
     */
    public Collection getLoadedModelPartitions();

    /**
     * Returns true, if the given ModelPartition is already loaded, otherwise
     * false.
     */
    public boolean isModelPartitionLoaded( TASModelPartition modelPartition );

    /**
     * Method is called, when the provider tells a consumer, to add the
     * modelPartition to the repository.
     */
    public void loadModelPartition( TASModelPartition p );

    /**
     * Method is called, when the modelPartition is removed by the provider.
     */
    public void unloadModelPartition( TASModelPartition p );

}
