package com.elnerel.catools.tas.mof.event;

/**
 * An interface for classes who want to listen ModelElements. Classes who want
 * to listen to associations have to use TASMofAssociationListener.
 * 
 */
public interface TASMofModelElementListener extends TASMofListener {
    /**
     * The event contains a property which changes on a single property
     * ModelElement. All clients listening to the object get these events. A
     * vetoable listener can throw an
     * <code>TASRepositoryException</code> to prevent the successful
     * completion of the operation. This Exception is propagated back to the
     * initiator of the change. A vetoable listener must be first in the
     * listener queue of all listeners to the object.
     */
    public void propertyChangeEvent( TASMofPropertyChangeEvent event );

    /**
     * Called when a ModelElement is destroyed. All clients listening to the
     * object get these events.
     */
    public void elementDestroyEvent( TASMofPropertyChangeEvent event );
}
