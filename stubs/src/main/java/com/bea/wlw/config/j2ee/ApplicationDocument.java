// Stand-in for the workshop runtime's ApplicationDocument (com.bea.wlw.config.j2ee.ApplicationDocument), written from its callers in 016_com.
package com.bea.wlw.config.j2ee;

public class ApplicationDocument {

  public static Object Factory;

  public static class Application {
  }

  public com.bea.wlw.config.j2ee.ApplicationDocument.Application getApplication() { return null; }
}
