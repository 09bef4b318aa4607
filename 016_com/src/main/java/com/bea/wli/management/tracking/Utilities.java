/*
 * Static helpers used by the tracking code: one sets a short property on a JMS message, one
 * streams bytes into the blob column of a selected row, and the rest turn transaction isolation
 * levels, JTA status codes and the current WebLogic transaction into log text. The blob writer is
 * called by TrackingMDB after it has inserted a row with an empty blob and selected it back.
 */
package com.bea.wli.management.tracking;

import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Blob;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.jms.JMSException;
import javax.jms.Message;

import weblogic.jdbc.common.OracleBlob;
import weblogic.transaction.TxHelper;
import weblogic.transaction.internal.TransactionImpl;

/**
 * Utility functions for PA
 *
 */

public final class Utilities {

    private static Logger _log = new InternalLogger(Utilities.class.getName());

    //
    /***************************************************************************
     * JMS support functions
     **************************************************************************/
    //
    public static final void setSP3WaterMark(Message msg)
            throws JMSException {

        msg.setShortProperty("rds_type", (short) 1);
    }

    //
    // Copy the input stream into the blob in the first column of the next row
    // of the result set.  Uses OracleBlob.getBinaryOutputStream() for Oracle
    // blobs, Blob.setBinaryStream() otherwise.  Returns false if there is no row.
    //
    public static boolean writeToOracleBlob(
            InputStream is, ResultSet rsBlob
    ) throws SQLException, IOException {
        // Only the first row is used. An empty result set is logged and reported by returning
        // false rather than by throwing, so the return value is the caller's only sign that
        // nothing was written.
        if (rsBlob.next()) {
            OutputStream w = null;
            
            // The select must put the blob in column 1, since the column is read by position.
            Blob blob = rsBlob.getBlob(1);
              if ( blob instanceof OracleBlob )
	      {
	    	   w = ((OracleBlob)blob).getBinaryOutputStream();
	      } else
	      {
	    	// JDBC blob positions are 1-based, so position 1 writes from the first byte.
	    	w = blob.setBinaryStream(1L);
	      }
	      
            //
            // copy the input stream into the blob
            //
            int numRead = -1; // no read yet
            // The data is copied in 2048-byte chunks. For example, 5000 bytes are read as 2048,
            // 2048 and 904 bytes, and then -1 ends the loop. The input stream is left open for the
            // caller.
            byte[] buf = new byte[ 2048 ];
            while ((numRead = is.read(buf)) != -1) {
                w.write(buf, 0, numRead);
            }
            w.flush();
            w.close();

            return true;
        } else {
            // database cursor not on a row
            String msg = "Could not read blob for result set";
            _log.error(msg, new SQLException(msg));
        }

        return false;
    }

    //
    /***************************************************************************
     * JTA support.
     **************************************************************************/
    //
    
    public static final String txnISOtoString(int level)
    {
    	// The result is the name followed by the number, e.g. 2 gives "READ COMMITTED,2". Unlisted
    	// values fall to the default, which still shows the number.
    	switch (level)
    	{
    		case 0: return "NONE," + level; //Connection.TRANSACTION_NONE
    		case 1: return "READ UNCOMMITTED," + level; //Connection.TRANSACTION_READ_UNCOMMITTED
    		case 2: return "READ COMMITTED," + level; //Connection.TRANSACTION_READ_COMMITTED
    		case 4: return "REPEATABLE READ," + level; //Connection.TRANSACTION_REPEATABLE_READ
    		case 8: return "SERIALIZABLE," + level; //Connection.TRANSACTION_SERIALIZABLE
    		default:  return "wot? level="+level;
    	}
    }

    public static String txnStatusToString(int status)
    {
    	// The codes follow the javax.transaction.Status constants 0 to 9.
    	switch (status)
    	{
	    	case 0: return "STATUS_ACTIVE";
	    	case 1: return "STATUS_MARKED_ROLLBACK";
	    	case 2: return "STATUS_PREPARED";
	    	case 3: return "STATUS_COMMITTED";
	    	case 4: return "STATUS_ROLLEDBACK";
	    	case 5: return "STATUS_UNKNOWN";
	    	case 6: return "STATUS_NO_TRANSACTION";
	    	case 7: return "STATUS_PREPARING";
	    	case 8: return "STATUS_COMMITTING";
	    	case 9: return "STATUS_ROLLING_BACK";
	    	default: return "invalid status";
    	}
    }

    public static String getJTAXID()
    {
    	// The cast assumes WebLogic's transaction class. A null means the thread has no
    	// transaction, and the method returns "txn=no txn".
    	TransactionImpl tx = (TransactionImpl)TxHelper.getTransaction();
    	if(null!=tx)
        {
        	return "txn=" + tx.getXid().toString() + ":" + tx.getStatusAsString();
        }
        else
        {
        	return "txn=no txn";
        }
    }
}
