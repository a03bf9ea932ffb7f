package com.elnerel.jmi.reflect.xmi;

import java.io.IOException;
import java.io.PrintStream;

/**
 * I write characters to a stream and deal with indenting.
 */

public class IndentWriter {

  /**
   * I create a new IndentWriter to write indented output to the given 
   * stream.
   */
  public IndentWriter(PrintStream aStream) {
    super();
    stream = aStream;
  }

  /** 
   * I create a new IndentWriter to write indented output to
   * stdout.
   */
  public IndentWriter() {
  }
  
  /**
   * I close the stream.
   */
  public void close() {
    stream.flush();
    // Standard out and standard error are flushed but left open for the rest of the program.
    if (stream != System.out && stream != System.err) {
      stream.close();
    }
  }

  /**
   * Increase the level of indentation for the next lines written.
   */
  public void indent() {
    // Each level is two spaces. unindent does not stop at zero, and a negative level prints no
    // spaces.
    indent += 2;
  }

  /**
   * I print the given text to the output stream,
   * indented at the current level of indentation.
   */
  public void print(String aText) throws IOException {
    for (int i = 0; i < indent; i++) stream.print(" ");
    stream.print(aText);
    stream.flush();
    // PrintStream keeps I/O failures to itself; checkError after the flush turns them into an
    // IOException. The error flag stays set, so every later write throws too.
    if (stream.checkError()) throw new IOException("Write error");
  }

  /**
   * I print the given text and a newline to the output stream,
   * indented at the current level of indentation.
   */
  public void println(String aText) throws IOException {
    // The newline goes after the text, so the next print starts at column zero and indents again.
    print(aText + "\n");
  }

  /**
   * Write the given text without any indentation.
   */
  public void rawPrint(String aText) throws IOException {
    stream.print(aText);
    stream.flush();
    if (stream.checkError()) throw new IOException("Write error");
  }

  /**
   * Decrease the level of indentation for the next lines written.
   */
  public void unindent() {
    indent -= 2;
  }
  
  /**
   * The no-argument constructor relies on this default to write to standard output.
   */
  private PrintStream stream = System.out;
  private int indent;

}
