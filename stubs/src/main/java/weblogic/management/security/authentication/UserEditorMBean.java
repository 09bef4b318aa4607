// Stand-in for the application server's optional interface of authentication providers that can
// create and remove users.
package weblogic.management.security.authentication;

import weblogic.management.utils.AlreadyExistsException;
import weblogic.management.utils.InvalidParameterException;
import weblogic.management.utils.NotFoundException;
import weblogic.management.utils.RemoveException;

public interface UserEditorMBean extends UserReaderMBean {
  void createUser(String userName, String password, String description)
      throws AlreadyExistsException, InvalidParameterException;

  void removeUser(String userName) throws NotFoundException, RemoveException;
}
