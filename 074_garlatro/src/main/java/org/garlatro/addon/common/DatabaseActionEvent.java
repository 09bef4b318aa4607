/*
 * Opens a fresh connection through DatabaseSupport on each run, executes one SQL statement and
 * closes the statement and the connection in nested finally blocks.
 */
package org.garlatro.addon.common;

import java.sql.Connection;
import java.sql.Statement;

import org.garlatro.ActionEvent;

/**
 * Runs an SQL statement (insert, update, delete) on the database of the server under test.
 */
public class DatabaseActionEvent extends ActionEvent {

    private final String sql;

    public DatabaseActionEvent(String sql) {
        this.sql = sql;
    }

    public void performAction() {
        try {
            Connection c = DatabaseSupport.getConnection();
            try {
                Statement s = c.createStatement();
                try {
                    // execute accepts any kind of statement and its result is ignored, so a
                    // statement that touches no rows still succeeds.
                    s.execute(sql);
                } finally {
                    s.close();
                }
            } finally {
                c.close();
            }
        } catch (Exception e) {
            // Wraps checked SQL errors unchecked, because performAction declares none.
            throw new RuntimeException(e);
        }
    }
}
