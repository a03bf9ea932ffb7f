/*
 * Maintains the Generalizes link set between two GeneralizableElements, with ends named
 * "supertype" (plural "supertypes") and "subtype", passing each query, test, add and remove to
 * AbstractRefAssociation. Every method takes the supertype before the subtype.
 * GeneralizableElementImpl reads an element's supertypes through getSupertype, so the links kept
 * here define the hierarchy that its extended lookups walk.
 */
package com.elnerel.catools.tas.mof.model;

import com.elnerel.catools.tas.mof.TASMofRepository;
import com.elnerel.jmi.reflect.AbstractRefAssociation;
import com.elnerel.jmi.reflect.AbstractRepository;

import java.util.Collection;
import java.util.List;

import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefObject;

import org.omg.mof.model.Generalizes;

public class GeneralizesImpl
	extends AbstractRefAssociation
	implements Generalizes
{
	GeneralizesImpl(AbstractRepository repository)
	{
		super(
			repository,
			"supertype",
			"supertypes",
			true,
			true,
			org.omg.mof.model.GeneralizableElement.class,
			"subtype",
			null,
			false,
			true,
			org.omg.mof.model.GeneralizableElement.class);
	}

	public boolean exists(
		org.omg.mof.model.GeneralizableElement __supertype,
		org.omg.mof.model.GeneralizableElement __subtype)
		throws JmiException
	{
		return refLinkExists(__supertype, __subtype);
	}

	@SuppressWarnings("unchecked")
	public List getSupertype(org.omg.mof.model.GeneralizableElement __subtype) throws JmiException
	{
		// The query result is cast to List, and callers walk supertypes in this list's order.
		return (List) refQuery("supertype", __subtype);
	}

	@SuppressWarnings("unchecked")
	public Collection getSubtype(org.omg.mof.model.GeneralizableElement __supertype) throws JmiException
	{
		return refQuery("subtype", __supertype);
	}

	public void add(
		org.omg.mof.model.GeneralizableElement __supertype,
		org.omg.mof.model.GeneralizableElement __subtype)
		throws JmiException
	{
		refAddLink(__supertype, __subtype);
	}

	public void remove(
		org.omg.mof.model.GeneralizableElement __supertype,
		org.omg.mof.model.GeneralizableElement __subtype)
		throws JmiException
	{
		refRemoveLink(__supertype, __subtype);
	}

	public RefObject refMetaObject()
	{
		return
			((com.elnerel.catools.tas.mof.model.ModelPackageImpl) ((TASMofRepository)repository).getModelPackage())
			.getMetaObjectForGeneralizes();
	}

}
