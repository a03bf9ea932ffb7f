/*
 * Checks the repository's lookup services. Elements are found by MOF id, also after the id is
 * replaced. Metaclasses are found by Java interface name and by qualified MOF name. Type handles
 * are checked for matching and ordering. The test also covers descriptor equality, two
 * repositories sharing one metamodel, a read-only mode that refuses every change and leaves the
 * model unchanged, and kill, after which the repository refuses lookups.
 */
package com.elnerel.jmi.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collections;

import org.junit.Test;
import org.omg.mof.model.Class;
import org.omg.mof.model.ModelPackage;
import org.omg.mof.model.VisibilityKindEnum;

import com.elnerel.catools.tas.marks.TASTypeHandle;
import com.elnerel.catools.tas.mof.TASMofRepositoryImpl;
import com.elnerel.catools.tas.repository.TASRepositoryDescriptor;

public class RepositoryLookupTest {

    private final TASMofRepositoryImpl repository = new TASMofRepositoryImpl();
    private final ModelPackage model = repository.getModelPackage();

    private Class createClass(String name) {
        return model.getClassClass().createClass(name, null, "", false, false, false, VisibilityKindEnum.PUBLIC_VIS, false);
    }

    @Test
    public void answersElementsByMofId() {
        Class item = createClass("Item");
        assertSame(item, repository.getElementById(item.refMofId()));
        String generated = item.refMofId();
        ((AbstractRefBaseObject) item).setMofId("uuid-1"); // as the XMI reader sets ids
        assertSame(item, repository.getElementById("uuid-1"));
        assertNull(repository.getElementById(generated));
    }

    @Test
    public void looksUpMetaObjectsByInterfaceAndMofName() {
        Object metaClass = model.getClassClass().refMetaObject();
        // The interface name and the qualified MOF name resolve to the same meta object. Unknown
        // names answer null instead of throwing.
        assertSame(metaClass, repository.getMetaObjectForInterfaceName("com.elnerel.catools.tas.mof.model.Class"));
        assertSame(metaClass, repository.getMetaObjectForMofName("Model.Class"));
        // refClass given a meta object answers the typed class proxy of that metaclass.
        assertSame(model.getClassClass(), model.refClass(createClass("Item").refMetaObject()));
        assertEquals("com.elnerel.catools.tas.mof.model.Class", repository.getInterfaceNameForMofName("Model.Class"));
        assertNull(repository.getMetaObjectForInterfaceName("com.elnerel.catools.tas.mof.model.Nothing"));
        assertNull(repository.getMetaObjectForMofName("Nothing.Class"));
        assertNull(repository.getInterfaceNameForMofName("Model.Nothing"));
    }

    @Test
    public void typeHandlesMatchAndCompare() {
        Class book = createClass("Book");
        // A handle taken from an element puts no condition on its values. It equals the handle
        // built from its base class with null conditions, and it is more abstract than the handle
        // that requires a name.
        TASTypeHandle anyClass = repository.getTypeHandle(book);
        // This handle matches only instances of "Class" whose "name" is "Book". Another Class, or
        // an instance of another metaclass such as Package, does not match.
        TASTypeHandle books = repository.getTypeHandle("Class", Collections.singletonMap("name", "Book"));
        assertTrue(books.matches(book));
        assertFalse(books.matches(createClass("Item")));
        assertFalse(repository.getTypeHandle("Package", null).matches(book));
        assertEquals(TASTypeHandle.COMPARE_EQUAL, anyClass.compareTo(repository.getTypeHandle(anyClass.getBaseClass(), null)));
        // Class is a subtype of GeneralizableElement, so a handle on Class, even one with a value
        // condition, is more specific.
        assertEquals(TASTypeHandle.COMPARE_MORE_SPECIFIC, books.compareTo(repository.getTypeHandle("GeneralizableElement", null)));
        assertEquals(TASTypeHandle.COMPARE_MORE_ABSTRACT, anyClass.compareTo(books));
        // Same metaclass with different required name values: neither handle covers the other, so
        // they compare as not equal.
        assertEquals(TASTypeHandle.COMPARE_NOT_EQUAL, books.compareTo(repository.getTypeHandle("Class", Collections.singletonMap("name", "Item"))));
        // A metaclass name the metamodel lacks gives no handle at all.
        assertNull(repository.getTypeHandle("NoSuchClass", null));
    }

    @Test
    public void describesItsMetamodelAndLayout() {
        // Descriptors compare by their values: metamodel name and version, then interface name and
        // version. A different metamodel name makes them unequal.
        assertTrue(repository.getRepositoryDescriptor().equals(new TASRepositoryDescriptor("MOF", "1.4", "JMI", "1.0")));
        assertFalse(repository.getRepositoryDescriptor().equals(new TASRepositoryDescriptor("UML", "1.4", "JMI", "1.0")));
    }

    @Test
    public void sharesMetamodelRefusesWritesAndDies() {
        TASMofRepositoryImpl other = new TASMofRepositoryImpl();
        // Once other uses this repository's metamodel, both hand out the identical Class meta
        // object.
        other.useMetamodel(repository);
        assertSame(model.getClassClass().refMetaObject(), other.getModelPackage().getClassClass().refMetaObject());

        Class item = createClass("Item");
        Class book = createClass("Book");
        // While the repository is not writeable, setting a name, adding a link and deleting all
        // throw. The asserts after them show that none of the three took partial effect and that
        // reads still work.
        repository.setWriteable(false);
        try {
            item.setName("Other");
            fail();
        } catch (RuntimeException expected) {
        }
        try {
            book.getSupertypes().add(item);
            fail();
        } catch (RuntimeException expected) {
        }
        try {
            item.refDelete();
            fail();
        } catch (RuntimeException expected) {
        }
        assertEquals("Item", item.getName());
        assertTrue(book.getSupertypes().isEmpty());
        assertSame(item, repository.getElementById(item.refMofId()));

        // After kill the repository reports itself dead and lookups throw IllegalStateException.
        repository.kill();
        assertFalse(repository.isAlive());
        try {
            repository.getElementById(item.refMofId());
            fail();
        } catch (IllegalStateException expected) {
        }
    }
}
