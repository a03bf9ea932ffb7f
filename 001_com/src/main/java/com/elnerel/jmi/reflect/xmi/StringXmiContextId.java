package com.elnerel.jmi.reflect.xmi;

/**
 * A context id given by a string, for example the URL of a resource.
 */
public class StringXmiContextId extends AbstractXmiContextId {

  private String id;

  public StringXmiContextId(String anId) {
    this.id = anId;
  }

  public boolean equals(Object anObject) {
    return (anObject instanceof StringXmiContextId) && id.equals(((StringXmiContextId)anObject).id);
  }

  public int hashCode() {
    return id.hashCode();
  }

  public String toString() {
    return id;
  }
}
