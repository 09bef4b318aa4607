// Stand-in for the application server's own transaction type (weblogic.transaction.internal.TransactionImpl):
// a weblogic.transaction.Transaction that also tells its global id as getXid and its status as
// text. The transactions that weblogic.transaction.TxHelper hands out implement it.
package weblogic.transaction.internal;

import javax.transaction.SystemException;
import javax.transaction.xa.Xid;

import weblogic.transaction.Transaction;
import weblogic.transaction.TxHelper;

public interface TransactionImpl extends Transaction {
  default Xid getXid() {
    return getXID();
  }

  /** The status as TxHelper.status2String gives it ("Active", "Committed", ...). */
  default String getStatusAsString() {
    try {
      return TxHelper.status2String(getStatus());
    } catch (SystemException e) {
      return TxHelper.status2String(javax.transaction.Status.STATUS_UNKNOWN);
    }
  }
}
