// Stand-in for the workshop runtime's EventControl (com.bea.wlw.runtime.core.control.EventControl), written from its callers in 016_com.
package com.bea.wlw.runtime.core.control;

public interface EventControl {

  public static Object getService() { return null; }
}
