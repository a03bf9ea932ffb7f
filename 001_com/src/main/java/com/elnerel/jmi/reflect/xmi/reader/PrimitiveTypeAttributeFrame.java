/*
 * Collects the value of a primitive-typed attribute from an xmi.value attribute or from element
 * text. On close it passes the string to the parent ValuedElementFrame for conversion. Unexpected
 * child elements are reported and skipped with their subtree.
 */
package com.elnerel.jmi.reflect.xmi.reader;

import com.elnerel.jmi.reflect.xmi.XmiContext;

import java.util.Locale;

import org.omg.mof.model.MofAttribute;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * XmiReader frame for a primitive type.
 */
class PrimitiveTypeAttributeFrame
    extends ElementFrame
{

    // attributes
    private MofAttribute attribute;

        // constructor
    public PrimitiveTypeAttributeFrame(
        XmiContext aContext,
        ElementFrame aParent,
        MofAttribute anAttribute
    ) {
        super(
            aContext,
            aParent
        );
        attribute = anAttribute;
    }

    // ContentHandler implementation
    public void attributes(Attributes anAttributes) throws SAXException {
        for(int i = 0; i < anAttributes.getLength(); i++) {
            String name = anAttributes.getLocalName(i);
            String value = anAttributes.getValue(i);
            // xmi.value, matched without regard to case, replaces any text gathered before it.
            if("XMI.VALUE".equals(name.toUpperCase(Locale.ROOT))) {
                text = new StringBuffer();
                text.append(value);
            }
        }
    }

    /**
     * Unlike the enumeration frame, the text is passed untrimmed and conversion errors are not
     * caught, so they end the parse.
     */
    public void close() throws SAXException {
        ((ValuedElementFrame)parent).setPrimitiveTypeAttributeAsString(
            attribute,
            text.toString()
        );
        // Reset so the frame can serve again as a MultiValuedAttributeFrame delegate for the next
        // item.
        text = new StringBuffer();
    }

    public ElementFrame open(String aName) throws SAXException {
        context.warning(
            null,
            "Unexpected opening tag in primitive attribute: " + aName
        );
        // The ignored child's text goes to the ignoring frame, so it never reaches this buffer.
        return new IgnoreThisElementFrame(context, this);
    }

    public void text(char[] aText, int aStart, int aLength) {
        text.append(aText, aStart, aLength);
    }

    private StringBuffer text = new StringBuffer();
}
