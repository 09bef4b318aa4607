// Stand-in for the application server's configuration bean of an authentication provider that
// checks user credentials (as opposed to an identity asserter).
package weblogic.management.security.authentication;

public interface AuthenticatorMBean extends AuthenticationProviderMBean {

  /** How the login module takes part in the login: REQUIRED, REQUISITE, SUFFICIENT or OPTIONAL. */
  String getControlFlag();
}
