/*
 * Base for XMI writers. setContext binds the context, takes the repository from it and wraps the
 * stream in a SimpleXMLWriter, so it must run before write or close. Namespace and metamodel
 * header values come from the repository, which setRepository can replace.
 */
package com.elnerel.jmi.reflect.xmi;

import com.elnerel.jmi.reflect.AbstractRepository;

import java.io.IOException;
import java.io.PrintStream;
import java.util.List;

/**
 * Xmi is for writing easy.
 */
public abstract class AbstractXMIWriter {

  public void close() throws IOException {
    // writer is only set by setContext, so closing before it throws NullPointerException.
    writer.close();
  }

  protected abstract String getXMIVersion();

  public void setContext(XmiContext aContext, PrintStream aStream) {
    this.context = aContext;
    this.repository = context.getRepository();
    this.writer = new SimpleXMLWriter(aStream);
  }

  public void setRepository(AbstractRepository aRepository) {
    this.repository = aRepository;
  }

  public abstract void write(List anExtent) throws IOException;

  protected String getNamespaceURI() {
    return repository.getNamespaceURI();
  }

  //strategy methods

  /**CARAT*/
  public String getExporter() {
    return "ArcStyler CARAT.MOF";
  }

  /**0.1*/
  public String getExporterVersion() {
    return "0.1";
  }

  protected String getMetamodelName() {
    return repository.getMetamodelName();
  }

  protected String getMetamodelVersion() {
    return repository.getMetamodelVersion();
  }

  protected String getNamespaceName() {
    return repository.getNamespaceName();
  }

  protected XmiContext context;
  private AbstractRepository repository;
  protected XMLWriter writer;

}
