// Stand-in for the application server's base interface of the configuration beans of security
// providers (a realm's authenticators, role mappers, authorizers, credential mappers).
package weblogic.management.security;

public interface ProviderMBean {
  /** The provider's name in its realm. */
  String getName();

  /** The name of the provider's implementation class. */
  String getProviderClassName();
}
