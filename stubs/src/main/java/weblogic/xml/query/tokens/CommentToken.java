// Stand-in for the XQuery engine's comment-node token.
package weblogic.xml.query.tokens;

public class CommentToken extends Token {
  private final String text;

  public CommentToken(String text) {
    super(COMMENT);
    this.text = text;
  }

  public String getText() {
    return text;
  }

  /** The comment's text as a string token. */
  public StringToken getStringContent() {
    return new StringToken(text);
  }
}
