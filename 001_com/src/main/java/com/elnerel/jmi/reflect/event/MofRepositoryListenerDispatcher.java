/*
 * Holds four stateless MofEventDispatcher singletons, one for each TASMofRepositoryListener
 * callback, for use in MofChangeSupport's broadcast loops. Each run casts the listener to
 * TASMofRepositoryListener and the event to the type its callback expects. The caller must
 * therefore pair each dispatcher with a matching event.
 */
package com.elnerel.jmi.reflect.event;

import com.elnerel.catools.tas.mof.event.TASMofEvent;
import com.elnerel.catools.tas.mof.event.TASMofLinkChangeEvent;
import com.elnerel.catools.tas.mof.event.TASMofPropertyChangeEvent;
import com.elnerel.catools.tas.mof.event.TASMofRepositoryListener;

public abstract class MofRepositoryListenerDispatcher implements MofEventDispatcher {

	public static final MofRepositoryListenerDispatcher ElementCreateEventDispatcher =
		new MofRepositoryListenerDispatcher() {
			public void run(
				Object aListener,
				TASMofEvent anEvent) {
					
				((TASMofRepositoryListener) aListener).elementCreateEvent(
					(TASMofPropertyChangeEvent) anEvent);
			}
	};

	/**
	 * This is the only dispatcher here that casts to TASMofLinkChangeEvent. Passing it a property
	 * change event throws ClassCastException, which runDispatcher logs rather than propagates.
	 */
	public static final MofRepositoryListenerDispatcher LinkEventDispatcher =
		new MofRepositoryListenerDispatcher() {
			public void run(
				Object aListener,
				TASMofEvent anEvent) {
					
				((TASMofRepositoryListener) aListener).linkEvent(
					(TASMofLinkChangeEvent) anEvent);
			}
	};

	/**
	 * It shares its name with the model-element destroy dispatcher but targets repository
	 * listeners, so choose by listener type.
	 */
	public static final MofRepositoryListenerDispatcher ElementDestroyEventDispatcher =
		new MofRepositoryListenerDispatcher() {
			public void run(
				Object aListener,
				TASMofEvent anEvent) {
					
				((TASMofRepositoryListener) aListener).elementDestroyEvent(
					(TASMofPropertyChangeEvent) anEvent);
			}
	};

	public static final MofRepositoryListenerDispatcher PropertyChangeEventDispatcher =
		new MofRepositoryListenerDispatcher() {
			public void run(
				Object aListener,
				TASMofEvent anEvent) {
					
				((TASMofRepositoryListener) aListener).propertyChangeEvent(
					(TASMofPropertyChangeEvent) anEvent);
			}
	};

}
