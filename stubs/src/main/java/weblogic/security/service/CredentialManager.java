// Stand-in for the application server's credential manager service
// (weblogic.security.service.CredentialManager): hands out the credentials a realm's credential
// mappers keep for an initiator (a user) at a resource, of a given type (e.g. "weblogic.UserPassword").
// In this stand-in the realm's one credential mapper is
// weblogic.security.providers.credentials.DefaultCredentialMapper, which keeps them in memory.
package weblogic.security.service;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.spi.Resource;

public interface CredentialManager extends SecurityService {
  Object[] getCredentials(AuthenticatedSubject requestor, AuthenticatedSubject initiator, Resource resource,
      ContextHandler handler, String credType);

  Object[] getCredentials(AuthenticatedSubject requestor, String initiator, Resource resource,
      ContextHandler handler, String credType);
}
