package com.elnerel.jmi.reflect.xmi;

import com.elnerel.jmi.reflect.AbstractRefBaseObject;
import com.elnerel.jmi.reflect.AbstractRefObject;

import java.util.Arrays;
import java.util.Collection;

import org.omg.mof.model.AssociationEnd;
import org.omg.mof.model.Namespace;
import org.omg.mof.model.Reference;
import org.omg.mof.model.StructuralFeature;

/**
 * A value of a feature read from XMI that is linked once all documents are read:
 * either the object itself, or the xmi.idref of the object within a context.
 */
public class UnresolvedReference {

  private AbstractRefObject referencingObject;
  private String xmiIdRef;
  private AbstractXmiContextId resourceUri;
  private StructuralFeature feature;
  private AbstractXmiContextId baseUri;
  private String lineNumber;
  private AbstractRefBaseObject value;

  public UnresolvedReference(AbstractRefObject aReferencingObject, String anXmiIdRef, AbstractXmiContextId aResourceUri,
                             StructuralFeature aFeature, AbstractXmiContextId aBaseUri, String aLineNumber) {
    referencingObject = aReferencingObject;
    xmiIdRef = anXmiIdRef;
    resourceUri = aResourceUri;
    feature = aFeature;
    baseUri = aBaseUri;
    lineNumber = aLineNumber;
  }

  public UnresolvedReference(AbstractRefObject aReferencingObject, AbstractRefBaseObject aValue, StructuralFeature aFeature) {
    referencingObject = aReferencingObject;
    value = aValue;
    feature = aFeature;
  }

  /**
   * Looks the referenced element up in the context of its resource.
   */
  public void resolve(XmiStore aStore) {
    if (value == null && xmiIdRef != null) {
      XmiContext ctx = aStore.getContext(resourceUri);
      if (ctx != null) {
        value = ctx.getElement(xmiIdRef);
      }
    }
  }

  public boolean canLink() {
    return value != null;
  }

  /**
   * The index of the association end at which the referencing object stands;
   * 0 for an attribute.
   */
  public int getDirection() {
    if (!(feature instanceof Reference)) {
      return 0;
    }
    AssociationEnd exposedEnd = ((Reference)feature).getExposedEnd();
    return exposedEnd.getContainer().getContents().indexOf(exposedEnd) == 0 ? 0 : 1;
  }

  /**
   * Identifies the link: the same for the references of both ends of one link.
   */
  public Object getKey() {
    if (!(feature instanceof Reference)) {
      return Arrays.asList(new Object[] {referencingObject, feature, value});
    }
    Namespace association = ((Reference)feature).getReferencedEnd().getContainer();
    if (getDirection() == 0) {
      return Arrays.asList(new Object[] {association, referencingObject, value});
    }
    return Arrays.asList(new Object[] {association, value, referencingObject});
  }

  /**
   * Sets the value of a single-valued feature, adds it to a multi-valued one.
   */
  public void link() {
    int upper = feature.getMultiplicity().getUpper();
    if (upper >= 0 && upper <= 1) {
      referencingObject.refSetValue(feature.getName(), value);
    } else {
      ((Collection)referencingObject.refGetValue(feature.getName())).add(value);
    }
  }

  public String toString() {
    return "UnresolvedReference[" + referencingObject + "." + feature.getName()
      + (value != null ? " = " + value : " -> " + xmiIdRef + " in " + resourceUri)
      + (baseUri != null ? ", in " + baseUri + " at line " + lineNumber : "") + "]";
  }
}
