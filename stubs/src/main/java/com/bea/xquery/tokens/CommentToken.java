// Stand-in for the older XQuery engine's comment token (kind 7).
package com.bea.xquery.tokens;

public class CommentToken extends NodeToken {
  private final PCDataToken content;

  public CommentToken(PCDataToken content) {
    super(7);
    this.content = content;
  }

  public PCDataToken getContent() {
    return content;
  }
}
