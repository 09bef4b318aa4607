// Stand-in for the older XQuery engine's xs:integer token (kind 18).
package com.bea.xquery.tokens;

public class IntegerToken extends AtomicToken {
  private final long value;

  public IntegerToken(long value, QNameToken typeName) {
    super(18, typeName);
    this.value = value;
  }

  public long getValue() {
    return value;
  }

  protected Object value() {
    return value;
  }
}
