/*
 * Runs one query per poll on a fresh connection from DatabaseSupport and closes it each time, so
 * every poll in WaitEvent's loop sees the database anew.
 */
package org.garlatro.addon.common;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import org.garlatro.WaitEvent;

/**
 * Satisfied when an SQL query on the database of the server under test returns a row.
 */
public class DatabaseWaitEvent extends WaitEvent {

    private final String sql;

    public DatabaseWaitEvent(String sql) {
        this.sql = sql;
    }

    public boolean waitConditionSatisfied() {
        try {
            Connection c = DatabaseSupport.getConnection();
            try {
                Statement s = c.createStatement();
                try {
                    ResultSet rs = s.executeQuery(sql);
                    // Only whether a first row exists matters; closing the statement also closes
                    // its result set.
                    return rs.next();
                } finally {
                    s.close();
                }
            } finally {
                c.close();
            }
        } catch (Exception e) {
            // A database error ends the wait at once with RuntimeException instead of counting as
            // not yet satisfied.
            throw new RuntimeException(e);
        }
    }
}
