/*
 * Streams XML piece by piece, keeping a stack of open elements that sets indentation and decides
 * how each element is closed. openTag writes the start of a tag and pushes it, attributes,
 * contents or child tags follow, and closeTag pops the top element. Text and attribute values pass
 * through XmlUtilities.replaceCharacters.
 */
package com.elnerel.jmi.reflect.xmi;

import java.io.IOException;
import java.io.PrintStream;
import java.util.Stack;

/**
 * Writes indented XML elements, attributes and text to a stream.
 */
public class SimpleXMLWriter implements XMLWriter {

  public SimpleXMLWriter(PrintStream aStream) {
    writer = new IndentWriter(aStream);
  }

  public SimpleXMLWriter() {
    writer = new IndentWriter();
  }

  public void attribute(String aName, String aValue, char aQuoteChar) throws IOException {
    // Writes a whole attribute in one call with the given quote character, unlike the
    // openAttribute, attributeValue, endAttribute sequence.
    writer.rawPrint(" " + aName + " = " + aQuoteChar + XmlUtilities.replaceCharacters(aValue) + aQuoteChar);
  }

  public void attributeValue(String aValue) throws IOException {
    // Values of one open attribute are joined by single spaces: values a and b give "a b".
    if (isFirstAttributeValue) isFirstAttributeValue = false;
    else writer.rawPrint(" ");
    writer.rawPrint(XmlUtilities.replaceCharacters(aValue));
  }

  public void close() {
    writer.close();
  }

  public void closeTag(String aName) throws IOException {
    // Closes whatever is on top of the stack; the passed name is not compared.
    if (currentElement() != null) {
      currentElement().close();
      elements.pop();
      writer.unindent();
    } else {
      throw new RuntimeException("no open element?");
    }
  }

  public void comment(String aComment) throws IOException {
    writer.rawPrint("\n");
    writer.rawPrint("<!-- "
      + XmlUtilities.replaceCharacters(aComment)
      + " -->\n"
    );
  }

  public void contents(String aText) throws IOException {
    // Ends the start tag with '>' before the text, so contents must directly follow the tag and
    // its attributes.
    writer.rawPrint(">");
    writer.rawPrint(XmlUtilities.replaceCharacters(aText));
    if (currentElement() != null) currentElement().hasText();
  }

  protected Element currentElement() {
    if (elements.size() == 0) return null;
    return (Element) elements.peek();
  }

  public void enableRuleDebugging(boolean aValue) {
    ruleDebugging = aValue;
  }

  public void endAttribute() throws IOException {
    writer.rawPrint("\"");
  }

  public void enterRule(String aRule) throws IOException {
    // Rule entry and exit markers are written into the output itself, around the rule's text.
    if (ruleDebugging) writer.rawPrint("§" + aRule + "(");
  }

  public void leaveRule(String aRule) throws IOException {
    if (ruleDebugging) writer.rawPrint(")" + aRule);
  }

  public void openAttribute(String aName) throws IOException {
    writer.rawPrint(" " + aName + " = \"");
    isFirstAttributeValue = true;
  }

  public void openContents() throws IOException {
    writer.rawPrint(">");
    if (currentElement() != null) currentElement().hasText();
  }

  public void openTag(String aName) throws IOException {
    // Each start tag begins on a new line, and a child is indented one step past its parent.
    writer.rawPrint("\n");
    if (currentElement() != null) {
      writer.indent();
    }
    writer.print("<" + aName);
    // Marks the parent as having a child, so its end tag later goes on its own line.
    if (currentElement() != null) currentElement().hasElement();
    elements.push(new Element(aName));
  }

  public void preamble(String aPreamble) throws IOException {
    writer.rawPrint("<?xml " + aPreamble + "?>\n");
  }

  public void warning(String aWarning) {
  }

  public void write(String aString) throws IOException {
    writer.rawPrint(XmlUtilities.replaceCharacters(aString));
  }

  private class Element {
    Element(String aName) {
      super();
      name = aName;
    }

    void close() throws IOException {
      // After child elements the end tag goes on a new indented line, after text alone it follows
      // inline, and an element with neither closes itself, as in <a/>.
      if (hasElement) {
        writer.rawPrint("\n");
        writer.print("</" + name + ">");
      } else if (hasText || hasElement) {
        writer.rawPrint("</" + name + ">");
      } else {
        writer.rawPrint("/>");
      }
    }

    public void hasElement() {
      hasElement = true;
    }

    public void hasText() {
      hasText = true;
    }

    boolean hasElement;
    boolean hasText;
    String name;
  }


  private Stack elements = new Stack();
  private boolean hasContent;
  private boolean isFirstAttributeValue;
  private boolean ruleDebugging = false;
  private IndentWriter writer;
}
