// Stand-in for the XQuery engine's text-node token: its content is an atomic (string) value.
package weblogic.xml.query.tokens;

public class TextToken extends Token {
  private final AtomicToken content;

  public TextToken(AtomicToken content) {
    super(TEXT);
    this.content = content;
  }

  public TextToken(String text) {
    this(new StringToken(text));
  }

  public AtomicToken getContent() {
    return content;
  }
}
