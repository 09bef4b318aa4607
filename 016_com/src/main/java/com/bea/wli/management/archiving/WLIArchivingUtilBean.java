/*
 * Session bean behind the WLIArchivingUtil remote interface. getEventRowCount delegates to
 * ArchUtil. runInsertTest times bulk inserts into PERF_TEST_TABLE through the configured
 * DataSource, then deletes the table's rows. Resources are looked up and opened on each call and
 * closed in finally.
 */
package com.bea.wli.management.archiving;

import com.bea.wli.management.tracking.EnvProps;
import com.bea.wli.management.tracking.SQLErrorIdentifier;
import com.bea.wli.management.tracking.Utilities;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.runtime.core.util.JndiContext;
import com.bea.wlw.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.Context;
import javax.sql.DataSource;

public class WLIArchivingUtilBean
    implements SessionBean
{
    private static final Logger _log =
        new InternalLogger(WLIArchivingUtilBean.class.getName());

    private SessionContext _ejbContext;

    public WLIArchivingUtilBean() {}

    /**
     * Any WLIArchiverException from ArchUtil propagates to the remote caller.
     */
    public long getEventRowCount()
        throws WLIArchiverException
    {
        return ArchUtil.getEventRowCount();
    }

    public void ejbRemove() {
        if( _log.isDebugEnabled() ) {
            _log.debug( "+ejbRemove" );
        }
        _ejbContext = null;
        if ( _log.isDebugEnabled() ) {
            _log.debug( "-ejbRemove" );
        }
    }

    public void ejbCreate() throws CreateException {
        if( _log.isDebugEnabled() ) {
            _log.debug( "+ejbCreate() " + Utilities.getJTAXID() );
            _log.debug( "-ejbCreate()" );
        }
    }

    public void setSessionContext( SessionContext ctx ) {
        _ejbContext = ctx;
    }

    public void ejbActivate() {
        _log.debug( "ejbActivate()" );
    }

    public void ejbPassivate() {
        _log.debug( "ejbPassivate()" );
    }

      /** runs SQL insert test. */
      public long runInsertTest(int numRows, String startKey, boolean useBatch) {
          // These start as null so the finally block closes only what was actually opened.
          Connection          con    = null;
          PreparedStatement     pStmtInsert = null;
          long start = 0, end = 0;
          Context           jndiCtx = null;

          try {
              DataSource _ds        = null;
              jndiCtx = JndiContext.getInitialContext();
              // The DataSource name comes from EnvProps, and the lookup runs on every call.
              _ds = (DataSource)jndiCtx.lookup(EnvProps.getDataSourceName());
              con = _ds.getConnection();

              pStmtInsert = con.prepareStatement("INSERT INTO PERF_TEST_TABLE(PK1,PK2,F1,F2,F3,F4) VALUES(?,?,?,?,?,?)");
              // Timing starts after the lookup, connection and prepare, so only the inserts are
              // measured.
              start = System.currentTimeMillis();
              for (int i = 0; i < numRows; i++) {
                  // Every row shares PK1 = startKey and takes PK2 = the loop index 0..numRows-1,
                  // so the rows differ in the key pair. The other columns are fixed values.
                  pStmtInsert.setString(1, startKey);
                  pStmtInsert.setInt(2, i);
                  pStmtInsert.setInt(3, 1);
                  pStmtInsert.setString(4, "random string1");
                  pStmtInsert.setInt(5, 111);
                  pStmtInsert.setString(6, "random string2");
                  // In batch mode the rows accumulate and are sent by the single executeBatch
                  // below. Otherwise each row is its own executeUpdate.
                  if (useBatch) {
                    pStmtInsert.addBatch();
                  } else {
                    pStmtInsert.executeUpdate();
                  }
              }
              if (useBatch) {
                pStmtInsert.executeBatch();
              }
              // end is taken before the delete, so cleanup is not timed. Example: start 1000 and
              // end 1250 give a return value of 250 ms.
              end   = System.currentTimeMillis();
              // The insert statement is closed here because the variable is reused for the DELETE,
              // which the finally block then closes.
              SQLErrorIdentifier.close(null, pStmtInsert);
              // Deletes every row in the table, not only the rows this run inserted.
              pStmtInsert = con.prepareStatement("DELETE FROM PERF_TEST_TABLE");
              pStmtInsert.executeUpdate();
          } catch (Exception ex) {
              System.out.println("Error: " + ex.getMessage());
              ex.printStackTrace();
              if (ex instanceof SQLException) {
                  System.out.println(SQLErrorIdentifier.formatSQLExceptionMsg("", (SQLException)ex));
              }
              // Any failure is printed and rethrown unchecked, so no timing is returned in that
              // case.
              throw new RuntimeException("Something failed", ex);
          } finally {
              SQLErrorIdentifier.close(con, pStmtInsert);
              SQLErrorIdentifier.close(jndiCtx);
          }
          // With numRows 0 the loop does nothing, and the result is just the time of an empty
          // step, typically 0.
          return (end - start);
      }

}
