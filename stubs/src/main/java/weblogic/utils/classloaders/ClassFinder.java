// Stand-in for the application server's class finder (weblogic.utils.classloaders.ClassFinder):
// a source of class files and resources by name (a jar, a folder, or several of them).
package weblogic.utils.classloaders;

import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;

public interface ClassFinder {

  /** The URL of the named entry, or null where this finder doesn't have it. */
  URL getResource(String name);

  /** Every URL of the named entry this finder has. */
  Enumeration<URL> getResources(String name) throws IOException;

  /** The places searched, joined with File.pathSeparator. */
  String getClassPath();

  void close();
}
