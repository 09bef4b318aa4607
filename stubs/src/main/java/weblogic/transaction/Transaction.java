// Stand-in for the application server's transaction type (weblogic.transaction.Transaction):
// a JTA transaction of the server's transaction manager that also tells its global id.
package weblogic.transaction;

import javax.transaction.xa.Xid;

public interface Transaction extends javax.transaction.Transaction {

    Xid getXID();

    /** The transaction's name, or null when it was begun without one. */
    String getName();

    /** Milliseconds since the transaction began (since the server first saw it, when begun elsewhere). */
    long getMillisSinceBegin();
}
