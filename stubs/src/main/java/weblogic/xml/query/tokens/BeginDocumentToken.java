// Stand-in for the XQuery engine's start-of-document token: the document's version (null if not
// known), base URI and encoding (empty when not known, as for a document read from a stream).
package weblogic.xml.query.tokens;

public class BeginDocumentToken extends Token {
  private final URIToken version;
  private final URIToken baseURI;
  private final StringToken encoding;

  public BeginDocumentToken(URIToken version, URIToken baseURI, StringToken encoding) {
    super(BEGIN_DOCUMENT);
    this.version = version;
    this.baseURI = baseURI;
    this.encoding = encoding;
  }

  public URIToken getVersion() {
    return version;
  }

  public URIToken getBaseURI() {
    return baseURI != null ? baseURI : new URIToken("", null);
  }

  public StringToken getEncoding() {
    return encoding != null ? encoding : new StringToken("");
  }
}
