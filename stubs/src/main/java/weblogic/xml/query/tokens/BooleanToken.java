// Stand-in for the XQuery engine's xs:boolean token: the value, and the name of its schema type (null for
// the built-in type). Its kind is 3076.
package weblogic.xml.query.tokens;

import net.sf.saxon.s9api.XdmAtomicValue;

public class BooleanToken extends AtomicToken {
  private final boolean value;
  private final QNameToken typeName;

  public BooleanToken(boolean value, QNameToken typeName) {
    super(new XdmAtomicValue(value), (short) 3076);
    this.value = value;
    this.typeName = typeName;
  }

  public boolean getBooleanValue() {
    return value;
  }

  public QNameToken getTypeQName() {
    return typeName;
  }
}
