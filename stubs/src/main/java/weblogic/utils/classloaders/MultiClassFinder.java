// Stand-in for the application server's composite class finder
// (weblogic.utils.classloaders.MultiClassFinder): searches its finders in the order they were added.
package weblogic.utils.classloaders;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MultiClassFinder implements ClassFinder {
  private final List<ClassFinder> finders = new CopyOnWriteArrayList<ClassFinder>();

  public MultiClassFinder() {
  }

  public void addFinder(ClassFinder finder) {
    finders.add(finder);
  }

  public URL getResource(String name) {
    for (ClassFinder finder : finders) {
      URL url = finder.getResource(name);
      if (url != null) {
        return url;
      }
    }
    return null;
  }

  public Enumeration<URL> getResources(String name) throws IOException {
    List<URL> urls = new ArrayList<URL>();
    for (ClassFinder finder : finders) {
      urls.addAll(Collections.list(finder.getResources(name)));
    }
    return Collections.enumeration(urls);
  }

  public String getClassPath() {
    StringBuilder sb = new StringBuilder();
    for (ClassFinder finder : finders) {
      if (sb.length() > 0) {
        sb.append(File.pathSeparatorChar);
      }
      sb.append(finder.getClassPath());
    }
    return sb.toString();
  }

  public void close() {
    for (ClassFinder finder : finders) {
      finder.close();
    }
  }
}
