// Stand-in for the application server's subject helpers.
package weblogic.security;

import java.security.Principal;
import java.util.Iterator;

import javax.security.auth.Subject;

public final class SubjectUtils {
  private SubjectUtils() {
  }

  /** The name of the subject's first principal, or null for an anonymous (empty) subject. */
  public static String getUsername(Subject subject) {
    if (subject == null)
      return null;
    Iterator<Principal> it = subject.getPrincipals().iterator();
    return it.hasNext() ? it.next().getName() : null;
  }
}
