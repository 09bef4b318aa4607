// Stand-in for the workshop runtime's SimpleLiteral (com.bea.wlw.runtime.core.deserialize.SimpleLiteral), written from its callers in 016_com.
package com.bea.wlw.runtime.core.deserialize;

public class SimpleLiteral {

  public static Object getValue(String a0, Class a1) { return null; }
}
