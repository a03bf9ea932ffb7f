package com.elnerel.catools.tas.mof.event;

/**
 * An interface for classes who want to listen all events of a repository.
 * 
 */
public interface TASMofRepositoryListener extends TASMofModelElementListener,
        TASMofAssociationListener, TASMofProxyListener {
	// marker interface
}
