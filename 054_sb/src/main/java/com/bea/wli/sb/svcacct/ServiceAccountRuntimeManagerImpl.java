/*
 * Resolves a service-account ref to a username/password pair or a Subject, and wires the
 * service-account listeners into the config service when the manager is built. The manager is a
 * process-wide singleton: createInstance builds it once, and getInstance returns it to package
 * code. Most lookups read ServiceAccountRuntimeCache. When a config session is bound to the
 * calling thread, the admin server instead reads the session's own config and decrypts static
 * credentials. With useSessionCache, the admin server prefers its session-cache entry. A managed
 * server asks the admin server's MBean first and falls back to its local cache.
 */
package com.bea.wli.sb.svcacct;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.management.configuration.ServiceAccountRuntimeMBean;
import com.bea.wli.sb.security.AuthenticationService;
import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.security.EncryptionService;
import com.bea.wli.sb.security.RequestSecurityContext;
import com.bea.wli.sb.security.RoleManagerService;
import com.bea.wli.sb.security.ServiceAccountManager;
import com.bea.wli.sb.security.ServiceAccountResource;
import com.bea.wli.sb.security.ServiceAccountRuntimeManager;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.security.UsernamePasswordImpl;
import com.bea.wli.sb.security.credentials.CredentialManagerService;
import com.bea.wli.sb.security.credentials.unp.UsernamePasswordCredentialMapperAdapter;

import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import javax.management.ObjectName;
import javax.security.auth.Subject;

import weblogic.security.WLSPrincipals;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityServiceManager;
import weblogic.security.spi.Resource;

/**
 * A utility for accessing password credentials associated with a service account.
 */
public final class ServiceAccountRuntimeManagerImpl implements ServiceAccountRuntimeManager {
  
  /**
   * Set only by createInstance, after the constructor returns; both static accessors synchronize
   * on the class to read or write it.
   */
  private static ServiceAccountRuntimeManagerImpl _singleton;
  
  /**
   * Picks the branch in handleSessionCache and gates the admin-only methods through
   * checkIsAdminServer.
   */
  private final boolean _isAdminServer;
  /**
   * When false, the constructor accepts a null AuthenticationService and getAuthenticationService
   * refuses to return one.
   */
  private final boolean _isRuntimeEnabled;
  /**
   * Kernel subject passed to the credential manager in getPasswordCredential; checked by the
   * constructor before it is stored.
   */
  private final AuthenticatedSubject _kernelId;
  private final ServiceAccountManager _sam;
  private final UsernamePasswordCredentialMapperAdapter _adapter;
  private final AuthenticationService _as;
  private final CredentialManagerService _credMgr;
  private final RoleManagerService _rm;
  /**
   * When non-null, static account values read from a session are decrypted before they are
   * returned; when null they are returned as stored.
   */
  private final EncryptionService _es;
  
  
  /**
   * Throws IllegalArgumentException when cs or adapter is null, or when as is null while the
   * runtime is enabled; credMgr, rm, es and sam may be null, and isServerJVM is only logged.
   */
  private ServiceAccountRuntimeManagerImpl(
      AuthenticatedSubject kernelId,
      AuthenticationService as,
      CredentialManagerService credMgr,
      RoleManagerService rm,
      EncryptionService es,
      ConfigService cs,
      ServiceAccountManager sam,
      UsernamePasswordCredentialMapperAdapter adapter,
      boolean isServerJVM,
      boolean isAdminServer,
      boolean isConfigManagementEnabled,
      boolean isRuntimeEnabled) throws Exception {
    // Runs before any field is set or listener registered, so a non-kernel subject is rejected
    // without side effects.
    SecurityServiceManager.checkKernelIdentity(kernelId);
    if (isDebugEnabled()) {
      debug("Constructing " + ServiceAccountRuntimeManagerImpl.class.getName());
      debug("isServerJVM: " + isServerJVM);
      debug("isAdminServer: " + isAdminServer);
      debug("isConfigManagementEnabled: " + isConfigManagementEnabled);
      debug("isRuntimeEnabled: " + isRuntimeEnabled);
    } 
    _isAdminServer = isAdminServer;
    _isRuntimeEnabled = isRuntimeEnabled;
    
    if (as == null && _isRuntimeEnabled) {
      throw new IllegalArgumentException();
    }
    
    if (cs == null) {
      throw new IllegalArgumentException();
    }
    if (adapter == null) {
      throw new IllegalArgumentException();
    }
    
    _kernelId = kernelId;
    _as = as;
    _credMgr = credMgr;
    _rm = rm;
    _es = es;
    _sam = sam;
    _adapter = adapter;
      
    // The upgrader and the session listener share this condition, so managed servers and JVMs
    // without config management get neither.
    if (_isAdminServer && isConfigManagementEnabled) {
      cs.registerConfigUpgrader(new ServiceAccountUpgrader(adapter, _isAdminServer));
      debug("registered ServiceAccountUpgrader with ConfigService");
    }
    
    if (_isAdminServer && isConfigManagementEnabled) {
      debug("registered ServiceAccountSessionListener with ConfigService");
      cs.registerSessionListener(new ServiceAccountSessionListener());
    }
    
    debug("registered ServiceAccountResourceLifecycleListener with ConfigService");
    // Unlike the two registrations above, this one happens on every server.
    cs.registerResourceLifecycleListener(new ServiceAccountResourceLifecycleListener(_adapter));

    // True only in server mode with a non-null cluster name; outside a cluster no MBean is
    // registered.
    boolean isCluster = PlatformFactory.get().isServerMode() &&
                        PlatformFactory.get().getDomainConfiguration().getClusterName() != null;
    // in a cluster the admin server exposes its session cache to managed servers through an MBean
    if (_isAdminServer && isCluster) {
      debug("registered ServiceAccountRuntimeMBean with MBeanService");
      final ServiceAccountRuntimeMBean serviceAccountMBean = new com.bea.wli.sb.management.configuration.ServiceAccountRuntime();
      // Registered under ServiceAccountRuntimeMBean.OBJECT_NAME, the same name a managed server
      // looks up on the admin server in handleSessionCache.
      final ObjectName objectName = new ObjectName(ServiceAccountRuntimeMBean.OBJECT_NAME);
      PlatformFactory.get().getMBeanService().register(objectName, serviceAccountMBean);
    }
  }
  
  
  /**
   * A second call throws IllegalStateException. If the constructor throws, _singleton stays null,
   * so a later call can try again.
   */
  public static synchronized ServiceAccountRuntimeManager createInstance(
    AuthenticatedSubject kernelId,
    AuthenticationService as,
    CredentialManagerService credMgr,
    RoleManagerService rm,
    EncryptionService es,
    ConfigService cs,
    ServiceAccountManager sam,
    UsernamePasswordCredentialMapperAdapter adapter,
    boolean isServerJVM,
    boolean isAdminServer,
    boolean isConfigManagementEnabled,
    boolean isRuntimeEnabled) throws Exception {
    if (_singleton != null) throw new IllegalStateException("internal error: the service account runtime manager was already initialized");
    
    _singleton = new ServiceAccountRuntimeManagerImpl(
      kernelId, as, credMgr, rm, es, cs, sam, adapter, isServerJVM, isAdminServer, isConfigManagementEnabled, isRuntimeEnabled);
    
    return _singleton;
  }
  
  
  /**
   * Package-private accessor; it throws until createInstance has completed.
   */
  static synchronized ServiceAccountRuntimeManagerImpl getInstance() {
    if (_singleton == null) throw new IllegalStateException("internal error: the service account runtime manager has not been initialized or has already shutdown");
    return _singleton;
  }
  

  /**
   * Resolved once at class load inside a privileged block; used only as the subject for doAs in
   * handleSessionCache, separate from the _kernelId field passed in.
   */
  private static final AuthenticatedSubject KERNEL_ID = (AuthenticatedSubject)
        AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
  
  
  /**
   * {@inheritDoc}
   */
  public UsernamePassword getUsernamePasswordCredential(Ref ref) throws CredentialNotFoundException {
    // Delegates with useSessionCache false, so only the runtime cache is read unless a session is
    // bound to the thread.
    return this.getUsernamePasswordCredential(ref, false);
  }
  
  
  /**
   * {@inheritDoc}
   */
  public UsernamePassword getUsernamePasswordCredential(Ref ref, boolean useSessionCache) throws CredentialNotFoundException {
    debug("ServiceAccountRuntimeManagerImpl.getUsernamePasswordCredential => this: " + this);
    Utils.validateServiceAccountRef(ref);
    
    
    // With no session on the thread, the domain's live state is used. When a session is bound,
    // useSessionCache is ignored.
    if (CallContext.getCurrentThreadSession() == null) {
      ////////////////////////////////////////////////////////////////
      // using current state of resource in the domain.
      ////////////////////////////////////////////////////////////////
      if (useSessionCache) {
        return handleSessionCache(ref);
      }

      // For example, a ref missing from the runtime cache yields null here and a
      // CredentialNotFoundException naming the ref's full name.
      ServiceAccountRuntime runtime = getRuntime(ref);
      if (runtime == null) {
        throw new CredentialNotFoundException(Constants.SVCACCT_RUNTIME_DOES_NOT_EXIST.get(Utils.getLocale(), new Object[] { ref.getFullName() }));
      }
      return runtime.getUsernameAndPassword();
    }
    
    ////////////////////////////////////////////////////////////////
    // using current session to override state of resource in the domain.
    ////////////////////////////////////////////////////////////////
    this.checkIsAdminServer(); 
    // Only a ServiceAccountManagerImpl can read session config. Any other manager, or a non-static
    // account, falls through to the bare CredentialNotFoundException at the end.
    if (_sam instanceof ServiceAccountManagerImpl) {
      ServiceAccountManagerImpl managerImpl = (ServiceAccountManagerImpl)_sam;
      
      final ServiceAccountConfig sa;
      try {
        sa = managerImpl.getServiceAccount(ref);
      }
      catch (NotFoundException ex) {
        throw new CredentialNotFoundException(Constants.SVCACCT_RUNTIME_DOES_NOT_EXIST.get(Utils.getLocale(), new Object[] { ref.getFullName() }));
      }
      // Only static accounts carry a stored username and password that can be returned here.
      if (sa instanceof StaticServiceAccountConfig) {
        StaticServiceAccountConfig ssa = (StaticServiceAccountConfig) sa;
        UsernamePassword unp =  ssa.getStaticAccount();
        
        if (_es != null) {
          // the stored credentials are encrypted
          String username = _es.decrypt(unp.getUsername());
          String password = _es.decrypt(unp.getPasswordString());
          // Builds a new object from the decrypted values, so the config's encrypted copy is left
          // untouched.
          unp = new UsernamePasswordImpl(username, password);
        }
        
        return unp;
      }
    }
    
    throw new CredentialNotFoundException();
  }
  
  
  /**
   * Admin server: reads both caches locally. Managed server: asks the admin server first, then the
   * local runtime cache.
   */
  private UsernamePassword handleSessionCache(final Ref ref) throws CredentialNotFoundException {
    if (_isAdminServer) {
      ServiceAccountRuntimeCache instance = ServiceAccountRuntimeCache.getInstance();
      ServiceAccountRuntime saRt = instance.get(ref);
      ServiceAccountRuntime saSc = instance.getFromSessionCache(ref);
      // The session entry wins; if a session changed an account's password, the session copy is
      // returned, and the runtime copy is used only when no session entry exists.
      ServiceAccountRuntime runtime = (saSc != null ) ? saSc : saRt;
      if (isDebugEnabled()) {
        debug("###################### SA from Session Cache:" + saSc + ":: User:" + ServiceAccountRuntimeCache.getUser(saSc));
        debug("###################### SA from RT Cache:" + saRt  + ":: User:" + ServiceAccountRuntimeCache.getUser(saRt));
      }
      if (runtime == null) {
        throw new CredentialNotFoundException(Constants.SVCACCT_RUNTIME_DOES_NOT_EXIST.get(Utils.getLocale(), new Object[] { ref.getFullName() }));
      }
      return runtime.getUsernameAndPassword();
    } else {
      UsernamePassword nup = null;
      try {
        // Runs as the kernel identity, so the remote MBean lookup and call carry kernel
        // privileges.
        nup = (UsernamePassword) KERNEL_ID.doAs(KERNEL_ID, new PrivilegedExceptionAction<UsernamePassword>() {
          public UsernamePassword run() throws Exception {
            
            UsernamePassword userNamePasswordFromSessionCache = null;
            try {
              ObjectName objectName = new ObjectName(ServiceAccountRuntimeMBean.OBJECT_NAME);
              ServiceAccountRuntimeMBean proxy = (ServiceAccountRuntimeMBean) PlatformFactory
                  .get().getDomainConfiguration().getAdminServer().lookupMBean(objectName,
                      ServiceAccountRuntimeMBean.class);
              userNamePasswordFromSessionCache = proxy.getUserNamePasswordFromSessionCache(ref);
              
            } catch (Exception e) {
              // Any failure reaching the admin server is only logged, so the local cache below is
              // still tried.
              debug(
                  "Could not find credentials on admin server: " + e);
            }
            
            // A null answer from the admin server also triggers the fallback to this server's
            // runtime cache.
            if (userNamePasswordFromSessionCache == null) {
              ServiceAccountRuntimeCache cache = ServiceAccountRuntimeCache.getInstance();
              ServiceAccountRuntime sa = cache.get(ref);
              if (sa == null) {
                // Thrown inside run, so it arrives wrapped in PrivilegedActionException and is
                // unwrapped in the catch below.
                throw new CredentialNotFoundException(Constants.SVCACCT_RUNTIME_DOES_NOT_EXIST
                    .get(Utils.getLocale(), new Object[] { ref.getFullName() }));
              }
              userNamePasswordFromSessionCache = sa.getUsernameAndPassword();
            }
            return userNamePasswordFromSessionCache;
          }
        });
      } catch (PrivilegedActionException e) {
        // A CredentialNotFoundException cause is rethrown as is; any other cause is wrapped in a
        // new one.
        Throwable cause = e.getCause();
        if (cause instanceof CredentialNotFoundException) {
          throw ((CredentialNotFoundException)cause);
        } else {
          throw ( new CredentialNotFoundException(cause));
        }
      }
      return nup;
    }
  }
  
  
  /**
   * {@inheritDoc}
   */
  public UsernamePassword getUsernamePasswordCredential(Ref ref,
      RequestSecurityContext ctx) throws CredentialNotFoundException {
    // Always reads the runtime cache, even when a session is bound; the returned credentials are
    // resolved against the request context.
    Utils.validateServiceAccountRef(ref);
    ServiceAccountRuntime runtime = getRuntime(ref);
    if (runtime == null) {
      throw new CredentialNotFoundException(Constants.SVCACCT_RUNTIME_DOES_NOT_EXIST.get(Utils.getLocale(), new Object[] { ref.getFullName() }));
    }
    return runtime.getUsernameAndPassword(ctx);
  }

  
  /**
   * Same cache lookup as above; returns the plain Subject held by the runtime's
   * AuthenticatedSubject for this request.
   */
  public Subject getSubject(Ref ref, RequestSecurityContext ctx) throws CredentialNotFoundException {
    Utils.validateServiceAccountRef(ref);
    ServiceAccountRuntime runtime = getRuntime(ref);
    if (runtime == null) {
      throw new CredentialNotFoundException(Constants.SVCACCT_RUNTIME_DOES_NOT_EXIST.get(Utils.getLocale(), new Object[] { ref.getFullName() }));
    }
    AuthenticatedSubject authenticatedSubject = runtime.getSubject(ctx);
    return authenticatedSubject.getSubject();
  }
  
  
  /**
   * Turns the helper's null into CredentialNotFoundException; off the admin server the helper
   * throws IllegalStateException instead.
   */
  public UsernamePassword _21_service_account_to_username_password(Ref ref) throws CredentialNotFoundException {
    UsernamePassword unp = __21_service_account_to_username_password(ref);
    if (unp == null) {
      throw new CredentialNotFoundException();
    }
    else {
      return unp;
    }
  }
  
  
  AuthenticationService getAuthenticationService() {
    // The constructor rejects a null service only when the runtime is enabled, so this check
    // ensures the returned value is never null.
    if (!_isRuntimeEnabled) throw new IllegalStateException();
    return _as;
  }
  
  
  /**
   * May return null, since the constructor does not check this service.
   */
  RoleManagerService getRoleManager() {
    return _rm;
  }
  
  
  /**
   * Used to support _21_service_account_to_username_password.
   * 
   * @return Returns the username and password associated with a service account.
   *         If no such associated credentials exist then <code>null</code> is returned.
   *         This method is only allowed in the admin server.
   */
  UsernamePassword __21_service_account_to_username_password(Ref ref) {
    this.checkIsAdminServer();
    Utils.validateServiceAccountRef(ref);
    // The credential manager is queried with a resource built from the ref's global name and the
    // anonymous user as initiator.
    ServiceAccountResource res = new ServiceAccountResource(ref.getGlobalName());
    return getPasswordCredential(
              res,
              WLSPrincipals.getAnonymousUsername());
  }
  
  
  UsernamePassword getPasswordCredential(Resource res, String initiator) {
    // Null arguments throw IllegalArgumentException, but a null credential manager makes the
    // method return null rather than fail.
    if (res == null) throw new IllegalArgumentException();
    if (initiator == null) throw new IllegalArgumentException();
    UsernamePassword unp = null;
    if (_credMgr != null) { 
      unp = _credMgr.getUsernamePassword(_kernelId, initiator, res,  null);
    }
    return unp;
  }
  
  
  UsernamePasswordCredentialMapperAdapter getCredentialMapperAdapter() {
    this.checkIsAdminServer();
    return _adapter;
  }
  
  
  /**
   * Returns null when the ref is not cached; every caller turns that into
   * CredentialNotFoundException.
   */
  private static ServiceAccountRuntime getRuntime(Ref ref) {
    ServiceAccountRuntimeCache cache = ServiceAccountRuntimeCache.getInstance();
    return cache.get(ref);
  }
  
  
  private void checkIsAdminServer() {
    if (!_isAdminServer) {
      throw new IllegalStateException("this method should only be called within the admin server");
    }
  }
  
  
  /**
   * Lets callers skip building costly debug strings; debug itself is also called unguarded for
   * fixed messages.
   */
  static boolean isDebugEnabled() {
    return Constants.LOGGER.enabled();
  }
  
  
  static void debug(String msg) {
    Constants.LOGGER.debug(msg);
  }
  
  
  @SuppressWarnings("unused")
  static void debug(String msg, Throwable t) {
    Constants.LOGGER.debug(msg, t);
  }
}
