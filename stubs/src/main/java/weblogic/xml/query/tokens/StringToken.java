// Stand-in for the XQuery engine's xs:string token.
package weblogic.xml.query.tokens;

import net.sf.saxon.s9api.XdmAtomicValue;

public class StringToken extends AtomicToken {
  public StringToken(String value) {
    super(new XdmAtomicValue(value));
  }
}
