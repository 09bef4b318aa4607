// Stand-in for the platform security framework's oracle.security.jps.util.SubjectUtil: reads the user and the
// enterprise roles from a JAAS subject's principals (the user is the first principal the server's
// authenticator put in; the subject's other principals are its groups/roles).
package oracle.security.jps.util;

import java.security.Principal;
import java.util.Iterator;

import javax.security.auth.Subject;

public class SubjectUtil {
  public static Principal getUserPrincipal(Subject subject) {
    if (subject == null)
      return null;
    Iterator<Principal> it = subject.getPrincipals().iterator();
    return it.hasNext() ? it.next() : null;
  }

  public static boolean isUserAuthenticated(Subject subject) {
    return getUserPrincipal(subject) != null;
  }

  public static boolean isUserInEnterpriseRole(Subject subject, String role) {
    Principal user = getUserPrincipal(subject);
    if (user == null || role == null)
      return false;
    for (Principal p : subject.getPrincipals())
      if (p != user && role.equals(p.getName()))
        return true;
    return false;
  }
}
