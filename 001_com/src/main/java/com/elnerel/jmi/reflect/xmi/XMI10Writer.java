package com.elnerel.jmi.reflect.xmi;

import com.elnerel.jmi.reflect.AbstractRefObject;
import com.elnerel.jmi.reflect.AbstractValued;

import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.omg.mof.model.AggregationKindEnum;
import org.omg.mof.model.AssociationEnd;
import org.omg.mof.model.Classifier;
import org.omg.mof.model.Feature;
import org.omg.mof.model.ModelElement;
import org.omg.mof.model.MofAttribute;
import org.omg.mof.model.Reference;
import org.omg.mof.model.StructuralFeature;

/**
 * Implements the OMG XMI 1.0  XML mapping as described
 * in chapter 5 of formal/02-01-02 document (version 1.2).
 * The current implementation does not include all aspects of
 * this document
 *  but tries to provide a reasonable output
 * anyway. All missing or incorrect features are marked
 * with comment tags "Not yet implemented", "Lacks validation" 
 * or "Non conformant", whereas a "simplified" tag states
 * significant  but legal restrictions.<p>
 * Currently missing features:
 * <ul><li>
 * Exception/errorhandling (Non conformant)
 * </li><li>
 * Shared object model (No data sharing, 5.3.6.)
 * </li><li>
 * Data type conversion (e.g. for enums)
 * </li><li>
 * Feature name referencing operations.
 * (No use here as there are no operations in the MOF)
 * </li><li>
 * Document assembling (5.4)
 * </li><li>
 * XML data validation (2.6, 5.3.2)
 * </li><li>
 * Additional referencing of XML elements via href (5.3.5.2)
 * </li></ul>
 * <p>
 */
public class XMI10Writer extends AbstractXMIWriter {

    public XMI10Writer() {
        // TaggedValue objects are the only ones named for deferral here. In Unisys mode they are
        // collected while the tree is written and emitted later at the top level of XMI.content.
        // The field initializer has already created the set before this runs.
        unisysDeferredElements.add("TaggedValue");
    }

    /**
     * Determine whether feature is written as xml attribute.
     * Some referencing elements and primitive datatype elements
     * may be written within xml element tag.
     */
    protected boolean doWriteAsAttribute(StructuralFeature sfeat) {
        // A negative upper bound means unbounded, so only an upper bound of exactly 1 counts as
        // single-valued here.
        long upper = sfeat.getMultiplicity().getUpper();
        // The cast to Reference is reached only when isReference is true, because the &&
        // short-circuits.
        boolean isComposite =
            isReference(sfeat)
                && AggregationKindEnum.COMPOSITE.equals(((Reference) sfeat).getExposedEnd().getAggregation());
        // A single-valued primitive or enum, or any non-composite reference, fits in the tag.
        // Composite references must nest whole objects, so they never qualify.
        return ((upper == 1L) && (isBasicType(sfeat.getType()) || isEnum(sfeat.getType())))
            || (isReference(sfeat) && (!isComposite));
    }

    /** 
     * Determines wheter type is a basic/primtive type
     */
    protected boolean isBasicType(Classifier _type) {
        // The test uses the name of the type's metaclass, not the name of the type itself. A type
        // called "PrimitiveType" would not match; a type whose metaclass is PrimitiveType would.
        org.omg.mof.model.Class mc = (org.omg.mof.model.Class) _type.refMetaObject();
        return "PrimitiveType".equals(mc.getName());
    }

    /**
     * Determines if type is boolean
     */
    protected boolean isBooleanType(Classifier type) {
        return "boolean".equals(type.getName());
    }

    /**
     * Determines whether this reference is the target of a composition
     */
    protected boolean isCompositionTarget(Reference sfeat) {
        AssociationEnd targetEnd = sfeat.getReferencedEnd();
        return (targetEnd != null) && AggregationKindEnum.COMPOSITE.equals(targetEnd.getAggregation());
    }

    /**
     * Determines wheter type is a an enumeration type
     */
    protected boolean isEnum(Classifier type) {
        org.omg.mof.model.Class mc = (org.omg.mof.model.Class) type.refMetaObject();
        return "EnumerationType".equals(mc.getName());
    }

    /**
     * Determines wheter feature is a reference
     */
    protected boolean isReference(Feature feat) {
        org.omg.mof.model.Class mc = (org.omg.mof.model.Class) feat.refMetaObject();
        return "Reference".equals(mc.getName());
    }

    /**
     * Determines wheter type is a an structure type
     */
    protected boolean isStruct(Classifier type) {
        org.omg.mof.model.Class mc = (org.omg.mof.model.Class) type.refMetaObject();
        return "StructureType".equals(mc.getName());
    }

    // ------------------------------------------------------------------------
    // The following methods implement specific aspects of
    // the abstract XMI class
    //

    /**
     * build qualified name from enclosing elements
     */
    protected String qualifiedName(final StructuralFeature sfeat) {
        return xmiElementName(sfeat.getContainer()) + "." + sfeat.getName();
    }

    public void setContext(XmiContext c, PrintStream o) {
        // roots from an earlier write are dropped so that a new context starts with no document.
        super.setContext(c, o);
        roots = null;
        // This re-applies the current mode. A writer left in STATE_2 goes back to STATE_1 and gets
        // a fresh, empty deferred list.
        setUnisysCompatibility(unisysCompatibility != UNISYS_COMPATIBILITY_NONE);
    }

    public void setUnisysCompatibility(final boolean value) {
        if (value) {
            unisysCompatibility = UNISYS_COMPATIBILITY_STATE_1;
            // deferredElements exists only in Unisys mode. Every path that touches it first checks
            // that the mode is not NONE.
            deferredElements = new ArrayList();
        } else {
            unisysCompatibility = UNISYS_COMPATIBILITY_NONE;
            deferredElements = null;
        }
    }

    protected void unisysDeferredElements() throws IOException {
        writer.enterRule("unisys_compatibility");
        // The mode switches to STATE_2 before the loop. xmiObjectAsElement then writes deferred
        // objects instead of adding them to the list again, which would modify the list while it
        // is being iterated.
        unisysCompatibility = UNISYS_COMPATIBILITY_STATE_2;
        for (Iterator it = deferredElements.iterator(); it.hasNext();) {
            final AbstractValued obj = (AbstractValued) it.next();
            xmiObjectAsElement(obj, false);
        }
        writer.leaveRule("unisys_compatibility");
    }

    /**
      * Exports a list of instances of a mof object class as an
      * XMI 1.0 document. All objects must have the same
      * metaobject.
      */
    public void write(java.util.List roots)
        throws
            IOException
    {
        // roots must be set before xmiDocument, because xmiContentsFromRoot iterates it.
        this.roots = roots;
        writer.preamble("version = '1.0' encoding = 'UTF-8'");
        xmiDocument();
        // The writer is closed, so each call produces one complete document.
        writer.close();
    }

    public static final int UNISYS_COMPATIBILITY_NONE = 0;
    public final static int UNISYS_COMPATIBILITY_STATE_1 = 1;
    public final static int UNISYS_COMPATIBILITY_STATE_2 = 2;

    protected java.util.List roots;
    protected java.util.ArrayList deferredElements;

    protected void xmiAttributeAsElement(final MofAttribute attr, final AbstractValued contextObj)
        throws
            IOException {
        writer.enterRule("5.3.4.1");
        long lower = attr.getMultiplicity().getLower();
        long upper = attr.getMultiplicity().getUpper();
        // Upper 0 or 1 is single-valued. Anything above 1, or negative for unbounded, goes to the
        // multi-valued path.
        if (upper <= 1 && upper >= 0) {
            xmiSvAttributeContents(attr, contextObj);
        } else {
            xmiMvAttributeContents(attr, contextObj);
        }
        writer.leaveRule("5.3.4.1");
    }

    /** export element and value of an object attribute from composite relationship
      * @param aRef Reference containing the composite relationship
      * @param obj  Object from which to export the attribute
     */
    protected void xmiCompositeAsElement(final Reference aRef, final AbstractValued obj)
        throws
            IOException {
        writer.enterRule("5.3.6.1");
        final String attrName = qualifiedName(aRef);
        final long upper = aRef.getMultiplicity().getUpper();
        final long lower = aRef.getMultiplicity().getLower();
        final Object reflValue = obj.refGetValue(aRef.getName());
        // === Simplification and Unisys compatibility
        // Omit empty elements if required.
        // xmiObjectAsElement may register omitted elements for
        // later output in unisysDeferredElements()
        if ((lower == 0L && unisysCompatibility > UNISYS_COMPATIBILITY_NONE)
            && ((reflValue == null) || (upper != 1
            && ((Collection) reflValue).size() == 0))) {
            // The rule is left on this early return so enter and leave stay paired.
            writer.leaveRule("5.3.6.1");
            return;
        }
        // Unisys compatibility: write composition without element
        // to allow composite containers. However, omit this for TaggedValue
        // objects, as these are restricted to type TaggedValue.
        final boolean withTag = unisysCompatibility == UNISYS_COMPATIBILITY_NONE
            || !unisysDeferredElements.contains(aRef.getType().getName());
        if (withTag) { // standard metadata write
            writer.openTag(attrName);
            writer.openContents();
        }
        // An unbounded (negative) upper counts as a collection, just like upper above 1.
        if ((upper > 1) || (upper < 0)) {
            final Collection valueSet = (Collection) reflValue;
            for (final Iterator it = valueSet.iterator(); it.hasNext();) {
                final AbstractValued srcInstance = (AbstractValued) it.next();
                xmiObjectAsElement(srcInstance, false);
            }
        } else {
            // A null single value writes nothing between the tags, or nothing at all when withTag
            // is false.
            if (reflValue != null) {
                final AbstractValued srcInstance = (AbstractValued) reflValue;
                xmiObjectAsElement(srcInstance, false);
            }
        }
        if (withTag) {
            writer.closeTag(attrName);
        }
        writer.leaveRule("5.3.6.1");
    }

    /** 
     * Document grammar: The XMI.content element starts the
     * XMI element content. The embedded information consists of
     * packaged referenced identified by their respective element
     * tag.
     */
    protected void xmiContentsFromRoot() throws IOException {
        writer.enterRule("5.3.1.1");
        writer.openTag("XMI.content");
        writer.openContents();
        // Every root is written as a full object with an xmi.id, never as a value type.
        for (final Iterator it = roots.iterator(); it.hasNext();) {
            xmiObjectAsElement((AbstractValued) it.next(), false);
        }
        // Deferred objects were collected while the roots above were written, so they can only be
        // flushed after the loop. They still land inside XMI.content.
        if (unisysCompatibility == UNISYS_COMPATIBILITY_STATE_1) { // output deferred elements on top level
            unisysDeferredElements();
        }
        writer.closeTag("XMI.content");
        writer.leaveRule("5.3.1.1");
    }

    // === Interchange tags

    /**
     * Contains information about differences between the interchanged
     * model description and existing descriptions registered at the
     * model  repository receiver. Not yet implemented.
     * To keep things simple, version information is not used by default,
     * hence difference elements are not generated by default.
     * @todo Give a meaning.
     */
    protected void xmiDifferences() throws IOException {
        writer.enterRule("2.5.12");
        // special tags to handle different versions in the repositories
        writer.leaveRule("2.5.12");
    }

    /**
     * XMI document structure
     */
    protected void xmiDocument() throws IOException {
        writer.enterRule("1");
        xmiXMI();
        writer.leaveRule("1");
    }

    /**
     * Additional readable documentation of the model
     * To keep things simple, it will be a string to avoid prefix
     * namespaces.
     */
    protected void xmiDocumentation() throws IOException {
        writer.enterRule("2.5.8");
        writer.openTag("XMI.documentation");
        writer.openContents();
        writer.openTag("XMI.exporter");
        writer.contents(getExporter());
        writer.closeTag("XMI.exporter");
        writer.openTag("XMI.exporterVersion");
        writer.contents(getExporterVersion());
        writer.closeTag("XMI.exporterVersion");
        writer.comment("Unisys compatibilitiy= " + unisysCompatibility);
        writer.closeTag("XMI.documentation");
        writer.leaveRule("2.5.8");
    }

    /**  produces unique element-id: use info from the referenced
     internal objects
     We expect *no* explicit xmi.id = element id attribute */
    protected void xmiElementId(final AbstractValued item) throws IOException {
        writer.enterRule("id");
        // The id comes from the object's registered context. Callers must call
        // ensureElementHasContext first, or this throws.
        XmiContext ctx = context.getStore().getContext(item);
        if (ctx == null) {
            throw new RuntimeException("No xmi context assigned: " + item);
        }
        String xmiId = ctx.getXmiId(item);
        if (xmiId == null) {
            throw new RuntimeException("No xmi id for: " + item);
        }
        writer.attribute("xmi.id", xmiId, '\'');
        writer.leaveRule("id");
    }

    /**
     * Strings for elements are built from the given model element's 
     * qualified name.  
     */
    protected String xmiElementName(final ModelElement met) {
        String name = "";
        // Qualified name parts are joined with dots, for example ["Model","Class"] gives
        // "Model.Class". An empty qualified name gives "".
        for (final Iterator it = met.getQualifiedName().iterator(); it.hasNext();) {
            name = name + it.next().toString();
            if (it.hasNext())
                name = name + ".";
        }
        return name;
    }

    /**
     * Implements export id referencing technique for objects
     */
    protected void xmiElementRef(AbstractValued target) throws IOException {
        writer.enterRule("idref");
        XmiContext ctx = context.getStore().getContext(target);
        // A target with no context yet is registered in the current context. It can then be
        // referenced by id before or without being written here.
        if (ctx==null) {
        	context.ensureElementHasContext(target);
        	ctx = context;	
        }
        String xmiId = ctx.getXmiId(target);
        if (xmiId == null) {
            throw new RuntimeException("No xmi id for: " + target);
        }
        // A target in this context is referenced by xmi.idref. A target owned by another context
        // is referenced by an href built by that context's resolver.
        if (ctx == context) {
            writer.attribute("xmi.idref", xmiId, '\'');

        } else {
            // encode subordinate context reference using href
            writer.attribute("href", ctx.getResourceResolver().getHRef(xmiId), '"');
        }
        writer.leaveRule("idref");
    }

    /**
     * Enumeration values as elements. Not yet implemented.
     */
    protected void xmiEnumAsElement(Object o) throws IOException {
        writer.enterRule("5.3.7.7");
        writer.leaveRule("5.3.7.7");
    }

    /** exports an attribute with enumeration type
      * @param attr
      * @param obj
      */
    protected void xmiEnumAttribute(final MofAttribute attr, final Object obj)
        throws
            IOException {
        writer.enterRule("5.3.4.5");
        // Simplification: Do not export empty optional values.
        if (obj != null) {
            writer.openTag(qualifiedName(attr));
            writer.attribute("xmi.value", obj.toString(), '"');
            writer.closeTag(qualifiedName(attr));
        }
        writer.leaveRule("5.3.4.5");
    }

    /**
     * Additional meta model definitions and references are
     * not yet supported. No use of internal meta models.
     */
    protected void xmiExtensions() throws IOException {
        writer.enterRule("2.5.6");
        writer.leaveRule("2.5.6");
    }

    protected void xmiHeader() throws IOException {
        writer.enterRule("2.5.4");
        // The header parts follow this fixed order: documentation, model, metamodel,
        // metametamodel.
        writer.openTag("XMI.header");
        writer.openContents();
        xmiDocumentation();
        xmiModel();
        xmiMetamodel();
        xmiMetametamodel();
        writer.closeTag("XMI.header");
        writer.leaveRule("2.5.4");
    }

    /**
     * Additional meta model definitions are not yet supported.
     * No use of internal meta models
     */
    protected void xmiMetametamodel() throws IOException {
        writer.enterRule("2.5.11");
        writer.leaveRule("2.5.11");
    }

    /**
     * Model name and version are taken from context.
     */
    protected void xmiMetamodel() throws IOException {
        writer.enterRule("2.5.10");
        // This is a simplification!
        writer.openTag("XMI.metamodel");
        writer.attribute("xmi.name", getMetamodelName(), '"');
        writer.attribute("xmi.version", getMetamodelVersion(), '"');
        writer.closeTag("XMI.metamodel");
        writer.leaveRule("2.5.10");
    }

    /**
     * Currently not supported
     */
    protected void xmiModel() throws IOException {
        writer.enterRule("3b");
        writer.leaveRule("3b");
    }

    /** Multivalued attributes are written as a sequence of XMI.seqItem
     * elements, booleans and enumerations as xmi.value attributes.
     */
    protected void xmiMvAttributeContents(final MofAttribute attr, final AbstractValued object)
        throws
            IOException {
        writer.enterRule("5.3.4.4");
        // multivalued attributes 5.3.4
        long lower = attr.getMultiplicity().getLower();
        final Collection reflValues = (Collection) object.refGetValue(attr.getName());
        // simplification:  no tags if no values available.
        // but do not skip if lower limit > 0 specified.
        if (lower > 0 || (reflValues != null && reflValues.size() != 0)) {
            writer.openTag(qualifiedName(attr));
            // Simplification: this test only works for direct type names!
            final String typename =
                ((ModelElement) attr.getType().refMetaObject()).getName();
            // Booleans and enumerations are written as one nested element per value, each carrying
            // an xmi.value attribute. No openContents or XMI.seqItem wrapper is used for them.
            if ("Boolean".equals(attr.getType().getName())
                || "EnumerationType".equals(typename)) {
                if (reflValues != null) {
                    for (final Iterator it = reflValues.iterator(); it.hasNext();) {
                        final Object reflValue = it.next();
                        xmiEnumAttribute(attr, reflValue);
                    }
                }
            } else {
                writer.openContents();
                if (reflValues != null) {
                    for (final Iterator it = reflValues
                        .iterator();
                        it.hasNext();
                        ) {
                        final Object obj = it.next();
                        // Every other value is wrapped in its own XMI.seqItem.
                        writer.openTag("XMI.seqItem");
                        writer.openContents();
                        xmiObjRefOrDataValue(attr.getType(), obj);
                        writer.closeTag("XMI.seqItem");
                    }
                }
            }
            writer.closeTag(qualifiedName(attr));
        }
        writer.leaveRule("5.3.4.4");
    }


    /**
     * Handles xml attribute abstraction for both objects
     * referenced and normal value attributes.
     * Implements all types (hopefully)
     */
    protected void xmiObjRefOrDataValue(final Classifier type, final Object obj)
        throws
            IOException {
        writer.enterRule("5.3.7.1");
        // Enumerations are tested before primitives. A null primitive writes nothing.
        if (isEnum(type)) {
            xmiEnumAsElement(obj);
        } else if (isBasicType(type)) {
            if (obj != null) {
                writer.write(obj.toString());
            }
        } else if (this.isStruct(type)) {
            xmiStructValue(type, (AbstractValued) obj);
        } else if (obj != null) {
            xmiObjectAsElement((AbstractValued) obj, true);
        } else {
            writer.warning("can not handle: " + type.getName() + ": " + obj);
            writer.comment("can not handle: " + type.getName() + ": " + obj);
        }
        writer.leaveRule("5.3.7.1");
    }

    /**
     * export object as element. We dont support dependency analysis.
     * The object is put into the context store which in turn allows
     * for deferred referencing.
     */
    protected void xmiObjectAsElement(AbstractValued object, boolean isValueType)
        throws
            IOException {
        writer.enterRule("5.3.3.1");
        // Deferral is decided by the object's metaclass name and applies only in STATE_1. In
        // STATE_2 the same object is written normally.
        if (unisysCompatibility == UNISYS_COMPATIBILITY_STATE_1
            && unisysDeferredElements.contains(
                ((ModelElement) object.refMetaObject()).getName())) {
            deferredElements.add(object);
            writer.leaveRule("5.3.3.1");
            return;
        } else {
            // write object element
            writer.openTag(xmiElementName((ModelElement) object.refMetaObject()));
            // Value-type objects get no xmi.id, so they cannot be targets of xmi.idref.
            if (!isValueType) {
            	// The context must exist before xmiElementId, which throws without one.
            	context.ensureElementHasContext(object);
                xmiElementId(object);
            }
            writer.openContents();
            xmiObjectContents(object);
            writer.closeTag(xmiElementName((ModelElement) object.refMetaObject()));
        }
        writer.leaveRule("5.3.3.1");
    }

    /**
     * Export object contents.
     */
    protected void xmiObjectContents(AbstractValued object) throws IOException {
        writer.enterRule("5.3.3.2");
        List refatts;
        // Attributes are written first, then plain references, then composites. The element order
        // follows this sequence.
        refatts = object.allOfType("Attribute");
        for (Iterator it = refatts.iterator(); it.hasNext();) {
            final MofAttribute attr = (MofAttribute) it.next();
            xmiAttributeAsElement(attr, object);
        }
        refatts = object.allOfType("Reference");
        for (Iterator it2 = refatts.iterator(); it2.hasNext();) {
            final Reference ref = (Reference) it2.next();
            // Export reference only if it is navigable.
            if (ref.getReferencedEnd().isNavigable()
                && (
                    ref.getExposedEnd().getAggregation() != AggregationKindEnum.COMPOSITE
                        && ref.getReferencedEnd().getAggregation()
                            != AggregationKindEnum.COMPOSITE
                        || (unisysCompatibility > UNISYS_COMPATIBILITY_NONE
                            && unisysDeferredElements
                                .contains(ref.getContainer().getName())))) {
                // [mof_doc, 5.3.5, Bidirectional references..]
                //
                // we are conservative and just omit
                // export of targets if containment is
                // in effect; otherwise we get
                // non-container elements enforced by
                // upper multiplicity = 1 ...
                try {
                    // A failure in one reference is printed and recorded as an XML comment, so the
                    // rest of the object is still written.
                    xmiReferenceAsElement(ref, object);
                } catch (Throwable t) {
                    t.printStackTrace();
                    writer.comment("Error: " + t.getMessage());
                }
            }
        }
        // === Handle composition attributes, including command unisys compatibility
        for (Iterator it3 = refatts.iterator(); it3.hasNext();) {
            final Reference ref = (Reference) it3.next();
            // Export reference only if it is navigable.
            if (ref.getReferencedEnd().isNavigable()
                && (ref.getExposedEnd().getAggregation() == AggregationKindEnum.COMPOSITE)) {
                xmiCompositeAsElement(ref, object);
            }
        }
        writer.leaveRule("5.3.3.2");
    }

    protected void xmiObjectReference(final AbstractRefObject target) throws IOException {
        writer.enterRule("5.3.4.2");
        writer.leaveRule("5.3.4.2");
    }

    /**
     * export reference to target object. Each target is encoded as an
     * element referring to the target object by id or href.
     */
    protected void xmiReferenceAsElement(final Reference ref, final AbstractValued object)
        throws
            IOException {
        // === <XMI.reference Reference.targetEnd="self|descriptor">=
        final long upper = ref.getMultiplicity().getUpper();
        final long lower = ref.getMultiplicity().getLower();
        writer.enterRule(
            "5.3.5.1[" + ref.getName() + ";" + lower + "," + upper + "]");
        final Object refGetVal = object.refGetValue(ref.getName());
        // An empty reference produces no element. A warning is added only when lower > 0. For
        // upper 1 the value is not a collection, so size() is skipped.
        if (refGetVal == null || (upper != 1 && ((Collection) refGetVal).size() <= 0)) {
            if (lower > 0) {
                writer.comment(
                    "Warning: " + qualifiedName(ref) + " should not be empty");
                writer.warning(
                    ref.getContainer().getName()
                        + "."
                        + ref.getName()
                        + " should not be empty");
            }
            writer.leaveRule("5.3.5.1");
            return;
        }
        writer.openTag(qualifiedName(ref));
        writer.openContents();
        // A negative upper means unbounded, so the value is treated as a collection.
        if ((upper > 1) || (upper < 0)) {
            final Collection singlerefs = (Collection) refGetVal;
            for (final Iterator it = singlerefs.iterator(); it.hasNext();) {
                final AbstractRefObject target = (AbstractRefObject) it.next();
                xmiReferencingElement(ref, target);
            }
        } else {
            final AbstractRefObject target = (AbstractRefObject) refGetVal;
            xmiReferencingElement(ref, target);
        }
        writer.closeTag(qualifiedName(ref));
        writer.leaveRule("5.3.5.1");
        // === </XMI.reference> ====================
    }

    protected void xmiReferencingElement(final Reference ref, final AbstractRefObject target)
        throws
            IOException {
        writer.enterRule("5.3.5.2");
        final String tagName;
        // Without Unisys mode, the tag names the target's actual metaclass. In Unisys mode, or for
        // a null target, it names the reference's declared type.
        if ((target != null) && (unisysCompatibility <= UNISYS_COMPATIBILITY_NONE)) {
            tagName = xmiElementName((ModelElement) target.refMetaObject());
        } else {
            tagName = xmiElementName(ref.getType());
        }
        writer.openTag(tagName);
        // A null target produces an empty element with no id reference.
        if (target != null) {
            xmiElementRef(target);
        }
        writer.closeTag(tagName);
        writer.leaveRule("5.3.5.2");
    }

    protected void xmiStructValue(Classifier type, AbstractValued _obj)
        throws
            IOException {
        writer.enterRule("5.3.7.2");
        // StructValue is encoded differently from
        // an Object instance: one XMI.field per member.
        Iterator sfeatures;
        // Each entry in the struct type's contents is cast to StructuralFeature and becomes one
        // XMI.field, in contents order.
        sfeatures = type.getContents().iterator();
        while (sfeatures.hasNext()) {
            final StructuralFeature sfeat =
                (StructuralFeature) sfeatures.next();
            writer.openTag("XMI.field");
            writer.openContents();
            xmiObjRefOrDataValue(sfeat.getType(), _obj.refGetValue(sfeat.getName()));
            writer.closeTag("XMI.field");
        }
        writer.leaveRule("5.3.7.2");
    }

    protected void xmiSvAttributeContents(final MofAttribute attr, final AbstractValued _obj)
        throws
            IOException {
        writer.enterRule("5.3.4.3'" + attr.getName() + "'");
        long lower = attr.getMultiplicity().getLower();
        final Object reflValue = _obj.refGetValue(attr.getName());
        // Simplification: this test only works for direct type names!
        // In fact we should trace this down along qualified namespace ...
        final String typename =
            ((ModelElement) attr.getType().refMetaObject()).getName();
        // A required attribute without a value is reported as a warning and a comment, and no
        // element is written.
        if (lower > 0 && reflValue == null) {
            writer.warning(
                "no value assigned for attribute with cardinality>0: "
                    + attr.getContainer().getName()
                    + ":"
                    + attr.getName());
            writer.comment(
                "no value assigned for attribute with cardinality>0: "
                    + attr.getContainer().getName()
                    + ":"
                    + attr.getName());
        } else if (
            "boolean".equals(attr.getType().getName())
                || "EnumerationType".equals(typename)) {
            // Enumerations are handled as "enumeration" XML attributes.
            xmiEnumAttribute(attr, _obj.refGetValue(attr.getName()));
        } else {
            if (reflValue != null) {
                writer.openTag(qualifiedName(attr));
                writer.openContents();
                xmiObjRefOrDataValue(
                    attr.getType(),
                    reflValue);
                writer.closeTag(qualifiedName(attr));
            }
        }
        writer.leaveRule("5.3.4.3");
    }

    /**
     * define requested xmi version
     */
    protected String getXMIVersion() {
        return "1.0";
    }

    /** 
      * Writes the XMI root element with header and contents.
      */
    protected void xmiXMI() throws IOException {
        writer.enterRule("2.5.3");
        // The order below follows the DTD line: header, content, then differences and extensions.
        writer.openTag("XMI");
        writer.attribute("version", getXMIVersion(), '"');
        writer.openContents();
        // <!ELEMENT XMI (XMI.header?, XMI.content?, (XMI.difference|XMI.extensions)*>
        xmiHeader();
        xmiContentsFromRoot();
        xmiDifferences();
        xmiExtensions();
        writer.closeTag("XMI");
        writer.leaveRule("2.5.3");
    }

    /**
     * This starts at 0, which is UNISYS_COMPATIBILITY_NONE, until setUnisysCompatibility or
     * setContext changes it.
     */
    protected int unisysCompatibility;
    protected java.util.HashSet unisysDeferredElements = new java.util.HashSet();

}
