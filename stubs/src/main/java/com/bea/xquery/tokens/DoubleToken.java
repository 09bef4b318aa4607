// Stand-in for the older XQuery engine's xs:double token (kind 15).
package com.bea.xquery.tokens;

public class DoubleToken extends AtomicToken {
  private final double value;

  public DoubleToken(double value, QNameToken typeName) {
    super(15, typeName);
    this.value = value;
  }

  public double getValue() {
    return value;
  }

  protected Object value() {
    return value;
  }
}
