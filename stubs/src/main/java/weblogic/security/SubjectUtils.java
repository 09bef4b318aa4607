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

  /** The user name of the identity: the name of its first principal, or null when it has none. */
  public static String getUsername(weblogic.security.acl.internal.AuthenticatedSubject subject) {
    return subject == null ? null : getUsername(subject.getSubject());
  }

  /** True when the subject holds a group principal (weblogic.security.spi.WLSGroup) of that name. */
  public static boolean isUserInGroup(Subject subject, String groupName) {
    if (subject == null || groupName == null)
      return false;
    for (weblogic.security.spi.WLSGroup g : subject.getPrincipals(weblogic.security.spi.WLSGroup.class)) {
      if (groupName.equals(g.getName()))
        return true;
    }
    return false;
  }

  public static boolean isUserInGroup(weblogic.security.acl.internal.AuthenticatedSubject subject, String groupName) {
    return subject != null && isUserInGroup(subject.getSubject(), groupName);
  }

  /** The identity shown for logs: its principals' names in brackets, e.g. "Subject: [weblogic, Administrators]". */
  public static String displaySubject(weblogic.security.acl.internal.AuthenticatedSubject subject) {
    java.util.List<String> names = new java.util.ArrayList<String>();
    if (subject != null) {
      for (java.security.Principal p : subject.getPrincipals()) {
        names.add(p.getName());
      }
    }
    return "Subject: " + names;
  }

  /** True when the subject names no user (the anonymous user). */
  public static boolean isUserAnonymous(Subject subject) {
    String name = getUsername(subject);
    return name == null || WLSPrincipals.isAnonymousUsername(name);
  }

  public static boolean isUserAnonymous(weblogic.security.acl.internal.AuthenticatedSubject subject) {
    return subject == null || isUserAnonymous(subject.getSubject());
  }

  /** The subject shown for logs, as for an AuthenticatedSubject. */
  public static String displaySubject(Subject subject) {
    java.util.List<String> names = new java.util.ArrayList<String>();
    if (subject != null) {
      for (java.security.Principal p : subject.getPrincipals()) {
        names.add(p.getName());
      }
    }
    return "Subject: " + names;
  }
}
