/*
 * Checks the change events a MOF repository sends to its listeners, using a helper that records
 * them per element and for the whole repository. Creating, renaming, adding to a container and
 * adding a supertype each yield an event carrying the right source, property, old value and new
 * value. A listener that vetoes every event in its prepare state then makes a set, a link removal,
 * a delete and a create each throw ConstraintViolationException and leave the model as it was.
 * Once that listener is removed, a delete goes through and is reported to both the element and the
 * repository listeners.
 */
package com.elnerel.jmi.reflect.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.elnerel.catools.tas.mof.TASMofRepositoryImpl;
import com.elnerel.catools.tas.mof.event.TASMofEvent;
import com.elnerel.catools.tas.mof.event.TASMofLinkChangeEvent;
import com.elnerel.catools.tas.mof.event.TASMofPropertyChangeEvent;
import com.elnerel.catools.tas.mof.event.TASMofRepositoryListener;

import javax.jmi.reflect.ConstraintViolationException;
import javax.jmi.reflect.RefObject;

import org.junit.Test;
import org.omg.mof.model.Class;
import org.omg.mof.model.ModelPackage;
import org.omg.mof.model.Package;
import org.omg.mof.model.VisibilityKindEnum;

public class ChangeListenerTest {
    private TASMofRepositoryImpl repository = new TASMofRepositoryImpl();
    private ModelPackage model = repository.getModelPackage();
    /**
     * Holds the recorded events that lastEvent reads, both repository-wide and for each element
     * given an element listener.
     */
    private MofEventTestSupport events = new MofEventTestSupport(repository);

    private Class newClass(String name) {
        return model.getClassClass().createClass(name, null, "", false, false, false, VisibilityKindEnum.PUBLIC_VIS, false);
    }

    /**
     * A null element selects the last repository-wide event; otherwise the element's last event is
     * selected. The kind is asserted before the cast, so a wrong kind fails here with a clear
     * message.
     */
    private TASMofPropertyChangeEvent lastEvent(RefObject anElement, int aKind) {
        MofEventTestSupport.ElementEvent e = anElement == null
                ? events.getRepositoryEvent(events.getRepositoryEventCount() - 1)
                : events.getElementEvent(anElement, events.getElementEventCount(anElement) - 1);
        assertEquals(aKind, e.kind);
        return (TASMofPropertyChangeEvent) e.event;
    }

    /**
     * Values are compared with assertSame, so the event must carry the very objects involved, not
     * equal copies.
     */
    private static void assertEvent(TASMofPropertyChangeEvent e, Object source, String property, Object oldValue, Object newValue) {
        assertSame(source, e.getSource());
        assertEquals(property, e.getProperty());
        assertSame(oldValue, e.getOldValue());
        assertSame(newValue, e.getNewValue());
    }

    @Test
    public void listenersReceiveTheChangesAndAVetoLeavesTheModelAsItWas() {
        Package pkg = model.getPackageClass().createPackage("P", null, "", false, false, false, VisibilityKindEnum.PUBLIC_VIS);
        Class c = newClass("C");
        // A create event comes from the class proxy, not from the new element: property "new", old
        // value null, new value the element.
        assertEvent(lastEvent(null, MofEventTestSupport.CREATE), model.getClassClass(), "new", null, c);
        Class d = newClass("D");
        // Element listeners are added only after c and d exist, so their element events begin with
        // the rename.
        events.newElementListener(c);
        events.newElementListener(d);
        c.setName("E");
        assertEvent(lastEvent(c, MofEventTestSupport.CHANGE), c, "name", "C", "E");
        // The same rename also reaches the repository-wide listener, with identical contents.
        assertEvent(lastEvent(null, MofEventTestSupport.CHANGE), c, "name", "C", "E");
        pkg.getContents().add(c);
        // Adding c to the package's contents shows up on c as its "container" changing from null
        // to pkg. The link event has c as its second end.
        assertEvent(lastEvent(c, MofEventTestSupport.CHANGE), c, "container", null, pkg);
        assertSame(c, events.linkEvent.getSecondEnd());
        d.getSupertypes().add(c);
        // Adding a supertype link is reported on d as "supertypes" with a null old value and the
        // added element as the new value.
        assertEvent(lastEvent(d, MofEventTestSupport.CHANGE), d, "supertypes", null, c);

        // Setting the veto in the prepare state, for every kind of event, refuses each change
        // before it is applied.
        TASMofRepositoryListener vetoer = new TASMofRepositoryListener() {
            private void veto(TASMofEvent e) {
                if (e.getState() == TASMofEvent.STATE_PREPARE) {
                    e.setVeto(true);
                }
            }
            public void propertyChangeEvent(TASMofPropertyChangeEvent e) { veto(e); }
            public void elementDestroyEvent(TASMofPropertyChangeEvent e) { veto(e); }
            public void linkEvent(TASMofLinkChangeEvent e) { veto(e); }
            public void elementCreateEvent(TASMofPropertyChangeEvent e) { veto(e); }
        };
        repository.addChangeListener(vetoer, true);
        try { c.setName("F"); fail(); } catch (ConstraintViolationException e) { }
        try { d.getSupertypes().remove(c); fail(); } catch (ConstraintViolationException e) { }
        try { c.refDelete(); fail(); } catch (ConstraintViolationException e) { }
        try { newClass("G"); fail(); } catch (ConstraintViolationException e) { }
        // After the four vetoed calls the name is still "E", d still has c as a supertype, and the
        // extent still holds two classes because "G" was never created.
        assertEquals("E", c.getName());
        assertEquals(c, d.getSupertypes().get(0));
        assertEquals(2, model.getClassClass().refAllOfClass().size());

        repository.removeChangeListener(vetoer);
        c.refDelete();
        // A delete event has no property; the deleted element is the old value and the new value
        // is null.
        assertEvent(lastEvent(c, MofEventTestSupport.DELETE), c, null, c, null);
        assertEvent(lastEvent(null, MofEventTestSupport.DELETE), c, null, c, null);
    }
}
