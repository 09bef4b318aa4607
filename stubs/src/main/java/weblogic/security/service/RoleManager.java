// Stand-in for the application server's role mapping service (weblogic.security.service.RoleManager).
// The stand-in realm maps global roles by group: a subject holds the role of each group it is in
// (the role name is the group name), whatever the resource.
package weblogic.security.service;

import java.util.HashMap;
import java.util.Map;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.spi.Resource;
import weblogic.security.spi.WLSGroup;

public class RoleManager implements SecurityService {
  /** The subject's roles at the resource, keyed by role name; empty when it holds none. */
  public Map<String, String> getRoles(AuthenticatedSubject subject, Resource resource, ContextHandler handler) {
    Map<String, String> roles = new HashMap<String, String>();
    if (subject != null) {
      for (WLSGroup g : subject.getPrincipals(WLSGroup.class)) {
        roles.put(g.getName(), g.getName());
      }
    }
    return roles;
  }
}
