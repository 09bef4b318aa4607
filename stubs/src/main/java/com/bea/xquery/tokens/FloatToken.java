// Stand-in for the older XQuery engine's xs:float token (kind 16).
package com.bea.xquery.tokens;

public class FloatToken extends AtomicToken {
  private final float value;

  public FloatToken(float value, QNameToken typeName) {
    super(16, typeName);
    this.value = value;
  }

  public float getValue() {
    return value;
  }

  protected Object value() {
    return value;
  }
}
