package com.bea.b2b.persistence;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class WLCSQLServerConnection extends WLCConnection {
    public WLCSQLServerConnection(Connection conn) {
        super (conn);
    }

    /**
     * conditions directly follows the table hints, so it must carry its own WHERE keyword for rows
     * to be filtered.
     */
    public PreparedStatement prepareSelectForUpdateStatement (String fields, String tbl, String conditions) throws SQLException {

        //
        // SQL Server locks the rows for update through the UPDLOCK, ROWLOCK table hints.
        //
        String sql = "SELECT " + fields + " FROM " + tbl + " WITH (UPDLOCK, ROWLOCK) " + conditions;
        return (conn.prepareStatement (sql));
    }

    //
    // Returns the table name unchanged.
    //
    private String convertTables (String tbl) {
        return(tbl);
    }
}
