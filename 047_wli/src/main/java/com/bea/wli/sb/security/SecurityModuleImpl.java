/*
 * Keeps one process-wide object that builds the security facades over the WebLogic security
 * services of the default realm and runs work as the impersonated alsb-system-user subject. The
 * static initializer fills the excluded token types and builds the singleton. Its constructor
 * wires the facades and, on an admin server, resets that user's password. It then impersonates the
 * user and registers resource types. A later call to initialize builds the credential-mapper
 * managers, the access-control manager and the WSS module, then releases a latch that the manager
 * and WSS getters wait on. Outside a server JVM most facades stay null.
 */
package com.bea.wli.sb.security;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.ConfigService;
import com.bea.wli.sb.messages.SecurityLogger;
import com.bea.wli.sb.security.credentials.CredentialManagerService;
import com.bea.wli.sb.security.credentials.WLSCredentialManagerServiceImpl;
import com.bea.wli.sb.security.credentials.pki.PKICredentialMapperAdapter;
import com.bea.wli.sb.security.credentials.pki.PKICredentialMapperAdapterImpl;
import com.bea.wli.sb.security.credentials.pki.PKICredentialUtils;
import com.bea.wli.sb.security.credentials.unp.UsernamePasswordCredentialMapperAdapter;
import com.bea.wli.sb.security.credentials.unp.UsernamePasswordCredentialMapperAdapterImpl;
import com.bea.wli.sb.security.ssl.SSLHelper;
import com.bea.wli.sb.security.ssl.SSLHelperImpl;
import com.bea.wli.sb.security.wss.WssModule;
import com.bea.wli.sb.security.wss.wls.WlsWssModule;
import com.bea.wli.security.resource.ConsoleResourceInfo;

import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.CountDownLatch;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageProducer;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.security.auth.login.LoginException;

import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.SecurityConfigurationMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.WebAppContainerMBean;
import weblogic.management.provider.ManagementService;
import weblogic.management.provider.RuntimeAccess;
import weblogic.management.security.RealmMBean;
import weblogic.management.security.ResourceIdManager;
import weblogic.management.security.authentication.AuthenticationProviderMBean;
import weblogic.management.security.authentication.AuthenticatorMBean;
import weblogic.management.security.authentication.IdentityAsserterMBean;
import weblogic.management.security.authentication.UserPasswordEditorMBean;
import weblogic.management.security.authentication.UserReaderMBean;
import weblogic.management.utils.InvalidParameterException;
import weblogic.management.utils.NotFoundException;
import weblogic.security.Salt;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.internal.SerializedSystemIni;
import weblogic.security.service.Auditor;
import weblogic.security.service.CredentialManager;
import weblogic.security.service.PrincipalAuthenticator;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityService;
import weblogic.security.service.SecurityServiceManager;
import weblogic.security.utils.KeyStoreInfo;
import weblogic.utils.encoders.BASE64Encoder;

/**
 * Default implementation of the security module.  The main responsibility of
 * this class is to impersonate the OSB system user identity on behalf of others.
 * For access to other functionality within the WLSecurity framework, use the
 * various facades available from this class (such as {@link AuthenticationService},
 * {@link AuthorizationService}, and {@link CredentialManagerService}.
 */
final class SecurityModuleImpl
    implements SecurityModule, InternalSecurityModule
{
  /**
   * Checks that the caller holds the kernel identity, then builds the config-dependent services on
   * the singleton that class loading already created. Because the method is synchronized on the
   * class, concurrent callers build in turn. The latch is released whatever happens during setup,
   * so waiting getters continue even if some services stayed null.
   */
  static synchronized SecurityModule initialize(
      AuthenticatedSubject kernelId, ConfigService cs,
      boolean isConfigManagementEnabled, boolean isRuntimeEnabled)
  {
    SecurityServiceManager.checkKernelIdentity(kernelId);
    _singleton.initializeConfigServices(cs, isConfigManagementEnabled,
        isRuntimeEnabled);
    return _singleton;
  }

  /**
   * Returns the same singleton as initialize but neither triggers nor waits for its config setup;
   * the latch-guarded getters do the waiting.
   */
  static synchronized SecurityModule getInstance(
      AuthenticatedSubject kernelId)
  {
    SecurityServiceManager.checkKernelIdentity(kernelId);
    return SecurityModuleImpl._singleton;
  }

  public String getRealmName()
  {
    return _realm;
  }

  public WLSSecurityConfigHelper getWLSSecurityConfigHelper()
  {
    return _wlsSecurityConfigHelper;
  }

  public AuthorizationHelper getAuthorizationHelper()
  {
    return _authorizationHelper;
  }

  /**
   * Blocks until initializeConfigServices has finished; the latch also makes its write to this
   * field visible to this thread. Null if the factory threw during setup.
   */
  public ServiceAccountManager getServiceAccountManager()
  {
    awaitInitialization();
    return _serviceAccountManager;
  }
  
  /**
   * Waits like getServiceAccountManager; null if the runtime manager factory threw.
   */
  public ServiceAccountRuntimeManager getServiceAccountRuntimeManager() 
  {
    awaitInitialization();
    return _serviceAccountRuntimeManager;
  }
  
  /**
   * Waits for setup; null if ServiceProviderManagerFactory.getInstance threw.
   */
  public ServiceProviderManager getServiceProviderManager()
  {
    awaitInitialization();
    return _serviceProviderManager;
  }
  
  /**
   * Waits for setup; null if either service provider factory call threw.
   */
  public ServiceProviderRuntimeManager getServiceProviderRuntimeManager() 
  {
    awaitInitialization();
    return _serviceProviderRuntimeManager;
  }

  /**
   * Waits for setup; null outside a server JVM, where initializeWssModule is never called.
   */
  public WssModule getWssModule()
  {
    awaitInitialization();
    return _wssModule;
  }

  public EncryptionService getEncryptionService()
  {
    return _es;
  }

  /**
   * Null outside a server JVM, where no runtime MBean access exists; otherwise every server
   * configured in the domain.
   */
  public ServerMBean[] getServerMBeans()
  {
    if (!_isServerJVM) return null;

    DomainMBean domain = ManagementService.getRuntimeAccess(_kernelId).getDomain();
    return domain.getServers();
  }

  /**
   * Looks up each name in the domain and skips names with no server, so {"a","b"} with only "a"
   * configured gives a one-element array. Null outside a server JVM or for a null set; an empty
   * set gives an empty array.
   */
  public ServerMBean[] getServerMBeans(Set<String> serverNames)
  {
    if (_isServerJVM && serverNames != null) {
      ArrayList<ServerMBean> mbeans = new ArrayList<ServerMBean>();
      DomainMBean domain = ManagementService.getRuntimeAccess(_kernelId).getDomain();
      for (String name : serverNames) {
        ServerMBean serverMBean = domain.lookupServer(name);
        if (serverMBean != null) {
          mbeans.add(serverMBean);
        }
      }
      return mbeans.toArray(new ServerMBean[0]);
    }

    return null;
  }

  public WebAppContainerMBean getWebAppContainerMBean()
  {
    if (!_isServerJVM) return null;
    return ManagementService.getRuntimeAccess(_kernelId).getDomain().getWebAppContainer();
  }

  /**
   * Resolves the realm name captured at construction against the live domain security
   * configuration on each call; null outside a server JVM.
   */
  public RealmMBean getRealmMBean()
  {
    if (!_isServerJVM) return null;

    RuntimeAccess ra = ManagementService.getRuntimeAccess(_kernelId);
    DomainMBean domain = ra.getDomain();
    SecurityConfigurationMBean scmb = domain.getSecurityConfiguration();
    return scmb.lookupRealm(_realm);
  }

  public AuthenticationService getAuthenticationService()
  {
    return _atnService;
  }

  public AuthorizationService getAuthorizationService()
  {
    return _atzService;
  }

  public CredentialManagerService getCredentialManagerService()
  {
    return _credService;
  }

  public RoleManagerService getRoleManagerService()
  {
    return _rm;
  }

  public AuditorService getAuditorService()
  {
    return _auditorService;
  }

  public SecurityContextService getSecurityContextService()
  {
    return _scs;
  }

  /**
   * Queries the server trust keystores on every call instead of caching them, then wraps each
   * entry.
   */
  public PKIKeystoreInfo[] getServerTrustKeyStores()
  {
    return PKIKeystoreInfoImpl.wrapWLSKSInfo(
        SecurityServiceManager.getServerTrustKeyStores(_kernelId));
  }

  public SSLHelper getSSLHelper()
  {
    return _sslHelper;
  }

  /**
   * Gathers the active token types of every identity asserter in the realm and drops those in
   * _excludedTokenTypes. It returns them in a TreeSet, so the result is sorted and has no
   * duplicates across providers. Example: asserters reporting [X509, AuthenticatedUser] and [X509]
   * yield {X509}. Outside a server JVM the set is empty, not null.
   */
  public Set<String> getActiveIdentityAssertionTokenTypes()
  {
    SortedSet<String> s = new TreeSet<String>();

    if (_isServerJVM) {
      List<IdentityAsserterMBean> providers = getIdentityAsserters();
      if (providers != null) {
        for (IdentityAsserterMBean p : providers) {
          String[] tokeTypes = p.getActiveTypes();
          if (tokeTypes != null) {
            for (String t : tokeTypes) {
              if (!_excludedTokenTypes.contains(t)) {
                s.add(t);
              }
            }
          }
        }
      }
    }

    return s;
  }

  /**
   * Keeps only the realm's authentication providers that are identity asserters, in realm order;
   * empty when there is no realm MBean or no providers.
   */
  public List<IdentityAsserterMBean> getIdentityAsserters()
  {
    List<IdentityAsserterMBean> asserters = new ArrayList<IdentityAsserterMBean>();

    RealmMBean realm = getRealmMBean();
    if (realm != null) {
      AuthenticationProviderMBean[] providers = realm.getAuthenticationProviders();
      if (providers != null) {
        for (AuthenticationProviderMBean p : providers) {
          if (p instanceof IdentityAsserterMBean) {
            asserters.add((IdentityAsserterMBean) p);
          }
        }
      }
    }

    return asserters;
  }

  /**
   * Runs the action as the alsb-system-user subject obtained at construction. Checks run in order:
   * outside a server JVM an IllegalStateException, then a null action, then a missing subject when
   * impersonation failed. The PrivilegedActionException from runAs is unwrapped so callers see the
   * action's own checked exception.
   */
  @SuppressWarnings("unchecked")
  public <T> T runAlsbPrivilegedAction(PrivilegedExceptionAction<T> action)
      throws Exception
  {
    ensureIsServerJVM();

    if (action == null) {
      throw new IllegalArgumentException("null action");
    } else if (_alsbSystem == null) {
      throw new RuntimeException("OSB system user authentication failed");
    }

    try {
      // runAs returns Object; this unchecked cast is not verified here, so a mismatched T only
      // fails where the caller uses the result.
      return (T) SecurityServiceManager.runAs(_kernelId, _alsbSystem, action);
    } catch (PrivilegedActionException e) {
      throw e.getException();
    }
  }

  /**
   * Arguments are checked before any impersonation. A NamingException passes through unchanged.
   * Any other exception, including the IllegalStateException raised outside a server JVM or a
   * missing system subject, is wrapped in a RuntimeException. The given context is not closed
   * here; the caller keeps it.
   */
  public Object jndiLookup(final Context context, final String jndiName)
      throws NamingException
  {
    if (isDebugEnabled()) {
      debug("jndiLookup: [jndi-name: " + jndiName + "]");
    }

    if (context == null) {
      throw new IllegalArgumentException("null context");
    } else if (jndiName == null) {
      throw new IllegalArgumentException("null jndi name");
    }

    try {
      PrivilegedExceptionAction<Object> action =
          new PrivilegedExceptionAction<Object>() {
            public Object run() throws NamingException {
              return (context != null) ? context.lookup(jndiName) : null;
            }
          };
      return runAlsbPrivilegedAction(action);
    } catch (NamingException e) {
      throw e;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The InitialContext is created on the caller's thread before impersonation. The lookup then
   * runs as the system subject, and the finally block closes that context even if the lookup
   * throws.
   */
  public Object jndiLookup(String jndiName) throws NamingException
  {
    Context ctx = new InitialContext();
    try {
      return jndiLookup(ctx, jndiName);
    } finally {
      close(ctx);
    }
  }

  /**
   * Binds as the system subject. A null ctx makes the action create a new InitialContext. Either
   * way the context is closed after the bind, so a caller-supplied context cannot be reused
   * afterwards. Per JNDI, bind fails with a NamingException when the name is already bound. Other
   * exceptions are translated as in jndiLookup.
   */
  public void jndiBind(
      final String jndiName, final Object obj, final Context ctx)
          throws NamingException
  {
    if (isDebugEnabled()) {
      debug("jndiBind: [jndi-name: " + jndiName + "]");
    }

    if (jndiName == null) {
      throw new IllegalArgumentException("null jndi name");
    }

    try {
      PrivilegedExceptionAction<Void> action =
          new PrivilegedExceptionAction<Void>() {
            public Void run() throws NamingException {
              Context aCtx = ctx;
              if (aCtx == null) {
                aCtx = new InitialContext();
              }
              try {
                aCtx.bind(jndiName, obj);
              } finally {
                close(aCtx);
              }
              return null;
            }
          };
      runAlsbPrivilegedAction(action);
    } catch (NamingException e) {
      throw e;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Same flow as jndiBind, but rebind replaces an existing binding instead of failing; the context
   * used is likewise closed afterwards.
   */
  public void jndiRebind(
      final String jndiName, final Object obj, final Context ctx)
          throws NamingException
  {
    if (isDebugEnabled()) {
      debug("jndiRebind: [jndi-name: " + jndiName + "]");
    }

    if (jndiName == null) {
      throw new IllegalArgumentException("null jndi name");
    }

    try {
      PrivilegedExceptionAction<Void> action =
          new PrivilegedExceptionAction<Void>() {
            public Void run() throws NamingException {
              Context aCtx = ctx;
              if (aCtx == null) {
                aCtx = new InitialContext();
              }
              try {
                aCtx.rebind(jndiName, obj);
              } finally {
                close(aCtx);
              }
              return null;
            }
          };
      runAlsbPrivilegedAction(action);
    } catch (NamingException e) {
      throw e;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Always creates its own InitialContext inside the privileged action, so the context is obtained
   * as the system subject; it is closed after the unbind.
   */
  public void jndiUnbind(final String jndiName) throws NamingException
  {
    if (isDebugEnabled()) {
      debug("jndiUnbind: [jndi-name: " + jndiName + "]");
    }

    if (jndiName == null) {
      throw new IllegalArgumentException("null jndi name");
    }

    try {
      PrivilegedExceptionAction<Void> action =
          new PrivilegedExceptionAction<Void>() {
            public Void run() throws NamingException {
              Context ctx = new InitialContext();
              try {
                ctx.unbind(jndiName);
              } finally {
                close(ctx);
              }
              return null;
            }
          };
      runAlsbPrivilegedAction(action);
    } catch (NamingException e) {
      throw e;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The null check comes before the debug line because that line reads the factory's class.
   * createConnection then runs inside the system-subject action.
   */
  public Connection createJmsConnection(final ConnectionFactory factory)
      throws JMSException
  {
    if (factory == null) {
      throw new IllegalArgumentException("null factory");
    }

    if (isDebugEnabled()) {
      debug("createJmsConnection: [factory: " +
          factory.getClass().getName() + "]");
    }

    try {
      PrivilegedExceptionAction<Connection> action =
          new PrivilegedExceptionAction<Connection>() {
            public Connection run() throws JMSException {
              return factory.createConnection();
            }
          };
      return runAlsbPrivilegedAction(action);
    } catch (JMSException e) {
      throw e;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Sends as the system subject; a JMSException passes through, and any other exception is wrapped
   * in a RuntimeException.
   */
  public void sendJmsMessage(
      final MessageProducer sender, final Message message) throws JMSException
  {
    try {
      PrivilegedExceptionAction<Void> action =
          new PrivilegedExceptionAction<Void>() {
            public Void run() throws JMSException {
              sender.send(message);
              return null;
            }
          };
      runAlsbPrivilegedAction(action);
    } catch (JMSException e) {
      throw e;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Only the WSS module is shut down; the facades and the singleton stay in place.
   */
  public void shutdown()
  {
    shutdownWssModule();
  }

  /**
   * Fetched once at class load; every runtime-access and security-manager call in this class
   * passes it.
   */
  private static final AuthenticatedSubject _kernelId =
        (AuthenticatedSubject) AccessController.doPrivileged(
            PrivilegedActions.getKernelIdentityAction());

  /**
   * Fixed at class initialization: true only if runtime access was already initialized, which is
   * what marks a running server JVM here.
   */
  private static final boolean _isServerJVM = ManagementService.isRuntimeAccessInitialized();

  /**
   * False outside a server JVM, so runtime access is never queried there.
   */
  private static final boolean _isAdminServer = ManagementService.isRuntimeAccessInitialized()
      ? ManagementService.getRuntimeAccess(_kernelId).isAdminServer() : false;

  /**
   * Principal impersonated by runAlsbPrivilegedAction and whose password the admin server resets
   * at startup.
   */
  private static final String _alsbSystemPrincipal = "alsb-system-user";

  /**
   * Always true, so every admin-server start resets the password when some provider reports the
   * user.
   */
  private static final boolean _resetAlsbSystemUserPasswordOnRestart = true;

  /**
   * Token types left out of getActiveIdentityAssertionTokenTypes; filled in the static block
   * before the singleton is built.
   */
  private static final Set<String> _excludedTokenTypes = new HashSet<String>();

  /**
   * Built during class initialization, so an exception escaping the constructor surfaces as
   * ExceptionInInitializerError.
   */
  private static final SecurityModuleImpl _singleton;

  /**
   * Count of one, released once by initializeConfigServices; awaiting it gives readers a
   * consistent view of the non-final fields below.
   */
  private final CountDownLatch _initializationLatch = new CountDownLatch(1);

  private final String _realm;
  private final EncryptionService _es;
  private final AuthenticationService _atnService;
  private final AuthorizationService _atzService;
  private final CredentialManagerService _credService;
  private final RoleManagerService _rm;
  private final AuditorService _auditorService;
  private final SecurityContextService _scs;
  private final WLSSecurityConfigHelper _wlsSecurityConfigHelper;
  private final AuthorizationHelper _authorizationHelper;
  private final AuthenticatedSubject _alsbSystem;
  private final SSLHelper _sslHelper;
  
  /**
   * Not final because initializeConfigServices sets them after construction; read them through the
   * awaiting getters.
   */
  private ServiceAccountManager _serviceAccountManager;
  private ServiceAccountRuntimeManager _serviceAccountRuntimeManager; 
  private ServiceProviderManager _serviceProviderManager;
  private ServiceProviderRuntimeManager _serviceProviderRuntimeManager;
  private WssModule _wssModule;

  static {
    _excludedTokenTypes.add("AuthenticatedUser");
    _excludedTokenTypes.add("CSI.PrincipalName");
    _excludedTokenTypes.add("CSI.ITTAnonymous");
    _excludedTokenTypes.add("CSI.X509CertChain");
    _excludedTokenTypes.add("CSI.DistinguishedName");
    _excludedTokenTypes.add("wsse:PasswordDigest");
    _excludedTokenTypes.add("SAML.Assertion64");
    _excludedTokenTypes.add("SAML.Assertion.DOM");

    // Must come after the set is filled. The static fields above are already initialized here
    // because static initializers run in textual order, and the constructor reads them.
    _singleton = new SecurityModuleImpl();
  }

  /**
   * Locals collect the results so that each final field is assigned exactly once at the end,
   * whether or not this is a server JVM.
   */
  private SecurityModuleImpl()
  {
    String realm = null;
    AuthenticationService atnService = null;
    AuthorizationService atzService = null;
    CredentialManagerService credService = null;
    RoleManagerService rm = null;
    AuditorService auditorService = null;
    SecurityContextService scs = null;
    WLSSecurityConfigHelper wlsSecurityConfigHelper = null;
    AuthorizationHelper authorizationHelper = null;
    AuthenticatedSubject alsbSystem = null;
    SSLHelper sslHelper = null;

    if (_isServerJVM) {
      // All services below come from the default realm; the same name is kept in _realm for
      // getRealmMBean.
      realm = SecurityServiceManager.getDefaultRealmName();

      PrincipalAuthenticator pa =
          SecurityServiceManager.getPrincipalAuthenticator(_kernelId, realm);
      CredentialManager cm = (CredentialManager)
          SecurityServiceManager.getSecurityService(
            _kernelId, realm, SecurityService.ServiceType.CREDENTIALMANAGER);

      atnService = new CachedWLSAuthenticationService(
          new WLSAuthenticationServiceImpl(pa), _kernelId);
      atzService = new WLSAuthorizationServiceImpl(
          SecurityServiceManager.getAuthorizationManager(_kernelId, realm), _kernelId);
      credService = WLSCredentialManagerServiceImpl.getInstance(cm);
      rm = new WLSRoleManagerService(
          SecurityServiceManager.getRoleManager(_kernelId, realm));
      Auditor auditor = (Auditor) SecurityServiceManager.getSecurityService(
          _kernelId, realm, SecurityService.ServiceType.AUDIT);
      // A realm without an audit service leaves _auditorService null, and the WSS module is then
      // initialized with null.
      auditorService = (auditor != null)
            ? new WLSAuditorService(auditor) : null;
      scs = new WLSSecurityContextService(_kernelId);
      wlsSecurityConfigHelper = new WLSSecurityConfigHelperImpl(this);
      authorizationHelper = new AuthorizationHelperImpl(this);
      sslHelper = new SSLHelperImpl(this);

      // Only the admin server edits user passwords, and it does so before the impersonation below.
      if (_isAdminServer) {
        RuntimeAccess ra = ManagementService.getRuntimeAccess(_kernelId);
        DomainMBean domain = ra.getDomain();
        SecurityConfigurationMBean scmb = domain.getSecurityConfiguration();
        RealmMBean realmMBean = scmb.lookupRealm(realm);
        AuthenticationProviderMBean[] providers = realmMBean.getAuthenticationProviders();

        if (SecurityModuleImpl._resetAlsbSystemUserPasswordOnRestart) {
          // The reset runs only if a user-reading provider confirms the user. A RuntimeException
          // from a provider that is neither OPTIONAL nor SUFFICIENT escapes the constructor.
          if (alsbSystemUserExists(providers)) {
            resetALSBSystemPassword(providers);
          }
        }
      }

      // authenticate the OSB system user, so we have a subject on hand.
      if (pa != null) {
        try {
          // impersonateIdentity takes only the name. A LoginException is only logged; _alsbSystem
          // then stays null and every runAlsbPrivilegedAction call fails.
          alsbSystem = pa.impersonateIdentity(_alsbSystemPrincipal);
        } catch (LoginException e) {
          if (isDebugEnabled()) {
            debug("Authentication failed for " + _alsbSystemPrincipal, e);
          }
        }
      }
    }

    _realm = realm;
    _atnService = atnService;
    _atzService = atzService;
    _credService = credService;
    _rm = rm;
    _auditorService = auditorService;
    _scs = scs;
    _wlsSecurityConfigHelper = wlsSecurityConfigHelper;
    _authorizationHelper = authorizationHelper;
    _sslHelper = sslHelper;
    _alsbSystem = alsbSystem;
    // Created in every JVM, unlike the WebLogic facades, and also installed statically in
    // PKICredentialUtils.
    _es = new EncryptionServiceImpl(SerializedSystemIni.getEncryptionService());
    PKICredentialUtils.setEncryptionService(_es);

    // In a clustered domain the admin server adds the standard internal queue policies, which
    // needs _authorizationHelper assigned above.
    if (_isServerJVM && _isAdminServer) {
      boolean isClusteredDomain = (null != PlatformFactory.get().getDomainConfiguration().getClusterName());

      if (isClusteredDomain) {
        UpgradeHook.addStandardInternalQueuePolicies(_authorizationHelper);
      }
    }

    // Runs last, in every JVM; registerResources logs its own errors instead of throwing.
    registerResources();
  }

  /**
   * Steps run in order: credential-mapper services, then the access-control manager, then the WSS
   * module on a server JVM. Most failures are logged by their step. The finally block releases the
   * latch even when an exception escapes, so waiting getters continue after this call.
   */
  private void initializeConfigServices(ConfigService cs,
      boolean isConfigManagementEnabled, boolean isRuntimeEnabled)
  {
    try {
      initializeCredentialMapperServices(cs, isConfigManagementEnabled,
          isRuntimeEnabled);

      try {
        // Loaded by name and called through reflection, so a missing class or method is logged as
        // a failure of this step only. getInstance is static, hence the null target, and its
        // result is not kept.
        Class clazz = Class.forName("com.bea.wli.sb.svcacl.AccessControlManagerFactory");
        Method m = clazz.getMethod("getInstance", new Class[]{
            ConfigService.class, AuthenticatedSubject.class, boolean.class, boolean.class});
        m.invoke(null, new Object[]{cs, _kernelId, _isAdminServer, isConfigManagementEnabled});
      } catch (Exception e) {
        SecurityLogger.componentInitializationFailed("AccessControlInitManager", e);
      }

      if (_isServerJVM) {
        initializeWssModule();
      }
    } finally {
      _initializationLatch.countDown();
    }
  }

  /**
   * Phase 1 builds the PKI and username/password adapters; phase 2 builds the managers that use
   * them. Exceptions in phase 1 are not caught here, so they skip the later steps of
   * initializeConfigServices. In each phase-2 pair, a failure in getInstance leaves both fields
   * null, and a failure in getRuntimeManager leaves only the runtime manager null.
   */
  private void initializeCredentialMapperServices(
      ConfigService cs, boolean isConfigManagementEnabled, boolean isRuntimeEnabled)
  {
    // Phase 1
    PKICredentialMapperAdapter pkiCMAdapter =
        PKICredentialMapperAdapterImpl.getInstance(
            (InternalSecurityModule) this, _kernelId, _es, _isAdminServer);
    UsernamePasswordCredentialMapperAdapter unpCMAdapter =
        UsernamePasswordCredentialMapperAdapterImpl.getInstance(
            (InternalSecurityModule) this, _isAdminServer);

    // Phase 2
    ServiceAccountManager sam = null;
    ServiceAccountRuntimeManager sarm = null;
    try {
      sam = ServiceAccountManagerFactory.getInstance(_kernelId,
          cs, _es, unpCMAdapter);
      sarm = ServiceAccountManagerFactory.getRuntimeManager(_kernelId, 
      		_atnService, _credService, _rm, _es, cs, sam,
          unpCMAdapter, _isServerJVM, _isAdminServer, isConfigManagementEnabled, isRuntimeEnabled);
    } catch (Exception e) {
      SecurityLogger.componentInitializationFailed("ServiceAccountManager", e);
    }
    _serviceAccountManager = sam;
    _serviceAccountRuntimeManager = sarm;

    ServiceProviderManager spm = null;
    ServiceProviderRuntimeManager sprm = null;
    try {
      // The provider manager checks credentials with the validator from the PKI adapter built in
      // phase 1.
      spm = ServiceProviderManagerFactory.getInstance(
          _kernelId, cs, pkiCMAdapter.getCredentialValidator(), _es);
      sprm = ServiceProviderManagerFactory.getRuntimeManager(_kernelId, _credService, 
      		cs, pkiCMAdapter, _isServerJVM, _isAdminServer, isConfigManagementEnabled, isRuntimeEnabled);
    } catch (Exception e) {
      SecurityLogger.componentInitializationFailed("ServiceProviderManager", e);
    }
    _serviceProviderManager = spm;
    _serviceProviderRuntimeManager = sprm;
  }

  /**
   * All registrations share one try block, so the first failure stops the remaining ones and is
   * logged.
   */
  private void registerResources()
  {
    try {
      ResourceIdManager.registerResourceType(_kernelId, new ConsoleResourceInfo());
      ResourceIdManager.registerResourceType(_kernelId, new ProjectResourceInfo());
      ResourceIdManager.registerResourceType(_kernelId, new ProjectResourceInfoV2());
      ResourceIdManager.registerResourceType(_kernelId, new ALSBProxyServiceResourceInfo());
      ResourceIdManager.registerResourceType(_kernelId, new ProxyServiceResourceInfo());
      ResourceIdManager.registerResourceType(_kernelId, new ProxyServiceProviderResourceInfo());
      ResourceIdManager.registerResourceType(_kernelId, new ProxyServiceProviderResourceInfoV2());
      ResourceIdManager.registerResourceType(_kernelId, new ServiceAccountResourceInfo());
      ResourceIdManager.registerResourceType(_kernelId, new ServiceAccountResourceInfoV2());
    } catch (Throwable t) {
      SecurityLogger.resourceIdManagerRegistrationError(t);
    }
  }

  /**
   * If getInstance succeeds but initialize throws, _wssModule keeps that instance and getWssModule
   * returns it; any Throwable is logged rather than thrown.
   */
  private void initializeWssModule()
  {
    try {
      _wssModule = WlsWssModule.getInstance();
      _wssModule.initialize(
          _atnService, _atzService, _auditorService, _scs);
    } catch (Throwable t) {
      SecurityLogger.componentInitializationFailed(WlsWssModule.class.getName(), t);
    }
  }

  /**
   * The field is cleared only after a successful shutdown, so after an error it stays set and a
   * later call tries again.
   */
  private void shutdownWssModule()
  {
    if (_wssModule != null) {
      try {
        _wssModule.shutdown();
        _wssModule = null;
      } catch (Throwable t) {
        debug("error while shutting down wss module: " + WlsWssModule.class.getName(), t);
      }
    }
  }

  private void ensureIsServerJVM()
  {
    if (!_isServerJVM) {
      // this should only be called within the WLS server, since in this case
      // we would not have the OSB system user to impersonate.
      throw new IllegalStateException(
          "unexpected error: this should only be called within a running WLS server");
    }
  }
  
  /**
   * On interrupt the thread's interrupt flag is restored before the RuntimeException is thrown, so
   * code further up can still see it.
   */
  private void awaitInitialization()
  {
    try {
      _initializationLatch.await();
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      throw new RuntimeException(e);
    }
  }

  /**
   * Accepts null. Close failures are only logged, so they never replace an exception already
   * leaving the caller's try block.
   */
  private static void close(Context c)
  {
    try {
      if (c != null) c.close();
    } catch (Exception e) {
      debug("unexpected error while closing jndi context", e);
    }
  }

  /**
   * Asks every provider that can read users and returns true at the first one that reports the
   * user. InvalidParameterException is logged and the scan goes on. A RuntimeException is ignored
   * for authenticators flagged OPTIONAL or SUFFICIENT and rethrown otherwise, including for
   * readers that are not authenticators. False means no provider confirmed the user.
   */
  @SuppressWarnings("unchecked")
  private boolean alsbSystemUserExists(AuthenticationProviderMBean[] providers)
  {
    if (providers == null) {
      throw new IllegalArgumentException();
    }

    for (AuthenticationProviderMBean p : providers) {
      if (p instanceof UserReaderMBean) {
        UserReaderMBean reader = (UserReaderMBean) p;

        try {
          if (reader.userExists(_alsbSystemPrincipal)) {
            if (isDebugEnabled()) {
              debug("OSB system user \"" + _alsbSystemPrincipal +
                    "\" exists in provider: " + reader.getName());
            }
            return true;
          }
        } catch (InvalidParameterException e) {
          if (isDebugEnabled()) {
            debug("unexpected exception", e); 
          }
        } catch (RuntimeException e) {
          if (p instanceof AuthenticatorMBean) {
            if (((AuthenticatorMBean) p).getControlFlag().equals("OPTIONAL") ||
                ((AuthenticatorMBean) p).getControlFlag().equals("SUFFICIENT")) {
              if (isDebugEnabled()) {
                debug("Ignoring exception in alsbSystemUserExists for " + _alsbSystemPrincipal +
                      " for " + ((AuthenticatorMBean) p).getControlFlag() +
                      " authenticator provider " + reader.getName() + ".", e);
              }
            } else {
              throw e;
            }
          } else {
            throw e;
          }
        }
      }
    }

    if (isDebugEnabled()) {
      debug("could not determine if OSB system user \"" + _alsbSystemPrincipal +
            "\" exists");
    }
    return false;
  }

  /**
   * Sets the same random password in every provider that can edit passwords, not only the one
   * holding the user. NotFoundException and InvalidParameterException are logged and the loop
   * continues. RuntimeException follows the OPTIONAL/SUFFICIENT rule of alsbSystemUserExists.
   */
  @SuppressWarnings("unchecked")
  private void resetALSBSystemPassword(
      AuthenticationProviderMBean[] providers)
  {
    if (providers == null) {
      throw new IllegalArgumentException();
    }

    if (isDebugEnabled()) {
      debug("attempting to reset password for user \"" + _alsbSystemPrincipal + "\"");
    }

    // random password for the OSB system user, encoded as base64
    byte[] salt = Salt.getRandomBytes(8);
    BASE64Encoder encoder = new BASE64Encoder();
    String password = encoder.encodeBuffer(salt);

    boolean reset = false;
    for (AuthenticationProviderMBean p : providers) {
      if (p instanceof UserPasswordEditorMBean) {
        UserPasswordEditorMBean mbean = (UserPasswordEditorMBean) p;

        try {
          mbean.resetUserPassword(_alsbSystemPrincipal, password);
          if (isDebugEnabled()) {
            debug("reset password for user \"" + _alsbSystemPrincipal +
                "\" in provider " + mbean.getName());
          }
          reset = true;
        } catch (NotFoundException e) {
          if (isDebugEnabled()) {
            debug("exception in resetUserPassword for " + _alsbSystemPrincipal, e);
          }
        } catch (InvalidParameterException e) {
          if (isDebugEnabled()) {
            debug("exception in resetUserPassword for " + _alsbSystemPrincipal, e);
          }
        } catch (RuntimeException e) {
          if (p instanceof AuthenticatorMBean) {
            if (((AuthenticatorMBean) p).getControlFlag().equals("OPTIONAL") ||
                ((AuthenticatorMBean) p).getControlFlag().equals("SUFFICIENT")) {
              if (isDebugEnabled()) {
                debug("Ignoring exception in resetUserPassword for " + _alsbSystemPrincipal +
                      " for " + ((AuthenticatorMBean) p).getControlFlag() +
                      " authenticator provider " + mbean.getName() + ".", e);
              }
            } else {
              throw e;
            }
          } else {
            throw e;
          }
        }
      }
    }
    // reset only drives this debug message; no provider succeeding is not reported to the caller.
    if (!reset) {
      if (isDebugEnabled()) {
        debug("could not reset password for user \"" + _alsbSystemPrincipal + "\"");
      }
    }
  }

  /**
   * We just want to keep the debug output of this module clean, so for debug messages
   * that come from this module, we should direct them through these convenience methods.
   */
  static boolean isDebugEnabled()
  {
    return SecurityModuleDebug.isDebugEnabled();
  }

  static void debug(String msg)
  {
    SecurityModuleDebug.debug(msg);
  }

  static void debug(String msg, Throwable t)
  {
    SecurityModuleDebug.debug(msg, t);
  }

  /**
   * Adapts WebLogic keystore info to PKIKeystoreInfo; with a null wrapped value every getter
   * returns null.
   */
  static class PKIKeystoreInfoImpl implements PKIKeystoreInfo
  {
    KeyStoreInfo _wlsKSInfo;

    PKIKeystoreInfoImpl(KeyStoreInfo wlsKSInfo)
    {
      _wlsKSInfo = wlsKSInfo;
    }

    public String getFileName()
    {
      if (_wlsKSInfo != null) {
        return _wlsKSInfo.getFileName();
      }
      return null;
    }

    public String getType()
    {
      if (_wlsKSInfo != null) {
        return _wlsKSInfo.getType();
      }
      return null;
    }

    public char[] getPassPhrase()
    {
      if (_wlsKSInfo != null) {
        // Returns the wrapped object's char array as given; no copy is made here.
        return _wlsKSInfo.getPassPhrase();
      }
      return null;
    }

    /**
     * Keeps element order and length. Null entries become wrappers whose getters return null, and
     * a null array gives null rather than an empty array.
     */
    static PKIKeystoreInfo[] wrapWLSKSInfo(KeyStoreInfo[] wlsKSInfos)
    {
      if (wlsKSInfos != null) {
        PKIKeystoreInfo[] ksList = new PKIKeystoreInfo[wlsKSInfos.length];
        int i=0;
        for (KeyStoreInfo wlsKSInfo : wlsKSInfos) {
          ksList[i++] = new PKIKeystoreInfoImpl(wlsKSInfo);
        }
        return ksList;
      }
      return null;
    }
  }
}
