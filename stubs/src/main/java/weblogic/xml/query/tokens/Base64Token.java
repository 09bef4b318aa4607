// Stand-in for the XQuery engine's xs:base64Binary token: the value, and the name of its schema type (null for
// the built-in type). Its kind is 3075.
package weblogic.xml.query.tokens;

public class Base64Token extends AtomicToken {
  private final byte[] value;
  private final QNameToken typeName;

  public Base64Token(byte[] value, QNameToken typeName) {
    super(lexical(java.util.Base64.getEncoder().encodeToString(value), net.sf.saxon.s9api.ItemType.BASE64_BINARY), (short) 3075);
    this.value = value;
    this.typeName = typeName;
  }

  public byte[] getBase64Value() {
    return value;
  }

  public QNameToken getTypeQName() {
    return typeName;
  }
}
