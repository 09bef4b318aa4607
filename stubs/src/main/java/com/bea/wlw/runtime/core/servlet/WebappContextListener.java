// Stand-in for the workshop runtime's WebappContextListener (com.bea.wlw.runtime.core.servlet.WebappContextListener), written from its callers in 016_com.
package com.bea.wlw.runtime.core.servlet;

public class WebappContextListener {

  public static void registerListener(com.bea.wli.management.WliWebAppListener a0) { }
}
