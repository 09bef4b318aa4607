// Stand-in for the application server's weblogic.utils.jars.VirtualJarFile: an application archive or its exploded
// directory, read as one jar.
package weblogic.utils.jars;

import java.io.IOException;
import java.io.InputStream;

public interface VirtualJarFile {
  String getName();

  /** The entry at that path, or null. */
  InputStream getInputStream(String path) throws IOException;
}
