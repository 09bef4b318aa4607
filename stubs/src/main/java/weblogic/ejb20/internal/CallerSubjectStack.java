// Stand-in for the application server's CallerSubjectStack (weblogic.ejb20.internal.CallerSubjectStack): the
// identities of the EJB callers on the current thread, innermost last.
package weblogic.ejb20.internal;

import java.util.ArrayList;
import java.util.List;
import weblogic.security.acl.internal.AuthenticatedSubject;

public class CallerSubjectStack {

  private static final ThreadLocal STACK = new ThreadLocal() {
    protected Object initialValue() {
      return new ArrayList();
    }
  };

  public static void pushSubject(AuthenticatedSubject s) {
    ((List) STACK.get()).add(s);
  }

  public static AuthenticatedSubject popSubject() {
    List l = (List) STACK.get();
    return l.isEmpty() ? null : (AuthenticatedSubject) l.remove(l.size() - 1);
  }

  /** The identity of the innermost caller, or null outside any call. */
  public static AuthenticatedSubject getCurrentSubject() {
    List l = (List) STACK.get();
    return l.isEmpty() ? null : (AuthenticatedSubject) l.get(l.size() - 1);
  }
}
