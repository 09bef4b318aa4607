// Stand-in for the maker's web-service runtime's LoadContext (com.bea.wlw.runtime.core.dispatcher.LoadContext): the
// state of loading one component (by URI) of a web application: application/webapp names and dirs,
// class loader, the DispClasses and annotated classes made so far, and the load errors.
package com.bea.wlw.runtime.core.dispatcher;

import com.bea.wlw.runtime.core.metadata.AnnotatedClassV2;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class LoadContext {

  /** Where the application and web application of the component are. */
  public static class LoadParams {
    public final String appName;
    public final File appDir;
    public final String webappName;
    public final String webappCtxPath;
    public final File webappDir;

    public LoadParams(String appName, File appDir, String webappName, String webappCtxPath, File webappDir) {
      this.appName = appName;
      this.appDir = appDir;
      this.webappName = webappName;
      this.webappCtxPath = webappCtxPath;
      this.webappDir = webappDir;
    }
  }

  /** How the component is deployed. */
  public static class DeployParams {
    public final String webappName;

    public DeployParams(String webappName) {
      this.webappName = webappName;
    }
  }

  private final String uri;
  private final LoadParams loadParams;
  private final DeployParams deployParams;
  private ClassLoader classLoader;
  private boolean buildingExternally;
  private final LoadErrors errors = new LoadErrors();
  private final Map dispClasses = new HashMap();
  private final Map annotatedClasses = new HashMap();

  public LoadContext(String uri, LoadParams loadParams, DeployParams deployParams) {
    this.uri = uri;
    this.loadParams = loadParams;
    this.deployParams = deployParams;
    this.buildingExternally = true;
  }

  public String getURI() { return uri; }

  public String getApplicationName() { return loadParams == null ? null : loadParams.appName; }

  public File getProjectDir() { return loadParams == null ? null : loadParams.webappDir; }

  public String getWebAppURI() { return loadParams == null ? null : loadParams.webappCtxPath; }

  /** The class name of the component: its URI without the extension, with '/' as '.'. */
  public String getComponentClassName() {
    return getClassFromURI(uri);
  }

  public String getClassFromURI(String u) {
    if (u == null) {
      return null;
    }
    String s = u.startsWith("/") ? u.substring(1) : u;
    String ctx = getWebAppURI();
    if (ctx != null) {
      String c = ctx.startsWith("/") ? ctx.substring(1) : ctx;
      if (c.length() > 0 && s.startsWith(c + "/")) {
        s = s.substring(c.length() + 1);
      }
    }
    int dot = s.lastIndexOf('.');
    if (dot > s.lastIndexOf('/')) {
      s = s.substring(0, dot);
    }
    return s.replace('/', '.');
  }

  public boolean isConfiguredGroup() { return false; }

  public boolean isBuildingExternally() { return buildingExternally; }

  public void setBuildingExternally(boolean b) { buildingExternally = b; }

  public ClassLoader getClassLoader() {
    return classLoader != null ? classLoader : Thread.currentThread().getContextClassLoader();
  }

  public void setClassLoader(ClassLoader cl) { classLoader = cl; }

  public LoadErrors getErrors() { return errors; }

  public void addDispClass(Class c, DispClass dc) { dispClasses.put(c, dc); }

  public DispClass getDispClass(Class c) { return (DispClass) dispClasses.get(c); }

  public void addAnnotatedClass(AnnotatedClassV2 a) { annotatedClasses.put(a.getClassName(), a); }

  public AnnotatedClassV2 getAnnotatedClass(String className) { return (AnnotatedClassV2) annotatedClasses.get(className); }

  public String getWebAppContextPath() { return loadParams == null ? null : loadParams.webappCtxPath; }

  public String getWebAppName() { return deployParams != null ? deployParams.webappName : loadParams == null ? null : loadParams.webappName; }
}
