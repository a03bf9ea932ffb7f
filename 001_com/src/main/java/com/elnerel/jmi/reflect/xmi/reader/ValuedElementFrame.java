/*
 * Reads the XMI element for an instance of a MOF classifier and turns each child element and text
 * value into a feature value. On construction it indexes the classifier's attributes and
 * references by name. open() looks each child element name up in those indexes and picks a frame
 * by the feature's type kind or aggregation. Unknown names get a warning and an ignoring frame.
 * The string helpers convert text to enum literals, primitives or reference ids and pass the
 * results to abstract setters that subclasses implement; setValue either writes one value or adds
 * to a collection value.
 */
package com.elnerel.jmi.reflect.xmi.reader;

import com.elnerel.jmi.reflect.AbstractRefBaseObject;
import com.elnerel.jmi.reflect.AbstractRefPackage;
import com.elnerel.jmi.reflect.AbstractValued;
import com.elnerel.jmi.reflect.xmi.XmiContext;
import com.elnerel.jmi.util.AccessUtils;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

import org.omg.mof.model.AggregationKindEnum;
import org.omg.mof.model.Classifier;
import org.omg.mof.model.ModelElement;
import org.omg.mof.model.MofAttribute;
import org.omg.mof.model.Reference;
import org.omg.mof.model.StructuralFeature;
import org.xml.sax.SAXException;

abstract class ValuedElementFrame extends ElementFrame {

    /**
     * Filled once in the constructor by list2map. It maps name keys to MofAttribute elements, so a
     * child element can be matched by simple or container-qualified name in any letter case.
     */
    protected java.util.HashMap attributesByName;
    /**
     * Same keys as attributesByName, but its values are the classifier's Reference elements.
     */
    protected java.util.HashMap referencesByName;
    /**
     * The classifier whose features this frame reads; its name also appears in warning messages.
     */
    protected Classifier type;
    
    public ValuedElementFrame(
        XmiContext aContext,
        ElementFrame aParent,
        Classifier aType) throws SAXException {
        
        super(aContext, aParent);
        
        this.type = aType;
        
        // Both maps are built before any child element is opened, so open() only does hash lookups
        // and never scans the feature lists.
        attributesByName =
            list2map(AccessUtils.allOfType(type, "Attribute"));
        referencesByName =
            list2map(AccessUtils.allOfType(type, "Reference"));
    }
    
    /**
     * Prints every key of the map to standard output on one line, separated by spaces.
     */
    private void dumpKeys(java.util.HashMap aMap) {
        java.util.Iterator i = aMap.keySet().iterator();
        while (i.hasNext()) {
            System.out.print(i.next().toString() + " ");
        }
        System.out.println("");
    }

    /**
     * Stores each element under four keys: for feature name in container Foo these are name,
     * Foo.name, NAME and FOO.NAME. A later element with the same key replaces an earlier one, so
     * when two features share a simple name, the unqualified keys resolve to whichever comes last
     * in the list.
     */
    private java.util.HashMap list2map(java.util.List aList) {
        java.util.HashMap result = new java.util.HashMap();
        java.util.Iterator i = aList.iterator();
        while (i.hasNext()) {
        	org.omg.mof.model.ModelElement next = (org.omg.mof.model.ModelElement)i.next();
            result.put(next.getName(), next);
            result.put(
                next.getContainer().getName() + "." +
                next.getName(), next);
            result.put(next.getName().toUpperCase(), next);
            result.put(
                next.getContainer().getName().toUpperCase() + "." +
                next.getName().toUpperCase(), next);
        }
        return result;
    }
    
    /**
     * Chooses the frame from the name of the metaclass of the attribute's type: StructureType,
     * PrimitiveType, EnumerationType, or Class, which is read like a composite reference. Any
     * other kind raises SAXException. A null attribute yields null, so open() can go on to try
     * references.
     */
    protected ElementFrame newFrame(MofAttribute attribute) throws SAXException {
        ElementFrame frame = null;
        if (attribute != null) {
        	String type = ((ModelElement)attribute.getType().refMetaObject()).getName();
            if ("StructureType".equals(type)) {
                frame = new StructureTypeAttributeFrame(context, this, attribute);
            }
            else if ("PrimitiveType".equals(type)) {
                frame = new PrimitiveTypeAttributeFrame(context, this, attribute);
            }
            else if ("EnumerationType".equals(type)) {
                frame = new EnumerationTypeAttributeFrame(context, this, attribute);
            }
            else if ("Class".equals(type)) {
                frame = new CompositeReferenceFrame(context, this, attribute);
            }
            else {
                throw new SAXException("Unexpected type '"+type+"' for attribute " + attribute.getName());
            }
        }
        if (frame != null) {
        	// An upper bound of -1 (unbounded) or above 1 wraps the single-value frame. For
        	// example, 0..* has upper -1 and is wrapped in a MultiValuedAttributeFrame, while 0..1
        	// has upper 1 and is not.
        	long upper = attribute.getMultiplicity().getUpper();
            if (upper < 0 || upper > 1) {
                frame =
                    new MultiValuedAttributeFrame(context, this, frame);
            }
        }
        return frame;
    }
    
    /**
     * Composite aggregation on the exposed end selects a CompositeReferenceFrame, and any other
     * aggregation selects a ReferenceElementFrame. A null reference yields null.
     */
    protected ElementFrame newFrame(Reference r) throws SAXException {
        if (r != null) {
            boolean isComposite = AggregationKindEnum.COMPOSITE.equals(r.getExposedEnd().getAggregation());
            if (isComposite) {
                CompositeReferenceFrame f = new CompositeReferenceFrame(context, this, r);
                return f;
            }
            else {
                ReferenceElementFrame f = new ReferenceElementFrame(context, this, r);
                return f;
            }
            
        }
        return null;
    }
    
    /**
     * Attributes are tried before references, so a name that matches both resolves to the
     * attribute. An unmatched name produces a warning and an IgnoreThisElementFrame instead of an
     * exception, so reading continues with the next element.
     */
    public ElementFrame open(String name) throws SAXException {
    	name = stripPackages(name);
        org.omg.mof.model.MofAttribute attribute = (org.omg.mof.model.MofAttribute)attributesByName.get(name);
        ElementFrame frame = newFrame(attribute);
        if (frame != null) {
            return frame;
        }
        Reference r = (Reference)referencesByName.get(name);
        frame = newFrame(r);
        if (frame != null) {
            return frame;
        }
        context.warning(
            null,
            "ignoring element " + type.getName() + ":" + name);
        return new IgnoreThisElementFrame(context, this);
    }

    /**
     * Dispatches on the metaclass name of the attribute's type: EnumerationType goes to the enum
     * path, and every other kind is parsed as a primitive.
     */
    void setAttributeAsString(
        MofAttribute attr,
        String value)
        throws SAXException {
        org.omg.mof.model.Class t = (org.omg.mof.model.Class)attr.getType().refMetaObject();
        String name = t.getName();
        if ("EnumerationType".equals(name)) {
            setEnumTypeAttributeAsString( attr, value);
        }
        else {
            setPrimitiveTypeAttributeAsString(attr, value);
        }
    }

    abstract void setEnumTypeAttribute(
        MofAttribute attr,
        Object value) throws SAXException;
        
    /**
     * Finds the package owning the enumeration through the repository namespace path of the type's
     * container, then asks that package for the literal named by value.
     */
    void setEnumTypeAttributeAsString(
        MofAttribute attr,
        String value)
        throws SAXException {
            List path = context.getRepository().getNamespacePath(attr.getType().getContainer());
            AbstractRefPackage p = context.getRepository().getPackage(path, 0);
            Object newValue = p.refGetEnum(attr.getType().getName(), value);
            setEnumTypeAttribute(attr, newValue);
    }

    abstract void setPrimitiveTypeAttribute(MofAttribute attr, Object value) throws SAXException;

    void setPrimitiveTypeAttributeAsString(
        MofAttribute attr,
        String value)
        throws SAXException {
        // Type names are lower-cased with Locale.ROOT, so String, string and STRING all match
        // regardless of the default locale.
        String type = attr.getType().getName().toLowerCase(Locale.ROOT);
        Object newValue = null;
        if ("string".equals(type)) {
            newValue = value;
        }
        else if ("boolean".equals(type)) {
            // A boolean must be exactly true or false after trimming; anything else, such as yes
            // or TRUE, aborts with SAXException.
            if ("true".equals(value.trim())) {
                newValue = new Boolean(true);
            }
            else if ("false".equals(value.trim())) {
                newValue = new Boolean(false);
            }
            else {
                throw new SAXException("Invalid boolean value: " + value);
            }
        }
        else if ("long".equals(type)) {
            // Unlike the boolean case, the text is not trimmed, so a value like ' 12' is a format
            // error. It is reported as a warning and leaves the attribute unset rather than
            // stopping the read.
            try {
                newValue = new Long(Long.parseLong(value));
            } catch( NumberFormatException ex ) {
                this.context.warning( null, "number format error for " +
                                      this.type.getName() + "." + attr.getName() +
                                      ": " + value );
                return;
            }
        }
        else if ("integer".equals(type)) {
            try {
                newValue = new Integer(Integer.parseInt(value));
            }
            catch( NumberFormatException ex ) {
                this.context.warning( null, "number format error for " +
                                      this.type.getName() + "." + attr.getName() +
                                      ": " + value );
                return;
            }
        }
        else {
            // An unknown primitive type name aborts with SAXException, while a badly formed number
            // only warns.
            throw new SAXException("Unrecognized primitive type: " + type);
        }
        setPrimitiveTypeAttribute(attr, newValue);
    }

    /**
     * Splits value on single spaces and calls setReference once for each non-empty id; tabs and
     * newlines are not separators. For example, 'a  b' becomes 'a  b ', which yields the tokens a,
     * an empty string (skipped) and b.
     */
    void setReferencesAsString(Reference r, String value) throws SAXException {
        // The trailing space guarantees that indexOf finds a space after the last token, so
        // substring never receives -1.
        value += " ";
        int newIndex;
        for (int index = 0; index < value.length(); index = newIndex + 1) {
            newIndex = value.indexOf(" ", index);
            String id = value.substring(index, newIndex);
            if (id.length() > 0) {
                setReference(r, id);
            }
        }
    }

    /**
     * Subclass hooks: setReferencesAsString feeds the id overload, and resolving ids into objects
     * is left to the implementation.
     */
    abstract void setReference(StructuralFeature f, String id) throws SAXException;
    abstract void setReference(StructuralFeature f, AbstractRefBaseObject value) throws SAXException;
    abstract void setExternalReference(StructuralFeature f, String externalId) throws SAXException;
    
    /**
     * An upper bound of 0 or 1 sets the value directly. An upper bound of -1 or above 1 treats the
     * current value as a Collection and adds to it. Any exception, including a failed cast or a
     * rejected value, becomes a warning on the instance instead of being thrown.
     */
    protected void setValue(AbstractValued instance, StructuralFeature feature, Object value) throws SAXException {
        try {
            if (feature.getMultiplicity().getUpper() <= 1 &&
                feature.getMultiplicity().getUpper() >= 0) {
                instance.refSetValue(feature.getName(), value);
            }
            else {
                Collection c = (Collection) instance.refGetValue(feature.getName());
                c.add(value);
            }
        }
        catch (Exception ex) {
            ModelElement mme = (ModelElement)instance.refMetaObject();
            this.context.warning(instance, "Error setting value for " + mme.getName() + "." + feature.getName() + ": " + ex.getMessage());
        }
    }

}
