/*
 * Maps keys to values held through weak references, so an entry disappears once its value is
 * garbage collected. Each put wraps the value in a reference that remembers its key and is
 * registered with a shared queue. A daemon thread started by the constructor waits on that queue
 * and, under the map's lock, removes the key of each cleared reference; kill stops that thread.
 */
package com.elnerel.jmi.util;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 *  HashMap with weak references on the values.
 */
public class WeakValueHashMap extends HashMap {
  private ReferenceQueue queue = new ReferenceQueue();
  /**
   * The loop runs only while this still names the running thread; it is volatile so the thread
   * sees the null written by kill.
   */
  private volatile Thread cleanUpThread = null;
  public long disposedElements = 0L;

  public WeakValueHashMap() {
    Runnable cleanUp =
        new Runnable() {
      public void run() {
        Thread thisThread = Thread.currentThread();
        while (thisThread == cleanUpThread) {
          try {
            // Blocks until a value has been collected; an interrupt from kill ends the wait, and
            // the loop condition then ends the thread.
            MyWeakReference ref = (MyWeakReference)queue.remove();
            // Holding the map's lock keeps a put from slipping between the identity check and the
            // removal, so a key already re-put with a new value keeps it.
            synchronized (WeakValueHashMap.this) {
              // compare the stored reference, not the (already cleared) value
              if (WeakValueHashMap.super.get(ref.peer) == ref) {
                remove(ref.peer);
              }
            }
            disposedElements++;
          } catch (InterruptedException e) {
          }
        }
      }
    };
    cleanUpThread = new Thread(cleanUp);
    cleanUpThread.setName(getClass().getName());
    cleanUpThread.setPriority(Thread.MIN_PRIORITY);
    cleanUpThread.setDaemon(true);
    cleanUpThread.start();
  }


  public synchronized Object put(Object key, Object value) {
    // Returns the previous value unwrapped, which is null if the key was unset or its value was
    // already collected.
    return valueOf(super.put(key, new MyWeakReference(this, value, queue, key)));
  }
  public synchronized Object get(Object key) {
    MyWeakReference refValue = (MyWeakReference)super.get(key);
    return refValue != null ? refValue.get() : null;
  }

  private static Object valueOf(Object aReference) {
    return aReference != null ? ((MyWeakReference)aReference).get() : null;
  }

  public synchronized int size() {
    return super.size();
  }
  public synchronized boolean isEmpty() {
    return super.isEmpty();
  }
  public synchronized boolean containsKey(Object key) {
    return super.containsKey(key);
  }


  public synchronized void putAll(Map t) {
    Iterator i = t.entrySet().iterator();
    while (i.hasNext()) {
      Map.Entry e = (Map.Entry)i.next();
      put(e.getKey(), e.getValue());
    }
  }
  public synchronized Object remove(Object key) {
    return valueOf(super.remove(key));
  }
  public synchronized void clear() {
    super.clear();
  }
  public synchronized boolean containsValue(Object value) {
    return values().contains(value);
  }
  public synchronized Object clone() {
    WeakValueHashMap result = new WeakValueHashMap();
    result.putAll(this);
    return result;
  }
  /**
   * Backed by the raw map, so it can still hold keys whose values were collected but not yet
   * dequeued.
   */
  public synchronized Set keySet() {
    return super.keySet();
  }
  public synchronized Collection values() {
    ArrayList result = new ArrayList();
    Iterator i = entrySet().iterator();
    while (i.hasNext()) {
      result.add(((Map.Entry)i.next()).getValue());
    }
    return result;
  }
  public synchronized Set entrySet() {
    HashSet result = new HashSet();
    Iterator i = super.entrySet().iterator();
    while (i.hasNext()) {
      Map.Entry e = (Map.Entry)i.next();
      // A cleared reference yields null here, and its entry is left out of the snapshot.
      Object value = valueOf(e.getValue());
      if (value != null) {
        result.add(new AbstractMap.SimpleEntry(e.getKey(), value));
      }
    }
    return result;
  }

  public void kill() {
    Thread thread = cleanUpThread;
    // Clearing the field before interrupting makes the loop condition fail once the thread wakes.
    cleanUpThread = null;
    if (thread != null) {
      thread.interrupt();
    }
  }

 /**
  * Weak reference to a map value that remembers the key it is stored under.
  */
  private static class MyWeakReference extends WeakReference {
    /**
     * The key the value is stored under, which the cleanup thread uses to find and remove the
     * entry.
     */
    protected Object peer = null;
    private final WeakValueHashMap outer;
    MyWeakReference(WeakValueHashMap outer, Object value, ReferenceQueue q, Object _peer) {
      super(value, q);
    this.outer = outer;
      peer = _peer;
    }
  }
}
