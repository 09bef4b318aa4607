// Stand-in for the older XQuery engine's namespace declaration token (kind 8): the declared
// prefix travels as the QName's local part ("" for the default namespace), the URI as its URI.
package com.bea.xquery.tokens;

public class NamespaceToken extends Token {
  private final QNameToken qname;

  public NamespaceToken(QNameToken qname) {
    super(8);
    this.qname = qname;
  }

  public QNameToken getQName() {
    return qname;
  }
}
