// Stand-in for the older XQuery engine's begin-element token (kind 1): the element's name and its schema
// type name (may be null).
package com.bea.xquery.tokens;

public class BeginElementToken extends NodeToken {
  private final QNameToken name;
  private final QNameToken typeName;

  public BeginElementToken(QNameToken name, QNameToken typeName) {
    super(1);
    this.name = name;
    this.typeName = typeName;
  }

  public QNameToken getQName() {
    return name;
  }

  public QNameToken getTypeQName() {
    return typeName;
  }

  public String toString() {
    return "<" + (1 == 2 ? "@" : "") + name + ">";
  }
}
