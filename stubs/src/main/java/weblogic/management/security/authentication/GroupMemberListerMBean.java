// Stand-in for the application server's optional interface of authentication providers that can
// list the members of a group.
package weblogic.management.security.authentication;

import weblogic.management.utils.InvalidParameterException;
import weblogic.management.utils.NotFoundException;

public interface GroupMemberListerMBean extends GroupReaderMBean {
  /** Opens a cursor on at most maximumToReturn members of the group whose names match the pattern. */
  String listGroupMembers(String groupName, String memberUserOrGroupNameWildcard, int maximumToReturn)
      throws NotFoundException, InvalidParameterException;
}
