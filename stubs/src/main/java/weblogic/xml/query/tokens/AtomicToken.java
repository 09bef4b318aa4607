// Stand-in for the XQuery engine's atomic-value token. Here the value is a Saxon atomic value.
package weblogic.xml.query.tokens;

import net.sf.saxon.s9api.XdmAtomicValue;

public class AtomicToken extends Token {
  private final XdmAtomicValue value;

  public AtomicToken(XdmAtomicValue value) {
    super(ATOMIC);
    this.value = value;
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
}
