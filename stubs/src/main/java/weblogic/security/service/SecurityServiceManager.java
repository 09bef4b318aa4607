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

  /** The name of the server's one security realm. */
  public static String getDefaultRealmName() {
    // This stub always returns this fixed name, unlike the server, which returns the default realm
    // named in its domain configuration.
    return "myrealm";
  }

  private static final PrincipalAuthenticator AUTHENTICATOR = new PrincipalAuthenticator();

  /** The realm's service of the given type; only the kernel identity may ask. */
  public static SecurityService getSecurityService(AuthenticatedSubject kernelId, String realmName,
      SecurityService.ServiceType type) {
    checkKernelIdentity(kernelId);
    checkRealm(realmName);
    if (type == SecurityService.ServiceType.AUTHENTICATION) {
      return AUTHENTICATOR;
    }
    if (type == SecurityService.ServiceType.CREDENTIALMANAGER) {
      return weblogic.security.providers.credentials.DefaultCredentialMapper.getInstance();
    }
    if (type == SecurityService.ServiceType.AUDIT) {
      return null; // the realm has no auditing provider
    }
    // In this stub, an AUTHORIZE request reaches this line and throws, unlike the server, which
    // returns its authorization service for that type. Here that service is handed out only by
    // getAuthorizationManager.
    throw new InvalidParameterException("no " + type + " service in realm " + realmName);
  }

  /** The realm's authentication service; only the kernel identity may ask. */
  public static PrincipalAuthenticator getPrincipalAuthenticator(AuthenticatedSubject kernelId, String realmName) {
    return (PrincipalAuthenticator) getSecurityService(kernelId, realmName, SecurityService.ServiceType.AUTHENTICATION);
  }

  private static void checkRealm(String realmName) {
    if (realmName != null && !realmName.equals(getDefaultRealmName())) {
      throw new InvalidParameterException("no realm " + realmName);
    }
  }

  /** True for the kernel identity. */
  public static boolean isKernelIdentity(AuthenticatedSubject subject) {
    return PrivilegedActions.isKernelIdentity(subject);
  }

  /** Makes the thread run as subject until the matching popSubject; only the kernel identity may ask. */
  public static void pushSubject(AuthenticatedSubject kernelId, AuthenticatedSubject subject) {
    checkKernelIdentity(kernelId);
    RUN_AS.get().push(subject);
  }

  /** Ends the innermost pushSubject of this thread; only the kernel identity may ask. */
  public static void popSubject(AuthenticatedSubject kernelId) {
    checkKernelIdentity(kernelId);
    RUN_AS.get().pop();
  }

  private static final RoleManager ROLES = new RoleManager();
  private static final AuthorizationManager AUTHORIZATION = new AuthorizationManager(ROLES);

  /** The realm's authorization service; only the kernel identity may ask. */
  public static AuthorizationManager getAuthorizationManager(AuthenticatedSubject kernelId, String realmName) {
    checkKernelIdentity(kernelId);
    checkRealm(realmName);
    return AUTHORIZATION;
  }

  /** The realm's role mapping service; only the kernel identity may ask. */
  public static RoleManager getRoleManager(AuthenticatedSubject kernelId, String realmName) {
    checkKernelIdentity(kernelId);
    checkRealm(realmName);
    return ROLES;
  }

  /** The keystores the server trusts: the Java runtime's standard trust store (no pass phrase). */
  public static weblogic.security.utils.KeyStoreInfo[] getServerTrustKeyStores(AuthenticatedSubject kernelId) {
    checkKernelIdentity(kernelId);
    String file = System.getProperty("java.home") + java.io.File.separator + "lib" + java.io.File.separator
        + "security" + java.io.File.separator + "cacerts";
    return new weblogic.security.utils.KeyStoreInfo[] {
        new weblogic.security.utils.KeyStoreInfo(file, java.security.KeyStore.getDefaultType(), null)};
  }

  /**
   * The server's identity keystore: the one the Java runtime's standard settings name
   * (javax.net.ssl.keyStore, keyStoreType, keyStorePassword); null when none is set.
   */
  public static weblogic.security.utils.KeyStoreInfo getServerIdentityKeyStore(AuthenticatedSubject kernelId) {
    checkKernelIdentity(kernelId);
    String file = System.getProperty("javax.net.ssl.keyStore");
    if (file == null) {
      return null;
    }
    String pass = System.getProperty("javax.net.ssl.keyStorePassword");
    return new weblogic.security.utils.KeyStoreInfo(file,
        System.getProperty("javax.net.ssl.keyStoreType", java.security.KeyStore.getDefaultType()),
        pass == null ? null : pass.toCharArray());
  }
}
