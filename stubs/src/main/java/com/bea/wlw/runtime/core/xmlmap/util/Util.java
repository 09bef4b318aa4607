// Stand-in for the maker's web-service runtime's xmlmap Util (com.bea.wlw.runtime.core.xmlmap.util.Util): splits dotted
// names ("a.b.c") used in XML map expressions.
package com.bea.wlw.runtime.core.xmlmap.util;

public class Util {

  /** True when the name has a dot (more than one part). */
  public static boolean hasOneDot(String name) {
    return name != null && name.indexOf('.') >= 0;
  }

  /** The part before the first dot. */
  public static String beforeDot(String name) {
    int i = name.indexOf('.');
    return i < 0 ? name : name.substring(0, i);
  }

  /** The rest after the first dot. */
  public static String afterDot(String name) {
    int i = name.indexOf('.');
    return i < 0 ? "" : name.substring(i + 1);
  }
}
