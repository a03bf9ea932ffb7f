package com.elnerel.jmi.reflect.event;

import com.elnerel.catools.tas.mof.event.TASMofEvent;

/**
 * An instance of this interface is used within the change support 
 * implementation classes to dispatch events to listeners.
 */
public interface MofEventDispatcher
{
	/**
	 * Delivers anEvent to aListener. Implementations cast both arguments, so a mismatched type
	 * throws ClassCastException.
	 */
	public void run(Object aListener, TASMofEvent anEvent);
}
