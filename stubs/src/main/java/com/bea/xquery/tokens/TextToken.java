// Stand-in for the older XQuery engine's text node token (kind 10), holding its character data.
package com.bea.xquery.tokens;

public class TextToken extends NodeToken {
  private final PCDataToken content;

  public TextToken(PCDataToken content) {
    super(10);
    this.content = content;
  }

  public PCDataToken getContent() {
    return content;
  }

  public String toString() {
    return content.toString();
  }
}
