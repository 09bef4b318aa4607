// Stand-in for the maker's web-service runtime's Util (com.bea.wlw.runtime.core.util.Util): data source lookup,
// database type detection, temp directories and stream copying.
package com.bea.wlw.runtime.core.util;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.sql.Connection;
import java.sql.SQLException;
import javax.naming.NamingException;
import javax.sql.DataSource;

public class Util {

  /** Database type codes: 1 Oracle, 3 PointBase, 4 SQL Server, 5 Sybase, 6 DB2, 0 unknown. */
  public static final int DB_UNKNOWN = 0;
  public static final int DB_ORACLE = 1;
  public static final int DB_POINTBASE = 3;
  public static final int DB_MSSQL = 4;
  public static final int DB_SYBASE = 5;
  public static final int DB_DB2 = 6;

  /** A connection from the data source bound in JNDI under the given name. */
  public static Connection getConnection(String dataSourceName) throws NamingException, SQLException {
    if (dataSourceName == null) {
      throw new javax.naming.NameNotFoundException("no data source name is set");
    }
    DataSource ds = (DataSource) JndiContext.getInitialContext().lookup(dataSourceName);
    return ds.getConnection();
  }

  /** The type code of the connection's database, from its product name. */
  public static int getDBType(Connection conn) throws SQLException {
    String name = conn.getMetaData().getDatabaseProductName();
    name = name == null ? "" : name.toLowerCase();
    if (name.indexOf("oracle") >= 0) return DB_ORACLE;
    if (name.indexOf("pointbase") >= 0) return DB_POINTBASE;
    if (name.indexOf("microsoft") >= 0 || name.indexOf("sql server") >= 0) return DB_MSSQL;
    if (name.indexOf("sybase") >= 0 || name.indexOf("adaptive server") >= 0) return DB_SYBASE;
    if (name.indexOf("db2") >= 0) return DB_DB2;
    return DB_UNKNOWN;
  }

  /** A new empty directory in the system temp directory. */
  public static File createTempDir(String prefix, String suffix) throws IOException {
    File f = File.createTempFile(prefix, suffix);
    if (!f.delete() || !f.mkdir()) {
      throw new IOException("Cannot create temp directory " + f);
    }
    return f;
  }

  /** Copies all characters of the reader to the writer. */
  public static void copyReader(Reader in, Writer out) throws IOException {
    char[] buf = new char[4096];
    int n;
    while ((n = in.read(buf)) != -1) {
      out.write(buf, 0, n);
    }
    out.flush();
  }
}
