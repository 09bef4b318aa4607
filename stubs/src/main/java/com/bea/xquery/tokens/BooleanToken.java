// Stand-in for the older XQuery engine's xs:boolean token (kind 13).
package com.bea.xquery.tokens;

public class BooleanToken extends AtomicToken {
  private final boolean value;

  public BooleanToken(boolean value, QNameToken typeName) {
    super(13, typeName);
    this.value = value;
  }

  public boolean getValue() {
    return value;
  }

  protected Object value() {
    return value;
  }
}
