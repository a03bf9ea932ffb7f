/*
 * Collects the literal of an enumeration-typed attribute, either from an xmi.value attribute or
 * from element text. On close it hands the trimmed string to the parent ValuedElementFrame for
 * conversion. Child elements are not allowed.
 */
package com.elnerel.jmi.reflect.xmi.reader;

import com.elnerel.jmi.reflect.xmi.XmiContext;

import java.util.Locale;

import org.omg.mof.model.MofAttribute;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * XmiReader frame for an enumeration type.
 */
class EnumerationTypeAttributeFrame
    extends ElementFrame
{

    // attributes
    private MofAttribute attribute;

        // constructor
    public EnumerationTypeAttributeFrame(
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
            // An xmi.value attribute, matched without regard to case, replaces any text collected
            // so far.
            if("XMI.VALUE".equals(name.toUpperCase(Locale.ROOT))) {
                text = new StringBuffer();
                text.append(value);
            }
        }
    }

    public void close() throws SAXException {
        // Conversion failures of any kind become a warning with no object attached, so a bad
        // literal does not stop the parse.
        try {
            ((ValuedElementFrame)parent).setEnumTypeAttributeAsString(
                attribute,
                text.toString().trim()
            );
        }
        catch(Exception ex) {
            context.warning(
                null,
                "Error setting attribute '" + attribute.getName() + ": " + ex.getMessage()
            );
        }
        // The buffer is reset because MultiValuedAttributeFrame returns the same delegate frame
        // for every XMI.seqItem, so each item must start empty.
        text = new StringBuffer();
    }

    public ElementFrame open(String aName) throws SAXException {
        // Any child element ends the parse.
        throw new SAXException(
            "Unexpected opening tag in primitive attribute"
        );
    }

    public void text(char[] aText, int aStart, int aLength) {
        text.append(aText, aStart, aLength);
    }

    private StringBuffer text = new StringBuffer();
}
