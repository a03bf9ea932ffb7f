/*
 * Handles a reference element whose children define objects inline. Each child name, without its
 * package prefix, must name a class known to the repository. An instance of that class is created,
 * linked to the enclosing object through the parent frame's setReference, and then parsed by a new
 * ClassInstanceFrame. The reference element itself may carry no attributes.
 */
package com.elnerel.jmi.reflect.xmi.reader;

import com.elnerel.jmi.reflect.AbstractRefClass;
import com.elnerel.jmi.reflect.AbstractRefObject;
import com.elnerel.jmi.reflect.xmi.XmiContext;

import org.omg.mof.model.StructuralFeature;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

class CompositeReferenceFrame
    extends ElementFrame
{

    // attributes
    private StructuralFeature reference;

    // constructor
    public CompositeReferenceFrame(
        XmiContext aContext,
        ElementFrame aParent,
        StructuralFeature aReference
    ) {
        super(
            aContext,
            aParent
        );
        reference = aReference;
    }

    // ContentHandler implementation
    public void attributes(Attributes anAttributes) throws SAXException {
        if(anAttributes.getLength() > 0) {
            throw new SAXException(
                "no attributes expected"
            );
        }
    }

    public void close() {

    }

    public ElementFrame open(
        String aName
    ) throws SAXException {
        String name = stripPackages(aName);
        AbstractRefClass rcl = context.getRepository().getClassProxyByName(name);
        // Unlike RepositoryFrame, an unknown class name stops the parse here instead of being
        // skipped.
        if(rcl == null) {
            throw new SAXException("Not a class: " + name);
        }
        
        // The parent must be a ValuedElementFrame; the new instance is linked before its own
        // attributes are read, because the link queues the object itself, not an id.
        AbstractRefObject aro = (AbstractRefObject)rcl.refCreateInstance(null);
        ((ValuedElementFrame)parent).setReference(
            reference,
            aro
        );
        // The child frame's parent is this reference frame, not the enclosing object's frame.
        ElementFrame f = new ClassInstanceFrame(
            context,
            this,
            aro
        );
        return f;
    }

    public void text(char[] aText, int aStart, int aLength) {
    }
}
