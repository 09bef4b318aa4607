// Stand-in for the application server's WebAppServletContext (weblogic.servlet.internal.WebAppServletContext):
// the servlet context of a deployed web application, which also knows its application's name.
package weblogic.servlet.internal;

import javax.servlet.ServletContext;

public interface WebAppServletContext extends ServletContext {

  String getApplicationName();

  /** The web application's module name. */
  String getName();

  /** The web application's URI (its archive or directory within the application). */
  String getURI();

  /** The web application's settings. */
  WebAppConfigManager getConfigManager();
}
