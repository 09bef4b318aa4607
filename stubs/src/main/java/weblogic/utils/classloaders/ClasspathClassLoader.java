// Stand-in for the application server's class loader over a class path string
// (weblogic.utils.classloaders.ClasspathClassLoader): one jar finder a path element.
package weblogic.utils.classloaders;

import java.io.File;
import java.io.IOException;

public class ClasspathClassLoader extends GenericClassLoader {

  public ClasspathClassLoader(String classPath) throws IOException {
    super(finderFor(classPath));
  }

  private static ClassFinder finderFor(String classPath) throws IOException {
    MultiClassFinder finder = new MultiClassFinder();
    for (String element : classPath.split(File.pathSeparator)) {
      if (element.length() > 0) {
        finder.addFinder(new JarClassFinder(new File(element)));
      }
    }
    return finder;
  }
}
