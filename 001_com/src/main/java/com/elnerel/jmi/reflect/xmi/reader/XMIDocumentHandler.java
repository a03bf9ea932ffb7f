/*
 * Drives the XMI reader from SAX events using a stack of ElementFrame objects. An XMI.HEADER or
 * XMI.CONTENT start tag begins a fresh stack rooted at a HeaderFrame or RepositoryFrame. Each
 * later start tag asks the top frame to open a child frame, pushes it and passes it the tag's
 * attributes. Character data goes to the top frame, and each end tag pops and closes one frame.
 * Tags seen while the stack is null or empty are ignored.
 */
package com.elnerel.jmi.reflect.xmi.reader;

import com.elnerel.jmi.reflect.xmi.XmiContext;

import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class XMIDocumentHandler extends DefaultHandler {

    /**
     * Null until a header or content section starts, and reset to null when XMI.CONTENT ends.
     * While set, its top is the frame of the innermost open element.
     */
    private Stack frames;
    private Locator locator;
    private XmiContext context;

    public XMIDocumentHandler(XmiContext aContext) {
        context = aContext;
    }

    public void characters(char[] aText, int aStart, int aLength)
        throws SAXException {
        if (frames == null || frames.size() == 0) {
            return;
        }
        ElementFrame f = (ElementFrame) frames.peek();
        f.text(aText, aStart, aLength);
    }

    public void endElement(String aNamespace,
                           String aLocalName,
                           String aQName)
        throws SAXException {
        
        if (frames == null || frames.size() == 0) return;

        // The frame is popped before close, so a failing close is only reported through the
        // context and later end tags still match their frames.
        ElementFrame f = (ElementFrame) frames.pop();
        try {
            f.close();
        }
        catch (Exception ex) {
            context.error(null, "'"+aLocalName+"': " + ex.getMessage(), ex);
        }
        // Tag names are compared upper-cased, so xmi.content matches too. Frames left after
        // popping the root mean there were more start tags than end tags inside the content
        // section.
        if ("XMI.CONTENT".equals(aLocalName.toUpperCase())) {
            if (frames.size() != 0) {
                context.warning(
                    null,
                    "Unmatched elements, " + frames.size() + " elements left");
            }
            frames = null;
        }
    }

    public void setDocumentLocator(Locator aLocator) {
        locator = aLocator;
        // The locator is shared with the context so that its warnings and errors can use the
        // current parse position.
        context.setLocator(locator);
    }

    public void startElement(String aNamespace,
                             String aLocalName,
                             String aQName,
                             Attributes anAttributes)
        throws SAXException {
        
        try {
            if ("XMI.CONTENT".equals(aLocalName.toUpperCase())) {
                frames = new Stack();
                ElementFrame f = new RepositoryFrame(context, null);
                frames.push(f);
                return;
            }
            if ("XMI.HEADER".equals(aLocalName.toUpperCase())) {
                frames = new Stack();
                ElementFrame f = new HeaderFrame(context, null);
                frames.push(f);
                return;
            }
            if (frames == null || frames.size() == 0) return;
    
            ElementFrame t = (ElementFrame) frames.peek();
            ElementFrame f = null;
            try {
                f = t.open(aLocalName);
                // The frame is pushed before attributes() runs, so if attribute handling fails the
                // stack still holds this element's frame for its end tag to pop.
                frames.push(f);
                f.attributes(anAttributes);
            }
            catch (Exception ex) {
                // Exceptions involving a MetamodelFrame propagate and stop the parse, while others
                // are logged. If open itself failed, f is null, so a placeholder frame is pushed
                // to keep the stack matched with end tags.
                if (f instanceof MetamodelFrame) {
                    throw ex;
                }
                context.error(null, "'"+aLocalName+"': " + ex.getMessage(), ex);
                if (f == null) {
                    frames.push(new IgnoreThisElementFrame(context, null));
                }
            }
        }
        catch (SAXException ex) {
            throw ex;
        }
        catch (Throwable ex) {
            context.error(null, ex.getMessage(), ex);
        }
    }

}
