// Stand-in for the application server's identity of the running server (weblogic.protocol.LocalServerIdentity).
package weblogic.protocol;

import weblogic.management.Admin;

public class LocalServerIdentity {
  private static final LocalServerIdentity IDENTITY = new LocalServerIdentity();

  public static LocalServerIdentity getIdentity() { return IDENTITY; }

  public String getServerName() { return Admin.getServerName(); }
}
