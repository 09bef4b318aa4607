// Stand-in for the XQuery engine's xs:float token: the value, and the name of its schema type (null for
// the built-in type). Its kind is 3082.
package weblogic.xml.query.tokens;

import net.sf.saxon.s9api.XdmAtomicValue;

public class FloatToken extends AtomicToken {
  private final float value;
  private final QNameToken typeName;

  public FloatToken(float value, QNameToken typeName) {
    super(new XdmAtomicValue(value), (short) 3082);
    this.value = value;
    this.typeName = typeName;
  }

  public float getFloatValue() {
    return value;
  }

  public QNameToken getTypeQName() {
    return typeName;
  }
}
