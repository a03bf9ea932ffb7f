/*
 * A binary association that links a Reference (end "referent") to the AssociationEnd it refers to
 * (end "referencedEnd"). Each typed method wraps one reflective link operation of
 * AbstractRefAssociation: refLinkExists, refQuery, refAddLink or refRemoveLink. ReferenceImpl
 * reads and sets its referenced end through this class.
 */
package com.elnerel.catools.tas.mof.model;

import com.elnerel.catools.tas.mof.TASMofRepository;
import com.elnerel.jmi.reflect.AbstractRefAssociation;
import com.elnerel.jmi.reflect.AbstractRepository;

import java.util.Collection;
import java.util.List;

import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefObject;

import org.omg.mof.model.RefersTo;

public class RefersToImpl
	extends AbstractRefAssociation
	implements RefersTo
{
	RefersToImpl(AbstractRepository repository)
	{
		// The end names given here are the strings that refQuery takes below; the other arguments
		// are passed unchanged to AbstractRefAssociation.
		super(
			repository,
			"referent",
			null,
			false,
			true,
			org.omg.mof.model.Reference.class,
			"referencedEnd",
			"referencedEnd",
			true,
			false,
			org.omg.mof.model.AssociationEnd.class);
	}

	public boolean exists(
		org.omg.mof.model.Reference __referent,
		org.omg.mof.model.AssociationEnd __referencedEnd)
		throws JmiException
	{
		return refLinkExists(__referent, __referencedEnd);
	}

	@SuppressWarnings("unchecked")
	public Collection getReferent(org.omg.mof.model.AssociationEnd __referencedEnd) throws JmiException
	{
		// Can return several references, because more than one reference may point at the same
		// association end.
		return refQuery("referent", __referencedEnd);
	}

	@SuppressWarnings("unchecked")
	public org.omg.mof.model.AssociationEnd getReferencedEnd(org.omg.mof.model.Reference __referent) throws JmiException
	{
		// Querying the referencedEnd end with a reference gives its ends. An empty result gives
		// null; otherwise the first element is returned, which relies on refQuery returning a
		// List.
		Collection coll = refQuery("referencedEnd", __referent);
		if (coll.size() == 0) {
			return null;
		}
		else {
			return (org.omg.mof.model.AssociationEnd)((List)coll).get(0);
		}
	}

	public void add(
		org.omg.mof.model.Reference __referent,
		org.omg.mof.model.AssociationEnd __referencedEnd)
		throws JmiException
	{
		refAddLink(__referent, __referencedEnd);
	}

	public void remove(
		org.omg.mof.model.Reference __referent,
		org.omg.mof.model.AssociationEnd __referencedEnd)
		throws JmiException
	{
		refRemoveLink(__referent, __referencedEnd);
	}

	public RefObject refMetaObject()
	{
		// The meta object is held by the model package, and the cast to ModelPackageImpl is needed
		// to reach getMetaObjectForRefersTo.
		return
			((com.elnerel.catools.tas.mof.model.ModelPackageImpl) ((TASMofRepository)repository).getModelPackage())
			.getMetaObjectForRefersTo();
	}

}
