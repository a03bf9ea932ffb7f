package com.elnerel.catools.tas.mof.model;

import com.elnerel.catools.tas.mof.TASMofRepository;
import com.elnerel.jmi.reflect.AbstractRefAssociation;
import com.elnerel.jmi.reflect.AbstractRepository;

import java.util.Collection;
import java.util.List;

import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefObject;

import org.omg.mof.model.CanRaise;

public class CanRaiseImpl extends AbstractRefAssociation implements CanRaise {
    static java.lang.Class operationClass = null;
    static java.lang.Class mofExceptionClass = null;
    CanRaiseImpl(AbstractRepository repository) {
        super(repository, "operation", null, false, true, operationClass == null ? (operationClass=classForName("org.omg.mof.model.Operation")) : operationClass, "except", "exceptions", true, true, mofExceptionClass == null ? (mofExceptionClass=classForName("org.omg.mof.model.MofException")) : mofExceptionClass);
    }
    public boolean exists(org.omg.mof.model.Operation __operation, org.omg.mof.model.MofException __except) throws JmiException {
        return refLinkExists(__operation,__except);
    }
    public Collection getOperation(org.omg.mof.model.MofException __except) throws JmiException {
        return refQuery("operation", __except);
    }
    public List getExcept(org.omg.mof.model.Operation __operation) throws JmiException {
        return (List) refQuery("except", __operation);
    }
    public void add(org.omg.mof.model.Operation __operation, org.omg.mof.model.MofException __except) throws JmiException {
        refAddLink(__operation,__except);
    }
    public void remove(org.omg.mof.model.Operation __operation, org.omg.mof.model.MofException __except) throws JmiException {
        refRemoveLink(__operation,__except);
    }
    public RefObject refMetaObject() {
        return ((ModelPackageImpl) ((TASMofRepository)repository).getModelPackage()).getMetaObjectForCanRaise();
    }

    static java.lang.Class classForName(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
