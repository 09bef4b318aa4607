/*
 * Wraps a java.sql.Connection and passes every JDBC call straight to it, adding two helpers: one
 * prepares an insert whose values are bound as string parameters, and one closes a statement and
 * the connection together while logging failures. Subclasses can reach the wrapped connection
 * through the protected field. Statements, savepoints and metadata come from the wrapped
 * connection, so closing or using them never passes through this class.
 */
package com.bea.b2b.persistence;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;

import com.bea.eci.logging.Debug;

/**
 * A database connection of the B2B persistence layer: wraps the pooled java.sql.Connection that
 * WLCConnectionFactory got from the data source and hands every call on to it. The subclasses
 * registered in WLCConnectionFactory (per database product) give the SQL forms that differ between
 * databases; this class is the "generic" one.
 */
public class WLCConnection implements Connection {
    /**
     * Every method calls this field, so a null connection fails with NullPointerException on the
     * first call.
     */
    protected Connection conn;

    public WLCConnection(Connection conn) {
        this.conn = conn;
    }

    /**
     * Inserts a row whose id column the database fills; the row starts with UpdateCount 0. The
     * comma-separated values are bound as the statement's parameters, one a field.
     */
    public PreparedStatement prepareInsertWithIdStatement(String tbl, String idColumn, String fields, String values) throws SQLException {
        // split drops trailing empty strings and does not honour quoting: "x," binds only x, and a
        // value that itself holds a comma becomes two parameters.
        String[] row = values.split(",");
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < row.length; i++) marks.append("?, ");
        // tbl and fields go into the SQL text as given, and only the values are bound. For tbl T,
        // fields "A, B" and values "x, y", the SQL is INSERT INTO T(A, B, UpdateCount) VALUES (?,
        // ?, 0), and it binds x and y.
        PreparedStatement stmt = conn.prepareStatement("INSERT INTO " + tbl + "(" + fields + ", UpdateCount) VALUES (" + marks + "0)");
        // Values are trimmed and bound as strings; JDBC parameter indexes start at 1, so value i
        // goes to parameter i + 1.
        for (int i = 0; i < row.length; i++) stmt.setString(i + 1, row[i].trim());
        return stmt;
    }

    /**
     * Closes the statement (when there is one) and then this connection. Called from finally
     * blocks, so a failure to close is only written to the debug log.
     */
    public void close(Statement stmt) {
        // Each close has its own try block, so a failed statement close does not keep the
        // connection open.
        try {
            if (stmt != null) stmt.close();
        } catch (SQLException e) {
            // Logged at level 16, and only when Debug.debug is set; otherwise the failure is
            // dropped.
            if (Debug.debug) Debug.debug(16, "WLCConnection.close(): statement: " + e);
        }
        try {
            conn.close();
        } catch (SQLException e) {
            if (Debug.debug) Debug.debug(16, "WLCConnection.close(): connection: " + e);
        }
    }

    public void abort(java.util.concurrent.Executor a0) throws java.sql.SQLException {
        conn.abort(a0);
    }

    public void clearWarnings() throws java.sql.SQLException {
        conn.clearWarnings();
    }

    /**
     * Closes only the wrapped connection; statements made from it are not tracked here.
     */
    public void close() throws java.sql.SQLException {
        conn.close();
    }

    public void commit() throws java.sql.SQLException {
        conn.commit();
    }

    public java.sql.Array createArrayOf(java.lang.String a0, java.lang.Object[] a1) throws java.sql.SQLException {
        return conn.createArrayOf(a0, a1);
    }

    public java.sql.Blob createBlob() throws java.sql.SQLException {
        return conn.createBlob();
    }

    public java.sql.Clob createClob() throws java.sql.SQLException {
        return conn.createClob();
    }

    public java.sql.NClob createNClob() throws java.sql.SQLException {
        return conn.createNClob();
    }

    public java.sql.SQLXML createSQLXML() throws java.sql.SQLException {
        return conn.createSQLXML();
    }

    public java.sql.Statement createStatement() throws java.sql.SQLException {
        return conn.createStatement();
    }

    public java.sql.Statement createStatement(int a0, int a1, int a2) throws java.sql.SQLException {
        return conn.createStatement(a0, a1, a2);
    }

    public java.sql.Statement createStatement(int a0, int a1) throws java.sql.SQLException {
        return conn.createStatement(a0, a1);
    }

    public java.sql.Struct createStruct(java.lang.String a0, java.lang.Object[] a1) throws java.sql.SQLException {
        return conn.createStruct(a0, a1);
    }

    public boolean getAutoCommit() throws java.sql.SQLException {
        return conn.getAutoCommit();
    }

    public java.lang.String getCatalog() throws java.sql.SQLException {
        return conn.getCatalog();
    }

    public java.util.Properties getClientInfo() throws java.sql.SQLException {
        return conn.getClientInfo();
    }

    public java.lang.String getClientInfo(java.lang.String a0) throws java.sql.SQLException {
        return conn.getClientInfo(a0);
    }

    public int getHoldability() throws java.sql.SQLException {
        return conn.getHoldability();
    }

    /**
     * The metadata describes the wrapped connection, and its getConnection reports that
     * connection, not this wrapper.
     */
    public java.sql.DatabaseMetaData getMetaData() throws java.sql.SQLException {
        return conn.getMetaData();
    }

    public int getNetworkTimeout() throws java.sql.SQLException {
        return conn.getNetworkTimeout();
    }

    public java.lang.String getSchema() throws java.sql.SQLException {
        return conn.getSchema();
    }

    public int getTransactionIsolation() throws java.sql.SQLException {
        return conn.getTransactionIsolation();
    }

    public java.util.Map<java.lang.String, java.lang.Class<?>> getTypeMap() throws java.sql.SQLException {
        return conn.getTypeMap();
    }

    public java.sql.SQLWarning getWarnings() throws java.sql.SQLException {
        return conn.getWarnings();
    }

    public boolean isClosed() throws java.sql.SQLException {
        return conn.isClosed();
    }

    public boolean isReadOnly() throws java.sql.SQLException {
        return conn.isReadOnly();
    }

    public boolean isValid(int a0) throws java.sql.SQLException {
        return conn.isValid(a0);
    }

    /**
     * Asks the wrapped connection, so isWrapperFor(WLCConnection.class) is answered by the inner
     * driver object, not by this class.
     */
    public boolean isWrapperFor(java.lang.Class<?> a0) throws java.sql.SQLException {
        return conn.isWrapperFor(a0);
    }

    public java.lang.String nativeSQL(java.lang.String a0) throws java.sql.SQLException {
        return conn.nativeSQL(a0);
    }

    public java.sql.CallableStatement prepareCall(java.lang.String a0, int a1, int a2, int a3) throws java.sql.SQLException {
        return conn.prepareCall(a0, a1, a2, a3);
    }

    public java.sql.CallableStatement prepareCall(java.lang.String a0, int a1, int a2) throws java.sql.SQLException {
        return conn.prepareCall(a0, a1, a2);
    }

    public java.sql.CallableStatement prepareCall(java.lang.String a0) throws java.sql.SQLException {
        return conn.prepareCall(a0);
    }

    public java.sql.PreparedStatement prepareStatement(java.lang.String a0, int[] a1) throws java.sql.SQLException {
        return conn.prepareStatement(a0, a1);
    }

    public java.sql.PreparedStatement prepareStatement(java.lang.String a0, java.lang.String[] a1) throws java.sql.SQLException {
        return conn.prepareStatement(a0, a1);
    }

    public java.sql.PreparedStatement prepareStatement(java.lang.String a0, int a1, int a2, int a3) throws java.sql.SQLException {
        return conn.prepareStatement(a0, a1, a2, a3);
    }

    public java.sql.PreparedStatement prepareStatement(java.lang.String a0, int a1, int a2) throws java.sql.SQLException {
        return conn.prepareStatement(a0, a1, a2);
    }

    public java.sql.PreparedStatement prepareStatement(java.lang.String a0, int a1) throws java.sql.SQLException {
        return conn.prepareStatement(a0, a1);
    }

    /**
     * The statement belongs to the wrapped connection, and closing it does not pass through this
     * class.
     */
    public java.sql.PreparedStatement prepareStatement(java.lang.String a0) throws java.sql.SQLException {
        return conn.prepareStatement(a0);
    }

    public void releaseSavepoint(java.sql.Savepoint a0) throws java.sql.SQLException {
        conn.releaseSavepoint(a0);
    }

    public void rollback() throws java.sql.SQLException {
        conn.rollback();
    }

    public void rollback(java.sql.Savepoint a0) throws java.sql.SQLException {
        conn.rollback(a0);
    }

    public void setAutoCommit(boolean a0) throws java.sql.SQLException {
        conn.setAutoCommit(a0);
    }

    public void setCatalog(java.lang.String a0) throws java.sql.SQLException {
        conn.setCatalog(a0);
    }

    /**
     * Declares only SQLClientInfoException, as the Connection interface does for this method.
     */
    public void setClientInfo(java.lang.String a0, java.lang.String a1) throws java.sql.SQLClientInfoException {
        conn.setClientInfo(a0, a1);
    }

    public void setClientInfo(java.util.Properties a0) throws java.sql.SQLClientInfoException {
        conn.setClientInfo(a0);
    }

    public void setHoldability(int a0) throws java.sql.SQLException {
        conn.setHoldability(a0);
    }

    public void setNetworkTimeout(java.util.concurrent.Executor a0, int a1) throws java.sql.SQLException {
        conn.setNetworkTimeout(a0, a1);
    }

    public void setReadOnly(boolean a0) throws java.sql.SQLException {
        conn.setReadOnly(a0);
    }

    public java.sql.Savepoint setSavepoint() throws java.sql.SQLException {
        return conn.setSavepoint();
    }

    public java.sql.Savepoint setSavepoint(java.lang.String a0) throws java.sql.SQLException {
        return conn.setSavepoint(a0);
    }

    public void setSchema(java.lang.String a0) throws java.sql.SQLException {
        conn.setSchema(a0);
    }

    public void setTransactionIsolation(int a0) throws java.sql.SQLException {
        conn.setTransactionIsolation(a0);
    }

    public void setTypeMap(java.util.Map<java.lang.String, java.lang.Class<?>> a0) throws java.sql.SQLException {
        conn.setTypeMap(a0);
    }

    /**
     * Unwraps the inner connection and never returns this wrapper.
     */
    public <T> T unwrap(java.lang.Class<T> a0) throws java.sql.SQLException {
        return conn.unwrap(a0);
    }

}
