/*
 * Holds a structure value as a map from field name to value, while the list of field names comes
 * from the struct's MOF metaobject rather than from the map. equals, hashCode and toString iterate
 * refFieldNames and read each value through refGetValue. As a result, values stored under names
 * that are not attributes of the type play no part in them. Values enter through setValue and are
 * returned by refGetValue(String).
 */
package com.elnerel.jmi.reflect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.jmi.reflect.RefObject;
import javax.jmi.reflect.RefStruct;

import org.omg.mof.model.MofAttribute;
import org.omg.mof.model.Namespace;

public class AbstractRefStruct
	extends AbstractValued
	implements RefStruct
{
	private HashMap values;

	public AbstractRefStruct(AbstractRepository repository)
	{
		super(repository);
	}
	/**
	 * Two structs are equal when their field-name lists are equal in order and, for each field,
	 * the values are equal or both null; other may be any RefStruct implementation.
	 */
	public boolean equals(Object other)
	{
		boolean eq = true;;
		if (other == null || !(other instanceof RefStruct)
			|| !this.refFieldNames().equals(((RefStruct)other).refFieldNames()))
			eq = false;
		else
		{
			List fieldNames = this.refFieldNames();
			RefStruct otherStruct = (RefStruct)other;
			for (Iterator i = fieldNames.iterator(); eq && i.hasNext();)
			{
				String name = (String)i.next();
				Object thisValue = this.refGetValue(name);
				Object otherValue = otherStruct.refGetValue(name);
				eq = (thisValue == null && otherValue == null)
					|| (thisValue != null && thisValue.equals(otherValue));
			}
		}
		return eq;
	}
	/**
	 * Sums the hash codes of non-null field values, which matches equals because equal structs
	 * hold equal values per field; the int sum wraps on overflow.
	 */
	public int hashCode()
	{
		List fieldNames = this.refFieldNames();
		int hashCode = 0;
		for (Iterator i = fieldNames.iterator(); i.hasNext();)
		{
			String name = (String)i.next();
			Object value = this.refGetValue(name);
			if (value != null)
				hashCode += value.hashCode();
		}
		return hashCode;
	}
	public String toString()
	{
		StringBuffer b = new StringBuffer();
		for (Iterator i = this.refFieldNames().iterator(); i.hasNext();)
		{
			String name = (String)i.next();
			// For fields a=1 and b unset, the result is "[a=1, b=null]".
			b.append(name).append("=").append(this.refGetValue(name)).append(i.hasNext() ? ", " : "");
		}
		return "[" + b + "]";
	}
	public Object refGetValue(java.lang.String fieldName)
	{
		return this.getValues().get(fieldName);
	}
	public Object refGetValue(RefObject field)
	{
		throw new RuntimeException(
			"Operation has not been implemented yet: public java.lang.Object refGetValue(javax.jmi.reflect.RefObject field)");
	}
	public List refTypeName()
	{
		throw new RuntimeException(
			"Operation has not been implemented yet: public java.util.List refTypeName()");
	}
	public void setValue(String fieldName, Object value)
	{
		this.getValues().put(fieldName, value);
	}
	protected HashMap getValues()
	{
		if (values == null)
			values = new HashMap();
		return values;
	}
	protected void setValues(HashMap values)
	{
		this.values = values;
	}
	/**
	 * Asks the metaobject, viewed as a Namespace, for its elements of the MOF Attribute type and
	 * keeps their names in the order returned. The list is rebuilt on every call, so equals and
	 * hashCode repeat this lookup each time.
	 */
	public List refFieldNames()
	{
		ArrayList fieldNames = new ArrayList();
		Namespace ns = (Namespace)this.refMetaObject();
		List attrs = ns.findElementsByType(
			(org.omg.mof.model.Class)repository.getMofRepository().getModelPackage().getMofAttributeClass().refMetaObject(), 
			false
		);
		for (Iterator i = attrs.iterator(); i.hasNext();)
		{
			MofAttribute attr = (MofAttribute)i.next();
			fieldNames.add(attr.getName());
		}
		return fieldNames;
	}
}
