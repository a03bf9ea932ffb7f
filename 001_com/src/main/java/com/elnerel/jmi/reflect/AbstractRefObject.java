package com.elnerel.jmi.reflect;

import com.elnerel.catools.tas.mof.event.TASMofPropertyChangeEvent;
import com.elnerel.jmi.reflect.event.MofModelElementListenerDispatcher;
import com.elnerel.jmi.reflect.event.MofRepositoryListenerDispatcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.jmi.reflect.ConstraintViolationException;
import javax.jmi.reflect.RefClass;
import javax.jmi.reflect.RefFeatured;
import javax.jmi.reflect.RefObject;

import org.omg.mof.model.AggregationKindEnum;
import org.omg.mof.model.GeneralizableElement;
import org.omg.mof.model.ModelElement;
import org.omg.mof.model.Reference;

/**
 * RefObject is the fundamental building block of ‘M1’ instances (i.e. those directly defined by M2 metadata) and
 * (meta)data at all higher levels. RefObject may denote a persistent entity, but it does not have to be the case.
 * RefObject generally provides the interfaces of a UML object instance, including attributes, association links, etc.
 */
public abstract class AbstractRefObject extends AbstractRefFeatured implements RefObject {
    private RefClass classProxy;

    /**
     * Constructs a new javax.jmi.reflect.RefObject.
     */
    public AbstractRefObject(AbstractRepository repository, RefClass proxy) {
        this(repository, proxy, null);
    }

    /**
     * Constructs a new javax.jmi.reflect.RefObject with the given class proxy and MOF id.
     */
    public AbstractRefObject(AbstractRepository repository, RefClass proxy, String aMofId) {
        super(repository, aMofId);
        setClassProxy(proxy);
    }

    /**
     * @see javax.jmi.reflect.RefObject#refClass()
     */
    public RefClass refClass() {
        return classProxy;
    }

    /**
     * @see javax.jmi.reflect.RefObject#refDelete()
     */
    public void refDelete() {
        // Order matters. The element's listeners are asked first, then the repository's. If the
        // repository refuses, the element change is cancelled. Only then are components, extent
        // entry, id mapping and links removed, and events committed, element first.
        repository.assertIsWriteable();
        TASMofPropertyChangeEvent elementEvent = new TASMofPropertyChangeEvent(this, null);
        if (!isChangePermitted(elementEvent, MofModelElementListenerDispatcher.ElementDestroyEventDispatcher)) {
            throw new ConstraintViolationException(null, this, "Property change veto");
        }

        TASMofPropertyChangeEvent repositoryEvent = new TASMofPropertyChangeEvent(this, null);
        repositoryEvent.setSource(this);
        if (!repository.isChangePermitted(repositoryEvent, MofRepositoryListenerDispatcher.ElementDestroyEventDispatcher)) {
            cancelChange(elementEvent, MofModelElementListenerDispatcher.ElementDestroyEventDispatcher);
            throw new ConstraintViolationException(null, this, "Property change veto");
        }

        deleteComponents();
        ((AbstractRefClass) refClass()).getInstances().remove(this);
        // The id stays on the object. Only the repository's mapping from that id is removed.
        repository.elementById.remove(refMofId());
        removeLinks(repository);
        commitChange(elementEvent, MofModelElementListenerDispatcher.ElementDestroyEventDispatcher);
        repository.commitChange(repositoryEvent, MofRepositoryListenerDispatcher.ElementDestroyEventDispatcher);
    }

    /**
     * Deletes the values of this object's composite references, each through its own refDelete.
     */
    private void deleteComponents() {
        // Only references whose exposed end is composite are followed. Each component is deleted
        // through its own refDelete, so its listeners can veto and its own components go too.
        RefObject referenceClass = repository.getMofRepository().getModelPackage().getReferenceClass().refMetaObject();
        List references = ((org.omg.mof.model.Class) refMetaObject()).findElementsByTypeExtended((org.omg.mof.model.Class) referenceClass, true);
        for (Iterator i = references.iterator(); i.hasNext();) {
            Reference r = (Reference) i.next();
            if (r.getExposedEnd().getAggregation() == AggregationKindEnum.COMPOSITE) {
                Object value = refGetValue(r);
                // Multi-valued references are copied first, since deleting a component can change
                // the live collection during iteration. A single value is wrapped, and a null
                // value is skipped below.
                Collection components = value instanceof Collection ? new ArrayList((Collection) value) : Collections.singletonList(value);
                for (Iterator j = components.iterator(); j.hasNext();) {
                    RefObject component = (RefObject) j.next();
                    if (component != null) {
                        component.refDelete();
                    }
                }
            }
        }
    }

    /**
     * Removes the links of this object in the associations of the given package and its nested packages.
     */
    private void removeLinks(AbstractRefPackage aPackage) {
        // Starting from the repository, this walks every association in every nested package.
        for (Iterator i = aPackage.refAllAssociations().iterator(); i.hasNext();) {
            ((AbstractRefAssociation) i.next()).removeAllLinks(this);
        }
        for (Iterator i = aPackage.refAllPackages().iterator(); i.hasNext();) {
            removeLinks((AbstractRefPackage) i.next());
        }
    }

    /**
     * @see javax.jmi.reflect.RefObject#refImmediateComposite()
     */
    public RefFeatured refImmediateComposite() {
        throw new RuntimeException("Operation has not been implemented yet: public javax.jmi.reflect.RefFeatured refImmediateComposite()");
    }

    /**
     * @see javax.jmi.reflect.RefObject#refIsInstanceOf(javax.jmi.reflect.RefObject, boolean)
     */
    public boolean refIsInstanceOf(RefObject objType, boolean considerSubtypes) {
        // Meta objects are compared by identity, not equals. With considerSubtypes, the search
        // walks up the supertypes of this object's class. It stops at the first match.
        GeneralizableElement mo = (GeneralizableElement) this.refMetaObject();
        return refIsInstanceOf(mo, (ModelElement) objType, considerSubtypes);
    }

    /**
     * @see javax.jmi.reflect.RefObject#refMetaObject()
     */
    public RefObject refMetaObject() {
        // The meta object comes from the class proxy, so an object without a proxy throws
        // NullPointerException here.
        return refClass().refMetaObject();
    }

    /**
     * @see javax.jmi.reflect.RefObject#refOutermostComposite()
     */
    public RefFeatured refOutermostComposite() {
        throw new RuntimeException("Operation has not been implemented yet: public javax.jmi.reflect.RefObject refOutermostComposite()");
    }

    /**
     * Registers a delegate for a given class.
     */
    protected void registerDelegate(Class aClass, AbstractRefObject aDelegate) {
        getDelegates().put(aClass, aDelegate);
    }

    /**
     * @return The classProxy.
     */
    protected RefClass getClassProxy() {
        return classProxy;
    }

    /**
     * @param classProxy The classProxy to set.
     */
    protected void setClassProxy(RefClass classProxy) {
        this.classProxy = classProxy;
    }

    /**
     * Delegates are not supported; always throws.
     */
    protected HashMap getDelegates() {
        throw new RuntimeException();
    }

    /**
     * Ignores the given delegates.
     */
    protected void setDelegates(HashMap delegates) {
    }

    /**
     * Recursive implementation of refIsInstanceOf.
     *
     * @param aCandidate The meta object to check.
     * @param aType The type to test against.
     * @param aConsiderSubtypes Whether to include subtypes into testing.
     * @return Returns true iff refIsInstanceOf of aCandidate with respect to aType.
     */
    private boolean refIsInstanceOf(GeneralizableElement aCandidate, ModelElement aType, boolean aConsiderSubtypes) {
        boolean result = false;

        if (aCandidate == aType) {
            result = true;
        } else if (aConsiderSubtypes) {
            for (Iterator i = aCandidate.getSupertypes().iterator(); !result && i.hasNext();) {
                GeneralizableElement st = (GeneralizableElement) i.next();
                result = refIsInstanceOf(st, aType, aConsiderSubtypes);
            }
        }

        return result;
    }

    public String toString() {
        // Gives the meta class name and the id, e.g. "<name>,id_29".
        return ((ModelElement) refMetaObject()).getName() + "," + refMofId();
    }
}
