/*
 * Opens a new JDBC connection on each call from the jdbc settings in ServerInfo; the caller owns
 * the connection and closes it.
 */
package org.garlatro.addon.common;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.garlatro.ServerInfo;

/**
 * The connection to the database of the server under test, from the settings garlatro.jdbc.url,
 * garlatro.jdbc.user and garlatro.jdbc.password (see ServerInfo).
 */
final class DatabaseSupport {

    private DatabaseSupport() {
    }

    static Connection getConnection() throws SQLException {
        ServerInfo info = ServerInfo.getInstance();
        String url = info.getProperty("garlatro.jdbc.url", null);
        // Fails with SQLException before touching DriverManager, so a missing setting reaches
        // callers like any other database error.
        if (url == null) {
            throw new SQLException("No database is set (garlatro.jdbc.url)");
        }
        return DriverManager.getConnection(url, info.getProperty("garlatro.jdbc.user", null),
            info.getProperty("garlatro.jdbc.password", null));
    }
}
