/*
 * Checks the reflective JMI calls of a MOF repository against its typed calls. The first test
 * builds a package that holds two classes, where one class generalizes the other and contains an
 * attribute. It then reads and writes features by name and by feature object, asks for composites
 * and instance-of, counts extents and roots, and looks elements up by name and type. The second
 * test deletes a class and then the package. After each deletion it checks that the element has
 * left its container, its supertype links, the id index, the roots and the class extents, and that
 * the package's contained elements went with it.
 */
package com.elnerel.jmi.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.elnerel.catools.tas.mof.TASMofRepositoryImpl;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;

import javax.jmi.reflect.RefClass;

import org.junit.Test;
import org.omg.mof.model.Class;
import org.omg.mof.model.ModelElement;
import org.omg.mof.model.ModelPackage;
import org.omg.mof.model.MofAttribute;
import org.omg.mof.model.NameNotFoundException;
import org.omg.mof.model.Package;
import org.omg.mof.model.ScopeKindEnum;
import org.omg.mof.model.VisibilityKindEnum;

public class ReflectiveAccessTest {
    /**
     * These three fields are initialized in the order written: the model comes from the repository
     * and the class proxy from the model. JUnit makes a new instance for each test, so every test
     * starts with an empty repository.
     */
    private TASMofRepositoryImpl repository = new TASMofRepositoryImpl();
    private ModelPackage model = repository.getModelPackage();
    private RefClass classProxy = model.refClass("Class");

    /**
     * Creates a Class through the typed class proxy. Only the name varies; the other arguments are
     * the fixed values this document's typed create calls always pass.
     */
    private Class newClass(String name) {
        return model.getClassClass().createClass(name, null, "", false, false, false, VisibilityKindEnum.PUBLIC_VIS, false);
    }

    /**
     * Turns an array into a set, so that extents and roots can be compared without depending on
     * their order.
     */
    private static HashSet set(Object[] elements) {
        return new HashSet(Arrays.asList(elements));
    }

    @Test
    public void getsSetsCreatesAndQueriesReflectively() throws Exception {
        // The reflective create takes the same seven values, in the same order, as the typed
        // createPackage call in the second test.
        Package pkg = (Package) model.refClass("Package").refCreateInstance(Arrays.asList(new Object[] {"Shop", null, "",
                Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, VisibilityKindEnum.PUBLIC_VIS}));
        // Creating with a null argument list sets no attribute values, so the name is set
        // afterwards by its string name.
        Class item = (Class) classProxy.refCreateInstance(null);
        item.refSetValue("name", "Item");
        Class book = newClass("Book");
        MofAttribute title = model.getMofAttributeClass().createMofAttribute("title", null, "", ScopeKindEnum.INSTANCE_LEVEL,
                VisibilityKindEnum.PUBLIC_VIS, model.createMultiplicityType(1, 1, false, false), true, false);
        ((Collection) pkg.refGetValue("contents")).addAll(Arrays.asList(new Object[] {item, book}));
        // Sets the multi-valued "supertypes" feature with a single element; it reads back as the
        // one-element list [item].
        book.refSetValue("supertypes", item);
        item.getContents().add(title);

        // The "name" feature is found on book's metaclass, searching inherited features as well.
        // Passing this ModelElement to refSetValue tests the overload that takes a feature object
        // instead of a string.
        ModelElement nameFeature = ((Class) book.refMetaObject()).lookupElementExtended("name");
        // Renaming book to "Novel" is why the later lookup of "Book" in the package throws
        // NameNotFoundException.
        book.refSetValue(nameFeature, "Novel");
        assertEquals("Novel", book.refGetValue(nameFeature));
        assertEquals("Shop", pkg.refGetValue("name"));
        assertEquals(Arrays.asList(new Object[] {item}), book.refGetValue("supertypes"));
        // book sits in the package's contents, so the package is its composite. The package has no
        // container, so its composite is null.
        assertSame(pkg, book.refImmediateComposite());
        assertNull(pkg.refImmediateComposite());
        // With true, instances of subtypes count: a Class is a GeneralizableElement. With false,
        // only the exact metaclass counts, and the answer is false.
        assertTrue(book.refIsInstanceOf(model.refClass("GeneralizableElement").refMetaObject(), true));
        assertFalse(book.refIsInstanceOf(model.refClass("GeneralizableElement").refMetaObject(), false));
        assertEquals(set(new Object[] {item, book}), new HashSet(classProxy.refAllOfClass()));
        // refAllOfType also takes in subtypes, so the count is 4: pkg, item, book and title.
        // refAllOfClass on Class gave only the 2 classes.
        Collection all = model.refClass("ModelElement").refAllOfType();
        assertEquals(4, all.size());
        assertEquals(set(new Object[] {pkg, item, book, title}), new HashSet(all));
        // Only the package has no container. title is inside item and both classes are inside pkg,
        // so pkg is the single root.
        assertEquals(set(new Object[] {pkg}), new HashSet(repository.getRoots()));
        assertEquals(4, repository.getNumberOfInstances());

        assertSame(book, pkg.lookupElement("Novel"));
        try {
            pkg.lookupElement("Book");
            fail();
        } catch (NameNotFoundException expected) {
        }
        // The extended lookup also searches the contents of supertypes, so title, which is held by
        // item, is found from book.
        assertSame(title, book.lookupElementExtended("title"));
        // Both the exact-type search for Class and the subtype search for GeneralizableElement
        // return the two classes, in content order.
        assertEquals(Arrays.asList(new Object[] {item, book}), pkg.findElementsByType((Class) classProxy.refMetaObject(), false));
        assertEquals(Arrays.asList(new Object[] {item, book}),
                pkg.findElementsByType((Class) model.refClass("GeneralizableElement").refMetaObject(), true));
        assertEquals(Arrays.asList(new Object[] {title}),
                book.findElementsByTypeExtended((Class) title.refMetaObject(), false));
        assertEquals(Arrays.asList(new Object[] {item}), book.allSupertypes());
    }

    @Test
    public void aDeletedElementLeavesItsExtentLinksAndRootsWithItsContents() {
        Package pkg = model.getPackageClass().createPackage("Shop", null, "", false, false, false, VisibilityKindEnum.PUBLIC_VIS);
        Class item = newClass("Item");
        Class book = newClass("Book");
        // Creates an attribute reflectively with no values; nothing about it matters here except
        // that book contains it.
        MofAttribute title = (MofAttribute) model.getMofAttributeClass().refCreateInstance(null);
        pkg.getContents().addAll(Arrays.asList(new Object[] {item, book}));
        book.getContents().add(title);
        book.getSupertypes().add(item);

        // Deleting item removes it from the Class extent, from pkg's contents and from book's
        // supertypes, clears its container, and makes its MOF id resolve to nothing.
        item.refDelete();
        assertEquals(Arrays.asList(new Object[] {book}), classProxy.refAllOfClass());
        assertEquals(Arrays.asList(new Object[] {book}), pkg.getContents());
        assertTrue(book.getSupertypes().isEmpty());
        assertNull(item.getContainer());
        assertNull(repository.getElementById(item.refMofId()));

        // Deleting the package also deletes book and book's attribute, so roots, the instance
        // count and both extents end up empty.
        pkg.refDelete();
        assertTrue(repository.getRoots().isEmpty());
        assertEquals(0, repository.getNumberOfInstances());
        assertTrue(classProxy.refAllOfClass().isEmpty());
        assertTrue(model.getMofAttributeClass().refAllOfClass().isEmpty());
    }
}
