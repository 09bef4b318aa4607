// Stand-in for the XQuery engine's error of a pragma listener: preparing the query fails with it.
package weblogic.xml.query.exceptions;

public class XQueryPragmaException extends XQueryException {
  public XQueryPragmaException(String message) {
    super(message);
  }
}
