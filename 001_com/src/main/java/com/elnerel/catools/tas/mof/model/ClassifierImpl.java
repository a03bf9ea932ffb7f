/*
 * Implements a MOF Classifier element on GeneralizableElementImpl, exposing its attributes,
 * references and container by feature name for reflective access. Its feature set matches that of
 * ClassImpl except that isSingleton is absent, so asking for it here raises InvalidCallException.
 */
package com.elnerel.catools.tas.mof.model;

import com.elnerel.catools.tas.mof.TASMofRepository;
import com.elnerel.jmi.reflect.AbstractRefClass;
import com.elnerel.jmi.reflect.AbstractRepository;

import java.util.Collection;

import javax.jmi.reflect.InvalidCallException;
import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefFeatured;
import javax.jmi.reflect.RefObject;

public class ClassifierImpl 
	extends GeneralizableElementImpl
	implements Classifier
{
	public ClassifierImpl(
		AbstractRepository repository,
		AbstractRefClass proxy,
		String aMofId
	)
	{
		super(repository, proxy, aMofId);
	}
	
	public ClassifierImpl(
		AbstractRepository repository,
		AbstractRefClass proxy,
		String aMofId,
		String __name,
		java.util.List __qualifiedName,
		String __annotation,
		boolean __isRoot,
		boolean __isLeaf,
		boolean __isAbstract,
		org.omg.mof.model.VisibilityKind __visibility
	)
	{
		// After the base constructor, the initial values are applied with doTriggerEvents false,
		// and the finally block restores true even when a setter throws.
		this(repository, proxy, aMofId);
		try
		{
			doTriggerEvents = false;
			setName(__name);
			// Null means no qualified name; otherwise the elements are appended to the list
			// getQualifiedName returns.
			if(__qualifiedName != null) {
				getQualifiedName().addAll(__qualifiedName);
			}
			setAnnotation(__annotation);
			setRoot(__isRoot);
			setLeaf(__isLeaf);
			setAbstract(__isAbstract);
			setVisibility(__visibility);
		}
		finally { doTriggerEvents = true; }
	}
	
  /**
   * Looks up the container through the model package's Contains association rather than a field;
   * null means no container.
   */
  public RefFeatured refImmediateComposite()
  {
    RefObject composite = 
    	((ContainsImpl)((TASMofRepository)mof_getRepository()).getModelPackage()
      		.getContains())
      				.getContainer(this
      				);
    if (composite != null)
    		return composite;
    	else  return null;              
  }
  
    /**
     * Names are matched by calling equals on each literal, so a null featureName falls through to
     * InvalidCallException. The multi-valued features supertypes, contents and constraints add the
     * value to the collection from refGetValue; for example two calls with contents add two
     * elements. Boolean features cast and unbox value, so a null or non-Boolean value throws.
     */
    public void refSetValue(
        String featureName,
        Object value
    ) throws JmiException {
        if("isRoot".equals(featureName)) {
            this.setRoot(((Boolean)(value)).booleanValue());
        } else if("isLeaf".equals(featureName)) {
            this.setLeaf(((Boolean)(value)).booleanValue());
        } else if("isAbstract".equals(featureName)) {
            this.setAbstract(((Boolean)(value)).booleanValue());
        } else if("visibility".equals(featureName)) {
            this.setVisibility((org.omg.mof.model.VisibilityKind)(value));
        } else if("name".equals(featureName)) {
            this.setName((String)(value));
        } else if("annotation".equals(featureName)) {
            this.setAnnotation((String)(value));
        } else if("supertypes".equals(featureName)) {
            Collection c = (Collection)refGetValue("supertypes");
            c.add(value);
        } else if("contents".equals(featureName)) {
            Collection c = (Collection)refGetValue("contents");
            c.add(value);
        } else if("container".equals(featureName)) {
            this.setContainer((org.omg.mof.model.Namespace)(value));
        } else if("constraints".equals(featureName)) {
            Collection c = (Collection)refGetValue("constraints");
            c.add(value);
        } else {
            throw new InvalidCallException(
                featureName, this, "no such feature: " + featureName
            );
        }
    }

    /**
     * Read side of refSetValue: it also accepts qualifiedName and requiredElements, which
     * refSetValue rejects, and it boxes Boolean attributes before returning them.
     */
    public Object refGetValue(
        String featureName
    ) throws JmiException {
        if("isRoot".equals(featureName)) {
            return new Boolean(isRoot());
        } else if("isLeaf".equals(featureName)) {
            return new Boolean(isLeaf());
        } else if("isAbstract".equals(featureName)) {
            return new Boolean(isAbstract());
        } else if("visibility".equals(featureName)) {
            return getVisibility();
        } else if("name".equals(featureName)) {
            return getName();
        } else if("qualifiedName".equals(featureName)) {
            return getQualifiedName();
        } else if("annotation".equals(featureName)) {
            return getAnnotation();
        } else if("supertypes".equals(featureName)) {
            return getSupertypes();
        } else if("contents".equals(featureName)) {
            return getContents();
        } else if("requiredElements".equals(featureName)) {
            return getRequiredElements();
        } else if("container".equals(featureName)) {
            return getContainer();
        } else if("constraints".equals(featureName)) {
            return getConstraints();
        } else {
            throw new InvalidCallException(
                featureName, this, "no such feature: " + featureName
            );
        }
     }
}
