// Stand-in for the configuration bean of the application server's default identity asserter,
// which maps a certificate to a user name through one attribute of the certificate's subject.
package weblogic.security.providers.authentication;

import weblogic.management.security.authentication.IdentityAsserterMBean;

public interface DefaultIdentityAsserterMBean extends IdentityAsserterMBean {
  /** The subject attribute (e.g. "E" or "CN") whose value gives the user name. */
  String getDefaultUserNameMapperAttributeType();

  /** The delimiter that ends the user name within the attribute's value (e.g. "@"). */
  String getDefaultUserNameMapperAttributeDelimiter();

  /** Whether the built-in mapper maps certificate names to user names. */
  boolean isUseDefaultUserNameMapper();

  /** The class name of a custom user name mapper, or null. */
  String getUserNameMapperClassName();
}
