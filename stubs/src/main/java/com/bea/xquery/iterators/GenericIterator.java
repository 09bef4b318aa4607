// Stand-in for the older XQuery engine's base token iterator: subclasses give fetchNext() (null
// at the end); this class adds the open state, one token of look-ahead, node skipping and names.
package com.bea.xquery.iterators;

import com.bea.xquery.tokens.Token;
import com.bea.xquery.types.XQueryType;
import com.bea.xquery.xdbc.Context;
import com.bea.xquery.xdbc.iterators.TokenIterator;
import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.exceptions.XQuerySystemException;

public abstract class GenericIterator implements TokenIterator {
  private final Context context;
  private boolean open;
  private Token peeked;
  private boolean hasPeeked;
  private String name;
  private int beginTokenIndex = -1;
  private int endTokenIndex = -1;

  protected GenericIterator(Context context) {
    this.context = context;
  }

  public Context getContext() {
    return context;
  }

  /** The next token of the stream, or null at its end. */
  protected abstract Token fetchNext() throws XQueryException;

  public void open() throws XQueryException {
    if (open)
      throw new XQuerySystemException(1012);
    open = true;
    hasPeeked = false;
    peeked = null;
  }

  public void close() throws XQueryException {
    if (!open)
      throw new XQuerySystemException(1016);
    open = false;
    hasPeeked = false;
    peeked = null;
  }

  public boolean isOpen() {
    return open;
  }

  /** The next token (subclasses that keep their own open state need not call super.open()). */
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
      peeked = next();
      hasPeeked = true;
    }
    return peeked;
  }

  public boolean hasNext() throws XQueryException {
    return peekNext() != null;
  }

  public void skipToNextNode() throws XQueryException {
    Token t = next();
    if (t == null || !Token.Kind.isBegin(t))
      return;
    int depth = 1;
    while (depth > 0 && (t = next()) != null) {
      if (Token.Kind.isBegin(t))
        depth++;
      else if (Token.Kind.isEnd(t))
        depth--;
    }
  }

  /** Fails the function with the engine's system error of this fault code. */
  protected void reportSystemError(int code) throws XQuerySystemException {
    throw new XQuerySystemException(code);
  }

  /** Fails the function with the user error of this fault code (a bad argument). */
  protected void reportUserError(int code) throws weblogic.xml.query.exceptions.XQueryUserException {
    throw new weblogic.xml.query.exceptions.XQueryUserException(code);
  }

  public XQueryType getXQueryType() throws XQueryException {
    return XQueryType.ANYTYPE;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public void setBeginTokenIndex(int index) {
    beginTokenIndex = index;
  }

  public void setEndTokenIndex(int index) {
    endTokenIndex = index;
  }
}
