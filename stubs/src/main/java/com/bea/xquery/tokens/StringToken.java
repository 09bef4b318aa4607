// Stand-in for the older XQuery engine's xs:string token (kind 20).
package com.bea.xquery.tokens;

public class StringToken extends AtomicToken {
  private final String value;

  public StringToken(String value, QNameToken typeName) {
    super(20, typeName);
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  protected Object value() {
    return value;
  }
}
