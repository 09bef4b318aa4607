// Stand-in for the application server's CLOB extension of the vendor's database driver (weblogic.jdbc.common.OracleClob): a
// CLOB of the vendor's JDBC driver, written through the driver's own streams (ASCII or character). Other drivers' CLOBs
// are plain java.sql.Clob.
package weblogic.jdbc.common;

import java.io.OutputStream;
import java.io.Writer;
import java.sql.Clob;
import java.sql.SQLException;

public interface OracleClob extends Clob {

  OutputStream getAsciiOutputStream() throws SQLException;

  Writer getCharacterOutputStream() throws SQLException;
}
