package com.elnerel.jmi.reflect.xmi;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * This is the base XML resource resolver. 
 */
public abstract class AbstractXmiResourceResolver {

  /**
   * This pairs a context id with an element id; either may be null, as listed at newElementId.
   */
  public static class ElementId {
    protected ElementId(AbstractXmiContextId aContextId, String anElementId) {
      super();
      this.contextId = aContextId;
      this.elementId = anElementId;
    }

    public AbstractXmiContextId contextId;
    public String elementId;
  }

  /**
   * <br>For an element in same context the result is 
   * <br><code>anId</code>
   * <br>For an element not found in the context this is 
   * <br><code>contextIdentifier|elementId</code>
   */
  public abstract String getHRef(String anId) throws IOException;

  /**
   * Make that href! For an element in same context the result has 
   * <br><code>contextId=null</code>, <code>elementId=anId</code>. 
   * <br>For an element not found in the context this is 
   * <br><code>contextId=anHRef</code>, <code>elementId=null</code>. 
   * <br>For an element in a new context this is 
   * <br><code>contextId=newLocation</code>, <code>elementId=null</code>. 
   * <br>For an element in a context with element this is 
   * <br><code>contextId=hrefPart</code>, <code>elementId=elementId</code>. 
   * <br>This is a string of the requesting caller.
   * <br>The element id identifies the sub result of the context.
   */
  public abstract ElementId newElementId(String anHRef) throws IOException;

  /**
   * This is used to request specific resources. For example a search path.
   */
  public abstract AbstractXmiResourceResolver newResourceResolver(String anLocation) throws IOException;

  /**
   * This is the flat object is equivalent to this object but has no links to the repository context an its elements.
   */
  public abstract AbstractXmiContextId getId() throws IOException;

   /**
    * A resolver that cannot serve a direction throws IOException here.
    */
   public abstract InputStream getInputStream() throws IOException;
   public abstract OutputStream getOutputStream() throws IOException;

}
