// Stand-in for the application server's class loader over a class finder
// (weblogic.utils.classloaders.GenericClassLoader): loads classes and resources from its finder
// after its parent (parent first, as java.lang.ClassLoader does).
package weblogic.utils.classloaders;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;

public class GenericClassLoader extends ClassLoader {
  private final ClassFinder finder;

  public GenericClassLoader(ClassFinder finder) {
    this(finder, ClassLoader.getSystemClassLoader());
  }

  public GenericClassLoader(ClassFinder finder, ClassLoader parent) {
    super(parent);
    this.finder = finder;
  }

  public ClassFinder getClassFinder() {
    return finder;
  }

  public String getClassPath() {
    return finder.getClassPath();
  }

  protected Class<?> findClass(String name) throws ClassNotFoundException {
    URL url = finder.getResource(name.replace('.', '/') + ".class");
    if (url == null) {
      throw new ClassNotFoundException(name);
    }
    try (InputStream in = url.openStream()) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buf = new byte[8192];
      for (int n; (n = in.read(buf)) > 0; ) {
        out.write(buf, 0, n);
      }
      byte[] bytes = out.toByteArray();
      return defineClass(name, bytes, 0, bytes.length);
    } catch (IOException e) {
      throw new ClassNotFoundException(name, e);
    }
  }

  protected URL findResource(String name) {
    return finder.getResource(name);
  }

  protected Enumeration<URL> findResources(String name) throws IOException {
    return finder.getResources(name);
  }

  public void close() {
    finder.close();
  }
}
