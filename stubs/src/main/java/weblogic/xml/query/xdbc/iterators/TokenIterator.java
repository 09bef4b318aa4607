// Stand-in for the XQuery engine's token iterator: the token stream of a query result.
package weblogic.xml.query.xdbc.iterators;

public interface TokenIterator extends TokenSource {
  /** True once the iterator has been opened. */
  boolean isOpen();

  /** The next token without consuming it (null at the end). */
  weblogic.xml.query.tokens.Token peekNext() throws weblogic.xml.query.exceptions.XQueryException;

  boolean hasNext() throws weblogic.xml.query.exceptions.XQueryException;

  /** Consumes the next item: one token, or a start token with everything up to its end token. */
  void skipToNextNode() throws weblogic.xml.query.exceptions.XQueryException;

  void setName(String name);

  String getName();
}
