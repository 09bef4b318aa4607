// Stand-in for the older XQuery engine's node token: a token that starts or is a node (begin
// element/attribute/document, text, comment, processing instruction), with the node's identity
// when the stream carries one (null otherwise).
package com.bea.xquery.tokens;

public class NodeToken extends Token {
  private Object id;

  public NodeToken(int kind) {
    super(kind);
  }

  public Object getID() {
    return id;
  }

  public void setID(Object id) {
    this.id = id;
  }
}
