package com.bea.wli.management.msgtracking;

import com.bea.wli.management.tracking.SQLErrorIdentifier;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.runtime.core.util.Util;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import weblogic.jws.util.Logger;

/**
 * This control is a database driver-specific interface to provide some
 * low level table manipulation for the MsgTracking Archiver
 * 
 */
public abstract class MsgTrackingArchiverTableAccess {
    /**
     * One logger shared by the factory and by every instance.
     */
    private static final Logger _log =
        new InternalLogger(MsgTrackingRuntimeTableAccess.class.getName());

    /**
     * The value setParamsInsertDoc treats as an unknown length; it then binds Integer.MAX_VALUE
     * instead.
     */
    public static final int     STREAM_LENGTH_UNKNOWN       = -1;

    // error identifier
    private SQLErrorIdentifier _ei;

    // database type
    private int                _dbType                     = 0;

    // Archiver INSERT statements
    private String             _insertAttributeStmt;
    /**
     * Each statement string is built on first request and reused afterwards by this instance.
     */
    private String             _insertContentStmt;
    private String             _insertB2BAttributeStmt;
    private String             _insertB2BConversationStmt;

    /**
     * Factory to create an instance of MsgTrackingArchiverTableAccess, based on
     * the database driver being used. An unsupported database driver causes an
     * IllegalArgumentException.
     * 
     */
    public static MsgTrackingArchiverTableAccess getTableAccess(Connection con) throws SQLException {
        // Checked only when assertions are enabled.
        assert (con != null) : "No connection";

        try {
            MsgTrackingArchiverTableAccess ta = null;

            // The same code picks the subclass, the SQLErrorIdentifier and the value later
            // returned by getDBType, so these three always agree.
            switch (Util.getDBType(con)) {
                case 1:
                    _log.debug("using Oracle SQL statements");
                    ta = new MsgTrackingArchiverTableAccessOracle();
                    ta._ei = SQLErrorIdentifier.getInstance(1);
                    ta._dbType = 1;
                    break;
                case 5:
                    _log.debug("using Sybase SQL statements");
                    ta = new MsgTrackingArchiverTableAccessSybase();
                    ta._ei = SQLErrorIdentifier.getInstance(5);
                    ta._dbType = 5;
                    break;
                case 4:
                    _log.debug("using SQL Server SQL statements");
                    ta = new MsgTrackingArchiverTableAccessSQLServer();
                    ta._ei = SQLErrorIdentifier.getInstance(4);
                    ta._dbType = 4;
                    break;
                case 3:
                    _log.debug("using PointBase SQL statements");
                    ta = new MsgTrackingArchiverTableAccessPointBase();
                    ta._ei = SQLErrorIdentifier.getInstance(3);
                    ta._dbType = 3;
                    break;
                case 6:
                    _log.debug("using DB2 SQL statements");
                    ta = new MsgTrackingArchiverTableAccessDB2();
                    ta._ei = SQLErrorIdentifier.getInstance(6);
                    ta._dbType = 6;
                    break;
                // Driver metadata is read only to name the driver in the log and the exception; an
                // unsupported driver ends in IllegalArgumentException, which the SQLException
                // handler below does not catch.
                default:
                    DatabaseMetaData metadata = con.getMetaData();
                    String driverName = metadata.getDriverName();
                    _log.error(MsgTrackingLogger.UnsupportedDatabaseTypeLoggable(driverName).getMessageText());
                    throw new IllegalArgumentException(MsgTrackingLogger.UnsupportedDatabaseTypeLoggable(driverName).getMessageText());
            }

            return ta;
        } catch (SQLException se) {
            _log.error(MsgTrackingLogger.ErrorGetDBTypeLoggable().getMessageText(), se);
            throw se;
        }
    }

    /**
     * get the database type
     * @return the database type
     */
    public int getDBType() {
        // Stays 0 unless the instance came from getTableAccess.
        return _dbType;
    }

    /**
     * gets the SQL error identifier
     * 
     * @return the SQL error identifier
     */
    public SQLErrorIdentifier getSQLErrorIdentifier() {
        return _ei;
    }

    /**
     * Gets the INSERT statement for Archiver MsgTracking metadata
     * 
     * @return the INSERT statement string
     */
    public String getInsertAttributeStmt() {
        // Lists no columns, so the nine placeholders must match the table's column count and be
        // bound in table column order.
        if (_insertAttributeStmt != null)
            return _insertAttributeStmt;

        StringBuffer sb = new StringBuffer("INSERT INTO ");
        sb.append(MsgTrackingConst.TBL_WLI_AR_MT_ATTRIBUTE);
        sb.append(" VALUES(?,?,?,?,?,?,?,?,?)");
        _insertAttributeStmt = sb.toString();

        return _insertAttributeStmt;
    }

    /**
     * Gets the INSERT statement for Archiver MsgTracking Extensions metadata
     * 
     * @return the INSERT statement string
     */
    public String getInsertB2BAttributeStmt() {
        // Same rule as the attribute insert, with thirteen columns.
        if (_insertB2BAttributeStmt != null)
            return _insertB2BAttributeStmt;

        StringBuffer sb = new StringBuffer("INSERT INTO ");
        sb
                .append(MsgTrackingConst.TBL_WLI_AR_MT_B2B_ATTRIBUTE)
                .append(
                        " VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)");
        _insertB2BAttributeStmt = sb.toString();

        return _insertB2BAttributeStmt;
    }

    /**
     * Gets the INSERT statement for Archiver MsgTracking Extensions metadata
     * 
     * @return the INSERT statement string
     */
    public String getInsertB2BConversationStmt() {
        // Same rule, with five columns.
        if (_insertB2BConversationStmt != null)
            return _insertB2BConversationStmt;

        StringBuffer sb = new StringBuffer("INSERT INTO ");
        sb.append(MsgTrackingConst.TBL_WLI_AR_MT_B2B_CONVERSATION).append(
                " VALUES(?,?,?,?,?)");
        _insertB2BConversationStmt = sb.toString();

        return _insertB2BConversationStmt;
    }

    /**
     * Gets the INSERT statement for Archiver MsgTracking content
     * 
     * @return the INSERT statement string
     */
    public String getInsertContentStmt() {
        // Same rule, with six columns.
        if (_insertContentStmt != null)
            return _insertContentStmt;

        StringBuffer sb = new StringBuffer("INSERT INTO ");
        sb.append(MsgTrackingConst.TBL_WLI_AR_MT_CONTENT).append(
                " VALUES(?,?,?,?,?,?)");
        _insertContentStmt = sb.toString();

        return _insertContentStmt;
    }
    
    /**
     * Returns the sql statement used to count the records of a table
     * whose column matches a given value
     * @param tableName table name
     * @param columnName column name
     * @return String sqlStmt
     */
    public String isRecordExistStmt(String tableName,
                                    String columnName) {
        // Table and column names are copied into the SQL text as given; only the compared value is
        // a bind parameter.
        StringBuffer sb = new StringBuffer("SELECT COUNT(*) FROM ");
        sb.append(tableName);
        sb.append(" WHERE ");
        sb.append(columnName);
        sb.append(" = ?");

        return sb.toString();
    }
    
    /**
     * Sets parameters for insert document statement.
     * 
     * @param id
     *            document id
     * @param type
     *            document type
     * @param stream
     *            document content
     * @param streamLength
     *            length of document content
     * @param pStmt
     *            previously prepared statement
     * @return prepared statement with parameters set.
     * @throws SQLException
     */
    public PreparedStatement setParamsInsertDoc(String id, int type,
            InputStream stream, int streamLength, PreparedStatement pStmt)
            throws SQLException {

        if (_log.isDebugEnabled())
            _log.debug("setParamsInsertDoc(" + id + "," + type + ","
                    + "inputstream length=" + streamLength + ")");

        // Binds parameters 1 to 3 as id, type, content; other parameters in the statement are not
        // touched. The same statement object is returned.
        int col = 0;
        pStmt.setString(++col, id);
        pStmt.setInt(++col, type);

        // an unknown stream length is passed on as the largest possible length
        if (streamLength == -1)
            streamLength = Integer.MAX_VALUE;
        pStmt.setBinaryStream(++col, stream, streamLength);

        return pStmt;
    }

    /**
     * Adds nothing to the base class and is private, so only the factory creates it; the four
     * classes below are the same.
     */
    private static final class MsgTrackingArchiverTableAccessOracle extends
            MsgTrackingArchiverTableAccess {
    }

    private static final class MsgTrackingArchiverTableAccessSybase extends
            MsgTrackingArchiverTableAccess {
    }

    private static final class MsgTrackingArchiverTableAccessSQLServer extends
            MsgTrackingArchiverTableAccess {
    }

    private static final class MsgTrackingArchiverTableAccessPointBase extends
            MsgTrackingArchiverTableAccess {
    }

    private static final class MsgTrackingArchiverTableAccessDB2 extends
            MsgTrackingArchiverTableAccess {
    }
}
