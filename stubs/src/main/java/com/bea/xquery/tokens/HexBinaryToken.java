// Stand-in for the older XQuery engine's xs:hexBinary token (kind 17).
package com.bea.xquery.tokens;

public class HexBinaryToken extends AtomicToken {
  private final byte[] value;

  public HexBinaryToken(byte[] value, QNameToken typeName) {
    super(17, typeName);
    this.value = value;
  }

  public byte[] getValue() {
    return value;
  }

  protected Object value() {
    return value;
  }
}
