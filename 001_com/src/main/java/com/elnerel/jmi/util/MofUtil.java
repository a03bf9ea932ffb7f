package com.elnerel.jmi.util;

import java.util.Iterator;

import org.omg.mof.model.GeneralizableElement;

/**
 * Provides common mof model related utility methods.
 */
public class MofUtil {
  /**
   * Tests whether a GeneralizableElement is assignable from another GeneralizableElement.
   * 
   * @param anElement1  the GeneralizableElement that is tested for
   * @param anElement2  the GeneralizableElement that is tested; it or one of its
   *      supertypes must be <code>anElement1</code>
   * @return <code>true</code> if <code>anElement1</code> is assignable from <code>anElement2</code>
   *      <code>false</code> otherwise
   */
  public static boolean isAssignableFrom(
    GeneralizableElement anElement1,
    GeneralizableElement anElement2) {
    // True when anElement2 is anElement1 or has it among its transitive supertypes, compared by
    // identity. The search is depth first and stops at the first match.
    boolean result = false;
    if (anElement1 == anElement2) {
      result = true;
    } else {
      for (Iterator i = anElement2.getSupertypes().iterator();
        !result && i.hasNext();
        ) {
        GeneralizableElement ge =
          (GeneralizableElement) i.next();
        result = isAssignableFrom(anElement1, ge);
      }
    }
    return result;
  }
}
