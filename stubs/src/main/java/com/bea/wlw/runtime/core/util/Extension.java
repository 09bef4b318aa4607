// Stand-in for the maker's web-service runtime's Extension (com.bea.wlw.runtime.core.util.Extension): file name
// extension tests.
package com.bea.wlw.runtime.core.util;

public class Extension {

  /** True for a ".jar" file name (case ignored). */
  public static boolean isJar(String fileName) {
    return fileName != null && fileName.toLowerCase().endsWith(".jar");
  }
}
