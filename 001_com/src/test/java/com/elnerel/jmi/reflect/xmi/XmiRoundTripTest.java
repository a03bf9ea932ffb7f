/*
 * Writes a model as XMI 1.0 and 1.1 through the repository, and as 1.2 through an XmiStore. The
 * bytes are then read into a new repository, and both models' roots are compared as text dumps.
 * newModel packs in content that is hard to serialize: markup characters and a non-ASCII letter in
 * names, line breaks and tabs in an annotation, enumeration labels and tag values, multi-valued
 * and struct attributes, links through several associations, and an association with a reference.
 * dump goes down through composite references, so equal dumps mean equal attribute values and
 * referenced names at every level of containment.
 */
package com.elnerel.jmi.reflect.xmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elnerel.catools.tas.mof.TASMofRepositoryImpl;
import com.elnerel.jmi.reflect.AbstractValued;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import javax.jmi.reflect.RefObject;
import javax.jmi.reflect.RefStruct;

import org.junit.Test;
import org.omg.mof.model.AggregationKindEnum;
import org.omg.mof.model.Association;
import org.omg.mof.model.AssociationEnd;
import org.omg.mof.model.Class;
import org.omg.mof.model.EnumerationType;
import org.omg.mof.model.ModelElement;
import org.omg.mof.model.ModelPackage;
import org.omg.mof.model.MofAttribute;
import org.omg.mof.model.Package;
import org.omg.mof.model.PrimitiveType;
import org.omg.mof.model.Reference;
import org.omg.mof.model.ScopeKindEnum;
import org.omg.mof.model.VisibilityKindEnum;

public class XmiRoundTripTest {

    @Test
    public void xmi10RoundTrip() throws Exception {
        roundTrip("1.0");
    }

    @Test
    public void xmi11RoundTrip() throws Exception {
        roundTrip("1.1");
    }

    @Test
    public void xmi12RoundTripThroughAnXmiStore() throws Exception {
        // The XmiStore path registers every root in one context, whose resolver sends output to
        // the byte buffer, and then writes all contexts with the 1.2 writer. No marker is
        // appended, so the whole buffer is read back.
        TASMofRepositoryImpl written = newModel();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        XmiStore store = new XmiStore(written);
        store.registerAllElements(written.getRoots(), store.newContext(new BasicXmiResourceResolver(null, bytes)));
        store.writeAllContexts(new XMI12Writer());
        assertReadsBack(written, bytes.toByteArray(), bytes.size());
    }

    /** Writes to System.out as a caller may, loads the bytes into a new repository, compares the models. */
    private void roundTrip(String version) throws Exception {
        TASMofRepositoryImpl written = newModel();
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // System.out is swapped for an auto-flushing UTF-8 stream over the buffer, so writeAsXmi
        // writes to System.out as a caller would. The finally block restores the real stream even
        // if writing throws.
        System.setOut(new PrintStream(bytes, true, "UTF-8"));
        try {
            written.writeAsXmi(version, System.out);
            // A marker after the document lets the endsWith check show that the XMI closed with
            // </XMI> and that nothing followed. The marker is one UTF-8 byte, so reading drops
            // exactly one byte from the end.
            System.out.print("|");
        } finally {
            System.setOut(out);
        }
        byte[] xmi = bytes.toByteArray();
        assertTrue(new String(xmi, "UTF-8").endsWith("</XMI>|"));
        assertReadsBack(written, xmi, xmi.length - 1);
    }

    private static void assertReadsBack(TASMofRepositoryImpl written, byte[] xmi, int length) throws Exception {
        TASMofRepositoryImpl read = new TASMofRepositoryImpl();
        // Only the first length bytes are read, which excludes anything written after the
        // document.
        read.loadXmi(new ByteArrayInputStream(xmi, 0, length));
        assertEquals(dump(written.getRoots(), ""), dump(read.getRoots(), ""));
    }

    private static TASMofRepositoryImpl newModel() {
        TASMofRepositoryImpl repository = new TASMofRepositoryImpl();
        ModelPackage model = repository.getModelPackage();
        // The name holds &, < and a non-ASCII letter, all of which must survive escaping and
        // encoding. It is reused in the package's list argument, an enumeration label and a tag
        // value.
        String name = "A&b<\u00e9";
        Package pkg = model.getPackageClass().createPackage(name, Arrays.asList(new String[] {"Top", name}), "", false, false, false, VisibilityKindEnum.PUBLIC_VIS);
        PrimitiveType string = model.getPrimitiveTypeClass().createPrimitiveType("String", null, "", false, false, false, VisibilityKindEnum.PUBLIC_VIS);
        // The annotation mixes a newline, a tab and a carriage return to check that such
        // whitespace round-trips.
        Class item = model.getClassClass().createClass("Item", null, "first line\nsecond line\tend\r", false, false, true, VisibilityKindEnum.PUBLIC_VIS, false);
        Class book = model.getClassClass().createClass("Book", null, "", false, false, false, VisibilityKindEnum.PUBLIC_VIS, false);
        EnumerationType color = model.getEnumerationTypeClass().createEnumerationType("Color", null, "", false, false, false,
                VisibilityKindEnum.PUBLIC_VIS, Arrays.asList(new String[] {"red", "light\ngreen", name}));
        // A Tag is created reflectively. Its last value is a list of two strings, one of them
        // holding a newline.
        RefObject tag = model.refClass("Tag").refCreateInstance(Arrays.asList(new Object[] {"tag", null, "", "id", Arrays.asList(new String[] {name, "x\ny"})}));
        pkg.getContents().addAll(Arrays.asList(new Object[] {string, item, book, color, tag}));
        book.getSupertypes().add(item);
        // These links are added through the association proxies instead of reference accessors, so
        // that links written and read from the association side are checked too.
        model.getDependsOn().refAddLink(book, item);
        model.getAttachesTo().refAddLink(book, tag);
        MofAttribute title = model.getMofAttributeClass().createMofAttribute("title", null, "", ScopeKindEnum.INSTANCE_LEVEL,
                VisibilityKindEnum.PUBLIC_VIS, model.createMultiplicityType(1, 3, true, false), true, false);
        title.setType(string);
        item.getContents().add(title);
        Association owns = model.getAssociationClass().createAssociation("Owns", null, "", false, false, false, VisibilityKindEnum.PUBLIC_VIS, false);
        AssociationEnd owner = model.getAssociationEndClass().createAssociationEnd("owner", null, "", true, AggregationKindEnum.COMPOSITE,
                model.createMultiplicityType(0, 1, false, false), true);
        AssociationEnd items = model.getAssociationEndClass().createAssociationEnd("items", null, "", true, AggregationKindEnum.NONE,
                model.createMultiplicityType(0, -1, true, true), true);
        owner.setType(book);
        items.setType(item);
        owns.getContents().addAll(Arrays.asList(new Object[] {owner, items}));
        pkg.getContents().add(owns);
        Reference ref = model.getReferenceClass().createReference("items", null, "", ScopeKindEnum.INSTANCE_LEVEL,
                VisibilityKindEnum.PUBLIC_VIS, model.createMultiplicityType(0, -1, true, true), true);
        ref.setType(item);
        ref.setExposedEnd(owner);
        ref.setReferencedEnd(items);
        book.getContents().add(ref);
        return repository;
    }

    /** Every attribute value and referenced element's name of the elements, their composites indented. */
    private static String dump(Collection elements, String indent) {
        StringBuffer b = new StringBuffer();
        for (Iterator e = elements.iterator(); e.hasNext();) {
            AbstractValued v = (AbstractValued) e.next();
            b.append(indent).append(((ModelElement) v.refMetaObject()).getName()).append('\n');
            for (Iterator i = v.allOfType("Attribute").iterator(); i.hasNext();) {
                String feature = ((ModelElement) i.next()).getName();
                Object value = v.refGetValue(feature);
                if (value instanceof Collection) {
                    // A collection of two strings, for example, becomes "2 [x, y]", so a lost or
                    // added value changes the count too.
                    value = ((Collection) value).size() + " " + value;
                }
                if (value instanceof RefStruct) {
                    RefStruct s = (RefStruct) value;
                    // A struct, such as the multiplicities made in newModel, is flattened into its
                    // field values, each one preceded by a space.
                    value = "";
                    for (Iterator f = s.refFieldNames().iterator(); f.hasNext();) {
                        value = value + " " + s.refGetValue((String) f.next());
                    }
                }
                b.append(indent).append(' ').append(feature).append('=').append(value).append('\n');
            }
            for (Iterator i = v.allOfType("Reference").iterator(); i.hasNext();) {
                Reference r = (Reference) i.next();
                Object value = v.refGetValue(r.getName());
                // A single value becomes a one-element list and null becomes an empty list, so
                // every reference prints and recurses the same way.
                Collection values = value instanceof Collection ? (Collection) value
                        : value == null ? Collections.EMPTY_LIST : Collections.singletonList(value);
                b.append(indent).append(' ').append(r.getName()).append(':');
                for (Iterator j = values.iterator(); j.hasNext();) {
                    b.append(' ').append(((ModelElement) j.next()).getName());
                }
                b.append('\n');
                // Only composite references recurse, so each element is dumped in full once under
                // its container. Links such as supertypes only print names.
                if (AggregationKindEnum.COMPOSITE.equals(r.getExposedEnd().getAggregation())) {
                    b.append(dump(values, indent + "  "));
                }
            }
        }
        return b.toString();
    }
}
