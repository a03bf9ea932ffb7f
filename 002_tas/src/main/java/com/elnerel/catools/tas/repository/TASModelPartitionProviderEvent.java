package com.elnerel.catools.tas.repository;

import org.apache.log4j.Logger;

/**
 * Holds the information that a ModelPartitionProvider tells the infrastructure.
 * A ModelPartitionProvider tells the infrastructure about available
 * <ul>
 * <li>new ModelPartitions</li>
 * <li>withdrawn ModelPartitions</li>
 * </ul>
 * 
 */
public class TASModelPartitionProviderEvent {
    private static Logger logger = Logger.getLogger( TASModelPartitionProviderEvent.class );

    private TASModelPartitionProvider provider;

    private TASModelPartition modelPartition;

    private int kind;

    private boolean adjusting;
    
    /**
     * Kinds are 1 and 2 and are not flags, so compare getKind() for equality.
     */
    public static int KIND_ADDED = 1;

    public static int KIND_WITHDRAWN = 2;

    /**
     * Constructs an event for the given provider with an indication of the kind
     * of event (added or withdrawn) and an indication whether the event is
     * adjusting.
     */
    public TASModelPartitionProviderEvent( TASModelPartitionProvider provider,
                                            int kind,
                                            TASModelPartition modelPartition,
                                            boolean adjusting ) {
        // Nothing is validated here. The provider and partition may be null, and kind may be any
        // int, which getKind() returns unchanged.
        this.provider = provider;
        this.kind = kind;
        this.modelPartition = modelPartition;
        this.adjusting = adjusting;
    }

    /**
     * Constructs an event for the given provider with an indication of the kind
     * of event (added or withdrawn) The event is not adjusting.
     */
    public TASModelPartitionProviderEvent( TASModelPartitionProvider provider,
                                            int kind,
                                            TASModelPartition modelPartition ) {
        // Shorthand for a non-adjusting event.
        this( provider, kind, modelPartition, false );
    }

    /**
     * Returns the ModelPartitionProvider where this event originated.
     */
    public TASModelPartitionProvider getProvider() {
        return provider;
    }

    /**
     * Returns the modelPartition contained in this event
     */
    public TASModelPartition getModelPartition() {
        return modelPartition;
    }

    /**
     * Returns the kind of this event which is <code>KIND_ADDED</code> or
     * <code>KIND_WITHDRAWN</code>
     */
    public int getKind() {
        return kind;
    }

    /**
     * Returns wether this event is adjusting
     */
    public boolean isAdjusting() {
        return adjusting;
    }
}
