package com.elnerel.catools.tas.repository;

import com.elnerel.catools.tas.mof.TASJmiRepository;

/**
 * Implementations of this interface deal with how a TASModelPartition is
 * injected to a specific TASJmiRepository<br>
 * The functionality of injecting a TASModelPartition to a TASJmiRepository can
 * differ dependent on the classes of TASJmiRepository und TASModelPartition
 * that build the pair together. 
 * To avoid class explosion, strategy objects are registerd to the partitions that
 * are called, when this specific partition is to be injected into a specific 
 * repository class.
 * 
 */
public interface TASModelPartitionInjectionStrategy {
    /**
     * Installs the partition into the given repository.
     */
    public void install(TASJmiRepository repository);

    /**
     * Reports whether the partition this strategy belongs to is present in the given repository. A
     * strategy is registered per partition, so the repository is its only argument.
     */
    public boolean isInstalled(TASJmiRepository repository); 

    /**
     * Method is called, when the modelPartition is removed by the provider.
     */
    public void uninstall( TASJmiRepository repository);

    /**
     * Updates the partition in the given repository.
     */
    public void update(TASJmiRepository repository);    
    
}
