// Stand-in for the application server's Oracle CLOB extension (weblogic.jdbc.common.OracleClob): a
// CLOB of an Oracle driver, written through the driver's own streams (ASCII or character). Other drivers' CLOBs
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
