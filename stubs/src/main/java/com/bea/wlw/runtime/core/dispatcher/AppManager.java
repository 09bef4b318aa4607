// Stand-in for the maker's web-service runtime's AppManager (com.bea.wlw.runtime.core.dispatcher.AppManager): the state of
// one deployed enterprise application: root directory, split-source directory, class path entries
// (APP-INF/classes and APP-INF/lib jars); also removes modules from the dispatch cache.
package com.bea.wlw.runtime.core.dispatcher;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import weblogic.servlet.internal.WebAppServletContext;

public class AppManager {

  private static final Map MANAGERS = new HashMap();

  private final String appName;
  private final File rootDir;

  private AppManager(String appName, File rootDir) {
    this.appName = appName;
    this.rootDir = rootDir;
  }

  public static synchronized AppManager ensureAppManager(String appName, File appDir) {
    AppManager m = (AppManager) MANAGERS.get(appName);
    if (m == null) {
      m = new AppManager(appName, appDir);
      MANAGERS.put(appName, m);
    }
    return m;
  }

  /** The manager of the context's application (its directory is the project's parent). */
  public static AppManager ensureAppManager(LoadContext context) {
    File project = context.getProjectDir();
    return ensureAppManager(context.getApplicationName(), project == null ? null : project.getParentFile());
  }

  /** Takes the module of that URI out of the dispatch cache; null when it was not there. */
  public static DispUnit removeModule(String uri) {
    return DispCache.remove(uri);
  }

  /**
   * Redeploys the application when its sources changed, in iterative development. The stand-in runs
   * deployed applications as they are: nothing is redeployed and the request goes on (false).
   */
  public static boolean ensureAppDeployment(HttpServletRequest req, HttpServletResponse res, WebAppServletContext ctx) {
    return false;
  }

  public String getAppName() { return appName; }

  public File getRootDir() { return rootDir; }

  /** The split-source directory of the application (system property weblogic.jws.SplitSrc), or null. */
  public File getSplitSrc() {
    String s = System.getProperty("weblogic.jws.SplitSrc");
    return s == null ? null : new File(s);
  }

  /** APP-INF/classes (as a URI), when it exists. */
  public List getAppClassPathDirs() {
    List l = new ArrayList();
    File d = new File(rootDir, "APP-INF" + File.separator + "classes");
    if (d.isDirectory()) {
      l.add(d.toURI());
    }
    return l;
  }

  /** The jars in APP-INF/lib (as URIs). */
  public List getAppClassPathJars() {
    List l = new ArrayList();
    File[] fs = new File(rootDir, "APP-INF" + File.separator + "lib").listFiles();
    if (fs != null) {
      for (int i = 0; i < fs.length; i++) {
        if (fs[i].getName().endsWith(".jar")) {
          l.add(fs[i].toURI());
        }
      }
    }
    return l;
  }
}
