/*
 * Compares the metamodel name and version declared in the XMI header with those of the repository.
 * A name mismatch stops the parse with a SAXException, while a version mismatch only adds a
 * warning. When either side is missing a value, a warning is recorded and the known value is
 * assumed. The element may have no children.
 */
package com.elnerel.jmi.reflect.xmi.reader;

import com.elnerel.jmi.reflect.xmi.XmiContext;

import java.util.HashMap;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

class MetamodelFrame
    extends ElementFrame
{

    // constructor
    public MetamodelFrame(XmiContext aContext, ElementFrame aParent) {
        super(aContext, aParent);
    }

    // ContentHandler implementation
    public void attributes(Attributes anAttributes) throws SAXException {
        // get metamodel name and version
        String metamodel = emptyStringToNull(
            anAttributes.getValue("xmi.name")
        );
        // getValue by qualified name is case sensitive, so the lower-case attribute is tried first
        // and the upper-case spelling next; an empty value counts as missing.
        if(metamodel == null || metamodel.length() == 0) {
            metamodel = emptyStringToNull(
                anAttributes.getValue("XMI.NAME")
            );
        }
        String version = emptyStringToNull(
            anAttributes.getValue("xmi.version")
        );
        if(version == null || version.length() == 0) {
            version = emptyStringToNull(
                anAttributes.getValue("XMI.VERSION")
            );
        }

        // check if metamodel and our own metamodel are identical
        String repositoryMetamodel = emptyStringToNull(
            context.getRepository().getMetamodelName()
        );
        // Repository values go through the same empty-to-null step, so an empty repository name or
        // version counts as unknown.
        String repositoryVersion = emptyStringToNull(
            context.getRepository().getMetamodelVersion()
        );

        // check if metamodel name is identical
        if(repositoryMetamodel != null) {
            // With both names known, any difference, even in case alone, is fatal because equals
            // is used.
            if(metamodel != null) {
                if(!repositoryMetamodel.equals(metamodel)) {
                    throw new SAXException(
                        "Incompatible metamodels: '" +
                        repositoryMetamodel + "' (repository), '" +
                        metamodel + "' (input)"
                    );
                }
                // metamodels are identical
            } else {
                // repository metamodel is known but assumed to be identical
                context.warning(
                    null,
                    "input metamodel unknown, assuming '" +
                    repositoryMetamodel + "' as in repository"
                );
            }
        } else {
            // metamodel is known but repository version is not
            context.warning(
                null,
                "no repository metamodel info, assuming '" +
                metamodel + "' as in input"
            );
        }

        // check if metamodel version is identical
        if(repositoryVersion != null) {
            // A differing version only warns, so the parse goes on with the repository's
            // metamodel.
            if(version != null) {
                if(!repositoryVersion.equals(version)) {
                    context.warning(
                        null,
                        "Incompatible metamodel versions: '" +
                        repositoryVersion + "' (repository), '" +
                        version + "' (input)"
                    );
                }
                // metamodel versions are identical
            } else {
                // repository metamodel version is known but assumed to be identical
                context.warning(
                    null,
                    "input metamodel version unknown, assuming '" +
                    repositoryVersion + "' as in repository"
                );
            }
        } else {
            // metamodel version is known but repository version is not
            context.warning(
                null,
                "no repository metamodel version info, assuming '" +
                version + "' as in input"
            );
        }

    }

    public void close() {
    }

    /**
     * Maps "" to null and returns any other value, including null, unchanged.
     */
    private String emptyStringToNull(
        String aValue
    ) {
        if(aValue != null && aValue.length() == 0) return null;
        else return aValue;
    }

    public ElementFrame open(
        String aName
    ) throws SAXException {
        // Any child element of the metamodel element stops the parse.
        throw new SAXException(
            "Unexpected element: " + aName
        );
    }

    public void text(
        char[] aText,
        int aStart,
        int aLength
    ) {
        // Text is kept only while docKey is set; otherwise it is dropped.
        if(docKey == null) {
            return;
        }
        StringBuffer b = (StringBuffer)doc.get(docKey);
        if(b == null) {
            b = new StringBuffer();
            doc.put(docKey, b);
        }
        b.append(aText, aStart, aLength);
    }

    /**
     * Maps each key to a buffer of all text chunks gathered for it.
     */
    private HashMap doc = new HashMap();
    private String docKey;
}
