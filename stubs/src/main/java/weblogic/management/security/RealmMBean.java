// Stand-in for the application server's configuration bean of a security realm: the realm's
// authentication, role mapping, authorization and credential mapping providers.
package weblogic.management.security;

import weblogic.management.configuration.ConfigurationMBean;
import weblogic.management.security.authentication.AuthenticationProviderMBean;
import weblogic.management.security.authorization.AuthorizerMBean;
import weblogic.management.security.authorization.RoleMapperMBean;
import weblogic.management.security.credentials.CredentialMapperMBean;

public interface RealmMBean extends ConfigurationMBean {
  AuthenticationProviderMBean[] getAuthenticationProviders();

  RoleMapperMBean[] getRoleMappers();

  AuthorizerMBean[] getAuthorizers();

  CredentialMapperMBean[] getCredentialMappers();

  /** Whether the realm leaves every authorization decision to its authorization providers. */
  void setFullyDelegateAuthorization(boolean fullyDelegate) throws javax.management.InvalidAttributeValueException;
  /** The authorization provider of the given name, or null. */
  AuthorizerMBean lookupAuthorizer(String name);

  /** The credential mapping provider of the given name, or null. */
  CredentialMapperMBean lookupCredentialMapper(String name);

  /** The authentication provider of the given name, or null. */
  AuthenticationProviderMBean lookupAuthenticationProvider(String name);
}
