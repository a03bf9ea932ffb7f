/*
 * Implements the AttachesTo association between model elements and tags. It passes its end names
 * and end types to AbstractRefAssociation and forwards each typed method to the generic
 * refLinkExists, refQuery, refAddLink and refRemoveLink.
 */
package com.elnerel.catools.tas.mof.model;

import com.elnerel.catools.tas.mof.TASMofRepository;
import com.elnerel.jmi.reflect.AbstractRefAssociation;
import com.elnerel.jmi.reflect.AbstractRepository;

import java.util.Collection;
import java.util.List;

import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefObject;

import org.omg.mof.model.AttachesTo;

public class AttachesToImpl extends AbstractRefAssociation implements AttachesTo {
    AttachesToImpl(AbstractRepository repository) {
        // Names the first end modelElement with type ModelElement and the second tag with type
        // Tag.
        super(repository, "modelElement", "elements", true, true, org.omg.mof.model.ModelElement.class, "tag", null, false, true, org.omg.mof.model.Tag.class);
    }
    public boolean exists(org.omg.mof.model.ModelElement __modelElement, org.omg.mof.model.Tag __tag) throws JmiException {
        return refLinkExists(__modelElement,__tag);
    }
    public Collection getModelElement(org.omg.mof.model.Tag __tag) throws JmiException {
        return refQuery("modelElement", __tag);
    }
    /**
     * The query on the tag end is cast to List, so it must return a List or a ClassCastException
     * follows; the modelElement query stays a plain Collection.
     */
    public List getTag(org.omg.mof.model.ModelElement __modelElement) throws JmiException {
        return (List) refQuery("tag", __modelElement);
    }
    public void add(org.omg.mof.model.ModelElement __modelElement, org.omg.mof.model.Tag __tag) throws JmiException {
        refAddLink(__modelElement,__tag);
    }
    public void remove(org.omg.mof.model.ModelElement __modelElement, org.omg.mof.model.Tag __tag) throws JmiException {
        refRemoveLink(__modelElement,__tag);
    }
    /**
     * Takes the AttachesTo meta object from the model package, which needs the repository to be a
     * TASMofRepository.
     */
    public RefObject refMetaObject() {
        return ((ModelPackageImpl) ((TASMofRepository)repository).getModelPackage()).getMetaObjectForAttachesTo();
    }

}
