// Stand-in for the application server's optional interface of authentication providers that can
// read their groups.
package weblogic.management.security.authentication;

import weblogic.management.utils.InvalidParameterException;
import weblogic.management.utils.NameListerMBean;

public interface GroupReaderMBean extends NameListerMBean {
  boolean groupExists(String groupName) throws InvalidParameterException;

  /** Opens a cursor on at most maximumToReturn groups whose names match the pattern. */
  String listGroups(String groupNameWildcard, int maximumToReturn) throws InvalidParameterException;
}
