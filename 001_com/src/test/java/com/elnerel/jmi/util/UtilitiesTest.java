package com.elnerel.jmi.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;

public class UtilitiesTest {

    @Test
    public void optionAnswersTheFirstValueOfAKeyOrTheDefault() {
        Option options = new Option(new String[] {"in=a.xmi", "out=b=c", "in=second"}, 0);
        assertEquals("a.xmi", options.getFirst("in", "x").value);
        assertEquals("b=c", options.getFirst("out", "x").value);
        assertEquals("x", options.getFirst("level", "x").value);
    }

    @Test
    public void weakValueHashMapAnswersValues() {
        WeakValueHashMap map = new WeakValueHashMap();
        String value = "A";
        map.putAll(Collections.singletonMap("a", value));
        assertEquals(value, map.get("a"));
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
}
