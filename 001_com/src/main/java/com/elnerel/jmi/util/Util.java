package com.elnerel.jmi.util;

import com.elnerel.catools.tas.mof.TASMofRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.jmi.reflect.RefClass;
import javax.jmi.reflect.RefObject;
import javax.jmi.reflect.RefPackage;

import org.omg.mof.model.GeneralizableElement;
import org.omg.mof.model.ModelElement;

/**
 * Util contains useful static helper methods.
 */
public class Util {

  /**
   * Converts a String "True" or "False",
   * case insensitive.
   *
   * @param aText  the text to convert.
   * @return       the boolean value.
   */
  public static boolean text2boolean(String aText) {
    // Accepts true or false in any letter case; any other text throws.
    String upper = aText.toUpperCase();
    if ("TRUE".equals(upper)) {
      return true;
    }
    if ("FALSE".equals(upper)) {
      return false;
    }
    throw new RuntimeException("invalid boolean value: " + aText);
  }

  /**
   * Converts a String to a long value.
   *
   * @param aText the text to convert.
   * @return the long value.
   */
  public static long text2long(String aText) {
    return Long.parseLong(aText);
  }

  /**
   * Gets the direct subtypes of the given type.
   *
   * @param anElement  the type for which the subtypes are returned.
   * @return  Collection with the types directly derived from anElement.
   */
  public static Collection getSubtypes(RefObject anElement){
    // The outermost package of anElement must be a TASMofRepository.
    TASMofRepository rep = (TASMofRepository)anElement.refOutermostPackage();
    return rep.getModelPackage().getGeneralizes().getSubtype((GeneralizableElement)anElement);
  }

  /**
   * Gets recursively all subtypes of the given type.
   *
   * @param anElement  the type for which the subtypes are returned.
   * @param aResult  receives anElement and all types derived from it.
   */
  public static void getAllSubtypes(RefObject anElement, Collection aResult){
    // anElement itself is added first. There is no duplicate check, so with a List a type reached
    // along two generalization paths appears more than once.
    aResult.add(anElement);
    Collection subs = getSubtypes(anElement);
    Iterator i = subs.iterator();
    while (i.hasNext()){
      GeneralizableElement next = (GeneralizableElement)i.next();
      getAllSubtypes(next, aResult);
    }
  }

  /**
   * Finds the instance of RefClass corresponding to a meta object.
   *
   * This method has to be invoked on the correct model extent.
   */
  public static RefClass getProxyForMetaObject(RefPackage aPackage, RefObject aMetaObject){
    // Builds the container path from outermost to innermost. The outermost container stands for
    // aPackage itself and is not looked up by name; each inner one is fetched by name from its
    // parent. Example: a class C in A::B resolves to aPackage.refPackage("B").refClass("C").
    java.util.List path = new ArrayList();
    ModelElement e = ((ModelElement)aMetaObject).getContainer();
    while (e != null){
      path.add(0, e);
      e = e.getContainer();
    }
    Iterator i = path.iterator();
    RefPackage pakkage = null;
    while (i.hasNext()){
      ModelElement pe = (ModelElement)i.next();
      if (pakkage != null){
        pakkage = pakkage.refPackage(pe.getName());
      }
      else {
        pakkage = aPackage;
      }
    }
    return pakkage.refClass(((ModelElement)aMetaObject).getName());
  }

}
