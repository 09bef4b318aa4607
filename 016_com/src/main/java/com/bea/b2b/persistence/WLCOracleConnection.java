package com.bea.b2b.persistence;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class WLCOracleConnection extends WLCConnection {
    public WLCOracleConnection(Connection conn) {
        super (conn);
    }

    /**
     * The arguments are pasted into the SQL as given, so conditions must be a bare expression
     * without the WHERE keyword.
     */
    public PreparedStatement prepareSelectForUpdateStatement (String fields, String tbl, String conditions) throws SQLException {

        //
        // Oracle doesn't support "SELECT ... FROM TABLE WITH UPDLOCK",
        // so the rows are locked with a trailing FOR UPDATE instead.
        //

        String sql = "SELECT " + fields + " FROM " + tbl + " WHERE " + conditions + " FOR UPDATE";
        return (conn.prepareStatement (sql));
    }
}
