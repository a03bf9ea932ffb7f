/*
 * Loads an XMI file into a repository whose class is chosen by name, then writes a text dump of
 * every root through an indenting writer. dumpObject prints an element's MOF id, its attributes
 * with values, and each navigable reference. It recurses into composite targets and prints only
 * the MOF ids of other targets. Features are gathered by allOfType from the metaclass and its
 * supertypes. ModelComparator reuses load and the repository field.
 */
package com.elnerel.jmi.reflect;

import com.elnerel.jmi.reflect.xmi.IndentWriter;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.omg.mof.model.AggregationKindEnum;
import org.omg.mof.model.GeneralizableElement;
import org.omg.mof.model.ModelElement;
import org.omg.mof.model.Namespace;
import org.omg.mof.model.Reference;

public class RepositoryTest {

  protected AbstractRepository repository;

  /**
   * @param aType
   * @param aResult
   * @param aMetaObject
   */
  private void _allOfType(
    String aType,
    List aResult,
    GeneralizableElement aMetaObject) {
    // Supertypes are visited first, depth first, so inherited features precede the metaclass's
    // own; contains keeps an element reached through two paths from appearing twice.
    Iterator superIterator = aMetaObject.getSupertypes().iterator();
    while (superIterator.hasNext()) {
      _allOfType(aType, aResult, (org.omg.mof.model.Class)superIterator.next());
    }

    Iterator contentsIterator = aMetaObject.getContents().iterator();
    while (contentsIterator.hasNext()) {
      ModelElement element = (ModelElement)contentsIterator.next();
      ModelElement metaObject =
        (ModelElement)element
          .refMetaObject();
      // Matching is by meta-object name, such as Attribute or Reference.
      if (aType.equals(metaObject.getName())) {
        if (!aResult.contains(element)) {
          aResult.add(element);
        }
      }
    }
  }

  /**
   * allOfType.
   * 
   * @param anObject
   * @param aType
   * @return
   */
  private List allOfType(AbstractRefObject anObject, String aType) {
    List result = new ArrayList();
    _allOfType(
      aType,
      result,
      (GeneralizableElement)anObject.refMetaObject());
    return result;
  }

  private void dumpObject(AbstractRefObject anObject) throws IOException {
    Namespace mme = (Namespace)anObject.refMetaObject();
    writer.println(
      "ELEMENT: "
        + mme.getName()
        + "; "
        + anObject.refMofId());
    // This indent is undone at the end of the method; each reference's indent is undone before
    // continue or at the end of the loop body, keeping the writer balanced.
    writer.indent();

    // attributes

    Iterator attrIterator = allOfType(anObject, "Attribute").iterator();
    while (attrIterator.hasNext()) {

      ModelElement attribute = (ModelElement)attrIterator.next();
      Object value = anObject.refGetValue(attribute.getName());
      writer.println("ATTRIBUTE: " + attribute.getName() + " = " + value);
    }

    Iterator refIterator = allOfType(anObject, "Reference").iterator();
    while (refIterator.hasNext()) {
      Reference reference = (Reference)refIterator.next();

      // only navigable references are dumped
      if (!reference.getReferencedEnd().isNavigable()) {
        continue;
      }

      writer.println(
        "REFERENCE: "
          + reference.getContainer().getName()
          + "."
          + reference.getName()
          + " ("
          + reference.getType().getName()
          + ")");
      writer.indent();

      Object value = anObject.refGetValue(reference.getName());
      if (value == null) {
        writer.println("nothing");
        writer.unindent();
        continue;
      }
      // An upper bound of exactly one means a single value; any other bound, including -1 for
      // unbounded, is read as a collection.
      long multiplicity = reference.getMultiplicity().getUpper();
      String opposite = reference.getReferencedEnd().getName();
      // Composite targets are dumped in full; other targets print only their MOF id.
      if (reference.getExposedEnd().getAggregation() == AggregationKindEnum.COMPOSITE) {

        if (multiplicity > 0 && multiplicity <= 1) {

          dumpObject((AbstractRefObject)value);

        } else {

          Iterator valueIterator = ((Collection)value).iterator();
                              
          while (valueIterator.hasNext()) {
            dumpObject((AbstractRefObject)valueIterator.next());
          }
        }
      } else {
        if (multiplicity > 0 && multiplicity <= 1) {

          writer.println(
            "VALUE = " + ((AbstractRefObject)value).refMofId());

        } else {

          Iterator valueIterator = ((Collection)value).iterator();

          while (valueIterator.hasNext()) {
            AbstractRefObject next = (AbstractRefObject)valueIterator.next();
            writer.println("VALUE = " + next.refMofId());
          }
        }
      }
      writer.unindent();
    }

    writer.unindent();
  }

  /**
   * dumpRepository.
   */
  public void dumpRepository() throws IOException {
    Collection roots = repository.getRoots();
    Iterator rootIterator = roots.iterator();
    while (rootIterator.hasNext()) {
      AbstractRefObject root = (AbstractRefObject)rootIterator.next();
      dumpObject(root);
    }
  }

  protected IndentWriter writer = new IndentWriter();

  /**
   * load.
   * 
   * @param anArgs
   */
  public void load(String[] anArgs) throws Exception {
    String repositoryClassName = null;
    String fileName = null;
    try {
      repositoryClassName = anArgs[0];
      fileName = anArgs[1];
    } catch (ArrayIndexOutOfBoundsException aioobe) {
      // missingArguments prints the expected names and then throws ArrayIndexOutOfBoundsException,
      // which main turns into its usage message.
      missingArguments(new String[] { "repositoryClassName", "fileName" });
    }

    // The named class needs a public no-argument constructor for newInstance.
    repository =
      (AbstractRepository)Class
        .forName(repositoryClassName)
        .newInstance();

    // open the file

    FileInputStream input = new FileInputStream(fileName);
    // The stream is closed even when loadXmi throws.
    try {
      repository.loadXmi(input);
    } finally {
      input.close();
    }
  }

  /**
   * main.
   * 
   * @param args
   */
  public static void main(String[] args) throws Exception {
    RepositoryTest test = null;
    try {
      test = new RepositoryTest();
      // Too few arguments end here in the usage message, and no dump is written.
      test.load(args);
      test.openBrowser();
      
    } catch (ArrayIndexOutOfBoundsException aioobe) {
      System.out.println(
        "Usage: <java>"
          + test.getClass().getName()
          + " <repository class name>, <xmi file name>");
      return;
    }
    test.dumpRepository();
  }

  /**
   * missingArguments.
   * 
   * @param anArgs
   */
  private void missingArguments(String[] anArgs) {
    System.out.print("Missing arguments, expected:");
    for (int i = 0; i < anArgs.length; i++) {
      System.out.print(" " + anArgs[i]);
    }
    System.out.println();
    throw new ArrayIndexOutOfBoundsException();
  }

  /**
   * Called by main after loading; its body here is empty.
   */
  public void openBrowser() throws Exception {
  }

  public void testToOneAssocs() {
  }

  public void printXMI11() {
  }
}
