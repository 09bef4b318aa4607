// Stand-in for the XQuery engine's xs:hexBinary token: the value, and the name of its schema type (null for
// the built-in type). Its kind is 3088.
package weblogic.xml.query.tokens;

public class HexBinaryToken extends AtomicToken {
  private final byte[] value;
  private final QNameToken typeName;

  public HexBinaryToken(byte[] value, QNameToken typeName) {
    super(lexical(java.util.HexFormat.of().withUpperCase().formatHex(value), net.sf.saxon.s9api.ItemType.HEX_BINARY), (short) 3088);
    this.value = value;
    this.typeName = typeName;
  }

  public byte[] getHexBinaryValue() {
    return value;
  }

  public QNameToken getTypeQName() {
    return typeName;
  }
}
