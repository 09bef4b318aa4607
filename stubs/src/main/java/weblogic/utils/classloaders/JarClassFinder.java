// Stand-in for the application server's jar class finder (weblogic.utils.classloaders.JarClassFinder):
// finds entries of one jar file, opened with java.util.jar.JarFile.
package weblogic.utils.classloaders;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.jar.JarFile;

public class JarClassFinder implements ClassFinder {
  private final File file;
  private final JarFile jar;
  private volatile boolean closed;

  public JarClassFinder(File file) throws IOException {
    this.file = file;
    this.jar = new JarFile(file);
  }

  public URL getResource(String name) {
    if (closed || jar.getEntry(name) == null) {
      return null;
    }
    try {
      return new URL("jar:" + file.toURI().toURL() + "!/" + name);
    } catch (MalformedURLException e) {
      return null;
    }
  }

  public Enumeration<URL> getResources(String name) {
    URL url = getResource(name);
    return url == null ? Collections.<URL>emptyEnumeration() : Collections.enumeration(Collections.singletonList(url));
  }

  public String getClassPath() {
    return file.getAbsolutePath();
  }

  public void close() {
    closed = true;
    try {
      jar.close();
    } catch (IOException ignored) {
      // nothing left to release
    }
  }
}
