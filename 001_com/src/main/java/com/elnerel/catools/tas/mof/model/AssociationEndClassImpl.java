/*
 * Creates association end instances in the repository and supplies their meta object. Both create
 * methods run checkCreate and construct the end with a null MOF id. They then register it with
 * addInstance and finally call commitCreate with the event and the instance. The full create takes
 * navigability, aggregation, multiplicity and changeability rather than the root, leaf and
 * abstract flags of the other classes.
 */
package com.elnerel.catools.tas.mof.model;

import com.elnerel.catools.tas.mof.TASMofRepository;
import com.elnerel.catools.tas.mof.event.TASMofPropertyChangeEvent;
import com.elnerel.jmi.reflect.AbstractRefClass;
import com.elnerel.jmi.reflect.AbstractRepository;

import java.util.List;

import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefObject;

import org.omg.mof.model.AggregationKind;
import org.omg.mof.model.AssociationEndClass;
import org.omg.mof.model.MultiplicityType;

/**
 * 
 * AssociationEndClass implementation
 * 
 */
public class AssociationEndClassImpl extends AbstractRefClass implements
    AssociationEndClass {

  AssociationEndClassImpl(AbstractRepository repository) {
    super(repository);
  }

  @Override
  public org.omg.mof.model.AssociationEnd createAssociationEnd()
      throws JmiException {
    TASMofPropertyChangeEvent event = checkCreate();
    AssociationEndImpl instance =
        new AssociationEndImpl(mof_getRepository(), this, null);
    addInstance(instance);
    commitCreate(event, instance);
    return instance;
  }

  @Override
  public org.omg.mof.model.AssociationEnd createAssociationEnd(
      final String __name, final List __qualifiedName,
      final String __annotation, final boolean __isNavigable,
      final AggregationKind __aggregation, final MultiplicityType __multiplicity,
      final boolean __isChangeable) throws JmiException {
    TASMofPropertyChangeEvent event = checkCreate();
    AssociationEndImpl instance =
        new AssociationEndImpl(mof_getRepository(), this, null, __name,
            __qualifiedName, __annotation, __isNavigable, __aggregation,
            __multiplicity, __isChangeable);
    addInstance(instance);
    commitCreate(event, instance);
    return instance;
  }

  /**
   * With a null list, a default end is created. Otherwise the positions are 0 name, 1 qualified
   * name, 2 annotation, 3 isNavigable, 4 aggregation kind, 5 multiplicity and 6 isChangeable.
   * Seven entries are needed, and a null at 3 or 6 fails when it is unboxed.
   */
  @Override
  public RefObject refCreateInstance(final List args) throws JmiException {
    if (args == null) {
      return createAssociationEnd();
    }
    return createAssociationEnd((String) args.get(0), (List) args.get(1),
        (String) args.get(2), ((Boolean) args.get(3)).booleanValue(),
        (AggregationKind) args.get(4), (MultiplicityType) args.get(5),
        ((Boolean) args.get(6)).booleanValue());
  }

  @Override
  public RefObject refMetaObject() {
    // Needs a TASMofRepository whose model package is a ModelPackageImpl, or the casts throw
    // ClassCastException.
    return ((ModelPackageImpl) (((TASMofRepository) this.repository)
        .getModelPackage())).getMetaObjectForAssociationEnd();
  }

  @Override
  protected void initDefaults() {
  }

}
