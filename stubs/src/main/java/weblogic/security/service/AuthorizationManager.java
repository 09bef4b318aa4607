// Stand-in for the application server's authorization service
// (weblogic.security.service.AuthorizationManager). It keeps deployed policies in memory: a policy
// names the roles that may use a resource. A resource without a policy takes its nearest parent's;
// one with none up the tree is open to all. The subject's roles come from the realm's RoleManager,
// and a role also matches the subject's user name.
package weblogic.security.service;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import weblogic.security.SubjectUtils;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.spi.Resource;

public class AuthorizationManager implements SecurityService {
  private final Map<String, Set<String>> policies = new ConcurrentHashMap<String, Set<String>>();
  private final RoleManager roleManager;

  public AuthorizationManager(RoleManager roleManager) {
    this.roleManager = roleManager;
  }

  /** Sets the roles that may use the resource; an existing policy is kept unless replace is set. */
  public void deployPolicy(Resource resource, String[] roles, boolean replace) {
    String id = resource.toString();
    Set<String> r = new HashSet<String>(roles == null ? Arrays.<String>asList() : Arrays.asList(roles));
    if (replace) {
      policies.put(id, r);
    } else {
      policies.putIfAbsent(id, r);
    }
  }

  public boolean isAccessAllowed(AuthenticatedSubject subject, Resource resource, ContextHandler handler) {
    for (Resource r = resource; r != null; r = r.getParentResource()) {
      Set<String> roles = policies.get(r.toString());
      if (roles != null) {
        if (subject == null) {
          return false;
        }
        Set<String> held = new HashSet<String>(roleManager.getRoles(subject, resource, handler).keySet());
        String user = SubjectUtils.getUsername(subject);
        if (user != null) {
          held.add(user);
        }
        held.retainAll(roles);
        return !held.isEmpty();
      }
    }
    return true;
  }
}
