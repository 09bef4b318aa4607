// Stand-in for the application server's client-side transaction manager
// (weblogic.transaction.ClientTransactionManager): a JTA transaction manager that can also take the
// thread's transaction off the thread and put it back whatever its state (forceSuspend/forceResume).
package weblogic.transaction;

public interface ClientTransactionManager extends javax.transaction.TransactionManager {

  /** Takes the thread's transaction off the thread; null when it has none. */
  Transaction forceSuspend();

  /** Puts tx (from forceSuspend; null does nothing) back on the thread. */
  void forceResume(javax.transaction.Transaction tx);
}
