// Stand-in for the XQuery engine's xs:decimal token: the value, and the name of its schema type (null for
// the built-in type). Its kind is 3079.
package weblogic.xml.query.tokens;

import net.sf.saxon.s9api.XdmAtomicValue;

public class DecimalToken extends AtomicToken {
  private final java.math.BigDecimal value;
  private final QNameToken typeName;

  public DecimalToken(java.math.BigDecimal value, QNameToken typeName) {
    super(new XdmAtomicValue(value), (short) 3079);
    this.value = value;
    this.typeName = typeName;
  }

  public java.math.BigDecimal getDecimalValue() {
    return value;
  }

  public QNameToken getTypeQName() {
    return typeName;
  }
}
