/*
 * Creates alias type instances for the repository and supplies their meta object. Both create
 * methods follow the same order: checkCreate comes first, then the new instance is built with a
 * null MOF id. It is then added to this class's instances and passed, with the event from
 * checkCreate, to commitCreate. The reflective refCreateInstance maps a positional argument list
 * onto the full create method.
 */
package com.elnerel.catools.tas.mof.model;

import com.elnerel.catools.tas.mof.TASMofRepository;
import com.elnerel.catools.tas.mof.event.TASMofPropertyChangeEvent;
import com.elnerel.jmi.reflect.AbstractRefClass;
import com.elnerel.jmi.reflect.AbstractRepository;

import java.util.List;

import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefObject;

import org.omg.mof.model.AliasTypeClass;
import org.omg.mof.model.VisibilityKind;

/**
 * 
 * AliasTypeClass implementation
 * 
 */
public class AliasTypeClassImpl extends AbstractRefClass implements
    AliasTypeClass {

  AliasTypeClassImpl(AbstractRepository repository) {
    super(repository);
  }

  @Override
  public org.omg.mof.model.AliasType createAliasType() throws JmiException {
    TASMofPropertyChangeEvent event = checkCreate();
    AliasTypeImpl instance = new AliasTypeImpl(mof_getRepository(), this, null);
    addInstance(instance);
    commitCreate(event, instance);
    return instance;
  }

  @Override
  public org.omg.mof.model.AliasType createAliasType(final String __name,
      final List __qualifiedName, final String __annotation,
      final boolean __isRoot, final boolean __isLeaf,
      final boolean __isAbstract, final VisibilityKind __visibility)
      throws JmiException {
    TASMofPropertyChangeEvent event = checkCreate();
    AliasTypeImpl instance =
        new AliasTypeImpl(mof_getRepository(), this, null, __name,
            __qualifiedName, __annotation, __isRoot, __isLeaf, __isAbstract,
            __visibility);
    addInstance(instance);
    commitCreate(event, instance);
    return instance;
  }

  /**
   * A null list selects the no-argument create, but an empty list does not, because get(0) then
   * throws. Otherwise the positions are 0 name, 1 qualified name, 2 annotation, 3 isRoot, 4
   * isLeaf, 5 isAbstract and 6 visibility. A null at 3 to 5 fails when it is unboxed.
   */
  @Override
  public RefObject refCreateInstance(final List args) throws JmiException {
    if (args == null) {
      return createAliasType();
    }
    return createAliasType((String) args.get(0), (List) args.get(1),
        (String) args.get(2), ((Boolean) args.get(3)).booleanValue(),
        ((Boolean) args.get(4)).booleanValue(),
        ((Boolean) args.get(5)).booleanValue(), (VisibilityKind) args.get(6));
  }

  @Override
  public RefObject refMetaObject() {
    // This works only when the repository is a TASMofRepository whose model package is a
    // ModelPackageImpl; otherwise the casts throw ClassCastException.
    return ((ModelPackageImpl) (((TASMofRepository) this.repository)
        .getModelPackage())).getMetaObjectForAliasType();
  }

  @Override
  protected void initDefaults() {
  }

}
