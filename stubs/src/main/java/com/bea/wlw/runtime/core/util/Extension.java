// Stand-in for the workshop runtime's Extension (com.bea.wlw.runtime.core.util.Extension), written from its callers in 016_com.
package com.bea.wlw.runtime.core.util;

public class Extension {

  public static boolean isJar(String a0) { return false; }
}
