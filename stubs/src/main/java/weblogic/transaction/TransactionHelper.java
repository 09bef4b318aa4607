// Stand-in for the application server's transaction helper object (weblogic.transaction.TransactionHelper):
// the transaction manager and the thread's transaction, as TxHelper gives them.
package weblogic.transaction;

public class TransactionHelper {

  private static final TransactionHelper INSTANCE = new TransactionHelper();

  protected TransactionHelper() {
  }

  public static TransactionHelper getTransactionHelper() {
    return INSTANCE;
  }

  public ClientTransactionManager getTransactionManager() {
    return TxHelper.getTransactionManager();
  }

  /** The thread's transaction, or null when it has none. */
  public Transaction getTransaction() {
    return TxHelper.getTransaction();
  }
}
