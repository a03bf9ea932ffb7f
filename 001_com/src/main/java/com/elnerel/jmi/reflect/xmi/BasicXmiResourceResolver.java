package com.elnerel.jmi.reflect.xmi;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;

/**
 * This resolver supports a single stream implementation.
 */
public class BasicXmiResourceResolver extends AbstractXmiResourceResolver {

  private InputStream inputStream;
  private OutputStream outputStream;

  /**
   * Use null parameter to suppress a direction.
   */
  public BasicXmiResourceResolver(InputStream anInputStream, OutputStream anOutputStream) throws MalformedURLException {
    // A null stream is only reported on use: the matching getter then throws IOException.
    this.inputStream = anInputStream;
    this.outputStream = anOutputStream;
  }

  /**
   * This is error because single stream mode supports only one context. 
   */
  public String getHRef(String anId) throws IOException {
    // Any href implies a second context, which one stream cannot hold.
    throw new IOException("HRef not supported in single stream store");
  }

  /**
   * This is error because single stream mode supports only one context. 
   */
  public AbstractXmiResourceResolver.ElementId newElementId(String anHRef) throws IOException {
    throw new IOException("HRef not supported in single stream store");
  }

  /**
   * This is error because single stream mode supports only one context. 
   */
 public AbstractXmiResourceResolver newResourceResolver(String anHRef) throws IOException {
    throw new IOException("HRef not supported in single stream store");
  }

  public String toString() {
    return "single stream";
  }

  /**
   * Every instance gives the same id text, so all single stream resolvers share one context id
   * value.
   */
  public AbstractXmiContextId getId() {
    return new StringXmiContextId(this.toString());
  }

  public InputStream getInputStream() throws IOException {
    if(inputStream==null) {
      throw new IOException("Read is not supported");
    }
    return inputStream;
  }

  public OutputStream getOutputStream() throws IOException {
    if(outputStream==null) {
      throw new IOException("Write is not supported");
    }
    return outputStream;
  }

}
