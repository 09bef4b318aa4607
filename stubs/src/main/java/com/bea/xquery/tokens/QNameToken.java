// Stand-in for the older XQuery engine's QName token (kind 11): a local name with an optional
// namespace URI.
package com.bea.xquery.tokens;

public class QNameToken extends Token {
  private final StringToken name;
  private final URIToken uri;

  /** uri: null or "" for a name in no namespace. */
  public QNameToken(String localName, String uri) {
    super(11);
    this.name = new StringToken(localName, null);
    this.uri = uri == null || uri.length() == 0 ? null : new URIToken(uri, null);
  }

  public StringToken getName() {
    return name;
  }

  public String getLocalName() {
    return name.getValue();
  }

  public boolean hasURI() {
    return uri != null;
  }

  /** The namespace URI, or null for a name in no namespace. */
  public URIToken getURI() {
    return uri;
  }

  public boolean equals(Object o) {
    if (!(o instanceof QNameToken))
      return false;
    QNameToken q = (QNameToken) o;
    return getLocalName().equals(q.getLocalName())
        && (uri == null ? q.uri == null : q.uri != null && uri.getValue().equals(q.uri.getValue()));
  }

  public int hashCode() {
    return getLocalName().hashCode();
  }

  public String toString() {
    return uri == null ? getLocalName() : "{" + uri.getValue() + "}" + getLocalName();
  }
}
