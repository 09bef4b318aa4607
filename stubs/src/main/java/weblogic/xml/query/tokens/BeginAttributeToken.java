// Stand-in for the XQuery engine's start-of-attribute token: the attribute's name. It is followed
// by the value (text tokens) and an END_ATTRIBUTE token.
package weblogic.xml.query.tokens;

public class BeginAttributeToken extends Token {
  private final QNameToken name;

  public BeginAttributeToken(QNameToken name) {
    super(BEGIN_ATTRIBUTE);
    this.name = name;
    this.typeName = null;
  }

  /** An attribute of the named schema type (null for an untyped one). */
  public BeginAttributeToken(QNameToken name, QNameToken typeName) {
    super(BEGIN_ATTRIBUTE);
    this.name = name;
    this.typeName = typeName;
  }

  private final QNameToken typeName;

  public QNameToken getTypeQName() {
    return typeName;
  }

  public QNameToken getQName() {
    return name;
  }
}
