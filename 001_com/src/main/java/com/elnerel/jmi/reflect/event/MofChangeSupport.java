package com.elnerel.jmi.reflect.event;

import com.elnerel.catools.tas.mof.event.TASMofEvent;
import com.elnerel.catools.tas.mof.event.TASMofListener;

import java.util.ArrayList;

import javax.jmi.reflect.RefBaseObject;

import org.apache.log4j.Logger;

/**
 * Holds the listener lists for one source and runs the prepare, cancel and commit steps. The lists
 * are created lazily, so null means no listener was ever added.
 */
public class MofChangeSupport {

//-- Members ---------------------------------------------------------------- //

	private static final Logger logger = Logger.getLogger(MofChangeSupport.class);

	private ArrayList changeListeners;
	private ArrayList vetoableChangeListeners;
	
	private RefBaseObject source;
	
	
//-- Lifecycle -------------------------------------------------------------- //

	public MofChangeSupport(RefBaseObject aSource) {
		super();
		source = aSource;		
	}

//-- Operations ------------------------------------------------------------- //

	/**
	 * Sends the given pre-change event to all vetoable change listeners along
	 * with the given event. Each listener receiving the event has the chance
	 * to veto the event.
	 * 
	 * An invocation of getVeto() on the event returns whether the event is
	 * vetoed or not. In case of veto the event state is switched to the
	 * cancel state (1) and all listeners so far already notified of the event
	 * are again notified of the event to cancel the change. Finally the method
	 * returns false. If the event remains unvetoed the propose state (0) is
	 * maintained and true is returned.
	 */

	public boolean isChangePermitted(
		TASMofEvent anEvent,
		MofEventDispatcher aDispatcher) {
		
		boolean retVal;
		
		if (vetoableChangeListeners == null) {
			return true;
		}
		
		int size;
		int index;
		int loopTo;
		ArrayList targets;
		
		anEvent.setState(TASMofEvent.STATE_PREPARE);

		if (source != null) {
			anEvent.setSource(source);
		}

		// Dispatch iterates over a copy, so a listener that adds or removes listeners during
		// dispatch does not disturb this loop.
		targets = (ArrayList) vetoableChangeListeners.clone();

		size = targets.size();
		for (index = 0; index < size; index++) {
			runDispatcher(targets.get(index), anEvent, aDispatcher);
			// Dispatch stops at the first veto, leaving index on the vetoing listener.
			if (anEvent.getVeto()) {
				break;
			}
		}
		loopTo = index;
		if (index == size) {
			retVal = true;
		}
		else {
			anEvent.setState(TASMofEvent.STATE_CANCEL);
			// The cancel goes to indices 0 through loopTo inclusive, so the vetoing listener is
			// told too. With 4 listeners and a veto from the third, indices 0, 1 and 2 get the
			// cancel and index 3 gets nothing.
			for (index = 0; index <= loopTo; index++) {
				runDispatcher(targets.get(index), anEvent, aDispatcher);
			}
			retVal = false;
		}
		return retVal;
	}

	/**
	 * Forwards the event in the state it already carries. Prepare and cancel go to the vetoable
	 * listeners and any other state goes to the change listeners. Unlike isChangePermitted, every
	 * listener is called even after a veto.
	 */
	public void genericForward(
		TASMofEvent anEvent,
		MofEventDispatcher aDispatcher) {

		ArrayList targets = null;
		int size;
		int index;
		boolean veto = false;
		ArrayList list = null;
		
		if (source != null) {
			anEvent.setSource(source);
		}

		// Propose (0) and cancel (1) events go to the vetoable listeners only
		if (anEvent.getState() == TASMofEvent.STATE_CANCEL
			|| anEvent.getState() == TASMofEvent.STATE_PREPARE) {
			list = vetoableChangeListeners;
		}
		else {
			list = changeListeners;
		}

		if (list != null) {
			targets = (ArrayList) list.clone();
			size = targets.size();
			try {
				for (index = 0; index < size; index++) {
					runDispatcher(targets.get(index), anEvent, aDispatcher);
					// The veto is sticky: once any listener vetoes, finally writes true back even
					// if a later listener cleared the flag.
					if (anEvent.getVeto()) {
						veto = true;
					}
				}
			}
			finally {
				anEvent.setVeto(veto);
			}
		}
	}

	/**
	 * Commits the change the given event represents. This implies sending the
	 * given event to all registered change listeners along with the changed 
	 * state (2).
	 */

	public void commitChange(
		TASMofEvent anEvent,
		MofEventDispatcher aDispatcher) {
		
		if (changeListeners == null) {
			return;
		}
		
		int size;
		int index;
		ArrayList targets;

		anEvent.setState(TASMofEvent.STATE_COMMIT);

		if (source != null) {
			anEvent.setSource(source);
		}

		targets = (ArrayList) changeListeners.clone();

		size = targets.size();
		for (index = 0; index < size; index++) {
			runDispatcher(targets.get(index), anEvent, aDispatcher);
		}
	}

	/**
	 * Cancels the change the given event represents. This implies sending the
	 * given event to all registered vetoable change listeners along with the
	 * cancel state (1).
	 */

	public void cancelChange(
		TASMofEvent anEvent,
		MofEventDispatcher aDispatcher) {
		
		if (vetoableChangeListeners == null) {
			return;
		}
		
		int size;
		int index;
		ArrayList targets;

		// The source is not set here, so the event keeps whatever source it already carried.
		anEvent.setState(TASMofEvent.STATE_CANCEL);

		targets = (ArrayList) vetoableChangeListeners.clone();

		size = targets.size();
		for (index = 0; index < size; index++) {
			runDispatcher(targets.get(index), anEvent, aDispatcher);
		}
	}
	
	public boolean canVeto() {
		
		return vetoableChangeListeners != null
			&& vetoableChangeListeners.size() > 0;
			
	}
	
	/**
	 * A vetoable listener is also added to the change list, so it receives the commit as well.
	 * Adding the same listener twice registers it twice.
	 */
	public void addVetoableChangeListener(TASMofListener aListener) {

		if (vetoableChangeListeners == null) {
			vetoableChangeListeners = new ArrayList();
		}
		vetoableChangeListeners.add(aListener);
		
		addChangeListener(aListener);
	}

	public boolean hasVetoableChangeListeners() {
		
		return vetoableChangeListeners != null
			&& vetoableChangeListeners.size() > 0;
	}

	public boolean hasChangeListeners() {
		
		return changeListeners != null
			&& changeListeners.size() > 0;
	}

	public void addChangeListener(TASMofListener aListener) {

		if (changeListeners == null) {
			changeListeners = new ArrayList();
		}
		changeListeners.add(aListener);
	}

	/**
	 * The listener is removed from both lists, but only its first occurrence in each, since
	 * ArrayList.remove(Object) drops a single match.
	 */
	public void removeChangeListener(TASMofListener aListener) {

		if (vetoableChangeListeners != null) {
			vetoableChangeListeners.remove(aListener);
		}

		if (changeListeners != null) {
			changeListeners.remove(aListener);
		}
	}


//-- Helper Methods --------------------------------------------------------- //
		
	private void runDispatcher(
		Object aListener,
		TASMofEvent anEvent,
		MofEventDispatcher aDispatcher) {

		try {
			aDispatcher.run(aListener, anEvent);
		}
		// Prevent exception thrown by a listener to interfere with the event
		// broadcasting itself.
			catch(Throwable e) {
				logger.error("Error dispatching MOF event", e);
			}
	}
}
