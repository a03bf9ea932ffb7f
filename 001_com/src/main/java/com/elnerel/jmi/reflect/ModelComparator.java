/*
 * Walks two loaded model graphs side by side and prints each difference it finds. compare first
 * checks that both objects share a metaclass name. It then compares attribute values and compares
 * reference targets by metaclass name. Finally it recurses into composite references so owned
 * children are compared too. Multi-valued features are paired by iteration order up to the shorter
 * length, and size mismatches are reported separately. main loads two XMI files through
 * RepositoryTest and pairs their roots by metaclass and name.
 */
package com.elnerel.jmi.reflect;

import java.util.Collection;
import java.util.Iterator;

import org.omg.mof.model.AggregationKindEnum;
import org.omg.mof.model.ModelElement;
import org.omg.mof.model.MofAttribute;
import org.omg.mof.model.Reference;

public class ModelComparator {

  /**
   * A null on either side is one difference; mismatched metaclass names end this pair, since their
   * features cannot be matched.
   */
  private void compare(AbstractValued anObject1, AbstractValued anObject2) {
    if (anObject1 == null || anObject2 == null) {
      difference(anObject1, "comparing with null");
    } else {
      ModelElement metaObject = (ModelElement)anObject1.refMetaObject();
      String kind2 = ((ModelElement)anObject2.refMetaObject()).getName();
      if (!metaObject.getName().equals(kind2)) {
        difference(anObject1, "elements of different kinds: " + metaObject.getName() + "/" + kind2);
        return;
      }
      System.out.println("Comparing: " + metaObject.getName());
      // Features come from anObject1's metaclass only; anObject2 is read by the same feature
      // names.
      Collection attrs = anObject1.allOfType("Attribute");
      Iterator attrIterator = attrs.iterator();
      while (attrIterator.hasNext()) {
        MofAttribute attr = (MofAttribute)attrIterator.next();
        compareAttribute(attr, anObject1, anObject2);
      }

      Collection refs = anObject1.allOfType("Reference");
      
      Iterator refIterator = refs.iterator();
      while (refIterator.hasNext()) {
        Reference ref = (Reference) refIterator.next();
        compareReference(ref, anObject1, anObject2);
      }

      // Composite references get a second pass, so differences at this level print before those of
      // owned children.
      Iterator compositionIterator = refs.iterator();
      while (compositionIterator.hasNext()) {
        Reference ref = (Reference) compositionIterator.next();
        if (ref.getExposedEnd().getAggregation() == AggregationKindEnum.COMPOSITE) {
          compareComposition(ref, anObject1, anObject2);
        }
      }
      
    }
  }

  /**
   * compare.
   * 
   * @param aDescription1
   * @param anObject1
   * @param aDescription2
   * @param anObject2
   */
  public void compare(
    String aDescription1,
    AbstractValued anObject1,
    String aDescription2,
    AbstractValued anObject2) {

    // description1 labels every message that difference prints for this comparison.
    description1 = aDescription1;
    object1 = anObject1;
    description2 = aDescription2;
    object2 = anObject2;

    compare(object1, object2);
  }

  private String description1;
  private String description2;
  private AbstractValued object1;
  private AbstractValued object2;

  private void compareAttribute(
    MofAttribute anAttribute,
    AbstractValued anObject1,
    AbstractValued anObject2) {

    long upper = anAttribute.getMultiplicity().getUpper();
    if (upper < 0 || upper > 1) {

      Collection attrs1 = (Collection) anObject1.refGetValue(
		  anAttribute.getName());
      Collection attrs2 = (Collection) anObject2.refGetValue(
		  anAttribute.getName());
      // Only the first min elements are paired; with sizes 3 and 5, fewer values is reported and
      // positions 0 to 2 are compared, so order matters.
      int min = Math.min(attrs1.size(), attrs2.size());
      if (attrs1.size() > attrs2.size()) {
        difference(anObject1, "attribute " + anAttribute.getName() + " has more values");
      }
      if (attrs1.size() < attrs2.size()) {
        difference(anObject1, "attribute " + anAttribute.getName() + " has fewer values");
      }

      Iterator iter1;
      Iterator iter2;
      iter2 = attrs2.iterator();

      iter1 = attrs1.iterator();
      int i = 0;
      Object attr1;
      Object attr2;
      while (i < min && iter1.hasNext()) {
        attr1 = iter1.next();
        attr2 = iter2.next();
        if (!attr1.equals(attr2)) {
          difference(anObject1, "values differ for attribute " + anAttribute.getName());
        }
        // Stopping after min pairs keeps iter2 from being advanced past its end.
        if (++i >= min) {
          break;
        }
      }

    } else {

      Object value1 = anObject1.refGetValue(anAttribute.getName());
      Object value2 = anObject2.refGetValue(anAttribute.getName());
      // Both null counts as equal; otherwise value1.equals decides.
      if (value1 == null && value2 != null
        || value1 != null && value2 == null
        || (value1 != null && !value1.equals(value2))) {
        difference(
          anObject1,
          "value differs for attribute "
            + anAttribute.getName()
            + ": "
            + value1
            + "/"
            + value2);
      }

    }
  }

  private void compareComposition(
    Reference aReference,
    AbstractValued anObject1,
    AbstractValued anObject2) {

    long upper = aReference.getMultiplicity().getUpper();
    // Owned collections are paired by position and each pair is compared recursively; size
    // mismatches were already reported by compareReference.
    if (upper < 0 || upper > 1) {

      Collection refs1 = (Collection) anObject1.refGetValue(
    		  aReference.getName());
      Collection refs2 = (Collection) anObject2.refGetValue(
    		  aReference.getName());
      int min = Math.min(refs1.size(), refs2.size());

      Iterator iter1;
      Iterator iter2;
      iter2 = refs2.iterator();

      iter1 = refs1.iterator();
      int i = 0;
      Object ref1;
      Object ref2;
      while (i < min && iter1.hasNext()) {
        ref1 = iter1.next();
        ref2 = iter2.next();
        compare((AbstractValued) ref1, (AbstractValued) ref2);
        if (++i >= min) {
          break;
        }
      }

    } else {
      AbstractValued ref1 = (AbstractValued) anObject1.refGetValue(
    		  aReference.getName());
      AbstractValued ref2 = (AbstractValued) anObject2.refGetValue(
    		  aReference.getName());

      // Both unset is equal; if only one is set, the recursive call reports comparing with null.
      if (ref1 != null || ref2 != null) {
        compare(ref1, ref2);
      }
    }

  }

  private void compareReference(
    Reference aReference,
    AbstractValued anObject1,
    AbstractValued anObject2) {

    long upper = aReference.getMultiplicity().getUpper();
    if (upper < 0 || upper > 1) {

      Collection refs1 = (Collection) anObject1.refGetValue(
		  aReference.getName());
      Collection refs2 = (Collection) anObject2.refGetValue(
		  aReference.getName());
      int min = Math.min(refs1.size(), refs2.size());
      if (refs1.size() > refs2.size()) {
        difference(anObject1, "reference " + aReference.getName() + " has more values");
      }
      if (refs1.size() < refs2.size()) {
        difference(anObject1, "reference " + aReference.getName() + " has fewer values");
      }

      Iterator iter1;
      Iterator iter2;
      iter2 = refs2.iterator();

      iter1 = refs1.iterator();
      int i = 0;
      AbstractValued ref1;
      AbstractValued ref2;
      while (i < min && iter1.hasNext()) {
        ref1 = (AbstractValued) iter1.next();
        ref2 = (AbstractValued) iter2.next();

        // compares the names of the referenced objects' meta objects
        ModelElement value1 = (ModelElement) ref1.refMetaObject();
        ModelElement value2 = (ModelElement) ref2.refMetaObject();
        if (value1 != null || value2 != null) {
          if (value1 == null && value2 != null
            || value1 != null && value2 == null
            || !value1.getName().equals(value2.getName())) {
            difference(
              anObject1,
              "values differ for reference "
                + aReference.getName()
                + ": "
                + value1
                + "/"
                + value2);
          }
        }
        if (++i >= min) {
          break;
        }
      }

    } else {

      AbstractValued ref1 = (AbstractValued) anObject1.refGetValue(
    		  aReference.getName());
      AbstractValued ref2 = (AbstractValued) anObject2.refGetValue(
    		  aReference.getName());
      // Names stay null for unset references: both unset is equal, exactly one unset is a
      // difference.
      String name1 = null;
      String name2 = null;
      if (ref1 != null) {
        name1 = ((ModelElement) ref1.refMetaObject()).getName();
      }
      if (ref2 != null) {
        name2 = ((ModelElement) ref2.refMetaObject()).getName();
      }

      if (name1 != null || name2 != null) {
        if (name1 == null && name2 != null
          || name1 != null && name2 == null
          || !name1.equals(name2)) {
          difference(
            anObject1,
            "value differs for reference "
              + aReference.getName()
              + ": "
              + name1
              + "/"
              + name2);
        }
      }
    }

  }

  /**
   * difference.
   * 
   * @param anObject
   * @param aDifference
   */
  private void difference(AbstractValued anObject, String aDifference) {
    // anObject is null when a composite child exists only in the second model; such messages are
    // labelled <unknown>.
    String name = "<unknown>";
    if (anObject != null) {
      name = ((ModelElement)anObject.refMetaObject()).getName();
    }
    System.out.println(description1 + "::" + name + ": " + aDifference);
  }

  public static void main(String[] args) throws Exception {
    if (args.length < 3) {
      System.out.println(
        "Usage: <java>"
          + ModelComparator.class.getName()
          + " <repository class name> <xmi file 1> <xmi file 2>");
      return;
    }
    // Each file gets its own repository, both of the class named by args[0].
    RepositoryTest test1 = new RepositoryTest();
    test1.load(new String[] { args[0], args[1] });
    RepositoryTest test2 = new RepositoryTest();
    test2.load(new String[] { args[0], args[2] });

    Iterator rootIterator = test1.repository.getRoots().iterator();
    // Each root of the first file is compared with its partner, or with null, which reports
    // comparing with null.
    while (rootIterator.hasNext()) {
      AbstractValued root1 = (AbstractValued)rootIterator.next();
      new ModelComparator().compare(args[1], root1, args[2], partner(root1, test2.repository.getRoots()));
    }
    rootIterator = test2.repository.getRoots().iterator();
    // Roots found only in the second file are reported from that side, with the descriptions
    // swapped.
    while (rootIterator.hasNext()) {
      AbstractValued root2 = (AbstractValued)rootIterator.next();
      if (partner(root2, test1.repository.getRoots()) == null) {
        new ModelComparator().compare(args[2], root2, args[1], null);
      }
    }
  }

  /**
   * Answers the first of the roots with the same meta-object and name as the given root, or null.
   */
  private static AbstractValued partner(AbstractValued aRoot, Collection aRoots) {
    Iterator partnerIterator = aRoots.iterator();
    while (partnerIterator.hasNext()) {
      AbstractValued next = (AbstractValued)partnerIterator.next();
      // String.valueOf turns a missing name into the text null, so two unnamed roots of the same
      // metaclass are partners.
      if (((ModelElement)next.refMetaObject()).getName().equals(((ModelElement)aRoot.refMetaObject()).getName())
        && String.valueOf(next.refGetValue("name")).equals(String.valueOf(aRoot.refGetValue("name")))) {
        return next;
      }
    }
    return null;
  }

}
