// Stand-in for the XQuery engine's QName token: namespace URI, local name and the prefix it was
// written with. Two QName tokens are equal when URI and local name are.
package weblogic.xml.query.tokens;

import javax.xml.namespace.QName;

public class QNameToken extends Token {
  private final String namespaceURI;
  private final String localName;
  private final String prefix;

  public QNameToken(String namespaceURI, String localName, String prefix) {
    super(ATOMIC);
    this.namespaceURI = namespaceURI == null ? "" : namespaceURI;
    this.localName = localName;
    this.prefix = prefix == null ? "" : prefix;
  }

  /** The local name, as an xs:string token. */
  public StringToken getName() {
    return new StringToken(localName);
  }

  public String getLocalName() {
    return localName;
  }

  public String getNamespaceURI() {
    return namespaceURI;
  }

  public String getPrefix() {
    return prefix;
  }

  public QName asQName() {
    return new QName(namespaceURI, localName, prefix);
  }

  public boolean equals(Object o) {
    return o instanceof QNameToken && ((QNameToken) o).namespaceURI.equals(namespaceURI)
        && ((QNameToken) o).localName.equals(localName);
  }

  public int hashCode() {
    return namespaceURI.hashCode() * 31 + localName.hashCode();
  }

  public String toString() {
    return prefix.length() > 0 ? prefix + ":" + localName : localName;
  }

  /** The namespace URI as a URI token, or null for a name in no namespace. */
  public URIToken getURI() {
    return namespaceURI.length() == 0 ? null : new URIToken(namespaceURI, null);
  }
}
