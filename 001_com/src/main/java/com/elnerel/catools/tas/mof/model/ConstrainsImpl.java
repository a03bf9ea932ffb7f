/*
 * Implements the association linking Constraint objects to the ModelElement objects they
 * constrain, on top of AbstractRefAssociation. The constructor names the two ends: "constraint",
 * typed Constraint, and "constrainedElement", typed ModelElement. Each typed method forwards to
 * the matching reflective link operation, keeping the arguments in that end order.
 */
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
            org.omg.mof.model.Constraint.class,
            "constrainedElement",
            "constrainedElements",
            true,
            true,
            org.omg.mof.model.ModelElement.class);
    }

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
        // Passes the end name "constraint" with the element to refQuery, and the reverse query
        // below passes "constrainedElement". These strings must match the end names given to the
        // superclass constructor.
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

    /**
     * The meta object comes from the model package, so the repository must be a TASMofRepository.
     */
    public RefObject refMetaObject()
    {
        return ((ModelPackageImpl) ((TASMofRepository)repository).getModelPackage()).getMetaObjectForConstrains();
    }

}
