// Stand-in for the application server's transaction manager (weblogic.transaction.TransactionManager):
// the client transaction manager plus the registry of the XA resources the server recovers by name.
package weblogic.transaction;

import javax.transaction.SystemException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

public interface TransactionManager extends ClientTransactionManager {

  /** Registers an XA resource under a name for the server's transaction recovery. */
  void registerResource(String name, XAResource resource) throws SystemException;

  /** Removes the XA resource registered under the name. */
  void unregisterResource(String name) throws SystemException;

  /** Registers an XA resource that is enlisted in every transaction of the server. */
  void registerStaticResource(String name, XAResource resource) throws SystemException;

  /** Registers an XA resource that enlists itself in the transactions it works in. */
  void registerDynamicResource(String name, XAResource resource) throws SystemException;

  /** The transaction of a global id (the branch qualifier is not compared), or null when none is known. */
  Transaction getTransaction(Xid xid);
}
