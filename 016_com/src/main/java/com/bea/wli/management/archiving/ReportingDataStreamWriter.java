/*
 * Archives tracking data that arrives as JMS object messages into archive tables through JDBC. The
 * bean looks up the archive DataSource in ejbCreate and picks a MessageHandler subclass from the
 * database type reported for that connection. onMessage then passes each payload (a BufferedEvent
 * array, a ProcessTrackingMetaData or a TerminateEvent) to the matching handler overload. Each
 * handler call takes a connection, prepares the statements it needs on it, writes document, event
 * or definition rows, and ends in cleanUp, which closes those statements and the connection. SQL
 * failures are sorted through SQLErrorIdentifier: duplicate rows are ignored, and other failures
 * mark the transaction rollback-only.
 */
package com.bea.wli.management.archiving;

import com.bea.data.RawData;
import com.bea.wli.bpm.common.NodeUtil;
import com.bea.wli.bpm.compiler.CompileInfo;
import com.bea.wli.bpm.compiler.Parser;
import com.bea.wli.bpm.model.NoOpVisitor;
import com.bea.wli.bpm.model.Node;
import com.bea.wli.core.i18n.CoreMgmtTrArLogger;
import com.bea.wli.management.runtime.WrappedThrowable;
import com.bea.wli.management.tracking.BufferedEvent;
import com.bea.wli.management.tracking.EnvProps;
import com.bea.wli.management.tracking.EventDataImpl;
import com.bea.wli.management.tracking.ProcessTrackingMetaData;
import com.bea.wli.management.tracking.SQLErrorIdentifier;
import com.bea.wli.store.dochandle.DocumentHandle;
import com.bea.wli.variables.ProcessXML;
import com.bea.wli.variables.RawDataImpl;
import com.bea.wlw.runtime.core.util.Guid;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.runtime.core.util.JndiContext;
import com.bea.wlw.runtime.core.util.Util;
import com.bea.wlw.util.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;

import javax.ejb.EJBException;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.sql.DataSource;

import weblogic.jdbc.common.OracleBlob;

/**
 * The container calls setMessageDrivenContext and ejbCreate before delivering messages, so
 * _ejbContext, _ds, _msgHandler and _ei are set by the time onMessage runs.
 */
public class ReportingDataStreamWriter implements MessageDrivenBean, MessageListener
{
    private static final Logger _log = new InternalLogger(ReportingDataStreamWriter.class.getName());
    /**
     * Used only to mark the current transaction rollback-only when a message cannot be archived.
     */
    private MessageDrivenContext _ejbContext;
    /**
     * One handler per bean instance; it keeps per-message state in fields, so it serves one
     * message at a time.
     */
    private MessageHandler _msgHandler;
    private DataSource _ds;
    /**
     * Chosen once per database type; it classifies SQL state and error codes as duplicate row,
     * deadlock or lock timeout.
     */
    private SQLErrorIdentifier _ei;

    /**
     * Writes archive data with generic JDBC calls.  Subclasses override the parts
     * that differ for a particular database type.
     */
    private class MessageHandler
    {
        private static final String _sqlInsertDoc = "INSERT INTO WLI_DOCUMENT_DATA(EVENT_DATA_ID,TYPE,DATA) VALUES(?,?,?)";
        /**
         * Existence probe: any returned row means a document with that id is already stored.
         */
        private static final String _sqlIsDocOffline = "SELECT 1 FROM WLI_DOCUMENT_DATA WHERE EVENT_DATA_ID=?";
        private static final String _sqlInsertEvent = "INSERT INTO WLI_PROCESS_EVENT_ARCH(PROCESS_TYPE, PROCESS_EVENT_ID, PROCESS_INSTANCE, DEPLOYMENT_ID, EVENT_TIME, ACTIVITY_ID, EVENT_TYPE, EVENT_DATA_ID, PROCESS_LABEL, IS_ROLLED_BACK, EVENT_ELAPSED_TIME, START_EVENT_ID) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
        private static final String _sqlInsertDefNode = "INSERT INTO WLI_PROCESS_DEF_ARCH(PROCESS_TYPE,ACTIVITY_ID,DEPLOYMENT_ID,ACTIVITY_TYPE,USER_NODE_NAME,PARENT_ACTIVITY_ID,FLOW_TAG_NAME) VALUES(?,?,?,?,?,?,?)";
        /**
         * Checks the ACTIVITY_ID 0 row for a process type and deployment; FOR UPDATE asks the
         * database to lock that row for the rest of the transaction. Subclasses supply other
         * locking syntax through getDefSynchronizerSQL.
         */
        private String _sqlDefSynchronizer = "SELECT DEPLOYMENT_ID FROM WLI_PROCESS_DEF_ARCH WHERE PROCESS_TYPE=? AND DEPLOYMENT_ID=? AND ACTIVITY_ID=0 FOR UPDATE";
        /**
         * Reads the deployment id from events already archived for a process instance.
         */
        private static final String _sqlGetDeploymentID = "SELECT DEPLOYMENT_ID FROM WLI_PROCESS_EVENT_ARCH WHERE PROCESS_INSTANCE = ?";

        /**
         * Each statement is prepared lazily on _con by the method that first needs it, and cleanUp
         * closes it and resets it to null.
         */
        private PreparedStatement _pStmtInsertDoc;
        private PreparedStatement _pStmtIsDocOffline;
        private PreparedStatement _pStmtInsertEvent;
        private PreparedStatement _pStmtInsertDefNode;
        private PreparedStatement _pStmtDefSynchronizer;
        private PreparedStatement _pStmtGetDeploymentID;
        /**
         * Set at the start of each onMessage overload; every helper below prepares its statements
         * on this connection.
         */
        Connection _con;

        /**
         * Reuses _con when it is already set. That lets onMessage(TerminateEvent) call
         * onMessage(BufferedEvent[]) and have the nested call work on the same connection.
         */
        private Connection getConnection() throws SQLException
        {
            if(_con != null)
            {
                return _con;
            }
            return _ds.getConnection();
        }

        /**
         * Tells whether a document with the given id is already stored.
         * @param docId
         * @return true if a row for the document exists
         * @throws SQLException
         */
        private boolean isDocOffline(String docId) throws SQLException
        {
            // Relies on the caller having set _con. The statement is kept for reuse by later
            // events of the same message.
            if(_pStmtIsDocOffline == null)
            {
                _pStmtIsDocOffline = _con.prepareStatement(_sqlIsDocOffline);
            }
            _pStmtIsDocOffline.setString(1, docId);
            ResultSet rs = _pStmtIsDocOffline.executeQuery();
            boolean exists = rs.next();
            // Closes only the result set; the statement stays open until cleanUp.
            SQLErrorIdentifier.close(null, null, rs);
            return exists;
        }

        /**
         *
         * @param ed
         * @throws RetryException if this exception is thrown, rollback buffered events, try again
         */
        private void insertDocument(EventDataImpl ed, String eventDataId) throws SQLException, RetryException
        {
            // -1 means the length is unknown, which makes the stream overload buffer the data to
            // measure it.
            int length = -1;
            InputStream is = null;
            try
            {
                DocumentHandle dh = ed.getDocumentHandle();
                // Data with a document URI is streamed from its handle. Only XML objects and raw
                // data are expected on this path.
                if(dh != null && dh.getURI() != null)
                {
                    switch(ed.getType())
                    {
                    case DocumentDataTypeRuntime.TYPE_XML_OBJECT:
                        ProcessXML t = (ProcessXML)ed.getData();
                        is = t.newInputStream();
                        break;

                    case DocumentDataTypeRuntime.TYPE_RAW_DATA:
                        //there is no length; insertDocument(InputStream, String, int, int)
                        //below determines it
                        RawDataImpl b = (RawDataImpl)ed.getData();
                        is = b.newInputStream();
                        break;

                    default:
                        assert false : "Unexpected type of EventData: " + ed.getTypeAsText(ed.getType());
                    }
                }
                else
                {
                    // Without a URI the data is turned into a byte array here, so its length is
                    // known and no buffering copy is needed later.
                    byte[] data = null;                    
                    switch(ed.getType())
                    {
                        case DocumentDataTypeRuntime.TYPE_RAW_DATA:
                            RawData d = (RawData)ed.getData();
                            data = d.byteValue();
                            break;
                        case DocumentDataTypeRuntime.TYPE_EXCEPTION:
                            WrappedThrowable wt = (WrappedThrowable)ed.getData();
                            Throwable t = wt.getSimpleForm();
                            StringWriter sw = new StringWriter(200);
                            // Walks the whole cause chain. A throwable with one cause yields two
                            // blocks of message line plus stack trace.
                            while(t != null)
                            {
                                sw.write(t.getMessage());
                                sw.write('\n');
                                t.printStackTrace(new PrintWriter(sw));
                                t = t.getCause();
                            }
                            // String.getBytes uses the platform default charset.
                            data = sw.toString().getBytes();
                            try
                            {
                                sw.close();
                            }
                            catch (IOException e) {}
                            break;
                        case DocumentDataTypeRuntime.TYPE_OBJECT:
                            ByteArrayOutputStream baos1 = new ByteArrayOutputStream();
                            ObjectOutputStream oos = new ObjectOutputStream(baos1);
                            // Serializes ed itself, the EventDataImpl, with Java serialization,
                            // rather than only its data object.
                            oos.writeObject(ed);
                            data = baos1.toByteArray();
                            oos.close();
                            baos1.close();
                            break;
                        default:
                            // Any other type is stored as the bytes of its toString text.
                            data = ed.getData().toString().getBytes();
                    }
                    is = new ByteArrayInputStream(data);
                    length = data.length;
                }

                // Delegates to the overridable stream overload, so subclasses change only how the
                // bytes reach the table.
                insertDocument(is, eventDataId, ed.getType(), length);
            }
            catch(IOException e)
            {
                // An IOException is turned into RetryException so that onMessage marks the
                // transaction for rollback.
                throw new RetryException("Unexpected IO error", e);
            }
            finally
            {
                // The stream is closed on success and on failure; is is still null if an exception
                // came before it was assigned.
                SQLErrorIdentifier.close(is);
            }
        }

        /**
         * override this to implement DB-type specific functionality
         * @param is
         * @param eventDataId - this is not necessarily the same as o.g. guid, it may be a document URI
         * @param type
         * @param length the length of InputStream or -1 if this length is unknown.  If length is unknown,
         * this method will allocate a temp buffer so it may not be the most efficient part of the code
         * @throws SQLException
         * @throws RetryException if this exception is thrown, rollback buffered events, try again
         */
        void insertDocument(InputStream is, String eventDataId, int type, int length) throws SQLException, RetryException
        {
            // Tracks only the in-memory copy this method creates, so finally closes that copy and
            // leaves the caller's stream to the caller.
            InputStream localIs = null;
            try
            {
                // setBinaryStream needs a length, so an unknown length is measured by copying the
                // whole stream into memory. For example, a 5000-byte stream is read in chunks of
                // 2048, 2048 and 904, giving length 5000.
                if(length < 0)
                {
                    //for this to work we have to have data full copy of data in memory
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    byte[] buf = new byte[2048];
                    for(int numRead = 0; (numRead = is.read(buf)) != -1;)
                    {
                        baos.write(buf, 0, numRead);
                    }
                    buf = baos.toByteArray();
                    length = buf.length;
                    SQLErrorIdentifier.close(baos);
                    is = localIs = new ByteArrayInputStream(buf);
                }
                if(_pStmtInsertDoc == null)
                {
                    _pStmtInsertDoc = _con.prepareStatement(_sqlInsertDoc);
                }
                _pStmtInsertDoc.setString(1, eventDataId);
                _pStmtInsertDoc.setInt(2, type);
                _pStmtInsertDoc.setBinaryStream(3, is, length);
                // Executed at once, unlike event rows, which are batched.
                _pStmtInsertDoc.executeUpdate();
            }
            catch(IOException e)
            {
                throw new RetryException("Unexpected IO error", e);
            }
            finally
            {
                SQLErrorIdentifier.close(localIs);
            }
        }
        /**
         * Binds the twelve columns in the order of _sqlInsertEvent using a running counter; a new
         * column must be added in the same position in both places.
         */
        private void insertEvent(BufferedEvent be, String eventDataId) throws SQLException
        {
            int col;
            if(_pStmtInsertEvent == null)
            {
                _pStmtInsertEvent = _con.prepareStatement(_sqlInsertEvent);
            }
            col = 0;
            _pStmtInsertEvent.setString(++col, be.getProcessType());
            _pStmtInsertEvent.setString(++col, be.getEventId());
            _pStmtInsertEvent.setString(++col, be.getProcessInstance());
            _pStmtInsertEvent.setInt(++col, be.getDeploymentID());
            // Goes through the overridable setTimestamp so a subclass can bind the time
            // differently.
            setTimestamp(++col, be.getEventTimestamp(), _pStmtInsertEvent);
            _pStmtInsertEvent.setInt(++col, be.getActivityId());
            _pStmtInsertEvent.setInt(++col, be.getEventType());
            _pStmtInsertEvent.setString(++col, eventDataId);
            // A null label is bound as SQL NULL of type VARCHAR.
            if (null == be.getProcessLabel()) {
                _pStmtInsertEvent.setNull(++col, Types.VARCHAR);
            } else {
                _pStmtInsertEvent.setString(++col,be.getProcessLabel());
            }
            _pStmtInsertEvent.setBoolean(++col, be.isRolledBack());


            // An elapsed time of -1 is stored as NULL rather than as a number.
            if (-1L == be.getEventElapsedTime()) {
                _pStmtInsertEvent.setNull(++col, Types.BIGINT);
            } else {
                _pStmtInsertEvent.setLong(++col,be.getEventElapsedTime());
            }

            // A null start event id is bound as SQL NULL.
            if( null == be.getStartEventId()) 
            {
                _pStmtInsertEvent.setNull(++col, Types.VARCHAR);
            }else 
            {
                _pStmtInsertEvent.setString(++col, be.getStartEventId());
            }

            //the batch is executed once all events of a message are added
            _pStmtInsertEvent.addBatch();
        }
        /**
         * Converts epoch milliseconds into a JDBC Timestamp.
         */
        void setTimestamp(int col, long value, PreparedStatement pStmt) throws SQLException
        {
            Timestamp ts =new Timestamp(value);
            pStmt.setTimestamp(col,ts);
        }
        /**
         * Closes every statement and passes the connection along with the last one. The fields are
         * reset so the next message prepares fresh statements on its own connection.
         */
        void cleanUp()
        {
            SQLErrorIdentifier.close(null, _pStmtGetDeploymentID);
            SQLErrorIdentifier.close(null, _pStmtDefSynchronizer);
            SQLErrorIdentifier.close(null, _pStmtInsertDefNode);
            SQLErrorIdentifier.close(null, _pStmtInsertEvent);
            SQLErrorIdentifier.close(null, _pStmtInsertDoc);
            SQLErrorIdentifier.close(_con, _pStmtIsDocOffline);
            _con = null;
            _pStmtGetDeploymentID = null;
            _pStmtDefSynchronizer = null;
            _pStmtInsertDefNode = null;
            _pStmtInsertEvent = null;
            _pStmtInsertDoc = null;
            _pStmtIsDocOffline = null;
        }

        /**
         * Archives the terminate event only if events of the same process instance
         * are already archived, taking the deployment id from them.
         */
        void onMessage(TerminateEvent t) throws RetryException, SQLException
        {
            // Wraps the single terminate event in an array so it can reuse the batch path.
            BufferedEvent[] be = null;
            ResultSet rs = null;
            try
            {
                _con = getConnection();
                if(_pStmtGetDeploymentID == null)
                {
                    _pStmtGetDeploymentID = _con.prepareStatement(_sqlGetDeploymentID);
                }
                be = new BufferedEvent[1];
                be[0] = t.getEvent();
                _pStmtGetDeploymentID.setString(1, be[0].getProcessInstance());
                rs = _pStmtGetDeploymentID.executeQuery();
                // When no event of this instance is archived yet, nothing is written for the
                // terminate event.
                if(rs.next())
                {
                    // Only the first row's deployment id is used if several events of the instance
                    // are archived.
                    be[0].setDeploymentID(rs.getInt(1));
                    // The nested call finds _con already set, so it works on the same connection.
                    onMessage(be);
                }
            }
            finally {
                SQLErrorIdentifier.close(null, null, rs);
                cleanUp();
            }
        }

        /**
         * For each event, decides the id under which its data is stored, writes the document if
         * needed, and queues the event row. The array must be non-empty, because _pStmtInsertEvent
         * is prepared only inside insertEvent.
         */
        void onMessage(BufferedEvent[] msg) throws SQLException, RetryException
        {
            assert msg != null && msg.length > 0 : "null or empty BufferedEvent[] not allowed";

            try {
                _con = getConnection();
                for(int i = 0; i < msg.length; i++)
                {
                    String eventDataId = null;
                    boolean needToInsertDoc = false;
                    EventDataImpl data = (EventDataImpl)msg[i].getEventData();
                    if(data != null)
                    {
                        DocumentHandle dh = data.getDocumentHandle();
                        String docId = null;
                        if(dh != null && (docId = dh.getURI()) != null)
                        {
                            // the document is stored under its URI and may already be there
                            eventDataId = docId;
                            // Events that share a document URI store that document once; later
                            // events only reference it.
                            needToInsertDoc = !isDocOffline(docId);
                        }
                        else
                        {
                            // Data without a URI gets a fresh guid and therefore always a new
                            // document row.
                            eventDataId = Guid.generateGuid();
                            needToInsertDoc = true;
                        }
                        if(needToInsertDoc)
                        {
                            insertDocument(data, eventDataId);
                        }
                    }
                    // eventDataId stays null for an event without data.
                    insertEvent(msg[i], eventDataId);
                    msg[i].releaseReference();
                }
                // All event rows queued above go to the database in one batch.
                _pStmtInsertEvent.executeBatch();//doesn't call close() on statement
            }
            finally {
                cleanUp();
            }
        }
        /**
         * Stores the process definition graph unless it is already archived
         * for this deployment.
         */
        void onMessage(ProcessTrackingMetaData md) throws SQLException
        {
            if(_log.isDebugEnabled())
            {
                _log.debug("+onMessage(ProcessTrackingMetaData: " + md.getProcessURI() + "," + md.getDeploymentID() + ")");
            }
            // The flow is parsed before any connection is taken.
            CompileInfo ci = Parser.parse(new StringReader(md.getFlow()));
            ResultSet rs = null;
            try {
                _con = getConnection();
                if(_pStmtDefSynchronizer == null)
                {
                    // Goes through getDefSynchronizerSQL so each database subclass can use its own
                    // row-locking syntax.
                    _pStmtDefSynchronizer = _con.prepareStatement(getDefSynchronizerSQL());
                }
                _pStmtDefSynchronizer.setString(1, md.getProcessURI());
                _pStmtDefSynchronizer.setInt(2, md.getDeploymentID());
                rs = _pStmtDefSynchronizer.executeQuery();
                // Any row means the definition is already stored; returning still runs the finally
                // block.
                if(rs.next())
                {
                    //definition already archived; the query also locks its row
                    return;
                }
                // Otherwise the whole node graph is written in the same transaction that holds the
                // lock query.
                storeProcessNodeGraph(ci.getRootNode(), md.getProcessURI(), md.getDeploymentID());
            }
            finally {
                SQLErrorIdentifier.close(null, null, rs);
                cleanUp();
            }
        }

        /**
         * Hook overridden by the MSSQL and DB2 handlers.
         */
        String getDefSynchronizerSQL()
        {
            return _sqlDefSynchronizer;
        }
        /**
         * Persists the wf definition graph in archive.
         */
        private void storeProcessNodeGraph(Node node, String processType, int deploymentID)
                throws SQLException
        {
            if(_log.isDebugEnabled())
            {
                _log.debug("+storeProcessNodeGraph(" + processType + "," + deploymentID + ")");
            }
            try
            {
                if(_pStmtInsertDefNode == null)
                {
                    _pStmtInsertDefNode = _con.prepareStatement(_sqlInsertDefNode);
                }
                // The same args array is handed to every visited node; storeWFNode unboxes the
                // deployment id.
                Object[] args = new Object[]{processType, new Integer(deploymentID)};
                try {
                    // The visitor cannot throw the checked SQLException, so it wraps it in a
                    // RuntimeException, which is unwrapped here.
                    node.accept(new StoreWFNodeTreeVisitor(), args);
                }
                catch(RuntimeException e)
                {
                    if(e.getCause() instanceof SQLException)
                    {
                        throw (SQLException)e.getCause();
                    }
                    throw e;
                }
                // Executes every node insert queued by storeWFNode during the traversal.
                _pStmtInsertDefNode.executeBatch();//doesn't call close() on the statement
            }
            finally {
                // The statement is closed here and set to null, so a later cleanUp does not close
                // it a second time.
                SQLErrorIdentifier.close(null, _pStmtInsertDefNode);
                _pStmtInsertDefNode = null;
            }
            if(_log.isDebugEnabled())
            {
                _log.debug("-storeProcessNodeGraph(" + processType + "," + deploymentID + ")");
            }
        }

        /**
         * Stores a node before visiting its children, so parents are queued ahead of their
         * children.
         */
        private class StoreWFNodeTreeVisitor extends NoOpVisitor{
            public Object beforeVisit(Node n, Object arg) {
                Object[] args = (Object[])arg;
                try {
                    storeWFNode((String)args[0], n, (Integer)args[1]);
                } catch (SQLException e) {
                    throw new RuntimeException(e);
                }

                return visitChildren(n, arg);
            }
        }

        /**
         * Queues one definition row per node. A node without a parent is stored with its own id as
         * parent id; for example, a root with id 0 gets parent id 0.
         */
        private void storeWFNode(String processType, Node node, int deploymentID) throws SQLException {
            Node parent = node.getParent();
            if(_log.isDebugEnabled())
            {
                StringBuffer sb = null;
                sb = new StringBuffer(processType).append(" ");
                sb.append(node.getId()).append(' ').append(deploymentID);
                sb.append(" ").append(node.getType()).append(" ").append(node.getName()).append(" ");
                sb.append(parent == null ? node.getId() : parent.getId());
                sb.append(" ").append(NodeUtil.baseTagName(node.getType()));
                    
                _log.debug(sb.toString());
            }

            String userNodeName = node.getName();
            // A null name passes through unchanged and is bound as null.
            if(userNodeName != null && userNodeName.length() > 100)
            {
                //node names are stored with at most 100 characters
                userNodeName = userNodeName.substring(0, 100);
            }
            _pStmtInsertDefNode.setString(1, processType);
            _pStmtInsertDefNode.setInt(2, node.getId());
            _pStmtInsertDefNode.setInt(3, deploymentID);
            _pStmtInsertDefNode.setInt(4, node.getType());
            _pStmtInsertDefNode.setString(5, userNodeName);
            _pStmtInsertDefNode.setInt(6, parent == null ? node.getId() : parent.getId());
            _pStmtInsertDefNode.setString(7, NodeUtil.baseTagName(node.getType()));
            _pStmtInsertDefNode.addBatch();
        }
    }
    /**
     * Writes documents by inserting a row with EMPTY_BLOB(), selecting that row back as updatable,
     * and streaming the bytes into its blob until the end of the input.
     */
    private final class MessageHandlerOracle extends MessageHandler
    {
        private static final String _sqlInsertEmptyBlob = "INSERT INTO WLI_DOCUMENT_DATA(EVENT_DATA_ID,TYPE,DATA)VALUES(?,?,EMPTY_BLOB())";
        private static final String _sqlReadEmptyBlob = "SELECT DATA FROM WLI_DOCUMENT_DATA WHERE EVENT_DATA_ID=?";

        private PreparedStatement _pStmtInsertEmptyBlob;
        private PreparedStatement _pStmtReadEmptyBlob;

        /**
         * Binds the raw millisecond value as a long instead of a Timestamp.
         */
        void setTimestamp(int col, long value, PreparedStatement pStmt) throws SQLException {
            pStmt.setLong(col,value);
        }

        void insertDocument(InputStream is, String eventDataId, int type, int length) throws SQLException, RetryException
        {
            // Both statements are prepared together and closed together in this class's cleanUp.
            if(_pStmtInsertEmptyBlob == null)
            {
                _pStmtInsertEmptyBlob = _con.prepareStatement(_sqlInsertEmptyBlob);
                // CONCUR_UPDATABLE allows the blob read from the row to be written to.
                _pStmtReadEmptyBlob = _con.prepareStatement(_sqlReadEmptyBlob,
                    ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_UPDATABLE);
            }
            _pStmtInsertEmptyBlob.setString(1, eventDataId);
            _pStmtInsertEmptyBlob.setInt(2, type);
            int updCnt = _pStmtInsertEmptyBlob.executeUpdate();
            // Checked only when assertions are enabled.
            assert updCnt == 1 : "INSERTING empty_blob() into wli_document_data did not return update count == 1 eventDataId=" + eventDataId;

            _pStmtReadEmptyBlob.setString(1, eventDataId);
            //this returns a stream that writes directly to the DB
            ResultSet rs = null;
            OutputStream w = null;
            try
            {
                rs = _pStmtReadEmptyBlob.executeQuery();
                // A missing row raises RetryException rather than SQLException, so onMessage rolls
                // back without classifying a SQL error.
                if(!rs.next())
                {
                    String msg = "Could not read back WLI_DOCUMENT_DATA with id=" + eventDataId +
                        " after just inserting row with empty_blob()";
                    _log.error(msg);
                    throw new RetryException(msg);
                }
                Blob blob = rs.getBlob(1);
                // An OracleBlob supplies its own output stream; any other Blob is written through
                // the standard setBinaryStream, starting at position 1, the first byte.
                if(blob instanceof OracleBlob)
                {
                    w = ((OracleBlob)blob).getBinaryOutputStream();
                }
                else
                {
                    w = blob.setBinaryStream(1L);
                }
                byte[] buf = new byte[2048];
                for(int numRead = -1; (numRead = is.read(buf)) != -1;)
                {
                    w.write(buf, 0, numRead);
                }
                // Flushed here; closing happens in finally, with the stream closed before the
                // result set.
                w.flush();
            }
            catch (IOException ex) {
                throw new RetryException("Unexpected IO error streaming BLOB", ex);
            }
            finally {
                SQLErrorIdentifier.close(w);
                SQLErrorIdentifier.close(null, null, rs);                
            }
        }
        /**
         * Closes this class's two statements first, then lets the base class close the rest along
         * with the connection.
         */
        void cleanUp() {
            SQLErrorIdentifier.close(null, _pStmtInsertEmptyBlob);
            SQLErrorIdentifier.close(null, _pStmtReadEmptyBlob);
            _pStmtInsertEmptyBlob = null;
            _pStmtReadEmptyBlob = null;
            super.cleanUp();            
        }
    }
    private final class MessageHandlerMSSQL extends MessageHandler
    {
        /**
         * Uses an XLOCK table hint instead of FOR UPDATE to lock the marker row.
         */
        private static final String _sqlDefSynchronizer = "SELECT DEPLOYMENT_ID FROM WLI_PROCESS_DEF_ARCH WITH (XLOCK) WHERE PROCESS_TYPE=? AND DEPLOYMENT_ID=? AND ACTIVITY_ID=0";
        String getDefSynchronizerSQL()
        {
            return _sqlDefSynchronizer;
        }
    }
    private final class MessageHandlerDB2 extends MessageHandler
    {
        /**
         * Adds WITH RS to FOR UPDATE for the lock query.
         */
        private static final String _sqlDefSynchronizer = "SELECT DEPLOYMENT_ID FROM WLI_PROCESS_DEF_ARCH WHERE PROCESS_TYPE=? AND DEPLOYMENT_ID=? AND ACTIVITY_ID=0 FOR UPDATE WITH RS";
        String getDefSynchronizerSQL()
        {
            return _sqlDefSynchronizer;
        }
    }
    /**
     * Uses the generic behavior unchanged.
     */
    private final class MessageHandlerPointbase extends MessageHandler
    {
    }

    public void setMessageDrivenContext(MessageDrivenContext ctx){
        _ejbContext = ctx;
    }
    /**
     * Opens a connection only to detect the database type and closes it in finally. Each message
     * later takes its own connection from _ds.
     */
    public void ejbCreate(){
        Context jndiCtx = null;
        Connection con = null;
        try
        {
            jndiCtx = JndiContext.getInitialContext();
            _ds = (DataSource)jndiCtx.lookup(EnvProps.getArchvieDataSourceName());        
            con = _ds.getConnection();
            // The database type selects both the SQL error identifier and the handler subclass.
            int dbType = Util.getDBType(con);
            //no need to re-create every time _ei is referenced
            _ei = SQLErrorIdentifier.getInstance(dbType);
            switch(dbType)
            {
                case 6:
                    _msgHandler = new MessageHandlerDB2();
                    break;
                case 4:
                    _msgHandler = new MessageHandlerMSSQL();
                    break;
                case 1:
                    _msgHandler = new MessageHandlerOracle();
                    break;
                case 3:
                    _msgHandler = new MessageHandlerPointbase();
                    break;
                case 5:
                    _msgHandler = new MessageHandler();
                    break;
                // Any other type value aborts bean creation.
                default:
                    throw new RuntimeException("Unsupported db type: " +
                            dbType);
            }
        }
        catch(NamingException ex)
        {
            // Naming and SQL failures are wrapped in EJBException.
            throw new EJBException(ex);
        }
        catch(SQLException ex)
        {
            throw new EJBException(ex);
        }
        finally {
            SQLErrorIdentifier.close(con);
            SQLErrorIdentifier.close(jndiCtx);
        }
    }
    /**
     * Nothing to release; handlers close their resources after every message.
     */
    public void ejbRemove(){}

    /**
     * Container entry point; messages always go through in retry mode.
     */
    public void onMessage(Message msg)
    {
        onMessage(msg, false);
    }

    /**
     * @param msg
     * @param isErrorMessage true if a failing message is dropped instead of retried
     */
    void onMessage(Message msg, boolean isErrorMessage)
    {
        if(!(msg instanceof ObjectMessage))
        {
            if(_log.isInfoEnabled())
            {
               _log.info("Unexpected JMS message type received by RDSWriter.  It will be ignored.");
            }
            return;
        }
        ObjectMessage objMsg = (ObjectMessage)msg;
        Object payload = null;
        try
        {
            payload = objMsg.getObject();
        }
        catch(JMSException ex)
        {
            // On failure payload stays null, so after marking rollback the code below reaches the
            // unexpected-payload branch.
            _log.error("System Error, rolling back txn", ex);
            _ejbContext.setRollbackOnly();
        }
        // Captured only to label the log messages in the catch blocks.
        String processType = null;
        String processInstance = null;
        try
        {
            if(payload instanceof BufferedEvent[])
            {
                BufferedEvent[] be = (BufferedEvent[])payload;
                // Empty batches return early because the batch handler requires a non-empty array.
                if(be == null || be.length == 0)
                {
                    if(_log.isDebugEnabled())
                    {
                        _log.debug("Empty batch of events received in RDSWriter. Ignoring.");
                    }
                    return;
                }
                // The first event's identifiers label the whole batch in logs.
                processType = be[0].getProcessType();
                processInstance = be[0].getProcessInstance();
                _msgHandler.onMessage(be);
            }
            else if(payload instanceof ProcessTrackingMetaData)
            {
                ProcessTrackingMetaData md = (ProcessTrackingMetaData)payload;
                // Metadata carries no instance, so processInstance stays null in its log messages.
                processType = md.getProcessURI();
                _msgHandler.onMessage(md);
            }
            else if (payload instanceof TerminateEvent) {
                TerminateEvent t = (TerminateEvent)payload;
                processInstance = t.getEvent().getProcessInstance();
                processType = t.getEvent().getProcessType();
                _msgHandler.onMessage(t);
            }
            else
            {
                if(_log.isInfoEnabled())
                {
                    _log.info("Unexpected payload type received by RDSWriter.  It will be ignored.");
                }
            }
        }
        catch(SQLException ex)
        {
            // A duplicate row returns without marking rollback, so the message counts as handled.
            if(_ei.isRowAlreadyExists(ex.getSQLState(), ex.getErrorCode()))
            {
                if(_log.isDebugEnabled())
                {
                    _log.debug(SQLErrorIdentifier.formatSQLExceptionMsg("Duplicate row: (" + processType +
                                        "," + processInstance + "). will ignore.", ex), ex);
                }
                return;
            }
            // Every other SQL failure marks the transaction rollback-only.
            _ejbContext.setRollbackOnly();
            // Deadlocks and lock timeouts are logged at info level only. In both branches the
            // transaction is already marked; isErrorMessage changes only the message text.
            if(_ei.isDeadlock(ex) || _ei.isLockTimeout(ex.getSQLState(), ex.getErrorCode()))
            {
                if(_log.isInfoEnabled())
                {
                    if(isErrorMessage)
                    {
                        CoreMgmtTrArLogger.logJpdRdsDeadlockDrop(processType, processInstance);
                        _log.info("Deadlock or Lock timeout detected in ReportingDataStreamWriter.  Will drop this message. (" +
                            processType + "," + processInstance + ")");
                    }
                    else
                    {
                        CoreMgmtTrArLogger.logJpdRdsDeadlockRetry(processType, processInstance);
                        _log.info("Deadlock or Lock timeout detected in ReportingDataStreamWriter.  Will rollback and retry. (" +
                            processType + "," + processInstance + ")");
                    }
                }
                return;
            }
            // All remaining SQL errors are logged at error level, with SQL details added by
            // formatSQLExceptionMsg.
            if(isErrorMessage)
            {
                CoreMgmtTrArLogger.logJpdRdsSqlExceptionDrop(processType, processInstance, ex);
                _log.error(
                        SQLErrorIdentifier.formatSQLExceptionMsg("(" + processType +
                            "," + processInstance + ") Rolling back.  Will drop message.", ex), ex);
            }
            else
            {
                CoreMgmtTrArLogger.logJpdRdsSqlExceptionRetry(processType, processInstance, ex);
                _log.error(
                        SQLErrorIdentifier.formatSQLExceptionMsg("(" + processType +
                            "," + processInstance + ") Rolling back and retry.", ex), ex);
            }

        }
        catch(RetryException ex)
        {
            // Always rolls back, whatever the value of isErrorMessage.
            _ejbContext.setRollbackOnly();
            if(_log.isInfoEnabled())
            {
                _log.info(ex.getMessage() + " will rollback", ex);
            }
        }
    }

    /**
     * Checked exception that marks a failure whose transaction should be rolled back; it can carry
     * the underlying cause.
     */
    private static class RetryException extends Exception
    {
        public RetryException(String msg) {
            super(msg);
        }
        public RetryException(String msg, Throwable t) {
            super(msg, t);
        }
    }
}
