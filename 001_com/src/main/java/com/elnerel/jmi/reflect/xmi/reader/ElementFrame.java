/*
 * Base type for the stack of frames that the SAX handler drives, one frame per open element. A
 * frame receives its element's attributes, its text in chunks, a call to open for each child
 * (which returns the frame that handles that child, possibly itself) and close. Every frame shares
 * the same XmiContext and can reach its parent frame to pass values upward.
 */
package com.elnerel.jmi.reflect.xmi.reader;

import com.elnerel.jmi.reflect.xmi.XmiContext;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * The base class for all frames created by the XmiReader's
 * internal SaxHandler.
 *
 */
abstract class ElementFrame {

    // attributes
    protected ElementFrame parent;
    protected XmiContext context;

    // constructor
    public ElementFrame(
        XmiContext aContext,
        ElementFrame aParent
    ) {
        parent = aParent;
        context = aContext;
    }

    // methods
    public abstract void attributes(Attributes anAttributes) throws SAXException;
    public abstract void close() throws SAXException;
    /**
     * Returns the frame that handles the child element; returning this makes one frame handle
     * nested elements too.
     */
    public abstract ElementFrame open(String aName) throws SAXException;
    /**
     * Keeps the text after the last dot, e.g. "Model.Core.Class" gives "Class"; a name without a
     * dot is returned unchanged, and "A." gives "".
     */
    protected String stripPackages(String aName) {
        int d = aName.lastIndexOf('.');
        if(d < 0) return aName;
        return aName.substring(d + 1);
    }
    public abstract void text(
        char[] aText,
        int aStart,
        int aLength
    ) throws SAXException;

}
