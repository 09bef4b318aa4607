// Stand-in for the XQuery engine's xs:string token.
package weblogic.xml.query.tokens;

import net.sf.saxon.s9api.XdmAtomicValue;

public class StringToken extends AtomicToken {
  public StringToken(String value) {
    super(new XdmAtomicValue(value));
    this.typeName = null;
  }

  /** An xs:string value (kind 3091) of the named schema type (null for xs:string itself). */
  public StringToken(String value, QNameToken typeName) {
    super(new XdmAtomicValue(value), (short) 3091);
    this.typeName = typeName;
  }

  private final QNameToken typeName;

  public QNameToken getTypeQName() {
    return typeName;
  }
}
