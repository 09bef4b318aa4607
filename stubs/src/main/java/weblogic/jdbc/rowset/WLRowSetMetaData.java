// Stand-in for the application server's row set metadata (weblogic.jdbc.rowset.WLRowSetMetaData):
// the column metadata of the server's cached row sets, with the names the row set and its rows
// take in XML. The server's row sets hand it in; the project only reads it.
package weblogic.jdbc.rowset;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;

public interface WLRowSetMetaData extends ResultSetMetaData {
    /** Name of the row set's XML element. */
    String getRowSetName() throws SQLException;

    /** Name of the XML element of each row. */
    String getRowName() throws SQLException;
}
