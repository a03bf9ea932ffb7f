package com.elnerel.catools.tas.mof.event;

/**
 * Listener for the creation of ModelElements. Such Listeners are appropiate,
 * when the client want to listen to the creation of a certain type of
 * ModelElement in a TASMofRepository. In this case, an implementing Class has
 * to be registered with the appropiate primary proxy.
 * 
 */
public interface TASMofProxyListener extends TASMofListener {
    /**
     * The event contains a property which changes on a primary proxy. All
     * clients listening to this property get almost every event, as long as
     * they can check the class of the created object. This is only a
     * notification, clients cannot veto such operations. The object cannot be
     * manipulated.
     */
    public void elementCreateEvent( TASMofPropertyChangeEvent event );
}
