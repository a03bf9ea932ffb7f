/*
 * Checks object wrapping with a minimal wrapper repository whose factory registers one class
 * wrapper, for StringBuffer. Wrapping the same object twice yields the same wrapper, unwrapping
 * gives back the peer, and an object of an unregistered class wraps to null. A WrappedElementsList
 * shows a list of peers as wrappers and writes the unwrapped peers of added or set wrappers into
 * the underlying list.
 */
package com.elnerel.jmi.reflect.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.elnerel.jmi.reflect.AbstractRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class WrapperTest {

    /** A generated wrapper repository, as far as its base classes go: it wraps plain StringBuffers. */
    static class Repository extends AbstractRepositoryWrapper {
        public String getMetamodelName() {
            return "Texts";
        }

        public String getMetamodelVersion() {
            return "1.0";
        }
    }

    static class Factory extends AbstractGlobalWrapperFactory {
        Factory(AbstractRepository aRepository) {
            super(aRepository);
        }

        /**
         * Factories are keyed by the Java class of the peer. A String has no entry, which is why
         * wrapping one answers null.
         */
        protected void setup() {
            factories.put(StringBuffer.class, new AbstractRefClassWrapper(mof_getRepository()) {
                public WrappedInstance createAsWrapper(Object instance) {
                    // Each wrapper is built on the factory's repository with this class wrapper as
                    // its class; the third argument is left null.
                    return new AbstractRefObjectWrapper(repository, this, null, instance);
                }
            });
        }
    }

    @Test
    public void plainObjectsAreWrappedOnceAndListsOfWrappersChangeTheirPeers() {
        Repository repository = new Repository();
        repository.setFactory(new Factory(repository));
        StringBuffer a = new StringBuffer("a"), b = new StringBuffer("b"), c = new StringBuffer("c");
        Object wrapper = repository.wrap(a);
        // The second wrap answers the identical wrapper, so the repository keeps one wrapper per
        // peer.
        assertSame(wrapper, repository.wrap(a));
        assertSame(a, repository.unwrap(wrapper));
        assertNull(repository.wrap("no class wrapper"));

        List peers = new ArrayList(Arrays.asList(new Object[] {a, b}));
        List wrappers = new WrappedElementsList(repository, peers);
        assertEquals(Arrays.asList(new Object[] {wrapper, repository.wrap(b)}), wrappers);
        // Inserting at 1 and then replacing 0 turns peers [a, b] into [a, c, b] and then into [b,
        // c, b]. b now sits in two places.
        wrappers.add(1, repository.wrap(c));
        wrappers.set(0, repository.wrap(b));
        assertEquals(Arrays.asList(new Object[] {b, c, b}), peers);
        assertSame(repository.wrap(c), wrappers.get(1));
    }
}
