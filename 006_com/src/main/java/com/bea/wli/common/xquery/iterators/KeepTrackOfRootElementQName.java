/*
 * Passes tokens through unchanged while recording the name of the first element token it sees,
 * which callers can read during or after iteration.
 */
package com.bea.wli.common.xquery.iterators;

import javax.xml.namespace.QName;

import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.tokens.BeginElementToken;
import weblogic.xml.query.tokens.FullNodeToken;
import weblogic.xml.query.tokens.Token;
import weblogic.xml.query.xdbc.iterators.DefaultTokenIterator;
import weblogic.xml.query.xdbc.iterators.TokenIterator;

/**
 * An iterator which examined the first element begin token and extracts out the qname
 */
public final class KeepTrackOfRootElementQName extends DefaultTokenIterator {

  private TokenIterator _tokenIter;
  /**
   * Stays null until a matching token is read, and remains null if the stream has none.
   */
  private QName _qname;

  public KeepTrackOfRootElementQName(TokenIterator tokenIter) {
    _tokenIter = tokenIter;
  }

  public void onOpen() throws XQueryException {
    _tokenIter.open();
  }

  public void onClose() throws XQueryException {
    _tokenIter.close();
  }

  protected final Token fetchNext() throws XQueryException {
    Token token = _tokenIter.next();

    // Only the first match is recorded, and later elements never overwrite it; both the
    // begin-element tokens and the full-node tokens carry the name.
    if (_qname == null && token != null) {
      if (token.getKind() == 20483) {
        _qname = ((BeginElementToken) token).getQName().asQName();
      } else if (token.getKind() == 4101) {
        _qname = ((FullNodeToken) token).getQName().asQName();
      }
    }

    return token;
  }

  // Externally access the qname
  public QName getRootQName() {
    // Returns null until the first element token has passed through fetchNext.
    return _qname;
  }

}
