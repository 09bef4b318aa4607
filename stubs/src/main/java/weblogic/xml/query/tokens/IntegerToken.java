// Stand-in for the XQuery engine's xs:integer token: the value, and the name of its schema type (null for
// the built-in type). Its kind is 3089.
package weblogic.xml.query.tokens;

import net.sf.saxon.s9api.XdmAtomicValue;

public class IntegerToken extends AtomicToken {
  private final long value;
  private final QNameToken typeName;

  public IntegerToken(long value, QNameToken typeName) {
    super(new XdmAtomicValue(value), (short) 3089);
    this.value = value;
    this.typeName = typeName;
  }

  public long getIntegerValue() {
    return value;
  }

  public QNameToken getTypeQName() {
    return typeName;
  }
}
