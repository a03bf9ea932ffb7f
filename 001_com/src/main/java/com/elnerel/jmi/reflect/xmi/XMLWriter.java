/*
 * Abstract output target for XML text, written token by token: tags are opened, given attributes
 * and contents, and closed by name. Warnings and named enterRule/leaveRule pairs let callers mark
 * which production rule is emitting output.
 */
package com.elnerel.jmi.reflect.xmi;

import java.io.IOException;

public interface XMLWriter {

  /**
   * The caller supplies the quote character that delimits the value.
   */
  public void attribute(String name, String value, char quote) throws IOException;

  public void attributeValue(String value) throws IOException;

  public void close() throws IOException;

  public void closeTag(String name) throws IOException;

  public void comment(String text) throws IOException;

  public void contents(String text) throws IOException;

  public void endAttribute() throws IOException;

  public void openAttribute(String name) throws IOException;

  public void openContents() throws IOException;

  public void openTag(String name) throws IOException;

  public void preamble(String text) throws IOException;

  public void write(String text) throws IOException;
  
  public void warning(String message) throws IOException;

  public void enterRule(String ruleIdentifier) throws IOException;

  public void leaveRule(String ruleIdentifier) throws IOException;

}
