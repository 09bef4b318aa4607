/*
 * Records and looks up rows of the WLI_B2B_ACTIVERUNTIME table, each tying a conversation and
 * trading partner to a process instance, control, process URI and control type. One instance,
 * built in the static initializer and returned by getManager, does all the work.
 * createProtocolRuntime inserts a row and returns a ProtocolRuntime flagged as not existing, while
 * both getProtocolRuntime overloads read a row back flagged as existing, or return null when
 * nothing matches. The lookups run inside a global InternalTransactionManager transaction begun
 * before the query and committed in finally, the insert without one; SQL errors are logged and
 * rethrown as PersistenceException.
 */
package com.bea.b2b.protocol;

import com.bea.b2b.bpm.Utils;
import com.bea.b2b.persistence.InternalTransactionManager;
import com.bea.b2b.persistence.PersistenceException;
import com.bea.b2b.persistence.WLCConnection;
import com.bea.b2b.persistence.WLCConnectionFactory;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class ProtocolRuntimeManager
{
	/**
	 * Shared log stream named ProtocolRuntime; the error paths of all three data methods write
	 * their message here before throwing.
	 */
	public static LogOutputStream log = SystemLog.log.getOutputStream("ProtocolRuntime");

    private static ProtocolRuntimeManager prmgr;

    /**
     * Built eagerly when the class initializes, so getManager never returns null and needs no
     * locking.
     */
    static
    {
       prmgr = new ProtocolRuntimeManager();
    }

    public static ProtocolRuntimeManager getManager()
    {
        if (Debug.debug)
            Debug.debug(35, "ProtocolRuntimeManager.getManager()");

        return prmgr;
    }

    /**
     * Private so the static instance is the only one.
     */
    private ProtocolRuntimeManager()
    {
        super();
    }

    /**
     * Inserts one row from the six arguments and returns a ProtocolRuntime built from the same
     * values. A null processInstanceId is first replaced by an ID generated from processURI, so
     * both the stored row and the returned object carry that generated ID.
     */
    public ProtocolRuntime createProtocolRuntime(
            String convId,
            String processInstanceId,
            String controlId,
            String tpId,
            String processURI,
            String controlType)
        throws PersistenceException
    {
        if (Debug.debug)
        {
            Debug.debug(35,
                    "ProtocolRuntimeManager.createProtocolRuntime() insert"
                    + " with convId=" + convId + " tpId=" + tpId
                    + " processInstanceId=" + processInstanceId
                    + " controlId=" + controlId
                    + " processURI=" + processURI
                    + " controlType=" + controlType);
        }

        if (processInstanceId == null)
        {
            processInstanceId = Utils.generateWorkflowID(processURI);
        }

    	ProtocolRuntime pr = null;
        String errmsg = null;
        PreparedStatement ps = null;
        String sql_stmt = null;
        WLCConnection connection = null;
        try
        {
            connection = WLCConnectionFactory.getConnection();       //NOTE: Look at creating an interface creating local connections

            sql_stmt = "INSERT INTO WLI_B2B_ACTIVERUNTIME"
                + "( CONVERSATION_ID, TP_ID, PROCESS_INSTANCE_ID, CONTROL_ID, PROCESS_URI, CONTROL_TYPE)"
                + " VALUES ( ?,?,?,?,?,? )";

            ps = connection.prepareStatement(sql_stmt);
            ps.setString(1, convId);
            ps.setString(2, tpId);
            ps.setString(3, processInstanceId);
            ps.setString(4, controlId);
            ps.setString(5, processURI);
            ps.setString(6, controlType);
            
            int ret = ps.executeUpdate();

            // executeUpdate returns the affected row count; any count other than exactly one, such
            // as 0, is logged and turned into a PersistenceException carrying the logged message.
            if (ret != 1)
            {
            	errmsg = log.log(ProtocolLogger.CannotInsertProtocolRuntimeErrorLoggable(ret));
                throw new PersistenceException(errmsg);
            }

            boolean exists = false;
            // exists=false marks a runtime created by this call rather than read back from the
            // table.
            pr = new ProtocolRuntime(
                    exists, convId, processInstanceId, controlId, tpId, processURI, controlType);

            if (Debug.debug)
                Debug.debug(35,
                    "ProtocolRuntimeManager.createProtocolRuntime() inserted pr: " + pr);
        }
        catch (SQLException e)
        {
            e.printStackTrace();
            String msg = log.log(
                    ProtocolLogger.CannotInsertProtocolRuntimeSQLErrorLoggable(errmsg, e));
            PersistenceException pe = new PersistenceException(msg, e);
            throw pe;
        }
        finally
        {
            // connection is still null if getConnection threw, leaving nothing to close; otherwise
            // the statement is released through the connection.
            if (connection != null)
            {
                connection.close(ps);
            }
        }

        return pr;
    }

    /**
     * Finds the runtime for a process instance and trading partner, also checking controlId
     * against the stored control. Rows are scanned in result order and the first whose CONTROL_ID
     * is null or equals controlId ignoring case wins: with rows holding "a" then null and
     * controlId "B", the first is skipped and the second returned. Returns null when no row
     * qualifies.
     */
    public ProtocolRuntime getProtocolRuntime(String processInstanceId, String controlId, String tpId)
        throws PersistenceException
    {
        if (Debug.debug)
        {
            Debug.debug(35,
                    "ProtocolRuntimeManager.getProtocolRuntime(): select"
                    + "with processInstanceId=" + processInstanceId
                    + " controlId=" + controlId
                    + " tpId=" + tpId);
        }

        ProtocolRuntime pr = null;
       String errmsg = null;
        PreparedStatement ps = null;
        String sql_stmt = null;
        WLCConnection connection = null;

        InternalTransactionManager itm = InternalTransactionManager.get();

        // The finally block commits this transaction on every exit, including the early returns
        // inside the try and after setAbort on an SQL error.
        itm.beginGlobal();

        try
        {
            connection = WLCConnectionFactory.getConnection();

            sql_stmt = "SELECT CONVERSATION_ID, CONTROL_ID, PROCESS_URI, CONTROL_TYPE"
                + " FROM WLI_B2B_ACTIVERUNTIME"
                + " WHERE PROCESS_INSTANCE_ID=?"
                + " AND TP_ID=?";
            
            ps = connection.prepareStatement(sql_stmt);

            int index = 1;
            ps.setString(index++, processInstanceId);
            ps.setString(index++, tpId);

            //run query
            ResultSet rs = ps.executeQuery();
            // A null result set yields null; finally still closes the statement and ends the
            // transaction.
            if (rs == null)
            {
                return pr;
            }

            while (rs.next())
            {
                String ctrlId = rs.getString("CONTROL_ID");
                if ((null != ctrlId) && (!ctrlId.equalsIgnoreCase(controlId)) )
                {
                	//Workflow-initiated conversation, if entry's controlID is not null
                	//then it must match
                	continue;
                }

                String convId = rs.getString("CONVERSATION_ID");
                String processURI = rs.getString("PROCESS_URI");
                String controlType = rs.getString("CONTROL_TYPE");
                boolean exists = true;
                // The returned object carries the caller's controlId, not the row's value, which
                // may have been null.
                pr = new ProtocolRuntime(
                        exists,
                        convId,
                        processInstanceId,
                        controlId,
                        tpId,
                        processURI,
                        controlType);

                if (Debug.debug)
                    Debug.debug(35,
                        "ProtocolRuntimeManager.getProtocolRuntime() retrieved pr: " + pr);

                return pr;
            }
        }
        catch (SQLException e)
        {
            // Marks the transaction for abort before the commitGlobal in finally runs.
            itm.setAbort();
            e.printStackTrace();
            String msg = log.log(
                    ProtocolLogger.CannotInsertProtocolRuntimeSQLErrorLoggable(errmsg, e));
            PersistenceException pe = new PersistenceException(msg, e);
            throw pe;
        }
        finally
        {
            if (connection != null)
            {
                connection.close(ps);
            }
            itm.commitGlobal();
        }

        return pr;
    }

    /**
     * Looks up the runtime by conversation and trading partner. Only the first returned row is
     * used, and unlike the three-argument overload its process instance and control fields come
     * from that row; null is returned when no row matches.
     */
    public ProtocolRuntime getProtocolRuntime(String convId, String tpId)
    throws PersistenceException
{
    if (Debug.debug)
    {
        Debug.debug(35,
                "ProtocolRuntimeManager.getProtocolRuntime(): "
                + "convId=" + convId + " tpId=" + tpId);
    }

    ProtocolRuntime pr = null;
    String errmsg = null;
    PreparedStatement ps = null;
    String sql_stmt = null;
    WLCConnection connection = null;

    InternalTransactionManager itm = InternalTransactionManager.get();

    // As in the other lookup, commitGlobal in finally ends this transaction on every exit.
    itm.beginGlobal();

    try
    {
        connection = WLCConnectionFactory.getConnection();

        sql_stmt = "SELECT PROCESS_INSTANCE_ID, CONTROL_ID,"
            + " PROCESS_URI, CONTROL_TYPE"
            + " FROM WLI_B2B_ACTIVERUNTIME"
            + " WHERE CONVERSATION_ID=?"
            + " AND TP_ID=?";
        
        ps = connection.prepareStatement(sql_stmt);

        int index = 1;
        ps.setString(index++, convId);
        ps.setString(index++, tpId);

        //run query
        ResultSet rs = ps.executeQuery();
        if (rs == null)
        {
            return pr;
        }

        if (rs.next())
        {
            boolean exists = true;
            pr = new ProtocolRuntime(
                    exists,
                    convId,
                    rs.getString("PROCESS_INSTANCE_ID"),
                    rs.getString("CONTROL_ID"),
                    tpId,
                    rs.getString("PROCESS_URI"),
                    rs.getString("CONTROL_TYPE"));
        }

        if (Debug.debug)
            Debug.debug(35,
                "ProtocolRuntimeManager.getProtocolRuntime() retrieved pr: " + pr);

        return pr;
    }
    catch (SQLException e)
    {
        itm.setAbort();
        e.printStackTrace();
        String msg = log.log(
                ProtocolLogger.CannotInsertProtocolRuntimeSQLErrorLoggable(errmsg, e));
        PersistenceException pe = new PersistenceException(msg, e);
        throw pe;
    }
    finally
    {
        if (connection != null)
        {
            connection.close(ps);
        }
        itm.commitGlobal();
    }
}
}
