// Stand-in for the application server's TransactionImpl (weblogic.transaction.internal.TransactionImpl): the
// server's transaction object, a weblogic.transaction.Transaction (the host transactions of TxHelper are ones).
package weblogic.transaction.internal;

public interface TransactionImpl extends weblogic.transaction.Transaction {
}
