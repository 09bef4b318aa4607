// Stand-in for the older XQuery engine's processing instruction token (kind 9): target and data.
package com.bea.xquery.tokens;

public class PIToken extends NodeToken {
  private final QNameToken target;
  private final PCDataToken content;

  public PIToken(QNameToken target, PCDataToken content) {
    super(9);
    this.target = target;
    this.content = content;
  }

  public QNameToken getQName() {
    return target;
  }

  public PCDataToken getContent() {
    return content;
  }
}
