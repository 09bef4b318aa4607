// Stand-in for the application server's StaleChecker (weblogic.servlet.jsp.StaleChecker): what a web
// application context offers compiled JSP pages to check one of their source files for changes.
package weblogic.servlet.jsp;

public interface StaleChecker {

  boolean isResourceStale(String resource, long lastModifiedWhenBuilt, String releaseBuilt, String timeZone);
}
