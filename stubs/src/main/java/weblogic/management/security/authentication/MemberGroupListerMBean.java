// Stand-in for the application server's optional interface of authentication providers that can
// list the groups a user or group is a direct member of.
package weblogic.management.security.authentication;

import weblogic.management.utils.NameListerMBean;

public interface MemberGroupListerMBean extends NameListerMBean {
}
