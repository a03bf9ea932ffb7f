package com.elnerel.jmi.reflect.event;

import com.elnerel.catools.tas.mof.TASJmiRepository;
import com.elnerel.catools.tas.mof.event.TASMofEvent;
import com.elnerel.catools.tas.mof.event.TASMofLinkChangeEvent;
import com.elnerel.catools.tas.mof.event.TASMofModelElementListener;
import com.elnerel.catools.tas.mof.event.TASMofPropertyChangeEvent;
import com.elnerel.catools.tas.mof.event.TASMofRepositoryListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.jmi.reflect.RefObject;

/**
 * Utility class to simplify testing for the event handling mechanism. It 
 * registers an own event listener with the given repository and collects
 * all events received by its listeners. Per element the events are located
 * in a list, which can be obtained per element together with the 'guess'
 * of the nature of the event.
 */

public class MofEventTestSupport {
	
	public TASJmiRepository repository;
	public ArrayList repositoryEvent;

	/**
	 * Pairs a received event with the kind constant chosen by the listener method that got it.
	 */
	public static class ElementEvent {
		public TASMofEvent event = null;
		public int kind;
		public ElementEvent(TASMofEvent anEvent, int aKind) {
			super();
			event = anEvent;
			
			if (anEvent instanceof TASMofPropertyChangeEvent) {
				TASMofPropertyChangeEvent pe = 
					(TASMofPropertyChangeEvent) event;
					
				// Collection values are copied into new lists, so later changes to the original
				// collection do not alter what was recorded. The event object itself is not copied
				// and is modified in place.
				pe.setNewValue(cloneValue(pe.getNewValue()));
				pe.setOldValue(cloneValue(pe.getOldValue()));
				
			}
			
			kind = aKind;
			
		}
		
		private Object cloneValue(Object aValue) {
			
			// Values that are not collections are kept by reference.
			if (aValue instanceof Collection) {
				return new ArrayList((Collection)aValue);
			}
			
			return aValue;
			
		}
	}
	
	/**
	 * Records events per element, grouped in elementEvents by event source.
	 */
	public class ElementListener implements TASMofModelElementListener {
		public void propertyChangeEvent(TASMofPropertyChangeEvent event) {
			assignElementEvent(event, CHANGE);
		}
		public void elementDestroyEvent(TASMofPropertyChangeEvent event) {
			assignElementEvent(event, DELETE);
		}
	};

	public HashMap elementEvents = new HashMap();
	public TASMofLinkChangeEvent linkEvent;

	public static final int NONE    = -1;
	public static final int CHANGE  =  0;
	public static final int CREATE  =  1;
	public static final int DELETE  =  2;
	public static final int LINK    =  3;

	
	/**
	 * Creates a new test support instance to the given repository and 
	 * immediately installs the event listeners.
	 */

	public MofEventTestSupport(TASJmiRepository aRepository) {

		super();
		
		repository = aRepository;
		repositoryEvent = new ArrayList();
		linkEvent = null;
		
		// Every event is also appended to repositoryEvent, so getRepositoryEvent indexes follow
		// delivery order.
		repository.addChangeListener(new TASMofRepositoryListener(){
			public void propertyChangeEvent(TASMofPropertyChangeEvent event) {
				repositoryEvent.add(new ElementEvent(event, CHANGE));
				System.out.println(
					"-- -- added repository property change "
					+   "event for source: " + event.getSource()
					+ ", state = " + event.getState());
			}
			public void elementDestroyEvent(TASMofPropertyChangeEvent event) {
				repositoryEvent.add(new ElementEvent(event, DELETE));
				System.out.println(
					"-- -- added repository delete "
					+   "event for source: " + event.getSource()
					+ ", state = " + event.getState());
			}
			public void linkEvent(TASMofLinkChangeEvent event) {
				// Only the most recent link event is kept here.
				linkEvent = event;
				repositoryEvent.add(new ElementEvent(event, LINK));
				System.out.println(
					"-- -- added repository link "
					+   "event for source: " + event.getSource()
					+ ", state = " + event.getState());
			}
			public void elementCreateEvent(TASMofPropertyChangeEvent event) {
				repositoryEvent.add(new ElementEvent(event, CREATE));
				System.out.println(
					"-- -- added repository create "
					+   "event for source: " + event.getSource()
					+ ", state = " + event.getState()
					+ ", new = " + event.getNewValue());
			}
		}, true);
		
	}
	
//-- Operations ------------------------------------------------------------- //
	
	private void assignElementEvent(TASMofPropertyChangeEvent anEvent, int aKind) {

		// The key is the event source, so a lookup by element finds only events whose source
		// equals that element.
		ArrayList eventList = (ArrayList) elementEvents.get(anEvent.getSource());
		if (eventList == null) {
			eventList = new ArrayList();
			elementEvents.put(anEvent.getSource(), eventList);
		}
		System.out.println(
			"-- -- added element "
			+   "event for source: " + anEvent.getSource()
			+ ", state = " + anEvent.getState());
		eventList.add(new ElementEvent(anEvent, aKind));
		
	}
	
	/**
	 * Returns the element event count for the given element.
	 */

	public int getElementEventCount(RefObject anElement) {

		ArrayList eventList = (ArrayList) elementEvents.get(anElement);
		// An element that never received an event counts as 0.
		return eventList == null? 0: eventList.size();
		
	}

	/**
	 * Returns the event recorded for the given index along with a 'guess'
	 * of the nature of the event. 
	 */

	public ElementEvent getRepositoryEvent(int anIndex) {

		return (ElementEvent) repositoryEvent.get(anIndex);
		
	}

	/**
	 * Returns the number of registered repository events.
	 */
	public int getRepositoryEventCount() {

		return repositoryEvent.size();
		
	}

	/**
	 * Returns the event recorded for the given element along with a 'guess'
	 * of the nature of the event. 
	 */

	public ElementEvent getElementEvent(RefObject anElement, int anIndex) {

		ArrayList eventList = (ArrayList) elementEvents.get(anElement);
		// The element must already have at least anIndex + 1 recorded events. Otherwise the lookup
		// yields null and this line throws.
		return (ElementEvent) eventList.get(anIndex);
		
	}

	/**
	 * Each call registers a fresh listener, so calling it twice for the same object records each
	 * of its events twice.
	 */
	public void newElementListener(RefObject anObject) {
		repository.addChangeListener(new ElementListener(), true, anObject);
	}
	
}
