// Stand-in for the older XQuery engine's xs:base64Binary token (kind 12).
package com.bea.xquery.tokens;

public class Base64Token extends AtomicToken {
  private final byte[] value;

  public Base64Token(byte[] value, QNameToken typeName) {
    super(12, typeName);
    this.value = value;
  }

  public byte[] getValue() {
    return value;
  }

  protected Object value() {
    return value;
  }
}
