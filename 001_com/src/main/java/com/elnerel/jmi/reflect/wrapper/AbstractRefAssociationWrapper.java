/*
 * Makes the inherited lookup of an association end by name public, so a wrapped object can learn
 * which end of its composition it sits on.
 */
package com.elnerel.jmi.reflect.wrapper;

import com.elnerel.jmi.reflect.AbstractRefAssociation;
import com.elnerel.jmi.reflect.AbstractRepository;

/**
 * This class is placed here as a facade to <code>AbstractRefAssociation</code>.
 * See <code>getAssociationEndIndex</code>.
 */
public class AbstractRefAssociationWrapper extends AbstractRefAssociation {

  public AbstractRefAssociationWrapper(AbstractRepository aRepository, String role1Name, String role1MetaEndName, boolean role1IsNavigable,
    boolean role1IsMulti, Class role1Type, String role2Name, String role2MetaEndName, boolean role2IsNavigable, boolean role2IsMulti, Class role2Type) {
    super(aRepository, role1Name, role1MetaEndName, role1IsNavigable, role1IsMulti, role1Type, role2Name, role2MetaEndName, role2IsNavigable, role2IsMulti, role2Type);
  }

  /**
   * AbstractRefObjectWrapper.refDelete reads index 0 as the composite's end and orders the
   * refRemoveLink arguments by it.
   */
  public int getAssociationEndIndex(String name) {
    return getAssociationEndByName(name);
  }
}
