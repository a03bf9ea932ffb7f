/*
 * Keeps a package proxy's nested class proxies, association proxies and child packages in
 * name-keyed maps, filled through the add methods and read back through the JMI lookup methods.
 * Class and association names are used exactly as given. Package names are lower-cased both when
 * stored and when looked up, so nested-package lookup ignores case. collectClassProxies walks this
 * package and then its nested packages depth-first to build a flat list and a name index of class
 * proxies. getPackage follows a path of model elements downward through refPackage, and several
 * JMI operations throw a RuntimeException instead of acting.
 */
package com.elnerel.jmi.reflect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.jmi.reflect.RefAssociation;
import javax.jmi.reflect.RefClass;
import javax.jmi.reflect.RefEnum;
import javax.jmi.reflect.RefObject;
import javax.jmi.reflect.RefPackage;
import javax.jmi.reflect.RefStruct;

import org.omg.mof.model.ModelElement;

public abstract class AbstractRefPackage
	extends AbstractRefBaseObject
	implements RefPackage
{
	private HashMap associations;
	private HashMap classes;
	/**
	 * Unlike the other three maps, which their getters create on first use, this one is created
	 * eagerly, so getMetaObjects returns null only after setMetaObjects(null).
	 */
	private HashMap metaObjects = new HashMap();
	private HashMap packages;
	
	public AbstractRefPackage(AbstractRepository repository)
	{
		super(repository);
	}
	/**
	 * A second add under the same name replaces the earlier proxy, since HashMap.put overwrites
	 * the entry.
	 */
	public void addAssociation(String name, AbstractRefAssociation anAssociation)
	{
		this.getAssociations().put(name, anAssociation);
	}
	public void addClass(String name, AbstractRefClass aClass)
	{
		this.getClasses().put(name, aClass);
	}
	/**
	 * The name is lower-cased here and again in refPackage(String), so "Core" and "core" share one
	 * entry; a null name fails at toLowerCase.
	 */
	public void addPackage(String name, RefPackage aPackage)
	{
		this.getPackages().put(name.toLowerCase(), aPackage);
	}
	/**
	 * Adds every class proxy to aList and indexes it in aByName under three keys: its simple name,
	 * that name upper-cased, and its dot-joined qualified name. For example, a qualified name
	 * [Model, Class] gives the keys "Class", "CLASS" and "Model.Class". A later class with the
	 * same key overwrites the earlier one in aByName, while aList keeps both.
	 */
	public void collectClassProxies (HashMap aByName, ArrayList aList)
	{
		Collection allClasses = this.refAllClasses();
		for (Iterator i = allClasses.iterator(); i.hasNext();)
		{
			AbstractRefClass next = (AbstractRefClass) i.next();
			org.omg.mof.model.Class mme = (org.omg.mof.model.Class) next.refMetaObject();
			aList.add(next);
			aByName.put(mme.getName(), next);
			aByName.put(mme.getName().toUpperCase(), next);
			// Dots go only between parts, so the result has no trailing dot.
			StringBuffer fqn = new StringBuffer();
			for (Iterator j = mme.getQualifiedName().iterator(); j.hasNext();)
			{
				fqn.append(j.next().toString());
				if (j.hasNext()) fqn.append(".");
			}
			aByName.put(fqn.toString(), next);
		}
		Collection allPackages = this.refAllPackages();
		// Recursion into nested packages assumes each registered package is an AbstractRefPackage,
		// or the cast fails.
		for (Iterator i = allPackages.iterator(); i.hasNext();)
		{
			AbstractRefPackage next = (AbstractRefPackage) i.next();
			next.collectClassProxies(aByName, aList);
		}
	}
	/**
	 * Starting at anIndex, checks that the element there names this package, then descends while
	 * the next element is a MOF Package, returning the deepest package reached. For a path [P, Q,
	 * C] where C is not a Package, starting at 0 on P: P is checked, the walk descends to Q, Q is
	 * checked, C stops it, and Q is returned.
	 */
	public AbstractRefPackage getPackage(List aPath, int anIndex)
	{
		StringBuffer b = new StringBuffer();
		for (Iterator i = aPath.iterator(); i.hasNext();)
			b.append(((ModelElement)i.next()).getName() + "/");
		// An empty path is rejected here; an anIndex outside the list fails instead at aPath.get.
		if (aPath.size() == 0)
			throw new RuntimeException("getPackage(): no path");
		ModelElement current = (ModelElement) aPath.get(anIndex);
		// Only names are compared, not the metaobjects themselves.
		if (!
			(
				((ModelElement) this.refMetaObject())
				.getName()
				.equals(current.getName())
			)
		)
			throw new RuntimeException(
				"Wrong path: "
				+ ((ModelElement) this.refMetaObject()).getName()
				+ anIndex);
		// Stops at the end of the path, or when the next element is something other than a
		// package, such as a class.
		if (anIndex == aPath.size() - 1
			|| !(aPath.get(anIndex + 1) instanceof org.omg.mof.model.Package))
			return this;
		else
		{
			// refPackage lower-cases the name and throws if no nested package with that name is
			// registered.
			ModelElement next = (ModelElement) aPath.get(anIndex+1);
			return
				((AbstractRefPackage) this.refPackage(next.getName()))
				.getPackage(aPath, anIndex + 1);
		}
	}
	/**
	 * Not implemented; always throws a <code>RuntimeException</code>.
	 * 
	 * @param enumName the text string for the enumerator type.
	 * @param name the name of the enumeration element. 
	 */
	public RefEnum refGetEnum(java.lang.String enumName, java.lang.String name)
	{
		throw new RuntimeException(
			"Operation has not been implemented yet: public javax.jmi.reflect.RefEnum refGetEnum(java.lang.String enumName, java.lang.String name)");
	}
	/**
	 * Not implemented; always throws a <code>RuntimeException</code>.
	 * 
	 * @param anEnum the <code>RefObject</code> for the enumerator element
	 * @param name the name of the enumeration element. 
	 */
	public RefEnum refGetEnum(RefObject anEnum, java.lang.String name)
	{
		throw new RuntimeException(
			"Operation has not been implemented yet: public javax.jmi.reflect.RefEnum refGetEnum(javax.jmi.reflect.RefObject enum, java.lang.String name)");
	}
	/**
	 * Not implemented; always throws a <code>RuntimeException</code>.
	 * 
	 * @param structName The name of the structure type.
	 * @param params The values for the structure fields (i.e. attributes)
	 */

	public RefStruct refCreateStruct(java.lang.String structName, List params)
	{
		throw new RuntimeException(
			"Operation has not been implemented yet: public javax.jmi.reflect.RefStruct refCreateStruct(java.lang.String structName, java.util.List params)");
	}
	/**
	 * Not implemented; always throws a <code>RuntimeException</code>.
	 * 
	 * @param struct The <code>RefObject</code> for the structure type.
	 * @param params The values for the structure fields (i.e. attributes)
	 */

	public RefStruct refCreateStruct(RefObject struct, List params)
	{
		throw new RuntimeException(
			"Operation has not been implemented yet: public javax.jmi.reflect.RefStruct refCreateStruct(javax.jmi.reflect.RefObject struct, java.util.List params)");
	}
	public void refDelete()
	{
		throw new RuntimeException(
			"Operation has not been implemented yet: public void refDelete()");
	}
	public Collection refAllAssociations()
	{
		return this.getAssociations().values();
	}
	public Collection refAllClasses()
	{
		return this.getClasses().values();
	}
	public Collection refAllPackages()
	{
		return this.getPackages().values();
	}
	public RefAssociation refAssociation(java.lang.String associationName)
	{
		return (AbstractRefAssociation) this.getAssociations().get(associationName);
	}
	public RefAssociation refAssociation(RefObject association)
	{
		throw new RuntimeException(
			"Operation has not been implemented yet: public javax.jmi.reflect.RefAssociation refAssociation(javax.jmi.reflect.RefObject association)");
	}
	public RefClass refClass(java.lang.String typeName)
	{
		// An unknown name throws here, whereas refAssociation(String) and refClass(RefObject)
		// return null.
		if (!this.getClasses().containsKey(typeName))
			throw new RuntimeException("no such class: " + typeName);
		return (AbstractRefClass) this.getClasses().get(typeName);
	}
	public RefClass refClass(RefObject type)
	{
		// The lookup key is the metaobject's name, so type must be a ModelElement; an unregistered
		// name yields null.
		return (AbstractRefClass) this.getClasses().get(((ModelElement) type).getName());
	}
	public RefPackage refPackage(java.lang.String nestedPackageName)
	{
		java.lang.String name = nestedPackageName.toLowerCase();
		AbstractRefPackage p = (AbstractRefPackage) this.getPackages().get(name);
		if (p == null)
			throw new RuntimeException("no such package: " + name);
		return p;
	}
	public RefPackage refPackage(RefObject nestedPackage)
	{
		throw new RuntimeException(
			"Operation has not been implemented yet: public javax.jmi.reflect.RefPackage refPackage(javax.jmi.reflect.RefObject nestedPackage)");
	}
	/**
	 * This getter and the other two that follow the same pattern create their map on first call,
	 * so callers never see null unless a setter has stored null.
	 */
	protected HashMap getAssociations()
	{
		if (associations == null)
		{
			associations = new HashMap();
		}
		return associations;
	}
	protected void setAssociations(HashMap associations)
	{
		this.associations = associations;
	}
	protected HashMap getClasses()
	{
		if (classes == null)
		{
			classes = new HashMap();
		}
		return classes;
	}
	protected void setClasses(HashMap classes)
	{
		this.classes = classes;
	}
	protected HashMap getMetaObjects()
	{
		return metaObjects;
	}
	protected void setMetaObjects(HashMap metaObjects)
	{
		this.metaObjects = metaObjects;
	}
	protected HashMap getPackages()
	{
		if (packages == null)
		{
			packages = new HashMap();
		}
		return packages;
	}
	protected void setPackages(HashMap packages)
	{
		this.packages = packages;
	}
}
