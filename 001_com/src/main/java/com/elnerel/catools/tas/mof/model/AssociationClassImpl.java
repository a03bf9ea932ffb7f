/*
 * Creates association instances in the repository and supplies their meta object. Each create
 * calls checkCreate and builds the instance with a null MOF id. It then adds the instance to this
 * class's instances and only afterwards passes the event and the instance to commitCreate.
 * Reflective creation maps a positional list onto the full create method.
 */
package com.elnerel.catools.tas.mof.model;

import com.elnerel.catools.tas.mof.TASMofRepository;
import com.elnerel.catools.tas.mof.event.TASMofPropertyChangeEvent;
import com.elnerel.jmi.reflect.AbstractRefClass;
import com.elnerel.jmi.reflect.AbstractRepository;

import java.util.List;

import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefObject;

import org.omg.mof.model.AssociationClass;
import org.omg.mof.model.VisibilityKind;

/**
 * 
 * AssociationClass implementation
 * 
 */
public class AssociationClassImpl extends AbstractRefClass implements
    AssociationClass {

  AssociationClassImpl(AbstractRepository repository) {
    super(repository);
  }

  @Override
  public org.omg.mof.model.Association createAssociation() throws JmiException {
    TASMofPropertyChangeEvent event = checkCreate();
    AssociationImpl instance =
        new AssociationImpl(mof_getRepository(), this, null);
    addInstance(instance);
    commitCreate(event, instance);
    return instance;
  }

  @Override
  public org.omg.mof.model.Association createAssociation(final String __name,
      final List __qualifiedName, final String __annotation,
      final boolean __isRoot, final boolean __isLeaf,
      final boolean __isAbstract, final VisibilityKind __visibility,
      final boolean __isDerived) throws JmiException {
    TASMofPropertyChangeEvent event = checkCreate();
    AssociationImpl instance =
        new AssociationImpl(mof_getRepository(), this, null, __name,
            __qualifiedName, __annotation, __isRoot, __isLeaf, __isAbstract,
            __visibility, __isDerived);
    addInstance(instance);
    commitCreate(event, instance);
    return instance;
  }

  /**
   * A null list gives a default instance. Otherwise the positions are 0 name, 1 qualified name, 2
   * annotation, 3 to 5 isRoot, isLeaf and isAbstract, 6 visibility and 7 isDerived. A list shorter
   * than eight entries, or a null at any Boolean position, throws.
   */
  @Override
  public RefObject refCreateInstance(final List args) throws JmiException {
    if (args == null) {
      return createAssociation();
    }
    return createAssociation((String) args.get(0), (List) args.get(1),
        (String) args.get(2), ((Boolean) args.get(3)).booleanValue(),
        ((Boolean) args.get(4)).booleanValue(),
        ((Boolean) args.get(5)).booleanValue(), (VisibilityKind) args.get(6),
        ((Boolean) args.get(7)).booleanValue());
  }

  @Override
  public RefObject refMetaObject() {
    return ((ModelPackageImpl) (((TASMofRepository) this.repository)
        .getModelPackage())).getMetaObjectForAssociation();
  }

  @Override
  protected void initDefaults() {
  }

}
