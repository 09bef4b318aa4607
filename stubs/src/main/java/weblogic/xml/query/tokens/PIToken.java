// Stand-in for the XQuery engine's processing-instruction token as its token factory makes it: the
// target as a QName and the data as a string.
package weblogic.xml.query.tokens;

public class PIToken extends ProcessingInstructionToken {
  private final QNameToken name;

  public PIToken(QNameToken name, StringToken content) {
    super(name == null ? null : name.getLocalName(), content == null ? null : content.getStringValue());
    this.name = name;
  }

  public QNameToken getQName() {
    return name;
  }

  public StringToken getStringContent() {
    return new StringToken(getData());
  }
}
