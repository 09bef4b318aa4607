// Stand-in for the application server's transaction type (weblogic.transaction.Transaction):
// a JTA transaction of the server's transaction manager that also tells its global id.
package weblogic.transaction;

import javax.transaction.xa.Xid;

public interface Transaction extends javax.transaction.Transaction {

    Xid getXID();
}
