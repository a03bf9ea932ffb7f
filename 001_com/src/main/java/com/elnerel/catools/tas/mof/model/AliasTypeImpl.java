/*
 * Implements an alias type model element whose feature logic lives in shared static helpers. Each
 * feature method passes this object to a helper in GeneralizableElementImpl, ModelElementImpl,
 * NamespaceImpl or TypedElementImpl, so the behaviour is common with the other element
 * implementations that call them. The value constructor applies initial values through the
 * ordinary setters. The reflective refGetValue and refSetValue dispatch on feature names to those
 * same accessors. The container reported by refImmediateComposite comes from the model package's
 * Contains association, not from a field of this object.
 */
package com.elnerel.catools.tas.mof.model;

import com.elnerel.catools.tas.mof.TASMofRepository;
import com.elnerel.jmi.reflect.AbstractRefClass;
import com.elnerel.jmi.reflect.AbstractRefObject;
import com.elnerel.jmi.reflect.AbstractRepository;

import java.util.Collection;
import java.util.List;

import javax.jmi.reflect.InvalidCallException;
import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.RefFeatured;
import javax.jmi.reflect.RefObject;

import org.omg.mof.model.NameNotFoundException;
import org.omg.mof.model.NameNotResolvedException;
import org.omg.mof.model.VisibilityKind;

/**
 * 
 * AliasType implementation
 * 
 */
public class AliasTypeImpl extends AbstractRefObject implements AliasType {

  /**
   * Builds an empty instance. aMofId is passed to the base unchanged; the class proxy passes null
   * here.
   */
  public AliasTypeImpl(AbstractRepository repository, AbstractRefClass proxy,
      String aMofId) {
    super(repository, proxy, aMofId);
  }

  /**
   * Sets each initial value through the public setters with the inherited doTriggerEvents flag
   * cleared. The flag is restored in the finally block, so a setter that throws still leaves it
   * true for later calls on this object.
   */
  public AliasTypeImpl(AbstractRepository repository, AbstractRefClass proxy,
      String aMofId, String __name, List __qualifiedName, String __annotation,
      boolean __isRoot, boolean __isLeaf, boolean __isAbstract,
      VisibilityKind __visibility) {
    this(repository, proxy, aMofId);
    try {
      doTriggerEvents = false;
      setName(__name);
      // A null qualified name leaves the list as it was created. A non-null one is appended to the
      // list that getQualifiedName returns, because this class has no qualified name setter.
      if (__qualifiedName != null) {
        getQualifiedName().addAll(__qualifiedName);
      }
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
   * The isRoot, isLeaf, isAbstract and visibility accessors below hand this object to
   * GeneralizableElementImpl, which does the actual read or write.
   */
  @Override
  public boolean isRoot() throws JmiException {
    return GeneralizableElementImpl.__isRoot(this);
  }

  @Override
  public void setRoot(boolean newValue) throws JmiException {
    GeneralizableElementImpl.__setRoot(this, newValue);
  }

  @Override
  public boolean isLeaf() throws JmiException {
    return GeneralizableElementImpl.__isLeaf(this);
  }

  @Override
  public void setLeaf(boolean newValue) throws JmiException {
    GeneralizableElementImpl.__setLeaf(this, newValue);
  }

  @Override
  public boolean isAbstract() throws JmiException {
    return GeneralizableElementImpl.__isAbstract(this);
  }

  @Override
  public void setAbstract(boolean newValue) throws JmiException {
    GeneralizableElementImpl.__setAbstract(this, newValue);
  }

  @Override
  public VisibilityKind getVisibility() throws JmiException {
    return GeneralizableElementImpl.__getVisibility(this);
  }

  @Override
  public void setVisibility(VisibilityKind newValue) throws JmiException {
    GeneralizableElementImpl.__setVisibility(this, newValue);
  }

  @Override
  public String getName() throws JmiException {
    return ModelElementImpl.__getName(this);
  }

  @Override
  public void setName(String newValue) throws JmiException {
    ModelElementImpl.__setName(this, newValue);
  }

  /**
   * The value constructor appends to the list returned here, so it relies on that list being the
   * stored one rather than a copy.
   */
  @Override
  public List getQualifiedName() throws JmiException {
    return ModelElementImpl.__getQualifiedName(this);
  }

  @Override
  public String getAnnotation() throws JmiException {
    return ModelElementImpl.__getAnnotation(this);
  }

  @Override
  public void setAnnotation(String newValue) throws JmiException {
    ModelElementImpl.__setAnnotation(this, newValue);
  }

  /**
   * Supertypes are read through GeneralizableElementImpl, but contents are read through
   * NamespaceImpl. refSetValue adds to both of these lists rather than replacing them.
   */
  @Override
  public List getSupertypes() throws JmiException {
    return GeneralizableElementImpl.__getSupertypes(this);
  }

  @Override
  public List getContents() throws JmiException {
    return NamespaceImpl.__getContents(this);
  }

  @Override
  public Collection getRequiredElements() throws JmiException {
    return ModelElementImpl.__getRequiredElements(this);
  }

  @Override
  public org.omg.mof.model.Namespace getContainer() throws JmiException {
    return ModelElementImpl.__getContainer(this);
  }

  @Override
  public void setContainer(org.omg.mof.model.Namespace newValue)
      throws JmiException {
    ModelElementImpl.__setContainer(this, newValue);
  }

  @Override
  public Collection getConstraints() throws JmiException {
    return ModelElementImpl.__getConstraints(this);
  }

  @Override
  public org.omg.mof.model.Classifier getType() throws JmiException {
    return TypedElementImpl.__getType(this);
  }

  @Override
  public void setType(org.omg.mof.model.Classifier newValue)
      throws JmiException {
    TypedElementImpl.__setType(this, newValue);
  }

  /**
   * The extended lookups use the generalizable helpers, while lookupElement, resolveQualifiedName,
   * findElementsByType and nameIsValid below use the namespace helpers.
   */
  @Override
  public List allSupertypes() throws JmiException {
    return GeneralizableElementImpl.__allSupertypes(this);
  }

  @Override
  public org.omg.mof.model.ModelElement lookupElementExtended(String __name)
      throws JmiException, NameNotFoundException {
    return GeneralizableElementImpl.__lookupElementExtended(this, __name);
  }

  @Override
  public List findElementsByTypeExtended(org.omg.mof.model.Class __ofType,
      boolean __includeSubtypes) throws JmiException {
    return GeneralizableElementImpl.__findElementsByTypeExtended(this, __ofType,
        __includeSubtypes);
  }

  @Override
  public org.omg.mof.model.ModelElement lookupElement(String __name)
      throws JmiException, NameNotFoundException {
    return NamespaceImpl.__lookupElement(this, __name);
  }

  @Override
  public org.omg.mof.model.ModelElement resolveQualifiedName(List __qualifiedName)
      throws JmiException, NameNotResolvedException {
    return NamespaceImpl.__resolveQualifiedName(this, __qualifiedName);
  }

  @Override
  public List findElementsByType(org.omg.mof.model.Class __ofType,
      boolean __includeSubtypes) throws JmiException {
    return NamespaceImpl.__findElementsByType(this, __ofType, __includeSubtypes);
  }

  @Override
  public boolean nameIsValid(String __proposedName) throws JmiException {
    return NamespaceImpl.__nameIsValid(this, __proposedName);
  }

  @Override
  public Collection findRequiredElements(Collection __kinds, boolean __recursive)
      throws JmiException {
    return ModelElementImpl.__findRequiredElements(this, __kinds, __recursive);
  }

  @Override
  public boolean isRequiredBecause(org.omg.mof.model.ModelElement __otherElement,
      String __reason) throws JmiException {
    return ModelElementImpl.__isRequiredBecause(this, __otherElement, __reason);
  }

  @Override
  public boolean isFrozen() throws JmiException {
    return ModelElementImpl.__isFrozen(this);
  }

  @Override
  public boolean isVisible(org.omg.mof.model.ModelElement __otherElement)
      throws JmiException {
    return ModelElementImpl.__isVisible(this, __otherElement);
  }

  /**
   * Asks the model package's Contains association for this object's container, and returns null
   * when no Contains link names one.
   */
  @Override
  public RefFeatured refImmediateComposite() {
    RefObject composite =
        ((ContainsImpl) ((TASMofRepository) this.mof_getRepository())
            .getModelPackage().getContains()).getContainer(this);
    if (composite != null) {
      return composite;
    }
    return null;
  }

  /**
   * Single-valued features are replaced through their setters after a cast, so a wrongly typed
   * value throws ClassCastException. A null value for isRoot, isLeaf or isAbstract fails when it
   * is unboxed. qualifiedName and requiredElements can be read but are not listed here, so setting
   * them throws InvalidCallException like any unknown name.
   */
  @Override
  public void refSetValue(String featureName, Object value)
      throws JmiException {
    if ("isRoot".equals(featureName)) {
      setRoot(((Boolean) value).booleanValue());
    } else if ("isLeaf".equals(featureName)) {
      setLeaf(((Boolean) value).booleanValue());
    } else if ("isAbstract".equals(featureName)) {
      setAbstract(((Boolean) value).booleanValue());
    } else if ("visibility".equals(featureName)) {
      setVisibility((VisibilityKind) value);
    } else if ("name".equals(featureName)) {
      setName((String) value);
    } else if ("annotation".equals(featureName)) {
      setAnnotation((String) value);
    } else if ("supertypes".equals(featureName)) {
      // For a multi-valued feature, the value is appended to the existing list from refGetValue
      // rather than substituted for it. Two calls therefore add two entries.
      Collection c = (Collection) refGetValue("supertypes");
      c.add(value);
    } else if ("contents".equals(featureName)) {
      Collection c = (Collection) refGetValue("contents");
      c.add(value);
    } else if ("container".equals(featureName)) {
      setContainer((org.omg.mof.model.Namespace) value);
    } else if ("constraints".equals(featureName)) {
      Collection c = (Collection) refGetValue("constraints");
      c.add(value);
    } else if ("type".equals(featureName)) {
      setType((org.omg.mof.model.Classifier) value);
    } else {
      throw new InvalidCallException(featureName, this,
          "no such feature: " + featureName);
    }
  }

  /**
   * Boolean features are boxed with Boolean.valueOf, and every other feature is returned as its
   * getter gives it. Any name not listed, including a null name, falls through to
   * InvalidCallException.
   */
  @Override
  public Object refGetValue(String featureName) throws JmiException {
    if ("isRoot".equals(featureName)) {
      return Boolean.valueOf(isRoot());
    } else if ("isLeaf".equals(featureName)) {
      return Boolean.valueOf(isLeaf());
    } else if ("isAbstract".equals(featureName)) {
      return Boolean.valueOf(isAbstract());
    } else if ("visibility".equals(featureName)) {
      return getVisibility();
    } else if ("name".equals(featureName)) {
      return getName();
    } else if ("qualifiedName".equals(featureName)) {
      return getQualifiedName();
    } else if ("annotation".equals(featureName)) {
      return getAnnotation();
    } else if ("supertypes".equals(featureName)) {
      return getSupertypes();
    } else if ("contents".equals(featureName)) {
      return getContents();
    } else if ("requiredElements".equals(featureName)) {
      return getRequiredElements();
    } else if ("container".equals(featureName)) {
      return getContainer();
    } else if ("constraints".equals(featureName)) {
      return getConstraints();
    } else if ("type".equals(featureName)) {
      return getType();
    } else {
      throw new InvalidCallException(featureName, this,
          "no such feature: " + featureName);
    }
  }

}
