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
}
