// Stand-in for the XQuery engine's token factory: makes QName tokens from a lexical name
// ("prefix:local" or "local") resolved against a namespace lookup, or from a javax QName.
package weblogic.xml.query.tokens;

import java.util.Map;

import javax.xml.namespace.QName;

public class TokenFactory {
  private final Map<String, String> namespaces;

  /** namespaces: prefix to URI, used to resolve prefixed names (may be null). */
  public TokenFactory(Map<String, String> namespaces) {
    this.namespaces = namespaces;
  }

  public QNameToken createQName(String lexicalName) {
    int colon = lexicalName.indexOf(':');
    if (colon < 0)
      return new QNameToken("", lexicalName, "");
    String prefix = lexicalName.substring(0, colon);
    String uri = namespaces != null ? namespaces.get(prefix) : null;
    return new QNameToken(uri, lexicalName.substring(colon + 1), prefix);
  }

  public QNameToken createQName(QName name) {
    return new QNameToken(name.getNamespaceURI(), name.getLocalPart(), name.getPrefix());
  }

  public QNameToken createQName(String localName, String namespaceURI) {
    return new QNameToken(namespaceURI, localName, "");
  }

  public BeginElementToken createBeginElement(QNameToken name,
      weblogic.xml.query.schema.XMLSchemaType type) {
    return new BeginElementToken(name, type);
  }

  public Token createEndElement() {
    return new Token(Token.END_ELEMENT);
  }

  /** A text node holding the atomic value of the token (an atomic or text token). */
  public TextToken createText(Token value) {
    if (value instanceof TextToken)
      return (TextToken) value;
    return new TextToken((AtomicToken) value);
  }

  public StringToken createString(String value) {
    return new StringToken(value);
  }

  // Tokens of a document read from a token reader (element and attribute types given by name).

  public BeginElementToken createBeginElement(QNameToken name, QNameToken typeName) {
    return new BeginElementToken(name, typeName);
  }

  public BeginAttributeToken createBeginAttribute(QNameToken name, QNameToken typeName) {
    return new BeginAttributeToken(name, typeName);
  }

  public Token createEndAttribute() {
    return new Token(Token.END_ATTRIBUTE);
  }

  public BeginDocumentToken createBeginDocument(URIToken version, URIToken baseURI, StringToken encoding) {
    return new BeginDocumentToken(version, baseURI, encoding);
  }

  public Token createEndDocument() {
    return new Token(Token.END_DOCUMENT);
  }

  public CommentToken createComment(StringToken text) {
    return new CommentToken(text.getStringValue());
  }

  /** A namespace declaration: the prefix in the name's local name, the URI in its namespace. */
  public NamespaceToken createNamespace(QNameToken prefixAndURI) {
    return new NamespaceToken(prefixAndURI);
  }

  public PIToken createPI(QNameToken target, StringToken data) {
    return new PIToken(target, data);
  }

  public UntypedAtomicToken createUntypedAtomic(char[] text) {
    return new UntypedAtomicToken(text);
  }

  public StringToken createString(String value, QNameToken typeName) {
    return new StringToken(value, typeName);
  }

  public URIToken createURI(String value) {
    return new URIToken(value, null);
  }

  public URIToken createURI(String value, QNameToken typeName) {
    return new URIToken(value, typeName);
  }

  public Base64Token createBase64(byte[] value, QNameToken typeName) {
    return new Base64Token(value, typeName);
  }

  public HexBinaryToken createHexBinary(byte[] value, QNameToken typeName) {
    return new HexBinaryToken(value, typeName);
  }

  public BooleanToken createBoolean(boolean value, QNameToken typeName) {
    return new BooleanToken(value, typeName);
  }

  public DecimalToken createDecimal(java.math.BigDecimal value, QNameToken typeName) {
    return new DecimalToken(value, typeName);
  }

  public DoubleToken createDouble(double value, QNameToken typeName) {
    return new DoubleToken(value, typeName);
  }

  public FloatToken createFloat(float value, QNameToken typeName) {
    return new FloatToken(value, typeName);
  }

  public IntegerToken createInteger(long value, QNameToken typeName) {
    return new IntegerToken(value, typeName);
  }

  public StringToken createString(char[] value) {
    return new StringToken(new String(value));
  }
}
