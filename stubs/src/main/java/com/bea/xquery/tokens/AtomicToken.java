// Stand-in for the older XQuery engine's atomic value token: a value of a kind (12..34) with its
// schema type name (may be null).
package com.bea.xquery.tokens;

public abstract class AtomicToken extends Token {
  private final QNameToken typeName;

  protected AtomicToken(int kind, QNameToken typeName) {
    super(kind);
    this.typeName = typeName;
  }

  public QNameToken getTypeQName() {
    return typeName;
  }

  /** The value as a Java object. */
  protected abstract Object value();

  public String toString() {
    return String.valueOf(value());
  }
}
