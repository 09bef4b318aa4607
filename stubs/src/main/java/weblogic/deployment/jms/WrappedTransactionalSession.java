// Stand-in for the application server's weblogic.deployment.jms.WrappedTransactionalSession: a
// pooled JMS session that can take part in the caller's transaction; getXAResource is null when
// the session is not XA-capable.
package weblogic.deployment.jms;

import javax.jms.Session;
import javax.transaction.xa.XAResource;

public interface WrappedTransactionalSession extends Session {
  XAResource getXAResource();
}
