/*
 * Tests the link rules of AbstractRefAssociation on the repository's Contains association and on
 * two anonymous associations built in place. The checks cover four rules: a link is visible from
 * both ends, an insertion index is kept, adding a link to a single-valued end replaces that end's
 * former link, and removing a link clears both sides.
 */
package com.elnerel.jmi.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.elnerel.catools.tas.mof.TASMofRepositoryImpl;

import java.util.Arrays;

import javax.jmi.reflect.RefAssociation;

import org.junit.Test;
import org.omg.mof.model.Class;
import org.omg.mof.model.ModelElement;
import org.omg.mof.model.ModelPackage;
import org.omg.mof.model.Package;
import org.omg.mof.model.VisibilityKindEnum;

public class AbstractRefAssociationTest {
    /**
     * JUnit creates a new instance for each test method, so every test gets its own repository.
     */
    private TASMofRepositoryImpl repository = new TASMofRepositoryImpl();
    private ModelPackage model = repository.getModelPackage();

    private Class newClass(String name) {
        return model.getClassClass().createClass(name, null, "", false, false, false, VisibilityKindEnum.PUBLIC_VIS, false);
    }

    @Test
    public void bothEndsSeeALinkAndASingleValuedEndReplacesItsFormerLink() {
        Package p1 = model.getPackageClass().createPackage("P1", null, "", false, false, false, VisibilityKindEnum.PUBLIC_VIS);
        Package p2 = model.getPackageClass().createPackage("P2", null, "", false, false, false, VisibilityKindEnum.PUBLIC_VIS);
        Class a = newClass("A");
        Class b = newClass("B");
        Class c = newClass("C");
        RefAssociation contains = model.getContains();
        p1.getContents().add(a);
        // A link added reflectively appears after a in p1's contents; then c inserted at index 0
        // gives [c, a, b].
        contains.refAddLink(p1, b);
        p1.getContents().add(0, c);
        assertEquals(Arrays.asList(new Object[] {c, a, b}), p1.getContents());
        assertSame(p1, b.getContainer());

        // An element has only one container, so moving a to p2 removes it from p1 and leaves [c,
        // b].
        p2.getContents().add(a);
        assertEquals(Arrays.asList(new Object[] {c, b}), p1.getContents());
        assertEquals(Arrays.asList(new Object[] {p2}), contains.refQuery("container", a));
        assertEquals(Arrays.asList(new Object[] {a}), contains.refQuery("containedElement", p2));
        // Removing the link clears both sides: b has no container, and p1 holds only c.
        contains.refRemoveLink(p1, b);
        assertEquals(null, b.getContainer());
        assertEquals(Arrays.asList(new Object[] {c}), p1.getContents());

        // an association single-valued at both ends
        RefAssociation pairs = new AbstractRefAssociation(repository, "left", "left", true, false, ModelElement.class,
                "right", "right", true, false, ModelElement.class) {};
        // Trace: after (a,b) and (c,p1), the link (a,p1) replaces a's old partner b and p1's old
        // partner c, so b and c end with no links.
        pairs.refAddLink(a, b);
        pairs.refAddLink(c, p1);
        pairs.refAddLink(a, p1);
        assertEquals(Arrays.asList(new Object[] {p1}), pairs.refQuery("right", a));
        assertEquals(Arrays.asList(new Object[] {a}), pairs.refQuery("left", p1));
        assertTrue(pairs.refQuery("left", b).isEmpty());
        assertTrue(pairs.refQuery("right", c).isEmpty());

        // a link of an object to itself replaces the former link of the single-valued first end
        RefAssociation parents = new AbstractRefAssociation(repository, "parent", "parent", true, false, ModelElement.class,
                "child", "child", true, true, ModelElement.class) {};
        // (a,a) replaces a's former parent b, so a's parent is a itself and b is left with no
        // children.
        parents.refAddLink(b, a);
        parents.refAddLink(a, a);
        assertEquals(Arrays.asList(new Object[] {a}), parents.refQuery("parent", a));
        assertTrue(parents.refQuery("child", b).isEmpty());
    }
}
