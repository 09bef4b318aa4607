/*
 * Copies the tracking data of process instances from the local process database into a separately
 * configured archive database, and later deletes the local event rows. getInstance builds a single
 * shared instance whose init looks up the local data source. archiveInstanceData then resolves the
 * archive data source on first use and filters instances by archiving policy. It copies each
 * process type's definition nodes once, then streams event rows from local to remote, writing each
 * event payload into a remote document table. Connections and prepared statements are cached in
 * fields for one transaction: onTransactionBegin opens the local connection, and onTransactionEnd
 * closes and clears everything so the next transaction re-prepares its statements.
 */
package com.bea.wli.management.tracking;

import com.bea.data.RawData;
import com.bea.wli.core.i18n.CoreMgmtTrArLogger;
import com.bea.wli.management.archiving.ArchivingPolicy;
import com.bea.wli.management.archiving.WLIArchiverComponent;
import com.bea.wli.management.internal.BPMConfigurationHelper;
import com.bea.wli.management.internal.ProcessConfigurationHelper;
import com.bea.wli.management.runtime.WrappedThrowable;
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
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.sql.DataSource;

import weblogic.jdbc.common.OracleBlob;
import weblogic.management.ManagementException;

/**
 * implements the data archiving of a process, other / business data archiving is not handled here
 * 
 *  
 * @see com.bea.wli.management.tracking.SQLErrorIdentifier
 * 
 * TODO externalize all messages for localization
 */
public final class ProcessArchiver
  implements WLIArchiverComponent
{
  
  /**
   * Shared logger; many error paths write to it only when debug is enabled, while the i18n logger
   * records them unconditionally.
   */
  private static final Logger _log = new InternalLogger(ProcessArchiver.class.getName());  
  
  /**
   * Becomes true only after init has looked up the local data source without an exception; init
   * returns at once when it is set.
   */
  private boolean _isInitialized = false;

  /**
   * connection to local process data database
   */
  private DataSource _dsLocal;

  /**
   * connection to the data base where archiver data should be stored
   */
  private DataSource _dsRemote;

  /**
   * Shared instance, assigned by getInstance only after init has succeeded.
   */
  private static ProcessArchiver _pa;

  /**
   * Table-access helpers that supply the SQL text, bind the parameters and read column values for
   * the local and the archive schema; _taRemote stays null until initArchiver has connected once.
   */
  private PATableAccessLocal _taLocal;
  private PATableAccessRemote _taRemote;

  /**
   * Classifies archive-side SQL errors; archiveInstanceData uses it to recognise a duplicate-row
   * failure.
   */
  private SQLErrorIdentifier _eiRemote;

  /**
   * Connections held across calls within one transaction; they are opened lazily in
   * archiveInstanceData or onTransactionBegin, and closed and nulled in onTransactionEnd.
   */
  private Connection _conLocal;  
  private Connection _conRemote;

  /**
   * Statements are prepared lazily on their connection the first time they are needed, then reused
   * for the rest of the transaction; onTransactionEnd closes and nulls each one so it is prepared
   * again on the next connection.
   */
  private PreparedStatement _pStmtPurgeEvent;
  private PreparedStatement _pStmtSelectDefDataToArch;
  private PreparedStatement _pStmtInsertNode;
  private PreparedStatement _pStmtIsIdOffline=null;
  private PreparedStatement _pStmtInsertDataOffline=null;
  private PreparedStatement _pStmtInsertEmptyBlob=null;
  private PreparedStatement _pStmtReadBlob=null;
  private PreparedStatement _pStmtEventFrom=null;
  private PreparedStatement _pStmtEventTo=null;
  private PreparedStatement _pStmtIsDefDataArchived;
  
  /**
   * Keys are the process type concatenated with the deployment id, for example type "P" and
   * deployment 12 give "P12"; the set is dropped at each transaction end.
   */
  private HashSet _uniqueTypes;

  /**
   * returns singleton instance of this class
   */
  public static synchronized ProcessArchiver getInstance()
    throws ProcessTrackingException
  {
    // The method is synchronized, so the check and the creation happen as one step; if init
    // throws, _pa stays null and the next call builds a fresh instance and retries.
    if (_pa == null)
    {
      ProcessArchiver pa = new ProcessArchiver();
      pa.init();
      _pa = pa;
    }
    return _pa;
  }

  /**
   * Lifecycle callbacks with nothing to do for process data.
   */
  public void onProcessStart(String archiveDataSource, long startTime, int purgeDelay)
  {
    //ignore purge delay, not needed here
  }

  public void onProcessEnd()
  {
    
  }

  /**
   * Resolves the archive data source only once: after success _dsRemote is set and later calls
   * return immediately.
   */
  private void initArchiver()
  {
    if (_dsRemote != null) return;
    
    Context jndiCtx = null;
    Connection con = null;
    try
    {
      jndiCtx = JndiContext.getInitialContext(); 

      //NOTE: The datasource name is taken from the BPM configuration, not from an environment entry
      String archDSName = BPMConfigurationHelper.getInstance().getArchiverDataSourceName();
      // No configured name leaves _dsRemote null; every later call looks again, and
      // archiveInstanceData refuses to run while it is null.
      if (archDSName == null || archDSName.length() <= 0)
      {
        //do nothing, there is no configured data source to write to
        return;
      }
      
      DataSource ds = (DataSource) jndiCtx.lookup( archDSName );
      
      // This connection serves only to let the table access and error identifier detect the
      // database type, and it is closed in finally; _dsRemote is assigned last, so any failure
      // leaves it null and the whole lookup repeats next time.
      con = ds.getConnection();
      _taRemote = PATableAccessRemote.getTableAccess( con );
      _eiRemote = SQLErrorIdentifier.getInstance( _taRemote.getDBType() );
      _dsRemote = ds;
      
    }
    catch (NamingException ex)
    {
      // Failures are wrapped unchecked because the calling archiveInstanceData declares no checked
      // exceptions.
      if (_log.isDebugEnabled()) _log.error(
        CoreMgmtTrArLogger.logTrProcArchiverInitLoggable(ex).getMessage(),ex);
      CoreMgmtTrArLogger.logTrProcArchiverInit( ex );
      throw new RuntimeException(
        CoreMgmtTrArLogger.logTrProcArchiverInitLoggable(ex).getMessage(),ex); //$JL-EXC$ 
    }
    catch (java.sql.SQLException ex)
    {
      if (_log.isDebugEnabled()) _log.error(
          CoreMgmtTrArLogger.logTrProcArchiverInitLoggable(ex).getMessage(),ex);
        CoreMgmtTrArLogger.logTrProcArchiverInit( ex );
        throw new RuntimeException(
          CoreMgmtTrArLogger.logTrProcArchiverInitLoggable(ex).getMessage(),ex); //$JL-EXC$
    }
    finally
    {
      // Closes the probe connection and the JNDI context on success and on failure.
      SQLErrorIdentifier.close( con );
      SQLErrorIdentifier.close( jndiCtx );
    }
  }
  
  private void init()
    throws ProcessTrackingException
  {
    // Repeated calls do nothing once the local side is set up.
    if (_isInitialized) return;

    Context jndiCtx = null;
    Connection con = null;
    try
    {
      jndiCtx = JndiContext.getInitialContext();     
      _dsLocal = (DataSource) jndiCtx.lookup( EnvProps.getDataSourceName() );
      
      // Like the archive-side probe, this connection only selects the local table access and is
      // closed in finally; real work uses _conLocal.
      con = _dsLocal.getConnection();
      _taLocal = PATableAccessLocal.getTableAccess( con );
    }
    catch (NamingException ex)
    {
      if (_log.isDebugEnabled()) _log.error(
        CoreMgmtTrArLogger.logTrProcArchiverInitLoggable(ex).getMessage(),ex);
      CoreMgmtTrArLogger.logTrProcArchiverInit( ex );
      throw new ProcessTrackingException(
          CoreMgmtTrArLogger.logTrProcArchiverInitLoggable(ex).getMessage(),
          ex,
          1);   //$JL-EXC$
    }
    catch (java.sql.SQLException ex)
    {
      if (_log.isDebugEnabled()) _log.error(
        CoreMgmtTrArLogger.logTrProcArchiverInitLoggable(ex).getMessage(),ex);
      CoreMgmtTrArLogger.logTrProcArchiverInit( ex );
      throw new ProcessTrackingException(
          CoreMgmtTrArLogger.logTrProcArchiverInitLoggable(ex).getMessage(),
          ex,
          1); //$JL-EXC$
    }
    finally
    {
      SQLErrorIdentifier.close( con );
      SQLErrorIdentifier.close( jndiCtx );
    }
    
    // Reached only when lookup and table-access creation both succeeded.
    _isInitialized = true;
  }

  public void archiveInstanceData(WLIArchiverComponent.ArchiverInstanceInfo[] processInstances)
  {
    // Checked only when assertions are enabled; without them an empty array empties the filtered
    // list and returns at the size check, while null fails on the debug line below.
    assert processInstances!=null && processInstances.length>0 :"archiveInstanceData([]) should not be called with empty list";
    
    _log.debug("+archiveInstanceData("+processInstances.length+" instances)");

    // Resolved before filtering, so a naming or SQL failure in the lookup throws even if every
    // instance would be filtered out.
    initArchiver();

    //TODO:externalize and localize
    String genericErrMsg = "ProcessArvhiver failed.";    

    /*
     NOTE: by default the cursor is a forward only, read only cursor,
     we don't need to specify it explicitly
    */
    ResultSet rs = null;

    ArrayList al = new ArrayList(processInstances.length);
    ProcessConfigurationHelper pch
        = ProcessConfigurationHelper.getInstance();
    // Read once per call and used to resolve instances whose own policy is DEFAULT.
    ArchivingPolicy defaultArchivingPolicy = BPMConfigurationHelper.getInstance().getDefaultArchivingPolicy();
    for (int i=0; i<processInstances.length; i++)
    {
      ArchivingPolicy archivingPolicy = null;
      try
      {
        // A type with no readable policy is treated as DEFAULT, so the system default then
        // decides.
        archivingPolicy = pch.getArchivingPolicy(processInstances[i].getProcessType());
      }
      catch (ManagementException e)
      {
        archivingPolicy = ArchivingPolicy.DEFAULT;
        _log.info(
          "Archiving policy for "+
          processInstances[i].getProcessType()+
          " was not found. Assuming system default."
        );
      }
      // An instance is kept unless its policy is ARCHIVE_OFF, or it is DEFAULT while the system
      // default is ARCHIVE_OFF; for example DEFAULT with a system default of ARCHIVE_OFF is
      // dropped, DEFAULT with any other default is kept.
      if (
           !(
             archivingPolicy==ArchivingPolicy.ARCHIVE_OFF 
             ||
             (
              archivingPolicy==ArchivingPolicy.DEFAULT 
              && 
              defaultArchivingPolicy==ArchivingPolicy.ARCHIVE_OFF
             )
           )
         )
        al.add(processInstances[i]);
    }
    // Nothing to archive, so no connection is opened.
    if (al.size()<=0) return;
    // From here on the array holds only the kept instances, so the closing debug count reports the
    // filtered number.
    processInstances = (WLIArchiverComponent.ArchiverInstanceInfo[])
      al.toArray(new WLIArchiverComponent.ArchiverInstanceInfo[al.size()]);

    try
    {
      if (_log.isDebugEnabled())
      for (int i=0; i<processInstances.length;i++)
      {
        _log.debug(
          "Archiving: ("+
          processInstances[i].getProcessType()+
          ","+
          processInstances[i].getProcessInstance()+
          ")"
        );
      }
      
      // Normally opened by onTransactionBegin; opened here when the method is called outside that
      // callback.
      if (_conLocal == null)
      {
        _conLocal = _dsLocal.getConnection();
      }

      // Without an archive data source nothing can be written, so the run fails here instead of
      // on a null data source below.
      if (_dsRemote == null)
        throw new RuntimeException("No arvhier data source name available.  Cannot archive."); //$JL-EXC$
      // A failure to connect to the archive is logged and the method returns without archiving and
      // without throwing.
      if (_conRemote == null)
      {
        try
        {
          _conRemote = _dsRemote.getConnection();        
        }
        catch (SQLException ex)
        {
          CoreMgmtTrArLogger.logTrGetConnForProcArch( ex );
          if (_log.isDebugEnabled()) _log.error(
            CoreMgmtTrArLogger.logTrGetConnForProcArchLoggable(ex).getMessage(),ex);
          return;
        }
      }
      
      //TODO: cache instance info and deal with state remotely
      //Map data - archives definition data - acc. to the args
      archiveDefData(processInstances, _conLocal, _conRemote);

      //insert to server
      if (_pStmtEventFrom==null)
      {
        // Prepared once per transaction on the local connection and reused for every later call.
        if (_log.isDebugEnabled())
        {
          _log.debug(
            "Preparing SQL(local): "+
            _taLocal.getSelectEventDataToArchive()
          );        
        }
        _pStmtEventFrom =
          _conLocal.prepareStatement(_taLocal.getSelectEventDataToArchive());
        
        //fetch size hint for the expected batch size
        final int ESTIMATED_MAX_BATCH_SZ = 300;
        // Only a hint to the driver about how many rows to fetch per round trip.
        _pStmtEventFrom.setFetchSize(ESTIMATED_MAX_BATCH_SZ);        
      }
      //NOTE: currently only archiving one instance per run/batch
      //      this can be extended for the entire instance array
      //      but will need paging w/ setMaxRows
      _taLocal.setParamsSelectEventDataToArch(
        processInstances[0].getProcessInstance(), _pStmtEventFrom
      );

      // Only events of the first kept instance are selected; the other instances get their
      // definition data archived but no events in this call.
      rs = _pStmtEventFrom.executeQuery();

      if (_pStmtEventTo==null)
      {
        if (_log.isDebugEnabled())
        {
          _log.debug(
            "Preparing SQL:(remote) "+
            _taRemote.getInsertEventStmt()
          );
        }
        _pStmtEventTo = 
          _conRemote.prepareStatement(_taRemote.getInsertEventStmt());
      }        
      
      // Counters used only for the closing debug summary.
      int debugEventCount = 0;
      int debugEventDataCount =0;
      String wfType = null;
      String wfInstance = null;
      int deploymentID = -1;
      long timestamp = -1;
      int activityId = -1;
      int eventType = -1;
      boolean isRb = false;
      String processLabel = null;
      
      // Each local event row produces exactly one remote event row; the column reads below depend
      // on the select from _taLocal returning type, event id, instance, deployment, timestamp,
      // activity, event type, payload, label, rollback flag, elapsed time and start event id in
      // that order.
      while (rs.next())
      {
        int col = 0;
        wfType = rs.getString(++col);
        String eventId = rs.getString(++col);
        wfInstance = rs.getString(++col);
        deploymentID = rs.getInt(++col);
        timestamp = _taLocal.getTimestamp(++col, rs);
        activityId = rs.getInt(++col);
        eventType = rs.getInt(++col);
        InputStream is = rs.getBinaryStream(++col);
        processLabel = rs.getString(++col);
        isRb = rs.getBoolean(++col);
        long elapsedTime = rs.getLong(++col);
        // getLong returns 0 for SQL NULL, so wasNull distinguishes a missing elapsed time, which
        // is then carried as -1.
        if (rs.wasNull()) elapsedTime = -1;
        String startEventId = rs.getString(++col);

        // Stays null when the row has no payload, so the remote event then references no document.
        String eventDataId = null;
        if (is != null)
        {            
          // The payload column holds a Java-serialized EventData; an unknown class surfaces as
          // ClassNotFoundException in the handler below.
          ObjectInputStream ois = new ObjectInputStream(is);
          EventData ed = (EventData) ois.readObject();
          is.close();

          //See if need to archive document store data: this data is lazy-fetch
          DocumentHandle docHndl = ((EventDataImpl)ed).getDocumentHandle();
          // Three cases follow: a handle with a URI means the payload already lives in the
          // document store and is copied under that same id; a handle without a URI, or no handle
          // at all, means the payload is serialized and stored under a new generated id.
          if (docHndl!=null)
          {
            eventDataId = docHndl.getURI();
              
            if  (eventDataId!=null)
            {
              //see if id exists, if it does needn't copy
              if (_pStmtIsIdOffline==null)
              {
                if (_log.isDebugEnabled())
                {
                  _log.debug(
                    "Preparing SQL: "+
                    _taRemote.getDocIdExistsStmt()
                  );
                }
                _pStmtIsIdOffline =
                  _conRemote.prepareStatement(_taRemote.getDocIdExistsStmt());
              }
              // An id already present remotely is not copied again, so a document shared by
              // several events, or one left by an earlier run, is stored once.
              boolean isIdOffline = isIdOffline(eventDataId, _pStmtIsIdOffline);
              if (!isIdOffline)
              {                  
                if (_pStmtInsertDataOffline==null)
                {
                  if (_log.isDebugEnabled())
                  {
                    _log.debug(
                      "Preparing SQL: "+
                      _taRemote.getInsertDocTableStmt()
                    );
                  }
                  _pStmtInsertDataOffline=
                    _conRemote.prepareStatement(_taRemote.getInsertDocTableStmt());
                }

                InputStream isDocument=null;
                try
                {
                  // Only overwritten when debug is enabled, through printToStdOut.
                  int length=-12;//defaulting to invalid value
                  if (_log.isDebugEnabled()) _log.debug("Processing "+ed.getTypeAsText(ed.getType())+"...");
                  switch (ed.getType())
                  {
                    case EventData.TYPE_XML_OBJECT :
                    {
                      ProcessXML t = (ProcessXML) ed.getData();
                      // printToStdOut consumes and closes its own stream, which is why a second
                      // stream is opened for the actual copy.
                      if (_log.isDebugEnabled()) length=printToStdOut(t.newInputStream());
                      isDocument = t.newInputStream();
                      break;
                    }
                    case EventData.TYPE_RAW_DATA :
                    {
                      RawDataImpl b = (RawDataImpl) ed.getData();
                      if (_log.isDebugEnabled()) length=printToStdOut(b.newInputStream());
                      isDocument = b.newInputStream();
                      break;
                    }
                    default :
                    {
                      assert false: "Unexpected type of EventData: "+ed.getTypeAsText(ed.getType());
                    }
                  }  
                  
                  // Database type 1 takes the two-step path: insert a row with an empty blob, then
                  // write the stream into it; both statements are prepared on first need.
                  if (_taRemote.getDBType() == 1)
                  {
                    //NOTE: we assume oracle jdbc driver
                    if (_pStmtInsertEmptyBlob == null)
                      _pStmtInsertEmptyBlob = prepareInsertEmptyBlob( _conRemote );

                    if (_pStmtReadBlob == null)
                      _pStmtReadBlob = prepareReadEmptyBlob( _conRemote );
                      
                    insertDocumentOfflineOracle(
                      isDocument,
                      ed.getType(),      
                      eventDataId,
                      _pStmtInsertEmptyBlob,
                      _pStmtReadBlob,
                      _conRemote
                    );
                  }
                  else
                  {
                    //Need to turn isDocument input stream into bytes so its lenth is known
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // The whole document is buffered so its exact length can be bound alongside
                    // the stream; a 5000-byte document, for example, is read as 2048, 2048 and 904
                    // bytes and bound with length 5000.
                    byte[] buf = new byte[2048];  
                    int numRead=0;
                    while ((numRead=isDocument.read(buf))!=-1)
                    {
                      baos.write(buf,0,numRead);
                    }
                    buf = baos.toByteArray();
                    baos.close();                    
                    ByteArrayInputStream bais = new ByteArrayInputStream(buf);
                    _taRemote.setParamsInsertDoc(
                      eventDataId,
                      ed.getType(),      
                      bais,
                      buf.length,
                      _pStmtInsertDataOffline
                    );
                      
                    _pStmtInsertDataOffline.executeUpdate();
  
                    bais.close(); 
                  }
                }
                catch (SQLException ex)
                {                    
                  if (_log.isDebugEnabled()) _log.error(
                    SQLErrorIdentifier.formatSQLExceptionMsg("Doc store data failed to copy", ex),ex);
                  CoreMgmtTrArLogger.logTrArchiveDocumentData(
                    SQLErrorIdentifier.formatSQLExceptionMsg("", ex),ex);
                  throw ex;
                }
                finally
                {
                  // The document stream is closed whether the insert succeeded or threw.
                  if (isDocument!=null) isDocument.close();
                }                  
              }//else id is there, don't copy
            }
            else
            {
              //event data is not RDBMS doc store data, it is normal data, archives this data
              if (_pStmtInsertDataOffline==null)
              {
                if (_log.isDebugEnabled())
                {
                  _log.debug(
                    "Preparing SQL: "+
                    _taRemote.getInsertDocTableStmt()
                  );
                }
                _pStmtInsertDataOffline=
                  _conRemote.prepareStatement(_taRemote.getInsertDocTableStmt());
              }
              
              // The empty-blob statements are prepared here for type 1 because
              // insertDocOfflineNewId takes them as arguments and expects them non-null on that
              // path.
              if (_taRemote.getDBType() == 1)
              {
                //NOTE: we assume oracle jdbc driver
                if (_pStmtInsertEmptyBlob == null)
                  _pStmtInsertEmptyBlob = prepareInsertEmptyBlob( _conRemote );

                if (_pStmtReadBlob == null)
                  _pStmtReadBlob = prepareReadEmptyBlob( _conRemote );
              }
              
              // The generated id returned here becomes the event's payload reference in the remote
              // event row.
              eventDataId = insertDocOfflineNewId(
                ed,
                _pStmtInsertDataOffline,
                _pStmtInsertEmptyBlob,
                _pStmtReadBlob,
                _conRemote
              );              
            }
          }
          else
          {
            //event data is not RDBMS doc store data, it is normal data, archives this data
            if (_pStmtInsertDataOffline==null)
            {
              if (_log.isDebugEnabled())
              {
                _log.debug(
                  "Preparing SQL: "+
                  _taRemote.getInsertDocTableStmt()
                );
              }
              _pStmtInsertDataOffline=
                _conRemote.prepareStatement(_taRemote.getInsertDocTableStmt());
            }
          
            if (_taRemote.getDBType() == 1)
            {
              //NOTE: we assume oracle jdbc driver
              if (_pStmtInsertEmptyBlob == null)
                _pStmtInsertEmptyBlob = prepareInsertEmptyBlob( _conRemote );

              if (_pStmtReadBlob == null)
                _pStmtReadBlob = prepareReadEmptyBlob( _conRemote );
            }
            
            eventDataId = insertDocOfflineNewId(
              ed,
              _pStmtInsertDataOffline,
              _pStmtInsertEmptyBlob,
              _pStmtReadBlob,
              _conRemote
            );
          }
          // Counts events that carried a payload, whichever of the three branches stored it.
          debugEventDataCount++;
        }//else no event data to be offloaded                                                    

        //insert event into remote table:
        _taRemote.setParamsInsertEvent(
          wfType,
          eventId,                             
          wfInstance,    
          deploymentID,  
          timestamp,     
          activityId,    
          eventType,     
          eventDataId,   
          processLabel,  
          isRb,
          elapsedTime==-1?-1:elapsedTime,
          startEventId,  
          _pStmtEventTo
        );
        
        // Each event is inserted individually on the archive connection; nothing is batched.
        _pStmtEventTo.executeUpdate();
        debugEventCount++;
      }
      if (_log.isDebugEnabled()) _log.debug("processed eventDataCount="+debugEventDataCount+" eventCount="+debugEventCount);        
    }
    catch (SQLException ex)
    {
      // A duplicate-row error is only logged at debug level, and the method returns normally.
      if (_eiRemote.isRowAlreadyExists(ex.getSQLState(), ex.getErrorCode()))
      {
        if (_log.isDebugEnabled()) _log.debug("duplicate row, ignoring");
      }
      else
      {
        if (_log.isErrorEnabled()) _log.error(
          SQLErrorIdentifier.formatSQLExceptionMsg(
            CoreMgmtTrArLogger.getTrProcessArchiverGeneric(),
            ex),
          ex
        );
        CoreMgmtTrArLogger.logTrProcessArchiverGeneralFault(
          SQLErrorIdentifier.formatSQLExceptionMsg(
            CoreMgmtTrArLogger.getTrProcessArchiverGeneric(),
            ex
          ),
          ex 
        );
        // Any other SQL error is logged through both loggers and rethrown unchecked.
        throw new RuntimeException(CoreMgmtTrArLogger.getTrProcessArchiverGeneric(), ex); //$JL-EXC$
      }
    }
    catch (IOException ex)
    {
        if (_log.isErrorEnabled()) _log.error(CoreMgmtTrArLogger.getTrProcessArchiverGeneric(), ex);//$JL-EXC$
        CoreMgmtTrArLogger.logTrProcessArchiverGeneralFault(CoreMgmtTrArLogger.getTrProcessArchiverGeneric(),ex );
        throw new RuntimeException(CoreMgmtTrArLogger.getTrProcessArchiverGeneric(), ex); //$JL-EXC$
    }
    catch (ClassNotFoundException ex)
    {
        if (_log.isErrorEnabled()) _log.error(CoreMgmtTrArLogger.getTrProcessArchiverGeneric(), ex);//$JL-EXC$
        CoreMgmtTrArLogger.logTrProcessArchiverGeneralFault(CoreMgmtTrArLogger.getTrProcessArchiverGeneric(), ex);
        throw new RuntimeException(CoreMgmtTrArLogger.getTrProcessArchiverGeneric(), ex); //$JL-EXC$
    }
    finally
    {
      // Closes only the event result set; the prepared statements stay open for reuse until
      // onTransactionEnd.
      SQLErrorIdentifier.close( null, null, rs );
    }

    //TODO: hook up with runtime platform data archiver
    _log.debug("-archiveInstanceData("+processInstances.length+" instances)");
  }

  /**
   * prepares the insert of a row with an empty oracle blob
   */
  private PreparedStatement prepareInsertEmptyBlob(Connection conRemote) throws SQLException
  {
    // Step one of the two-step blob write: the row is created with an empty blob so that a
    // writable locator exists.
    final String sql = "insert into wli_document_data(event_data_id,type,data)values(?,?,empty_blob())";
    if (_log.isDebugEnabled()) _log.debug("Preparing SQL: "+sql);        
    PreparedStatement pStmtInsertEmptyBlob= conRemote.prepareStatement(sql);
    return pStmtInsertEmptyBlob;
  }

  private PreparedStatement prepareReadEmptyBlob(Connection conRemote) throws SQLException
  {
    final String sql = "select data from wli_document_data where event_data_id=?";
    if (_log.isDebugEnabled()) _log.debug("Preparing SQL: "+sql);        
    // The result set is requested updatable so the blob locator it returns can be written through.
    PreparedStatement pStmtReadBlob = conRemote.prepareStatement(
      sql,
      ResultSet.TYPE_FORWARD_ONLY,
      ResultSet.CONCUR_UPDATABLE);
    return pStmtReadBlob;
  }

  /**
   * Writes the start of a document to the debug log and stops once more than 120 characters have
   * been counted; the returned count can overshoot by up to one buffer, for example a first read
   * of 2048 characters ends the loop and returns 2048. The stream is closed here.
   */
  private int printToStdOut(InputStream is) throws IOException
  {
    _log.debug("Printing reader.....");
    InputStreamReader isr = new InputStreamReader(is);
    int length=0;
    int numRead=-1;
    char[] buf = new char[2048];
    while((numRead=isr.read(buf))!=-1)
    {
      length+=numRead;
      _log.debug(new String(buf, 0, numRead));
      //truncate big values for log
      if (length> 120) break;
    }
    isr.close();
    _log.debug("Done Printing reader. length="+length);
    return length;
  }
  
  /**
   * Stores a stream in the document table in two steps on one connection, using the statements
   * from prepareInsertEmptyBlob and prepareReadEmptyBlob; the caller keeps ownership of the data
   * stream.
   */
  private void insertDocumentOfflineOracle(
    InputStream data,
    int type,
    String eventDataId,
    PreparedStatement pStmtInsertEmptyBlob,
    PreparedStatement pStmtReadBlob,
    Connection conRemote)  
      throws SQLException
  {
    assert pStmtInsertEmptyBlob!=null :"pStmtInsertEmptyBlob can't be null";
    assert pStmtReadBlob!=null :"pStmtReadBlob can't be null";
    //
    // (1) insert an empty (initialized) blob
    //
    pStmtInsertEmptyBlob.setString(1, eventDataId);
    pStmtInsertEmptyBlob.setInt(2, type);
    // The empty-blob row must exist before the select below can return a locator to write into.
    pStmtInsertEmptyBlob.executeUpdate();
    if (_log.isDebugEnabled()) {}
    
    //
    // (2) copy stream content to empty blob
    //
    pStmtReadBlob.setString(1, eventDataId);
    ResultSet rsBlob = null;
    try
    {
      rsBlob = pStmtReadBlob.executeQuery();
      // A missing row after the insert is reported as an SQLException.
      if (!rsBlob.next())throw new SQLException(
        CoreMgmtTrArLogger.getTrProcessArchiverReadEmptyBlob() );//$JL-EXC$

      OutputStream w = null;
      Blob blob = rsBlob.getBlob(1);
      //use the weblogic oracle blob stream where available, the standard blob stream otherwise
      if (blob instanceof OracleBlob)
      {
        w = ((OracleBlob)blob).getBinaryOutputStream();
      }
      else
      {
        // Position 1 starts writing at the first byte of the blob.
        w = blob.setBinaryStream(1L);
      }

      byte[] buf = new byte[2048];  
      int numRead=-1;
      while ((numRead=data.read(buf))!=-1)
      {
        w.write(buf,0,numRead);
      }
      
      w.flush();
      // Closing the blob stream completes the write; the input stream is left open for the caller
      // to close.
      w.close();
    }
    catch (IOException ex)
    {
      if (_log.isDebugEnabled()) _log.error(CoreMgmtTrArLogger.getTrProcessArchiverGeneric(), ex);//$JL-EXC$
      CoreMgmtTrArLogger.logTrProcessArchiverGeneralFault(CoreMgmtTrArLogger.getTrProcessArchiverGeneric(), ex);
      // I/O failures while copying are rethrown unchecked, unlike SQL failures, which propagate as
      // SQLException.
      throw new RuntimeException(CoreMgmtTrArLogger.getTrProcessArchiverGeneric(), ex);    
    }
    finally
    {
      SQLErrorIdentifier.close( null, null, rsBlob );
    }
  }

  /**
   * stores the event data remotely under a newly generated id
   * @return the generated event data id
   */
  private String insertDocOfflineNewId(
    EventData ed,
    PreparedStatement pStmtInsertDoc,
    PreparedStatement pStmtInsertEmptyBlob,
    PreparedStatement pStmtReadBlob,
    Connection conRemote)
      throws SQLException
  {
    if (_log.isDebugEnabled()) _log.debug("+insertDocOfflineNewId()");

    // A new id for every call, so identical payloads from different events are stored as separate
    // documents.
    final String eventDataId = Guid.generateGuid();
    InputStream is = null;
    
    byte[] data=null;      
    // Raw data is stored as its bytes, exceptions as text, and any other type as the bytes of its
    // toString.
    switch (ed.getType())
    {
      case EventData.TYPE_RAW_DATA:
      {
        RawData d = (RawData) ed.getData();
        data = d.byteValue();
        break;
      }
      case EventData.TYPE_EXCEPTION:
      {
        WrappedThrowable wt = (WrappedThrowable) ed.getData();
        Throwable t = wt.getSimpleForm();
        StringWriter sw = new StringWriter(200);
        // Walks the cause chain; a throwable with one cause, for example, produces two blocks,
        // each made of the message line followed by the stack trace.
        while (t!=null)
        {
          if (t.getMessage()!=null) sw.write(t.getMessage());
          sw.write('\n');
          t.printStackTrace(new PrintWriter(sw));
          t = t.getCause();
        }
        // Encoded with the platform default charset.
        data=sw.toString().getBytes();
        try
        {
          sw.close();
        }
        catch (IOException ex)
        {
          //very unlikely, do nothing
        }
        break;
      }
      default:
      {
        data=ed.getData().toString().getBytes();
        break;
      }
    }        
    is = new ByteArrayInputStream(data);

    // The type is detected from the connection here rather than from _taRemote; type 1 needs the
    // empty-blob statements prepared by the caller.
    if (Util.getDBType(conRemote) == 1 )
    {
      //NOTE: we assume oracle jdbc driver
      insertDocumentOfflineOracle(
        is,
        ed.getType(),      
        eventDataId,
        pStmtInsertEmptyBlob,
        pStmtReadBlob,
        conRemote
      );
    }
    else
    {
      // The full byte array length is bound, so the driver reads the entire payload from the
      // stream.
      _taRemote.setParamsInsertDoc(
        eventDataId,
        ed.getType(),      
        is,
        data.length,
        pStmtInsertDoc
      );
      
      pStmtInsertDoc.executeUpdate();
    }
    
    if (is!=null)
    {
      try
      {
        is.close();
      }
      catch (IOException ex)
      {
        //very unlikely, do nothing        
      }
    }

    if (_log.isDebugEnabled()) _log.debug("-insertDocOfflineNewId()");

    return eventDataId;
  }

  /**
   * checks if the document id exists already in rdbms
   * @param docId the document id to look up
   * @param pStmt the statement checking for the id
   * @throws SQLException
   */
  private boolean isIdOffline(
    String docId, 
    PreparedStatement pStmt)
  throws SQLException
  {
    ResultSet rs=null;
    try
    {
      _taRemote.setParamsIsDocIdExists(docId, pStmt);
  
      rs = pStmt.executeQuery();
      if (rs.next()) 
      {
        //a row has been found
        return true;
      }
      else
      {
        return false;
      }
    }
    finally
    {
      SQLErrorIdentifier.close( null, null, rs );
    }
    
  }
  
  /**
   * archives definition data for a process instance if 
   * its definition hasn't been already archived
   * @param processInstances the process instances to archive
   * @throws SQLException
   */
  private void archiveDefData(
    WLIArchiverComponent.ArchiverInstanceInfo[] processInstances,
    Connection conLocal,
    Connection conRemote
  ) throws SQLException
  {
    _log.debug("+archiveDefData()");

    ResultSet rs=null;

    try
    {    
      if (_pStmtIsDefDataArchived==null)
      {
        if (_log.isDebugEnabled())
        {
          _log.debug(
            "Preparing SQL: "+
            _taRemote.getIsDefArchviedStmt()
          );
        }
        _pStmtIsDefDataArchived =
          conRemote.prepareStatement(_taRemote.getIsDefArchviedStmt());
      }
      // A null array is tolerated and simply archives nothing.
      for (int i=0; processInstances!=null && i<processInstances.length; i++)
      {
        //uniqueness is set acc. to both type and deployment id:
        //no need to get for same type more than once
        if (_uniqueTypes==null) _uniqueTypes = new HashSet();

        if (!_uniqueTypes.contains(
          processInstances[i].getProcessType()+processInstances[i].getDeploymentID())
            )
        {
          _taRemote.setParamIsDefArchived(
            processInstances[i].getProcessType(),
            processInstances[i].getDeploymentID(),
            _pStmtIsDefDataArchived
          );
          rs = _pStmtIsDefDataArchived.executeQuery(); 
          // No matching row in the archive means this definition has not been copied yet.
          if (!rs.next())
          {
            //ok def data has not been archived yet, get it & archive it            
            archiveDefData(
              processInstances[i].getProcessType(),
              processInstances[i].getDeploymentID(),
              conLocal,
              conRemote
            );              
          }
          // Closed inside the loop because the same statement is executed again on the next
          // iteration; the finally block covers an exception thrown mid-loop.
          SQLErrorIdentifier.close( null, null, rs );

          // Recorded whether the definition was copied just now or was already present.
          _uniqueTypes.add(
            processInstances[i].getProcessType()+processInstances[i].getDeploymentID()
          );
        }
      }
    }
    finally
    {
      SQLErrorIdentifier.close( null, null, rs );
    }        

    _log.debug("-archiveDefData()");
  }
    
  /**
   * reads def data and does the archiving
   * @param processType the process type to archive
   * @param deploymentID the deployment id of the process type
   * @throws SQLException
   */
  private void archiveDefData(
    String processType,
    int deploymentID,
    Connection conLocal,
    Connection conRemote
  )
  throws SQLException
  {
    if (_log.isDebugEnabled()) _log.debug("+archiveDefData("+processType+","+deploymentID+")");

    ResultSet rs=null;
    try
    {
      if (_pStmtSelectDefDataToArch == null)
      {
        if (_log.isDebugEnabled())
        {
          _log.debug(
            "Preparing SQL(local):"+
            _taLocal.getSelectDefDataToArchiveStmt()
          );
        }
        _pStmtSelectDefDataToArch = 
          conLocal.prepareStatement(_taLocal.getSelectDefDataToArchiveStmt());
      }
      _taLocal.setParamSelectDefDataToArchive(
        processType,       
        deploymentID,       
        _pStmtSelectDefDataToArch
      );
      rs = _pStmtSelectDefDataToArch.executeQuery();
        
      if (_pStmtInsertNode==null)
      {
        if (_log.isDebugEnabled())
        {
          _log.debug(
            "Preparing SQL(remote):"+
            _taRemote.getInsertNodeStmt()
          );
        }
        _pStmtInsertNode = conRemote.prepareStatement(_taRemote.getInsertNodeStmt());
      }        
      while (rs.next())
      {
        int col = 0;
        String typeName=rs.getString(++col);
        int instanceNo=rs.getInt(++col);
        int nodeId=rs.getInt(++col);
        String nodeName=rs.getString(++col);
        int nodeType=rs.getInt(++col);
        String expr =rs.getString(++col);

        // The deployment id is taken from the argument, not from the result set.
        _taRemote.setParamsInsertNode(
          typeName,                   
          instanceNo,                 
          deploymentID,               
          nodeId,                     
          nodeName,                   
          nodeType,                   
          expr,                       
          _pStmtInsertNode
        );
        //batch here
        _pStmtInsertNode.addBatch();
      }
      
      // Runs even when no rows were added, which sends an empty batch.
      _pStmtInsertNode.executeBatch();
    }
    finally
    {
      SQLErrorIdentifier.close( null, null, rs );
    }
        
    if (_log.isDebugEnabled()) _log.debug("-archiveDefData("+processType+","+deploymentID+")");
  }

  public void archiveOtherData()
  {
    //nop
  }

  /**
   * Closes whatever a previous transaction left open, then opens a fresh local connection; the
   * archive connection is opened later, on demand.
   */
  public void onTransactionBegin()
  {
    onTransactionEnd();

    if (_log.isDebugEnabled()) {}
    try
    {
      _conLocal = _dsLocal.getConnection();    
    }
    catch (SQLException ex)
    {
      if (_log.isErrorEnabled()) _log.error(
        "System error trying to acquire resources",
        ex 
      );
      throw new RuntimeException(
        "System error trying to acquire resources",
        ex);
    }
  }

  /**
   * Clears the definition cache and closes the connections and every cached statement, nulling
   * each so it is recreated on the next connection; the archive connection is closed together with
   * the purge statement.
   */
  public void onTransactionEnd()
  {
    _uniqueTypes = null;
    SQLErrorIdentifier.close( _conLocal);
    _conLocal= null;

      SQLErrorIdentifier.close( _conRemote,    _pStmtPurgeEvent );
      _conRemote = null;
      _pStmtPurgeEvent = null;
    
      SQLErrorIdentifier.close( null,    _pStmtInsertNode);
      _pStmtInsertNode = null;
    
      SQLErrorIdentifier.close( null,    _pStmtSelectDefDataToArch);
      _pStmtSelectDefDataToArch= null;

      SQLErrorIdentifier.close( null,     _pStmtIsDefDataArchived );
      _pStmtIsDefDataArchived = null;

      SQLErrorIdentifier.close( null,   _pStmtIsIdOffline );
      _pStmtIsIdOffline=null;
      
      SQLErrorIdentifier.close( null,    _pStmtInsertDataOffline );
      _pStmtInsertDataOffline=null;
      
      SQLErrorIdentifier.close( null,    _pStmtInsertEmptyBlob );
      _pStmtInsertEmptyBlob=null;
      
      SQLErrorIdentifier.close( null,    _pStmtReadBlob );
      _pStmtReadBlob=null;
      
      SQLErrorIdentifier.close( null,    _pStmtEventFrom);
      _pStmtEventFrom =null;

      SQLErrorIdentifier.close( null,    _pStmtEventTo );
      _pStmtEventTo= null;
  }

  /**
   * Deletes the local event rows of the first instance only; it uses _conLocal, so a local
   * connection must already be open from onTransactionBegin or archiveInstanceData.
   */
  public void purgeInstanceData(WLIArchiverComponent.ArchiverInstanceInfo[] processInstances)
  {
    if (processInstances!=null && processInstances.length>0)
    {
      if (_log.isDebugEnabled())
      for (int i=0;i<processInstances.length;i++)
      {
        _log.debug(
          "purging ("+
          processInstances[i].getProcessType()+
          ","+
          processInstances[i].getProcessInstance()+
          ")"
        );
      }
      try
      {
        //TODO: externalize & localize message strings

        // prepare statements
        if (_pStmtPurgeEvent == null)
        {
          if (_log.isDebugEnabled())
          {
            _log.debug(
              "Preparing SQL:"+
              _taLocal.getPurgeEventStmt()
            );
          }
          _pStmtPurgeEvent = 
            _conLocal.prepareStatement( _taLocal.getPurgeEventStmt());
        }

        // The statement is bound to the first instance only; any further instances in the array
        // are not purged by this call.
        _taLocal.setParamsPurgeEventStmt(
          processInstances[0].getProcessInstance(), _pStmtPurgeEvent
        );        
        //NOTE: currently only purging one instance per run/batch
        int delCount = _pStmtPurgeEvent.executeUpdate();

        if (_log.isDebugEnabled()){
          _log.debug("Deleted "+delCount+" rows from WLI_PROCESS_EVENT");
        }
      }
      catch (SQLException ex)
      {
        if (_log.isDebugEnabled()) _log.error(
          SQLErrorIdentifier.formatSQLExceptionMsg(
            CoreMgmtTrArLogger.getTrPurgeProcessTrackingGenMsg(),
            ex),
          ex
        );
        CoreMgmtTrArLogger.logTrPurgeProcessTracking(
          CoreMgmtTrArLogger.getTrPurgeProcessTrackingGenMsg(),
          SQLErrorIdentifier.formatSQLExceptionMsg(
            CoreMgmtTrArLogger.getTrPurgeProcessTrackingGenMsg(),
            ex
          ),
          ex 
        );
        // Purge failures are logged through both loggers and rethrown unchecked.
        throw new RuntimeException(CoreMgmtTrArLogger.getTrPurgeProcessTrackingGenMsg(), ex); //$JL-EXC$
      }
    }
    else
    {
      // A null or empty array is only logged.
      _log.debug("purgeInstanceData(): empty batch");
    }
  }
  
  public void purgeOtherData()
  {
    //nop
  }

}
