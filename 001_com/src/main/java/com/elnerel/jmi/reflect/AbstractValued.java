package com.elnerel.jmi.reflect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.jmi.reflect.RefObject;

import org.omg.mof.model.GeneralizableElement;
import org.omg.mof.model.ModelElement;

/**
 * Base for valued objects. The reflective get and set operations here always throw and are meant
 * to be overridden.
 */
public class AbstractValued extends AbstractRefBaseObject {
	/**
	 * Constructor for AbstractValued
	 */
	public AbstractValued(AbstractRepository repository) {
		this(repository, null);
	}


	public AbstractValued(AbstractRepository repository, String aMofId) {
		super(repository, aMofId);
	}


	/**
	 * Supertypes are handled first, so inherited contents come before the element's own. The
	 * contains check keeps an element reached through two supertype paths only once. Every
	 * supertype is cast to Class.
	 */
	private void _allOfType(String aType, List aResult, GeneralizableElement aMetaObject) {
		Iterator i = aMetaObject.getSupertypes().iterator();
		while (i.hasNext()) {
			org.omg.mof.model.Class next = (org.omg.mof.model.Class) i.next();
			_allOfType(aType, aResult, next);
		}
		i = aMetaObject.getContents().iterator();
		while (i.hasNext()) {
			ModelElement me = (ModelElement) i.next();
			ModelElement mme = (ModelElement) me.refMetaObject();
			// Compares against the name of the content's metaclass, for example "Attribute".
			if (aType.equals(mme.getName())) {
				if (!aResult.contains(me))
					aResult.add(me);
			}
		}
	}
	
    /**
     * Answers all contents of the meta object and its supertypes whose
     * meta object is named aType.
     * 
     * @param aType
     */
	public List allOfType(String aType) {
        List result = new ArrayList();
        // The element's meta object must be a GeneralizableElement.
        _allOfType(aType, result, (GeneralizableElement)refMetaObject());
        return result;
    }
    
    /**
     * Not implemented; always throws.
     *
     * @param featureName
     */
    public Object refGetValue(String featureName) {
	throw new RuntimeException("Operation has not been implemented yet: public java.lang.Object refGetValue(java.lang.String featureName)");
    }

    /**
     * Not implemented; always throws.
     *
     * @param feature
     */
    public Object refGetValue(RefObject feature) {
	throw new RuntimeException("Operation has not been implemented yet: public java.lang.Object refGetValue(javax.jmi.reflect.RefObject feature)");
    }

    /**
     * Not implemented; always throws.
     *
     * @param featureName
     * @param value
     */
    public void refSetValue(String featureName,Object value) {
	throw new RuntimeException("Operation has not been implemented yet: public void refSetValue(java.lang.String featureName, java.lang.Object value)");
    }

    /**
     * Not implemented; always throws.
     *
     * @param feature
     * @param value
     */
    public void refSetValue(RefObject feature,Object value) {
	throw new RuntimeException("Operation has not been implemented yet: public void refSetValue(javax.jmi.reflect.RefObject feature, java.lang.Object value)");
    }
}
