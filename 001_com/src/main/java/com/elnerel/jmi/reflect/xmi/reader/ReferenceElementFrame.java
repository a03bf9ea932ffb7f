/*
 * Parses a reference element holding one or more pointers to other objects. The element itself
 * must have no attributes. Every nested element reuses this frame and is read as a pointer: an
 * href becomes an external reference and otherwise xmi.idref becomes a local one, both passed to
 * the parent ValuedElementFrame. The frame starts in STATE_START and moves to STATE_LIST when the
 * first child opens, staying there.
 */
package com.elnerel.jmi.reflect.xmi.reader;

import com.elnerel.jmi.reflect.AbstractValued;
import com.elnerel.jmi.reflect.xmi.XmiContext;

import org.omg.mof.model.Reference;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * ElementFrame for a ModelElement in a Reference.
 */
class ReferenceElementFrame
    extends ElementFrame
{

    // state constants
    private static final int STATE_START = 0;
    private static final int STATE_LIST = 1;
    
    // attributes
    private Reference reference;
    private AbstractValued instance;
    private int state = STATE_START;

    // constructor
    public ReferenceElementFrame(
        XmiContext aContext,
        ElementFrame aParent,
        Reference aReference
    ) {
        super(
            aContext,
            aParent
        );
        reference = aReference;
    }

    // ContentHandler implementation
    public void attributes(Attributes anAttributes) throws SAXException {
        // The state shows whose attributes these are: before any open they belong to the reference
        // element, afterwards to a nested pointer element.
        switch(state) {
        case STATE_START :
            // the reference element itself carries no attributes
            if(anAttributes.getLength() > 0) {
                throw new SAXException("no attributes expected");
            }
            break;
        case STATE_LIST :
            // nested element: resolve via href first, then xmi.idref
            String id = anAttributes.getValue("", "href");
            if(id == null || id.length() == 0) {
                id = anAttributes.getValue("", "HREF");
            }
            if(id != null && id.length() != 0) {
                ((ValuedElementFrame)parent).setExternalReference(reference, id);
            } else {
                // When neither idref spelling is present, id stays null or empty and the parent
                // decides: ClassInstanceFrame warns, while StructureTypeAttributeFrame rejects
                // references altogether.
                id = anAttributes.getValue("", "xmi.idref");
                if(id == null || id.length() == 0) {
                    id = anAttributes.getValue("", "XMI.IDREF");
                }
                ((ValuedElementFrame)parent).setReference(reference, id);
            }
            break;
        }
    }

    public void close() {

    }

    public ElementFrame open(String aName) {
        // The state never returns to STATE_START, since close does nothing.
        state = STATE_LIST;
        return this;
    }

    public void text(char[] aText, int aStart, int aLength) {
    }
}
