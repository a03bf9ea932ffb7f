/*
 * Tests the equality contract that the partition base class gives its subclasses, using a minimal
 * subclass whose only varying state is a name and a description. Each assertion builds fresh
 * instances and checks equals and hashCode against them, so nothing is shared between checks.
 */
package com.elnerel.catools.tas.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.elnerel.catools.tas.mof.TASJmiRepository;
import com.elnerel.catools.tas.mof.TASRepository;

import java.io.File;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

import org.junit.Test;

public class ModelPartitionTest {

    /** The host's partition, as far as equality goes: a name and a description. */
    static class Partition extends TASAbstractModelPartition {
        private String name;
        private String description;

        Partition(String aName, String aDescription) {
            name = aName;
            description = aDescription;
        }

        public String getName() { return name; }
        public String getDescription() { return description; }
        /**
         * The remaining overrides are inert stubs returning null, false or nothing, so equality
         * can only turn on name, description and runtime class.
         */
        public boolean isInstalled(TASJmiRepository repository) { return false; }
        public Date lastModified() { return null; }
        public Set getAffectedModelElements(TASJmiRepository affectedModel) { return null; }
        public File getStorageDirectory() { return null; }
        public String getType() { return null; }
        public void install(TASJmiRepository repository) {}
        public void uninstall(TASJmiRepository repository) {}
        public void update(TASJmiRepository repository) {}
        public TASModelPartitionInjectionStrategy getStrategy(TASRepository repository) { return null; }
    }

    /**
     * Adds no state; it differs from Partition only in runtime class.
     */
    static class OtherPartition extends Partition {
        OtherPartition(String aName, String aDescription) {
            super(aName, aDescription);
        }
    }

    @Test
    public void partitionsAreEqualByClassNameAndDescription() {
        Partition core = new Partition("core", "the core model");
        assertEquals(core, new Partition("core", "the core model"));
        assertEquals(core.hashCode(), new Partition("core", "the core model").hashCode());
        // Both fields null must still give equal objects with matching hash codes, so the
        // inherited comparison has to tolerate nulls.
        assertEquals(new Partition(null, null), new Partition(null, null));
        assertEquals(new Partition(null, null).hashCode(), new Partition(null, null).hashCode());
        // Same description but a different name gives inequality, so the name takes part in
        // equality too.
        assertFalse(core.equals(new Partition("extra", "the core model")));
        assertFalse(core.equals(new Partition("core", null)));
        // Identical name and description in a subclass still compare unequal, so the concrete
        // class is part of equality.
        assertFalse(core.equals(new OtherPartition("core", "the core model")));
        // A single partition reports a one-element list holding itself as its elementary
        // partitions.
        assertEquals(Collections.singletonList(core), core.getAllElementaryPartitions());
    }
}
