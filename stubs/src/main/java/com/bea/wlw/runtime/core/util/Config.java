// Stand-in for the workshop runtime's Config (com.bea.wlw.runtime.core.util.Config): the runtime's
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

  public static Object BootStrap;

  public static void loadProps(java.util.Properties a0, java.io.File a1) { }

  public static String getSystemProperty(String a0) { return null; }

  public static Object getJwsProperty(String a0) { return null; }
}
