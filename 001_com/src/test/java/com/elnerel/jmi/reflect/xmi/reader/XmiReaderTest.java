package com.elnerel.jmi.reflect.xmi.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.Locale;

import javax.jmi.reflect.RefObject;

import org.junit.Test;
import org.omg.mof.model.EnumerationType;
import org.omg.mof.model.GeneralizableElement;
import org.omg.mof.model.ModelElement;
import org.omg.mof.model.Namespace;
import org.omg.mof.model.StructuralFeature;
import org.omg.mof.model.VisibilityKindEnum;
import org.xml.sax.SAXException;

import com.elnerel.catools.tas.mof.TASMofRepositoryImpl;

/**
 * Reading edge cases: sequences, unexpected or bad values, default locale, qualified struct names
 * and metamodel checks.
 */
public class XmiReaderTest {

    private TASMofRepositoryImpl repository = new TASMofRepositoryImpl();

    /**
     * Wraps the content in an XMI 1.1 document declaring the given metamodel, and requires exactly
     * one root.
     */
    private Object load(String aMetamodel, String aContent) throws Exception {
        repository.loadXmi(new ByteArrayInputStream(("<XMI xmi.version=\"1.1\"><XMI.header><XMI.metamodel xmi.name=\""
            + aMetamodel + "\" xmi.version=\"1.4\"/></XMI.header><XMI.content>" + aContent
            + "</XMI.content></XMI>").getBytes("UTF-8")));
        assertEquals(1, repository.getRoots().size());
        return repository.getRoots().iterator().next();
    }

    @Test
    public void readsEachSeqItemAsOneValue() throws Exception {
        // Each XMI.seqItem is one value, whether in labels, a qualified name or tag values.
        EnumerationType color = (EnumerationType) load("MOF", "<EnumerationType name=\"Color\">"
            + "<EnumerationType.labels><XMI.seqItem>red</XMI.seqItem><XMI.seqItem>green</XMI.seqItem>"
            + "<XMI.seqItem>blue</XMI.seqItem></EnumerationType.labels><ModelElement.qualifiedName>"
            + "<XMI.seqItem>Paint</XMI.seqItem><XMI.seqItem>Color</XMI.seqItem></ModelElement.qualifiedName>"
            + "<Namespace.contents><Tag name=\"t\"><Tag.values><XMI.seqItem>one</XMI.seqItem>"
            + "<XMI.seqItem>two</XMI.seqItem></Tag.values></Tag></Namespace.contents></EnumerationType>");
        assertEquals(Arrays.asList(new Object[] {"red", "green", "blue"}), color.getLabels());
        assertEquals(Arrays.asList(new Object[] {"Paint", "Color"}), color.getQualifiedName());
        RefObject tag = (RefObject) color.getContents().get(0);
        assertEquals(Arrays.asList(new Object[] {"one", "two"}), tag.refGetValue("values"));
    }

    @Test
    public void readsOnAfterAnElementWithUnexpectedAttributes() throws Exception {
        // An unknown attribute on a property element does not stop its content from being read.
        Namespace pkg = (Namespace) load("MOF", "<Package name=\"P\"><Namespace.contents unexpected=\"1\">"
            + "<Class name=\"A\"/></Namespace.contents></Package>");
        assertEquals("A", ((ModelElement) pkg.getContents().get(0)).getName());
    }

    @Test
    public void aBadValueCostsOnlyThatValue() throws Exception {
        // "maybe" is not a boolean and "many" is not an integer. Only those values are dropped:
        // the multiplicity stays null, while the name, annotation and sibling B are still read.
        Namespace pkg = (Namespace) load("MOF", "<Package name=\"P\"><Namespace.contents>"
            + "<Class isAbstract=\"maybe\" name=\"A\" annotation=\"x\"><Namespace.contents><Attribute name=\"a\">"
            + "<StructuralFeature.multiplicity lower=\"0\" upper=\"many\" isOrdered=\"false\" isUnique=\"false\"/>"
            + "</Attribute></Namespace.contents></Class><Class name=\"B\"/></Namespace.contents></Package>");
        Namespace a = (Namespace) pkg.getContents().get(0);
        assertEquals("A", a.getName());
        assertEquals("x", a.getAnnotation());
        StructuralFeature attribute = (StructuralFeature) a.getContents().get(0);
        assertEquals("a", attribute.getName());
        assertNull(attribute.getMultiplicity());
        assertEquals("B", ((ModelElement) pkg.getContents().get(1)).getName());
    }

    @Test
    public void readsIdsNumbersAndEnumerationValuesWhateverTheDefaultLocale() throws Exception {
        Locale locale = Locale.getDefault();
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            // The supertypes attribute refers by xmi.id to class A.
            Namespace pkg = (Namespace) load("MOF", "<Package name=\"P\"><Namespace.contents><Class xmi.id=\"a\" name=\"A\"/>"
                + "<Class name=\"B\" supertypes=\"a\"><Feature.visibility xmi.value=\"private_vis\"/><Namespace.contents>"
                + "<Attribute name=\"b\"><StructuralFeature.multiplicity lower=\"1\" upper=\"2\" isOrdered=\"false\""
                + " isUnique=\"false\"/></Attribute></Namespace.contents></Class></Namespace.contents></Package>");
            GeneralizableElement b = (GeneralizableElement) pkg.getContents().get(1);
            assertEquals(Arrays.asList(new Object[] {pkg.getContents().get(0)}), b.getSupertypes());
            assertEquals(VisibilityKindEnum.PRIVATE_VIS, b.getVisibility());
            assertEquals(2, ((StructuralFeature) b.getContents().get(0)).getMultiplicity().getUpper());
        } finally {
            // Restored so later tests run under the original locale.
            Locale.setDefault(locale);
        }
    }

    @Test
    public void readsAStructInAPackageQualifiedElement() throws Exception {
        // The struct element is named with its package qualifier.
        Namespace a = (Namespace) load("MOF", "<Class name=\"A\"><Namespace.contents><Attribute name=\"a\">"
            + "<StructuralFeature.multiplicity><Model.MultiplicityType lower=\"0\" upper=\"-1\" isOrdered=\"true\""
            + " isUnique=\"false\"/></StructuralFeature.multiplicity></Attribute></Namespace.contents></Class>");
        assertEquals(-1, ((StructuralFeature) a.getContents().get(0)).getMultiplicity().getUpper());
    }

    @Test
    public void refusesADocumentOfAnotherMetamodel() throws Exception {
        try {
            load("UML", "<Class name=\"A\"/>");
            fail();
        } catch (SAXException expected) {
            // The document is refused before anything is loaded, so no roots remain.
            assertEquals("Incompatible metamodels: 'MOF' (repository), 'UML' (input)", expected.getMessage());
        }
        assertTrue(repository.getRoots().isEmpty());
    }
}
