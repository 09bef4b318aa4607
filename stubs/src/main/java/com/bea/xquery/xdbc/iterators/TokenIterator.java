// Stand-in for the older XQuery engine's token iterator: a token source that can look ahead, skip
// a whole node, and carries its static type, a name and the index range of the tokens it serves.
package com.bea.xquery.xdbc.iterators;

import com.bea.xquery.tokens.Token;
import com.bea.xquery.types.XQueryType;
import weblogic.xml.query.exceptions.XQueryException;

public interface TokenIterator extends TokenSource {
  boolean isOpen();

  /** The next token without consuming it (null at the end). */
  Token peekNext() throws XQueryException;

  boolean hasNext() throws XQueryException;

  /** Consumes the next item: one token, or a begin token with everything up to its end token. */
  void skipToNextNode() throws XQueryException;

  XQueryType getXQueryType() throws XQueryException;

  void setName(String name);

  String getName();

  void setBeginTokenIndex(int index);

  void setEndTokenIndex(int index);
}
