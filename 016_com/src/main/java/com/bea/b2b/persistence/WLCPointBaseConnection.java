package com.bea.b2b.persistence;

import com.bea.eci.logging.Debug;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.StringTokenizer;

public class WLCPointBaseConnection extends WLCConnection {
    public WLCPointBaseConnection(Connection conn) {
        super (conn);
    }

    /**
     * Prefixes are stripped here, before delegating, because the delegated overload receives
     * fields as passed.
     */
    public PreparedStatement prepareInsertWithIdStatement (String tbl, String fields, String values) throws SQLException {

        //
        // Strip the table prefixes from the field names.
        //
        fields = updateFields (fields);

        //
        // Insert using the ID column.
        //
        return (prepareInsertWithIdStatement (tbl, "ID", fields, values));
    }

    /**
     * Columns go in the order ID, fields, UpdateCount, so values must hold one entry per field in
     * field order; UpdateCount starts at 0.
     */
    public PreparedStatement prepareInsertWithIdStatement (String tbl, int idval, String fields, String values) throws SQLException {
        
        //
        // Strip the table prefixes from the field names.
        //
        fields = updateFields (fields);

        //
        // Use the given ID for this entry.
        //
        String sql = "INSERT INTO " + tbl + "(ID, " + fields + ", UpdateCount) VALUES (" + idval + ", " + values + ", 0)";

        if (Debug.debug) {
            Debug.debug (69, sql);
        }

        //
        // ...and prepare the insert statement.
        //
        return (conn.prepareStatement (sql));
    }

    //
    // Pointbase doesn't seem to support tbl.fld syntax,
    // so we strip out the tbl.
    //
    private String updateFields (String fields) {
        StringTokenizer st;
        String fields1 = "";
        String tok;
        int j;

        // An empty field list yields an empty string.
        st = new StringTokenizer(fields, ",");
        while (st.hasMoreTokens()) {
            tok = st.nextToken();
            // Only the text after the first dot is kept, so "t.col" becomes "col".
            if ((j = tok.indexOf(".")) != -1) {
                tok = tok.substring(j + 1);
            }
            // Commas go only between tokens: "a.X,b.Y" gives " X  ,  Y ", and SQL ignores the
            // extra spaces.
            fields1 += " " + tok + " " + (st.hasMoreTokens() ? " , " : "");
        }

        return (fields1);
    }

}
