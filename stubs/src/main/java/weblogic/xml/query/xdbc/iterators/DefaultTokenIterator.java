// Stand-in for the XQuery engine's base token iterator: subclasses give onOpen/onClose and
// fetchNext (the next token, null at the end); this class adds look-ahead (peekNext) and
// skipping of whole items. A plain instance is empty.
package weblogic.xml.query.xdbc.iterators;

import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.tokens.Token;

public class DefaultTokenIterator implements TokenIterator {
  private boolean open;
  private Token peeked;
  private boolean hasPeeked;
  private String name;

  protected void onOpen() throws XQueryException {
  }

  protected void onClose() throws XQueryException {
  }

  protected Token fetchNext() throws XQueryException {
    return null;
  }

  public void open() throws XQueryException {
    if (open)
      return;
    hasPeeked = false;
    peeked = null;
    onOpen();
    open = true;
  }

  public void close() throws XQueryException {
    if (!open)
      return;
    open = false;
    hasPeeked = false;
    peeked = null;
    onClose();
  }

  public boolean isOpen() {
    return open;
  }

  public Token next() throws XQueryException {
    if (hasPeeked) {
      hasPeeked = false;
      Token t = peeked;
      peeked = null;
      return t;
    }
    return fetchNext();
  }

  public Token peekNext() throws XQueryException {
    if (!hasPeeked) {
      peeked = fetchNext();
      hasPeeked = true;
    }
    return peeked;
  }

  public boolean hasNext() throws XQueryException {
    return peekNext() != null;
  }

  public void skipToNextNode() throws XQueryException {
    Token t = next();
    int depth = t != null && Token.Kind.isNested(t) ? 1 : 0;
    while (depth > 0 && (t = next()) != null) {
      if (Token.Kind.isNested(t))
        depth++;
      else if (Token.Kind.isEnd(t))
        depth--;
    }
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }
}
