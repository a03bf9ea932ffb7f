/*
 * Checks three utilities: Option reading key=value arguments, WeakValueHashMap keeping the usual
 * Map answers, and JMIFilterListImpl as a view of a contents list that shows and accepts only
 * elements of one metaclass, while changes go through to the underlying list and its container
 * links.
 */
package com.elnerel.jmi.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.elnerel.catools.tas.mof.TASMofRepositoryImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import javax.jmi.reflect.InvalidCallException;

import org.junit.Test;
import org.omg.mof.model.Class;
import org.omg.mof.model.ModelElement;
import org.omg.mof.model.ModelPackage;
import org.omg.mof.model.ScopeKindEnum;
import org.omg.mof.model.VisibilityKindEnum;

public class UtilitiesTest {

    @Test
    public void optionAnswersTheFirstValueOfAKeyOrTheDefault() {
        // Keys are matched before the first '=', so "out=b=c" yields "b=c". A repeated key answers
        // its first value, and a missing key answers the default.
        Option options = new Option(new String[] {"in=a.xmi", "out=b=c", "in=second"}, 0);
        assertEquals("a.xmi", options.getFirst("in", "x").value);
        assertEquals("b=c", options.getFirst("out", "x").value);
        assertEquals("x", options.getFirst("level", "x").value);
    }

    @Test
    public void weakValueHashMapAnswersValues() {
        WeakValueHashMap map = new WeakValueHashMap();
        // The local variable keeps the value strongly reachable while the map is queried.
        String value = "A";
        map.putAll(Collections.singletonMap("a", value));
        assertEquals(value, map.get("a"));
        // put answers the previous value: null for a new key, the old value for an existing one.
        assertNull(map.put("b", "B"));
        assertEquals(value, map.put("a", "A2"));
        assertEquals("A2", map.remove("a"));
        assertNull(map.get("a"));
        assertTrue(map.containsValue("B"));
        assertEquals(Collections.singletonList("B"), map.values());
        assertEquals(Collections.singletonMap("b", "B").entrySet(), map.entrySet());
        assertEquals("B", ((Map) map.clone()).get("b"));
        map.kill();
    }

    @Test
    public void aFilterListShowsAndChangesOnlyTheElementsOfItsMetaClass() {
        ModelPackage model = new TASMofRepositoryImpl().getModelPackage();
        Class animal = model.getClassClass().createClass("Animal", null, "", false, false, false, VisibilityKindEnum.PUBLIC_VIS, false);
        ModelElement legs = attribute(model, "legs"), name = attribute(model, "name"), age = attribute(model, "age");
        ModelElement eat = model.getOperationClass().createOperation("eat", null, "", ScopeKindEnum.INSTANCE_LEVEL, VisibilityKindEnum.PUBLIC_VIS, false);
        animal.getContents().addAll(Arrays.asList(new Object[] {legs, eat, name}));
        // The view filters by the metaclass of legs, so of [legs, eat, name] it shows [legs, name]
        // and hides the operation.
        JMIFilterListImpl attributes = new JMIFilterListImpl((JMIListImpl) animal.getContents(), (ModelElement) legs.refMetaObject());
        assertEquals(Arrays.asList(new Object[] {legs, name}), attributes);
        // Index 1 of the view is name's place, so age is inserted just before name in the
        // underlying list, after eat, and gets animal as its container.
        attributes.add(1, age);
        assertEquals(Arrays.asList(new Object[] {legs, eat, age, name}), animal.getContents());
        assertEquals(animal, age.getContainer());
        try {
            // An Operation is not of the view's metaclass, so adding it throws
            // InvalidCallException.
            attributes.add(0, model.getOperationClass().createOperation("sleep", null, "", ScopeKindEnum.INSTANCE_LEVEL, VisibilityKindEnum.PUBLIC_VIS, false));
            fail();
        } catch (InvalidCallException e) {
        }
        // Removing through the view removes from the contents list, leaving eat and the remaining
        // attributes in their order.
        assertTrue(attributes.remove(legs));
        assertEquals(Arrays.asList(new Object[] {eat, age, name}), animal.getContents());
        assertEquals(Arrays.asList(new Object[] {age, name}), attributes);
    }

    /**
     * Creates an attribute reflectively with no values and sets only its name, which is all the
     * filter test needs.
     */
    private static ModelElement attribute(ModelPackage model, String name) {
        ModelElement attribute = (ModelElement) model.getMofAttributeClass().refCreateInstance(null);
        attribute.setName(name);
        return attribute;
    }
}
