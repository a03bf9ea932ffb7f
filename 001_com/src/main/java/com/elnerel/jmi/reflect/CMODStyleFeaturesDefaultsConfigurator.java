/*
 * Supplies fixed attribute defaults: zero for integers, an empty string for strings, false for
 * booleans, the first label for enumerations, and a newly created instance of the declared type
 * for object-valued features.
 */
package com.elnerel.jmi.reflect;

import java.util.List;

import javax.jmi.reflect.RefClass;
import javax.jmi.reflect.RefEnum;
import javax.jmi.reflect.RefObject;

import org.omg.mof.model.Classifier;
import org.omg.mof.model.EnumerationType;
import org.omg.mof.model.MofAttribute;
import org.omg.mof.model.StructuralFeature;

public class CMODStyleFeaturesDefaultsConfigurator extends FeaturesDefaultsConfigurator {

   private static Integer ZERO = new Integer(0);
   private static String EMPTY = new String();

public CMODStyleFeaturesDefaultsConfigurator(AbstractRepository aRepository) {
	super(aRepository);
}

protected Integer getDefaultValueForInteger(RefObject anObject, MofAttribute anAttribute) {
	
	return ZERO;
}

protected String getDefaultValueForString(RefObject anObject, MofAttribute anAttribute) {
	
	return EMPTY;
}

protected Boolean getDefaultValueForBoolean(RefObject anObject, MofAttribute anAttribute) {
	
	return Boolean.FALSE;
}

/**
 * Answers the first label of the enumeration type.
 */
protected RefEnum getDefaultValueForEnum(RefObject anObject, MofAttribute anAttribute, EnumerationType anEnumType) {
	
	// The enum type's container path, outermost first, is resolved to the package proxy that can
	// create the enum value by type name and label.
	List path = repository.getNamespacePath(anAttribute.getType().getContainer());
		AbstractRefPackage p = repository.getPackage(path, 0);
		// Requires at least one label; an empty label list makes get(0) throw.
		String label = (String) anEnumType.getLabels().get(0);
		RefEnum value = p.refGetEnum(anAttribute.getType().getName(), label);
		return value;
}

/**
 * Answers a new instance of the feature's type.
 */
protected RefObject getDefaultValueForObject(RefObject anObject, StructuralFeature aFeature) {
	
	Classifier type = aFeature.getType();
		// The proxy is looked up by the type's simple name, so the type must have a class proxy
		// registered under that name.
		RefClass proxy = repository.getClassProxyByName(type.getName());
		RefObject instance = proxy.refCreateInstance(null);
		return instance;
}
}
