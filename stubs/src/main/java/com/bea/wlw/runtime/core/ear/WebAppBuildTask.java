// Stand-in for the maker's web-service runtime's WebAppBuildTask (com.bea.wlw.runtime.core.ear.WebAppBuildTask): the build
// of one web application of an application; registered listeners are told when it starts and finishes.
package com.bea.wlw.runtime.core.ear;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class WebAppBuildTask {

  /** The web application being built: its name and URI. */
  public static class WebAppInfo {
    private final String name;
    private final String uri;

    public WebAppInfo(String name, String uri) {
      this.name = name;
      this.uri = uri;
    }

    public String getName() { return name; }

    public String getUri() { return uri; }
  }

  /** Told when a web application build starts and finishes (with the units built). */
  public interface WebAppBuildListener {
    void startWebAppBuild(File appDir, WebAppInfo w) throws Exception;

    void finishWebAppBuild(File appDir, WebAppInfo w, Collection dispUnits) throws Exception;
  }

  private static final List LISTENERS = new ArrayList();

  public static synchronized void addListener(WebAppBuildListener l) { LISTENERS.add(l); }

  /** Runs the build of the web application: the listeners around it. */
  public static void build(File appDir, WebAppInfo w, Collection dispUnits) throws Exception {
    WebAppBuildListener[] ls;
    synchronized (WebAppBuildTask.class) {
      ls = (WebAppBuildListener[]) LISTENERS.toArray(new WebAppBuildListener[LISTENERS.size()]);
    }
    for (int i = 0; i < ls.length; i++) {
      ls[i].startWebAppBuild(appDir, w);
    }
    for (int i = 0; i < ls.length; i++) {
      ls[i].finishWebAppBuild(appDir, w, dispUnits);
    }
  }
}
