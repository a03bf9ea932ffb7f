/*
 * Writes the content of a model object as nested XML for XMI 1.2, overriding the element-writing
 * steps of its parent. xmiObjectContents walks the object's attributes and then its references
 * through xmiContentElement. xmiContentElement opens one element per feature, writes each value
 * through xmiItemContent and closes the element. xmiItemContent dispatches on the feature's
 * meta-object name to attribute data, nested objects, composite parts or references. Each step
 * brackets its output with matching enterRule and leaveRule calls on the shared writer, so every
 * normal return path must leave the rule it entered.
 */
package com.elnerel.jmi.reflect.xmi;

import com.elnerel.jmi.reflect.AbstractRefObject;
import com.elnerel.jmi.reflect.AbstractValued;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.omg.mof.model.AggregationKindEnum;
import org.omg.mof.model.ModelElement;
import org.omg.mof.model.MofAttribute;
import org.omg.mof.model.Reference;
import org.omg.mof.model.StructuralFeature;

public class XMI12Writer extends XMI11Writer {

    @Override
	public void xmiAttrObject(Object aValue, MofAttribute anAttribute, AbstractValued anObject) throws IOException 
    {
        writer.enterRule("8j");
        AbstractValued v = (AbstractValued)aValue;
		xmiObjectAsElement(v);
        writer.leaveRule("8j");
    }
    
    @Override
	public void xmiAttribContent(Object aValue, MofAttribute anAttribute, AbstractValued anObject) throws IOException 
    {
    	// see rule 8e
		writer.enterRule("8e");
		// The type is classified by the name of its meta-object, so an attribute typed by a class
		// falls to the else branch and is written as a nested object element.
		String type = ((ModelElement)anAttribute.getType().refMetaObject()).getName();
		if ("DataType".equals(type) ||
			"PrimitiveType".equals(type) ||
			"EnumerationType".equals(type)) 
		{
        	xmiAttribData(aValue, anAttribute, anObject);
        } else {
            xmiAttrObject(aValue, anAttribute, anObject);
        }
        writer.leaveRule("8e");
    }
    
    public void xmiAttribData(Object aValue, MofAttribute anAttribute, AbstractValued anObject) throws IOException
    {
    	// see rule 8i: each value of a multi-valued attribute in its own XMI.seqItem
        super.xmiAttribData(aValue, anAttribute, anObject);
	} 
    
    @Override
	public void xmiCompositeContent(Object aValue, Reference aReference, AbstractValued anObject) throws IOException {
		// see rule 8g
		writer.enterRule("8g");
		AbstractRefObject aro = (AbstractRefObject)aValue;
		xmiObjectAsElement(aro);
		writer.leaveRule("8g");
	}
       
    @Override
	public void xmiContentElement(StructuralFeature aFeature, AbstractValued anObject) throws IOException {
		// see rule 8a
		writer.enterRule("8a");
		// Features that doWriteAsAttribute places in the start tag, and references for which
		// isCompositionTarget holds, get no element here; the rule is left before the early return
		// to keep enterRule and leaveRule paired.
		if (doWriteAsAttribute(aFeature) ||
			(isReference(aFeature) && isCompositionTarget((Reference)aFeature))) 
		{
            // this attribute has already been written as an attribute of reference in the XML element
            writer.leaveRule("8a");
            return;
        }        
        Object value = anObject.refGetValue(aFeature.getName());        
		long lower = aFeature.getMultiplicity().getLower();
		long upper = aFeature.getMultiplicity().getUpper();
		// A missing value writes nothing, not even an empty element; it only warns when the lower
		// bound requires a value, e.g. multiplicity 1..1 with a null value.
		if (value == null) {
            if (lower > 0) {
            	writer.warning(
            		"Expected at least one attribute value for " + 
            		aFeature.getName()
				);
            }
            writer.leaveRule("8a");
            return;
		}
		xmiItemHdr(aFeature, anObject);
	    // An upper bound below zero means unbounded, so 0..* (upper -1) or 1..3 treats the value
	    // as a Collection and writes one item per element inside a single feature element; 0..1 or
	    // 1..1 writes the value once.
	    if (upper < 0 || upper > 1) {
			Iterator i = ((Collection)value).iterator();
			while (i.hasNext()) {
			    Object element = i.next();
	            xmiItemContent(element, aFeature, anObject);
			}
		} else {
            xmiItemContent(value, aFeature, anObject);
		}
	    xmiItemEnd(aFeature, anObject);
		writer.leaveRule("8a");
	}
	
	@Override
	public void xmiItemContent(Object aValue, StructuralFeature aFeature, AbstractValued anObject) throws IOException {
		// see rule 8c
		writer.enterRule("8c");
		ModelElement mme = (ModelElement)aFeature.refMetaObject(); 
		if ("Attribute".equals(mme.getName())) {
			xmiAttribContent(aValue, (MofAttribute)aFeature, anObject);
		} else if ("Reference".equals(mme.getName())) {
			Reference ref = (Reference)aFeature;
			// Only the exposed end's aggregation decides: COMPOSITE values are written as nested
			// elements, any other kind as references to the object.
			boolean isComposite = AggregationKindEnum.COMPOSITE.equals(
				ref.getExposedEnd().getAggregation()
			);
			// TODO optimize isComposite

			if (!isComposite) {
				xmiReferenceContent(aValue, ref, anObject);
			} else {
	            xmiCompositeContent(aValue, ref, anObject);	            	
			}			
        } else {
            // Any feature that is neither an attribute nor a reference aborts writing with an
            // Error, so leaveRule is not reached for this rule.
            throw new Error("unexpected meta model element: " + mme.getName());
        }
		writer.leaveRule("8c");		
	}
	
	
    @Override
	public void xmiItemEnd(StructuralFeature aFeature, AbstractValued anObject) throws IOException
    {
    	// see rule 8d
        writer.enterRule("8d");
        writer.closeTag(qualifiedName(aFeature)); // >
        writer.leaveRule("8d");
    }
    
	@Override
	public void xmiItemHdr(StructuralFeature aFeature, AbstractValued anObject) throws IOException {
		// see rule 8b
		writer.enterRule("8b");
	    writer.openTag(qualifiedName(aFeature)); // <
	    writer.openContents();  // >
		writer.leaveRule("8b");
	}

	
	@Override
	public void xmiObjectContents(AbstractValued anObject) throws IOException {
		// see rule 8
		writer.enterRule("8");
		// Attributes are handled before references, which fixes the order of the child elements in
		// the output.
		List attrs = anObject.allOfType( "Attribute");
		Iterator i = attrs.iterator();
		while (i.hasNext()) {
			MofAttribute next = (MofAttribute)i.next();
			xmiContentElement(next, anObject);			
		}
		List refs = anObject.allOfType( "Reference");
		Iterator j = refs.iterator();
		while (j.hasNext()) {
			Reference next = (Reference)j.next();
			xmiContentElement(next, anObject);			
		}
		writer.leaveRule("8");
	}
	
	@Override
	public void xmiReferenceContent(Object aValue, Reference aReference, AbstractValued anObject) throws IOException {
		writer.enterRule("8f");
		AbstractRefObject aro = (AbstractRefObject)aValue;
		xmiObjectRef(aro);
		writer.leaveRule("8f");		
	}
	
	protected String getXMIVersion() {
		return "1.2";
	}


}
