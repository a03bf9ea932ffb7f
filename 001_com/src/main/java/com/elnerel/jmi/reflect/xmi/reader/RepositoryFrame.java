/*
 * Handles the top-level content element, where each child names a class. Unknown classes are
 * reported and their subtree ignored. For a known class an instance is created, added to the
 * context roots and parsed by a new ClassInstanceFrame. Attributes of the content element are
 * logged and ignored.
 */
package com.elnerel.jmi.reflect.xmi.reader;

import com.elnerel.jmi.reflect.AbstractRefClass;
import com.elnerel.jmi.reflect.AbstractRefObject;
import com.elnerel.jmi.reflect.xmi.XmiContext;

import org.apache.log4j.Logger;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

class RepositoryFrame
    extends ElementFrame
{

    private static final Logger logger = Logger.getLogger(RepositoryFrame.class);
    // constructor
    public RepositoryFrame(XmiContext aContext, ElementFrame aParent) {
        super(aContext, aParent);
    }

    // ContentHandler implementation
    public void attributes(Attributes anAttributes) {
        logger.info(
            "XMI import: ignoring attributes for repository"
        );
    }

    public void close() {
    }

    public ElementFrame open(
        String aName
    ) throws SAXException {
        // The package prefix is dropped, so lookup is by simple class name only.
        String name = stripPackages(aName);
        AbstractRefClass rcl = context.getRepository().getClassProxyByName(name);

        // The warning is given rcl, which is null on this path.
        if(rcl == null) {
            // unknown class type
            // ignore any attributes and sub-objects
            context.warning(
                rcl,
                "ignoring '" + name + "'"
            );
            return new IgnoreThisElementFrame(context, this);
        }

        // add instance to the list of context roots
        AbstractRefObject aro = (AbstractRefObject)rcl.refCreateInstance(null);

        // The instance becomes a root before any of its attributes or children are parsed.
        context.getContextRoots().add(aro);
        return new ClassInstanceFrame(context, this, aro);
    }

    public void text(char[] aText, int aStart, int aLength) {
    }
}
