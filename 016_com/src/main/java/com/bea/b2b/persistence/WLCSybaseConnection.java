/*
 * Wraps a Sybase JDBC connection and adds nothing to the inherited WLCConnection behaviour.
 */
package com.bea.b2b.persistence;

import java.sql.Connection;

public class WLCSybaseConnection extends WLCConnection {
    public WLCSybaseConnection(Connection conn) {
        super (conn);
    }
}
