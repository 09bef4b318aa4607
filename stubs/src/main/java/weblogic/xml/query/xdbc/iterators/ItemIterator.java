// Stand-in for the XQuery engine's single-item view of a token stream: gives the next item of
// the (already open) stream - one token, or a start token with everything up to its matching
// end token - and then ends. Opening and closing it leave the stream itself open.
package weblogic.xml.query.xdbc.iterators;

import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.tokens.Token;

public class ItemIterator extends DefaultTokenIterator {
  private final TokenIterator stream;
  private int depth;
  private boolean done;

  public ItemIterator(TokenIterator stream) {
    this.stream = stream;
  }

  protected void onOpen() {
    depth = 0;
    done = false;
  }

  protected Token fetchNext() throws XQueryException {
    if (done)
      return null;
    Token t = stream.next();
    if (t == null) {
      done = true;
      return null;
    }
    if (Token.Kind.isNested(t))
      depth++;
    else if (Token.Kind.isEnd(t))
      depth--;
    if (depth <= 0)
      done = true;
    return t;
  }

  /** Reads the rest of the item from the stream, so the stream stands after it. */
  public void exhaust() throws XQueryException {
    while (next() != null) {
      // skipped
    }
  }
}
