// Stand-in for the application server's configuration bean of an authentication provider that
// asserts identities from tokens (e.g. certificates).
package weblogic.management.security.authentication;

public interface IdentityAsserterMBean extends AuthenticationProviderMBean {

  /** The token types this asserter is set to assert. */
  String[] getActiveTypes();
}
