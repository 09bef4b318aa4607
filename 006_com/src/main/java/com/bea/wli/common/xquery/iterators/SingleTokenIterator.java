/*
 * Yields one given token and then ends.
 */
package com.bea.wli.common.xquery.iterators;

import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.tokens.Token;
import weblogic.xml.query.xdbc.iterators.DefaultTokenIterator;

public class SingleTokenIterator extends DefaultTokenIterator {
  private Token _token;
  /**
   * _consumed is never reset, so after the first pass the iterator stays empty even if it is
   * reopened.
   */
  private boolean _consumed;

  public SingleTokenIterator(Token token) {
    _token = token;
  }

  protected Token fetchNext() throws XQueryException {
    if (_consumed) {
      return null;
    } else {
      _consumed = true;
      return _token;
    }
  }

}
