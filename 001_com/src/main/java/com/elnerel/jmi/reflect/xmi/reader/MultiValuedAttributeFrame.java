/*
 * Wraps the frame that parses one value of a multi-valued attribute. Each XMI.seqItem child is
 * handed to that same delegate frame, so each item yields one value through the delegate's close.
 * If no seqItem appears, non-blank direct text is passed to the delegate as a single value when
 * this frame closes. Any other child is reported and skipped.
 */
package com.elnerel.jmi.reflect.xmi.reader;

import com.elnerel.jmi.reflect.xmi.XmiContext;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * XmiReader frame for a multi-valued primitive attribute
 */
class MultiValuedAttributeFrame
    extends ElementFrame
{

    // attributes
    private ElementFrame delegate;
    private StringBuffer text = new StringBuffer();
    /**
     * Once any seqItem has been opened, direct text is no longer treated as a value.
     */
    private boolean hasSeqItem = false;

        // constructor
    public MultiValuedAttributeFrame(
        XmiContext aContext,
        ElementFrame aParent,
        ElementFrame aDelegate
    ) {
        super(
            aContext,
            aParent
        );
        delegate = aDelegate;
    }

    // ContentHandler implementation
    public void attributes(
        Attributes anAttributes
    ) {
    }

    public void close() throws SAXException {
        if(!hasSeqItem) {
            // For example "<attr> 42 </attr>" with no seqItem sends " 42 " untrimmed to the
            // delegate, then closes it once; text that is only whitespace sends nothing.
            if(text.toString().trim().length() > 0) {
                // there is a non-empty text block
                // pass text as a single item
                char[] buffer = new char[text.length()];
                // The buffer is copied into an array because the delegate's text callback takes a
                // char array.
                text.getChars(
                    0,
                    text.length(),
                    buffer,
                    0
                );
                delegate.text(
                    buffer,
                    0,
                    buffer.length
                );
                delegate.close();
            }
        }
    }

    public ElementFrame open(String aName) throws SAXException {
        // The tag name is compared exactly, so "xmi.seqItem" in another case counts as unexpected.
        if(!"XMI.seqItem".equals(aName)) {
            context.warning(
                null,
                "Unexpected element in multi valued attribute: " + aName
            );
            return new IgnoreThisElementFrame(context, this);
        }
        hasSeqItem = true;
        // The same delegate instance serves every item, which relies on the delegate frames
        // clearing their buffers on close.
        return delegate;
    }

    public void text(char[] aText, int aStart, int aLength) throws SAXException {
        // Whitespace between seqItems also lands here, but it is used only when no seqItem
        // appeared.
        text.append(aText, aStart, aLength);
    }
}
