// Stand-in for the application server's folder class finder
// (weblogic.utils.classloaders.DirectoryClassFinder): finds entries as files under one folder.
package weblogic.utils.classloaders;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;

public class DirectoryClassFinder implements ClassFinder {
  private final File dir;

  /** mustExist: an IOException when dir is not an existing folder (else such a finder finds nothing). */
  public DirectoryClassFinder(File dir, boolean mustExist) throws IOException {
    if (mustExist && !dir.isDirectory()) {
      throw new IOException("Not a directory: " + dir);
    }
    this.dir = dir;
  }

  public URL getResource(String name) {
    File f = new File(dir, name.replace('/', File.separatorChar));
    if (!f.isFile()) {
      return null;
    }
    try {
      return f.toURI().toURL();
    } catch (MalformedURLException e) {
      return null;
    }
  }

  public Enumeration<URL> getResources(String name) {
    URL url = getResource(name);
    return url == null ? Collections.<URL>emptyEnumeration() : Collections.enumeration(Collections.singletonList(url));
  }

  public String getClassPath() {
    return dir.getAbsolutePath();
  }

  public void close() {
  }
}
