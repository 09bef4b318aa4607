// Stand-in for the application server's transaction manager (weblogic.transaction.TransactionManager):
// the client transaction manager plus the registry of the XA resources the server recovers by name.
package weblogic.transaction;

import javax.transaction.xa.XAResource;

public interface TransactionManager extends ClientTransactionManager {

  /** Registers an XA resource under a name for the server's transaction recovery. */
  void registerResource(String name, XAResource resource);

  /** Removes the XA resource registered under the name. */
  void unregisterResource(String name);
}
