package com.elnerel.jmi.reflect.event;

/**
 * Interface implemented by any mof property change source. It allows querying
 * the property change source whether it has change listeners.
 */
public interface MofPropertyChangeSource {
	/**
	 * This method is intended to be used for optimization and
	 * should return 'false' only if the property change source
	 * is certain there are no change listeners at the moment
	 * and no more will be added during this event processing cycle. 
	 * 
	 * @return whether the property change source has change listeners
	 */
	public boolean hasChangeListeners();
}
