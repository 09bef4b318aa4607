// Stand-in for the XQuery engine's atomic-value token. Here the value is a Saxon atomic value.
package weblogic.xml.query.tokens;

import net.sf.saxon.s9api.XdmAtomicValue;

public class AtomicToken extends Token {
  private final XdmAtomicValue value;

  public AtomicToken(XdmAtomicValue value) {
    super(ATOMIC);
    this.value = value;
  }

  /** A typed value: kind is the token kind of its type (see the typed token classes). */
  protected AtomicToken(XdmAtomicValue value, short kind) {
    super(kind);
    this.value = value;
  }

  /** The value of the given type written in its lexical form. */
  protected static XdmAtomicValue lexical(String text, net.sf.saxon.s9api.ItemType type) {
    try {
      return new XdmAtomicValue(text, type);
    } catch (net.sf.saxon.s9api.SaxonApiException e) {
      throw new IllegalArgumentException(e.getMessage(), e);
    }
  }

  public XdmAtomicValue getValue() {
    return value;
  }

  public String getStringValue() {
    return value.getStringValue();
  }

  /** The value in the lexical form of its type. */
  public String serialize() {
    return value.getStringValue();
  }

  /** The value as untyped text (its lexical form). */
  public char[] getUntypedAtomicValue() {
    return getStringValue().toCharArray();
  }
}
