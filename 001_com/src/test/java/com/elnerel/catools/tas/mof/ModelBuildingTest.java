/*
 * Builds a small shop metamodel through the typed MOF API of a fresh TASMofRepositoryImpl. The
 * model has a package, a primitive type, two classes joined by a generalization, an attribute, a
 * two-ended association and a reference on its ends. The test then checks that containment,
 * supertypes, types, multiplicities and the reference ends read back exactly as set. It also
 * checks that each element's meta object carries the expected MOF class name.
 */
package com.elnerel.catools.tas.mof;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.omg.mof.model.AggregationKindEnum;
import org.omg.mof.model.Association;
import org.omg.mof.model.AssociationEnd;
import org.omg.mof.model.Class;
import org.omg.mof.model.ModelElement;
import org.omg.mof.model.ModelPackage;
import org.omg.mof.model.MofAttribute;
import org.omg.mof.model.Package;
import org.omg.mof.model.PrimitiveType;
import org.omg.mof.model.Reference;
import org.omg.mof.model.ScopeKindEnum;
import org.omg.mof.model.VisibilityKindEnum;

public class ModelBuildingTest {

    @Test
    public void buildsAModelThroughTheTypedApi() {
        TASMofRepositoryImpl repository = new TASMofRepositoryImpl();
        ModelPackage model = repository.getModelPackage();

        // The arguments are the name, a null qualified name, an empty annotation, three flags and
        // the visibility.
        Package pkg = model.getPackageClass().createPackage("Shop", null, "", false, false, false, VisibilityKindEnum.PUBLIC_VIS);
        PrimitiveType string = model.getPrimitiveTypeClass().createPrimitiveType("String", null, "", false, false, false, VisibilityKindEnum.PUBLIC_VIS);
        Class item = model.getClassClass().createClass("Item", null, "", false, false, true, VisibilityKindEnum.PUBLIC_VIS, false);
        Class book = model.getClassClass().createClass("Book", null, "", false, false, false, VisibilityKindEnum.PUBLIC_VIS, false);
        // Adding to contents links each element to the package in Contains, which is why
        // book.getContainer() returns pkg later.
        pkg.getContents().addAll(Arrays.asList(new Object[] {string, item, book}));
        book.getSupertypes().add(item);

        // The multiplicity arguments are lower, upper, isOrdered and isUnique, so this gives lower
        // 1, upper 3, ordered, which the later assertions read back.
        MofAttribute title = model.getMofAttributeClass().createMofAttribute("title", null, "", ScopeKindEnum.INSTANCE_LEVEL,
                VisibilityKindEnum.PUBLIC_VIS, model.createMultiplicityType(1, 3, true, false), true, false);
        title.setType(string);
        item.getContents().add(title);

        Association owns = model.getAssociationClass().createAssociation("Owns", null, "", false, false, false, VisibilityKindEnum.PUBLIC_VIS, false);
        AssociationEnd owner = model.getAssociationEndClass().createAssociationEnd("owner", null, "", true, AggregationKindEnum.COMPOSITE,
                model.createMultiplicityType(0, 1, false, false), true);
        // An upper bound of -1 marks an end with no upper limit, and UnresolvedReference.link
        // treats such a feature as multi-valued.
        AssociationEnd items = model.getAssociationEndClass().createAssociationEnd("items", null, "", true, AggregationKindEnum.NONE,
                model.createMultiplicityType(0, -1, true, true), true);
        owner.setType(book);
        items.setType(item);
        owns.getContents().addAll(Arrays.asList(new Object[] {owner, items}));
        pkg.getContents().add(owns);

        Reference ref = model.getReferenceClass().createReference("items", null, "", ScopeKindEnum.INSTANCE_LEVEL,
                VisibilityKindEnum.PUBLIC_VIS, model.createMultiplicityType(0, -1, true, true), true);
        ref.setType(item);
        // Both ends are stored as links in the Exposes and RefersTo associations, not as fields,
        // and are read back from there.
        ref.setExposedEnd(owner);
        ref.setReferencedEnd(items);
        book.getContents().add(ref);

        // Contents keep their insertion order: the three elements added together, then owns.
        assertEquals(Arrays.asList(new Object[] {string, item, book, owns}), pkg.getContents());
        assertSame(pkg, book.getContainer());
        assertEquals(Arrays.asList(new Object[] {item}), book.getSupertypes());
        assertSame(string, title.getType());
        assertEquals(1, title.getMultiplicity().getLower());
        assertEquals(3, title.getMultiplicity().getUpper());
        assertTrue(title.getMultiplicity().isOrdered());
        assertSame(owner, ref.getExposedEnd());
        assertSame(items, ref.getReferencedEnd());
        assertSame(item, ref.getType());
        assertSame(AggregationKindEnum.COMPOSITE, owner.getAggregation());
        assertEquals(-1, ref.getMultiplicity().getUpper());

        assertEquals("Package", name(pkg.refMetaObject()));
        assertEquals("Class", name(book.refMetaObject()));
        // The metaclass of a MofAttribute is named Attribute, its MOF name, not the Java interface
        // name.
        assertEquals("Attribute", name(title.refMetaObject()));
        assertEquals("Reference", name(ref.refMetaObject()));
        assertEquals("AssociationEnd", name(owner.refMetaObject()));
        assertEquals("PrimitiveType", name(string.refMetaObject()));
        // The first supertype of the Reference metaclass is StructuralFeature, the class that
        // ReferenceImpl extends.
        assertEquals("StructuralFeature", name((ModelElement) ((Class) ref.refMetaObject()).getSupertypes().get(0)));
    }

    /**
     * Casts the meta object to ModelElement so that its name can be read.
     */
    private static String name(Object metaObject) {
        return ((ModelElement) metaObject).getName();
    }
}
