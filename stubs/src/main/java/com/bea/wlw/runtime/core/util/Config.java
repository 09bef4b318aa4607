// Stand-in for the maker's web-service runtime's Config (com.bea.wlw.runtime.core.util.Config): the runtime's
// settings (weblogic.jws.* names), read from the system properties the server starts with.
package com.bea.wlw.runtime.core.util;

public class Config {

  public static String getProperty(String name) {
    return System.getProperty(name);
  }

  /** True when the server runs in production mode, where iterative development (redeploy on change) is off. */
  public static boolean iterativeDevDisabled() {
    return Boolean.valueOf(System.getProperty("weblogic.jws.IterativeDevDisabled",
        System.getProperty("weblogic.ProductionModeEnabled", "false"))).booleanValue();
  }

  /** True when the web service test console is off (production mode unless set). */
  public static boolean testConsoleDisabled() {
    return Boolean.valueOf(System.getProperty("weblogic.jws.TestConsoleDisabled",
        String.valueOf(iterativeDevDisabled()))).booleanValue();
  }


  /** Adds the properties of the file, when it exists, to props. */
  public static void loadProps(java.util.Properties props, java.io.File file) throws java.io.IOException {
    if (file == null || !file.exists()) {
      return;
    }
    java.io.InputStream in = new java.io.FileInputStream(file);
    try {
      props.load(in);
    } finally {
      in.close();
    }
  }


  public static String getSystemProperty(String name) {
    return System.getProperty(name);
  }

  /** A web-service runtime setting (the system property of that name). */
  public static String getJwsProperty(String name) {
    return getProperty(name);
  }
}
