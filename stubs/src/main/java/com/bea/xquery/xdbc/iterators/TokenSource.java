// Stand-in for the older XQuery engine's (XQRL) token source: a stream of tokens that is opened,
// read with next() until it returns null, and closed.
package com.bea.xquery.xdbc.iterators;

import com.bea.xquery.tokens.Token;
import weblogic.xml.query.exceptions.XQueryException;

public interface TokenSource {
  void open() throws XQueryException;

  Token next() throws XQueryException;

  void close() throws XQueryException;
}
