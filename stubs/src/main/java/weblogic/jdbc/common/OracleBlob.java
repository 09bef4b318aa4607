// Stand-in for the application server's BLOB extension of the vendor's database driver (weblogic.jdbc.common.OracleBlob): a
// BLOB of the vendor's JDBC driver, written through the driver's own stream (the older drivers took writes
// only that way). Other drivers' BLOBs are plain java.sql.Blob, written with setBinaryStream.
package weblogic.jdbc.common;

import java.io.OutputStream;
import java.sql.Blob;
import java.sql.SQLException;

public interface OracleBlob extends Blob {

  OutputStream getBinaryOutputStream() throws SQLException;
}
