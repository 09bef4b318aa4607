// Stand-in for the application server's optional interface of authentication providers that can
// read their users.
package weblogic.management.security.authentication;

import weblogic.management.utils.InvalidParameterException;
import weblogic.management.utils.NameListerMBean;
import weblogic.management.utils.NotFoundException;

public interface UserReaderMBean extends NameListerMBean {
  boolean userExists(String userName) throws InvalidParameterException;

  /** Opens a cursor on at most maximumToReturn users whose names match the pattern. */
  String listUsers(String userNameWildcard, int maximumToReturn) throws InvalidParameterException;

  String getUserDescription(String userName) throws NotFoundException, InvalidParameterException;

  /** The name of the provider that keeps the users. */
  String getName();
}
