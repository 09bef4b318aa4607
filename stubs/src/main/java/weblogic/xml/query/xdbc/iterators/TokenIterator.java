// Stand-in for the XQuery engine's token iterator: the token stream of a query result.
package weblogic.xml.query.xdbc.iterators;

public interface TokenIterator extends TokenSource {
  /** True once the iterator has been opened. */
  boolean isOpen();
}
