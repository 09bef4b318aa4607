// Stand-in for the older XQuery engine's range iterator: serves one item of an underlying
// iterator, from its current position: a single token, or a begin token with everything up to
// the matching end token. The underlying iterator is left just after the item and is not closed.
package com.bea.xquery.xdbc.iterators;

import com.bea.xquery.iterators.GenericIterator;
import com.bea.xquery.tokens.Token;
import weblogic.xml.query.exceptions.XQueryException;

public class RangeIterator extends GenericIterator {
  private final TokenIterator source;
  private int depth;
  private boolean done;

  public RangeIterator(TokenIterator source) {
    super(null);
    this.source = source;
  }

  public void open() throws XQueryException {
    super.open();
    depth = 0;
    done = false;
  }

  protected Token fetchNext() throws XQueryException {
    if (done)
      return null;
    Token t = source.next();
    if (t == null) {
      done = true;
      return null;
    }
    if (Token.Kind.isBegin(t))
      depth++;
    else if (Token.Kind.isEnd(t))
      depth--;
    if (depth <= 0)
      done = true;
    return t;
  }
}
