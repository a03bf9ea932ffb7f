/*
 * Acts as the class proxy that creates MOF Class objects for a repository and reports their
 * meta-object. Both create methods follow one order: checkCreate yields an event before the
 * instance exists, a ClassImpl is built with this proxy and a null MofId, addInstance registers
 * it, and commitCreate receives the event with the new instance. refCreateInstance sends the
 * reflective call to one of the two create methods.
 */
package com.elnerel.catools.tas.mof.model;

import com.elnerel.catools.tas.mof.TASMofRepository;
import com.elnerel.catools.tas.mof.event.TASMofPropertyChangeEvent;
import com.elnerel.jmi.reflect.AbstractRefClass;
import com.elnerel.jmi.reflect.AbstractRepository;

import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefObject;

import org.omg.mof.model.ClassClass;
import org.omg.mof.model.VisibilityKind;

public class ClassClassImpl 
	extends AbstractRefClass 
	implements ClassClass 
{
	/**
	 * Package-private, so only code in this package can build the proxy.
	 */
	ClassClassImpl(AbstractRepository repository)
	{
		super(repository);
	}


  public org.omg.mof.model.Class createClass()
	throws JmiException
  {
    TASMofPropertyChangeEvent event = checkCreate();
    ClassImpl instance = new ClassImpl(
    	mof_getRepository(), 
    	this,
    	null
    );
    addInstance(instance);
    commitCreate(event, instance);
    return instance;
  }

  public org.omg.mof.model.Class createClass(
    String __name,   
    java.util.List __qualifiedName,   
    String __annotation,   
    boolean __isRoot,   
    boolean __isLeaf,   
    boolean __isAbstract,   
    VisibilityKind __visibility,   
    boolean __isSingleton
  )
    throws JmiException
  {
    TASMofPropertyChangeEvent event = checkCreate();
    ClassImpl instance = new ClassImpl(
    	mof_getRepository(), 
    	this,
    	null,
        __name,
        __qualifiedName,
        __annotation,
        __isRoot,
        __isLeaf,
        __isAbstract,
        __visibility,
        __isSingleton
    );
    addInstance(instance);
    commitCreate(event, instance);
    return instance;
  }

  public RefObject refCreateInstance(java.util.List args)
    throws JmiException
  {
    // Null selects the no-argument form; otherwise args must hold eight values in the typed
    // parameters' order, and a short list, a wrong type or a null Boolean at indexes 3 to 5 throws
    // before checkCreate runs.
    if (args == null)
    {
      return createClass(); 
    }
    else
    {
      return createClass(
        (String)args.get (0),
        (java.util.List)args.get (1),
        (String)args.get (2),
        ((Boolean)args.get (3)).booleanValue(),
        ((Boolean)args.get (4)).booleanValue(),
        ((Boolean)args.get (5)).booleanValue(),
        (VisibilityKind)args.get (6),
        ((Boolean)args.get (7)).booleanValue()
      );
    }
  }

  public RefObject refMetaObject()
  {
    return ((ModelPackageImpl)((TASMofRepository)repository).getModelPackage())
    	.getMetaObjectForClass();
  }

  protected void initDefaults() {}

}
