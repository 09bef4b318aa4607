/*
 * Consumes JMS object messages whose payload is a Hashtable of message-tracking data, and stores
 * that data as database rows. Each message gets one row in WLI_MT_ATTRIBUTE and one row in
 * WLI_MT_CONTENT per content part; for event source 3 it also gets B2B conversation and attribute
 * rows. ejbCreate looks up the data source once and builds the SQLErrorIdentifier that later picks
 * the database-specific content path and recognises duplicate keys. Each message then flows
 * onMessage → processData, which opens a connection into the shared _runtimeCon field, runs the
 * inserts in a fixed order and always releases the connection afterwards. Missing or mistyped
 * fields raise MsgTrackingException and are only logged, while SQL and other failures also mark
 * the container transaction rollback-only.
 */
package com.bea.wli.management.msgtracking;

import com.bea.wli.management.tracking.SQLErrorIdentifier;
import com.bea.wli.variables.ProcessXML;
import com.bea.wli.variables.RawDataImpl;
import com.bea.wlw.runtime.core.util.Config;
import com.bea.wlw.runtime.core.util.Guid;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.runtime.core.util.JndiContext;
import com.bea.wlw.util.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;

import javax.ejb.EJBException;
import javax.naming.Context;
import javax.naming.NamingException;

import weblogic.jdbc.common.OracleBlob;

/**
 * Message-driven bean run by the container, which calls setMessageDrivenContext and ejbCreate
 * before any onMessage; under the EJB model one instance handles one message at a time, and the
 * per-message connection kept in a field depends on that.
 */
public class MsgTrackingMDB implements javax.ejb.MessageDrivenBean, javax.jms.MessageListener  {

	private static final Logger _log = new InternalLogger(MsgTrackingMDB.class.getName());
	
	/**
	 * Supplied by the container; used only to call setRollbackOnly, and set to null by cleanup.
	 */
	private javax.ejb.MessageDrivenContext ejbContext;	
	/**
	 * Looked up once in ejbCreate and reused for every message to obtain a fresh connection.
	 */
	private javax.sql.DataSource _runtimeDS;
	/**
	 * Connection for the message now being processed: opened by getResources, used by every insert
	 * method, closed by releaseResources. It is null before the first message.
	 */
	private java.sql.Connection _runtimeCon = null;
	/**
	 * Built in ejbCreate from a short-lived connection; insertMsgContent asks it for the database
	 * type, and handleSQLException asks it whether an SQL state and vendor code mean a duplicate
	 * row.
	 */
	private SQLErrorIdentifier _ei;
	
	
	/**
	 * The data source name is read from the runtime configuration property, so tracking rows go to
	 * the database configured there. The connection opened here only lets SQLErrorIdentifier
	 * inspect the database; per-message connections come later from getResources. A naming or SQL
	 * failure becomes an EJBException, which fails the creation of this instance.
	 */
	public void ejbCreate() {
		if(_log.isDebugEnabled())
			_log.debug("+ejbCreate()");
		Context jndiCtx = null;
		Connection con = null;
		try {
			String runtimeDSName = Config.getProperty("weblogic.jws.ConversationDataSource");
			
			if(_log.isDebugEnabled())
				_log.debug("Runtime data source name = "+runtimeDSName);
			
			jndiCtx = JndiContext.getInitialContext();
			_runtimeDS = (javax.sql.DataSource) jndiCtx.lookup(runtimeDSName);

			con = _runtimeDS.getConnection();
			_ei = SQLErrorIdentifier.getInstance(con);
		}
		catch (NamingException ex) {
			throw new javax.ejb.EJBException("Could not initialize MsgTrackingMDB", ex);
		}
		catch (SQLException ex) {
			throw new javax.ejb.EJBException("Could not initialize MsgTrackingMDB", ex);
		}
        finally {
        	// Runs on success and on failure, so the probe connection and naming context are
        	// handed back even when the lookup or the probe fails.
        	SQLErrorIdentifier.close(con);
        	SQLErrorIdentifier.close(jndiCtx);
        }
		
		if(_log.isDebugEnabled())
			_log.debug("-ejbCreate()");
	}
	
	public void ejbActivate() {
		if(_log.isDebugEnabled())
			_log.debug("+ejbActivate()-");
	}

	public void ejbPassivate() {
		if(_log.isDebugEnabled())
			_log.debug("+ejbPassivate()-");		
	}

	/**
	 * Closes any connection still held and drops the context reference before the container
	 * discards the instance.
	 */
	public void ejbRemove() {
		cleanup();
		if(_log.isDebugEnabled())
			_log.debug("+ejbRemove()-");	
	}
	
	/**
	 * Opens the per-message connection into _runtimeCon. processData calls it only after
	 * EVENT_SOURCE is validated, so a message missing that field never takes a connection. A
	 * failure is logged and rethrown as EJBException; processData's generic catch then logs it
	 * again and marks the transaction rollback-only.
	 */
	private void getResources()  {
        if(_log.isDebugEnabled())
            _log.debug("+getResources()");
		try {			
			_runtimeCon = _runtimeDS.getConnection();
			
			if(_log.isDebugEnabled())
				_log.debug("Tranasction isolation level = "+_runtimeCon.getTransactionIsolation());
		}
		catch (SQLException ex) {
			_log.error(MsgTrackingLogger.FailedGettingDBConnectionLoggable().getMessageText(), ex);
			throw new EJBException(ex);
		}		
		
        if(_log.isDebugEnabled())
            _log.debug("-getResources()");
	}	
	
    /**
     * Closes the current connection if one was opened. Close errors are ignored, so this cleanup
     * inside finally blocks cannot replace the exception that is already propagating.
     */
    private void releaseResources() {
		if (_runtimeCon != null) {
			try {
				_runtimeCon.close();
				
				if(_log.isDebugEnabled())
					_log.debug("DB connection closed");	
			} catch (SQLException ex) { }
		}
	}

	private void cleanup() {
    	releaseResources();
        ejbContext = null;
	}	
	
	/**
	 * Called by the container before ejbCreate. The stored context is what lets later failures
	 * mark the transaction rollback-only.
	 */
	public void setMessageDrivenContext(javax.ejb.MessageDrivenContext ctx) {
		ejbContext = ctx;
	}	
	
	/**
	 * Only an ObjectMessage whose payload is a Hashtable is processed. Any other message or
	 * payload class is logged by class name and the transaction is left unmarked, so the message
	 * is simply consumed. A JMSException while reading the payload marks the transaction
	 * rollback-only, so the receipt of the message is rolled back with it.
	 */
	public void onMessage(javax.jms.Message msg) {
		if( msg instanceof javax.jms.ObjectMessage ) {
			if(_log.isDebugEnabled())
				_log.debug("Received an object message");
					
			try {
				Object t = ((javax.jms.ObjectMessage)msg).getObject();
				if(t instanceof Hashtable) {
					Hashtable trackingData = (Hashtable)t;
					processData(trackingData);
				}
				else {
					_log.error(MsgTrackingLogger.WrongMessageTypeLoggable(t.getClass().getName()).getMessageText());
				}
			}
			catch (javax.jms.JMSException ex) {
				ejbContext.setRollbackOnly();
				_log.error(MsgTrackingLogger.FailureProcessMessageLoggable().getMessageText(), ex);
			}			
		}
		else {
			_log.error(MsgTrackingLogger.WrongMessageTypeLoggable(msg.getClass().getName()).getMessageText());
		}			
	}
	
	/**
	 * Validates the top-level fields, then inserts attributes, content parts and B2B data in that
	 * order on one connection within the container transaction. When MT_EVENT_ID is absent, a new
	 * GUID is generated so the attribute, content and B2B rows still share one key. A
	 * MsgTrackingException is only logged and does not mark the transaction, so any rows inserted
	 * before the missing or wrongly typed field was found are still committed. SQL and other
	 * exceptions are logged and roll back everything this message wrote.
	 */
	private void processData(Hashtable data) {

	    if(_log.isDebugEnabled()) _log.debug("+processData()");
	    boolean isContentAvailable = false;
	    String mtEventID=null;
	    int eventSource=0;

		Hashtable[] contents = null;
	    try {
	        
	        // EVENT_SOURCE must be an Integer; any other class throws ClassCastException here,
	        // which the generic catch below treats as a persistence failure with rollback.
	        if (!data.containsKey("EVENT_SOURCE"))
	            throw new MsgTrackingException("EVENT_SOURCE", 3);   
	        else
	        	eventSource = ((Integer)data.get("EVENT_SOURCE")).intValue();
	        
	        if (data.containsKey("MT_EVENT_ID")) {
	        	mtEventID = (String)data.get("MT_EVENT_ID");
	        }
	        else {
	        	// No event ID supplied: generate one
	        	mtEventID = Guid.generateGuid();
	        }
	        
	        if(_log.isDebugEnabled()) {
	        	_log.debug("MT_EVENT_ID = "+mtEventID);
	        	_log.debug("EVENT_SOURCE = "+eventSource);
	        }	        
	        
	        // The value must be a Hashtable[]. Only a non-empty array sets the flag: an empty
	        // array gives IS_CONTENT_AVAILABLE 0 and no content rows.
	        if(data.containsKey("CONTENTS")) {
	        	contents = (Hashtable[])data.get("CONTENTS");
				if (contents.length != 0)
					isContentAvailable = true;
	        }

	        // The connection is taken only after the checks above, and the finally block releases
	        // it whichever way the method exits.
	        getResources();
	        
            // The attribute row is written first, before the content and B2B rows that reuse the
            // same MT_EVENT_ID.
            insertMsgAttributes(data, mtEventID, eventSource, isContentAvailable);
            
            // Derived from the array itself: contents null or of length 0 skips insertMsgContent
            // entirely.
            isContentAvailable = (contents != null) && (contents.length != 0);
            if (isContentAvailable)
            	insertMsgContent(contents, mtEventID);

            // 3: B2B event source
            if(eventSource == 3) {	
                insertB2BMsgAttributes(data, mtEventID);
            }
        }
        catch (java.sql.SQLException  se) {
            // The SQL state and the vendor error code are logged separately before the full
            // exception. The transaction is then marked rollback-only, so none of this message's
            // rows are committed.
            _log.error(MsgTrackingLogger.SQLExceptionStateLoggable(se.getSQLState()).getMessageText());
            _log.error(MsgTrackingLogger.SQLExceptionErrorCodeLoggable(se.getErrorCode()).getMessageText());
            _log.error(se.getMessage(), se);
			ejbContext.setRollbackOnly();
        }
	    catch(MsgTrackingException mte) {
	    	// 3: required attribute missing; 2: wrong data type
	    	if(mte.getErrCode() == 3) {
                _log.error(MsgTrackingLogger.MissingRequiredAttributeLoggable(mte.getName()).getMessageText());
	    	}
	    	else if(mte.getErrCode() == 2) {
                _log.error(MsgTrackingLogger.WrongDataTypeLoggable(mte.getName()).getMessageText());
	    	}
	    }
	    catch(Exception ex) {
			// Catches everything else, including EJBException from getResources and
			// ClassCastException from wrongly typed fields. If EVENT_SOURCE had the wrong type,
			// mtEventID is still null when it is logged here.
			_log.error(MsgTrackingLogger.FailureOnPersistingLoggable(mtEventID).getMessageText(), ex);			
			ejbContext.setRollbackOnly();
		}
	    finally {
			releaseResources();
			if(_log.isDebugEnabled()) _log.debug("-processData()");
        }
	}

	/**
	 * Builds the single WLI_MT_ATTRIBUTE row with ten positional values. The INSERT names no
	 * columns, so the values must follow the table's column order. EVENT_TIME (a Long) and
	 * MSG_STATUS (an Integer) are required and raise MsgTrackingException code 3 when absent; the
	 * other fields fall back to defaults. _runtimeCon must already be open.
	 */
	private void insertMsgAttributes(Hashtable data, String mtEventID, int eventSource, boolean isContentAvailable) throws SQLException, MsgTrackingException, Exception {

	    if(_log.isDebugEnabled()) _log.debug("+insertMsgAttributes()");
	    
		String processType = null;
		String processInstance = null;
		long eventTime = 0;
		PreparedStatement ps = null;
		
        try {
            //
            // If "PROCESS_TYPE" or "PROCESS_INSTANCE" is not provided, default values 
			// are used so the insertion can continue. No exception is thrown here.
			//
			
            if (data.containsKey("PROCESS_TYPE"))
                processType = (String)data.get("PROCESS_TYPE");
            if(processType == null)
            	processType = "process.type.undefined";            	

            if (data.containsKey("PROCESS_INSTANCE")) 
                processInstance = (String)data.get("PROCESS_INSTANCE");
            if(processInstance == null)
            	processInstance = "process.instance.undefined";            	

            // Required fields are checked before any statement is prepared, so a message missing
            // EVENT_TIME or MSG_STATUS runs no SQL.
            if (data.containsKey("EVENT_TIME"))
                eventTime = ((Long)data.get("EVENT_TIME")).longValue();
            else 
                throw new MsgTrackingException("EVENT_TIME", 3); 

            // A MSG_SIZE of 0, whether absent or sent as 0, is stored as SQL NULL below.
            // MSG_DIRECTION defaults to 0 and is always stored as a number.
            int size = 0; 
            if (data.containsKey("MSG_SIZE"))
                size = ((Integer)data.get("MSG_SIZE")).intValue();
 
            int direction = 0;
            if (data.containsKey("MSG_DIRECTION"))
                direction = ((Integer)data.get("MSG_DIRECTION")).intValue();

            int status = 0; 
            String statusDesc = null;
            // MSG_STATUS_DESCRIPTION is read only when MSG_STATUS is present; without MSG_STATUS
            // the method throws anyway.
            if (data.containsKey("MSG_STATUS")) {
                status = ((Integer)data.get("MSG_STATUS")).intValue();
                if (data.containsKey("MSG_STATUS_DESCRIPTION"))
                    statusDesc = (String)data.get("MSG_STATUS_DESCRIPTION");
            }
            else
                throw new MsgTrackingException("MSG_STATUS", 3);    
			
            assert _runtimeCon != null : "assert(_runtimeCon != null) failed";

            String stmtStr = "INSERT INTO WLI_MT_ATTRIBUTE VALUES(?,?,?,?,?,?,?,?,?,?)";
            
            if(_log.isDebugEnabled()) {
                _log.debug("Executing: "+stmtStr);
				_log.debug("PARAMETERS: "
					+"\nMT_EVENT_ID = "+mtEventID
					+"; PROCESS_TYPE = "+processType
					+"; PROCESS_INSTANCE = "+processInstance
					+"; EVENT_SOURCE = "+eventSource
					+"; EVENT_TIME = "+eventTime
					+"; MSG_SIZE = "+size
					+"; MSG_DIRECTION = "+direction
					+"; MSG_STATUS = "+status
					+"; MSG_STATUS_DESCRIPTION = "+statusDesc
                    +"; IS_CONTENT_AVAILABLE = "+isContentAvailable					
				);
            }

			try {
				ps = _runtimeCon.prepareStatement(stmtStr);

				ps.setString(1, mtEventID);
				ps.setString(2, processType);
				ps.setString(3, processInstance);
				ps.setInt(4, eventSource);
				ps.setLong(5, eventTime);
				// Example: MSG_SIZE absent gives size 0 and column 6 NULL; MSG_SIZE 512 stores
				// 512.
				if(size != 0)
					ps.setInt(6, size);
				else
					ps.setNull(6,java.sql.Types.INTEGER);
				ps.setInt(7, direction);
				ps.setInt(8, status);
				if(statusDesc != null)
					ps.setString(9, statusDesc);
				else 
					ps.setNull(9,java.sql.Types.VARCHAR);
                // Column 10 stores the content flag as the integer 1 or 0.
                if (isContentAvailable == true)
                		ps.setInt(10, 1);
                	else
					ps.setInt(10, 0);
				
				ps.executeUpdate();
				
				if(_log.isDebugEnabled()) 
					_log.debug("Execution complete. A new row inserted into table WLI_MT_ATTRIBUTE. MT_EVENT_ID="+mtEventID);
				
			} // end try
			finally {
				// Closes only the statement, on success or failure. The connection stays open for
				// the content and B2B inserts that follow.
				SQLErrorIdentifier.close(null, ps);
				if(_log.isDebugEnabled()) _log.debug("-insertMsgAttributes()");
			}
			
        }
        catch (com.bea.wli.management.msgtracking.MsgTrackingException mte) {
            throw mte;           
        }
		catch (java.sql.SQLException se) {
			throw se;
		}
        catch (java.lang.Exception ex) {
            throw ex;                	
		}
	}

	/**
	 * Writes one WLI_MT_CONTENT row per part. MSG_PART_ID counts from 1 in array order, and the
	 * part object is stored, Java-serialized, in the binary sixth column. Database type 1 goes to
	 * insertMsgContentForOracle instead, which writes the same rows in two steps. Each part needs
	 * MSG_PART_TYPE 2 or 3 and MSG_PART_DATA of the matching class; otherwise MsgTrackingException
	 * is thrown and later parts are not inserted.
	 */
	private void insertMsgContent(Hashtable[] contents, String mtEventID) throws SQLException, MsgTrackingException, Exception {

		if(_log.isDebugEnabled()) { 
			_log.debug("+insertMsgContent()");
			_log.debug("This message contains "+contents.length+ " parts.");
		}

		//Takes care of Oracle first.
		if(_ei.getDBType() == 1) {
			insertMsgContentForOracle(contents, mtEventID);
			return;
		}
		// Other database types from this point on.

		PreparedStatement ps = null;
		ByteArrayInputStream inStream = null;
		int partType = 0;
		String partHeader = null;
		int partSize = 0;
		ProcessXML pxml = null;
		RawDataImpl rd = null;
		Object obj = null;
		
		try {

			String stmtStr = "INSERT INTO WLI_MT_CONTENT VALUES(?,?,?,?,?,?)";
			// One prepared statement is reused for all parts; only its parameters change on each
			// iteration.
			ps = _runtimeCon.prepareStatement(stmtStr);

			for(int i=0; i<contents.length; i++) {
				
				if(!contents[i].containsKey("MSG_PART_TYPE"))
					throw new MsgTrackingException("MSG_PART_TYPE", 3);
				else
					partType = ((Integer)contents[i].get("MSG_PART_TYPE")).intValue();
			
				// 2: XML content; 3: raw content
				if((partType != 2) && (partType != 3))
					throw new MsgTrackingException(String.valueOf(partType), 2);
			
				// Header and declared size are optional; a null header or a size of 0 becomes a
				// NULL column further down.
				if(contents[i].containsKey("MSG_PART_HEADER"))
					partHeader = (String)contents[i].get("MSG_PART_HEADER");
				if(contents[i].containsKey("MSG_PART_DATA_SIZE"))
					partSize = ((Integer)contents[i].get("MSG_PART_DATA_SIZE")).intValue();
				
				if(!contents[i].containsKey("MSG_PART_DATA"))
					throw new MsgTrackingException("MSG_PART_DATA", 3);				
				else
					obj = contents[i].get("MSG_PART_DATA");

				// The declared type must match the object's class: type 3 needs RawDataImpl and
				// type 2 needs ProcessXML. A mismatch is reported with the object's class name and
				// error code 2. A Hashtable cannot hold null values, so obj is never null here.
				if((partType == 3) && (obj instanceof RawDataImpl)) {
					rd = (RawDataImpl)obj;
				}
				else if((partType == 2) && (obj instanceof ProcessXML)) {
				 pxml = (ProcessXML)obj;				
				}
				else {
					throw new MsgTrackingException(obj.getClass().getName(), 2);
				}
				
				
				if(_log.isDebugEnabled()) {
					_log.debug("Executing: "+stmtStr);
					_log.debug("PARAMETERS: "
						+"\nMT_EVENT_ID = "+mtEventID
						+"; MSG_PART_ID = "+(i+1)
						+"; MSG_PART_TYPE = "+partType
						+"; MSG_PART_HEADER = "+partHeader
						+"; MSG_PART_DATA_SIZE = "+partSize
						);
					
					// The part text is logged only when the declared size is at most 100000. A
					// part declared as 250000 logs its parameters but not its data, while a part
					// with size 0 or no size passes this check.
					if(partSize <= 100000) {
						String data = null;
						if(partType == 2) 
							data = pxml.xmlText();
						else if(partType == 3)
							data = rd.stringValue();
						
						_log.debug("PART_DATA: \n*******************************************************************\n"
							+data
							+"\n\n*******************************************************************"
							);					
					}
				} // end if
				
				
				ps.setString(1, mtEventID);
				// MSG_PART_ID is the 1-based array position, so the parts of one event get ids 1,
				// 2, 3 and so on, in the order given.
				ps.setInt(2, (i+1));				
				ps.setInt(3, partType);
				if(partHeader != null)
					ps.setString(4, partHeader);
				else
					ps.setNull(4,java.sql.Types.VARCHAR);
				if(partSize != 0)
					ps.setInt(5, partSize);
				else
					ps.setNull(5,java.sql.Types.INTEGER);

			
				// The whole object is serialized in memory first, because setBinaryStream needs
				// the exact byte length up front.
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				ObjectOutputStream oos = new ObjectOutputStream(baos);
				oos.writeObject(obj);
				byte[] b = baos.toByteArray();
				oos.reset();
				oos.close();
				baos.close();	
			
				inStream = new ByteArrayInputStream(b);
				ps.setBinaryStream(6, inStream, b.length);
			
				ps.executeUpdate();
				// Closed after each part; the finally block closes the last stream again if an
				// exception left it open.
				inStream.close();
				if(_log.isDebugEnabled()) 
					_log.debug("Execution complete. A new row inserted into table WLI_MT_CONTENT: Part "+(i+1)+". MT_EVENT_ID = "+mtEventID);
			
			} // end for loop
		
			if(_log.isDebugEnabled()) 
				_log.debug("All parts are inserted into table WLI_MT_CONTENT: MT_EVENT_ID = "+mtEventID);
		
		} // end try			
		finally {
			try {
				if(inStream != null)
					inStream.close();
			} catch (IOException io) { }
			
			SQLErrorIdentifier.close(null, ps);
			if(_log.isDebugEnabled())
				_log.debug("-insertMsgContent()");
		}
	} // end insertMsgContent()



	/**
	 * Each part is first inserted with EMPTY_BLOB() as its data column. The row is then selected
	 * back by MT_EVENT_ID and MSG_PART_ID, and the serialized object is streamed into the blob
	 * that the select returns. Both statements run on _runtimeCon, so the select sees the row just
	 * inserted in the same transaction. Validation of part type and data is the same as in
	 * insertMsgContent.
	 */
	private void insertMsgContentForOracle(Hashtable[] contents, String mtEventID) throws SQLException, Exception {

		if(_log.isDebugEnabled()) 
			_log.debug("+insertMsgContentForOracle()");

		PreparedStatement pStmtInsertEmptyBlob = null;
		PreparedStatement pStmtReadBlob = null;
		InputStream inStream = null;
		int partType = 0;
		String partHeader = null;
		int partSize = 0;
		ProcessXML pxml = null;
		RawDataImpl rd = null;
		Object obj = null;

		try {
			String stmtStr = "INSERT INTO WLI_MT_CONTENT VALUES(?,?,?,?,?,EMPTY_BLOB())";
			pStmtInsertEmptyBlob = _runtimeCon.prepareStatement(stmtStr);
			
			String stmtStr2 = "SELECT MSG_PART_DATA FROM WLI_MT_CONTENT WHERE MT_EVENT_ID=? AND MSG_PART_ID=?";
			pStmtReadBlob = _runtimeCon.prepareStatement(stmtStr2);
						
            for(int i=0; i<contents.length; i++) {
				if(!contents[i].containsKey("MSG_PART_TYPE"))
					throw new MsgTrackingException("MSG_PART_TYPE", 3);
				else	
					partType = ((Integer)contents[i].get("MSG_PART_TYPE")).intValue();
			
				// 2: XML content; 3: raw content
				if((partType != 2) && (partType != 3))
					throw new MsgTrackingException(String.valueOf(partType), 2);
			
				if(contents[i].containsKey("MSG_PART_HEADER"))
					partHeader = (String)contents[i].get("MSG_PART_HEADER");
				if(contents[i].containsKey("MSG_PART_DATA_SIZE"))
					partSize = ((Integer)contents[i].get("MSG_PART_DATA_SIZE")).intValue();
				
				if(!contents[i].containsKey("MSG_PART_DATA"))
					throw new MsgTrackingException("MSG_PART_DATA", 3);				
				else
					obj = contents[i].get("MSG_PART_DATA");

				if((partType == 3) && (obj instanceof RawDataImpl)) {
					rd = (RawDataImpl)obj;
				}
				else if((partType == 2) && (obj instanceof ProcessXML)) {
				 pxml = (ProcessXML)obj;
				}
				else {
					throw new MsgTrackingException(obj.getClass().getName(), 2);	
				}
			
			
				if(_log.isDebugEnabled()) {
					_log.debug("Executing: "+stmtStr);
					_log.debug("PARAMETERS: "
						+"\nMT_EVENT_ID = "+mtEventID
						+"; MSG_PART_ID = "+(i+1)
						+"; MSG_PART_TYPE = "+partType
						+"; MSG_PART_HEADER = "+partHeader
						+"; MSG_PART_DATA_SIZE = "+partSize
						);
					
					if(partSize <= 100000) {
						String data = null;
						if(partType == 2) 
							data = pxml.xmlText();
						else if(partType == 3)
							data = rd.stringValue();
						
						_log.debug("PART_DATA: \n*******************************************************************\n"
							+data
							+"\n\n*******************************************************************"
							);					
					}
				} // end if
				
				
				pStmtInsertEmptyBlob.setString(1, mtEventID);
				pStmtInsertEmptyBlob.setInt(2, (i+1));				
				pStmtInsertEmptyBlob.setInt(3, partType);
				if(partHeader != null)
					pStmtInsertEmptyBlob.setString(4, partHeader);
				else
					pStmtInsertEmptyBlob.setNull(4,java.sql.Types.VARCHAR);
				if(partSize != 0)
					pStmtInsertEmptyBlob.setInt(5, partSize);
				else
					pStmtInsertEmptyBlob.setNull(5,java.sql.Types.INTEGER);

				// The row must exist before its blob can be selected; the blob the next query
				// returns is what receives the bytes.
				pStmtInsertEmptyBlob.executeUpdate();
			
				if(_log.isDebugEnabled()) 
					_log.debug("Execution complete. Part "+(i+1)+" inserted into table WLI_MT_CONTENT with empty BLOB: MT_EVENT_ID = "+mtEventID);
				

				// Generate a byte[] from obj
				
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				ObjectOutputStream oos = new ObjectOutputStream(baos);
				oos.writeObject(obj);
				byte[] b = baos.toByteArray();
				oos.reset();
				oos.close();
				baos.close();	

				
				inStream = new ByteArrayInputStream(b);
				if(_log.isDebugEnabled()) {
					if(inStream == null)
						_log.debug("inStream = null");		
				}
				
				if(inStream != null) {
					if(_log.isDebugEnabled()) {
						_log.debug("Executing: "+stmtStr2);
						_log.debug("PARAMETERS: "
							+"\nMT_EVENT_ID = "+mtEventID
							+"; MSG_PART_ID = "+(i+1)
							);
					}
			
					pStmtReadBlob.setString(1, mtEventID);
					pStmtReadBlob.setInt(2, (i+1));
				
					ResultSet rsBlob = null;
					
					try {
						rsBlob = pStmtReadBlob.executeQuery();
					
						if(_log.isDebugEnabled()) 
							_log.debug("Execution complete. Read empty BLOB out from table WLI_MT_CONTENT (Oracle) DONE.");
								
						// If no row comes back, the part is logged as an error and the loop goes
						// on to the next part without an exception, so that row keeps its empty
						// blob.
						if(rsBlob.next()) {
						
							OutputStream w = null; 
							Blob blob = rsBlob.getBlob(1);
							// The WebLogic OracleBlob class supplies its own output stream. Any
							// other Blob uses the standard JDBC setBinaryStream starting at
							// position 1, the first byte.
							if(blob instanceof OracleBlob)
								w = ((OracleBlob)blob).getBinaryOutputStream();
							else
								w = blob.setBinaryStream(1L);
									
							// Copies in 4096-byte chunks; 10000 serialized bytes, for example,
							// take writes of 4096, 4096 and 1808.
							byte[] buf = new byte[4096];
							int numRead = -1;

							while ((numRead = inStream.read(buf)) != -1)
								w.write(buf, 0, numRead);

							// Flushing and closing finishes the write into the blob before the
							// next part is inserted.
							w.flush();
							w.close();
						
							if(_log.isDebugEnabled()) 
								_log.debug("A new row inserted into table WLI_MT_CONTENT: Part "+(i+1)+". MT_EVENT_ID = "+mtEventID);												
						}
						else {
							_log.error(MsgTrackingLogger.FailureOnReadingEmptyBlobLoggable((new StringBuffer()).append(mtEventID).append(" Part ").append((i+1)).toString()).getMessageText());
						}
						
					}
					finally {
						// Closes the result set and this part's input stream whether or not the
						// copy succeeded.
						SQLErrorIdentifier.close(null, null, rsBlob);
						
						try {
							if(inStream != null)
								inStream.close();
						} catch (IOException io) { }										
					}
				
				} // end inStream != null
			
			
            } // end for loop
		
			if(_log.isDebugEnabled()) 
				_log.debug("All parts are inserted into table WLI_MT_CONTENT: MT_EVENT_ID = "+mtEventID);
		
		}               
		finally {
			// Both statements are closed even when a part fails validation partway through the
			// loop.
			SQLErrorIdentifier.close(null, pStmtReadBlob);		
			SQLErrorIdentifier.close(null, pStmtInsertEmptyBlob);
			try {
				if(inStream != null)
					inStream.close();
			} catch (IOException io) { }
			if(_log.isDebugEnabled())
				_log.debug("-insertMsgContentForOracle()");
		} 
	}

	/**
	 * Called only for event source 3. When CONVERSATION_ID is non-blank, a WLI_MT_B2B_CONVERSATION
	 * row is inserted first; if it fails because the row already exists, handleSQLException skips
	 * it, and any other SQL error propagates. One WLI_MT_B2B_ATTRIBUTE row is then written for
	 * this event. DESTINATION_URI is checked only after the conversation insert, so when it is
	 * missing the conversation row may already have been written.
	 */
	private void insertB2BMsgAttributes(Hashtable data, String mtEventID) 
                                throws SQLException, MsgTrackingException, Exception {
	        
		if(_log.isDebugEnabled()) _log.debug("+insertB2BMsgAttributes()"); 

		PreparedStatement psConv = null;
		PreparedStatement psAttr = null;		
		String stmtStr = null;
        String convID = null;
		
		// fields in WLI_MT_B2B_CONVERSATION
		String action = null;
		String tpmservice = null;
		String bProtocol = null;
		String tProtocol = null;
        
        // fields in WLI_MT_B2B_ATTRIBUTE
        String msgID = null;
        String fromName = null;
        String fromID = null;
        String toName = null;
        String toID = null;
        String destURI = null;
        // The sentinel -1 means not set and is stored as NULL. For example, absent IS_SIGNED gives
        // NULL in column 9, and a sender-supplied -1 is also stored as NULL.
        int isSigned = -1; // -1 means not set
        int isEncrypted = -1; // -1 means not set
        String msgHeader = null;
        int remainingRetries = -1;
        String refID = null;
        	        
        
		try {			
            if(data.containsKey("CONVERSATION_ID"))
        		convID = (String)data.get("CONVERSATION_ID");
            
            // A blank id such as "  " counts as absent here: no conversation row is written, yet
            // column 3 of the attribute row still receives the blank string.
            if((convID!=null) && (convID.trim().length()) > 0) {
            	        
   	            if (data.containsKey("ACTION"))
		        	action = (String)data.get("ACTION");
		        if (data.containsKey("TPM_SERVICE")) 
		        	tpmservice = (String)data.get("TPM_SERVICE");
		        if (data.containsKey("BUSINESS_PROTOCOL"))
		        	bProtocol = (String)data.get("BUSINESS_PROTOCOL");
		        if (data.containsKey("TRANSPORT_PROTOCOL")) 
		        	tProtocol = (String)data.get("TRANSPORT_PROTOCOL");            
		        
				stmtStr = "INSERT INTO WLI_MT_B2B_CONVERSATION VALUES(?,?,?,?,?)";
	        		
	        	if(_log.isDebugEnabled()) {
	        		_log.debug("Executing: "+stmtStr);
				_log.debug("PARAMETERS: "
				+"\nCONVERSATION_ID = "+convID
				+"; ACTION = "+action
				+"; TPM_SERVICE = "+tpmservice
				+"; BUSINESS_PROTOCOL = "+bProtocol
				+"; TRANSPORT_PROTOCOL = "+tProtocol
				);
	        	}
	        	        		
				try {	        	        	
	        			psConv = _runtimeCon.prepareStatement(stmtStr);

	        			psConv.setString(1, convID);
	        			if(action != null)
	        				psConv.setString(2, action);
	        			else
					psConv.setNull(2,java.sql.Types.VARCHAR);
	        			if(tpmservice != null)
	        				psConv.setString(3, tpmservice);
	        			else
					psConv.setNull(3,java.sql.Types.VARCHAR);
	        			if(bProtocol != null)
	        				psConv.setString(4, bProtocol);
	        			else
					psConv.setNull(4,java.sql.Types.VARCHAR);
	        			if(tProtocol != null)
	        				psConv.setString(5, tProtocol);
	        			else
					psConv.setNull(5,java.sql.Types.VARCHAR);
	        	        		
	        			psConv.executeUpdate();
	        			if(_log.isDebugEnabled()) 
	        				_log.debug("Execution complete. A new row inserted into table WLI_MT_B2B_CONVERSATION.");
	        	        
				} catch(SQLException se) {
					// Only the conversation insert is guarded this way: a duplicate row lets
					// processing go on to the attribute insert, and anything else is rethrown.
					handleSQLException(se, "WLI_MT_B2B_CONVERSATION");	        				        			
				}
				finally {			
					SQLErrorIdentifier.close(null, psConv);
				}	            	
	        }
	            
	            
	        //
			//  Insert into WLI_MT_B2B_ATTRIBUTE
	        //
	        
            if (data.containsKey("DESTINATION_URI"))
                destURI = (String)data.get("DESTINATION_URI");
            else
                throw new MsgTrackingException("DESTINATION_URI", 3);            

            if (data.containsKey("MSG_ID"))
                msgID = (String)data.get("MSG_ID");

            if (data.containsKey("FROM_TP_NAME"))
                fromName = (String)data.get("FROM_TP_NAME");

            if (data.containsKey("FROM_ID"))
                fromID = (String)data.get("FROM_ID");

            if (data.containsKey("TO_TP_NAME"))
                toName = (String)data.get("TO_TP_NAME");

            if (data.containsKey("TO_ID"))
                toID = (String)data.get("TO_ID");

            if (data.containsKey("IS_SIGNED"))
                isSigned = ((Integer)data.get("IS_SIGNED")).intValue();

            if (data.containsKey("IS_ENCRYPTED"))
                isEncrypted = ((Integer)data.get("IS_ENCRYPTED")).intValue();

            if (data.containsKey("MSG_HEADER"))
                msgHeader = (String)data.get("MSG_HEADER");
            
            if (data.containsKey("REMAINING_RETRIES"))
                remainingRetries = ((Integer)data.get("REMAINING_RETRIES")).intValue();
            
            if (data.containsKey("REF_MSG_ID"))
                refID = (String)data.get("REF_MSG_ID");                
            
            stmtStr = "INSERT INTO WLI_MT_B2B_ATTRIBUTE VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)";
                    
        	if(_log.isDebugEnabled()) {
                _log.debug("Executing: "+stmtStr);
				_log.debug("PARAMETERS: "
					+"\nMT_EVENT_ID = "+mtEventID
					+"; MSG_ID = "+msgID
					+"; CONVERSATION_ID = "+convID
					+"; FROM_TP_NAME = "+fromName
					+"; FROM_ID = "+fromID
					+"; TO_TP_NAME = "+toName
					+"; TO_ID = "+toID
					+"; DESTINATION_URI = "+destURI
					+"; IS_SIGNED = "+isSigned
					+"; IS_ENCRYPTED = "+isEncrypted
					+"; MSG_HEADER = "+msgHeader
					+"; REMAINING_RETRIES = "+remainingRetries
					+"; REF_MSG_ID = "+refID				
					);
        	}
        		        	
			try {			
        			psAttr = _runtimeCon.prepareStatement(stmtStr);

        			psAttr.setString(1, mtEventID);
					if(msgID != null)
	        			psAttr.setString(2, msgID);
					else
	        			psAttr.setNull(2,java.sql.Types.VARCHAR);
					if(convID != null)
	        			psAttr.setString(3, convID);
					else
	        			psAttr.setNull(3,java.sql.Types.VARCHAR);
					if(fromName != null)
	        			psAttr.setString(4, fromName);
					else
	        			psAttr.setNull(4,java.sql.Types.VARCHAR);
					if(fromID != null)
	        			psAttr.setString(5, fromID);
					else
	        			psAttr.setNull(5,java.sql.Types.VARCHAR);
					if(toName != null)
	        			psAttr.setString(6, toName);
					else
	        			psAttr.setNull(6,java.sql.Types.VARCHAR);
					if(toID != null)
	        			psAttr.setString(7, toID);
					else
	        			psAttr.setNull(7,java.sql.Types.VARCHAR);
	        		// Always set, because the code above requires DESTINATION_URI.
	        		psAttr.setString(8, destURI);
					if(isSigned != -1)
						psAttr.setInt(9, isSigned);
					else
					psAttr.setNull(9,java.sql.Types.INTEGER);
					if(isEncrypted != -1)
	        			psAttr.setInt(10, isEncrypted);
					else
					psAttr.setNull(10,java.sql.Types.INTEGER);
					if(msgHeader != null)
						psAttr.setString(11, msgHeader);
					else
					psAttr.setNull(11,java.sql.Types.VARCHAR);
					if(remainingRetries != -1)
						psAttr.setInt(12, remainingRetries);
					else
					psAttr.setNull(12,java.sql.Types.INTEGER);
					if(refID != null)
	        			psAttr.setString(13, refID);
					else
					psAttr.setNull(13,java.sql.Types.VARCHAR);
        		
        			psAttr.executeUpdate();
        			if(_log.isDebugEnabled()) 
        				_log.debug("Execution complete. A new row inserted into table WLI_MT_B2B_ATTRIBUTE.");
        		}		
       		finally {
				SQLErrorIdentifier.close(null, psAttr);
			}
			
	        if(_log.isDebugEnabled()) _log.debug("-MsgTrackingMDB.insertB2BMsgAttributes()"); 
		}
		catch(com.bea.wli.management.msgtracking.MsgTrackingException mte) {
			throw mte;
		}
	}
   		
	/**
	 * Uses the SQLErrorIdentifier built in ejbCreate to decide, from the SQL state and vendor
	 * code, whether the failure was a duplicate key. That case is logged at debug level and
	 * swallowed, so the caller carries on as if the row had been inserted. Any other SQL error is
	 * rethrown and reaches processData, which rolls the transaction back.
	 */
	private void handleSQLException(SQLException se, String tableName) throws SQLException, Exception {
		if(_ei.isRowAlreadyExists(se.getSQLState(), se.getErrorCode())) {
			if(_log.isDebugEnabled()) {
				_log.debug("SQLException state="+se.getSQLState());
				_log.debug("SQLException error code="+se.getErrorCode());
				_log.debug("The SQL exception is benign: a row with same key already exists. Skip row insertion to table "+tableName);
			}
		}
		else
			throw se;
	}
}
