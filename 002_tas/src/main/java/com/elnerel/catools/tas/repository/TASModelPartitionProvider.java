package com.elnerel.catools.tas.repository;

import java.util.Set;

/**
 * Provides Model Partitions to the TAS infrastructure TASModelPartitionProvider
 * can be for example a Plugin which notifies the infrastructure about new Model
 * Partitions and withdraws of ModelPartitions.
 */
public interface TASModelPartitionProvider {

    /**
     * Registers a listener for the provider to notify about availability of new
     * ModelPartitions. This method will also notify the listener about all
     * already available Model Partitions before returning.
     */
    public void addModelPartitionProviderListener(
            TASModelPartitionProviderListener listenerToAdd );

    /**
     * Removes a listener for the provider.
     */
    public void removeModelPartitionProviderListener(
            TASModelPartitionProviderListener listenerToRemove );

    /**
     * Returns an Set of all TASModelPartitions which are provided by the Provider and 
     * available for installation. If no Model Partition is available it returns an
     * emtpty set.
     */
    public Set getAllModelPartitions();
}
