// Stand-in for the XQuery engine's token source: a stream of tokens that is opened, read with
// next() until it returns null, and closed.
package weblogic.xml.query.xdbc.iterators;

import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.tokens.Token;

public interface TokenSource {
  void open() throws XQueryException;

  Token next() throws XQueryException;

  void close() throws XQueryException;
}
