package com.elnerel.jmi.reflect.xmi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.net.URL;

/**
 * This resolver is used for multi file coupled elements.
 * This resolver uses URL class for resource identification.
 */
public class DefaultXmiResourceResolver extends AbstractXmiResourceResolver {

  private URL url;

  public DefaultXmiResourceResolver(URL aURL) {
    this.url = aURL;
  }

  /**
   * The result is <code>contextIdentifier|elementId</code>
   */
  public String getHRef(String anId) {
    // For example, url file:/a/b.xmi and id X1 give "file:/a/b.xmi|X1".
    return url.toString() + "|" + anId;
  }

  /**
   * Splits an href of the form <code>location|elementId</code>.
   * The location is resolved against this resolver's URL and becomes the context id.
   * Without a <code>|</code> the whole href is the location and
   * <code>elementId=null</code>.
   */
  public ElementId newElementId(String anHRef) throws IOException {
    // Only the first '|' splits; everything after it, including any further '|', is the element
    // id. The location resolves against url, so "c.xmi|X1" from file:/a/b.xmi gives context
    // file:/a/c.xmi and element X1.
    int p = anHRef.indexOf('|');
    if (p < 0) {
      return new ElementId(new StringXmiContextId(new URL(url, anHRef).toString()), null);
    }
    return new ElementId(new StringXmiContextId(new URL(url, anHRef.substring(0, p)).toString()), anHRef.substring(p + 1));
  }

  /**
   * This is used to request specific resources. For example a search path.
   */
  public AbstractXmiResourceResolver newResourceResolver(String anHRef) throws IOException {
    // The element id part is dropped; only the location picks the new resolver.
    int p = anHRef.indexOf('|');
    if (p < 0) {
      return new DefaultXmiResourceResolver(new URL(url, anHRef));
    }
    return new DefaultXmiResourceResolver(new URL(url, anHRef.substring(0, p)));
  }

  public String toString() {
    return String.valueOf(url);
  }

  public AbstractXmiContextId getId() {
    return new StringXmiContextId(this.toString());
  }

  public InputStream getInputStream() throws IOException {
    return getUrl().openConnection().getInputStream();
  }

  public OutputStream getOutputStream() throws IOException {
    try {
      // Writing needs a URL that maps to a file. A URI syntax failure becomes an IOException
      // carrying only its message.
      return new FileOutputStream(new File(getUrl().toURI()));
    } catch (URISyntaxException ex) {
      throw new IOException(ex.getMessage());
    }
  }

  public URL getUrl() {
    return url;
  }

}
