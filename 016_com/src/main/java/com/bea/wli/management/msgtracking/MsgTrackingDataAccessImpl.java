/*
 * Reads message-tracking records from the runtime database and returns them to callers as
 * Hashtable rows. getInstance builds one shared instance. It looks up the data source named by a
 * configuration property and asks MsgTrackingRuntimeTableAccess for a table accessor that writes
 * the SQL text for each kind of lookup. Each public lookup checks its inputs, gets its SQL from
 * that accessor and passes it to performQuery. performQuery opens a fresh connection inside a
 * global transaction and maps every row with one of four row builders, chosen by a type code.
 * Failures are logged and rethrown as RuntimeException with a generic message, so callers see no
 * checked exceptions.
 */
package com.bea.wli.management.msgtracking;

import com.bea.b2b.persistence.InternalTransactionManager;
import com.bea.b2b.persistence.PersistenceException;
import com.bea.wli.management.tracking.SQLErrorIdentifier;
import com.bea.wli.variables.ProcessXML;
import com.bea.wli.variables.RawDataImpl;
import com.bea.wlw.runtime.core.util.Config;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.runtime.core.util.JndiContext;

import java.io.InputStream;
import java.io.ObjectInputStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.sql.DataSource;

import weblogic.jws.util.Logger;

/**
 *Utility methods to perform database query operations 
 */
public class MsgTrackingDataAccessImpl implements MsgTrackingDataAccess {
	private static final Logger _log = new InternalLogger(MsgTrackingDataAccessImpl.class.getName());
	/**
	 * Message text read once at class load and used by every RuntimeException this class wraps, so
	 * callers see the same text whatever the cause; the real cause travels as the wrapped
	 * exception.
	 */
	private static final String genericErrMsg = MsgTrackingLogger.FailureOnDataQueryLoggable().getMessageText();
	/**
	 * Shared instance, written only inside synchronized getInstance and only after init has
	 * returned, so a failed init leaves it null.
	 */
	private static MsgTrackingDataAccessImpl _this;
	/**
	 * Size limit, compared with the MSG_PART_DATA_SIZE column, at or below which an XML part is
	 * returned inline instead of being written to a file.
	 */
	private static final int fileDumpMinimumSize = 500000;
	/**
	 * JNDI name read from configuration in init; it is static, but lookups go through the instance
	 * field _runtimeDS.
	 */
	private static String _runtimeDSName = null; 

	/**
	 * Pool from which performQuery and getRowCountByProtocol take a new connection on every call.
	 */
	private DataSource _runtimeDS;
	/**
	 * Supplies the SQL text for every lookup; built once in init from the connection opened there.
	 */
	private MsgTrackingRuntimeTableAccess _runtimeTA;
	/**
	 * Connection opened in init to build _runtimeTA; the finally block of init passes it to
	 * SQLErrorIdentifier.close, and releaseResources also calls close on it when it is non-null.
	 */
	private Connection _runtimeCon = null;

	/**
	 * Builds the single instance lazily while holding the class lock, so concurrent first calls
	 * cannot create two instances. The new object is published only after init returns, so if init
	 * throws, the field stays null and the next call tries again.
	 */
	public synchronized static MsgTrackingDataAccessImpl getInstance(){
		if(_this == null) {
			MsgTrackingDataAccessImpl dai = new MsgTrackingDataAccessImpl();
      dai.init();
      _this = dai;
      if (_log.isDebugEnabled())
			  _log.debug("instantiated");
		}
		if (_log.isDebugEnabled())
			_log.debug("get instance of MsgTrackingDataAccessImpl");
		return _this;
	}
	
	/**
	 * Called once per instance from getInstance. The order matters: the name must be read before
	 * the JNDI lookup, and the connection must exist before the table accessor is built from it. A
	 * NamingException or SQLException is logged with its own message and rethrown as a
	 * RuntimeException with the generic text; in every case the context and connection are passed
	 * to SQLErrorIdentifier.close.
	 */
	private void init() {
		Context jndiCtx = null;
		try {
			_runtimeDSName = Config.getProperty("weblogic.jws.ConversationDataSource");
			if (_log.isDebugEnabled())
				_log.debug("Runtime data source name = "+_runtimeDSName);
			jndiCtx = JndiContext.getInitialContext();
			_runtimeDS = (DataSource) jndiCtx.lookup(_runtimeDSName);
			//Create a connection to the runtime database
			_runtimeCon =_runtimeDS.getConnection();
			//Construct the runtime table accessor for the runtime database
			_runtimeTA =	MsgTrackingRuntimeTableAccess.getTableAccess(_runtimeCon);
		}catch(NamingException ex) {
			_log.error(MsgTrackingLogger.FailedGettingJNDIContextLoggable().getMessage(),ex);
			throw new RuntimeException(genericErrMsg, ex);
		} catch(SQLException ex) {
			_log.error(MsgTrackingLogger.FailedGettingDBConnectionLoggable().getMessage(),ex);
			throw new RuntimeException(genericErrMsg, ex);
		}finally {
			SQLErrorIdentifier.close(jndiCtx);
      SQLErrorIdentifier.close(_runtimeCon);
		}
	}
	
	/**
	 * Never throws: a null connection is skipped, and a SQLException from close is swallowed.
	 */
	public void releaseResources(){
		   if (_runtimeCon != null) {
        try {
          _runtimeCon.close();
					if (_log.isDebugEnabled())
						_log.debug("DB connection closed");
        } catch (SQLException ignore) {}
      }
	}
	
	/**
	 * Gets the list of messages belonging to the specified TP1:TP2 pair with the given 
   * TPM service name. Messages are retrieved between the given start and end times. This
   * method assumes that timestamps are stored in number of milliseconds from January 1, 
   * 1970, 00:00:00 GMT.
	 * @param tp1 a String containing the first trading partner
	 * @param tp2 a String containing the second trading partner
	 * @param tpmService a String containing the TPM service of interest
	 * @param startTime a Date indicating the start of a time interval of interest
	 * @param endTime a Date indicating the end of the time interval of interest
	 * @param batchNum an integer indicating the requested number of rows in a single batch
   * 
	 * @return a hashtable array containing short attributes of the list of messages for 
   *         the given trading partners and TPM service
	 */
	public Hashtable[] getMsgAttributesByTPMService(String tp1, String tp2, String tpmService, 
                                                  Date startTime, Date endTime, int batchNum) {
		if (_log.isDebugEnabled()){
			_log.debug("+getMsgAttributesByTPMService()");
			_log.debug("TP1 = '"+tp1+"'; "+"TP2 = '"+tp2+"'; "+"TPMService = "+tpmService+"; "+
                 "StartTime = "+startTime+ "; "+"EndTime = "+endTime+"; "+
                 "Batch number = "+batchNum+"; ");
		}
    // Missing bounds give an open window: a null start becomes 0, the epoch, and a null end
    // becomes the current time. For example, both null gives 0..now; a given start at or after the
    // given end is rejected below before any SQL is built.
    long sTime = 0;
    long eTime = System.currentTimeMillis();
    
    if (startTime!=null)
      sTime = startTime.getTime();

    if (endTime!=null)
      eTime = endTime.getTime();
        
    // Equal bounds are rejected too, so the window always has positive length; this exception is
    // thrown directly and does not carry the generic message.
    if (sTime >= eTime) {
      throw new RuntimeException(MsgTrackingLogger.UserInputTimeErrorLoggable().getMessage());
    }
      

		Vector rows = new Vector();
		Exception e = null;
		try {
				// Type code 1 builds brief rows; batchNum caps the number of rows returned, and 0
				// means no cap.
				String query = _runtimeTA.getStmtForMsgAttributesByTPMService(sTime, eTime,
                                                                    tp1, tp2, tpmService);
				rows = performQuery(query, 1, batchNum);
		} catch (SQLException ex) {
			e= ex;	
			_log.error(SQLErrorIdentifier.formatSQLExceptionMsg(genericErrMsg,ex),ex);
		} catch (Exception ex) {
			e = ex;
			_log.error(genericErrMsg,ex);
		} finally {
			// Throwing from finally ends the method, so the return below runs only when no
			// exception was recorded; SQLException and any other failure reach the caller as the
			// same RuntimeException wrapping the cause.
			if (e!=null) {
				throw new RuntimeException(genericErrMsg, e);
			}
			if (_log.isDebugEnabled())
				_log.debug("-getMsgAttributesByTPMService()");
		}
		// An empty result gives a zero-length array, never null.
		return (Hashtable[]) rows.toArray(new Hashtable[rows.size()]);
	}
	

	/**
	 * Gets the list of messages belonging to the given conversation ID. 
	 * @param convID a String containing conversation ID
	 * @return a Hashtable[] containing the list of messages for the given conversation
	 */
	public Hashtable[] getMsgAttributesByConversation(String convID){
		
		if (_log.isDebugEnabled()){
			_log.debug("+getMsgAttributesByConversation()");
			_log.debug("B2B ConversationID = '"+convID+"' ");
		}

		Vector rows = new Vector();
		Exception e = null;
		try {
				String queryStr = _runtimeTA.getStmtForMsgAttributesByConversation(convID);
				// Type 1 with batch 0: every matching message is returned in brief form, with no
				// row cap.
				rows = performQuery(queryStr, 1, 0);
		} catch(SQLException ex) {
			e = ex;
			_log.error(SQLErrorIdentifier.formatSQLExceptionMsg(genericErrMsg,ex),ex);
		} catch(Exception ex) {
			e = ex;
			_log.error(genericErrMsg,ex);
		} finally {
			if (e != null) 
				throw new RuntimeException(genericErrMsg,e);
			if (_log.isDebugEnabled())
				_log.debug("-getMsgAttributesByConversation()");
		}
		return (Hashtable[]) rows.toArray(new Hashtable[rows.size()]);
	}


    /**
     *
     * @param msgID  B2B Message ID
     *
     * @return a Hashtable[] containing the attributes of the messages with the given ID
     */
	public Hashtable[] getMsgAttributesByMsgID(String msgID){
		if (_log.isDebugEnabled()){
            _log.debug("+getMsgAttributesByMsgID()");
            _log.debug("MessageID = '"+msgID+"' ");
        }

		Vector rows = new Vector();
		Exception e = null;
		try {
			String queryStr = _runtimeTA.getStmtForMsgAttributesByMsgID(msgID);
            // Type 2 builds the full attribute table for each row, with no cap, so every stored
            // row with this message ID is returned.
            rows = performQuery(queryStr, 2, 0);
		} catch(SQLException ex) {
			e = ex;
            _log.error(SQLErrorIdentifier.formatSQLExceptionMsg(genericErrMsg,ex),ex);
		} catch(Exception ex) {
			e = ex;
			_log.error(genericErrMsg,ex);
		} finally {
			if (e != null) 
				throw new RuntimeException(genericErrMsg,e);
			if (_log.isDebugEnabled())
				_log.debug("-getMsgAttributesByMsgID()");
		}
    	return (Hashtable[]) rows.toArray(new Hashtable[rows.size()]);
	}

    /**
     * Gets the list of messages belonging to the given process instance. 
     * @param processInstance a String containing the process instance ID
     * @return a Hashtable[] containing the list of messages for the given process instance
     */
    public Hashtable[] getMsgAttributesByProcessInstance(String processType, String processInstance){
		if (_log.isDebugEnabled()){
            _log.debug("+getMsgAttributesByProcessInstance()");
            _log.debug("ProcessURI = '"+processType+"'; "+"ProcessInstance = '"+processInstance+"' ");
        }

		Vector rows = new Vector();
		Exception e = null;
		try {
			// Same full-attribute mapping as the message-ID lookup, with no row cap; the process
			// URI and the instance ID both go to the table accessor.
			String queryStr = _runtimeTA.getStmtForMsgAttributesByProcessInstance(processType, processInstance);
            rows = performQuery(queryStr, 2, 0);
		} catch(SQLException ex) {
			e = ex;
            _log.error(SQLErrorIdentifier.formatSQLExceptionMsg(genericErrMsg,ex),ex);
		} catch(Exception ex) {
			e = ex;
			_log.error(genericErrMsg,ex);
		} finally {
			if (e != null) 
				throw new RuntimeException(genericErrMsg,e);
			if (_log.isDebugEnabled())
				_log.debug("-getMsgAttributesByProcessInstance()");
		}
    	return (Hashtable[]) rows.toArray(new Hashtable[rows.size()]);
	}

    public Hashtable[] getMsgAttributesByProcessType(String processType, Date startTime,
                                                     Date endTime, int batchNum) {
        if (_log.isDebugEnabled()){
            _log.debug("+getMsgAttributesByProcessType()");
            _log.debug("ProcessURI = '"+processType+"'; "+"StartTime = "+startTime+"; "+"EndTime = "+endTime+"; "+"Batch number = "+batchNum+"; ");
        }

		Vector rows = new Vector();
		Exception e = null;

		// Same window defaults and ordering check as the TPM service lookup: a null start is the
		// epoch and a null end is now.
		long sTime = 0;
		long eTime = System.currentTimeMillis();

		if (startTime!=null)
			sTime = startTime.getTime();

		if (endTime!=null)
			eTime = endTime.getTime();

		if (sTime >= eTime) {
			throw new RuntimeException(MsgTrackingLogger.UserInputTimeErrorLoggable().getMessage());
		}


		try {

			String query = _runtimeTA.getStmtForMsgAttributesByProcessType(sTime, eTime, processType);
			// Brief rows, capped at batchNum when it is positive.
			rows = performQuery(query, 1, batchNum);

		} catch(SQLException ex) {
			e = ex;
			_log.error(SQLErrorIdentifier.formatSQLExceptionMsg(genericErrMsg,ex),ex);
		} catch(Exception ex) {
			e = ex;
			_log.error(genericErrMsg,ex);
		} finally {
			if (e != null) 
				throw new RuntimeException(genericErrMsg,e);
			if (_log.isDebugEnabled())
				_log.debug("-getMsgAttributesByProcessType()");
		}
    	return (Hashtable[]) rows.toArray(new Hashtable[rows.size()]);
	}


    /**
     * Gets the set of attributes associated with a given message event. 
     * @param eventID a string containing the message event ID
     * @return Hashtable that contains all the message event attributes.
     */
	public Hashtable getMsgAttributesByEventID(String eventID){
			if (_log.isDebugEnabled()){
            	_log.debug("+getMsgAttributesByEventID()");
            	_log.debug("EventID = '"+eventID);
        	}

			Vector rows = new Vector();
			Exception e = null;
			try {
				String query = _runtimeTA.getStmtForMsgAttributesByEventID(eventID);
				rows = performQuery(query, 2, 0);
			}catch (SQLException ex) {
				e = ex;
				_log.error(SQLErrorIdentifier.formatSQLExceptionMsg(genericErrMsg,ex),ex);
			}catch (Exception ex){
				e = ex;
				_log.error(genericErrMsg,ex);
			}finally {
				if (e!=null) {
					throw new RuntimeException(genericErrMsg, e);
				}
				if (_log.isDebugEnabled()) {
					_log.debug("-getMsgAttributesByEventID()");
				}
			}
			// Only the first row is returned. With no matching row, Vector.firstElement throws
			// NoSuchElementException here, outside the try, so it reaches the caller without the
			// generic wrapping.
			return (Hashtable) rows.firstElement();
	}


    /**
     * Retrieves the description of contents of a message event.
     * The content description is a list of attributes.
     * @param eventID a string containing message event ID
     * @return a Hashtable[] containing the list of message contents associated 
     * 				with the given event ID. 	
     */
     public Hashtable[] getMsgContentAttributesByEventID(String eventID){
			if (_log.isDebugEnabled()){
            	_log.debug("+getMsgContentAttributesByEventID()");
            	_log.debug("EventID = '"+eventID);
        	}

           Vector rows = new Vector();

			Exception e = null;
			try {
				String query = _runtimeTA.getStmtForMsgContentAttributes(eventID);
				// Type 3 gives one description per part (ID, type, header and data size) without
				// reading the part data.
				rows = performQuery(query, 3, 0);
			}catch (SQLException ex) {
				e = ex;
				_log.error(SQLErrorIdentifier.formatSQLExceptionMsg(genericErrMsg,ex),ex);
			}catch (Exception ex){
				e = ex;
				_log.error(genericErrMsg,ex);
			}finally {
				if (e!=null) {
					throw new RuntimeException(genericErrMsg, e);
				}
				if (_log.isDebugEnabled()) {
					_log.debug("-getMsgContentAttributesByEventID()");
				}
			}
          //The query result may be empty; the (possibly empty) array is still returned.
          return (Hashtable[]) rows.toArray(new Hashtable[rows.size()]);
	}


    /**
     * Retrieves the contents of a message event part.
     * @param eventID a String containing message event ID
     * @param partID a String containing message component ID.
     * @return a Hashtable containing either the XML text of the part or the URI of a file
     *         holding the part data.
     */
	public Hashtable getMsgPartData(String eventID, String partID){
			if (_log.isDebugEnabled()){
                _log.debug("+getMsgPartData()");
                _log.debug("EventID = '"+eventID+"'; "+"PartID = '"+partID);
            }
			Vector rows = new Vector();
			Exception e = null;
			try{
				String query = _runtimeTA.getStmtForMsgContentData(eventID, partID);
				// Type 4 deserializes each part through retrieveMsgPartData and, where needed,
				// writes it to a file.
				rows = performQuery(query, 4, 0);
		 	} catch (SQLException ex) {
				e = ex;
				_log.error(SQLErrorIdentifier.formatSQLExceptionMsg(genericErrMsg,ex),ex);
		 	}catch (Exception ex) {
			 	e = ex;
			 	_log.error(genericErrMsg,ex);
		 	}finally {
			 	if (e != null) 
					throw new RuntimeException(genericErrMsg,e);
		 		if (_log.isDebugEnabled()){
			 		_log.debug("-getMsgPartData()");
		 		}
		 	}
			
			if(_log.isDebugEnabled()){
				_log.debug("performQuery returned an empty result");
			}
		 	// First row only. retrieveMsgPartData returns null for an unknown part type and Vector
		 	// accepts that element, so the result can be null. An empty result makes firstElement
		 	// throw NoSuchElementException outside the try block.
		 	return (Hashtable)rows.firstElement();
	}


	
	/**
	 * Gets the list of messages with the given filters.
	 * @param startTime a Date indicating the start of a time interval of interest
	 * @param endTime a Date indicating the end of the time interval of interest
	 * @param tp1 a String containing the first trading partner
	 * @param tp2 a String containing the second trading partner
	 * @param status an int containing the message status type
	 * @param batchNum an integer indicating the requested number of rows in a single batch
	 * @return a hashtable array containing short attributes of 
   * 	the list of messages matching the given filters
	 */
	public Hashtable[] getMsgAttributesByFilters(Date startTime, Date endTime, String tp1,
                                               String tp2, int status, int batchNum){
		if (_log.isDebugEnabled()){
			_log.debug("+getMsgAttributesByFilters()");
            _log.debug("TP1 = '"+tp1+"'; "+"TP2 = '"+tp2+"'; "+"StartTime = "+startTime+"; "+"EndTime = "+endTime+"; "+"Status = "+status+"; "+"Batch number = "+batchNum);
        }
		Vector rows = new Vector();
		Exception e = null;

		// Null bounds default to the epoch and the current time, as in the other window lookups,
		// but here the two bounds go to the table accessor without being compared.
		long sTime = 0;
		long eTime = System.currentTimeMillis();

		if (startTime!=null)
			sTime = startTime.getTime();

		if (endTime!=null)
			eTime = endTime.getTime();


    try {
			// The status code is passed unchanged to the accessor along with both partner names.
			String query = _runtimeTA.getStmtForMsgAttributesByFilters(sTime, eTime, tp1, tp2, status);
			rows = performQuery(query, 1,  batchNum);
    } catch(SQLException ex) {
        e= ex;
        _log.error(SQLErrorIdentifier.formatSQLExceptionMsg(genericErrMsg,ex),ex);
    } catch(Exception ex) {
        e = ex;
        _log.error(genericErrMsg,ex);
    } finally {
        if (e!=null)
					throw new RuntimeException(genericErrMsg, e);
			if (_log.isDebugEnabled())
				_log.debug("-getMsgAttributesByFilters()");
    }
    	return (Hashtable[]) rows.toArray(new Hashtable[rows.size()]);
	}
	
	
	/**
	 * Runs one SQL string and maps each row with the builder chosen by type, inside a global
	 * transaction on InternalTransactionManager. batchNum limits the rows twice: setMaxRows asks
	 * the driver for at most that many (0 means no limit in JDBC), and the loop stops at that
	 * count even if the driver returns more. For example, batchNum 50 returns at most 50 tables,
	 * and batchNum 0 returns all of them. Any failure marks the transaction for abort, is logged
	 * and is rethrown unchanged.
	 */
	private Vector performQuery(String qStr, int type, int batchNum) throws Exception {
		String debugMsg = "performQuery("+qStr+","+type+","+batchNum+")";
		if (_log.isDebugEnabled())
	  		_log.debug("+"+debugMsg);
		Connection con = null;
		Statement st = null;
		ResultSet rs = null;
		Vector rows = new Vector();
		int rowCount = 0;
		InternalTransactionManager itm = InternalTransactionManager.get();
		
		try {
			// The transaction begins before the connection is taken, so the statement runs inside
			// it.
			itm.beginGlobal();
			con = _runtimeDS.getConnection();
			st = con.createStatement();
			st.setMaxRows(batchNum);
			if (_log.isDebugEnabled()) {
				_log.debug("batchNumber="+batchNum);
				_log.debug("stmt.getMaxRows()="+st.getMaxRows());
			}
	
			rs = st.executeQuery(qStr);
			
			// rs.next is evaluated first, so when the cap stops the loop the cursor has already
			// moved one row past the last kept row; that extra row is not mapped.
			while((rs.next())&&((batchNum==0)||(rowCount!=batchNum)) ){
				// 1: brief attributes, 2: full attributes, 3: part descriptions, 4: part data
				switch(type){
					case 1:
						rows.addElement(constructBriefAttributeHashtable(rs));
						break;
					case 2:
						rows.addElement(constructAttributeHashtable(rs));
						break;
					case 3:
						rows.addElement(constructContentHashtable(rs));
						break;
					case 4:
						rows.addElement(retrieveMsgPartData(rs));
						break;
					default:
						// An unknown type code is thrown here and caught by the catch below, so it
						// also aborts the transaction.
						throw new RuntimeException("Unexpected type in "+debugMsg);
				}
	
				rowCount++;
			}
			return rows;
		}catch(Exception e){
			// The abort is marked before the rethrow; the finally block still calls commitGlobal
			// afterwards.
			itm.setAbort();
			if (_log.isErrorEnabled())
		  		_log.error(debugMsg+" failed",e);
			throw e;
		}finally{
			if (_log.isDebugEnabled() && (rowCount <= 0))
		  		_log.debug(debugMsg+" returned no rows");
			// Resources are passed to SQLErrorIdentifier.close before commitGlobal; a
			// PersistenceException from the commit is only logged, so it never replaces the result
			// or the original exception.
			SQLErrorIdentifier.close(con, st, rs);
			try{itm.commitGlobal();}
			catch(PersistenceException pe){
				if (_log.isErrorEnabled())
					_log.error(pe.getMessage(),pe);
			}
			if (_log.isDebugEnabled())
				_log.debug("-performQuery()");
		}
	}
	
	/**
	 * Maps one row to four keys: the trimmed event ID, the event time converted from milliseconds
	 * to a Date, and direction and status as Integer. MT_EVENT_ID must be non-null, or trim throws
	 * NullPointerException.
	 */
	private Hashtable constructBriefAttributeHashtable(ResultSet rs) throws Exception {
	  	if (_log.isDebugEnabled())
	  		_log.debug("+constructBriefAttributeHashtable()");
	  	Hashtable table = new Hashtable();
	  	String eventID = rs.getString("MT_EVENT_ID").trim();
	  	long eventTime = rs.getLong("EVENT_TIME");
	  	int dir = rs.getInt("MSG_DIRECTION");
	  	int status = rs.getInt("MSG_STATUS");
	  	
	  	if (_log.isDebugEnabled())
	  		_log.debug("MT_EVENT_ID = '"+eventID+"'; "+"EVENT_TIME = '"+eventTime+"' = "+
	  				new Date(eventTime)+"; "+"MSG_DIRECTION = "+dir+"; "+"MSG_STATUS = "+status);
	  	table.put("MT_EVENT_ID", eventID);
	  	table.put("EVENT_TIME", new Date(eventTime));
	  	table.put("MSG_DIRECTION", new Integer(dir));
	  	table.put("MSG_STATUS", new Integer(status));
	  	
	  	if(_log.isDebugEnabled())
	    		_log.debug("-constructBriefAttributeHashtable()");
	  	
			return table;
	}
	
	/**
	 * Builds the full attribute map for one row. MT_EVENT_ID, PROCESS_TYPE, PROCESS_INSTANCE and
	 * DESTINATION_URI are trimmed without a null check, so a null in any of them throws
	 * NullPointerException. Other nullable text columns are stored as an empty string when null.
	 * Every key is always present except the four conversation-only keys, which are added only
	 * when CONVERSATION_ID is non-null.
	 */
	private Hashtable constructAttributeHashtable(ResultSet rs) throws Exception {
  		if (_log.isDebugEnabled())
	  		_log.debug("+constructAttributeHashtable()");
	  	Hashtable table = new Hashtable();
	  	String value = null;
	  	int number;

			value = rs.getString("MT_EVENT_ID").trim();
	  	if (_log.isDebugEnabled())
	  		_log.debug("MT_EVENT_ID = '"+value+"' ");
	  	table.put("MT_EVENT_ID", value);
	  	
	  	value = rs.getString("PROCESS_TYPE").trim();
			// The stored placeholder for a missing process type is reported as an empty string;
			// the comparison runs after trimming and ignores case.
			if(value.equalsIgnoreCase("process.type.undefined"))
				value = "";

	  	if (_log.isDebugEnabled())
	  		_log.debug("PROCESS_TYPE = '"+value+"' ");
	  	table.put("PROCESS_TYPE", value);

	  	value = rs.getString("PROCESS_INSTANCE").trim();
	  	if(value.equalsIgnoreCase("process.instance.undefined"))
				value = "";
			
			if (_log.isDebugEnabled())
	  		_log.debug("PROCESS_INSTANCE = '"+value+"' ");
	  	table.put("PROCESS_INSTANCE", value);
	  	
	  	// Event time is stored as milliseconds since the epoch and returned as a Date.
	  	long eventTime = rs.getLong("EVENT_TIME");
			if (_log.isDebugEnabled())
	  		_log.debug("EVENT_TIME = '"+eventTime+"' = "+new Date(eventTime));
	  	table.put("EVENT_TIME", new Date(eventTime));
	  	
	  	number = rs.getInt("MSG_SIZE");
	  	if (_log.isDebugEnabled())
	  		_log.debug("MSG_SIZE = "+number);
	  	table.put("MSG_SIZE", new Integer(number));
	  	
	  	number = rs.getInt("MSG_DIRECTION");
	  	table.put("MSG_DIRECTION", new Integer(number));

	  	
	  	number = rs.getInt("MSG_STATUS");
	  	if (_log.isDebugEnabled())
	  		_log.debug("MSG_STATUS = "+number);
	  	table.put("MSG_STATUS", new Integer(number));
	  	
	  	value = rs.getString("MSG_STATUS_DESCRIPTION");
	  	if (value!=null)
	  		table.put("MSG_STATUS_DESCRIPTION", value.trim());
	  	else
				table.put("MSG_STATUS_DESCRIPTION","");
	  	
	  	number = rs.getInt("IS_CONTENT_AVAILABLE");
		  	if (_log.isDebugEnabled())
		  		_log.debug("IS_CONTENT_AVAILABLE = "+number);
		  	// Only the value 1 counts as available; 0, 2, or a SQL NULL (which getInt reads as 0)
		  	// all give FALSE.
		  	if(number==1)
		  		table.put("IS_CONTENT_AVAILABLE",Boolean.TRUE);
		  	else
		  		table.put("IS_CONTENT_AVAILABLE",Boolean.FALSE);
		  	
		value = rs.getString("MSG_ID");
		if (value != null) 
			value = value.trim();
		else
			value = "";
	  	if (_log.isDebugEnabled())
	  		_log.debug("MSG_ID = "+value);
	  	table.put("MSG_ID", value);
	  	
	  	value = rs.getString("FROM_TP_NAME");
	  	if (value!=null)
	  		table.put("FROM_TP_NAME", value.trim());
	  	else
	  		table.put("FROM_TP_NAME","");
	  	value = rs.getString("FROM_ID");
	  	if (value!=null)
	  		table.put("FROM_ID", value.trim());
	  	else
	  		table.put("FROM_ID","");
	  	value = rs.getString("TO_TP_NAME");
	  	if (value!=null)
	  		table.put("TO_TP_NAME", value.trim());
	  	else
	  		table.put("TO_TP_NAME","");
	  	value = rs.getString("TO_ID");
	  	if (value!=null)
	  		table.put("TO_ID", value.trim());
	  	else
	  		table.put("TO_ID","");
	  	table.put("DESTINATION_URI", rs.getString("DESTINATION_URI").trim());
	  	// These two flags are read as strings and parsed with new Integer, so a null or
	  	// non-numeric value throws NumberFormatException; for example "1" becomes Integer 1.
	  	table.put("IS_SIGNED", new Integer(rs.getString("IS_SIGNED")));
	  	table.put("IS_ENCRYPTED", new Integer(rs.getString("IS_ENCRYPTED")));
	  	
	  	value = rs.getString("MSG_HEADER");
	  	if (value!=null)
	  		table.put("MSG_HEADER", value.trim());
	  	else
	  		table.put("MSG_HEADER","");
	  	table.put("REMAINING_RETRIES", new Integer(rs.getInt("REMAINING_RETRIES")));
	  	
	  	value = rs.getString("REF_MSG_ID");
	  	if (value!=null)
	  		table.put("REF_MSG_ID", value.trim());
	  	else
	  		table.put("REF_MSG_ID","");
	  	
	  	// convID is kept untrimmed for the null checks below. A row with a null CONVERSATION_ID
	  	// gets an empty string here and no ACTION, TPM_SERVICE, BUSINESS_PROTOCOL or
	  	// TRANSPORT_PROTOCOL keys at all.
	  	String convID = rs.getString("CONVERSATION_ID");
	  	if(convID!=null)
	  		table.put("CONVERSATION_ID", convID.trim());
	  	else
	  		table.put("CONVERSATION_ID", "");
	  	
	  	if(convID!=null) {
	  		value = rs.getString("ACTION");
		  	if (value!=null)
		  		table.put("ACTION", value.trim());
		  	else
		  		table.put("ACTION","");
			}
	  	
	  	if(convID!=null) {
	  		value = rs.getString("TPM_SERVICE");
		  	if (value!=null)
		  		table.put("TPM_SERVICE", value.trim());
		  	else
		  		table.put("TPM_SERVICE","");
			}
	  	
	  	
	  	if(convID!=null) {
	  		value = rs.getString("BUSINESS_PROTOCOL");
		  	if (value!=null)
		  		table.put("BUSINESS_PROTOCOL", value.trim());
		  	else
		  		table.put("BUSINESS_PROTOCOL","");
	  	}
	  
	  	
	  	if(convID!=null) {
	  		value = rs.getString("TRANSPORT_PROTOCOL");
		  	if (value!=null)
		  		table.put("TRANSPORT_PROTOCOL", value.trim());
		  	else
		  		table.put("TRANSPORT_PROTOCOL","");
			}

		if (_log.isDebugEnabled())
	    		_log.debug("-constructAttributeHashtable()");
	    
		return table;
	}
	

	/**
	 * Describes one message part without reading its data: the trimmed event ID, the part ID, part
	 * type and data size as Integer, and the header, which becomes an empty string when null.
	 */
	private Hashtable constructContentHashtable(ResultSet rs) throws Exception {
	  	if (_log.isDebugEnabled())
	  		_log.debug("+constructContentHashtable()");
	  	Hashtable table = new Hashtable();
	  	
	  	table.put("MT_EVENT_ID", rs.getString("MT_EVENT_ID").trim());
	  	table.put("MSG_PART_ID", new Integer(rs.getInt("MSG_PART_ID")));
	  	table.put("MSG_PART_TYPE", new Integer(rs.getInt("MSG_PART_TYPE")));
	  	
	  	String value = rs.getString("MSG_PART_HEADER");
	  	if (value != null)
	  		table.put("MSG_PART_HEADER", value.trim());
	  	else
	  		table.put("MSG_PART_HEADER","");
	  	
	  	table.put("MSG_PART_DATA_SIZE", new Integer(rs.getInt("MSG_PART_DATA_SIZE")));

	  	if (_log.isDebugEnabled())
	  		_log.debug("-constructContentHashtable()");
	  	
	  	return table;
	}
	
	
	/**
	 * Reads the serialized part object from MSG_PART_DATA and returns it either inline or as a
	 * file location. Type 2 is an XML part: if the stored size is at most fileDumpMinimumSize, its
	 * text goes under MSG_PART_DATA; otherwise it is written out and only FileURI is set. Type 3
	 * is raw data and always goes to a file. Any other type is logged and null is returned, which
	 * performQuery still adds as a row.
	 */
	private Hashtable retrieveMsgPartData(ResultSet rs) throws Exception {
	  	if (_log.isDebugEnabled())
	  		_log.debug("+constructContentHashtable()");
	  	Hashtable table = new Hashtable();
	  	String fileURI = null;
	  	ProcessXML pxml = null;
	  	RawDataImpl rawData = null;
	  	
	  	String mtEventID = rs.getString("MT_EVENT_ID").trim();
	  	int partID = rs.getInt("MSG_PART_ID");
	  	int partType = rs.getInt("MSG_PART_TYPE");
	  	int partSize = rs.getInt("MSG_PART_DATA_SIZE");
	  	
	  	if (_log.isDebugEnabled())
	  		_log.debug("MT_EVENT_ID = '"+mtEventID+"'; "+"MSG_PART_ID = "+partID+"; "+"MSG_PART_TYPE = "+partType+"; "+"MSG_PART_DATA_SIZE = "+partSize);
	  	
	  	InputStream stream = rs.getBinaryStream("MSG_PART_DATA");
	  	// The column must hold a Java-serialized object; readObject below casts it to the class
	  	// that matches the part type, so a mismatch throws ClassCastException.
	  	ObjectInputStream ois = new ObjectInputStream(stream);
	  	
	 
	  	switch(partType) {
	  		case 2: // XML part
	  			pxml = (ProcessXML)ois.readObject();
	  			if (_log.isDebugEnabled())
	  				_log.debug("MSG_PART_TYPE = XML ");
	  			
	  			// Boundary example: a size of 500000 is returned inline, and 500001 is written to
	  			// a file. The size comes from the column, not from the deserialized object.
	  			if(partSize<=fileDumpMinimumSize) {
	  				table.put("MSG_PART_DATA",pxml.xmlText());
	  			}else{ //Write the XML content to a file. 
	  				// The file name joins event ID and part ID with a hyphen, so event "E7" with
	  				// part 2 gives "E7-2"; MsgTrackingUtil.fileDump receives it together with the
	  				// part type and a stream over the XML.
	  				String name = mtEventID+"-"+partID;
	  				fileURI = MsgTrackingUtil.fileDump(name, partType, pxml.newInputStream());
	  			  table.put("FileURI",fileURI);
	  			  if (_log.isDebugEnabled())
	    				_log.debug("FileURI = '"+fileURI+"'");
	  			}
	  			break;
	  		
	  		case 3: // raw data part
	  			rawData = (RawDataImpl)ois.readObject();
	  			if (_log.isDebugEnabled())
	  				_log.debug("MSG_PART_TYPE = RAW DATA ");
	  			// Raw parts ignore the size limit and use the same event-part name.
	  			String name = mtEventID+"-"+partID;
	  			fileURI = MsgTrackingUtil.fileDump(name, partType, rawData.newInputStream());
	  		  table.put("FileURI",fileURI);
	  			if (_log.isDebugEnabled())
	    			_log.debug("FileURI = '"+fileURI+"'");
	  			break;
	  			
	  		default:
	  			_log.error(MsgTrackingLogger.UnexpectedDocumentTypeLoggable().getMessageText());
	  			return null;
			}
	  	
	  	if (_log.isDebugEnabled())
	  		_log.debug("-constructContentHashtable()");
	  	
	  	return table;
	}


  /**
   * Returns the number of rows for messages of the given protocol
   * @param protocol
   * @return the number of rows for messages of the given protocol
   */
  public int getRowCountByProtocol(String protocol) {

      if (_log.isDebugEnabled()) {
        _log.debug("+getRowCountByProtocol()");
      }

      // The count statement is built before the try, so a failure here is not handled by the
      // catches below and does not touch the transaction.
      String countStr = _runtimeTA.getStmtForRowCountByProtocol(protocol);

      Statement st = null;
      ResultSet rs = null;
      int count = 0;
      Connection con = null;
      InternalTransactionManager itm = InternalTransactionManager.get();
      try {
        itm.beginGlobal();
        con = _runtimeDS.getConnection();
        st = con.createStatement();
        rs = st.executeQuery(countStr);
        // The return value of next is not checked; the count is read from the first column of the
        // current row.
        rs.next();
        count = rs.getInt(1);
      } catch (SQLException ex) {
        itm.setAbort();
        _log.error(genericErrMsg,ex);
        throw new RuntimeException(genericErrMsg,ex);
      } catch(PersistenceException pe){
        itm.setAbort();
        throw new RuntimeException(genericErrMsg,pe);
      }
      finally {
        SQLErrorIdentifier.close(con, st, rs);
        // commitGlobal runs on every path, including after setAbort. Its PersistenceException is
        // ignored here, whereas performQuery logs it.
        try{itm.commitGlobal();}
        catch(PersistenceException e){}

        if (_log.isDebugEnabled()) {
          _log.debug("-getRowCountByProtocol()");
        }
      }
      return count;

  }

  
}
