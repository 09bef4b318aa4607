// Stand-in for the application server's audit event that carries a context
// (weblogic.security.spi.AuditContext): the context handler of the request it is about.
package weblogic.security.spi;

import weblogic.security.service.ContextHandler;

public interface AuditContext {
  ContextHandler getContext();
}
