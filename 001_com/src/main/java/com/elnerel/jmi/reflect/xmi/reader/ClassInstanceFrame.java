/*
 * Handles the XML element for one object instance and writes each of that element's XML attributes
 * onto the instance. An XMI id registers the instance with the shared XmiContext. A name that
 * matches one of the classifier's MofAttributes is converted from its string form. A name that
 * matches a Reference is queued as a reference. The value callbacks that child frames reach
 * through their ValuedElementFrame parent write straight to the instance with setValue, or add an
 * UnresolvedReference to the context so it can be linked later. Most per-attribute problems become
 * context warnings instead of stopping the parse.
 */
package com.elnerel.jmi.reflect.xmi.reader;

import com.elnerel.jmi.reflect.AbstractRefBaseObject;
import com.elnerel.jmi.reflect.AbstractRefObject;
import com.elnerel.jmi.reflect.xmi.AbstractXmiResourceResolver;
import com.elnerel.jmi.reflect.xmi.UnresolvedReference;
import com.elnerel.jmi.reflect.xmi.XmiContext;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import javax.jmi.reflect.JmiException;

import org.omg.mof.model.Classifier;
import org.omg.mof.model.MofAttribute;
import org.omg.mof.model.Reference;
import org.omg.mof.model.StructuralFeature;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * XmiReader frame for a Class Instance.
 */
class ClassInstanceFrame
    extends ValuedElementFrame
{

    // attributes
    private AbstractRefObject instance;
	
    // constructor
    public ClassInstanceFrame(
        XmiContext aContext,
        ElementFrame aParent,
        AbstractRefObject anInstance
    ) throws SAXException {
        // The instance's meta object is cast to Classifier before the base class sees it, so an
        // instance whose meta object is not a Classifier fails here with ClassCastException.
        super(
            aContext,
            aParent,
            (Classifier)anInstance.refMetaObject()
        );
        // This is the object that every setter below writes to, or from which every queued
        // reference starts.
        instance = anInstance;
    }

    // ContentHandler implementation
    public void attributes(Attributes anAttributes) throws SAXException {
        // Each XML attribute is handled on its own, so a failure in one attribute only adds a
        // warning and the loop goes on to the next.
        for(int i = 0; i < anAttributes.getLength(); i++) {
            String name = anAttributes.getLocalName(i);
            String value = anAttributes.getValue(i);
            // The name is upper-cased with Locale.ROOT, so "xmi.id" and "XMI.ID" both match
            // whatever the default locale is.
            if("XMI.ID".equals(name.toUpperCase(Locale.ROOT))) {
                try {
                    // Any exception from registration is caught and turned into a warning, so the
                    // parse goes on with the instance left unregistered under this id.
                    context.registerElement(value, instance);
                }
                catch(Exception ex) {
                    context.warning(
                        instance,
                        "Could not register element with xmi context: " +
                        ex.getMessage()
                    );
                }
            }
            else {
                // Attribute lookup uses the exact local name, unlike the case-insensitive XMI.ID
                // test above.
                MofAttribute attribute = (MofAttribute)attributesByName.get(name);
                if(attribute != null) {
                    try {
                        // The string is converted to the attribute's type by the base class; a
                        // JmiException or SAXException skips only this attribute, with a warning.
                        setAttributeAsString(
                            attribute,
                            value
                        );
                    }
                    catch(JmiException | SAXException ex) {
                        context.warning(
                            instance,
                            "ignoring attribute: " + ex.getMessage()
                        );
                    }
                }
                else {
                    // References are tried only when no attribute has this name; exceptions from
                    // setReferencesAsString are not caught here and end the parse.
                    Reference reference = (Reference)referencesByName.get(name);
                    if(reference != null) {
                        setReferencesAsString(
                            reference,
                            value
                        );

                    } else {
                        // Names that match neither an attribute nor a reference are reported with
                        // their value and otherwise dropped.
                        context.warning(
                            instance,
                            "ignoring attribute " + name + " = " + value
                        );
                    }
                }
            }
        }
    }

    /**
     * Values are applied as they arrive, so nothing is left to finish on close.
     */
    public void close() {
    }

    /**
     * Prints each key of the map to standard output, one per line, wrapped in single quotes.
     */
    private void dumpKeys(HashMap aMap) {
		Iterator i = aMap.keySet().iterator();
		while(i.hasNext()) {
			Object next = i.next();
			System.out.println("* '" + next.toString() + "'");
		}
    }

    /**
     * The enumeration value has already been converted from text, so it is stored unchanged on the
     * instance.
     */
    void setEnumTypeAttribute(
        MofAttribute anAttribute,
        Object aValue
    ) throws SAXException {
        setValue(
            instance,
            anAttribute,
            aValue
        );
    }   

    /**
     * Handles an href that points at an element in another resource: the ElementId built from it
     * supplies the target element id and resource id, the resolver for that resource is added as a
     * dependency, and the reference is queued with the current resolver's id as base URI and the
     * current line number.
     */
    void setExternalReference(
        StructuralFeature aReference,
        String aValue
    ) {
        if(aValue != null && aValue.length() > 0) {
            try {
                // Only the elementId and contextId fields of the parsed id are used below.
                AbstractXmiResourceResolver.ElementId eid = context.getResourceResolver().newElementId(aValue);
                context.addResourceDependencies(context.getResourceResolver().newResourceResolver(aValue));
                context.addUnresolvedReference(
                    new UnresolvedReference(
                        // referencingObject
                        instance,
                        // xmi.idref
                        eid.elementId,
                        // resourceUri
                        eid.contextId,
                        // reference
                        aReference,
                        // baseUri
                        context.getResourceResolver().getId(),
                        // line number
                        context.getCurrentLineNumber()
                    )
                );

            } catch (IOException ex) {
                // An IOException from the resolver queues nothing for this reference and ends in a
                // warning.
                context.warning(
                    instance,
                    "Could not create reference: " + ex.getMessage()
                );
            }
        }
        else {
            // A null or empty href queues nothing; only a warning is recorded.
            context.warning(
                instance,
                "reference '" + aReference.getName() + "' is empty in xmi (missing href?)"
            );
        }
    }

    void setPrimitiveTypeAttribute(
        MofAttribute anAttribute,
        Object aValue
    ) throws SAXException {
        setValue(
            instance,
            anAttribute,
            aValue
        );
    }

    /**
     * Handles an xmi.idref within the same document, so the resource URI and the base URI are both
     * the current resolver's id.
     */
    void setReference(
        StructuralFeature aReference,
        String aValue
    ) {
        if(aValue != null && aValue.length() > 0) {
            try {
                context.addUnresolvedReference(
                    new UnresolvedReference(
                        // referencingObject
                        instance,
                        // xmi.idref
                        aValue,
                        // resourceUri
                        context.getResourceResolver().getId(),
                        // reference
                        aReference,
                        // baseUri
                        context.getResourceResolver().getId(),
                        // line number
                        context.getCurrentLineNumber()
                    )
                );
            } catch (IOException ex) {
                context.warning(
                    instance,
                    "Could not create reference: " + ex.getMessage()
                );
            }
        }
        else {
            // A null or empty idref, for example from a pointer element without href or xmi.idref,
            // only produces a warning.
            context.warning(
                instance,
                "reference '" + aReference.getName() + "' is empty in xmi (missing xmi.idref?)"
            );
        }
    }

    /**
     * Handles an object created inline by a composite reference; it is queued as an already-known
     * object, so no id lookup or IOException is involved.
     */
    void setReference(
        StructuralFeature aReference,
        AbstractRefBaseObject anObject
    ) throws SAXException {
        if(anObject != null) {
            context.addUnresolvedReference(
                new UnresolvedReference(
                    // referencingObject
                    instance,
                    // value
                    anObject,
                    // reference
                    aReference
                )
            );
        }
        else {
            context.warning(
                instance,
                "reference '" + aReference.getName() + "' is empty in xmi"
            );
           }
    }	

    /**
     * Character content of an instance element is ignored; every value comes from XML attributes
     * or child frames.
     */
    public void text(char[] aText, int aStart, int aLength) {
    }
}
