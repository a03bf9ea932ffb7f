/*
 * Fills in default values for the mandatory attributes of a JMI object by walking every structural
 * feature its metaclass declares or inherits. configure dispatches each feature on its
 * meta-object's name and sends unset mandatory attributes to configureDefaultValueForAttribute.
 * That method first uses a default registered on the class proxy, and otherwise asks the abstract
 * per-type hooks that subclasses implement. Class-typed defaults are created by a hook and run
 * back through configure before being assigned, so nested objects are filled depth first.
 */
package com.elnerel.jmi.reflect;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.jmi.reflect.RefEnum;
import javax.jmi.reflect.RefObject;

import org.omg.mof.model.AssociationEnd;
import org.omg.mof.model.Classifier;
import org.omg.mof.model.EnumerationType;
import org.omg.mof.model.ModelElement;
import org.omg.mof.model.MofAttribute;
import org.omg.mof.model.Reference;
import org.omg.mof.model.StructuralFeature;

public abstract class FeaturesDefaultsConfigurator {

  protected org.omg.mof.model.Class structuralFeatureMetaObject;
  /**
   * Meta-object of MOF Class, resolved once here and used to test whether an attribute's type is a
   * class that can be instantiated.
   */
  protected org.omg.mof.model.Class classMetaObject;
  protected AbstractRepository repository;

  public FeaturesDefaultsConfigurator(
    AbstractRepository aRepository) {
    repository = aRepository;
    // Both meta-objects are looked up eagerly, so the repository must already expose its MOF model
    // package when this constructor runs.
    structuralFeatureMetaObject =
      (org.omg.mof.model.Class)repository
        .getMofRepository()
        .getModelPackage()
        .getStructuralFeatureClass()
        .refMetaObject();
    classMetaObject =
      (org.omg.mof.model.Class)repository
        .getMofRepository()
        .getModelPackage()
        .getClassClass()
        .refMetaObject();

  }

  /**
   * Nesting depth of configure calls, raised on entry and lowered on exit; print indents two
   * spaces per level.
   */
  int indent = 0;
  public void configure(RefObject anObject) {
    org.omg.mof.model.Class cl = (org.omg.mof.model.Class)anObject.refMetaObject();
    indent++;
    // Passing true includes subtypes of StructuralFeature, so both Attribute and Reference
    // elements are returned, and the Extended lookup also covers inherited features.
    List features = cl.findElementsByTypeExtended(structuralFeatureMetaObject, true);
    Iterator i = features.iterator();
    while (i.hasNext()) {
      StructuralFeature feature = (StructuralFeature)i.next();
      ModelElement metaObjectOfFeature =
        (ModelElement)feature
          .refMetaObject();
      Classifier typeOfFeature = feature.getType();
      if ("Reference".equals(metaObjectOfFeature.getName())) {
        configureDefaultValueForReference(
          anObject,
          (Reference)feature,
          typeOfFeature);
      } else if ("Attribute".equals(metaObjectOfFeature.getName())) {
        // Only mandatory, unset attributes are defaulted: [1..1] and [1..*] qualify, [0..1] is
        // skipped, and an existing value is kept.
        if (feature.getMultiplicity().getLower() == 1
          && !((AbstractRefFeatured)anObject).hasValue(feature.getName())) {
          configureDefaultValueForAttribute(anObject, feature);
        }
      } else {
        throw new RuntimeException("Unhandled feature: " + metaObjectOfFeature.getName());
      }
    }
    indent--;
  }

  private void configureDefaultValueForReference(
    RefObject anObject,
    Reference aReference,
    Classifier aType) {
    
    AssociationEnd referencedEnd = aReference.getReferencedEnd();
    
    // first check if the default value is already set
    boolean isAlreadyAssigned = ((AbstractRefFeatured) anObject).hasValue(aReference.getName());
    
    // Unset, or multi-valued (upper bound above one, or negative for unbounded) with an empty
    // collection.
    boolean isUnitialized =
      // either the reference has not been assigned
      !isAlreadyAssigned
        || (
      // or it is a multi-valued reference
      (referencedEnd.getMultiplicity().getUpper() > 1 
        || referencedEnd.getMultiplicity().getUpper() < 0
        )
      // and the reference does not have any values
        && ((Collection)anObject.refGetValue(aReference)).size() == 0);
  }

  /**
   * Being public, it can be called directly, in which case no multiplicity or has-value check
   * precedes it.
   */
  public void configureDefaultValueForAttribute(
    RefObject anObject,
    StructuralFeature aFeature) {
    
    Object value = null;
    Classifier type = aFeature.getType();
    ModelElement typeMetaObject = (ModelElement)type.refMetaObject();
    String typeMetaObjectName = typeMetaObject.getName();

    // look up a default value registered with the class proxy of the feature's container
    value = repository.getClassProxyByName(aFeature.getContainer().getName()).getDefault(aFeature.getName());

    if (value == null) {
      // Type names are lowercased first, so Integer and Long both reach the integer hook; other
      // primitive names raise an exception.
      if ("PrimitiveType".equals(typeMetaObjectName)) {
        String typeName = type.getName().toLowerCase();
        if ("integer".equals(typeName) || "long".equals(typeName)) {
          value = getDefaultValueForInteger(anObject, (MofAttribute)aFeature);
        } else if ("string".equals(typeName)) {
          value = getDefaultValueForString(anObject, (MofAttribute)aFeature);
        } else if ("boolean".equals(typeName)) {
          value = getDefaultValueForBoolean(anObject, (MofAttribute)aFeature);
        } else {
          throw new RuntimeException("Unhandled primitive type: " + typeName);
        }

      } else if ("EnumerationType".equals(typeMetaObjectName)) {
        EnumerationType enumType = (EnumerationType)type;
        value = getDefaultValueForEnum(anObject, (MofAttribute)aFeature, enumType);

      } else if (anObject.refGetValue(aFeature) == null) {
        // the feature has not been assigned a meaningful value
        if (type.refIsInstanceOf(classMetaObject, true)) {
          // the type of the feature is a class or a sub-class of class
          if (type.isAbstract()) {
            // An abstract class cannot be instantiated, so the attribute stays null and only a
            // warning is reported.
            repository.warning(
              null,
              "Failed to initialize attribute '"
                + aFeature.getName()
                + "', type is abstract: "
                + type.getName());
          } else {
            // create a default mof object for the attribute type
            RefObject instance = getDefaultValueForObject(anObject, aFeature);
            // The new instance is configured before being attached, so its own mandatory
            // attributes are already filled when it is assigned.
            configure(instance);
            value = instance;
          }
        } else if ("StructureType".equals(typeMetaObjectName)) {
          // structure types are left uninitialized
        } else {
          throw new RuntimeException(
            "Unhandled attribute type: "
              + typeMetaObjectName
              + " / "
              + aFeature.getName());
        }
      }
    }

    // A null value, from an abstract or structure type or a hook returning null, leaves the object
    // untouched.
    if (value != null) {
      // Multi-valued attributes get the default added to their live collection; single-valued ones
      // are set directly.
      if (isMultiValued(aFeature)) {
        Collection c = (Collection)anObject.refGetValue(aFeature);
        if (c != null) {
          c.add(value);
        }
      } else {
        anObject.refSetValue(aFeature, value);
      }
    }

  }

  /**
   * The primitive and enumeration hooks may return null to leave the attribute unset.
   */
  protected abstract Integer getDefaultValueForInteger(RefObject anObject, MofAttribute aFeature);

  protected abstract String getDefaultValueForString(RefObject anObject, MofAttribute aFeature);

  protected abstract Boolean getDefaultValueForBoolean(RefObject anObject, MofAttribute aFeature);

  protected abstract RefEnum getDefaultValueForEnum(
    RefObject anObject,
    MofAttribute aFeature,
    EnumerationType anEnumType);

  /**
   * Its result is passed straight to configure and then assigned.
   */
  protected abstract RefObject getDefaultValueForObject(RefObject anObject, StructuralFeature aFeature);

  private void print(String aString) {
    for (int i = 0; i < indent; i++) {
      System.out.print("  ");
    }
    System.out.println(aString);
  }

  private boolean isMultiValued(StructuralFeature aFeature) {
    int upper = aFeature.getMultiplicity().getUpper();
    // -1 means unbounded, so [0..*] and [1..5] count as multi-valued, while [0..1] and [1..1] do
    // not.
    return upper < 0 || upper > 1;
  }

}
