/*
 * Implements the CanRaise association between operations and the exceptions they may raise. It
 * hands its end names operation and except, with their types, to AbstractRefAssociation and
 * forwards exists, add, remove and both queries to its generic link methods.
 */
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
    CanRaiseImpl(AbstractRepository repository) {
        super(repository, "operation", null, false, true, org.omg.mof.model.Operation.class, "except", "exceptions", true, true, org.omg.mof.model.MofException.class);
    }
    public boolean exists(org.omg.mof.model.Operation __operation, org.omg.mof.model.MofException __except) throws JmiException {
        return refLinkExists(__operation,__except);
    }
    public Collection getOperation(org.omg.mof.model.MofException __except) throws JmiException {
        return refQuery("operation", __except);
    }
    /**
     * The except end's query is cast to List, so it must yield a List or a ClassCastException
     * follows; the operation query is returned as a plain Collection.
     */
    public List getExcept(org.omg.mof.model.Operation __operation) throws JmiException {
        return (List) refQuery("except", __operation);
    }
    public void add(org.omg.mof.model.Operation __operation, org.omg.mof.model.MofException __except) throws JmiException {
        refAddLink(__operation,__except);
    }
    public void remove(org.omg.mof.model.Operation __operation, org.omg.mof.model.MofException __except) throws JmiException {
        refRemoveLink(__operation,__except);
    }
    /**
     * Takes the CanRaise meta object from the model package of the repository, which must be a
     * TASMofRepository.
     */
    public RefObject refMetaObject() {
        return ((ModelPackageImpl) ((TASMofRepository)repository).getModelPackage()).getMetaObjectForCanRaise();
    }

}
