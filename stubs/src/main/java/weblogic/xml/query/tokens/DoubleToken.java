// Stand-in for the XQuery engine's xs:double token: the value, and the name of its schema type (null for
// the built-in type). Its kind is 3080.
package weblogic.xml.query.tokens;

import net.sf.saxon.s9api.XdmAtomicValue;

public class DoubleToken extends AtomicToken {
  private final double value;
  private final QNameToken typeName;

  public DoubleToken(double value, QNameToken typeName) {
    super(new XdmAtomicValue(value), (short) 3080);
    this.value = value;
    this.typeName = typeName;
  }

  public double getDoubleValue() {
    return value;
  }

  public QNameToken getTypeQName() {
    return typeName;
  }
}
