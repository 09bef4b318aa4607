// Stand-in for the application server's view of a deployed application (weblogic.application.ApplicationContext),
// handed in with the lifecycle events of the application: its name and the files of its archive.
package weblogic.application;

import java.io.IOException;
import java.io.InputStream;

public interface ApplicationContext {

  String getApplicationName();

  /** The file at path (relative to the application's root) in the application, or null when absent. */
  InputStream getElement(String path) throws IOException;

  /** The id the server deployed the application under. */
  String getApplicationId();

  /** The class loader of the application's classes. */
  ClassLoader getAppClassLoader();

  /** The value of the application parameter of that name (from the deployment descriptor), or null. */
  String getApplicationParameter(String name);
}
