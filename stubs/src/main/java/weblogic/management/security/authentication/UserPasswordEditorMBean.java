// Stand-in for the application server's optional interface of authentication providers that can
// change users' passwords.
package weblogic.management.security.authentication;

import weblogic.management.utils.InvalidParameterException;
import weblogic.management.utils.NotFoundException;

public interface UserPasswordEditorMBean extends AuthenticationProviderMBean {
  /** Sets a new password for the user without asking for the old one. */
  void resetUserPassword(String userName, String newPassword) throws NotFoundException, InvalidParameterException;
}
