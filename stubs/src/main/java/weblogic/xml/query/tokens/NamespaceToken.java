// Stand-in for the XQuery engine's namespace-declaration token (a prefix bound to a URI on the
// element whose start token it follows; the prefix is "" for the default namespace).
package weblogic.xml.query.tokens;

public class NamespaceToken extends Token {
  private final String prefix;
  private final String uri;

  public NamespaceToken(String prefix, String uri) {
    super(NAMESPACE);
    this.prefix = prefix == null ? "" : prefix;
    this.uri = uri == null ? "" : uri;
  }

  /** A declaration given as a QName: the prefix in the local name, the URI in the namespace (or none). */
  public NamespaceToken(QNameToken qname) {
    this(qname == null ? null : qname.getLocalName(), qname == null ? null : qname.getNamespaceURI());
    this.qname = qname;
    this.givenAsQName = true;
  }

  private QNameToken qname;
  private boolean givenAsQName;

  /** The declaration as a QName: local name the prefix, namespace the URI. */
  public QNameToken getQName() {
    return givenAsQName ? qname : new QNameToken(uri, prefix, "");
  }

  public String getPrefix() {
    return prefix;
  }

  public String getURI() {
    return uri;
  }
}
