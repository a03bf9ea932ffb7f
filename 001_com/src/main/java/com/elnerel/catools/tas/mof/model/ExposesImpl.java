/*
 * Maintains the Exposes link set between a Reference and an AssociationEnd, passing each query,
 * test, add and remove to the generic AbstractRefAssociation methods under the end names
 * "referrer" and "exposedEnd". Arguments always go in referrer, exposedEnd order. The repository
 * handed to the constructor must be a TASMofRepository, because refMetaObject casts it to reach
 * the ModelPackageImpl that supplies the Exposes metaobject.
 */
package com.elnerel.catools.tas.mof.model;

import com.elnerel.catools.tas.mof.TASMofRepository;
import com.elnerel.jmi.reflect.AbstractRefAssociation;
import com.elnerel.jmi.reflect.AbstractRepository;

import java.util.Collection;
import java.util.List;

import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefObject;

import org.omg.mof.model.Exposes;

public class ExposesImpl
	extends AbstractRefAssociation
	implements Exposes
{
	ExposesImpl(AbstractRepository repository)
	{
		super(
			repository,
			"referrer",
			null,
			false,
			true,
			org.omg.mof.model.Reference.class,
			"exposedEnd",
			"exposedEnd",
			true,
			false,
			org.omg.mof.model.AssociationEnd.class);
	}

	public boolean exists(
		org.omg.mof.model.Reference __referrer,
		org.omg.mof.model.AssociationEnd __exposedEnd)
		throws JmiException
	{
		return refLinkExists(__referrer, __exposedEnd);
	}

	@SuppressWarnings("unchecked")
	public Collection getReferrer(org.omg.mof.model.AssociationEnd __exposedEnd) throws JmiException
	{
		// Returns every Reference linked to the given end, taken straight from refQuery.
		return refQuery("referrer", __exposedEnd);
	}

	@SuppressWarnings("unchecked")
	public org.omg.mof.model.AssociationEnd getExposedEnd(org.omg.mof.model.Reference __referrer) throws JmiException
	{
		// Only the first element of the query result is returned, and an empty result gives null
		// rather than an exception.
		Collection coll = refQuery("exposedEnd", __referrer);
		if (coll.size() == 0) {
			return null;
		}
		else {
			return (org.omg.mof.model.AssociationEnd)((List)coll).get(0);
		}
	}

	public void add(
		org.omg.mof.model.Reference __referrer,
		org.omg.mof.model.AssociationEnd __exposedEnd)
		throws JmiException
	{
		refAddLink(__referrer, __exposedEnd);
	}

	public void remove(
		org.omg.mof.model.Reference __referrer,
		org.omg.mof.model.AssociationEnd __exposedEnd)
		throws JmiException
	{
		refRemoveLink(__referrer, __exposedEnd);
	}

	public RefObject refMetaObject()
	{
		return
			((com.elnerel.catools.tas.mof.model.ModelPackageImpl) ((TASMofRepository)repository).getModelPackage())
			.getMetaObjectForExposes();
	}

}
