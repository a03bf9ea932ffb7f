/*
 * Class proxy that creates enumeration types and registers them. Each factory call runs
 * checkCreate first, which yields a change event, then builds the instance, calls addInstance and
 * hands the event and instance to commitCreate. refCreateInstance reaches the same two factories
 * from a positional argument list.
 */
package com.elnerel.catools.tas.mof.model;

import com.elnerel.catools.tas.mof.event.TASMofPropertyChangeEvent;
import com.elnerel.jmi.reflect.AbstractRefClass;
import com.elnerel.jmi.reflect.AbstractRepository;

import java.util.List;

import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefObject;

import org.omg.mof.model.EnumerationTypeClass;

public class EnumerationTypeClassImpl extends AbstractRefClass
implements EnumerationTypeClass
{


  EnumerationTypeClassImpl(
    AbstractRepository repository)
  {
    super(repository);
  }


  protected void initDefaults()
  {

  }


  /**
   * Passes null as the id. The order checkCreate, addInstance, commitCreate must stay, since
   * commitCreate consumes the event that checkCreate returned.
   */
  public org.omg.mof.model.EnumerationType createEnumerationType()
  throws JmiException
  {
    final TASMofPropertyChangeEvent event = checkCreate();
    final EnumerationTypeImpl instance =
      new EnumerationTypeImpl(
        mof_getRepository(),
        this,
        null);

    addInstance(instance);

    commitCreate(event, instance);

    return instance;
  }


  public org.omg.mof.model.EnumerationType createEnumerationType(
    String __name, 
    java.util.List __qualifiedName, 
    String __annotation, 
    boolean __isRoot, 
    boolean __isLeaf, 
    boolean __isAbstract, 
    org.omg.mof.model.VisibilityKind __visibility, 
    java.util.List __labels)
  throws JmiException
  {
    final TASMofPropertyChangeEvent event = checkCreate();
    final EnumerationTypeImpl instance =
      new EnumerationTypeImpl(
        mof_getRepository(),
        this,
        null,
        __name, __qualifiedName, __annotation, __isRoot, __isLeaf, __isAbstract, __visibility, __labels);

    addInstance(instance);

    commitCreate(event, instance);

    return instance;
  }


  /**
   * A null list selects the empty factory. Otherwise positions 0 to 7 are read as name, qualified
   * name, annotation, isRoot, isLeaf, isAbstract, visibility and labels. A list of seven entries
   * throws IndexOutOfBoundsException, and a null at position 3, 4 or 5 throws NullPointerException
   * on booleanValue.
   */
  public RefObject refCreateInstance(List args)
  throws JmiException
  {
    if(args == null)
      return createEnumerationType();
    else
      return createEnumerationType(
        (String)args.get(0),
        (List)args.get(1),
        (String)args.get(2),
        ((Boolean)args.get(3)).booleanValue(),
        ((Boolean)args.get(4)).booleanValue(),
        ((Boolean)args.get(5)).booleanValue(),
        (org.omg.mof.model.VisibilityKind)args.get(6),
        (List)args.get(7));
  }


  public RefObject refMetaObject()
  {
    return ((com.elnerel.catools.tas.mof.model.ModelPackageImpl) ((com.elnerel.catools.tas.mof.TASMofRepository)repository).getModelPackage()).getMetaObjectForEnumerationType();
  }


}
