/*
 * Prints an outline of each root object in a repository: its metaclass name, its attribute names,
 * and every object reachable through composite references, each nested two spaces deeper.
 * Attribute values and non-composite references are not printed. The indent field carries the
 * nesting depth across recursive dumpObject calls.
 */
package com.elnerel.jmi.reflect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.jmi.reflect.RefObject;

import org.omg.mof.model.AggregationKindEnum;
import org.omg.mof.model.GeneralizableElement;
import org.omg.mof.model.ModelElement;
import org.omg.mof.model.MofAttribute;
import org.omg.mof.model.Namespace;
import org.omg.mof.model.Reference;

public class SampleReflect {

  private void dumpObject(RefObject anObject) {
    Namespace mme = (Namespace)anObject.refMetaObject();
    indent();
    System.out.println("Object: " + mme.getName());
    Collection contents = new ArrayList();
    // Contents of all supertypes are gathered before the metaclass's own, so inherited features
    // print first.
    Iterator supertypeIterator = ((GeneralizableElement)mme).allSupertypes().iterator();
    while (supertypeIterator.hasNext()) {
      contents.addAll(((Namespace)supertypeIterator.next()).getContents());
    }
    contents.addAll(mme.getContents());
    Iterator contentsIterator = contents.iterator();
    while (contentsIterator.hasNext()) {
      ModelElement contentsElement = (ModelElement)contentsIterator.next();
      ModelElement contentsMetamodelElement =
        (ModelElement)contentsElement.refMetaObject();

      if ("Reference".equals(contentsMetamodelElement.getName())) {
        Reference reference = (Reference)contentsElement;
        if (reference.getExposedEnd().getAggregation()
          == AggregationKindEnum.COMPOSITE) {
          long upper = reference.getMultiplicity().getUpper();
          indent++;
          // A multi-valued composite is walked as a collection; a single-valued one is dumped only
          // when set.
          if (upper < 0 || upper > 1) {
            Collection values =
              (Collection)anObject.refGetValue(reference.getName());
            Iterator valueIterator = values.iterator();
            while (valueIterator.hasNext()) {
              dumpObject((RefObject)valueIterator.next());
            }
          } else {
            RefObject o =
              (RefObject)anObject.refGetValue(reference.getName());
            if (o != null) {
              dumpObject(o);
            }
          }
          // Restoring indent after the recursion keeps the following features at the parent's
          // depth.
          indent--;
        }
      }

      // Only attribute names are printed, one level deeper than the object line.
      if (contentsMetamodelElement.getName().equals("Attribute")) {
        MofAttribute attribute =
          (MofAttribute)contentsElement;
        indent++;
        indent();
        System.out.println(attribute.getName());
        indent--;
      }

    }
  }

  /**
   * dumpRoots.
   * 
   * @param aRepository
   */
  public void dumpRoots(AbstractRepository aRepository) {
    Collection roots = aRepository.getRoots();
    Iterator rootIterator = roots.iterator();
    while (rootIterator.hasNext()) {
      RefObject root = (RefObject)rootIterator.next();
      dumpObject(root);
    }
  }

  /**
   * indent.
   */
  private void indent() {
    for (int i = 0; i < indent; i++) {
      System.out.print("  ");
    }
  }

  private int indent = 0;
}
