// Stand-in for the application server's StaleIndicator (weblogic.servlet.jsp.StaleIndicator): a compiled JSP
// page that can tell whether its sources changed since it was built.
package weblogic.servlet.jsp;

public interface StaleIndicator {

  boolean _isStale();
}
