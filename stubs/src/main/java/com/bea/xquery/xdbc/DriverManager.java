// Stand-in for the older XQuery engine's driver manager: hands out connections, each on the
// XQuery engine stand-in (weblogic.xml.query.xdbc, Saxon).
package com.bea.xquery.xdbc;

public final class DriverManager {
  private DriverManager() {
  }

  public static Connection getConnection() throws weblogic.xml.query.exceptions.XQueryException {
    return new Connection(weblogic.xml.query.xdbc.DriverManager.getConnection());
  }
}
