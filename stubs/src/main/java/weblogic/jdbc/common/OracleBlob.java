// Stand-in for the application server's Oracle BLOB extension (weblogic.jdbc.common.OracleBlob): a
// BLOB of an Oracle driver, written through the driver's own stream (the older drivers took writes
// only that way). Other drivers' BLOBs are plain java.sql.Blob, written with setBinaryStream.
package weblogic.jdbc.common;

import java.io.OutputStream;
import java.sql.Blob;
import java.sql.SQLException;

public interface OracleBlob extends Blob {

  OutputStream getBinaryOutputStream() throws SQLException;
}
