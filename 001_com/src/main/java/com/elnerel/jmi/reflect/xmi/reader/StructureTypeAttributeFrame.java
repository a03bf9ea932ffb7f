/*
 * Builds the value of a struct-typed attribute. Field values arrive either as XML attributes named
 * after each field, or as XMI.field children taken in the declaration order of the struct type's
 * contents. Converted values are gathered in params, and on close the struct is created through
 * the owning package's refCreateStruct and handed to the parent with setReference. An element
 * named after the struct type may wrap the fields, and reference callbacks are rejected.
 */
package com.elnerel.jmi.reflect.xmi.reader;

import com.elnerel.jmi.reflect.AbstractRefBaseObject;
import com.elnerel.jmi.reflect.AbstractRefPackage;
import com.elnerel.jmi.reflect.AbstractRefStruct;
import com.elnerel.jmi.reflect.AbstractValued;
import com.elnerel.jmi.reflect.xmi.XmiContext;

import java.util.ArrayList;
import java.util.List;

import org.omg.mof.model.ModelElement;
import org.omg.mof.model.MofAttribute;
import org.omg.mof.model.Reference;
import org.omg.mof.model.StructuralFeature;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * XmiReader frame for a structure type.
 */
class StructureTypeAttributeFrame
    extends ValuedElementFrame
{

    // attributes
    private MofAttribute attribute;
    /**
     * Position in contents of the field that the next XMI.field child fills; it goes up by one per
     * child.
     */
    private int fieldIndex = 0;
    /**
     * Arguments for refCreateStruct, matched by position, so values must arrive in field
     * declaration order.
     */
    private List params = new ArrayList();
    /**
     * Read once in the constructor from the type set by the base class, so that assignment must
     * follow super.
     */
    private List contents;

	private StringBuffer text = new StringBuffer();
	private AbstractValued struct;
	/**
	 * Set while the wrapper element named after the struct type is open.
	 */
	private boolean isNested = false;

    // constructor
    public StructureTypeAttributeFrame(
        XmiContext aContext,
        ElementFrame aParent,
        MofAttribute anAttribute
    ) throws SAXException {
        super(
            aContext,
            aParent,
            anAttribute.getType()
        );
        attribute = anAttribute;
		contents = type.getContents();
    }

    // ContentHandler implementation
    public void attributes(Attributes anAttributes) throws SAXException {
		// The loop runs only when the element has any attributes; then every field must be
		// present, e.g. fields x and y with only x="1" given fail on y.
		for(int i = 0; anAttributes.getLength() > 0 && i < contents.size(); i++) {
			ModelElement field = (ModelElement)contents.get(i);
			String value = anAttributes.getValue("", field.getName());
			if(value == null) {
				throw new SAXException(
					"Expected attribute'" +
					field.getName() +
					"'"
				);
			}
			// Each field given as an XML attribute is cast to MofAttribute, so a Reference member
			// in this form fails the cast.
			setAttributeAsString(
				(MofAttribute)field,
				value
			);
		}
	}

    public void close() throws SAXException {
        // Closing the wrapper only clears the flag; the struct is built when the attribute's own
        // element closes.
        if(isNested) {
            // the struct's own element (XMI 1.1) closes before the attribute's element
            isNested = false;
            return;
        }
        // get package for struct instance
        List path = context.getRepository().getNamespacePath(type.getContainer());
        AbstractRefPackage p = context.getRepository().getPackage(path, 0);
        Object value = p.refCreateStruct(type.getName(), params);
        ((ValuedElementFrame)parent).setReference(
            attribute,
            (AbstractRefStruct)value
        );
    }

    public ElementFrame open(String aName) throws SAXException {
        if("XMI.field".equals(aName)) {
			// More XMI.field children than declared fields makes this get call throw
			// IndexOutOfBoundsException.
			ModelElement field = (ModelElement)contents.get(fieldIndex);
			// The field's kind is decided by its meta object's name, "Attribute" or "Reference".
			String fieldType = ((ModelElement)field.refMetaObject()).getName();
			ElementFrame frame = null;
			if("Attribute".equals(fieldType)) {
				frame = newFrame((MofAttribute)field);
			}
			else if("Reference".equals(fieldType)) {
				frame = newFrame((Reference)field);
			}
			else {
				throw new SAXException(
					"Unexpected struct member type: " +
					fieldType
				);
			}
	        fieldIndex++;
			return frame;
        }
        else {
            // A child whose simple name equals the struct type name is the wrapper element, so
            // this frame is reused for its contents.
            if(stripPackages(aName).equals(attribute.getType().getName())) {
			    isNested = true;
			    return this;
            }
            else {
                throw new SAXException(
                    "unexpected tag in struct: " + aName
                );
            }
		}
    }

	void setEnumTypeAttribute(
        MofAttribute anAttribute,
        Object aValue
    ) throws SAXException {
		// Values are appended in arrival order, matching fields by position.
		params.add(aValue);
	}

	void setExternalReference(
		StructuralFeature aReference,
		String aValue
	) throws SAXException {
	    // Struct fields cannot hold references, so any reference value ends the parse.
	    throw new SAXException(
		    "references are not supported in structs"
        );
	}

	void setPrimitiveTypeAttribute(
		MofAttribute anAttribute,
		Object aValue
	) throws SAXException {
		params.add(aValue);
	}

	void setReference(
		StructuralFeature aReference,
		String aValue
	) throws SAXException {
	    throw new SAXException(
		    "references are not supported in structs"
        );
	}

	void setReference(
		StructuralFeature aReference,
		AbstractRefBaseObject anObject
	) throws SAXException {
	    throw new SAXException(
		    "references are not supported in structs"
        );
	}	

	public void text(char[] aText, int aStart, int aLength) {
	}
}
