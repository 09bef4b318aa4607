// Stand-in for the older XQuery engine's wrapper that serves a plain token source as a token
// iterator (look-ahead and node skipping added by GenericIterator).
package com.bea.xquery.iterators;

import com.bea.xquery.tokens.Token;
import com.bea.xquery.xdbc.Context;
import com.bea.xquery.xdbc.iterators.TokenSource;
import weblogic.xml.query.exceptions.XQueryException;

public class TokenSourceWrapperIterator extends GenericIterator {
  private final TokenSource source;

  public TokenSourceWrapperIterator(Context context, TokenSource source) {
    super(context);
    this.source = source;
  }

  public void open() throws XQueryException {
    super.open();
    source.open();
  }

  public void close() throws XQueryException {
    source.close();
    super.close();
  }

  protected Token fetchNext() throws XQueryException {
    return source.next();
  }
}
