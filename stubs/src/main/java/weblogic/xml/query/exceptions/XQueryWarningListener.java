// Stand-in for the XQuery engine's warning callback: receives each warning of a query being
// prepared.
package weblogic.xml.query.exceptions;

public interface XQueryWarningListener {
  void giveWarning(XQueryWarning warning);
}
