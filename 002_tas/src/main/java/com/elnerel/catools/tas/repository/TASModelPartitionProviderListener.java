package com.elnerel.catools.tas.repository;

/**
 * Interface to be implemetned by parties who want to get informed about
 * availability of new model partitions or withdrawn model partitions which
 * already have been available.
 */
public interface TASModelPartitionProviderListener {

    /**
     * The ModelPartitionProvider has a new ModelPartition available for
     * installation.
     */
    public void modelPartitionAdded(
            TASModelPartitionProviderEvent notification );

    /**
     * An installed ModelPartition has been withdrawn from the
     * ModelPartitionProvider
     */
    public void modelPartitionWithdrawn(
            TASModelPartitionProviderEvent notification );
}
