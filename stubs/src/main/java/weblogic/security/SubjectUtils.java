// Stand-in for the application server's subject helpers.
package weblogic.security;

import java.security.Principal;
import java.util.Iterator;

import javax.security.auth.Subject;

public final class SubjectUtils {
  private SubjectUtils() {
  }

  /** The anonymous user: a subject with no principals. */
  public static Subject getAnonymousUser() {
    return new Subject();
  }

  /** The name of the subject's first principal, or null for an anonymous (empty) subject. */
  public static String getUsername(Subject subject) {
    if (subject == null)
      return null;
    Iterator<Principal> it = subject.getPrincipals().iterator();
    return it.hasNext() ? it.next().getName() : null;
  }

  private static final weblogic.security.acl.internal.AuthenticatedSubject ANONYMOUS =
      new weblogic.security.acl.internal.AuthenticatedSubject();

  /** The server's one anonymous identity. */
  public static weblogic.security.acl.internal.AuthenticatedSubject getAnonymousSubject() {
    return ANONYMOUS;
  }
}
