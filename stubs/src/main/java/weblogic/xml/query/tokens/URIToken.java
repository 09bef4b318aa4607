// Stand-in for the XQuery engine's xs:anyURI token: the value, and the name of its schema type (null for
// the built-in type). Its kind is 3074.
package weblogic.xml.query.tokens;

public class URIToken extends AtomicToken {
  private final String value;
  private final QNameToken typeName;

  public URIToken(String value, QNameToken typeName) {
    super(lexical(value, net.sf.saxon.s9api.ItemType.ANY_URI), (short) 3074);
    this.value = value;
    this.typeName = typeName;
  }

  public String getURIValue() {
    return value;
  }

  public QNameToken getTypeQName() {
    return typeName;
  }
}
