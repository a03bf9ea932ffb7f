package com.elnerel.catools.tas.mof.event;

/**
 * An interface for classes who want to listen to associations of TASMofObjects.
 * Classes who want all TASMofEvents have to use the interface
 * TASMofRepositoryListener.
 * 
 */
public interface TASMofAssociationListener extends TASMofListener {
    /**
     * Depending on the kind of <code>event</code> the implementing Class is
     * notified that a link has been added or removed.
     */
    public void linkEvent( TASMofLinkChangeEvent event );
}
