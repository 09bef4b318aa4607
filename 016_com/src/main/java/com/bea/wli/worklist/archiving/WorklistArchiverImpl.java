/*
 * Writes an audit trail of worklist task actions into WLI_TASK_ARCHIVING and, at archiving level
 * 2, copies the request or response message into WLI_TASK_DATA_ARCHIVING, with both rows linked by
 * a generated DATA_ID. An archive overload takes either a TaskHistory, whose states are all
 * archived, or a TaskLocal, whose current state alone is archived. It borrows a connection from a
 * DataSource that is looked up through JNDI and cached per name, and closes that connection when
 * done. For each state, insert builds a details string chosen by the action type, and chooseInsert
 * sends it to insertOracle when Util.getDBType returns 1, or to insertPointbase otherwise. The
 * insertOracle variants insert empty LOB placeholders and then stream into them; the
 * insertPointbase variants bind the streams directly in the INSERT.
 */
package com.bea.wli.worklist.archiving;

import com.bea.wli.worklist.api.ActionType;
import com.bea.wli.worklist.api.TaskMessage;
import com.bea.wli.worklist.beans.entity.TaskLocal;
import com.bea.wli.worklist.internal.TaskHistory;
import com.bea.wli.worklist.internal.TaskStateHistory;
import com.bea.wlw.runtime.core.util.Guid;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.runtime.core.util.Util;
import com.bea.wlw.util.Logger;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * The <code>WorklistArchiverImpl</code> class is responsible for adding a record to the
 * archiving tables.
 *
 */
public class WorklistArchiverImpl {

    /**
     * Logger shared by every instance; only debug messages from the archive methods go through it.
     */
    protected static final Logger _log = new
            InternalLogger(WorklistArchiverImpl.class.getName());

    /**
     * Set by the constructor and read only by getDataSource, and only when a name is not yet in
     * the cache.
     */
    protected InitialContext _jndiContext = null;
    /**
     * Maps a data source name to its DataSource. getDataSource fills it lazily and nothing removes
     * entries, so each name is looked up in JNDI at most once per instance, unless a lookup fails.
     */
    protected HashMap _dataSourceMap;

    /**
     * Binds eight parameters in column order. DETAILS (7) is an ASCII stream, or null with length
     * 0, and DATA_ID (8) is a Guid or null.
     */
    private static String INSERT_TASK_ARCHIVING_POINTBASE =
            "INSERT INTO WLI_TASK_ARCHIVING"
            + "(TASK_ID, PROCESS_INSTANCE, ACTION_TYPE, STATE_TYPE, "
            + "ACTION_TIME, ACTION_USER, DETAILS, DATA_ID)"
            + "VALUES(?,?,?,?,?,?,?,?)";

    /**
     * Its DATA_ID is the value already written into the WLI_TASK_ARCHIVING row, which is how the
     * message is tied back to its task action.
     */
    private static String INSERT_TASK_ARCHIVING_DATA_POINTBASE =
            "INSERT INTO WLI_TASK_DATA_ARCHIVING"
            + "(DATA_ID, MIME_TYPE, DATA_VALUE)"
            + "VALUES(?,?,?)";

    /**
     * Has only seven parameters because DETAILS is the literal empty_clob(), so DATA_ID moves to
     * parameter 7. The real CLOB text is written afterwards through
     * SELECT_TASK_ARCHIVING_DETAILS_ORACLE.
     */
    private static String INSERT_TASK_ARCHIVING_ORACLE =
            "insert into wli_task_archiving(task_id, process_instance, action_type, state_type, "
            + "action_time, action_user, details, data_id)"
            + "values(?,?,?,?,?,?,empty_clob(),?)";

    /**
     * DATA_VALUE starts as empty_blob(). The message bytes, if there are any, are streamed in
     * later through SELECT_TASK_ARCHIVING_DATA_VALUE_ORACLE.
     */
    private static String INSERT_TASK_ARCHIVING_DATA_ORACLE =
            "insert into wli_task_data_archiving(data_id, mime_type, data_value)"
            + "values(?,?,empty_blob())";

    /**
     * Finds the row just inserted by task id, action type value and action time in milliseconds,
     * the same values bound as parameters 1, 3 and 5 of the insert. FOR UPDATE, together with the
     * updatable result set, returns a CLOB locator that can be written.
     */
    private static String SELECT_TASK_ARCHIVING_DETAILS_ORACLE = "" +
            "select details from wli_task_archiving " +
            "where task_id=? and action_type=? and action_time=? for update";

    /**
     * Reselects the data row by its freshly generated DATA_ID, so that the empty BLOB placeholder
     * can be written through its locator.
     */
    private static String SELECT_TASK_ARCHIVING_DATA_VALUE_ORACLE = "" +
            "select data_value from wli_task_data_archiving where data_id=? for update";

    /**
     * The context is only dereferenced on a cache miss in getDataSource, so a null context fails
     * with a NullPointerException on the first archive call for each new name.
     */
    public WorklistArchiverImpl(InitialContext ctx) {
        _jndiContext = ctx;
        _dataSourceMap = new HashMap();
    }

    /**
     * Archive the states of a task
     *
     * @param he - task history whose states are archived
     * cannot be <code>null</code>
     * @param dataSourceName - data source name
     * @param archivingLevel - the archiving level (nothing is archived when it is 0)
     * @exception NamingException - cannot find the data source
     * @exception SQLException - cannot insert the entry in the database
     * @exception java.io.IOException
     **/
    public void archive(TaskHistory he,
                        String dataSourceName,
                        int archivingLevel)
            throws NamingException, SQLException, java.io.IOException {

        // A level of 0 returns before a connection is borrowed. Any other level writes rows, and
        // level 2 also writes message data.
        _log.debug("archiver: Entering archiverImpl");

        // if archiving is not turned on
        if (archivingLevel == 0)
            return;
        // obtain a connection to the database
        Connection con = getConnection(dataSourceName);

        // The finally block closes the connection even when an insert throws. Close failures are
        // swallowed so that a second exception thrown from finally does not replace the original
        // SQLException or IOException.
        try {
            // iterate over the states to archive each one
            TaskStateHistory[] ta = he.states;
            // he.states must be non-null. States are written in array order on the single
            // connection, each producing at most one archiving row.
            _log.debug("archiver: this task has " + ta.length + " to archive");
            for (int i = 0; i < he.states.length; i++) {
                _log.debug("archive state:" + ta[i].stateType);
                // insert writes nothing for ADD_LISTENER, REMOVE_LISTENER or any action type it
                // does not test, so the number of rows can be less than ta.length.
                insert(he, ta[i], archivingLevel, con);
            }
        } finally {
            // close the connection to the database, without checking for errors
            try {
                con.close();
            } catch(Exception ignored) {
            }
        }
    }


    /**
     * Same flow as the TaskHistory overload, but it archives just the task's current state, so at
     * most one archiving row and one data row are written per call.
     */
    public void archive(TaskLocal taskLocal,
            String dataSourceName,
            int archivingLevel)
    throws NamingException, SQLException, java.io.IOException {

    	_log.debug("archiver: Entering archiverImpl");

    	// if archiving is not turned on
    	if (archivingLevel == 0)
    		return;
    	// obtain a connection to the database
    	Connection con = getConnection(dataSourceName);

    	// The TaskLocal must have a current state with an action, because insert dereferences
    	// getCurrentState().getAction() immediately.
    	try {
    		// archive the current state of the task
    		insert(taskLocal, archivingLevel, con);
    	} finally {
    		// close the connection to the database, without checking for errors
    		try {
    			con.close();
    		} catch(Exception ignored) {
    		}
    	}
    }
    /**
     * return the DataSource corresponding to the
     * data source name argument. This method will keep a cache
     * of all such object it uses
     * @param name - data source name
     * @return <code>DataSource</code> - object corresponding to the name
     * @exception NamingException - the name is wrong
     * @exception SQLException - the data source is wrong
     */
    private DataSource getDataSource (String name)
            throws NamingException, SQLException {

        // A cache hit returns without touching JNDI.
        DataSource ds = (DataSource) _dataSourceMap.get(name);

        if (ds == null) {
            // A failed lookup throws NamingException before put, so nothing is cached and the next
            // call retries. An object that is not a DataSource fails the cast with
            // ClassCastException.
            ds = (DataSource)this._jndiContext.lookup(name);
            _dataSourceMap.put(name, ds);
        }

        return ds;
    }


    /**
     * Obtain a connection to the database
     *
     * @param dataSourceName - data source name
     * @return Connection - database connection to be used
     * @exception SQLException - cannot obtain a connection
     * @exception NamingException - cannot find the data source
     **/
    private Connection getConnection(String dataSourceName)
            throws NamingException, SQLException {

        // getConnection returns a fresh connection on each call. The caller owns it and must close
        // it, as both archive overloads do in their finally blocks.
        DataSource ds = getDataSource (dataSourceName);
        // Connection failures surface as the SQLException declared by archive.
        return ds.getConnection();
    }

    /**
     * Insert method for Pointbase
     */

    public void insertPointbase(TaskHistory the,
            TaskStateHistory tse,
            int archivingLevel,
            Connection con,
            String details)
    throws SQLException, java.io.IOException {

    	// Every column, DETAILS and DATA_ID included, is written in one INSERT, so no read-back
    	// step is needed, unlike insertOracle.
    	PreparedStatement pstmt =
    		con.prepareStatement(INSERT_TASK_ARCHIVING_POINTBASE);

    	pstmt.setString(1, the.taskInfo.getTaskId());
    	pstmt.setString(2, the.taskInfo.getParentProcessId());
    	pstmt.setInt(3, tse.action.type.getValue());
    	pstmt.setInt(4, tse.stateType.getValue());
    	// Action time is stored as epoch milliseconds from Date.getTime(); insertOracle matches on
    	// this same long when it reselects the row.
    	pstmt.setLong(5, tse.action.time.getTime());
    	pstmt.setString(6, tse.action.user);

    	// Null and empty details both bind a null stream of length 0. Otherwise the string's
    	// default-charset bytes are sent with the character count as length; for example "true"
    	// gives 4 bytes with length 4.
    	if (details != null && details.length() > 0) {
    		int clob_length = details.length();
    		InputStream in = new ByteArrayInputStream(details.getBytes());
    		pstmt.setAsciiStream(7, in, clob_length);
    	} else
    		pstmt.setAsciiStream(7, null, 0);

    	// DATA_ID is set only at level 2 and only when the action carries a message:
    	// UPDATE_RESPONSE with a response, or UPDATE_REQUEST or CREATE with a request. For
    	// example, CREATE at level 1 or CLAIM at level 2 both store a null DATA_ID.
    	String data_id = null;
    	if (archivingLevel == 2) {
    		if ( (tse.action.type == ActionType.UPDATE_RESPONSE
    				&& tse.response != null) ||
    				(tse.action.type == ActionType.UPDATE_REQUEST
    						&& tse.request != null) ||
    						(tse.action.type == ActionType.CREATE
    								&& tse.request != null)) {
    			// A fresh Guid per archived state keeps data rows from different states apart and
    			// is the only link between the two tables.
    			data_id = Guid.generateGuid();
    			pstmt.setString(8, data_id);
    		} else
    			pstmt.setString(8, null);
    	} else
    		pstmt.setString(8, null);

    	// The archiving row is inserted before the data row that refers to it, and the statement
    	// is closed before pstmt is reused for the second insert.
    	pstmt.executeUpdate();
    	pstmt.close();

    	if (data_id != null) {
    		pstmt =
    			con.prepareStatement(INSERT_TASK_ARCHIVING_DATA_POINTBASE);

    		pstmt.setString(1, data_id);
    		// The message is picked by the same action tests as data_id: the request for
    		// UPDATE_REQUEST or CREATE, and otherwise the response. Because data_id is non-null
    		// only for those three types, the else branch here is always UPDATE_RESPONSE, whose
    		// response was already checked non-null.
    		TaskMessage message = null;
    		if (tse.action.type == ActionType.UPDATE_REQUEST ||
    				tse.action.type == ActionType.CREATE)
    			message = tse.request;
    		else message = tse.response;

    		pstmt.setString(2, message.mimeType);

    		// Null message bytes still insert the data row with its mime type, but store a null
    		// BLOB.
    		if (message.message != null) {
    			int blob_length = message.message.length;
    			InputStream in = new ByteArrayInputStream(message.message);
    			pstmt.setBinaryStream(3, in, blob_length);
    		} else
    			pstmt.setBlob(3, (Blob) null);
    		pstmt.executeUpdate();
    		pstmt.close();
    	}
    }


    /**
     * Insert method for Pointbase
     */

    public void insertPointbase(com.bea.wli.worklist.beans.entity.TaskLocal tl,
            int archivingLevel,
            Connection con,
            String details)
    throws SQLException, java.io.IOException {

    	// Same steps as the TaskHistory overload, with every value read through
    	// tl.getCurrentState() and the task-level getters instead of TaskStateHistory fields.
    	PreparedStatement pstmt =
        con.prepareStatement(INSERT_TASK_ARCHIVING_POINTBASE);

    	pstmt.setString(1, tl.getTaskId());
    	// The process column comes from getProcessId here, while the TaskHistory overload uses
    	// taskInfo.getParentProcessId.
    	pstmt.setString(2, tl.getProcessId());
    	pstmt.setInt(3, tl.getCurrentState().getAction().getActionValue());
    	pstmt.setInt(4, tl.getCurrentState().getStateValue());
    	pstmt.setLong(5, tl.getCurrentState().getAction().getActionTime());
    	pstmt.setString(6, tl.getCurrentState().getAction().getActionUser());

    	if (details != null && details.length() > 0) {
    		int clob_length = details.length();
    		InputStream in = new ByteArrayInputStream(details.getBytes());
    		pstmt.setAsciiStream(7, in, clob_length);
    	} else
    		pstmt.setAsciiStream(7, null, 0);

    	String data_id = null;
    	// Same DATA_ID rule as the other overload: level 2 only, and only when the matching
    	// request or response wrapper is non-null.
    	if (archivingLevel == 2) {
    		if ( (tl.getCurrentState().getAction().getActionType() == ActionType.UPDATE_RESPONSE
    				&& tl.getCurrentState().getResponse() != null) ||
    				(tl.getCurrentState().getAction().getActionType() == ActionType.UPDATE_REQUEST
    						&& tl.getCurrentState().getRequest() != null) ||
    						(tl.getCurrentState().getAction().getActionType() == ActionType.CREATE
    								&& tl.getCurrentState().getRequest() != null)) {
    			data_id = Guid.generateGuid();
    			pstmt.setString(8, data_id);
    		} else
    			pstmt.setString(8, null);
    	} else
    		pstmt.setString(8, null);

    	pstmt.executeUpdate();
    	pstmt.close();

    	if (data_id != null) {
    		pstmt =
        		con.prepareStatement(INSERT_TASK_ARCHIVING_DATA_POINTBASE);

    		pstmt.setString(1, data_id);
    		TaskMessage message = null;
    		// Messages are unwrapped with getTaskMessage. The wrapper checked for non-null above
    		// is the one used here, so the call cannot hit a null wrapper.
    		if (tl.getCurrentState().getAction().getActionType() == ActionType.UPDATE_REQUEST ||
    				tl.getCurrentState().getAction().getActionType() == ActionType.CREATE)
    			message = tl.getCurrentState().getRequest().getTaskMessage();
    		else message = tl.getCurrentState().getResponse().getTaskMessage();

    		pstmt.setString(2, message.mimeType);

    		// As in the other overload, null message bytes store a null BLOB rather than skipping
    		// the data row.
    		if (message.message != null) {
    			int blob_length = message.message.length;
    			InputStream in = new ByteArrayInputStream(message.message);
    			pstmt.setBinaryStream(3, in, blob_length);
    		} else
    			pstmt.setBlob(3, (Blob) null);
    		pstmt.executeUpdate();
    		pstmt.close();
    	}
    }

    /**
     * Insert method for Oracle
     */

    public void insertOracle(TaskHistory the,
            TaskStateHistory tse,
            int archivingLevel,
            Connection con,
            String details)
    throws SQLException, java.io.IOException {
        // Writes in up to four steps: the archiving row with an empty CLOB, the CLOB text, the
        // data row with an empty BLOB, and the BLOB bytes. The last two happen only when a DATA_ID
        // was generated.
        PreparedStatement pstmt =
                con.prepareStatement(INSERT_TASK_ARCHIVING_ORACLE);

        pstmt.setString(1, the.taskInfo.getTaskId());
        pstmt.setString(2, the.taskInfo.getParentProcessId());
        pstmt.setInt(3, tse.action.type.getValue());
        pstmt.setInt(4, tse.stateType.getValue());
        pstmt.setLong(5, tse.action.time.getTime());
        pstmt.setString(6, tse.action.user);

        // Same DATA_ID rule as insertPointbase, but bound as parameter 7 because DETAILS has no
        // placeholder in INSERT_TASK_ARCHIVING_ORACLE.
        String data_id = null;
        if (archivingLevel == 2) {
            if ( (tse.action.type == ActionType.UPDATE_RESPONSE
                  && tse.response != null) ||
                (tse.action.type == ActionType.UPDATE_REQUEST
                 && tse.request != null) ||
                (tse.action.type == ActionType.CREATE
                 && tse.request != null)) {
                data_id = Guid.generateGuid();
                pstmt.setString(7, data_id);
            } else
                pstmt.setString(7, null);
        } else
            pstmt.setString(7, null);

        // The row must exist before the CLOB is selected FOR UPDATE below, which is why the insert
        // runs first.
        pstmt.executeUpdate();
        pstmt.close();

        // Unlike insertPointbase, only null skips this step. An empty string still reselects the
        // row and writes zero bytes, while null leaves the empty_clob() value in place.
        if (details != null) {
            InputStream is_details = new ByteArrayInputStream(details.getBytes());

            // now, update the row to push the details in
            pstmt = con.prepareStatement(SELECT_TASK_ARCHIVING_DETAILS_ORACLE,
                                         ResultSet.TYPE_FORWARD_ONLY,
                                         ResultSet.CONCUR_UPDATABLE);

            pstmt.setString(1, the.taskInfo.getTaskId());
            pstmt.setInt(2, tse.action.type.getValue());
            pstmt.setLong(3, tse.action.time.getTime());

            // The reselect uses the same task id, action value and millisecond time bound in the
            // insert. If no row matches, an SQLException is thrown after the archiving row has
            // already been inserted.
            ResultSet rsClob = pstmt.executeQuery();
            if (!rsClob.next()) {
                String msg = "Could not read back from empty clob for id=" +
                             the.taskInfo.getTaskId();

                throw new SQLException(msg);
            }

            // Only the first matching row is read. If several rows share task id, action type and
            // time, the CLOB of whichever row comes back first is the one written.
            Clob clob = rsClob.getClob(1);

            OutputStream w = null;
            // The weblogic OracleClob wrapper gives its own ASCII output stream; any other Clob
            // uses the standard setAsciiStream(1), where 1 means writing starts at the first
            // character.
            if (clob instanceof weblogic.jdbc.common.OracleClob) {
                w = ((weblogic.jdbc.common.OracleClob)clob).
                    getAsciiOutputStream();
            } else {
                w = clob.setAsciiStream(1);
            }

            // Copies in 4096-byte chunks; for example, 10000 bytes of details are written as 4096,
            // 4096 and 1808.
            byte[] buf = new byte[4096];
            int num_read = -1;
            while ( (num_read = is_details.read(buf)) != -1)
                w.write(buf, 0, num_read);

            // The stream is flushed and closed before the statement, and with it the result set,
            // is closed.
            w.flush();
            w.close();

            pstmt.close();
        }

        // The data row is always created with an empty BLOB when DATA_ID is set. If the message
        // bytes are null, it keeps that empty BLOB rather than the null BLOB stored by
        // insertPointbase.
        if (data_id != null) {
            pstmt =
                    con.prepareStatement(INSERT_TASK_ARCHIVING_DATA_ORACLE);

            pstmt.setString(1, data_id);

            TaskMessage message = null;
            // The request is used for UPDATE_REQUEST or CREATE, and otherwise the response, which
            // can only be UPDATE_RESPONSE because data_id is non-null only for those three types.
            if (tse.action.type == ActionType.UPDATE_REQUEST ||
                tse.action.type == ActionType.CREATE)
                message = tse.request;
            else message = tse.response;

            pstmt.setString(2, message.mimeType);
            pstmt.executeUpdate();
            pstmt.close();
            if (message.message != null) {
                InputStream in = new ByteArrayInputStream(message.message);

                pstmt = con.prepareStatement(SELECT_TASK_ARCHIVING_DATA_VALUE_ORACLE,
                                             ResultSet.TYPE_FORWARD_ONLY,
                                             ResultSet.CONCUR_UPDATABLE);

                pstmt.setString(1, data_id);

                // Fails with SQLException if the data row just inserted cannot be read back, by
                // which time both inserts have already run.
                ResultSet rsBlob = pstmt.executeQuery();
                if (!rsBlob.next()) {
                    String msg =
                        "Could not read back from empty blob for data id=" +
                        data_id;

                    throw new SQLException(msg);
                }

                OutputStream w = null;
                Blob blob = rsBlob.getBlob(1);
                // The weblogic OracleBlob wrapper supplies getBinaryOutputStream; other drivers
                // use standard Blob.setBinaryStream(1), which writes from the first byte.
                if (blob instanceof weblogic.jdbc.common.OracleBlob) {
                    w = ( (weblogic.jdbc.common.OracleBlob) blob).
                        getBinaryOutputStream();
                } else
                    w = blob.setBinaryStream(1);
                // Same 4096-byte copy loop as the CLOB step, reading from the in-memory message
                // bytes.
                byte[] buf = new byte[4096];
                int num_read = -1;
                while ( (num_read = in.read(buf)) != -1)
                    w.write(buf, 0, num_read);

                w.flush();
                w.close();
                pstmt.close();
            }
        }
    }

    /**
     * Insert method for Oracle
     */

    public void insertOracle(com.bea.wli.worklist.beans.entity.TaskLocal tl,
            int archivingLevel,
            Connection con,
            String details)
    throws SQLException, java.io.IOException {
        // Mirrors the TaskHistory insertOracle step for step, reading values from
        // tl.getCurrentState() and the task-level getters.
        PreparedStatement pstmt =
                con.prepareStatement(INSERT_TASK_ARCHIVING_ORACLE);

        pstmt.setString(1, tl.getTaskId());
        pstmt.setString(2, tl.getProcessId());
        pstmt.setInt(3, tl.getCurrentState().getAction().getActionValue());
        pstmt.setInt(4, tl.getCurrentState().getStateValue());
        pstmt.setLong(5, tl.getCurrentState().getAction().getActionTime());
        pstmt.setString(6, tl.getCurrentState().getAction().getActionUser());

        String data_id = null;
        // Same DATA_ID rule: level 2 plus a non-null request or response wrapper that matches the
        // action type.
        if (archivingLevel == 2) {
            if ( (tl.getCurrentState().getAction().getActionType() == ActionType.UPDATE_RESPONSE
                  && tl.getCurrentState().getResponse() != null) ||
                (tl.getCurrentState().getAction().getActionType() == ActionType.UPDATE_REQUEST
                 && tl.getCurrentState().getRequest() != null) ||
                (tl.getCurrentState().getAction().getActionType() == ActionType.CREATE
                 && tl.getCurrentState().getRequest() != null)) {
                data_id = Guid.generateGuid();
                pstmt.setString(7, data_id);
            } else
                pstmt.setString(7, null);
        } else
            pstmt.setString(7, null);

        pstmt.executeUpdate();
        pstmt.close();

        // Only null details skip the CLOB write; an empty string writes zero bytes into the
        // empty_clob().
        if (details != null) {
            InputStream is_details = new ByteArrayInputStream(details.getBytes());

            // now, update the row to push the details in
            pstmt = con.prepareStatement(SELECT_TASK_ARCHIVING_DETAILS_ORACLE,
                                         ResultSet.TYPE_FORWARD_ONLY,
                                         ResultSet.CONCUR_UPDATABLE);

            // These three values must equal parameters 1, 3 and 5 of the insert above, or the
            // reselect finds no row and throws.
            pstmt.setString(1, tl.getTaskId());
            pstmt.setInt(2, tl.getCurrentState().getAction().getActionValue());
            pstmt.setLong(3, tl.getCurrentState().getAction().getActionTime());

            ResultSet rsClob = pstmt.executeQuery();
            if (!rsClob.next()) {
                String msg = "Could not read back from empty clob for id=" +
                             tl.getTaskId();

                throw new SQLException(msg);
            }

            Clob clob = rsClob.getClob(1);

            OutputStream w = null;
            if (clob instanceof weblogic.jdbc.common.OracleClob) {
                w = ((weblogic.jdbc.common.OracleClob)clob).
                    getAsciiOutputStream();
            } else {
                w = clob.setAsciiStream(1);
            }

            byte[] buf = new byte[4096];
            int num_read = -1;
            while ( (num_read = is_details.read(buf)) != -1)
                w.write(buf, 0, num_read);

            w.flush();
            w.close();

            pstmt.close();
        }

        // A data row is created only when DATA_ID was generated, and then always with empty_blob()
        // first.
        if (data_id != null) {
            pstmt =
                    con.prepareStatement(INSERT_TASK_ARCHIVING_DATA_ORACLE);

            pstmt.setString(1, data_id);

            // The same wrapper that passed the non-null check is unwrapped here with
            // getTaskMessage.
            TaskMessage message = null;
            if (tl.getCurrentState().getAction().getActionType() == ActionType.UPDATE_REQUEST ||
            		tl.getCurrentState().getAction().getActionType() == ActionType.CREATE)
                message = tl.getCurrentState().getRequest().getTaskMessage();
            else message = tl.getCurrentState().getResponse().getTaskMessage();

            pstmt.setString(2, message.mimeType);
            pstmt.executeUpdate();
            pstmt.close();
            // Null message bytes leave the empty BLOB in place and skip the reselect.
            if (message.message != null) {
                InputStream in = new ByteArrayInputStream(message.message);

                pstmt = con.prepareStatement(SELECT_TASK_ARCHIVING_DATA_VALUE_ORACLE,
                                             ResultSet.TYPE_FORWARD_ONLY,
                                             ResultSet.CONCUR_UPDATABLE);

                pstmt.setString(1, data_id);

                ResultSet rsBlob = pstmt.executeQuery();
                if (!rsBlob.next()) {
                    String msg =
                        "Could not read back from empty blob for data id=" +
                        data_id;

                    throw new SQLException(msg);
                }

                OutputStream w = null;
                Blob blob = rsBlob.getBlob(1);
                if (blob instanceof weblogic.jdbc.common.OracleBlob) {
                    w = ( (weblogic.jdbc.common.OracleBlob) blob).
                        getBinaryOutputStream();
                } else
                    w = blob.setBinaryStream(1);
                byte[] buf = new byte[4096];
                int num_read = -1;
                while ( (num_read = in.read(buf)) != -1)
                    w.write(buf, 0, num_read);

                w.flush();
                w.close();
                pstmt.close();
            }
        }
    }

    /**
     * insert the history of a particular task
     * @param the - task for which to insert information
     * @param tse - task history for details
     * @param archivingLevel - the archiving level of the task
     * @param con - the connection to the database
     * @exception SQLException - cannot insert the entry in the database
     * @exception java.io.IOException
     **/
    protected void insert(TaskHistory the,
            TaskStateHistory tse,
            int archivingLevel,
            Connection con)
    throws SQLException, java.io.IOException {

    	// Types are compared with ==, so they only match if ActionType values are shared
    	// instances. Each branch either calls chooseInsert once or does nothing; types with no
    	// branch fall through and write nothing.
    	ActionType at = tse.action.type;
    	String details = null;

    	if (at == ActionType.ABORT) {
    		// nothing to put in the details
    		chooseInsert(the, tse, archivingLevel, con, details);
    	}

    	else if (at == ActionType.ADD_LISTENER) {
    		// not archived
    	}

    	else if (at == ActionType.ASSIGN) {
    		// set the details which are an <AssigneeType>
    		com.bea.wli.worklist.xml.AssigneeType actor =
    			com.bea.wli.worklist.xml.AssigneeType.Factory.newInstance();
    		// ASSIGN details list the active users, then the groups; a null array is skipped, so
    		// null users and groups still yield an empty AssigneeType XML.
    		String[] users = tse.activeUsers;
    		String[] groups = tse.activeGroups;
    		if (users != null)
    			for (int i = 0; i < users.length; i++)
    				actor.addUser(users[i]);
    		if (groups != null)
    			for (int i = 0; i < groups.length; i++)
    				actor.addGroup(groups[i]);

    		// The bean is serialized with xmlText and stored as the DETAILS text.
    		details = actor.xmlText();
    		chooseInsert(the, tse, archivingLevel, con, details);
    	}

    	else if (at == ActionType.CLAIM) {
    		// nothing to put in the details
    		chooseInsert(the, tse, archivingLevel, con, details);
    	}

    	else if (at == ActionType.CLAIM_EXPIRE) {
    		// nothing to put in the details
    		chooseInsert(the, tse, archivingLevel, con, details);
    	}

    	else if (at == ActionType.COMPLETE) {
    		// nothing to put in the details
    		chooseInsert(the, tse, archivingLevel, con, details);
    	}

    	else if (at == ActionType.CREATE) {
    		// set the details which are a <TaskCreationXML> type
    		com.bea.wli.worklist.xml.TaskCreationXMLDocument xmlDoc =
    			com.bea.wli.worklist.xml.TaskCreationXMLDocument.Factory.newInstance();
    		// For CREATE, details are a TaskCreationXML document holding the task's flags, dates,
    		// comment, name, description, owner and priority as they stood in this state.
    		com.bea.wli.worklist.xml.TaskCreationXMLType xml =
    			xmlDoc.addNewTaskCreationXML();

    		xml.setCanBeAborted(tse.canBeAborted);
    		xml.setCanBeReassigned(tse.canBeReassigned);
    		xml.setCanBeReturned(tse.canBeReturned);
    		// The claim and completion dates are optional and are left out of the XML when null;
    		// comment and owner are set without a null check.
    		if (tse.claimDate != null)
    			xml.setClaimDueDate(new org.apache.xmlbeans.XmlCalendar(tse.claimDate));
    		xml.setComment(tse.comment);
    		if (tse.expirationDate != null)
    			xml.setCompletionDueDate(new org.apache.xmlbeans.XmlCalendar(tse.expirationDate));
    		xml.setDescription(the.taskInfo.getDescription());
    		xml.setName(the.taskInfo.getName());
    		xml.setOwner(tse.owner);
    		xml.setPriority(tse.priority);

    		details = xmlDoc.xmlText();
    		chooseInsert(the, tse, archivingLevel, con, details);
    	}

    	else if (at == ActionType.EXPIRE) {
    		// nothing to put in the details
    		chooseInsert(the, tse, archivingLevel, con, details);
    	}

    	else if (at == ActionType.REMOVE_LISTENER) {
           // not archived
    	}

    	else if (at == ActionType.RESUME) {
    		// nothing to put in the details
    		chooseInsert(the, tse, archivingLevel, con, details);
    	}

    	else if (at == ActionType.RETURN) {
    		// nothing to put in the details
    		chooseInsert(the, tse, archivingLevel, con, details);
    	}

    	else if (at == ActionType.START) {
    		// nothing to put in the details
    		chooseInsert(the, tse, archivingLevel, con, details);

    	} else if (at == ActionType.STOP) {
    		// nothing to put in the details
    		chooseInsert(the, tse, archivingLevel, con, details);
    	}

    	else if (at == ActionType.SUSPEND) {
    		// nothing to put in the details
    		chooseInsert(the, tse, archivingLevel, con, details);
    	}

    	else if (at == ActionType.UPDATE_CAN_BE_ABORTED) {
    		// set the details which are the String rep of a boolean
    		details = tse.canBeAborted.toString();
    		// These update branches call toString on the changed value, so it must be non-null;
    		// for example, a Boolean true gives details "true".
    		chooseInsert(the, tse, archivingLevel, con, details);
    	}

    	else if (at == ActionType.UPDATE_CAN_BE_REASSIGNED) {
    		// set the details which are the String rep of a boolean
    		details = tse.canBeReassigned.toString();
    		chooseInsert(the, tse, archivingLevel, con, details);
    	}

    	else if (at == ActionType.UPDATE_CAN_BE_RETURNED) {
    		// set the details which are the String rep of a boolean
    		details = tse.canBeReturned.toString();
    		chooseInsert(the, tse, archivingLevel, con, details);
    	}

    	else if (at == ActionType.UPDATE_CLAIM_DATE) {
    		// set the details which are the String rep of a Date
    		details = tse.claimDate.toString();
    		// Date.toString gives the JVM's default date text, not an XML date like the
    		// CalendarXML used for CREATE.
    		chooseInsert(the, tse, archivingLevel, con, details);
    	}

    	else if (at == ActionType.UPDATE_COMMENT) {
    		// set the details which are the comment
    		details = tse.comment;
    		// Comment and owner are stored as they are; a null value leaves details null, so no
    		// details are written.
    		chooseInsert(the, tse, archivingLevel, con, details);
    	}

    	else if (at == ActionType.UPDATE_EXPIRATION_DATE) {
    		// set the details which are the String rep of a Date
    		details = tse.expirationDate.toString();
    		chooseInsert(the, tse, archivingLevel, con, details);
    	}

    	else if (at == ActionType.UPDATE_OWNER) {
    		// set the details which are the owner
    		details = tse.owner;
    		chooseInsert(the, tse, archivingLevel, con, details);
    	}

    	else if (at == ActionType.UPDATE_PRIORITY) {
    		// set the details which are the String rep of an int
    		details = tse.priority.toString();
    		// For example, a priority of 5 is stored as the details "5".
    		chooseInsert(the, tse, archivingLevel, con, details);
    	}

    	else if (at == ActionType.UPDATE_REQUEST) {
    		// nothing to put in the details
    		chooseInsert(the, tse, archivingLevel, con, details);
    	}

    	else if (at == ActionType.UPDATE_RESPONSE) {
    		// nothing to put in the details
    		chooseInsert(the, tse, archivingLevel, con, details);
    	}
    }


    /**
     * insert the current state of a particular task
     * @param tl - task for which to insert information
     * @param archivingLevel - the archiving level of the task
     * @param con - the connection to the database
     * @exception SQLException - cannot insert the entry in the database
     * @exception java.io.IOException
     **/
    protected void insert(TaskLocal tl,
            int archivingLevel,
            Connection con)
    throws SQLException, java.io.IOException {

    	// Same dispatch as the TaskHistory overload. Every value comes from tl.getCurrentState(),
    	// so only the task's latest action is archived.
    	ActionType at = tl.getCurrentState().getAction().getActionType();
    	String details  = null;

    	if (at == ActionType.ABORT) {
    		chooseInsert(tl, archivingLevel, con, details);
    	}

    	else if (at == ActionType.ADD_LISTENER) {
    	}

    	else if (at == ActionType.ASSIGN) {
    		// set the details which are an <AssigneeType>
    		com.bea.wli.worklist.xml.AssigneeType actor =
    			com.bea.wli.worklist.xml.AssigneeType.Factory.newInstance();
    		// Null user or group arrays are skipped, as in the TaskHistory overload.
    		String[] users = tl.getCurrentState().getActiveUsers();
    		String[] groups = tl.getCurrentState().getActiveGroups();
    		if (users != null)
    			for (int i = 0; i < users.length; i++)
    				actor.addUser(users[i]);
    		if (groups != null)
    			for (int i = 0; i < groups.length; i++)
    				actor.addGroup(groups[i]);

    		details = actor.xmlText();
    		chooseInsert(tl, archivingLevel, con, details);
    	}

    	else if (at == ActionType.CLAIM) {
    		chooseInsert(tl, archivingLevel, con, details);
    	}

    	else if (at == ActionType.CLAIM_EXPIRE) {
    		chooseInsert(tl, archivingLevel, con, details);
    	}

    	else if (at == ActionType.COMPLETE) {
    		chooseInsert(tl, archivingLevel, con, details);
    	}

    	else if (at == ActionType.CREATE) {
    		// set the details which are a <TaskCreationXML> type
    		com.bea.wli.worklist.xml.TaskCreationXMLDocument xmlDoc =
    			com.bea.wli.worklist.xml.TaskCreationXMLDocument.Factory.newInstance();
    		com.bea.wli.worklist.xml.TaskCreationXMLType xml =
    			xmlDoc.addNewTaskCreationXML();

    		// Creation XML is built from the current state, with name and description taken from
    		// the task itself.
    		xml.setCanBeAborted(tl.getCurrentState().getCanBeAborted());
    		xml.setCanBeReassigned(tl.getCurrentState().getCanBeReassigned());
    		xml.setCanBeReturned(tl.getCurrentState().getCanBeReturned());
    		// Dates are added only when present; comment and owner are set without a null check.
    		if (tl.getCurrentState().getClaimDate() != null)
    			xml.setClaimDueDate(new org.apache.xmlbeans.XmlCalendar(tl.getCurrentState().getClaimDate()));
    		xml.setComment(tl.getCurrentState().getComment());
    		if (tl.getCurrentState().getExpirationDate() != null)
    			xml.setCompletionDueDate(new org.apache.xmlbeans.XmlCalendar(tl.getCurrentState().getExpirationDate()));
    		xml.setDescription(tl.getDescription());
    		xml.setName(tl.getTaskName());
    		xml.setOwner(tl.getCurrentState().getOwner());
    		xml.setPriority(tl.getCurrentState().getPriority());

    		details = xmlDoc.xmlText();
    		chooseInsert(tl, archivingLevel, con, details);
    	}

    	else if (at == ActionType.EXPIRE) {
    		chooseInsert(tl, archivingLevel, con, details);
    	}

    	else if (at == ActionType.REMOVE_LISTENER) {
    	}

    	else if (at == ActionType.RESUME) {
    		chooseInsert(tl, archivingLevel, con, details);
    	}

    	else if (at == ActionType.RETURN) {
    		chooseInsert(tl, archivingLevel, con, details);
    	}

    	else if (at == ActionType.START) {
    		chooseInsert(tl, archivingLevel, con, details);
    	} else if (at == ActionType.STOP) {
    		chooseInsert(tl, archivingLevel, con, details);
    	}

    	else if (at == ActionType.SUSPEND) {
    		chooseInsert(tl, archivingLevel, con, details);
    	}

    	else if (at == ActionType.UPDATE_CAN_BE_ABORTED) {
    		// set the details which are the String rep of a boolean
    		details = tl.getCurrentState().getCanBeAborted().toString();
    		chooseInsert(tl, archivingLevel, con, details);
    	}

    	else if (at == ActionType.UPDATE_CAN_BE_REASSIGNED) {
    		details = tl.getCurrentState().getCanBeReassigned().toString();
    		chooseInsert(tl, archivingLevel, con, details);
    	}

    	else if (at == ActionType.UPDATE_CAN_BE_RETURNED) {
    		details = tl.getCurrentState().getCanBeReturned().toString();
    		chooseInsert(tl, archivingLevel, con, details);
    	}

    	else if (at == ActionType.UPDATE_CLAIM_DATE) {
    		// Stored as the Date's default toString text.
    		details = tl.getCurrentState().getClaimDate().toString();
    		chooseInsert(tl, archivingLevel, con, details);
    	}

    	else if (at == ActionType.UPDATE_COMMENT) {
    		// A null comment or owner leaves details null.
    		details = tl.getCurrentState().getComment();
    		chooseInsert(tl, archivingLevel, con, details);
    	}

    	else if (at == ActionType.UPDATE_EXPIRATION_DATE) {
    		details = tl.getCurrentState().getExpirationDate().toString();
    		chooseInsert(tl, archivingLevel, con, details);
    	}

    	else if (at == ActionType.UPDATE_OWNER) {
    		details = tl.getCurrentState().getOwner();
    		chooseInsert(tl, archivingLevel, con, details);
    	}

    	else if (at == ActionType.UPDATE_PRIORITY) {
    		// set the details which are the String rep of an int
    		details = tl.getCurrentState().getPriority().toString();
    		chooseInsert(tl, archivingLevel, con, details);
    	}

    	else if (at == ActionType.UPDATE_REQUEST) {
    		chooseInsert(tl, archivingLevel, con, details);
    	}

    	else if (at == ActionType.UPDATE_RESPONSE) {
    		chooseInsert(tl, archivingLevel, con, details);
    	}
    }

    /**
     * Choose insert method based on the DB used
     * (type 1 uses the Oracle insert, all others the generic one)
     */

    public void chooseInsert(TaskHistory the,
            TaskStateHistory tse,
            int archivingLevel,
            Connection con,
            String details)
    throws SQLException, java.io.IOException{

        // Util.getDBType is called on the connection for each archived state. Only 1 goes to
        // insertOracle; cases 3 to 6 make the same call as default, so any other value goes to
        // insertPointbase.
        switch (Util.getDBType(con)) {
        case 1:
            insertOracle(the, tse, archivingLevel, con, details);
            break;
        case 3:
            insertPointbase(the, tse, archivingLevel, con, details);
            break;
        case 4:
            insertPointbase(the, tse, archivingLevel, con, details);
            break;
        case 5:
            insertPointbase(the, tse, archivingLevel, con, details);
            break;
        case 6:
            insertPointbase(the, tse, archivingLevel, con, details);
            break;
        default:
            insertPointbase(the, tse, archivingLevel, con, details);
        }
    }
    /**
     * Choose insert method based on the DB used
     * (type 1 uses the Oracle insert, all others the generic one)
     */

    public void chooseInsert(TaskLocal tl,
    							 int archivingLevel,
    							 Connection con,
    							 String details)
    throws SQLException, java.io.IOException{

        // Same routing as the TaskHistory overload: 1 goes to insertOracle, and every other value,
        // listed or not, goes to insertPointbase.
        switch (Util.getDBType(con)) {
        case 1:
            insertOracle(tl, archivingLevel, con, details);
            break;
        case 3:
            insertPointbase(tl, archivingLevel, con, details);
            break;
        case 4:
            insertPointbase(tl, archivingLevel, con, details);
            break;
        case 5:
            insertPointbase(tl, archivingLevel, con, details);
            break;
        case 6:
            insertPointbase(tl, archivingLevel, con, details);
            break;
        default:
            insertPointbase(tl, archivingLevel, con, details);
        }
    }

}
