package com.elnerel.jmi.util;

/**
 * Implementation of command line option.
 *
 */
public class Option {

  public String key;
  public String value;
  /**
   * next option in the chain
   */
  public Option next;

  public Option(String aKey, String aValue) {
    key = aKey;
    value = aValue;
  }

  /**
   * Builds a chain of options from the arguments starting at the given index.
   *
   * @param anArgs  arguments of the form key=value
   * @param anIndex index of the argument for this option
   */
  public Option(String[] anArgs, int anIndex) {
    // An empty array leaves key and value null; otherwise anIndex must be below the array length.
    // Each later argument becomes the next link, so the chain keeps argument order.
    if (anArgs.length > 0) {
      init(anArgs[anIndex]);
    }
    if (anIndex + 1 < anArgs.length) {
      next = new Option(anArgs, anIndex + 1);
    }
  }

  /**
   * Debugging output.
   */
  public void dump() {
    System.out.println(key + ":" + value);
    if (next != null) {
      next.dump();
    }
  }

  /**
   * Returns the first option with the given key, or a new option with the default value.
   *
   * @param aKey     key to look for
   * @param aDefault value used if the key is not found
   * @return         the matching or new option
   */
  public Option getFirst(String aKey, String aDefault) {
    // Returns the earliest match in the chain. The default option is not linked into the chain.
    if (aKey.equals(key)) {
      return this;
    }
    if (next != null) {
      return next.getFirst(aKey, aDefault);
    }
    return new Option(aKey, aDefault);
  }

  /**
   * Parses an argument of the form key=value.
   *
   * @param anArg argument to parse
   */
  public void init(String anArg) {
    int pos = anArg.indexOf('=');
    // Without '=', key and value stay as they were. Example: "out=a=b" gives key "out" and value
    // "a=b".
    if (pos > 0) { // an empty key is not allowed
      key = anArg.substring(0, pos);
      value = anArg.substring(pos + 1);
    }
  }

}
