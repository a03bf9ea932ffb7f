package com.elnerel.jmi.reflect;

import com.elnerel.catools.tas.mof.event.TASMofPropertyChangeEvent;
import com.elnerel.jmi.reflect.event.MofRepositoryListenerDispatcher;
import com.elnerel.jmi.util.Util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import javax.jmi.reflect.ConstraintViolationException;
import javax.jmi.reflect.RefClass;
import javax.jmi.reflect.RefEnum;
import javax.jmi.reflect.RefObject;
import javax.jmi.reflect.RefStruct;

import org.omg.mof.model.ModelElement;

/**
 * Instances of RefClass are used to allow navigation from an instance of the <code>RefObject</code> or
 * <code>RefStruct</code> interfaces to the associated meta data at the M1 level. If the meta data instance is of type
 * <code>Class</code> then the <code>RefClass</code> instance must be able to return the extent for the class and for
 * classes derived from that class.
 */
public abstract class AbstractRefClass extends AbstractRefFeatured implements RefClass {
    /**
     * The instances of this class.
     */
    private ArrayList instances;

    /**
     * Constructs a new class proxy in the given repository.
     */
    public AbstractRefClass(AbstractRepository repository) {
        // initDefaults runs after this class's field initializers, so defaults already exists. It
        // runs before any subclass fields or constructor body are set up, so an override may only
        // use state of this class and its superclasses.
        super(repository);
        initDefaults();
    }

    /**
     * Adds the given instance proxy to this class' extent.
     */
    public void addInstance(AbstractRefObject anInstance) {
        // No duplicate check: adding the same instance twice lists it twice. refMofId assigns an
        // id if none exists, then that id is registered with the repository.
        getInstances().add(anInstance);
        repository.setElementId(anInstance, anInstance.refMofId());
    }

    /**
     * @see javax.jmi.reflect.RefClass#refAllOfClass()
     */
    public Collection refAllOfClass() {
        // Returns the live instance list, not a copy, so changes to it change the extent.
        return getInstances();
    }

    public Collection refAllOfType() {
        // a set, as a subtype may be reached along several paths
        LinkedHashSet result = new LinkedHashSet();
        // all meta objects must exist for their subtypes to be known
        mof_getRepository().classProxies();

        allOfType(result);
        return result;
    }

    /**
     * Adds this proxy's instances first, then recurses depth-first into each direct subtype's
     * proxy. Every proxy found must be an AbstractRefClass. A subtype reached along two paths is
     * visited twice; the set in result drops the duplicates.
     */
    protected void allOfType(Collection result) {
        result.addAll(refAllOfClass());

        Collection subtypes = Util.getSubtypes(refMetaObject());
        for (Iterator st = subtypes.iterator(); st.hasNext();) {
            RefObject t = (RefObject) st.next();
            AbstractRefClass p = (AbstractRefClass) Util.getProxyForMetaObject(mof_getRepository(), t);

            p.allOfType(result);
        }

    }

    /**
     * @see javax.jmi.reflect.RefClass#refGetEnum(java.lang.String, java.lang.String)
     */
    public RefEnum refGetEnum(String enumName, String name) {
        throw new RuntimeException("Error creating enum: not implemented");
    }

    /**
     * @see javax.jmi.reflect.RefClass#refGetEnum(javax.jmi.reflect.RefObject, java.lang.String)
     */
    public RefEnum refGetEnum(RefObject object, String name) {
        throw new RuntimeException("Error creating enum: not implemented");
    }

    /**
     * @see javax.jmi.reflect.RefClass#refCreateInstance(java.util.List)
     */
    public RefObject refCreateInstance(List args) {
        throw new RuntimeException("Error creating instance: abstract class?");
    }

    /**
     * @see javax.jmi.reflect.RefClass#refCreateStruct(java.lang.String, java.util.List)
     */
    public RefStruct refCreateStruct(String structName, List params) {
        throw new RuntimeException("Error creating struct: not implemented");
    }

    /**
     * @see javax.jmi.reflect.RefClass#refCreateStruct(javax.jmi.reflect.RefObject, java.util.List)
     */
    public RefStruct refCreateStruct(RefObject struct, List params) {
        throw new RuntimeException("Error creating struct: not implemented");
    }

    /**
     * Created lazily, so a class with no instances returns an empty list rather than null.
     */
    protected ArrayList getInstances() {
        if (this.instances == null) {
            instances = new ArrayList();
        }
        return instances;
    }

    protected void setInstances(ArrayList instances) {
        this.instances = instances;
    }

    protected HashMap defaults = new HashMap();

    // attribute specific defaults
    public Object getDefault(String aFeatureName) {
        // Returns null when no default is registered for the feature.
        return defaults.get(aFeatureName);
    }

    // Overwrite this method in derived classes to fill the defaults table
    protected void initDefaults() {}

    /**
     * Call before the instance exists. The returned event must be passed to commitCreate once the
     * instance has been built. Throws if the repository refuses creation, so nothing is created.
     */
    public TASMofPropertyChangeEvent checkCreate() {
        TASMofPropertyChangeEvent event = new TASMofPropertyChangeEvent(null, null);
        event.setProperty("new");
        event.setSource(this);

        //
        // Construct a ConstraintViolationException with the (primary exception code) "Property change veto".
        //
        if (!repository.isChangePermitted(event, MofRepositoryListenerDispatcher.ElementCreateEventDispatcher)) {
            throw new ConstraintViolationException(null, null, "Property change veto");
        }

        return event;
    }

    public void commitCreate(TASMofPropertyChangeEvent anEvent, RefObject anInstance) {
        // The new instance only becomes known here. Source and property are set again because
        // listeners may have altered the event.
        anEvent.setNewValue(anInstance);
        anEvent.setSource(this);
        anEvent.setProperty("new");
        repository.commitChange(anEvent, MofRepositoryListenerDispatcher.ElementCreateEventDispatcher);
    }

    public String toString() {
        // Needs refMetaObject to return a ModelElement; the inherited base version throws.
        return ((ModelElement) refMetaObject()).getName() + " Proxy";
    }
}
