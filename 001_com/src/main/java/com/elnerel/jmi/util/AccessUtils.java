package com.elnerel.jmi.util;

import com.elnerel.catools.tas.mof.TASMofRepositoryImpl;
import com.elnerel.catools.tas.mof.model.GeneralizesImpl;
import com.elnerel.jmi.reflect.AbstractRefBaseObject;
import com.elnerel.jmi.reflect.AbstractRefObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.omg.mof.model.Classifier;
import org.omg.mof.model.GeneralizableElement;
import org.omg.mof.model.ModelElement;

/**
 * Static helpers that walk MOF generalization hierarchies.
 */
public class AccessUtils {

  /**
   * Collects all contents of the meta object and its supertypes whose
   * meta object is named <code>aType</code>.
   *
   * @param  aType        name of the wanted meta type
   * @param  aResult      receives the matching elements, without duplicates
   * @param  aMetaObject  the element to start from
   */
  public static void _allOfType(String aType, List aResult,
      GeneralizableElement aMetaObject) {

    // Supertypes are searched before the element's own contents, so inherited matches come first
    // in the result. The contains check keeps an element once when a supertype is reached along
    // two paths.
    Iterator i =
        aMetaObject.getSupertypes().iterator();
    while (i.hasNext()) {
      _allOfType(aType, aResult, (GeneralizableElement)i.next());
    }
    Iterator i1 =
        aMetaObject.getContents().iterator();
    while (i1.hasNext()) {
      ModelElement me = (ModelElement) i1.next();
      ModelElement mme =
          (ModelElement) me.refMetaObject();
      // Matching is by the name of the element's meta object, not by Java type.
      if (aType.equals(mme.getName())) {
        if (!aResult.contains(me)) {
          aResult.add(me);
        }
      }
    }
  }

  /**
   * Adds the classifier and, recursively, all of its subtypes.
   *
   * @param  aResult      receives the types
   * @param  aClassifier  the type to start from
   */
  public static void allAssignableTypes(Collection aResult,
      Classifier aClassifier) {
    aResult.add(aClassifier);
    // Subtypes come from the Generalizes association of the repository owning the classifier, so
    // the classifier must belong to that repository implementation. There is no duplicate check,
    // so the type of aResult decides whether repeats are kept.
    Collection subtypes =
        ((GeneralizesImpl)
          ((TASMofRepositoryImpl)
            ((AbstractRefBaseObject) aClassifier)
            .mof_getRepository())
          .getModelPackage().getGeneralizes()).getSubtype(aClassifier);
    Iterator i = subtypes.iterator();
    while (i.hasNext()) {
      allAssignableTypes(aResult, (Classifier)i.next());
    }
  }

  /**
   * The meta object of anObject must be a GeneralizableElement.
   */
  public static List allOfType(AbstractRefObject anObject, String aType) {
    List result = new ArrayList();
    _allOfType(aType, result, (GeneralizableElement)anObject.refMetaObject());
    return result;
  }


  public static List allOfType(GeneralizableElement aMetaObject, String aType) {
    List result = new ArrayList();
    _allOfType(aType, result, aMetaObject);
    return result;
  }
}
