/*
 * Implements the MOF IsOfType association, linking a Classifier at its type end to TypedElements
 * at its typedElements end, and delegates every query, test and update to the reflective link
 * storage of AbstractRefAssociation.
 */
package com.elnerel.catools.tas.mof.model;

import com.elnerel.catools.tas.mof.TASMofRepository;
import com.elnerel.jmi.reflect.AbstractRefAssociation;
import com.elnerel.jmi.reflect.AbstractRepository;

import java.util.Collection;
import java.util.List;

import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefObject;

import org.omg.mof.model.IsOfType;

public class IsOfTypeImpl extends AbstractRefAssociation
    implements IsOfType 
{
    IsOfTypeImpl( AbstractRepository repository ) {
        // Passes the name, flags and Java type of each end in order: the type end first, then the
        // typedElements end.
        super( repository,
               "type", "type", true, false, 
            org.omg.mof.model.Classifier.class,
               "typedElements", null,
               false, true, 
            org.omg.mof.model.TypedElement.class);
    }

    public boolean exists(org.omg.mof.model.Classifier __type, 
                org.omg.mof.model.TypedElement __typedElements) 
        throws JmiException 
    {
        return  refLinkExists(__type, __typedElements);
    }

    public org.omg.mof.model.Classifier getType(org.omg.mof.model.TypedElement __typedElements) 
        throws JmiException 
    {
        // Queries the type end for this element; an empty result gives null, otherwise the first
        // entry, which needs refQuery to return a List or the cast throws ClassCastException.
        Collection coll = refQuery("type", __typedElements);
        if (coll.size() == 0)
            return null;
        return (org.omg.mof.model.Classifier)((List)coll).get(0);
    }

    public Collection getTypedElements(org.omg.mof.model.Classifier __type) 
        throws JmiException 
    {
        return refQuery("typedElements", __type);
    }

    public void add(org.omg.mof.model.Classifier __type, 
                org.omg.mof.model.TypedElement __typedElements) 
        throws JmiException 
    {
        // Arguments go to refAddLink in end order, type first.
        refAddLink(__type, __typedElements);
    }

    public void remove(org.omg.mof.model.Classifier __type, 
                org.omg.mof.model.TypedElement __typedElements) 
        throws JmiException 
    {
        refRemoveLink(__type, __typedElements);
    }
   
    public RefObject refMetaObject() {
        return ((ModelPackageImpl) ((TASMofRepository) repository).getModelPackage()).getMetaObjectForIsOfType();
    }
    
}
