/*
 * Swallows an element and its whole subtree: every callback does nothing, and each nested element
 * reuses this same frame.
 */
package com.elnerel.jmi.reflect.xmi.reader;

import com.elnerel.jmi.reflect.xmi.XmiContext;

import org.xml.sax.Attributes;

class IgnoreThisElementFrame
    extends ElementFrame
{

    // constructor
    public IgnoreThisElementFrame(
        XmiContext aContext,
        ElementFrame aParent
    ) {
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
        return this;
    }

    public void text(
        char[] aText,
        int aStart,
        int aLength
    ) {
    }
}
