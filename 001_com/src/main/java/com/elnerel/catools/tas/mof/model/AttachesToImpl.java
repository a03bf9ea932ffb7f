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
    static java.lang.Class modelElementClass = null;
    static java.lang.Class tagClass = null;
    AttachesToImpl(AbstractRepository repository) {
        super(repository, "modelElement", "elements", true, true, modelElementClass == null ? (modelElementClass=classForName("org.omg.mof.model.ModelElement")) : modelElementClass, "tag", null, false, true, tagClass == null ? (tagClass=classForName("org.omg.mof.model.Tag")) : tagClass);
    }
    public boolean exists(org.omg.mof.model.ModelElement __modelElement, org.omg.mof.model.Tag __tag) throws JmiException {
        return refLinkExists(__modelElement,__tag);
    }
    public Collection getModelElement(org.omg.mof.model.Tag __tag) throws JmiException {
        return refQuery("modelElement", __tag);
    }
    public List getTag(org.omg.mof.model.ModelElement __modelElement) throws JmiException {
        return (List) refQuery("tag", __modelElement);
    }
    public void add(org.omg.mof.model.ModelElement __modelElement, org.omg.mof.model.Tag __tag) throws JmiException {
        refAddLink(__modelElement,__tag);
    }
    public void remove(org.omg.mof.model.ModelElement __modelElement, org.omg.mof.model.Tag __tag) throws JmiException {
        refRemoveLink(__modelElement,__tag);
    }
    public RefObject refMetaObject() {
        return ((ModelPackageImpl) ((TASMofRepository)repository).getModelPackage()).getMetaObjectForAttachesTo();
    }

    static java.lang.Class classForName(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
