/*
 * Implements a constraint model element whose expression, language and evaluation policy are
 * stored as named values on the featured base object, while its constrained elements and container
 * are looked up through associations of the repository's model package. Each typed accessor hands
 * off to a static helper that takes the constraint as a parameter, so the same code works for any
 * Constraint that is an AbstractRefFeatured. The reflective refGetValue and refSetValue map
 * feature names onto these accessors, and the full constructor fills every attribute while
 * doTriggerEvents is cleared.
 */
package com.elnerel.catools.tas.mof.model;

import com.elnerel.jmi.reflect.AbstractRefBaseObject;
import com.elnerel.jmi.reflect.AbstractRefClass;
import com.elnerel.jmi.reflect.AbstractRefFeatured;
import com.elnerel.jmi.reflect.AbstractRepository;

import java.util.Collection;

import javax.jmi.reflect.InvalidCallException;
import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefFeatured;

public class ConstraintImpl extends ModelElementImpl
implements Constraint
{


  /**
   * Only passes the repository, class proxy and id up the chain; no attribute is set here.
   */
  public ConstraintImpl(
    AbstractRepository repository,
    AbstractRefClass proxy,
    String aMofId)
  {
    super(repository, proxy, aMofId);

  }


  /**
   * Builds a constraint with all its attributes in one step; a non-null qualified name list is
   * appended to the current one, and a null list adds nothing.
   */
  public ConstraintImpl(
    AbstractRepository repository,
    AbstractRefClass proxy,
    String aMofId,
    String __name,
    java.util.List __qualifiedName,
    String __annotation,
    String __expression,
    String __language,
    org.omg.mof.model.EvaluationKind __evaluationPolicy)
  {
      this(repository, proxy, aMofId);

    try
    {
      // The setters run with doTriggerEvents cleared; the finally block sets it back to true even
      // if a setter or cast throws, so later changes run with it set.
      doTriggerEvents = false;

      setName(__name);

      if(__qualifiedName != null)
        getQualifiedName().addAll(__qualifiedName);


      setAnnotation(__annotation);


      setExpression(__expression);


      setLanguage(__language);


      setEvaluationPolicy(__evaluationPolicy);

    } finally {
      doTriggerEvents = true;
    }

  }


  /**
   * Reads the value stored under "expression"; throws ClassCastException if __this is not an
   * AbstractRefFeatured or the stored value is not a String.
   */
  public static String __getExpression(Constraint __this) throws JmiException
  {
    return (String)((AbstractRefFeatured)__this).getValue("expression");
  }


  public String getExpression() throws JmiException
  {
    return __getExpression(this);
  }

  /**
   * Writes under the same "expression" key that __getExpression reads, so both must keep the same
   * spelling.
   */
  public static void __setExpression(com.elnerel.catools.tas.mof.model.Constraint __this, String newValue) throws JmiException
  {
    ((AbstractRefFeatured)__this).setValue(
      "expression", newValue);
  }


  public void setExpression(String newValue) throws JmiException
  {
    __setExpression(this, newValue);
  }


  public static String __getLanguage(Constraint __this) throws JmiException
  {
    return (String)((AbstractRefFeatured)__this).getValue("language");
  }


  public String getLanguage() throws JmiException
  {
    return __getLanguage(this);
  }

  public static void __setLanguage(com.elnerel.catools.tas.mof.model.Constraint __this, String newValue) throws JmiException
  {
    ((AbstractRefFeatured)__this).setValue(
      "language", newValue);
  }


  public void setLanguage(String newValue) throws JmiException
  {
    __setLanguage(this, newValue);
  }


  public static org.omg.mof.model.EvaluationKind __getEvaluationPolicy(Constraint __this) throws JmiException
  {
    return (org.omg.mof.model.EvaluationKind)((AbstractRefFeatured)__this).getValue("evaluationPolicy");
  }


  public org.omg.mof.model.EvaluationKind getEvaluationPolicy() throws JmiException
  {
    return __getEvaluationPolicy(this);
  }

  public static void __setEvaluationPolicy(com.elnerel.catools.tas.mof.model.Constraint __this, org.omg.mof.model.EvaluationKind newValue) throws JmiException
  {
    ((AbstractRefFeatured)__this).setValue(
      "evaluationPolicy", newValue);
  }


  public void setEvaluationPolicy(org.omg.mof.model.EvaluationKind newValue) throws JmiException
  {
    __setEvaluationPolicy(this, newValue);
  }


  /**
   * Not stored on the object: the repository must be a TASMofRepository, whose model package's
   * Constrains association supplies the elements linked to this constraint.
   */
  public static Collection __getConstrainedElements(Constraint __this) throws JmiException
  {
    return ((com.elnerel.catools.tas.mof.TASMofRepository) ((AbstractRefBaseObject)__this).mof_getRepository()).getModelPackage().getConstrains().getConstrainedElement(__this);
  }


  public Collection getConstrainedElements() throws JmiException
  {
    return __getConstrainedElements(this);
  }


  /**
   * The owner is the Namespace linked to this element through the Contains association; with no
   * such link, getContainer returns null and so does this method.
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
   * Single-valued features cast the value and call their setter, so a value of the wrong type
   * throws ClassCastException. The multi-valued "constraints" and "constrainedElements" add one
   * value to the collection that refGetValue returns; setting "constraints" twice leaves both
   * entries. "qualifiedName" and "requiredElements" can be read but not set here, so they fall
   * through to InvalidCallException.
   */
  public void refSetValue(String featureName, Object value)
  throws JmiException
  {
    if("name".equals(featureName))
      setName((String)value);
    else if("annotation".equals(featureName))
      setAnnotation((String)value);
    else if("expression".equals(featureName))
      setExpression((String)value);
    else if("language".equals(featureName))
      setLanguage((String)value);
    else if("evaluationPolicy".equals(featureName))
      setEvaluationPolicy((org.omg.mof.model.EvaluationKind)value);
    else if("container".equals(featureName))
      setContainer((org.omg.mof.model.Namespace)value);
    else if("constraints".equals(featureName))
    {
      final Collection c = (Collection)refGetValue("constraints");
      c.add(value);
    }
    else if("constrainedElements".equals(featureName))
    {
      final Collection c = (Collection)refGetValue("constrainedElements");
      c.add(value);
    }
    else
      throw new InvalidCallException(featureName, this,
        "no such feature: " + featureName);
  }


  /**
   * Each known name maps to its getter; any other name, including null, throws
   * InvalidCallException, since "name".equals(null) is false.
   */
  public Object refGetValue(String featureName) throws JmiException
  {
    if("name".equals(featureName))
      return getName();
    else if("qualifiedName".equals(featureName))
      return getQualifiedName();
    else if("annotation".equals(featureName))
      return getAnnotation();
    else if("expression".equals(featureName))
      return getExpression();
    else if("language".equals(featureName))
      return getLanguage();
    else if("evaluationPolicy".equals(featureName))
      return getEvaluationPolicy();
    else if("requiredElements".equals(featureName))
      return getRequiredElements();
    else if("container".equals(featureName))
      return getContainer();
    else if("constraints".equals(featureName))
      return getConstraints();
    else if("constrainedElements".equals(featureName))
      return getConstrainedElements();
    else
      throw new InvalidCallException(featureName, this,
        "no such feature: " + featureName);
  }


}
