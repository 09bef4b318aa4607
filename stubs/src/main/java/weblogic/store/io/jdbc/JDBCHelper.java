// Stand-in for the application server's JDBC store helper: tells from a driver's metadata whether
// it runs statement batches (JDBC batch updates).
package weblogic.store.io.jdbc;

import java.sql.DatabaseMetaData;
import java.sql.SQLException;

public final class JDBCHelper {
  private JDBCHelper() {
  }

  public static boolean isBatchCapable(DatabaseMetaData metaData) throws SQLException {
    return metaData.supportsBatchUpdates();
  }
}
