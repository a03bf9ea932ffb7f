package com.elnerel.jmi.reflect;

import com.elnerel.catools.tas.mof.event.TASMofModelElementListener;
import com.elnerel.catools.tas.mof.event.TASMofPropertyChangeEvent;
import com.elnerel.jmi.reflect.event.MofChangeSupport;
import com.elnerel.jmi.reflect.event.MofModelElementListenerDispatcher;
import com.elnerel.jmi.reflect.event.MofPropertyChangeSource;
import com.elnerel.jmi.reflect.event.MofRepositoryListenerDispatcher;
import com.elnerel.jmi.util.MultiValuedAttributesList;

import java.util.HashMap;
import java.util.List;

import javax.jmi.reflect.ConstraintViolationException;
import javax.jmi.reflect.RefException;
import javax.jmi.reflect.RefFeatured;
import javax.jmi.reflect.RefObject;

import org.omg.mof.model.ModelElement;

public abstract class AbstractRefFeatured extends AbstractValued implements RefFeatured, MofPropertyChangeSource {

    /**
     * Holds the element event and the repository event of a stepwise event generation.
     */
    public static class EventHandle {
        private TASMofPropertyChangeEvent elementEvent;

        private TASMofPropertyChangeEvent repositoryEvent;

        public EventHandle(TASMofPropertyChangeEvent anElementEvent, TASMofPropertyChangeEvent aRepositoryEvent) {
            elementEvent = anElementEvent;
            repositoryEvent = aRepositoryEvent;
        }
    }

    /**
     * Create a new element with a generated MOF id.
     */
    public AbstractRefFeatured(AbstractRepository repository) {
        this(repository, null);
    }

    /**
     * Create a new element with the given MOF id. Generate MOF id iff aMofId is null.
     */
    public AbstractRefFeatured(AbstractRepository repository, String aMofId) {
        super(repository, aMofId);
    }

    public Object getValue(String aKey) {
        return mof_getValues().get(aKey);
    }

    public Object getValue(String aKey, Object aDefault) {
        Object v = getValue(aKey);
        if (v == null) {
            // A stored null counts as missing. The default is then stored, so later plain getValue
            // calls return it. values cannot be null here because getValue created the map.
            values.put(aKey, aDefault);

            return aDefault;
        } else {
            return v;
        }
    }

    public List getCollectionTypeValue(String aKey) {
        List list = (List) getValue(aKey);

        // Created once and stored without raising change events, so later calls return the same
        // list. Throws ClassCastException if a non-List value is stored under the key.
        if (list == null) {
            list = new MultiValuedAttributesList(this, aKey);
            mof_getValues().put(aKey, list);
        }

        return list;
    }

    /**
     * @see javax.jmi.reflect.RefFeatured#refGetValue(java.lang.String)
     */
    @Override
    public Object refGetValue(String featureName) {
        throw new RuntimeException("Operation has not been implemented yet: public java.lang.Object refGetValue(java.lang.String featureName)");
    }

    /**
     * @see javax.jmi.reflect.RefFeatured#refGetValue(javax.jmi.reflect.RefObject)
     */
    @Override
    public Object refGetValue(RefObject feature) {
        // Resolves the feature by name, so subclasses need only override the String version. The
        // same applies to refSetValue below.
        ModelElement me = (ModelElement) feature;
        return refGetValue(me.getName());
    }

    /**
     * @see javax.jmi.reflect.RefFeatured#refInvokeOperation(java.lang.String, java.util.List)
     */
    @Override
    public Object refInvokeOperation(String requestedOperation, List args) throws RefException {
        throw new RuntimeException("Operation has not been implemented yet: public java.lang.Object refInvokeOperation(java.lang.String requestedOperation, java.util.List args)");
    }

    /**
     * @see javax.jmi.reflect.RefFeatured#refInvokeOperation(javax.jmi.reflect.RefObject, java.util.List)
     */
    @Override
    public Object refInvokeOperation(RefObject requestedOperation, List args) throws RefException {
        throw new RuntimeException("Operation has not been implemented yet: public java.lang.Object refInvokeOperation(javax.jmi.reflect.RefObject requestedOperation, java.util.List args)");
    }

    /**
     * @see javax.jmi.reflect.RefFeatured#refSetValue(java.lang.String, java.lang.Object)
     */
    @Override
    public void refSetValue(String featureName, Object value) {
        throw new RuntimeException("Operation has not been implemented yet: public void refSetValue(java.lang.String featureName, java.lang.Object value)");
    }

    /**
     * @see javax.jmi.reflect.RefFeatured#refSetValue(javax.jmi.reflect.RefObject, java.lang.Object)
     */
    @Override
    public void refSetValue(RefObject feature, Object value) {
        ModelElement me = (ModelElement) feature;
        refSetValue(me.getName(), value);
    }

    public void setValue(String aKey, Object aValue) {
        // Order matters: check writability, ask listeners, store, then notify. A veto throws
        // before the map changes. With events off, the event is null and the value is stored
        // without checks.
        repository.assertIsWriteable();

        Object oldValue = mof_getValues().get(aKey);
        TASMofPropertyChangeEvent event = prepareStateChange(aKey, oldValue, aValue);

        if (event != null && event.getVeto()) {
            throw new ConstraintViolationException(aValue, null, "Property change veto");
        }
        mof_getValues().put(aKey, aValue);
        commitStateChange(event);
    }

    /**
     * Checks if value change is allowed and if so prepares the change events and returns the event handle.
     */
    public TASMofPropertyChangeEvent prepareStateChange(String property, Object oldValue, Object newValue) {
        // The event is returned even when a listener refused, so callers must check its veto flag.
        // The result is null when events are disabled.
        TASMofPropertyChangeEvent event = null;

        if (doTriggerEvents) {
            event = new TASMofPropertyChangeEvent(oldValue, newValue);
            event.setProperty(property);
            event.setSource(this);

            // The repository is asked only if the element's listeners allowed the change. If the
            // repository refuses, the element's listeners are told the change is cancelled.
            if (isChangePermitted(event, MofModelElementListenerDispatcher.AttributeChangeEventDispatcher)
                    && (!repository.isChangePermitted(event, MofRepositoryListenerDispatcher.PropertyChangeEventDispatcher))) {
                // the element permitted the change but the repository did not, so reverse the element change
                cancelChange(event, MofModelElementListenerDispatcher.AttributeChangeEventDispatcher);

                return event;
            }
        }

        return event;
    }

    /**
     * Commits the change of an event handle - that is, sends the change event.
     */
    public void commitStateChange(TASMofPropertyChangeEvent anEvent) {
        // Element listeners are notified before repository listeners. Does nothing when events are
        // disabled, so a null event is accepted then.
        if (doTriggerEvents) {
            commitChange(anEvent, MofModelElementListenerDispatcher.AttributeChangeEventDispatcher);
            repository.commitChange(anEvent, MofRepositoryListenerDispatcher.PropertyChangeEventDispatcher);
        }
    }

    /**
     * Cancels the change of an event handle.
     */
    public void cancelStateChange(TASMofPropertyChangeEvent anEvent) {
        if (doTriggerEvents) {
            cancelChange(anEvent, MofModelElementListenerDispatcher.AttributeChangeEventDispatcher);
            repository.cancelChange(anEvent, MofRepositoryListenerDispatcher.PropertyChangeEventDispatcher);
        }
    }

    /**
     * Indicates whether a value is stored for the given attribute.
     */
    public boolean hasValue(String anAttribute) {
        // Does not create the map. A key stored with a null value still counts as present.
        return (values != null && values.containsKey(anAttribute));
    }

    /**
     * Whether change events are generated for state changes.
     */
    protected boolean doTriggerEvents = true;

    /**
     * The values of this object; initially not existing.
     */
    private HashMap values;

    /**
     * The change supporter.
     */
    protected MofChangeSupport changeSupport;

    /**
     * Adds a listener that may veto changes of this element.
     */
    public void addVetoableChangeListener(TASMofModelElementListener aListener) {
        // Change support is created on the first listener, so elements without listeners carry
        // none.
        if (changeSupport == null) {
            changeSupport = new MofChangeSupport(this);
        }

        changeSupport.addVetoableChangeListener(aListener);
    }

    /**
     * Adds a listener that is notified of changes of this element.
     */
    public void addChangeListener(TASMofModelElementListener aListener) {
        if (changeSupport == null) {
            changeSupport = new MofChangeSupport(this);
        }

        changeSupport.addChangeListener(aListener);
    }

    /**
     * Removes a change listener from this element.
     */
    public void removeChangeListener(TASMofModelElementListener aListener) {
        // Throws if no listener was ever added, rather than ignoring the call.
        if (changeSupport == null) {
            throw new RuntimeException("Attempted to remove listener from uninitialized list");
        }

        changeSupport.removeChangeListener(aListener);
    }

    /**
     * Indicates whether this element has vetoable change listeners.
     */
    public boolean hasVetoableChangeListeners() {
        return changeSupport != null && changeSupport.hasVetoableChangeListeners();
    }

    /**
     * Indicates whether this element has change listeners.
     */
    public boolean hasChangeListeners() {
        return changeSupport != null && changeSupport.hasChangeListeners();
    }

    /**
     * Verifies whether the change of the element is permitted under a given event dispatcher.
     */
    public boolean isChangePermitted(TASMofPropertyChangeEvent anEvent, MofModelElementListenerDispatcher aDispatcher) {
        // Without any listeners every change is permitted.
        if (changeSupport == null) {
            return true;
        }

        return changeSupport.isChangePermitted(anEvent, aDispatcher);
    }

    /**
     * Indicates that the change of the element is valid and thus performs the final event propagation.
     */
    public void commitChange(TASMofPropertyChangeEvent anEvent, MofModelElementListenerDispatcher aDispatcher) {
        if (changeSupport != null) {
            changeSupport.commitChange(anEvent, aDispatcher);
        }
    }

    /**
     * Cancels the change of the element.
     */
    public void cancelChange(TASMofPropertyChangeEvent anEvent, MofModelElementListenerDispatcher aDispatcher) {
        if (changeSupport != null) {
            changeSupport.cancelChange(anEvent, aDispatcher);
        }
    }

    /**
     * Forwards an event to the element and repository listeners and records whether any of them vetoed it.
     */
    public void forwardPropertyChangeEvent(TASMofPropertyChangeEvent anEvent, MofModelElementListenerDispatcher anElementDispatcher, MofRepositoryListenerDispatcher aRepositoryDispatcher) {
        // The repository listeners are notified even if the element's listeners vetoed. The flag
        // is collected before the repository dispatch, so an element veto is kept even if the flag
        // is cleared during that dispatch.
        anEvent.setSource(this);

        boolean veto = false;

        if (changeSupport != null) {
            changeSupport.genericForward(anEvent, anElementDispatcher);
            veto |= anEvent.getVeto();
        }

        repository.genericForward(anEvent, aRepositoryDispatcher);
        veto |= anEvent.getVeto();
        anEvent.setVeto(veto);
    }

    /**
     * Returns the values map for this object creating it if it does not yet exist.
     */
    protected HashMap mof_getValues() {
        // Created lazily; all writes must go through here, because values may still be null.
        if (values == null) {
            values = new HashMap();
        }

        return values;
    }
}
