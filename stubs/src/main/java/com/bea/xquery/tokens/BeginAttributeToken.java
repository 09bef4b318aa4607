// Stand-in for the older XQuery engine's begin-attribute token (kind 2): the attribute's name and its schema
// type name (may be null).
package com.bea.xquery.tokens;

public class BeginAttributeToken extends NodeToken {
  private final QNameToken name;
  private final QNameToken typeName;

  public BeginAttributeToken(QNameToken name, QNameToken typeName) {
    super(2);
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
    return "<" + (2 == 2 ? "@" : "") + name + ">";
  }
}
