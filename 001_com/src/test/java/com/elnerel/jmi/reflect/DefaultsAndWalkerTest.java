package com.elnerel.jmi.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.jmi.reflect.RefObject;

import org.junit.Test;
import org.omg.mof.model.EvaluationKindEnum;
import org.omg.mof.model.ModelElement;
import org.omg.mof.model.ModelPackage;
import org.omg.mof.model.MofAttribute;
import org.omg.mof.model.Package;
import org.omg.mof.model.ScopeKindEnum;
import org.omg.mof.model.VisibilityKindEnum;

import com.elnerel.catools.tas.mof.TASMofRepositoryImpl;

public class DefaultsAndWalkerTest {

    private final TASMofRepositoryImpl repository = new TASMofRepositoryImpl();
    private final ModelPackage model = repository.getModelPackage();

    @Test
    public void configuresUnsetAttributesWithCmodDefaults() {
        // An instance made with no arguments has every attribute unset, so configure must fill
        // them in.
        RefObject cl = model.getClassClass().refCreateInstance(null);
        cl.refSetValue("name", "Item");
        cl.refSetValue("isAbstract", Boolean.TRUE);
        repository.getDefaultsConfigurator().configure(cl);
        assertEquals("Item", cl.refGetValue("name"));
        assertEquals("", cl.refGetValue("annotation"));
        // Values set before configure are kept, and only unset attributes get defaults.
        assertEquals(Boolean.TRUE, cl.refGetValue("isAbstract"));
        assertEquals(Boolean.FALSE, cl.refGetValue("isLeaf"));
        assertSame(VisibilityKindEnum.PUBLIC_VIS, cl.refGetValue("visibility"));

        RefObject attribute = model.getMofAttributeClass().refCreateInstance(null);
        attribute.refSetValue("visibility", VisibilityKindEnum.PRIVATE_VIS);
        repository.getDefaultsConfigurator().configure(attribute);
        assertSame(ScopeKindEnum.INSTANCE_LEVEL, attribute.refGetValue("scope"));
        assertSame(VisibilityKindEnum.PRIVATE_VIS, attribute.refGetValue("visibility"));

        // an enumeration type nested in a class (Constraint's EvaluationKind)
        RefObject constraint = repository.getClassProxyByName("Constraint").refCreateInstance(null);
        repository.getDefaultsConfigurator().configure(constraint);
        assertSame(EvaluationKindEnum.IMMEDIATE, constraint.refGetValue("evaluationPolicy"));
        // The attribute configured earlier reads isChangeable as false.
        assertEquals(Boolean.FALSE, attribute.refGetValue("isChangeable"));
    }

    @Test
    public void walksTheContainmentTreeOnceAndIndexesIt() {
        Package pkg = model.getPackageClass().createPackage("Shop", null, "", false, false, false, VisibilityKindEnum.PUBLIC_VIS);
        org.omg.mof.model.Class item = model.getClassClass().createClass("Item", null, "", false, false, false, VisibilityKindEnum.PUBLIC_VIS, false);
        MofAttribute title = model.getMofAttributeClass().createMofAttribute("title", null, "", ScopeKindEnum.INSTANCE_LEVEL,
                VisibilityKindEnum.PUBLIC_VIS, model.createMultiplicityType(1, 1, false, false), true, false);
        pkg.getContents().add(item);
        item.getContents().add(title);
        Package other = model.getPackageClass().createPackage("Other", null, "", false, false, false, VisibilityKindEnum.PUBLIC_VIS);

        final List visited = new ArrayList();
        // The walk reaches every element once, including the uncontained root "other". That gives
        // four in all: two packages, one class and one attribute.
        new AbstractRepositoryWalker(repository) {
            public void visit(RefObject anElement) {
                visited.add(anElement);
            }
        }.run();
        assertEquals(4, visited.size());
        assertEquals(new HashSet(Arrays.asList(new Object[] {pkg, item, title, other})), new HashSet(visited));

        // No run() call is made, yet get finds the registered elements. An unknown name gives
        // null.
        AbstractIndexBuilder index = new AbstractIndexBuilder(repository) {
            public void visit(RefObject anElement) {
                register(((ModelElement) anElement).getName(), anElement);
            }
        };
        assertSame(title, index.get("title"));
        assertSame(other, index.get("Other"));
        assertNull(index.get("none"));
    }
}
