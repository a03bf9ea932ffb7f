/*
 * Reads the XMI header. The XMI.metamodel child goes to MetamodelFrame. Every other nested element
 * reuses this frame, and its text is gathered into a map keyed by the element name after the first
 * dot.
 */
package com.elnerel.jmi.reflect.xmi.reader;

import com.elnerel.jmi.reflect.xmi.XmiContext;

import java.util.HashMap;

import org.xml.sax.Attributes;

class HeaderFrame
    extends ElementFrame
{

    // constructor
    public HeaderFrame(XmiContext aContext, ElementFrame aParent) {
        super(aContext, aParent);
    }

    // ContentHandler implementation
    public void attributes(Attributes anAttributes) {
    }

    public void close() {
    }

    public ElementFrame open(
        String aName
    ) {
        // Upper-cased with the default locale, not Locale.ROOT as in the other frames.
        if("XMI.METAMODEL".equals(aName.toUpperCase())) {
            return new MetamodelFrame(context, this);
        }
        else {
            // For example "XMI.documentation" gives the key "documentation"; a name with no dot,
            // or with its first dot as the last character, is used whole.
            int d = aName.indexOf(".");
            if(d >= 0 && d < aName.length() - 1) {
                docKey = aName.substring(d + 1);
            }
            else {
                docKey = aName;
            }
            // close does not reset docKey, so text that follows a closed child is still appended
            // under the most recently opened child's key.
            return this;
        }
    }

    public void text(
        char[] aText,
        int aStart,
        int aLength
    ) {
        if(docKey == null) {
            return;
        }
        // SAX may split text into several chunks, so chunks are appended to one buffer per key.
        StringBuffer b = (StringBuffer)doc.get(docKey);
        if(b == null) {
            b = new StringBuffer();
            doc.put(docKey, b);
        }
        b.append(aText, aStart, aLength);
    }

    private HashMap doc = new HashMap();
    private String docKey;
}
