// Stand-in for the application server's security service manager
// (weblogic.security.service.SecurityServiceManager): here only its guard that lets code through
// when the caller shows the server's own (kernel) identity, as PrivilegedActions hands it out, and
// runAs, which runs an action as an identity that getCurrentSubject then reports on that thread.
package weblogic.security.service;

import weblogic.security.acl.internal.AuthenticatedSubject;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

public final class SecurityServiceManager {

  private SecurityServiceManager() {
  }

  /** Throws SecurityException unless the subject is the kernel identity. */
  public static void checkKernelIdentity(AuthenticatedSubject subject) {
    if (!PrivilegedActions.isKernelIdentity(subject)) {
      throw new SecurityException("not the kernel identity");
    }
  }

  /** The identities that runAs calls on this thread run as, innermost first. */
  private static final ThreadLocal<java.util.ArrayDeque<AuthenticatedSubject>> RUN_AS =
      new ThreadLocal<java.util.ArrayDeque<AuthenticatedSubject>>() {
        protected java.util.ArrayDeque<AuthenticatedSubject> initialValue() {
          return new java.util.ArrayDeque<AuthenticatedSubject>();
        }
      };

  /** Runs the action as the given identity; only the kernel identity may ask. */
  public static Object runAs(AuthenticatedSubject kernelId, AuthenticatedSubject subject, PrivilegedAction action) {
    checkKernelIdentity(kernelId);
    RUN_AS.get().push(subject);
    try {
      return action.run();
    } finally {
      RUN_AS.get().pop();
    }
  }

  /** Runs the action as the given identity; what it throws comes wrapped in a PrivilegedActionException. */
  public static Object runAs(AuthenticatedSubject kernelId, AuthenticatedSubject subject, PrivilegedExceptionAction action)
      throws PrivilegedActionException {
    checkKernelIdentity(kernelId);
    RUN_AS.get().push(subject);
    try {
      return action.run();
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new PrivilegedActionException(e);
    } finally {
      RUN_AS.get().pop();
    }
  }

  /** The identity the innermost runAs on this thread runs as; the anonymous identity outside any. */
  public static AuthenticatedSubject getCurrentSubject(AuthenticatedSubject kernelId) {
    checkKernelIdentity(kernelId);
    AuthenticatedSubject s = RUN_AS.get().peek();
    return s != null ? s : weblogic.security.SubjectUtils.getAnonymousSubject();
  }
}
