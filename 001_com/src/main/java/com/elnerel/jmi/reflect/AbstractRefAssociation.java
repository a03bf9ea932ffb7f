/*
 * Keeps the links of a two-ended association in memory and changes them under a veto protocol.
 * Each end has a descriptor and an AnchorMap. A link between a and b is stored twice: a in the
 * FIRST_END map's list anchored at b, and b in the SECOND_END map's list anchored at a, and every
 * change updates both lists together. Adding or removing a link first asks the objects at
 * navigable ends and then the repository for permission, cancelling earlier approvals on any veto;
 * only then does it edit the lists and commit the events.
 */
package com.elnerel.jmi.reflect;

import com.elnerel.catools.tas.mof.event.TASMofLinkChangeEvent;
import com.elnerel.catools.tas.mof.event.TASMofPropertyChangeEvent;
import com.elnerel.jmi.reflect.event.MofModelElementListenerDispatcher;
import com.elnerel.jmi.reflect.event.MofRepositoryListenerDispatcher;
import com.elnerel.jmi.util.JMIListImpl;

import java.util.Collection;
import java.util.HashMap;

import javax.jmi.reflect.ConstraintViolationException;
import javax.jmi.reflect.InvalidCallException;
import javax.jmi.reflect.RefAssociation;
import javax.jmi.reflect.RefObject;

public abstract class AbstractRefAssociation
	extends AbstractRefBaseObject
	implements RefAssociation
{
	
	// index of first association end
	protected final static int FIRST_END = 0;
	// index of second association end
	protected final static int SECOND_END = 1;
	// Stores the descriptors for each association end.
	protected AssociationEndDescriptor[] descriptors;
	
	/**
	 * One AnchorMap per association end; the links of that end are anchored in it.
	 */
	protected AnchorMap[] anchorMaps;
	
	/**
	 * Carries the events built by isRemoveLinkPermitted over to removedLinkWithoutVeto, so the
	 * commit step sends exactly the events whose change was approved.
	 */
	private static class EventHolder
	{
	  TASMofPropertyChangeEvent event1;
	  TASMofPropertyChangeEvent event2;
	  TASMofLinkChangeEvent linkEvent;
	}
	
	/**
	 * Describes the properties of an association end.
	 */
	protected static class AssociationEndDescriptor {
		
		public boolean isNavigable;
		public boolean isMultiValued;
		public String roleName;
		public String featureName;
		public Class type;
		
		public AssociationEndDescriptor(
			String aRoleName,
			String aFeatureName,
			Class aType,
			boolean anIsNavigable,
			boolean anIsMultiValued
		)
		{
			super();
			roleName = aRoleName;
			isNavigable = anIsNavigable;
			isMultiValued = anIsMultiValued;
			featureName = aFeatureName;
			type = aType;
		}
		
		
		/**
		 * Calls type.getName(), so a descriptor built with a null type throws NullPointerException
		 * here.
		 */
		public String toString() {
			return "AED[role="
				+ roleName
				+ ",nav="
				+ isNavigable
				+ ",multi="
				+ isMultiValued
				+ ",type="
				+ type.getName()
				+ "]";
		}
	}
	
	/**
	 * Maps each anchor to a list of linked objects.
	 */
	protected class AnchorMap
	{
		protected HashMap anchors;
		protected int indexOfEnd;
		
		protected AnchorMap(int anIndexOfEnd) {
			anchors = new HashMap();
			indexOfEnd = anIndexOfEnd;
		}
		
		/**
		 * Returns the stored list itself, creating and storing an empty list bound to this
		 * association and end on first request. A mere read such as refQuery therefore leaves an
		 * entry behind for an object that was never linked. Keys are compared by the participant's
		 * equals and hashCode.
		 */
		protected JMIListImpl getList(RefObject aParticipant) {
			JMIListImpl result = (JMIListImpl)anchors.get(aParticipant);
			if (result == null) {
				result = new JMIListImpl(AbstractRefAssociation.this, indexOfEnd, aParticipant);
				anchors.put(aParticipant, result);
			}
			return result;
		}
	}
	
	public AbstractRefAssociation(
		AbstractRepository repository,
		String aRole1Name,
		String aRole1FeatureName,
		boolean aRole1IsNavigable,
		boolean aRole1isMulti,
		Class aRole1Class,
		String aRole2Name,
		String aRole2FeatureName,
		boolean aRole2IsNavigable,
		boolean aRole2isMulti,
		Class aRole2Class)
	{
		super(repository);
		
		descriptors = new AssociationEndDescriptor[2];
		// The constructor receives name, feature, navigable, multi, class, but the descriptor
		// takes name, feature, class, navigable, multi, hence the reordering.
		descriptors[FIRST_END] =
			new AssociationEndDescriptor(
				aRole1Name,
				aRole1FeatureName,
				aRole1Class,
				aRole1IsNavigable,
				aRole1isMulti);
		descriptors[SECOND_END] =
			new AssociationEndDescriptor(
				aRole2Name,
				aRole2FeatureName,
				aRole2Class,
				aRole2IsNavigable,
				aRole2isMulti);
		
		anchorMaps = new AnchorMap[2];
		anchorMaps[FIRST_END] = new AnchorMap(FIRST_END);
		anchorMaps[SECOND_END] = new AnchorMap(SECOND_END);
	}
	
	/**
	 * AddLink without index positions; the link is appended on both ends.
	 */
	public boolean refAddLink(RefObject aFirstEnd, RefObject aSecondEnd) {
		// An index of -1 falls outside the 0..size range that addedLinkWithoutVeto accepts, so
		// both ends append.
		return refAddLink(aFirstEnd, -1, aSecondEnd, -1);
	};
	
	public Collection refAllLinks()
	{
		throw new RuntimeException("not yet implemented");
	}
	
	public boolean refLinkExists(
		RefObject aFirstEnd,
		RefObject aSecondEnd
	)
	{
		assertArgumentsValid(aFirstEnd, aSecondEnd);
		throw new RuntimeException("not yet implemented");
	}
	
	/**
	 * QueryAtEndName.
	 */
	public Collection refQuery(
		String anEndName,
		RefObject aQueryObject
	) {
		// Resolves the end name to its index and returns that end's stored list for aQueryObject.
		// An unknown end name throws from getAssociationEndByName.
		return getAnchorMap(getAssociationEndByName(anEndName)).getList(
			aQueryObject);
	}
	
	public Collection refQuery(
		RefObject queryEnd,
		RefObject queryObject
	) {
		throw new RuntimeException("not yet implemented");
	}
	
	/**
	 * Removes link between association ends.
	 */
	public boolean refRemoveLink(
		RefObject aFirstEnd,
		RefObject aSecondEnd)
	{
		// Both arguments must be non-null and the repository writeable. A missing link gives
		// false, while a vetoed removal raises ConstraintViolationException.
		repository.assertIsWriteable();
		if (aFirstEnd == null)
			throw new InvalidCallException(aFirstEnd,aSecondEnd,
			"<null> is not is not a legal argument for refRemoveLink()");
		if (aSecondEnd == null)
			throw new InvalidCallException(aSecondEnd,aFirstEnd,
			"<null> is not is not a legal argument for refRemoveLink()");
		// The presence check reads only the FIRST_END side and relies on both anchor maps being
		// kept in step.
		if(!getAnchorMap(FIRST_END).getList(aSecondEnd).contains(aFirstEnd))
			return false;
		if(!removedLinkWithoutVeto(aFirstEnd, aSecondEnd))
			throw new ConstraintViolationException(aFirstEnd,aSecondEnd,
			"property change veto");
		return true;
	}
	
	/**
	 * Adds link between association ends.
	 */
	public boolean refAddLink(
		RefObject aFirstEnd,
		int firstIndex,
		RefObject aSecondEnd,
		int secondIndex)
	{
		// Null ends pass the type check. With one end null no link is created, but a single-valued
		// end anchored at the other object still loses its current link, so refAddLink(a, null)
		// clears a's single-valued link and returns true.
		assertArgumentsValid(aFirstEnd, aSecondEnd);
		repository.assertIsWriteable();
		// The old link is removed and committed before permission for the new one is asked, so if
		// the add is then vetoed the old link stays removed. Adding a pair that is already linked
		// at a single-valued end removes it and adds it again.
		if (
			!removedCurrentLinkIfRequiredWithoutVeto(
				aFirstEnd,
				aSecondEnd))
			throw new ConstraintViolationException(aFirstEnd,aSecondEnd,
			"property change veto removing current link");
		if(aFirstEnd!=null && aSecondEnd!=null &&
			!addedLinkWithoutVeto(aFirstEnd, firstIndex,aSecondEnd,secondIndex))
			throw new ConstraintViolationException(aFirstEnd,aSecondEnd,
			"property change veto creating link");
		return true;
	}
	
	/**
	 * Makes sure that a single valued end disconnects its former
	 * association end.
	 */
	protected boolean removedCurrentLinkIfRequiredWithoutVeto(
		RefObject aFirstEnd,
		RefObject aSecondEnd
	) {
		boolean result = true;
		// For each single-valued end, the anchor is the object given for the opposite end, and its
		// list holds the objects already linked at this end. Example: SECOND_END is single-valued
		// and a is already linked to b0, so anchorMaps[SECOND_END].getList(a) is [b0] and the link
		// (a, b0) is removed. The loop stops after the first vetoed removal.
		for (int end = FIRST_END; result && end <= SECOND_END; end++) {
			if (isEndMultiValued(end) || (end == FIRST_END ? aSecondEnd : aFirstEnd) == null)
				continue;
			RefObject anchor = end == FIRST_END ? aSecondEnd : aFirstEnd;
			AnchorMap anchors = getAnchorMap(end);
			JMIListImpl list = anchors.getList(anchor);
			int size = list.size();
			if(size==1) {
				RefObject otherObj = (RefObject)list.get(0);
				if(end == SECOND_END)
					result = removedLinkWithoutVeto(anchor,otherObj);
				else
					result = removedLinkWithoutVeto(otherObj,anchor);
			}
			else if(size > 1)
				throw new RuntimeException("Panic: found "+size+
				" elements for single valued association end");
		}
		return result;
	}
	
	/**
	 * Removes all links of the given object without sending events.
	 */
	public void removeAllLinks(RefObject anObject) {
		for (int end = FIRST_END; end <= SECOND_END; end++) {
			// Uses anchors.get rather than getList, so an object with no links at this end does
			// not create an empty list.
			JMIListImpl list = (JMIListImpl)getAnchorMap(end).anchors.get(anObject);
			if (list == null)
				continue;
			// Copies the list first because rawRemove changes it during the loop. Each linked
			// object also loses anObject from its mirror list in the opposite end's map. No vetoes
			// are asked and no events are sent.
			Object[] linked = list.toArray();
			for (int i = 0; i < linked.length; i++) {
				list.rawRemove(linked[i]);
				getAnchorMap(otherEnd(end)).getList((RefObject)linked[i]).rawRemove(anObject);
			}
		}
	}
	
	/**
	 * Returns the expected type for given association end.
	 */
	public Class getType(int anEnd) {
		return getDescriptors()[anEnd].type;
	}
	
	/**
	 * Runtime check of association end object types.
	 */
	public void assertArgumentsValid(
		RefObject aFirstEnd,
		RefObject aSecondEnd)
	{
		// Null ends are accepted. A non-null end must be an instance of the class given for its
		// end; otherwise a RuntimeException names both actual types.
		if (aFirstEnd != null && !getType(FIRST_END).isAssignableFrom(aFirstEnd.getClass())) {
			throw new RuntimeException(
				"Wrong type of first end for association "
				+ this
				+ ": "
				+ aFirstEnd.getClass().getName()
				+ ","
				+ "expected: "
				+ getType(FIRST_END).getName()
				+ "; second end was of type "
				+ (aSecondEnd == null ? "null" : aSecondEnd.getClass().getName()));
		}
		if (aSecondEnd != null && !getType(SECOND_END).isAssignableFrom(aSecondEnd.getClass())) {
			throw new RuntimeException(
				"Wrong type of second end for association "
				+ this
				+ ": "
				+ aSecondEnd.getClass().getName()
				+ ","
				+ "expected: "
				+ getType(SECOND_END).getName()
				+ "; first end was of type "
				+ (aFirstEnd == null ? "null" : aFirstEnd.getClass().getName()));
		}
	}
	
	/**
	 * Removes a link between two association ends, considering property change vetoes.
	 */
	public boolean removedLinkWithoutVeto(
		RefObject aFirstEnd,
		RefObject aSecondEnd)
	{
		EventHolder events = new EventHolder();
		// The lists change only after every permission is granted. Both mirror lists lose their
		// entry before any commit is sent, and commits go in the order first end, second end,
		// repository.
		boolean removeOk = isRemoveLinkPermitted(aFirstEnd, aSecondEnd,events);
		if (!removeOk) {
			return false;
		}
		// Remove link!
		JMIListImpl list0 = getAnchorMap(FIRST_END).getList(aSecondEnd);
		JMIListImpl list1 = getAnchorMap(SECOND_END).getList(aFirstEnd);
		list0.rawRemove(aFirstEnd);
		list1.rawRemove(aSecondEnd);
		if (events.event1 != null) {
			((AbstractRefObject)aFirstEnd).commitChange(
			  events.event1,
				MofModelElementListenerDispatcher.ReferenceChangeEventDispatcher);
		}
		if (events.event2 != null) {
			((AbstractRefObject)aSecondEnd).commitChange(
			  events.event2,
				MofModelElementListenerDispatcher.ReferenceChangeEventDispatcher);
		}
		if (events.linkEvent != null) {
			repository.commitChange(
			  events.linkEvent,
				MofRepositoryListenerDispatcher.LinkEventDispatcher);
		}
		return true;
	}
	
	/**
	 * Returns true unless a veto against removal is received. Vetoes are
	 * only asked for if the repository level is 2 or lower.
	 * The created events are stored in the given holder.
	 */
	public boolean isRemoveLinkPermitted(
	  RefObject aFirstEnd,
	  RefObject aSecondEnd,
    EventHolder anEvents
	) {
	  // Level 2 or lower enables events. Above that no veto is asked, but the link event is still
	  // built, so removedLinkWithoutVeto commits it to the repository at every level.
	  boolean supportEvents = mof_getRepository().level <= 2;
		// Fire property change events if the repository level supports them.
		AbstractRefObject aro1 = (AbstractRefObject)aFirstEnd;
		AbstractRefObject aro2 = (AbstractRefObject)aSecondEnd;
		anEvents.event1 = null;
		anEvents.event2 = null;
		// The first end's object is asked about its reference named by the second end's feature,
		// which applies only when the second end is navigable. event2 mirrors this for the second
		// end's object.
		if (supportEvents && isEndNavigable(SECOND_END)) {
	  	anEvents.event1 = getReferenceRemoveEvent(SECOND_END, aro2);
			if(!aro1.isChangePermitted(
					anEvents.event1,
					MofModelElementListenerDispatcher.ReferenceChangeEventDispatcher)) {
				return false;
			}
		}
		if (supportEvents && isEndNavigable(FIRST_END)) {
			anEvents.event2 = getReferenceRemoveEvent(FIRST_END, aro1);
			// A veto from the second object cancels the approval the first object already gave, so
			// neither listener is left holding an open change.
			if(!aro2.isChangePermitted(
					anEvents.event2,
					MofModelElementListenerDispatcher.ReferenceChangeEventDispatcher)) {
				// cancel change on 1st end
				if ( anEvents.event1 != null)
				  aro1.cancelChange( anEvents.event1, MofModelElementListenerDispatcher.ReferenceChangeEventDispatcher);
				return false;
			}
		}
  	anEvents.linkEvent = new TASMofLinkChangeEvent(
  	  TASMofLinkChangeEvent.KIND_REMOVE, aro1, aro2);
  	anEvents.linkEvent.setSource(this);
		// The repository is asked last, and its veto cancels whichever end approvals were granted.
		if (supportEvents && !repository.isChangePermitted(
			  anEvents.linkEvent,
				MofRepositoryListenerDispatcher.LinkEventDispatcher)) {
			// cancel change on both ends
			if ( anEvents.event1 != null)
			  aro1.cancelChange( anEvents.event1, MofModelElementListenerDispatcher.ReferenceChangeEventDispatcher);
			if ( anEvents.event2 != null)
			  aro2.cancelChange( anEvents.event2, MofModelElementListenerDispatcher.ReferenceChangeEventDispatcher);
			return false;
		}
		return true;
	}
	
	/**
	 * Adds a link between two association ends, considering property change vetoes.
	 */
	public boolean addedLinkWithoutVeto(
		RefObject aFirstEnd,
		int firstIndex,
		RefObject aSecondEnd,
		int secondIndex)
	{
	  
	  // Asks for permission in the same order as isRemoveLinkPermitted but keeps its events local,
	  // because the add happens in this same call.
	  boolean supportEvents = mof_getRepository().level <= 2;
		// Fire property change events if the repository level supports them.
		AbstractRefObject aro1 = (AbstractRefObject)aFirstEnd;
		AbstractRefObject aro2 = (AbstractRefObject)aSecondEnd;
		TASMofPropertyChangeEvent event1 = null;
		TASMofPropertyChangeEvent event2 = null;
		if (supportEvents && isEndNavigable(SECOND_END)) {
	  	event1 = getReferenceAddEvent(SECOND_END, aro2);
			if(!aro1.isChangePermitted(
					event1,
					MofModelElementListenerDispatcher.ReferenceChangeEventDispatcher)) {
				return false;
			}
		}
		if (supportEvents && isEndNavigable(FIRST_END)) {
			event2 = getReferenceAddEvent(FIRST_END, aro1);
			if(!aro2.isChangePermitted(
					event2,
					MofModelElementListenerDispatcher.ReferenceChangeEventDispatcher)) {
				// cancel event on 1st end
				if ( event1 != null)
				  aro1.cancelChange( event1, MofModelElementListenerDispatcher.ReferenceChangeEventDispatcher);
				return false;
			}
		}
  	TASMofLinkChangeEvent linkEvent = new TASMofLinkChangeEvent(
  	  TASMofLinkChangeEvent.KIND_ADD, aro1, aro2);
  	linkEvent.setSource(this);
		if (supportEvents && !repository.isChangePermitted(
			  linkEvent,
				MofRepositoryListenerDispatcher.LinkEventDispatcher)) {
			// cancel event on both ends
			if ( event1 != null)
			  aro1.cancelChange( event1, MofModelElementListenerDispatcher.ReferenceChangeEventDispatcher);
			if ( event2 != null)
			  aro2.cancelChange( event2, MofModelElementListenerDispatcher.ReferenceChangeEventDispatcher);
			return false;
		}
		// add link
		if(aFirstEnd!=null && aSecondEnd!=null) {
		  
			JMIListImpl list0 = getAnchorMap(FIRST_END).getList(aSecondEnd);
			JMIListImpl list1 = getAnchorMap(SECOND_END).getList(aFirstEnd);
			// Out-of-range indices, including -1, append. Example: list0 holds 3 entries and
			// firstIndex is 5, so index0 becomes 3; a firstIndex of 1 would insert before the
			// current second entry.
			int index0 = (firstIndex >= 0 && firstIndex <= list0.size()) ?
			  firstIndex : list0.size();
			int index1 = (secondIndex >= 0 && secondIndex <= list1.size()) ?
			  secondIndex : list1.size();
			list0.rawAdd(index0,aFirstEnd);
			list1.rawAdd(index1,aSecondEnd);
			if (event1 != null) {
			  aro1.commitChange( event1,
					MofModelElementListenerDispatcher.ReferenceChangeEventDispatcher);
			}
  	  if (event2 != null) {
	  		aro2.commitChange(event2,
		  		MofModelElementListenerDispatcher.ReferenceChangeEventDispatcher);
		  }
    	if(linkEvent != null) {
  	  	repository.commitChange(linkEvent,
						MofRepositoryListenerDispatcher.LinkEventDispatcher);
			}
		}
		return true;
	}
	
	/**
	 * Determines multiplicity.
	 */
	public boolean isEndMultiValued(int anEnd) {
		return getDescriptors()[anEnd].isMultiValued;
	}
	
	/**
	 * Determines navigability
	 */
	public boolean isEndNavigable(int anEnd) {
		return getDescriptors()[anEnd].isNavigable;
	}
	
	/**
	 * Returns the index of the opposite association end.
	 */
	public int otherEnd(int anEnd) {
		// Maps 0 to 1 and 1 to 0: (0 + 1) % 2 = 1 and (1 + 1) % 2 = 0.
		return (anEnd + 1) % 2;
	}
	
	/**
	 * Returns the descriptors for each end.
	 */
	public AssociationEndDescriptor[] getDescriptors() {
		return descriptors;
	}
	
	/**
	 * Returns the AnchorMap for given association end.
	 */
	public AnchorMap getAnchorMap(int anEnd) {
		return anchorMaps[anEnd];
	}
	
	/**
	 * Returns the index of association end with given role name.
	 */
	public int getAssociationEndByName(String aName) {
		// FIRST_END is checked first, so if both ends share a role name the first end wins. An
		// unknown name throws, so -1 is never returned, and a descriptor with a null roleName
		// causes a NullPointerException.
		AssociationEndDescriptor[] d = getDescriptors();
		int result = -1;
		if (d[FIRST_END].roleName.equals(aName)) {
			result = FIRST_END;
		}
		else if (d[SECOND_END].roleName.equals(aName)) {
			result = SECOND_END;
		}
		else {
			throw new RuntimeException(
				"Panic: Unable to determine association end for role name :"
					+ aName);
		}
		return result;
	}
	
	/**
	 * Creates an event that represents the removal of a reference value.
	 */
	public TASMofPropertyChangeEvent getReferenceRemoveEvent(
		int anIndex,
		RefObject aValue)
	{
		// The removed value goes in the first constructor argument and null in the second;
		// getReferenceAddEvent passes them the other way round. The property is the feature name
		// of end anIndex.
		TASMofPropertyChangeEvent event =
			new TASMofPropertyChangeEvent(aValue, null);
		event.setProperty(getDescriptors()[anIndex].featureName);
		return event;
	}
	
	/**
	 * Creates an event that represents the addition of a reference value.
	 */
	public TASMofPropertyChangeEvent getReferenceAddEvent(
		int anIndex,
		RefObject aValue)
	{
		// Callers pass as anIndex the end opposite the object that will receive this event.
		TASMofPropertyChangeEvent event =
			new TASMofPropertyChangeEvent(null, aValue);
		event.setProperty(getDescriptors()[anIndex].featureName);
		return event;
	}
	
}
