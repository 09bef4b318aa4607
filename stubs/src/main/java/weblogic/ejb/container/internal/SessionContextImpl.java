// Stand-in for the application server's session bean context: the caller's principal and the
// security roles the server's role mapping gives the caller, and the transaction's rollback-only
// mark. Other context services (timers, user transaction, EJB objects) are not available here.
package weblogic.ejb.container.internal;

import java.lang.reflect.Proxy;
import java.security.Principal;
import java.util.Arrays;
import java.util.List;

import javax.ejb.SessionContext;

public class SessionContextImpl {

  private SessionContextImpl() {
  }

  /**
   * The context of a session bean called by the named user (null: anonymous) holding the roles.
   * getRollbackOnly answers whether a call has marked the transaction rollback-only.
   */
  public static SessionContext create(final String callerName, String[] roles) {
    final List roleList = Arrays.asList(roles == null ? new String[0] : roles);
    final boolean[] rollbackOnly = new boolean[1];
    // For an anonymous caller the principal is null here, unlike javax.ejb.EJBContext, whose
    // getCallerPrincipal never returns null.
    final Principal principal = callerName == null ? null : new Principal() {
      public String getName() {
        return callerName;
      }

      public String toString() {
        return callerName;
      }
    };
    return (SessionContext) Proxy.newProxyInstance(SessionContext.class.getClassLoader(),
        new Class[] {SessionContext.class}, (proxy, m, args) -> {
          switch (m.getName()) {
            case "getCallerPrincipal": return principal;
            case "isCallerInRole": return Boolean.valueOf(args[0] instanceof String && roleList.contains(args[0]));
            case "setRollbackOnly": rollbackOnly[0] = true; return null;
            case "getRollbackOnly": return Boolean.valueOf(rollbackOnly[0]);
            case "hashCode": return Integer.valueOf(System.identityHashCode(proxy));
            case "equals": return Boolean.valueOf(proxy == args[0]);
            case "toString": return "SessionContext(" + callerName + ")";
            default: throw new IllegalStateException(m.getName() + " is not available from the session context stand-in");
          }
        });
  }
}
