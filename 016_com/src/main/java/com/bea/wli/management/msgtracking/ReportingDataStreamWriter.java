/*
 * Receives JMS ObjectMessages that carry a Hashtable of message-tracking data and writes each
 * event to the archiving tables as a message-driven bean. onMessage passes the Hashtable to
 * processData, which checks the required keys and opens a connection. It then inserts the
 * WLI_AR_MT_ATTRIBUTE row, then the content parts with their document bodies in WLI_DOCUMENT_DATA,
 * and, for event source 3, the B2B conversation and attribute rows. The connection and three
 * cached document statements are held in fields: getResources opens them for one message and
 * releaseResources closes them in processData's finally. Duplicate-row errors are ignored; other
 * failures mark the transaction rollback-only for normal messages and are logged and dropped for
 * error messages.
 */
package com.bea.wli.management.msgtracking;

import com.bea.wli.management.internal.BPMConfigurationHelper;
import com.bea.wli.management.tracking.SQLErrorIdentifier;
import com.bea.wli.store.DocumentStoreException;
import com.bea.wli.store.dochandle.DocumentHandle;
import com.bea.wli.variables.ProcessVariable;
import com.bea.wli.variables.ProcessXML;
import com.bea.wli.variables.RawDataImpl;
import com.bea.wlw.runtime.core.util.Guid;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.runtime.core.util.JndiContext;
import com.bea.wlw.util.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;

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

public class ReportingDataStreamWriter implements MessageDrivenBean, MessageListener

{
       /**
        * One logger for all instances; debug text is built only inside isDebugEnabled checks, so
        * the long parameter dumps cost nothing when debug is off.
        */
       private static final Logger _log = new InternalLogger(ReportingDataStreamWriter.class.getName());
       
       /**
        * Nine placeholders, bound in insertMsgAttributes in this column order; MSG_SIZE and
        * MSG_STATUS_DESCRIPTION may be bound as SQL NULL.
        */
       private static final String _sqlInsertAttributes = "INSERT INTO WLI_AR_MT_ATTRIBUTE" +
                              "(MT_EVENT_ID, PROCESS_TYPE, PROCESS_INSTANCE, EVENT_SOURCE, EVENT_TIME, MSG_SIZE, " +
                              "MSG_DIRECTION, MSG_STATUS, MSG_STATUS_DESCRIPTION)" + 
                              "VALUES(?,?,?,?,?,?,?,?,?)";   
       
       /**
        * Used only when the tracking data holds a non-blank CONVERSATION_ID; a duplicate-key
        * failure on this insert is tolerated through handleSQLException.
        */
       private static final String _sqlInsertB2BConv = "INSERT INTO WLI_AR_MT_B2B_CONVERSATION" + 
                              "(CONVERSATION_ID, ACTION, TPM_SERVICE, BUSINESS_PROTOCOL, TRANSPORT_PROTOCOL) " +
                              "VALUES(?,?,?,?,?)";         
	                                                       
       /**
        * Thirteen placeholders; DESTINATION_URI in slot 8 is always bound as a string, and every
        * other optional slot falls back to NULL.
        */
       private static final String _sqlInsertB2BAttribute =  "INSERT INTO WLI_AR_MT_B2B_ATTRIBUTE" +
                              "(MT_EVENT_ID, MSG_ID, CONVERSATION_ID, FROM_TP_NAME, " +
                              "FROM_ID, TO_TP_NAME, TO_ID, DESTINATION_URI, IS_SIGNED," +
                              "IS_ENCRYPTED, MSG_HEADER, REMAINING_RETRIES, REF_MSG_ID)" +  
                              "VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)";      
                                                      
       /**
        * Generic document path: the whole body is buffered in memory and bound as one binary
        * stream in a single insert.
        */
       private static String _sqlInsertDocData = "INSERT INTO WLI_DOCUMENT_DATA(EVENT_DATA_ID,TYPE,DATA) VALUES(?,?,?)";
       /**
        * Oracle document path: the row is first created with an empty blob, then selected back
        * through _sqlReadBlob so the bytes can be streamed into it.
        */
       private static String _sqlInsertEmptyBlobOracle = "INSERT INTO WLI_DOCUMENT_DATA(EVENT_DATA_ID,TYPE,DATA) VALUES(?,?,EMPTY_BLOB())";
       /**
        * Prepared with CONCUR_UPDATABLE in insertDocumentOracle so the Blob it returns can be
        * written to.
        */
       private static String _sqlReadBlob = "SELECT DATA FROM WLI_DOCUMENT_DATA WHERE EVENT_DATA_ID=?";
       
       /**
        * One row per message part; MSG_PART_ID is the 1-based position of the part and
        * MSG_PART_DATA_ID is the document id also used as EVENT_DATA_ID in WLI_DOCUMENT_DATA.
        */
       private static final String _sqlInsertContent = "INSERT INTO WLI_AR_MT_CONTENT" +
                               "(MT_EVENT_ID,MSG_PART_ID,MSG_PART_TYPE,MSG_PART_HEADER,MSG_PART_DATA_SIZE,MSG_PART_DATA_ID) VALUES(?,?,?,?,?,?)";

      /**
       * Container-supplied context, used to mark the current transaction rollback-only when a
       * message should be redelivered.
       */
      private MessageDrivenContext _ejbContext;

      // data source
      private DataSource _ds;
      
      // data connections
      private Connection _con = null;
  
      /**
       * Built once in ejbCreate; classifies SQL errors as duplicate rows and reports the database
       * type that selects the blob-writing path for documents.
       */
      private SQLErrorIdentifier _ei;

      /**
       * Lazily prepared on the first document of a message and reused for later parts;
       * releaseResources resets these three to null so the next message prepares them on its new
       * connection.
       */
      private PreparedStatement _pStmtInsertDoc = null;
      private PreparedStatement _pStmtInsertEmptyBlob = null;
      private PreparedStatement _pStmtReadBlob = null;

      /**
       * Looks up the archiver data source by the name from BPMConfigurationHelper and opens a
       * connection only to build _ei. The connection and JNDI context are passed to
       * SQLErrorIdentifier.close in finally whatever the outcome, and naming or SQL failures
       * become EJBException so the bean is not created.
       */
      public void ejbCreate()
      {
	 if (_log.isDebugEnabled()) {
	    _log.debug("+ejbCreate()");
	 }

	 Context jndiCtx = null;
	 Connection con = null;
	 
	 try {
            BPMConfigurationHelper help = BPMConfigurationHelper.getInstance();
            String DSName = help.getArchiverDataSourceName();
	    if (_log.isDebugEnabled()) {
	       _log.debug("Runtime data source name = " + DSName);
	    }
	    jndiCtx = JndiContext.getInitialContext();
	    _ds = (DataSource)jndiCtx.lookup(DSName);
	    con = _ds.getConnection();
	    _ei = SQLErrorIdentifier.getInstance(con);
	 } catch (NamingException ex) {
	  throw new EJBException("Could not initialize ReportingDataStreamWriter", ex);
	 } catch (SQLException ex) {
	  throw new EJBException("Could not initialize ReportingDataStreamWriter", ex);
	 } finally {
	    SQLErrorIdentifier.close(con);
	    SQLErrorIdentifier.close(jndiCtx);
	 }
	 
	 if (_log.isDebugEnabled()) {
	    _log.debug("-ejbCreate()");
	 }
      }
      
      /**
       * Also closes the connection field, which releaseResources normally has already closed at
       * the end of each message.
       */
      public void ejbRemove()
      {
	 SQLErrorIdentifier.close(_con);
	 _ejbContext = null;
      }

      public void setMessageDrivenContext(MessageDrivenContext ctx)
      {
	 this._ejbContext = ctx;
      }
     
      /**
       * Container entry point; failures on this path mark the transaction for rollback so the
       * message is retried.
       */
      public void onMessage(Message msg)
      {
	  onMessage(msg, false);
      }

      /**
       * Entry for messages being handled as errors; failures here are logged and the message
       * dropped instead of being rolled back.
       */
      void onErrorMessage(Message msg)
      {
	  onMessage(msg, true);
      }

      /**
       * Payloads that are not ObjectMessage, or whose object is not a Hashtable, are logged and
       * discarded without rollback. Only JMSException from getObject is caught here; processData
       * handles its own failures.
       */
      private void onMessage(Message msg, boolean isErrorMessage) 
     {
	 if (!(msg instanceof ObjectMessage)) {
	     if (_log.isInfoEnabled()) {
		 String msgId = null;
		 try {
		     // The id is only for the log text; a failure to read it leaves it null.
		     msgId = msg.getJMSMessageID();
		 } catch (javax.jms.JMSException ex) {
		 }
		 
		 _log.warn("Received a JMS message that is not of type ObjectMessage.  Will Ignore. MsgId=" + msgId);
	     }
	     return;
	 }
	 try {
	     // get the object
	     Object t = ((ObjectMessage)msg).getObject();
	     if (t instanceof Hashtable) {
		 Hashtable trackingData = (Hashtable)t;
		 processData(trackingData, isErrorMessage);
	     } else {
		 // wrong type of data sent
		 _log.error(MsgTrackingLogger.WrongMessageTypeLoggable(t.getClass().getName()).getMessageText());
	     }
  	 } catch (JMSException ex) {
	     if (!isErrorMessage) {
		 // Rolling back makes the container redeliver the message.
		 this._ejbContext.setRollbackOnly();
		 if (_log.isWarnEnabled()) {
		     _log.warn("B2B MT error. Will retry.", ex);
		 }
	     } else {
		 _log.error("B2B MT error. Will drop message.", ex);
	     }
	 }
     }

     /**
      * Opens a fresh connection for the current message; the insert methods all use _con and
      * expect this to have run first.
      */
     private void getResources() throws SQLException
     {
	 _con = _ds.getConnection();
     }


     /**
      * Closes the two Oracle-path statements, then the generic document statement together with
      * the connection, and nulls the cached statements so none prepared on a closed connection is
      * reused.
      */
     private void releaseResources()
     {
	 SQLErrorIdentifier.close(null, _pStmtInsertEmptyBlob);
	 SQLErrorIdentifier.close(null, _pStmtReadBlob);
	 SQLErrorIdentifier.close(_con,_pStmtInsertDoc);
	 _pStmtInsertDoc = null;
	 _pStmtInsertEmptyBlob = null;
	 _pStmtReadBlob = null;
     }


      // Process data from a msg tracking publish message
      private void processData(Hashtable data, boolean isErrorMessage)
      {
	 if (_log.isDebugEnabled()) {
	      _log.debug("+processData()");
	 }

	 // Reads EVENT_SOURCE (required), MT_EVENT_ID, CONTENTS and process type and instance, then
	 // writes attributes, content and B2B rows on one connection in that order. Because the
	 // attribute row comes first, a missing EVENT_TIME or MSG_STATUS stops the event before any
	 // content or document is stored.
	 boolean isContentAvailable = false;
	 String mtEventID = null;
	 int eventSource = 0;
	 Hashtable [] contents = null;
	 // Defaults used when the keys are absent; the values are only passed on to the document
	 // referencer during content insertion.
	 String processType = "process.type.undefined";
	 String processInstance = "process.instance.undefined";
	  
	 try {
	     // check for required attributes
	     if (!data.containsKey("EVENT_SOURCE")) {
		 // Error code 3 marks a missing required attribute; the handler below logs it and drops
		 // the message without rollback.
		 throw new MsgTrackingException("EVENT_SOURCE", 3);
	     }

	     // get EVENT_SOURCE
	     Integer srcInteger = (Integer)data.get("EVENT_SOURCE");
	     // A value that is not an Integer raises ClassCastException, which falls to the generic
	     // handler and, for normal messages, causes a retry.
	     eventSource = srcInteger.intValue();

	     // get MT_EVENT_ID
	     if (data.containsKey("MT_EVENT_ID")) {
		 mtEventID = (String)data.get("MT_EVENT_ID");
	     } else {
		 // A generated id still links the attribute, content and B2B rows of this event when the
		 // publisher supplied none.
		 mtEventID = Guid.generateGuid();
	     }

	      if (_log.isDebugEnabled()){
		  _log.debug("MT_EVENT_ID = " + mtEventID);
		  _log.debug("EVENT_SOURCE = " + eventSource);
	      }

              // get contents
	      if (data.containsKey("CONTENTS")) {
                // content may contain a reference to ProcessVariable whose doc id &
                // scope may be needed to delete the reference
                contents = (Hashtable[])data.get("CONTENTS");
                // An empty CONTENTS array counts as no content, so no content rows are written.
                if (contents.length != 0) {
                    isContentAvailable = true;
                }
              }

              // get Process type and instance. They are used for deleting reference if need be
              if (data.containsKey("PROCESS_TYPE")){
                  processType = (String)data.get("PROCESS_TYPE");
              }
              if (data.containsKey("PROCESS_INSTANCE")){
                  processInstance = (String)data.get("PROCESS_INSTANCE");
              }

              // Opened only after the cheap key checks, so an event missing EVENT_SOURCE never
              // takes a connection.
              getResources();

	      // 1st. get common attributes
	      insertMsgAttributes(data, mtEventID, eventSource, isContentAvailable);

	      // Recomputed from contents, so content insertion depends only on a non-null, non-empty
	      // array.
	      isContentAvailable = (contents != null && contents.length != 0);

              // 2nd. get content of the message
              if(isContentAvailable){
                  insertMsgContent(contents, mtEventID, processType, processInstance);
              }

		// 3rd. B2B specific attributes.
	      if(eventSource == 3) {
                  // Event source 3 is the only value that produces B2B rows; other sources stop
                  // after attributes and content.
                  insertB2BMsgAttributes(data, mtEventID);
                  }
	 }
	 catch (SQLException se) {
	     // A duplicate row means the event was already stored, for example on redelivery after a
	     // partial commit, so the message is treated as done without rollback.
	     if (_ei.isRowAlreadyExists(se.getSQLState(), se.getErrorCode())) {
		 if (_log.isDebugEnabled()) {
		     _log.debug(SQLErrorIdentifier.formatSQLExceptionMsg("Duplicate row, will ignore. ", se), se);
		 }
		 return;
	     } else if (!isErrorMessage) {
		 this._ejbContext.setRollbackOnly();
		 if (_log.isWarnEnabled()) {
		     _log.warn(SQLErrorIdentifier.formatSQLExceptionMsg("B2B MT RDS error. Will retry.", se), se);
		 }
	     } else {
		 _log.error(SQLErrorIdentifier.formatSQLExceptionMsg("B2B MT RDS error. Will drop message.", se), se);
	     }
	 } catch (MsgTrackingException mte) {
	     // Only codes 3 and 2 are logged. A MsgTrackingException never causes rollback, since
	     // redelivering the same data would fail the same way.
	     if (mte.getErrCode() == 3) {
		 // required attribute
		 _log.error(MsgTrackingLogger.MissingRequiredAttributeLoggable(mte.getName()).getMessageText());
	     } else if (mte.getErrCode() == 2) {
		 // wrong data type passed in
		 _log.error(MsgTrackingLogger.WrongDataTypeLoggable(mte.getName()).getMessageText());
	     }
	 } catch (Exception ex) {
	     // Covers runtime errors such as bad casts, plus IOException and DocumentStoreException
	     // from content handling.
	     if (!isErrorMessage) {
		 this._ejbContext.setRollbackOnly();
		 _log.warn("B2B MT RDS error. Will retry.", ex);
	     } else {
		 _log.error("B2B MT RDS error. Will drop message.", ex);
	     }
	 } finally {
	     // Runs on every path, including the early return for duplicates, so the per-message
	     // connection and cached statements are always released.
	     releaseResources();

	     if (_log.isDebugEnabled()) {
	         _log.debug("-processData()");
	     }
	}
    }

      /**
       * Inserts the single WLI_AR_MT_ATTRIBUTE row. EVENT_TIME (a Long) and MSG_STATUS (an
       * Integer) are required; isContentAvailable appears only in the debug output.
       */
      private void insertMsgAttributes(Hashtable data, String mtEventID, int eventSource,
				       boolean isContentAvailable) throws SQLException, MsgTrackingException {
	  if (_log.isDebugEnabled()) {
            _log.debug("+insertMsgAttributes()");
          }

	  String processType = "process.type.undefined";
	  String processInstance = "process.instance.undefined";
	  long eventTime = 0;
	  PreparedStatement ps = null;
          // optional attributes
	  int size = 0;
          // Optional numbers default to 0; a zero size is later written as NULL, while a zero
          // direction is stored as 0.
          int direction = 0;
          int status = 0;
          String statusDesc = null;
	  
	  // get PROCESS_TYPE
	  if (data.containsKey("PROCESS_TYPE")) {
	      processType = (String)data.get("PROCESS_TYPE");
	  }

	  // get PROCESS_INSTANCE
	  if (data.containsKey("PROCESS_INSTANCE")) {
	      processInstance = (String)data.get("PROCESS_INSTANCE");
	  }

	  // get EVENT_TIME
	  if (data.containsKey("EVENT_TIME")) {
	      eventTime = ((Long)data.get("EVENT_TIME")).longValue();
		} else {
		    // Thrown before any SQL runs, so nothing is inserted for the event.
		    throw new MsgTrackingException("EVENT_TIME", 3);
		}
  
          // get MSG_SIZE
	  if (data.containsKey("MSG_SIZE")) {
	      size = ((Integer)data.get("MSG_SIZE")).intValue();
	  }

          // get MSG_DIRECTION
	  if (data.containsKey("MSG_DIRECTION")) {
	      direction = ((Integer)data.get("MSG_DIRECTION")).intValue();
	  }

          // get MSG_STATUS
	  if (data.containsKey("MSG_STATUS")) {
	      status = ((Integer)data.get("MSG_STATUS")).intValue();
	  } else {
	      throw new MsgTrackingException("MSG_STATUS", 3);
	  }

          // get MSG_STATUS_DESCRIPTION
	  if (data.containsKey("MSG_STATUS_DESCRIPTION")) {
	      statusDesc = (String)data.get("MSG_STATUS_DESCRIPTION");
	  }

          // Checked only when assertions are enabled; callers must have called getResources first.
          assert _con != null : "DB connection is null";
   	    
          if (_log.isDebugEnabled()) {
	      _log.debug("Executing: " + _sqlInsertAttributes);
	      _log.debug("PARAMETERS: " + "\n" + "MT_EVENT_ID" + " = " + mtEventID 
                         + "; " + "PROCESS_TYPE" + " = " + processType 
                         + "; " + "PROCESS_INSTANCE" + " = "  + processInstance 
                         + "; " + "EVENT_SOURCE" + " = " + eventSource 
                         + "; " + "EVENT_TIME" + " = " + eventTime 
                         + "; " + "MSG_SIZE" + " = " + size
                         + "; " + "MSG_DIRECTION" + " = " + direction
                         + "; " + "MSG_STATUS" + " = " + status
                         + "; " + "MSG_STATUS_DESCRIPTION" + " = " + statusDesc 
                         + "; IS_CONTENT_AVAILABLE" + " = " + isContentAvailable);
	   }   
                     
	   try {
		//Bind the Parameter Values and Invoke the Statement
		ps = _con.prepareStatement(_sqlInsertAttributes);
		ps.setString(1, mtEventID);
		ps.setString(2, processType);
		ps.setString(3, processInstance);
                ps.setInt(4, eventSource);
                ps.setLong(5, eventTime);

                // A supplied MSG_SIZE of 0 cannot be told from an absent one and is stored as
                // NULL.
                if(size != 0)
		     ps.setInt(6, size);
                else
                     ps.setNull(6, java.sql.Types.INTEGER);
                
                ps.setInt(7, direction);
                ps.setInt(8, status);

                if (statusDesc != null)
                    ps.setString(9, statusDesc);
                else
		    ps.setNull(9, java.sql.Types.VARCHAR);
                
		ps.executeUpdate();
		
		if (_log.isDebugEnabled()) {
		 _log.debug("Execution complete. A new row inserted into table WLI_AR_MT_ATTRIBUTE. " 
			    + "MT_EVENT_ID" + "=" + mtEventID);
	        }
	    }
	    finally {
		// The statement is closed whether or not the update succeeds; the connection stays open
		// for the later inserts of this message.
		SQLErrorIdentifier.close(null, ps);
		if (_log.isDebugEnabled()){
		    _log.debug("-insertMsgAttributes()");
		}
	    }
	}

        /**
         * Reads the whole stream into memory in 4096-byte chunks and binds the array with its
         * exact length; a 10000-byte body is read as 4096, 4096 and 1808 bytes and bound with
         * length 10000. A duplicate EVENT_DATA_ID is skipped, so a document already stored keeps
         * its existing data.
         */
        private void insertDocument(InputStream is, String id, int type)
            throws SQLException, IOException
        {
	String docID = id;
	java.io.ByteArrayOutputStream baos = null;
	java.io.ByteArrayInputStream bais = null;
	try {	
	    // Prepared once per message and reused for every part; releaseResources resets it.
	    if (_pStmtInsertDoc == null) {
		_pStmtInsertDoc = _con.prepareStatement(_sqlInsertDocData);
	    }
	    _pStmtInsertDoc.setString(1, docID);
	    _pStmtInsertDoc.setInt(2, type);
	    
	    baos = new java.io.ByteArrayOutputStream();
	    byte[] buf = new byte[4096];
	    int numRead = 0;
	    while ((numRead = is.read(buf)) != -1) {
		baos.write(buf, 0, numRead);
	    }
	    buf = baos.toByteArray();
	    bais = new java.io.ByteArrayInputStream(buf);
	    _pStmtInsertDoc.setBinaryStream(3, bais, buf.length);
	    _pStmtInsertDoc.executeUpdate();
	} catch (SQLException ex) {
	    if (_ei.isRowAlreadyExists(ex.getSQLState(), ex.getErrorCode())) {
		// skip
	    } else {
		throw ex;
	    }
	} finally {
	    SQLErrorIdentifier.close(baos);
	    SQLErrorIdentifier.close(bais);
	}
	}

        /**
         * Inserts the row with EMPTY_BLOB(), reads it back through an updatable cursor and streams
         * the input into the blob in 2048-byte chunks. A duplicate id on the first insert skips
         * the write, so existing document data is not overwritten.
         */
        private void insertDocumentOracle(InputStream is, String id, int type)

        throws SQLException, IOException
	{
	    String docID = id;
	    ResultSet rs = null;
	    java.io.OutputStream w = null;
	try {
	    if (_pStmtInsertEmptyBlob == null) {
		_pStmtInsertEmptyBlob = _con.prepareStatement(_sqlInsertEmptyBlobOracle);
	    }
	    _pStmtInsertEmptyBlob.setString(1, docID);
	    _pStmtInsertEmptyBlob.setInt(2, type);

	    _pStmtInsertEmptyBlob.executeUpdate();
	    
	    // get the inserted document from db in transaction for write
	    if (_pStmtReadBlob == null) {
		_pStmtReadBlob = 
		    _con.prepareStatement(_sqlReadBlob,
					  ResultSet.TYPE_FORWARD_ONLY,
					  ResultSet.CONCUR_UPDATABLE);
	    }
	    _pStmtReadBlob.setString(1, docID);
	    // execute query
	    rs = _pStmtReadBlob.executeQuery();
	    
	    if (!rs.next()) {
		String msg = new StringBuffer().append("Could not read back WLI_DOCUMENT_DATA with id=").append(docID).append(" after just inserting row with empty_blob()").toString();
		_log.error(msg);
		// Marks the whole message for rollback so the container redelivers it.
		this._ejbContext.setRollbackOnly();
	    }

	    // get blob and write value to it
	    Blob blob = rs.getBlob(1);
	    // WebLogic's OracleBlob supplies its own output stream; other Blob implementations use
	    // JDBC setBinaryStream from position 1, the first byte.
	    if (blob instanceof OracleBlob) {
		w = ((OracleBlob)blob).getBinaryOutputStream();
	    } else {
		w = blob.setBinaryStream(1);
	    }

	    byte[] buf = new byte[2048];
	    int numRead = -1;		
	    while ((numRead = is.read(buf)) != -1) {
		w.write(buf,0,numRead);
	    }
	    // Pushes buffered bytes into the blob before the stream is closed in finally.
	    w.flush();
	} catch (SQLException ex) {
	    if (_ei.isRowAlreadyExists(ex.getSQLState(), ex.getErrorCode())) {
		// skip
	    } else {
		throw ex;
	    }
	} finally {
	    // Only the result set is closed; the cached statements stay open for further parts of the
	    // same message.
	    SQLErrorIdentifier.close(null, null, rs);
	    SQLErrorIdentifier.close(w);
	}
	}

        // Insert msg content 
	private void insertMsgContent(Hashtable[] contents, String mtEventID, 
					String processType, String processInstance)
	throws SQLException, MsgTrackingException, IOException, DocumentStoreException 
	{
	     // Validates each part, stores its body in WLI_DOCUMENT_DATA at once, and queues its
	     // WLI_AR_MT_CONTENT row in a batch run after the loop, so document rows exist before the
	     // content rows that point to them. Any invalid part aborts the method before the batch
	     // runs.
	     if (_log.isDebugEnabled()) {
               _log.debug("+insertMsgContent()");
               _log.debug("This message contains " + contents.length + " parts.");
             }

	     PreparedStatement pStmtInsertContent = null;

             // all attributes from WLI_MT_CONTENT table 
	     int partType = 0;
	     String partHeader = null;
	     int partSize = 0;
	     ProcessXML pxml = null;
	     RawDataImpl rd = null;
	     ProcessVariable obj = null;
	     InputStream is = null;

	      try {
		// Bind params and Invoke statement
		pStmtInsertContent = _con.prepareStatement(_sqlInsertContent);

		for (int i = 0; i < contents.length; i++) {
		    
                    // Tracked per part: partSize is not reset between parts, so only this flag
                    // decides whether column 5 is NULL.
                    boolean hasPartSize = false;
                    // values from a previous part must not carry over
                    partHeader = null;
                    pxml = null;
                    rd = null;
		    // get type of this message part
		    if (contents[i].containsKey("MSG_PART_TYPE")) {
			// check valid type: XML or Raw
			partType = 
			    ((Integer)contents[i].get("MSG_PART_TYPE")).intValue();
			
			// Only 2 (XML) and 3 (raw) are accepted; any other value raises error code 2 named by
			// the value, so type 5 reports "5".
			if (partType == 2 || partType == 3) {
			    //nop
			} else {
			    //invalid arg
			    throw new MsgTrackingException(String.valueOf(partType), 2);
			}
		    } else {
			// missing required attrib
			throw new MsgTrackingException("MSG_PART_TYPE", 3);
		    }

		    // get partHeader
		    if (contents[i].containsKey("MSG_PART_HEADER")) {
			partHeader = 
			    (String)contents[i].get("MSG_PART_HEADER");
		    }

		    // get partSize
		    if (contents[i].containsKey("MSG_PART_DATA_SIZE")) {
			partSize = 
			    ((Integer)contents[i].get("MSG_PART_DATA_SIZE")).intValue();
                        hasPartSize = true;


		    }

		    // get partData 
		    if (contents[i].containsKey("MSG_PART_DATA")) {
			obj = 
			    (ProcessVariable)contents[i].get("MSG_PART_DATA");
			
			// The object must match the declared type, RawDataImpl for 3 and ProcessXML for 2; a
			// mismatch reports the object's class name.
			if (partType == 3 
			    && obj instanceof RawDataImpl) {
			    rd = (RawDataImpl)obj;
			} else if (partType == 2 
				   && obj instanceof ProcessXML) {
			    pxml = (ProcessXML)obj;
			} else {
			    // invalid arg
			    throw new MsgTrackingException(obj.getClass().getName(), 2);
			}
		    } else {
			// missing required attrib
			throw new MsgTrackingException("MSG_PART_DATA", 3);
		    }
			     	    
                  if (_log.isDebugEnabled()) {
			_log.debug("Executing: " + _sqlInsertContent);
			_log.debug("PARAMETERS: " + "\n" + "MT_EVENT_ID" + " = " + mtEventID 
                          + "; " + "MSG_PART_ID" + " = " + (i+1) 
	       		  + "; " + "MSG_PART_TYPE" + " = "  + partType 
			  + "; " + "MSG_PART_HEADER" + " = " + partHeader 
                          + "; " + "MSG_PART_DATA_SIZE" + " = " + partSize);
                        
			// Part data is logged only when MSG_PART_DATA_SIZE is at most 100000, keeping large
			// bodies out of the debug log.
			if (partSize <= 100000) {
			    String data = null;
			    if (partType == 2) {
				data = pxml.xmlText();
			    } else if (partType == 3){
				data = rd.stringValue();
			    }
			    _log.debug("PART_DATA: \n*******************************************************************\n"
				  + data + "\n\n*******************************************************************");
			}
               }		    

			// Bind all parameter and execute
			pStmtInsertContent.setString(1, mtEventID);
			// Part numbers start at 1, so the third entry of CONTENTS gets MSG_PART_ID 3.
			pStmtInsertContent.setInt(2, (i+1));
			pStmtInsertContent.setInt(3, partType);
			if (partHeader != null) {
			    pStmtInsertContent.setString(4, partHeader);
			} else {
			    pStmtInsertContent.setNull(4, java.sql.Types.VARCHAR);
			}
			if (hasPartSize) {
			    pStmtInsertContent.setInt(5, partSize);
			} else {
			    pStmtInsertContent.setNull(5, java.sql.Types.INTEGER);
			}
			
			// A part reaching here has passed the data check above, so rd or pxml is set and the
			// document branch below is taken.
			if (rd == null && pxml == null) {
			    pStmtInsertContent.setNull(6,java.sql.Types.VARCHAR);
			} else {
			    // The handle's URI is the document id shared by the content row and
			    // WLI_DOCUMENT_DATA; a new GUID is used when the handle has no URI.
			    DocumentHandle doh = obj.getDocumentHandle();
			    assert doh != null : "No document handle from ProcessVariable";
			    String id = doh.getURI();
			    if (id == null) {
				id = Guid.generateGuid();
			    }
			    
			    pStmtInsertContent.setString(6,id);
			    
			    if (rd != null) {
				is = rd.newInputStream();
			    } else if (pxml != null) {
				is = pxml.newInputStream();
			    } else {
				_log.error("Could not log RDS message for B2B MT.  Content is not RawData or XML");
			    }
			    
			    // Document type mirrors the part type: 2 for XML, 3 for raw.
			    int type = -1;
			    // document type follows the message part type
			    switch (partType) {
			    case 2: 
				type = 2;
				break;
			    case 3: 
				type = 3;
				break;
			    default:
				assert false : "Unknown part type=" + partType;
			    }

			    // 1 identifies an Oracle database
			    if (_ei.getDBType() == 1) {
				insertDocumentOracle(is, id, type);
			    } else {
				insertDocument(is, id, type);
			    }

			    // After the body is copied, the reference this event held on the stored document
			    // is released, identified by process type, instance and event id; this is why
			    // processData collects those values.
			    doh.removeReference(new MsgTrackingDocumentReferencer(processType, 
										  processInstance,
										  mtEventID));
			}

                    // add this insert in the batch
		    pStmtInsertContent.addBatch();

 		    if (_log.isDebugEnabled()) {
			_log.debug("Execution complete. A new row inserted into table WLI_MT_CONTENT: Part "
				   + (i+1) + ". " + "MT_EVENT_ID" + " = " + mtEventID);
		    }
                }
		// All content rows go in one batch; a duplicate key here surfaces as SQLException and is
		// judged in processData.
		pStmtInsertContent.executeBatch();  
  		if (_log.isDebugEnabled()) {
		    _log.debug("All parts are inserted into table WLI_MT_CONTENT: " 
			       + "MT_EVENT_ID" + " = " + mtEventID);
		}
	    }
	    finally {
		// Closes the stream opened for the last part.
		SQLErrorIdentifier.close(is);
		SQLErrorIdentifier.close(null, pStmtInsertContent);
		if (_log.isDebugEnabled()) {
		    _log.debug("-insertMsgContent()");
		}
	    }
	}
        
        /**
         * Writes the optional conversation row, then the message attribute row. DESTINATION_URI is
         * required but checked only after the conversation insert, so its absence raises error
         * code 3 once that row is already written.
         */
        private void insertB2BMsgAttributes(Hashtable data, String mtEventID) throws SQLException, MsgTrackingException{
                
            if (_log.isDebugEnabled()) {
	        _log.debug("+insertB2BMsgAttributes()");
	    }
            
            PreparedStatement psConv = null;
            PreparedStatement psAttr = null;
            
            // for the CONVERSATION attributes table
            String convID = null;
            String action = null;
            String tpmservice = null;
            String bProtocol = null;
            String tProtocol = null;
            
            // for the MSG attributes table
            String msgID = null;
            String fromName = null;
            String fromID = null;
            String toName = null;
            String toID = null;
            String destURI = null;
            // -1 marks an absent number and is written as NULL, so a supplied -1 is also stored as
            // NULL.
            int isSigned = -1;
            int isEncrypted = -1;
            String msgHeader = null;
            int remainingRetries = -1;
            String refID = null;
            
            // get CONVERSATION_ID
	    if (data.containsKey("CONVERSATION_ID")) {
	      // A missing, empty or all-blank id skips the conversation row; a non-null id is still
	      // written into the attribute row below.
	      convID = (String)data.get("CONVERSATION_ID");
	    }

            // insert B2B Conversation attributes if any
            if(convID != null && convID.trim().length() > 0){

              // get ACTION
              if (data.containsKey("ACTION")){
                action = (String)data.get("ACTION");
              }

              // get TPM SERVICE
              if (data.containsKey("TPM_SERVICE")){
                tpmservice = (String)data.get("TPM_SERVICE");
              }

              // get Business Protocol
              if (data.containsKey("BUSINESS_PROTOCOL")){
                bProtocol = (String)data.get("BUSINESS_PROTOCOL");
              }

              // get Transport Protocol
              if (data.containsKey("TRANSPORT_PROTOCOL")){
                tProtocol = (String)data.get("TRANSPORT_PROTOCOL");
              }

              if (_log.isDebugEnabled()) {
	        _log.debug("Executing: " + _sqlInsertB2BConv);
	        _log.debug("PARAMETERS: " + "\n" + "CONVERSATION_ID" + " = " + convID 
                          + "; " + "ACTION" + " = " + action 
                          + "; " + "TPM_SERVICE" + " = " + tpmservice
	       		  + "; " + "BUSINESS_PROTOCOL" + " = "  + bProtocol
			  + "; " + "TRANSPORT_PROTOCOL" + " = " + tProtocol);
              }

              // bind params and execute
              try{
                psConv = _con.prepareStatement(_sqlInsertB2BConv);
                psConv.setString(1, convID);

                if (action != null)
                    psConv.setString(2, action);
                else
		    psConv.setNull(2, java.sql.Types.VARCHAR);
               
                if (tpmservice != null)
                   psConv.setString(3, tpmservice);
                else
		    psConv.setNull(3, java.sql.Types.VARCHAR);

                if (bProtocol != null)
                   psConv.setString(4, bProtocol);
                else
		    psConv.setNull(4, java.sql.Types.VARCHAR);
               
                if (tProtocol != null)
                    psConv.setString(5, tProtocol);
                else
		    psConv.setNull(5, java.sql.Types.VARCHAR);

                psConv.executeUpdate();

                if(_log.isDebugEnabled()){
                    _log.debug("Execution complete. A new row inserted into table WLI_AR_MT_B2B_CONVERSATION.");
                  }
               } catch (SQLException se) {
                       // Duplicate conversation rows are normal when several messages share one
                       // conversation; other errors propagate to processData.
                       handleSQLException(se, "WLI_AR_MT_B2B_CONVERSATION");
	       } finally {
                     SQLErrorIdentifier.close(null, psConv);
                  }               
		} // check conversation ID - end

            // insert B2B Message attributes
            
             // get DESTINATION_URI
             if (data.containsKey("DESTINATION_URI")) {
	        destURI = (String)data.get("DESTINATION_URI");
	     } else{
		throw new MsgTrackingException("DESTINATION_URI", 3);
	     }

             // get MSG_ID
             if (data.containsKey("MSG_ID")) {
	        msgID = (String)data.get("MSG_ID");
	     } 

             // get FROM_TP_NAME
             if (data.containsKey("FROM_TP_NAME")) {
	        fromName = (String)data.get("FROM_TP_NAME");
	     } 

             // get FROM_ID
             if (data.containsKey("FROM_ID")) {
	        fromID = (String)data.get("FROM_ID");
	     } 

             // get TO_TP_NAME
             if (data.containsKey("TO_TP_NAME")) {
	        toName = (String)data.get("TO_TP_NAME");
	     } 

             // get TO_ID
             if (data.containsKey("TO_ID")) {
	        toID = (String)data.get("TO_ID");
	     } 

             // get IS_SIGNED
             if (data.containsKey("IS_SIGNED")) {
	        isSigned = ((Integer)data.get("IS_SIGNED")).intValue();
	     } 

             // get  IS_ENCRYPTED
             if (data.containsKey("IS_ENCRYPTED")) {
	        isEncrypted = ((Integer)data.get("IS_ENCRYPTED")).intValue();
	     }

             // get MSG_HEADER
             if (data.containsKey("MSG_HEADER")) {
	        msgHeader = (String)data.get("MSG_HEADER");
	     } 

             // get  REMAINING_RETRIES
             if (data.containsKey("REMAINING_RETRIES")) {
	        remainingRetries = ((Integer)data.get("REMAINING_RETRIES")).intValue();
	     } 

             // get  REF_MSG_ID
             if (data.containsKey("REF_MSG_ID")) {
	        refID = (String)data.get("REF_MSG_ID");
   	     } 
	    
	    if (_log.isDebugEnabled()) {
	        _log.debug("Executing: " + _sqlInsertB2BAttribute);
	        _log.debug("PARAMETERS: " + "\n" + "MT_EVENT_ID" + " = " + mtEventID 
                          + "; " + "MSG_ID" + " = " + msgID 
	       		  + "; " + "CONVERSATION_ID" + " = "  + convID
			  + "; " + "FROM_TP_NAME" + " = " + fromName 
                          + "; " + "FROM_ID" + " = " + fromID
                          + "; " + "TO_TP_NAME" + " = " + toName
                          + "; " + "TO_ID" + " = " + toID
                          + "; " + "DESTINATION_URI" + " = " + destURI
                          + "; " + "IS_SIGNED" + " = " + isSigned
                          + "; " + "IS_ENCRYPTED" + " = " + isEncrypted
                          + "; " + "MSG_HEADER" + " = " + msgHeader
                          + "; " + "REMAINING_RETRIES" + " = " + remainingRetries
			  + "; " + "REF_MSG_ID" + " = " + refID);
            }

	    try{
                psAttr = _con.prepareStatement(_sqlInsertB2BAttribute);
	        psAttr.setString(1, mtEventID);

                if (msgID != null)
                   psAttr.setString(2, msgID);
                else
		   psAttr.setNull(2, java.sql.Types.VARCHAR);
               
                if (convID != null)
                   psAttr.setString(3, convID);
                else
		   psAttr.setNull(3, java.sql.Types.VARCHAR);
               
                if(fromName != null)
                   psAttr.setString(4, fromName);
                else
		    psAttr.setNull(4, java.sql.Types.VARCHAR);
               
                if(fromID != null)
                   psAttr.setString(5, fromID);
                else
		    psAttr.setNull(5, java.sql.Types.VARCHAR);
               
                if(toName != null)
                   psAttr.setString(6, toName);
                else
		    psAttr.setNull(6, java.sql.Types.VARCHAR);
               
                if(toID != null)
                   psAttr.setString(7, toID);
                else
		    psAttr.setNull(7, java.sql.Types.VARCHAR);

		// Always bound as a string because DESTINATION_URI was required above.
		psAttr.setString(8, destURI);

                if(isSigned != -1)
                    psAttr.setInt(9, isSigned);
                else
		    psAttr.setNull(9, java.sql.Types.INTEGER);
               
                if(isEncrypted != -1)
                    psAttr.setInt(10, isEncrypted);
                else
		    psAttr.setNull(10, java.sql.Types.INTEGER);
  
                if(msgHeader != null)
                    psAttr.setString(11, msgHeader);
                else
		    psAttr.setNull(11, java.sql.Types.VARCHAR);

                if(remainingRetries != -1)
                    psAttr.setInt(12, remainingRetries);
                else
		    psAttr.setNull(12, java.sql.Types.INTEGER);
               
                if(refID != null)
                    psAttr.setString(13, refID);
                else
		    psAttr.setNull(13, java.sql.Types.VARCHAR);
                  
                psAttr.executeUpdate();

		if (_log.isDebugEnabled()) {
	           _log.debug("Execution complete. A new row inserted into table WLI_AR_MT_B2B_ATTRIBUTE.");
		}

	    } finally {
	        // Failures of this insert are not routed through handleSQLException; processData
	        // judges them, duplicates included.
	        SQLErrorIdentifier.close(null, psAttr);
	    }

	    if (_log.isDebugEnabled()) {
	       _log.debug("-MsgTrackingMDB.insertB2BMsgAttributes()");
	    }

        }
 
        /**
         * Logs a duplicate-row error at debug level and returns normally so the caller goes on;
         * any other SQLException is rethrown unchanged.
         */
        private void handleSQLException(SQLException se, String tableName) throws SQLException {

	    if (_ei.isRowAlreadyExists(se.getSQLState(), se.getErrorCode())) {
	              if (_log.isDebugEnabled()) {
		          _log.debug("SQLException state=" + se.getSQLState());
		          _log.debug("SQLException error code=" + se.getErrorCode());
		          _log.debug("The SQL exception is benign: a row with same key already exists. Skip row insertion to table " + tableName);
		      }
	    } else {
		        throw se;
	    }
	}
 }
