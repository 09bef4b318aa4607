// Stand-in for the XQuery engine's error callback: the parser hands each syntax error to the
// context's listener; a listener that returns without throwing lets the parser go on.
package weblogic.xml.query.exceptions;

public interface XQueryExceptionListener {
  void giveException(XQueryException e) throws XQueryException;
}
