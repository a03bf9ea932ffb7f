/*
 * Shows a peer collection as a list of wrappers. The wrapped list is built lazily on first read
 * and dropped after each write. Reads reflect the peer collection as it was at the last rebuild,
 * and writes unwrap the element and go straight to the peers.
 */
package com.elnerel.jmi.reflect.wrapper;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * List of wrapped objects in respect to underlying collection.
 */
public class WrappedElementsList extends AbstractList {

  public WrappedElementsList(AbstractRepositoryWrapper aRepository, Collection aPeerCollection) {
    this.repository = aRepository;
    this.peerCollection = aPeerCollection;
  }

  public Object get(int anIndex) {
    return wrappedElements().get(anIndex);
  }

  public int size() {
    return wrappedElements().size();
  }

  public Object set(int anIndex, Object anElement) {
    Object before = null;
    // before stays null past the end; the peer list's set then decides whether that index fails.
    if (anIndex < wrappedElements().size()) {
      before = wrappedElements.get(anIndex);
    }
    // Indexed writes need the peer collection to be a List; any other Collection fails this cast.
    List list = (List) peerCollection;
    list.set(anIndex, repository.unwrap(anElement));
    invalidate();
    return before;
  }

  public void add(int anIndex, Object anElement) {
    Object peer = repository.unwrap(anElement);
    // Appending at the end works on any Collection through add; inserting elsewhere needs a List.
    if (anIndex == wrappedElements().size()) {
      peerCollection.add(peer);
      invalidate();
      return;
    }
    List list = (List) peerCollection;
    list.add(anIndex, peer);
    invalidate();
  }

  private void invalidate() {
    wrappedElements = null;
  }

  private List wrappedElements() {
    if (wrappedElements == null) read();
    return wrappedElements;
  }

  private void read() {
    wrappedElements = new ArrayList();
    // A null peer collection reads as an empty list.
    if (peerCollection == null) return;
    Iterator i = peerCollection.iterator();
    while (i.hasNext()) {
      wrappedElements.add(repository.wrap(i.next()));
    }
  }


  private List wrappedElements;
  private Collection peerCollection;
  private AbstractRepositoryWrapper repository;
}
