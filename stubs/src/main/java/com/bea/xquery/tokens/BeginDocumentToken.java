// Stand-in for the older XQuery engine's begin-document token (kind 3): base URI (or version) and
// encoding, either may be null.
package com.bea.xquery.tokens;

public class BeginDocumentToken extends NodeToken {
  private final URIToken baseURI;
  private final StringToken encoding;

  public BeginDocumentToken(URIToken baseURI, StringToken encoding) {
    super(3);
    this.baseURI = baseURI;
    this.encoding = encoding;
  }

  public URIToken getBaseURI() {
    return baseURI;
  }

  public StringToken getEncoding() {
    return encoding;
  }
}
