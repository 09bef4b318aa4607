// Stand-in for the application server's weblogic.transaction.utils.TxUtils: hands out the
// server's transaction manager (TxHelper's, which works on the one the host binds in JNDI).
package weblogic.transaction.utils;

import javax.transaction.TransactionManager;

import weblogic.transaction.TxHelper;

public final class TxUtils {
    private TxUtils() {
    }

    public static TransactionManager getTransactionManager() {
        return TxHelper.getTransactionManager();
    }
}
