package com.elnerel.catools.tas.mof.model;

import com.elnerel.catools.tas.mof.TASMofRepository;
import com.elnerel.jmi.reflect.AbstractRefAssociation;
import com.elnerel.jmi.reflect.AbstractRepository;

import java.util.Collection;

import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefObject;

import org.omg.mof.model.Constrains;

public class ConstrainsImpl extends AbstractRefAssociation
    implements Constrains
{
    ConstrainsImpl(AbstractRepository repository)
    {
        super(
            repository,
            "constraint",
            "constraints",
            true,
            true,
            (constraintClass == null)
                ? (constraintClass = class$("org.omg.mof.model.Constraint"))
                : constraintClass,
            "constrainedElement",
            "constrainedElements",
            true,
            true,
            (modelElementClass == null)
                ? (modelElementClass = class$("org.omg.mof.model.ModelElement"))
                : modelElementClass);
    }

    static java.lang.Class constraintClass;

    static java.lang.Class modelElementClass;

    public boolean exists(
        org.omg.mof.model.Constraint __constraint,
        org.omg.mof.model.ModelElement __constrainedElement)
        throws JmiException
    {
        return refLinkExists(__constraint, __constrainedElement);
    }

    public Collection getConstraint(
        org.omg.mof.model.ModelElement __constrainedElement)
        throws JmiException
    {
        return refQuery("constraint", __constrainedElement);
    }

    public Collection getConstrainedElement(
        org.omg.mof.model.Constraint __constraint)
        throws JmiException
    {
        return refQuery("constrainedElement", __constraint);
    }

    public void add(
        org.omg.mof.model.Constraint __constraint,
        org.omg.mof.model.ModelElement __constrainedElement)
        throws JmiException
    {
        refAddLink(__constraint, __constrainedElement);
    }

    public void remove(
        org.omg.mof.model.Constraint __constraint,
        org.omg.mof.model.ModelElement __constrainedElement)
        throws JmiException
    {
        refRemoveLink(__constraint, __constrainedElement);
    }

    public RefObject refMetaObject()
    {
        return ((ModelPackageImpl) ((TASMofRepository)repository).getModelPackage()).getMetaObjectForConstrains();
    }

    static java.lang.Class class$(java.lang.String className)
    {
        try
        {
            return java.lang.Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
