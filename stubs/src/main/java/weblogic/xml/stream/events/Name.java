// Stand-in for the application server's XML name (weblogic.xml.stream.events.Name): a namespace
// URI, local name and prefix, each may be null.
package weblogic.xml.stream.events;

import org.apache.xmlbeans.xml.stream.XMLName;

public class Name implements XMLName {
  private final String uri;
  private final String local;
  private final String prefix;

  public Name(String localName) {
    this(null, localName, null);
  }

  public Name(String namespaceUri, String localName) {
    this(namespaceUri, localName, null);
  }

  public Name(String namespaceUri, String localName, String prefix) {
    this.uri = namespaceUri;
    this.local = localName;
    this.prefix = prefix;
  }

  public String getNamespaceUri() { return uri; }
  public String getLocalName() { return local; }
  public String getPrefix() { return prefix; }
  public String getQualifiedName() {
    return prefix == null || prefix.length() == 0 ? local : prefix + ":" + local;
  }

  public boolean equals(Object o) {
    if (!(o instanceof XMLName))
      return false;
    XMLName n = (XMLName) o;
    String u1 = uri == null ? "" : uri, u2 = n.getNamespaceUri() == null ? "" : n.getNamespaceUri();
    return u1.equals(u2) && String.valueOf(local).equals(String.valueOf(n.getLocalName()));
  }

  public int hashCode() { return String.valueOf(local).hashCode(); }

  public String toString() {
    return uri == null || uri.length() == 0 ? getQualifiedName() : "['" + uri + "']:" + getQualifiedName();
  }
}
