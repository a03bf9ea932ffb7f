/*
 * Provides shared, stateless MofEventDispatcher singletons that turn a generic listener and event
 * pair into a typed call on a TASMofModelElementListener. MofChangeSupport passes one of them into
 * its broadcast loops.
 */
package com.elnerel.jmi.reflect.event;

import com.elnerel.catools.tas.mof.event.TASMofEvent;
import com.elnerel.catools.tas.mof.event.TASMofModelElementListener;
import com.elnerel.catools.tas.mof.event.TASMofPropertyChangeEvent;

public abstract class MofModelElementListenerDispatcher
	implements MofEventDispatcher {

//-- Members ---------------------------------------------------------------- //

	public static final MofModelElementListenerDispatcher AttributeChangeEventDispatcher =
		new MofModelElementListenerDispatcher() {
			// A listener of another type, or an event that is not a property change event, throws
			// ClassCastException here. MofChangeSupport.runDispatcher catches and logs it, so the
			// broadcast continues.
			public void run(
				Object aListener,
				TASMofEvent anEvent) {
					
				((TASMofModelElementListener) aListener).propertyChangeEvent(
					(TASMofPropertyChangeEvent) anEvent);
			}
	};

	/**
	 * Its body matches AttributeChangeEventDispatcher, so a listener cannot tell a reference
	 * change from an attribute change by which callback fires.
	 */
	public static final MofModelElementListenerDispatcher ReferenceChangeEventDispatcher =
		new MofModelElementListenerDispatcher() {
			public void run(
				Object aListener,
				TASMofEvent anEvent) {
					
				((TASMofModelElementListener) aListener).propertyChangeEvent(
					(TASMofPropertyChangeEvent) anEvent);
			}
	};

	public static final MofModelElementListenerDispatcher ElementDestroyEventDispatcher =
		new MofModelElementListenerDispatcher() {
			public void run(
				Object aListener,
				TASMofEvent anEvent) {
					
				((TASMofModelElementListener) aListener).elementDestroyEvent(
					(TASMofPropertyChangeEvent) anEvent);
			}
	};

}
