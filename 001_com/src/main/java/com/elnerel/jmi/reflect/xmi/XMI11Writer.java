/*
 * Serializes a list of root model objects as an XMI 1.1 document through the inherited writer.
 * write stores the roots and descends through xmiDocument, xmiXMI, the header and the content,
 * which writes each root as a nested element. Every step brackets its output with
 * enterRule/leaveRule. In each object element, single-valued primitive or enumeration attributes
 * and non-composite references go onto the start tag as XML attributes. Other features become
 * nested item elements. An optional compatibility mode shares state through unisysCompatibility
 * and deferredElements: objects whose metaobject name is in the deferred-name set are held back
 * and written after all roots.
 */
package com.elnerel.jmi.reflect.xmi;

import com.elnerel.jmi.reflect.AbstractRefBaseObject;
import com.elnerel.jmi.reflect.AbstractRefObject;
import com.elnerel.jmi.reflect.AbstractValued;

import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.jmi.reflect.RefObject;

import org.omg.mof.model.AggregationKindEnum;
import org.omg.mof.model.AssociationEnd;
import org.omg.mof.model.Classifier;
import org.omg.mof.model.Feature;
import org.omg.mof.model.ModelElement;
import org.omg.mof.model.MofAttribute;
import org.omg.mof.model.Reference;
import org.omg.mof.model.StructuralFeature;

public class XMI11Writer extends AbstractXMIWriter {

    /**
     * Root objects given to write, read in order by xmiContentElements; setContext clears them to
     * null.
     */
    protected List roots;

    /**
     * Creates a writer in XMI 1.1 format.
     */

    public XMI11Writer () {
        // Registers TaggedValue as a deferred name, so in compatibility mode objects whose
        // metaobject is named TaggedValue are collected instead of written in place.
        unisysDeferredElements.add("TaggedValue");
    }

    /**
     * True when the feature has upper bound exactly 1 and a primitive or enumeration type, or when
     * it is a non-composite reference. A string attribute with upper -1 (unbounded) returns false
     * and is written as nested content. Because && binds tighter than ||, this is (single &&
     * basic-or-enum) || (reference && !composite).
     */
    protected boolean doWriteAsAttribute (StructuralFeature aFeature) {
        
        long upper = aFeature.getMultiplicity().getUpper();
        // The cast to Reference is reached only when isReference is true, because &&
        // short-circuits.
        boolean isComposite =
            isReference (aFeature) &&
            AggregationKindEnum.COMPOSITE.equals (
                ((Reference) aFeature).getExposedEnd().getAggregation()
            );

        return (
            upper == 1 && (isBasicType (aFeature.getType ()) || isEnum (aFeature.getType ())) ||
            isReference (aFeature) && ! isComposite 
        );

    };

    /**
     * Finds the context that owns the object in the store and returns its id, throwing
     * RuntimeException if there is no context or no id; unlike xmiElementRef, it never assigns a
     * context.
     */
    protected String getXmiIdFor (AbstractRefBaseObject anObject) {
        XmiContext ctx = this.context.getStore().getContext (anObject);
        if (ctx == null) {
            throw new RuntimeException ("No xmi context assigned: " + anObject);
        }
        String xmiId = ctx.getXmiId(anObject);
        if (xmiId == null) {
            throw new RuntimeException ("No xmi id for: " + anObject);
        }
        return xmiId;
    }

    /**
     * Decides by the name of the classifier's metaobject, which the cast requires to be a MOF
     * Class; a classifier whose metaobject is named DataType does not count here.
     */
    protected boolean isBasicType (Classifier aClassifier) {
        org.omg.mof.model.Class cl = (org.omg.mof.model.Class)aClassifier.refMetaObject();
        return "PrimitiveType".equals(cl.getName());
    }

    /**
     * True only when a referenced end exists and its aggregation is composite.
     */
    protected boolean isCompositionTarget (Reference aReference) {
        AssociationEnd referencedEnd = aReference.getReferencedEnd();
        return 
            referencedEnd != null &&
            AggregationKindEnum.COMPOSITE.equals(referencedEnd.getAggregation());
    }

    protected boolean isEnum (Classifier aClassifier) {
        org.omg.mof.model.Class cl = (org.omg.mof.model.Class)aClassifier.refMetaObject();
        return "EnumerationType".equals (cl.getName());
    }

    /**
     * A feature counts as a reference when its metaobject class is named "Reference".
     */
    protected boolean isReference (Feature aFeature) {
        org.omg.mof.model.Class cl = (org.omg.mof.model.Class)aFeature.refMetaObject();
        return "Reference".equals (cl.getName());
    }

    /**
     * Builds the item tag name from the container name and the feature name, e.g. container
     * "Package" and feature "contents" give "Package.contents"; the namespace prefix is added by
     * the callers.
     */
    protected String qualifiedName (StructuralFeature aFeature) throws IOException {
        String name = 
            aFeature.getContainer().getName() + "." + xmiElementName (aFeature);
        return name;
    }

    //
    // target writer management
    //

    public void setContext (XmiContext aContext, PrintStream aStream) {
        super.setContext (aContext, aStream);
        // Clears roots left over from a previous write.
        this.roots = null;
        // Re-applies the current mode. When the mode is on, this gives a fresh deferred list and
        // puts the state back to collecting, since a previous write leaves it in the flushing
        // state.
        setUnisysCompatibility (unisysCompatibility != UNISYS_COMPATIBILITY_NONE);
    }

    /**
     * Unisys compatibility. If enabled, elements whose meta object name is listed
     * in unisysDeferredElements (TaggedValue by default) are not written in place
     * but collected and written after all root elements, and the features that
     * contain them are written without their item header.
     */

    public void setUnisysCompatibility (boolean aFlag) {
        // Any state other than none enables the mode; the collecting state requires a list,
        // because xmiObjectAsElement adds to it.
        if (aFlag) {
            unisysCompatibility = UNISYS_COMPATIBILITY_STATE_1;
            deferredElements = new ArrayList ();
        }
        else {
            unisysCompatibility = UNISYS_COMPATIBILITY_NONE;
            deferredElements = null;
        }
    }

    /**
     * Writes the collected deferred objects as full elements after the roots.
     */
    protected void unisysDeferredElements () throws IOException {
        writer.enterRule ( "unisys_compatibility" );
        // The state must move away from collecting before the loop; otherwise xmiObjectAsElement
        // would append each deferred object back to the list being iterated instead of writing it.
        unisysCompatibility = UNISYS_COMPATIBILITY_STATE_2;
        for (Iterator d = deferredElements.iterator(); d.hasNext(); ) {
            AbstractValued deferredObject = (AbstractValued) d.next();
            xmiObjectAsElement (deferredObject);
        }
        writer.leaveRule ( "unisys_compatibility" );
    }

    //
    // xmi writer part
    //

    public void write (List aRoots) throws IOException {
        // Roots must be stored before xmiDocument, because xmiContentElements iterates them; the
        // writer is closed once the document is complete.
        roots = aRoots;
        writer.preamble ("version = '1.0' encoding = 'UTF-8'");
        xmiDocument();
        writer.close();
    }

    protected String xmiAttName (Feature aFeature) {
        String result = aFeature.getName();
        return result;
    }

    /**
     * Writes an attribute value whose type is neither a data, primitive nor enumeration type as a
     * full nested element; the value must be an AbstractValued.
     */
    protected void xmiAttrObject (
        Object aValue, MofAttribute anAttribute, AbstractValued anObject 
    ) throws IOException {
        writer.enterRule ("8j");
        AbstractValued v = (AbstractValued) aValue;
        xmiObjectAsElement (v);
        writer.leaveRule ("8j");
    }

    protected void xmiAttribContent (
        Object aValue, MofAttribute anAttribute, AbstractValued anObject 
    ) throws IOException {
        writer.enterRule ("8e");
        // Dispatches on the name of the attribute type's metaobject: DataType, PrimitiveType and
        // EnumerationType values become text, anything else becomes a nested element.
        String type = ((ModelElement)anAttribute.getType().refMetaObject()).getName();
        if (
            "DataType".equals(type) || 
            "PrimitiveType".equals(type) ||
            "EnumerationType".equals (type)
        ) {
            xmiAttribData (aValue, anAttribute, anObject);
        }
        else {
            xmiAttrObject (aValue, anAttribute, anObject);
        }
        writer.leaveRule ("8e");
    }

    protected void xmiAttribData (
        Object aValue, MofAttribute anAttribute, AbstractValued anObject 
    ) throws IOException {
        writer.enterRule ("8i");
        long upper = anAttribute.getMultiplicity().getUpper();
        // An upper bound of -1 (unbounded) or above 1 marks a multi-valued attribute.
        // xmiContentElement calls this once per value, so values "a" and "b" produce two
        // XMI.seqItem elements; a single value is written as raw text.
        if (upper < 0 || upper > 1) {
            writer.openTag ("XMI.seqItem");
            writer.contents (aValue.toString());
            writer.closeTag ("XMI.seqItem");
        }
        else {
            writer.write (aValue.toString());
        }
        writer.leaveRule ("8i");
    }

    /**
     * Hook that only enters and leaves its rule; it writes no tags in this class.
     */
    protected void xmiClassAttributes () throws IOException {
        writer.enterRule ("9");
        writer.leaveRule ("9");
    }

    /**
     * A composite reference owns its value, so the value is written in full as a nested element
     * rather than as a reference.
     */
    protected void xmiCompositeContent (
        Object aValue, Reference aReference, AbstractValued anObject 
    ) throws IOException {
        writer.enterRule ("8g");
        AbstractRefObject aro = (AbstractRefObject) aValue;
        xmiObjectAsElement (aro);
        writer.leaveRule ("8g");
    }

    protected void xmiContent () throws IOException {
        writer.enterRule ("6");
        // Wraps the roots, the deferred objects and the trailing hooks in the XMI.content element.
        writer.openTag ("XMI.content");
        writer.openContents ();
        xmiContentElements ();
        writer.closeTag ("XMI.content");
        writer.leaveRule ("6");
    }

    protected void xmiContentElement (
        StructuralFeature aFeature, AbstractValued anObject
    ) throws IOException {
        writer.enterRule ("8a");

        // Features that doWriteAsAttribute accepts were already written on the start tag by
        // xmiElementAttributes, so they are skipped here; each early return leaves the rule to
        // keep the brackets balanced.
        if (doWriteAsAttribute (aFeature)) {
            writer.leaveRule ("8a");
            return;
        }

        Object value = anObject.refGetValue (aFeature.getName());
        long lower = aFeature.getMultiplicity().getLower ();
        long upper = aFeature.getMultiplicity().getUpper ();
        // An upper bound of -1 means unbounded.
        boolean multi = upper < 0 || upper > 1;
        // When the lower bound is not met, a warning is issued and nothing is written, not even
        // the values present: lower 2 with one value writes no item.
        if (
            lower > 0 && (
                value == null ||
                multi && ((Collection) value).size () < lower
            )
        ) {
            writer.warning ("Expected more attribute values for " + aFeature.getName());
            writer.leaveRule ("8a");
            return;
        }
        // Absent or empty optional values produce no item element at all.
        if (
            value == null ||
            multi && ((Collection)value).size () == 0
        ) {
            writer.leaveRule ("8a");
            return;
        }

        // The item wrapper tags are omitted only in compatibility mode, for features whose type
        // name is in the deferred-name set.
        boolean writeHeader = (
            unisysCompatibility == UNISYS_COMPATIBILITY_NONE || 
            ! unisysDeferredElements.contains (aFeature.getType().getName())
        );

        if (writeHeader) {
            xmiItemHdr (aFeature, anObject);
        }

        if (multi) {
            for (Iterator i = ((Collection)value).iterator(); i.hasNext(); ) {
                Object element = i.next();
                xmiItemContent (element, aFeature, anObject);
            }
        }
        else {
            xmiItemContent (value, aFeature, anObject);
        }

        if (writeHeader) {
            xmiItemEnd (aFeature, anObject);
        }

        writer.leaveRule ("8a");

    }

    /**
     * Deferred objects are flushed only after every root has been written, because the list is
     * complete only then. The check on the collecting state keeps the flush from running when the
     * mode is off.
     */
    protected void xmiContentElements () throws IOException {
        writer.enterRule ("6a");
        for (Iterator r = roots.iterator(); r.hasNext(); ) {
            xmiObjectAsElement ((AbstractValued) r.next());
        }
        if (unisysCompatibility == UNISYS_COMPATIBILITY_STATE_1) {
            unisysDeferredElements ();
        }
        xmiClassAttributes();
        xmiOtherLinks();
        writer.leaveRule ("6a");
    }

    protected void xmiDataValueAtt (
        MofAttribute anAttribute, AbstractValued anObject 
    ) throws IOException {
        writer.enterRule ("7i");

        // Writes the value as an XML attribute only when it qualifies for attribute form. It is
        // omitted when null with lower 0; a null with lower 1 is written as an empty string.
        if (doWriteAsAttribute (anAttribute)) {

            long lower = anAttribute.getMultiplicity().getLower(); 
            Object value = anObject.refGetValue (anAttribute.getName());
            if (! (value == null && lower == 0)) {

                String strValue = value == null ? "" : value.toString();
                writer.attribute (xmiAttName (anAttribute), strValue, '"');

            }
        }

        writer.leaveRule ("7i");
    }

    protected void xmiDifferences () throws IOException {
        writer.enterRule ("4");
        writer.leaveRule ("4");
    }

    protected void xmiDocument () throws IOException {
        writer.enterRule ("1");
        xmiXMI ();
        writer.leaveRule ("1");
    }

    /**
     * Fills XMI.documentation with the exporter name and version from the inherited getters.
     */
    protected void xmiDocumentation () throws IOException {
        writer.enterRule ("3a");
        writer.openTag ("XMI.documentation");
        writer.openContents ();
        writer.openTag ("XMI.exporter");
        writer.contents (getExporter());
        writer.closeTag ("XMI.exporter");
        writer.openTag ("XMI.exporterVersion");
        writer.contents (getExporterVersion());
        writer.closeTag ("XMI.exporterVersion");
        writer.closeTag ("XMI.documentation");
        writer.leaveRule ("3a");
    }

    /**
     * Runs between openTag and openContents in xmiObjectStart, so everything written here lands on
     * the start tag. Data and primitive attributes go to xmiDataValueAtt, enumeration attributes
     * to xmiEnumValueAtt, and other attributes are left for xmiObjectContents. Only references
     * whose referenced end is navigable reach xmiRefValueAtt.
     */
    protected void xmiElementAttributes (AbstractValued anObject) throws IOException {
        writer.enterRule ("7h");
        List attrs = anObject.allOfType("Attribute");
        for (Iterator i = attrs.iterator(); i.hasNext(); ) {
            MofAttribute ma = (MofAttribute) i.next();
            AbstractRefBaseObject arbo = (AbstractRefBaseObject) ma.getType();
            org.omg.mof.model.Class tc = (org.omg.mof.model.Class)arbo.refMetaObject();
            if (
                "DataType".equals (tc.getName()) ||
                "PrimitiveType".equals (tc.getName())
            ) {
                xmiDataValueAtt (ma, anObject);
            }
            else 
            if ("EnumerationType".equals(tc.getName())) {
                xmiEnumValueAtt (ma, anObject);
            }
        }
        List refs = anObject.allOfType("Reference");
        for (Iterator i = refs.iterator(); i.hasNext();) {
            Reference reference = (Reference) i.next();
            if (reference.getReferencedEnd().isNavigable()) {
                xmiRefValueAtt (reference, anObject);
            }
        }
        writer.leaveRule ("7h");
    }

    /**
     * Closes the tag opened by xmiObjectStart, using the same namespace-prefixed metaobject name.
     */
    protected void xmiElementEnd (ModelElement anElement,AbstractValued anObject) throws IOException {
        writer.enterRule ("7b");
        writer.closeTag (getNamespaceName() + ":" + xmiElementName (anElement));
        writer.leaveRule ("7b");
    }

    protected void xmiElementId (AbstractValued anObject) throws IOException {
        writer.enterRule ("7e");
        // getXmiIdFor throws if the object has no context or id, so xmiObjectStart assigns a
        // context first.
        writer.attribute ("xmi.id", getXmiIdFor (anObject), '"');
        writer.leaveRule ("7e");
    }

    protected String xmiElementName (ModelElement anElement) throws IOException {
        String result = anElement.getName ();
        return result;
    }

    /**
     * Unlike getXmiIdFor, this assigns the current context to an object that has none.
     */
    protected void xmiElementRef (AbstractValued anObject) throws IOException {
        writer.enterRule ("7f");
        XmiContext ctx = context.getStore().getContext (anObject);
        if (ctx == null) {
            context.ensureElementHasContext (anObject);
            ctx = context;
        }
        String xmiId = ctx.getXmiId(anObject);
        if (xmiId == null) {
            throw new RuntimeException ("No xmi id for: " + anObject);
        }
        // Identity comparison: an object in the current context gets a local xmi.idref, while one
        // owned by another context gets an href built by that context's resolver.
        if (ctx == context) {
            writer.attribute ("xmi.idref", xmiId, '\'');
        }
        else {
            writer.attribute ("href", ctx.getResourceResolver().getHRef(xmiId), '"');
        }
        writer.leaveRule ("7f");
    }

    protected void xmiEnumValueAtt (
        MofAttribute anAttribute, AbstractValued anObject
    ) throws IOException {
        writer.enterRule ("7j");
        if (doWriteAsAttribute (anAttribute)) {
            Object value =  anObject.refGetValue (anAttribute.getName());
            // A null enumeration value is always omitted, whatever the lower bound, unlike data
            // attributes.
            if (value != null) {
                writer.attribute (xmiAttName (anAttribute), value.toString(), '"');
            }
        }
        writer.leaveRule ("7j");
    }

    protected void xmiExtensions () throws IOException {
        writer.enterRule ("5");
        writer.leaveRule ("5");
    }

    protected void xmiHeader () throws IOException {
        // Header children are emitted in a fixed order: documentation, model, metamodel,
        // metametamodel and import, of which only documentation and metamodel write tags here.
        writer.enterRule ("3");
        writer.openTag ("XMI.header");
        writer.openContents();
        xmiDocumentation();
        xmiModel();
        xmiMetamodel();
        xmiMetametamodel();
        xmiImport ();
        writer.closeTag ("XMI.header");
        writer.leaveRule ("3");
    }

    protected void xmiImport () throws IOException {
        writer.enterRule ("3e");
        writer.leaveRule ("3e");
    }

    protected void xmiItemContent (
        Object aValue, 
        StructuralFeature aFeature, 
        AbstractValued anObject
    ) throws IOException {
        writer.enterRule ("8c");

        // Dispatches on the feature's metaobject name: attributes go to xmiAttribContent,
        // composite references are written in full, other references as reference elements, and
        // any other kind raises an Error.
        ModelElement mme = (ModelElement) aFeature.refMetaObject();
        if ("Attribute".equals (mme.getName())) {
            xmiAttribContent (aValue, (MofAttribute)aFeature, anObject);
        }
        else
        if ("Reference".equals (mme.getName())) {
            Reference ref = (Reference) aFeature;
            boolean isComposite =
                AggregationKindEnum.COMPOSITE.equals (
                    ref.getExposedEnd().getAggregation()
                );
            if (isComposite) {
                xmiCompositeContent (aValue, ref, anObject);
            }
            else {
                xmiReferenceContent (aValue, ref, anObject);
            }
        }
        else {
            throw new Error (
                "unexpected meta model element: " + mme.getName()
            );
        }

        writer.leaveRule ("8c");
    }

    /**
     * Closes the item element opened by xmiItemHdr using the same qualified name.
     */
    protected void xmiItemEnd (StructuralFeature aFeature, AbstractValued anObject) throws IOException {
        writer.enterRule ("8d");
        writer.closeTag (getNamespaceName() + ":" + qualifiedName (aFeature));
        writer.leaveRule ("8d");
    }

    protected void xmiItemHdr (StructuralFeature aFeature, AbstractValued anObject) throws IOException {
        writer.enterRule ("8b");
        writer.openTag (getNamespaceName() + ":" + qualifiedName (aFeature));
        writer.openContents();
        writer.leaveRule ("8b");
    }

    protected void xmiLink (String aHRef) throws IOException {
        // Writes an href attribute on the currently open tag.
        writer.attribute ("href", aHRef, '"');
    }

    protected void xmiMetametamodel () throws IOException {
        writer.enterRule ("3d");
        writer.leaveRule ("3d");
    }

    protected void xmiMetamodel () throws IOException {
        writer.enterRule ("3c");
        writer.openTag ("XMI.metamodel");

        //
        // Attributes
        //
        writer.attribute ("xmi.name", getMetamodelName(), '"');
        writer.attribute ("xmi.version", getMetamodelVersion(), '"');

        writer.openContents ();
        writer.closeTag ("XMI.metamodel");
        writer.leaveRule ("3c");
    }

    protected void xmiModel () throws IOException {
        writer.enterRule ("3b");
        writer.leaveRule ("3b");
    }

    protected void xmiNamespaces () throws IOException {
        writer.enterRule ("2a");
        // Declares the namespace prefix used by every element and item tag on the root XMI tag.
        writer.attribute (
            "xmlns:" + getNamespaceName(),
            getNamespaceURI(),
            '"'
        );
        writer.leaveRule ("2a");
    }

    protected void xmiObjectAsElement (AbstractValued anObject) throws IOException {
        writer.enterRule ("7");

        // collect deferred elements; they are written after the roots
        if (unisysCompatibility == UNISYS_COMPATIBILITY_STATE_1) {
            if (unisysDeferredElements.contains (((ModelElement)anObject.refMetaObject()).getName())) {
                deferredElements.add (anObject);
                writer.leaveRule ("7");
                return;
            }
        }
        // An element is written in three steps: a start tag carrying the attributes, nested
        // feature content, then the closing tag.
        xmiObjectStart (anObject);
        xmiObjectContents (anObject);
        xmiElementEnd (
            (ModelElement)anObject.refMetaObject(), 
            anObject
        );

        writer.leaveRule ("7");
    }

    /**
     * Attributes come first, then navigable references. Each passes through xmiContentElement,
     * which skips the ones already written on the start tag.
     */
    protected void xmiObjectContents (AbstractValued anObject) throws IOException {
        writer.enterRule ("8");

        List attrs = anObject.allOfType("Attribute");
        for (Iterator i = attrs.iterator(); i.hasNext(); ) {
            MofAttribute next = (MofAttribute) i.next();
            xmiContentElement (next, anObject);
        }
        List refs = anObject.allOfType("Reference");
        for (Iterator i = refs.iterator(); i.hasNext(); ) {
            Reference next = (Reference) i.next();
            if (next.getReferencedEnd().isNavigable()) {
                xmiContentElement (next, anObject);
            }
        }

        writer.leaveRule ("8");
    }

    /**
     * Writes a reference element named after the metaobject, without the namespace prefix, whose
     * only content is the idref or href attribute.
     */
    protected void xmiObjectRef (AbstractValued anObject) throws IOException {
        writer.enterRule ("7g");
        writer.openTag (
            xmiElementName (
                (ModelElement)anObject.refMetaObject()
            )
        );
        xmiElementRef (anObject);
        writer.openContents ();
        writer.closeTag (
            xmiElementName ((ModelElement)anObject.refMetaObject())
        );
        writer.leaveRule ("7g");
    }

    protected void xmiObjectStart (AbstractValued anObject) throws IOException {
        writer.enterRule ("7a");
        writer.openTag (
            getNamespaceName() + ":" + 
            xmiElementName((ModelElement)anObject.refMetaObject())
        );
        // Only RefObject instances get a context and an xmi.id; the context must be ensured first,
        // because xmiElementId throws when none exists.
        if (anObject instanceof RefObject) {
            // a struct value has no identity
            context.ensureElementHasContext (anObject);
            xmiElementId (anObject);
        }
        xmiElementAttributes (anObject);
        writer.openContents ();

        writer.leaveRule ("7a");
    }

    protected void xmiOtherLinks () throws IOException {
        writer.enterRule ("10");
        writer.leaveRule ("10");
    }

    protected void xmiRefValueAtt (Reference aReference, AbstractValued anObject) throws IOException {
        writer.enterRule ("7k");
        
        boolean isComposite = AggregationKindEnum.COMPOSITE.equals (
            aReference.getExposedEnd().getAggregation()
        );

        // Written when neither end is composite, or, in compatibility mode, when the reference's
        // container name is in the deferred-name set. A composite reference contained in
        // TaggedValue is therefore still written here.
        if (
            ! isComposite &&
            aReference.getReferencedEnd().getAggregation() != AggregationKindEnum.COMPOSITE ||
            (
                unisysCompatibility > UNISYS_COMPATIBILITY_NONE &&
                unisysDeferredElements.contains(aReference.getContainer().getName())
            )
        ) {
            long upper = aReference.getReferencedEnd().getMultiplicity().getUpper(); 
            long lower = aReference.getReferencedEnd().getMultiplicity().getLower();
            // An upper bound of 0 or 1 means a single reference, while -1 or above 1 means a list.
            if (upper >= 0 && upper <= 1) {
                //
                // Single reference is written as reference atttribute...
                //
                AbstractRefBaseObject ro = (AbstractRefBaseObject) anObject.refGetValue (
                    aReference.getName()
                );
                // The attribute value is the referenced object's xmi.id; a null with lower > 0
                // instead gives an empty attribute.
                if (ro != null) {
                    writer.attribute (
                        aReference.getName(),
                        getXmiIdFor (ro),
                        '"'
                    ); 
                }
                if (ro == null && lower > 0) {
                    // FIXME: empty attribute is required ?
                    writer.attribute (aReference.getName(), "", '"');
                }
            }
            else {
                //
                // Multi reference is written as reference attribute with IDREF list...
                //
                Collection coll = (Collection) anObject.refGetValue (aReference.getName());
                // Warns when the lower bound is not met but still goes on to write what is there.
                if (lower > 0 && (coll == null || coll.size() < lower)) {
                    writer.warning (
                        aReference.getContainer().getName() + ":" + aReference.getName() +
                        " has lower multiplicity = " + lower + 
                        " has not sufficient values"
                    );
                }
                // The list attribute is written when values exist or when lower > 0. With lower 1
                // and an empty collection, a warning and an empty attribute result.
                if (coll != null && (coll.size() > 0 || lower > 0)) {
                    writer.openAttribute (xmiAttName (aReference));
                    for (Iterator i = coll.iterator(); i.hasNext(); ) {
                        AbstractRefBaseObject ro = (AbstractRefBaseObject) i.next();
                        writer.attributeValue (getXmiIdFor (ro));
                    }
                    writer.endAttribute ();
                }
            }
        }
        writer.leaveRule ("7k");
    }

    protected void xmiReferenceContent (
        Object aValue, Reference aReference, AbstractValued anObject
    ) throws IOException {
        writer.enterRule ("8f");
        // A non-composite reference does not own its value, so only a reference element pointing
        // at it is written.
        AbstractRefObject aro = (AbstractRefObject) aValue;
        xmiObjectRef (aro);
        writer.leaveRule ("8f");
    }

    protected void xmiXMI () throws IOException {
        writer.enterRule ("2");
        // The namespace and version attributes must be written before openContents so they stay on
        // the XMI start tag.
        writer.openTag ("XMI");
        xmiNamespaces ();
        writer.attribute ("version", getXMIVersion(), '"');
        writer.openContents ();
        xmiHeader ();
        xmiContent ();
        xmiDifferences ();
        xmiExtensions ();
        writer.closeTag ("XMI");
        writer.leaveRule ("2");
    }

    protected String getXMIVersion () {
        // Written as the version attribute of the root XMI tag.
        return "1.1";
    }

    /**
     * States of the compatibility mode: off, collecting deferred objects, and flushing them after
     * the roots.
     */
    public static final int UNISYS_COMPATIBILITY_NONE = 0;
    public static final int UNISYS_COMPATIBILITY_STATE_1 = 1;
    public static final int UNISYS_COMPATIBILITY_STATE_2 = 2;

    protected int unisysCompatibility = UNISYS_COMPATIBILITY_NONE;
    /**
     * Null unless the mode is on; it is filled during the collecting state and read by the flush.
     */
    protected ArrayList deferredElements;
    /**
     * Metaobject and type names whose objects are deferred in compatibility mode.
     */
    protected HashSet unisysDeferredElements = new HashSet();
}
