// Stand-in for the older XQuery engine's character data token (kind 19): the characters of a text,
// comment or processing instruction.
package com.bea.xquery.tokens;

public class PCDataToken extends Token {
  private final char[] value;

  public PCDataToken(char[] value) {
    super(19);
    this.value = value;
  }

  public char[] getValue() {
    return value;
  }

  /** The number of characters. */
  public int getLength() {
    return value.length;
  }

  public String toString() {
    return new String(value);
  }
}
