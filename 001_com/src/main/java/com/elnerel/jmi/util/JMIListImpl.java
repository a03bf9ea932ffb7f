package com.elnerel.jmi.util;

import com.elnerel.jmi.reflect.AbstractRefAssociation;
import com.elnerel.jmi.reflect.AbstractRefObject;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.jmi.reflect.InvalidCallException;
import javax.jmi.reflect.RefObject;
import javax.jmi.reflect.TypeMismatchException;

/**
 *  Represents the set of links that compose one side of an association.
 *  
 *  Adding and removing elements is delegated to the addLink/removeLink
 *  operations of the association.
 */
public class JMIListImpl extends AbstractList {

  /**
   * Which association end (0 or 1) the elements of this list occupy; the participant fills the
   * other end.
   */
  private int indexOfEnd;

  /**
   *  association
   */
  private AbstractRefAssociation owner;

  /**
   *  the participant over which this collection operates
   */
  private RefObject participant;

  /**
   * the store that is acted upon
   */
  protected ArrayList _store = new ArrayList();

  /**
   * Constructor for JMIListImpl
   *
   * @param anOwner      Association that this is part of
   * @param anIndexOfEnd Index of the association end for which this collection is an item
   * @param aParticipant Instance that is potentially linked to a collection of items
   */
  public JMIListImpl(
    AbstractRefAssociation anOwner,
    int anIndexOfEnd,
    RefObject aParticipant) {
    owner = anOwner;
    indexOfEnd = anIndexOfEnd;
    participant = aParticipant;
  }

  /**
   * Adds a link between the participant and the given object.
   *
   * @param anIndex  position of the object at this end
   * @param anObject object to link
   */
  public void add(int anIndex, Object anObject) {
    // The new object takes this list's end at anIndex, and -1 is passed as the participant's
    // position. Nothing is put into the store here; the association does the linking.
    switch (indexOfEnd) {
      case 0 :
        owner.refAddLink((AbstractRefObject) anObject, anIndex, participant, -1);
        break;
      case 1 :
        owner.refAddLink(participant, -1, (AbstractRefObject) anObject, anIndex);
        break;
      default :
        // Any end index other than 0 or 1 is rejected.
        throw new InvalidCallException(
          anObject,
          participant,
          "Panic: Invalid association end index: " + indexOfEnd);
    }
  }

  /**
   *  Returns the element at the specified position in this collection.
   *
   *@param  index  index of element to return
   *@return        the element at the specified position in this collection
   */
  public Object get(int index) {
    // Reads the backing store, which holds what rawAdd and rawRemove have put there.
    return store().get(index);
  }

  /**
   *  Adds an object to the store without notifying connected listeners.
   *  
   * @param anIndex  at which the specified element is to be inserted
   * @param anObject to be added
   */
  public void rawAdd(int anIndex, Object anObject) {
    /*
     * Test for correct element type.
     */
    if (!getOwner().getType(indexOfEnd).isAssignableFrom(anObject.getClass())) {
      // The element's runtime class must be assignable to the Java type declared for this
      // association end. The check runs before the store changes.
      throw new TypeMismatchException(
        getOwner().getType(indexOfEnd),
        anObject,
        participant,
        "Invalid type for association end #"
          + indexOfEnd
          + ": "
          + anObject.getClass().getName()
          + ", expected "
          + getOwner().getType(indexOfEnd).getName());
    }

/*
 * Add without notification.
 */
    store().add(anIndex, anObject);
  }

  /**
   * Returns the number of elements in this collection.
   *
   * @return the number of elements in this collection
   */
  public int size() {
    return store().size();
  }

  /**
   *  Gets the indexOfEnd attribute of the JMIListImpl object
   *
   *@return    The indexOfEnd value
   */
  protected int getIndexOfEnd() {
    return indexOfEnd;
  }

  /**
   *  Sets the indexOfEnd attribute of the JMIListImpl object
   *
   *@param  indexOfEnd  The new indexOfEnd value
   */
  protected void setIndexOfEnd(int indexOfEnd) {
    this.indexOfEnd = indexOfEnd;
  }

  /**
   *  Gets the owner attribute of the JMIListImpl object
   *
   *@return    The owner value
   */
  protected AbstractRefAssociation getOwner() {
    return owner;
  }

  /**
   *  Sets the owner attribute of the JMIListImpl object
   *
   *@param  owner  The new owner value
   */
  protected void setOwner(AbstractRefAssociation owner) {
    this.owner = owner;
  }

  /**
   *  Gets the participant attribute of the JMIListImpl object
   *
   *@return    The participant value
   */
  protected RefObject getParticipant() {
    return participant;
  }

  /**
   *  Sets the participant attribute of the JMIListImpl object
   *
   *@param  participant  The new participant value
   */
  protected void setParticipant(RefObject participant) {
    this.participant = participant;
  }

  /**
   * @return store
   */
  public List store() {
    // Returns the backing list itself; changes made through it skip the type check and the
    // association.
    return _store;
  }

  /**
   * Removes an object from the store without notification.
   *
   * @param anObject object to remove
   */
  public void rawRemove(Object anObject) {
    // Removes the first equal element. A missing element raises InvalidCallException instead of
    // returning false.
    if (!store().remove(anObject)) {
      throw new InvalidCallException(anObject, participant, "Could not remove " + anObject);
    }
  }

  /**
   * Removes the link between the participant and the object at the given position.
   *
   * @param anIndex  position of the object
   * @return         the unlinked object
   */
  public Object remove(int anIndex) {
    // The object is read before unlinking so it can still be returned. Link arguments are ordered
    // by end, as in add.
    RefObject object = (RefObject) get(anIndex);
    switch (indexOfEnd) {
      case 0 :
        owner.refRemoveLink(object, participant);
        break;
      case 1 :
        owner.refRemoveLink(participant, object);
        break;
    }
    return object;
  }
}
