// Stand-in for the application server's auditing service (weblogic.security.service.Auditor): hands
// audit events to the realm's auditing providers. The stand-in realm has no auditing provider, so
// SecurityServiceManager hands out none (null), as the server does then.
package weblogic.security.service;

import weblogic.security.spi.AuditEvent;

public interface Auditor extends SecurityService {
  void writeEvent(AuditEvent event);
}
