/*
 * Prints each event that reaches its listener to standard output, prefixed with "Event: ". The
 * constructor does all the work: it keeps the repository and registers one anonymous listener
 * whose four callbacks all go to a single private log helper. No further calls are needed after
 * construction.
 */
package com.elnerel.jmi.reflect.event;

import com.elnerel.catools.tas.mof.TASJmiRepository;
import com.elnerel.catools.tas.mof.event.TASMofLinkChangeEvent;
import com.elnerel.catools.tas.mof.event.TASMofPropertyChangeEvent;
import com.elnerel.catools.tas.mof.event.TASMofRepositoryListener;

public class EventMonitor {

//-- Members ---------------------------------------------------------------- //

	private TASJmiRepository repository;
	
	
//-- Lifecycle -------------------------------------------------------------- //

	public EventMonitor(TASJmiRepository aRepository) {

		super();
		
		// The field is set before registering, and a null repository fails with a
		// NullPointerException on the next line.
		repository = aRepository;
		repository.addChangeListener(new TASMofRepositoryListener(){
			public void propertyChangeEvent(TASMofPropertyChangeEvent event) {
				log(event);
			}
			public void elementDestroyEvent(TASMofPropertyChangeEvent event) {
				log(event);
			}
			public void linkEvent(TASMofLinkChangeEvent event) {
				log(event);
			}
			public void elementCreateEvent(TASMofPropertyChangeEvent event) {
				log(event);
			}
			// Takes Object so that both the property-change and link-change event types can share
			// one print path.
			private void log(Object aMessage) {
				System.out.println("Event: " + aMessage.toString());
			}
		}, false);
		
	}

}
