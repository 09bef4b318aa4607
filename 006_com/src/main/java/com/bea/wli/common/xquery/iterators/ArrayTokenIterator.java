/*
 * Concatenates several token sources into one stream, draining each source in array order before
 * moving on to the next.
 */
package com.bea.wli.common.xquery.iterators;

import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.tokens.Token;
import weblogic.xml.query.xdbc.iterators.DefaultTokenIterator;
import weblogic.xml.query.xdbc.iterators.TokenSource;

/**
 * Returns the tokens of an array of token sources, one source after
 * the other.
 */
public class ArrayTokenIterator extends DefaultTokenIterator {
    private TokenSource[] _sources;
    private int _current;

    public ArrayTokenIterator(TokenSource[] sources) {
      _sources = sources;
    }

    protected void onOpen() throws XQueryException {
      // All sources are opened up front and all closed together, rather than one at a time as each
      // is reached.
      for (TokenSource ts : _sources) {
        ts.open();
      }
      _current = 0;
    }
    protected void onClose() throws XQueryException {
      for (TokenSource ts : _sources) {
        ts.close();
      }
    }

    protected Token fetchNext() throws XQueryException {
      // _current reaches the array length once every source is exhausted, and an empty array ends
      // at once.
      if (_current == _sources.length) {
        return null;
      }

      Token tk = _sources[_current].next();
      if (tk != null) {
        return tk;
      }
      _current++;
      // Moving to the next source recurses through next(), so each empty source adds one call
      // level.
      return next();
    }
}
