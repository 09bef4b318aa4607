// Stand-in for the maker's licence service (com.bea.utils.misc.ProcessManager): memCheck looks up the
// licence for the product/release/component named in the properties. This stand-in holds no licence
// and ALWAYS refuses: every check throws NoSuchProcessException. No key, setting or class makes it pass.
package com.bea.utils.misc;

import java.util.Properties;

public final class ProcessManager {

  private ProcessManager() {}

  public static Process memCheck(long seed, Properties properties) throws ProcessException {
    throw new NoSuchProcessException(describe(properties));
  }

  public static Process memCheck(Properties properties) throws ProcessException {
    throw new NoSuchProcessException(describe(properties));
  }

  private static String describe(Properties p) {
    return "No licence for " + (p == null ? "(none)"
        : p.getProperty("product") + " " + p.getProperty("release") + ", " + p.getProperty("component"));
  }
}
