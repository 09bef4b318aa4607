// Stand-in for the older XQuery engine's xs:anyURI token (kind 21).
package com.bea.xquery.tokens;

public class URIToken extends AtomicToken {
  private final String value;

  public URIToken(String value, QNameToken typeName) {
    super(21, typeName);
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  protected Object value() {
    return value;
  }
}
