/*
 * Implements a data type classifier on top of ClassifierImpl, adding a full constructor, the
 * container lookup and the reflective get and set dispatch. refGetValue and refSetValue translate
 * feature names into the inherited typed accessors and box or unbox the three boolean flags. The
 * container comes from the Contains association of the repository's model package.
 */
package com.elnerel.catools.tas.mof.model;

import com.elnerel.jmi.reflect.AbstractRefClass;
import com.elnerel.jmi.reflect.AbstractRepository;

import java.util.Collection;

import javax.jmi.reflect.InvalidCallException;
import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefFeatured;

public class DataTypeImpl extends ClassifierImpl
implements DataType
{


  public DataTypeImpl(
    AbstractRepository repository,
    AbstractRefClass proxy,
    String aMofId)
  {
    super(repository, proxy, aMofId);

  }


  /**
   * Sets the name, annotation, three flags and visibility in one step; a null qualified name list
   * adds nothing, and a non-null one is appended.
   */
  public DataTypeImpl(
    AbstractRepository repository,
    AbstractRefClass proxy,
    String aMofId,
    String __name,
    java.util.List __qualifiedName,
    String __annotation,
    boolean __isRoot,
    boolean __isLeaf,
    boolean __isAbstract,
    org.omg.mof.model.VisibilityKind __visibility)
  {
      this(repository, proxy, aMofId);

    try
    {
      // Restored in finally, so an exception from a setter still leaves the flag true afterwards.
      doTriggerEvents = false;

      setName(__name);

      if(__qualifiedName != null)
        getQualifiedName().addAll(__qualifiedName);


      setAnnotation(__annotation);


      setRoot(__isRoot);


      setLeaf(__isLeaf);


      setAbstract(__isAbstract);


      setVisibility(__visibility);

    } finally {
      doTriggerEvents = true;
    }

  }


  /**
   * Returns the Namespace linked through Contains, or null for a data type that has no container.
   */
  public RefFeatured refImmediateComposite()
  {
    org.omg.mof.model.Namespace container =
      ((com.elnerel.catools.tas.mof.model.ContainsImpl) ((com.elnerel.catools.tas.mof.TASMofRepository)mof_getRepository()).getModelPackage().getContains()).getContainer(this);

    if(container != null)
      return container;

    return null;
  }


  /**
   * The flags expect a Boolean, and the other single-valued features expect their setter's type;
   * any other type throws ClassCastException. "supertypes", "contents" and "constraints" append
   * the value to the collection that refGetValue returns. Read-only names such as "qualifiedName"
   * and "requiredElements" throw InvalidCallException.
   */
  public void refSetValue(String featureName, Object value)
  throws JmiException
  {
    if("isRoot".equals(featureName))
      setRoot((Boolean)value);
    else if("isLeaf".equals(featureName))
      setLeaf((Boolean)value);
    else if("isAbstract".equals(featureName))
      setAbstract((Boolean)value);
    else if("visibility".equals(featureName))
      setVisibility((org.omg.mof.model.VisibilityKind)value);
    else if("name".equals(featureName))
      setName((String)value);
    else if("annotation".equals(featureName))
      setAnnotation((String)value);
    else if("supertypes".equals(featureName))
    {
      final Collection c = (Collection)refGetValue("supertypes");
      c.add(value);
    }
    else if("contents".equals(featureName))
    {
      final Collection c = (Collection)refGetValue("contents");
      c.add(value);
    }
    else if("container".equals(featureName))
      setContainer((org.omg.mof.model.Namespace)value);
    else if("constraints".equals(featureName))
    {
      final Collection c = (Collection)refGetValue("constraints");
      c.add(value);
    }
    else
      throw new InvalidCallException(featureName, this,
        "no such feature: " + featureName);
  }


  /**
   * Flags come back as newly created Boolean objects, so callers must compare them with equals,
   * not ==; unknown names throw InvalidCallException.
   */
  public Object refGetValue(String featureName) throws JmiException
  {
    if("isRoot".equals(featureName))
      return new Boolean(isRoot());
    else if("isLeaf".equals(featureName))
      return new Boolean(isLeaf());
    else if("isAbstract".equals(featureName))
      return new Boolean(isAbstract());
    else if("visibility".equals(featureName))
      return getVisibility();
    else if("name".equals(featureName))
      return getName();
    else if("qualifiedName".equals(featureName))
      return getQualifiedName();
    else if("annotation".equals(featureName))
      return getAnnotation();
    else if("supertypes".equals(featureName))
      return getSupertypes();
    else if("contents".equals(featureName))
      return getContents();
    else if("requiredElements".equals(featureName))
      return getRequiredElements();
    else if("container".equals(featureName))
      return getContainer();
    else if("constraints".equals(featureName))
      return getConstraints();
    else
      throw new InvalidCallException(featureName, this,
        "no such feature: " + featureName);
  }


}
