/*
 * Provides the security module used when the service bus runs offline, as one process-wide
 * instance that callers reach only after a kernel identity check. Construction creates the
 * encryption service, hands it to the PKI credential utilities and registers resource types. A
 * later initialize call builds the service account and service provider managers, sets up access
 * control through reflection and starts an offline WSS module, then opens a latch that the manager
 * getters wait on. Most platform services, MBeans and privileged actions are absent here, and
 * their methods return null or empty results, or throw.
 */
package com.bea.wli.sb.security;

import com.bea.wli.config.ConfigService;
import com.bea.wli.sb.messages.SecurityLogger;
import com.bea.wli.sb.security.credentials.CredentialManagerService;
import com.bea.wli.sb.security.credentials.pki.PKICredentialMapperAdapter;
import com.bea.wli.sb.security.credentials.pki.PKICredentialMapperAdapterImpl;
import com.bea.wli.sb.security.credentials.pki.PKICredentialUtils;
import com.bea.wli.sb.security.credentials.unp.UsernamePasswordCredentialMapperAdapter;
import com.bea.wli.sb.security.credentials.unp.UsernamePasswordCredentialMapperAdapterImpl;
import com.bea.wli.sb.security.ssl.SSLHelper;
import com.bea.wli.sb.security.wss.WssModule;
import com.bea.wli.sb.security.wss.wls.OfflineWlsWssModule;
import com.bea.wli.security.resource.ConsoleResourceInfo;

import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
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

import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.WebAppContainerMBean;
import weblogic.management.security.RealmMBean;
import weblogic.management.security.ResourceIdManager;
import weblogic.management.security.authentication.AuthenticationProviderMBean;
import weblogic.management.security.authentication.IdentityAsserterMBean;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.internal.SerializedSystemIni;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityServiceManager;
import weblogic.security.utils.KeyStoreInfo;

/**
 * SB wrapper for offline security module
 * 
 * 
 * <p>TODO should share more with SecurityModuleImpl
 */
final class OfflineSecurityModuleImpl
  implements SecurityModule, InternalSecurityModule {
  /**
   * Kernel identity obtained once at class load; it is passed to the resource registration, the
   * manager factories, the access control setup and the keystore lookup, whatever subject a caller
   * presents.
   */
  private static final AuthenticatedSubject  _kernelId = (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
  /**
   * Created eagerly at class load, so the constructor's encryption setup and resource registration
   * happen before any initialize call.
   */
  private static final OfflineSecurityModuleImpl _singleton = new OfflineSecurityModuleImpl();

  // need to ensure config services are initialiazed before proceeding
  private final CountDownLatch _initializationLatch = new CountDownLatch(1);

	// TODO OfflineSecurity doesn't support realm concept yet. should be done as part of SecurityModule clean-up
	private final String _realm = null; 

	/**
	 * These platform services are fixed at null for the life of the object and are passed on as
	 * null to the factories and the WSS module.
	 */
	private final SSLHelper _sslHelper = null;
  private final AuthenticationService _atnService = null;
  private final AuthorizationService _atzService = null;
  private final CredentialManagerService _credService = null;
  private final RoleManagerService _rm = null;
  private final AuditorService _auditorService = null;
	/**
	 * Only service created by the constructor; every other final service field here is null.
	 */
	private final EncryptionService _es;
  private final SecurityContextService _scs = null;
  /**
   * The four manager fields are set by initializeCredentialMapperServices and stay null if their
   * factory call failed.
   */
  private ServiceAccountManager _serviceAccountManager;
  private ServiceAccountRuntimeManager _serviceAccountRuntimeManager;
  private ServiceProviderManager _serviceProviderManager;
  private ServiceProviderRuntimeManager _serviceProviderRuntimeManager;
  private final WLSSecurityConfigHelper _wlsSecurityConfigHelper = null;
  private final AuthorizationHelper _authorizationHelper = null;
  /**
   * Set by initializeWssModule and cleared after a successful shutdown; it stays internal, because
   * getWssModule returns null.
   */
  private WssModule _wssModule;


  /**
   * Checks the caller's kernel identity before touching the singleton. Because it is synchronized
   * on the class, concurrent starts run their setup one after another, and each call runs the
   * whole setup again and replaces the managers.
   */
  static synchronized SecurityModule initialize(
    AuthenticatedSubject kernelId, ConfigService cs,
    boolean isConfigManagementEnabled,
    boolean isRuntimeEnabled
  ) {
    SecurityServiceManager.checkKernelIdentity(kernelId);
    _singleton.initializeConfigServices(cs, isConfigManagementEnabled, isRuntimeEnabled
    );
    return _singleton;
  }

  /**
   * Returns the same instance as initialize whether or not initialize has run; the managers are
   * reachable only through getters that wait on the latch.
   */
  static synchronized SecurityModule getInstance(
    AuthenticatedSubject kernelId
  ) {
    SecurityServiceManager.checkKernelIdentity(kernelId);
    return _singleton;
  }
  
  public String getRealmName() {
  	return _realm;
  }

  public WLSSecurityConfigHelper getWLSSecurityConfigHelper() {
    return _wlsSecurityConfigHelper;
  }
  
  public AuthorizationHelper getAuthorizationHelper() {
    return _authorizationHelper;
  }

  /**
   * Blocks until initializeConfigServices has finished, and may still return null if the factory
   * failed.
   */
  public ServiceAccountManager getServiceAccountManager() {
    awaitInitialization();
    return _serviceAccountManager;
  }

  public ServiceAccountRuntimeManager getServiceAccountRuntimeManager() {
    awaitInitialization();
    return _serviceAccountRuntimeManager;
  }

  public ServiceProviderManager getServiceProviderManager() {
    awaitInitialization();
    return _serviceProviderManager;
  }

  public ServiceProviderRuntimeManager getServiceProviderRuntimeManager() {
    awaitInitialization();
    return _serviceProviderRuntimeManager;
  }

  public WssModule getWssModule() {
  	// not exposed in offline mode
    return null;
  }

  public EncryptionService getEncryptionService() {
    return _es;
  }

	public ServerMBean[] getServerMBeans() {
  	// WLS APIs are not available in offline mode
  	return null;
  }

	public ServerMBean[] getServerMBeans(Set<String> serverNames) {
  	// WLS APIs are not available in offline mode
  	return null;
  }

	public WebAppContainerMBean getWebAppContainerMBean() {
  	// WLS APIs are not available in offline mode
  	return null;
  }

	public RealmMBean getRealmMBean() {
  	// WLS APIs are not available in offline mode
  	return null;
  }

	public AuthenticationService getAuthenticationService() {
		return _atnService;
	}

  public AuthorizationService getAuthorizationService() {
  	return _atzService;
  }

	public CredentialManagerService getCredentialManagerService() {
  	return _credService;
  }

	public RoleManagerService getRoleManagerService() {
  	return _rm;
  }

	public AuditorService getAuditorService() {
  	return _auditorService;
  }

	public SecurityContextService getSecurityContextService() {
		return _scs;
	}

	/**
	 * Trust keystores are read from the platform with the kernel identity and wrapped one for one;
	 * a null array from the platform gives null.
	 */
	public PKIKeystoreInfo[] getServerTrustKeyStores() {
		return PKIKeystoreInfoImpl.wrapWLSKSInfo(SecurityServiceManager.getServerTrustKeyStores(_kernelId));
	}

  public SSLHelper getSSLHelper() {
    return _sslHelper;
  }

	public Set<String> getActiveIdentityAssertionTokenTypes() {
  	// no provider  installed in offline mode -> nothing to return
  	return new TreeSet<String>();
  }

  /**
   * Filters the realm's authentication providers down to identity asserters; because getRealmMBean
   * returns null in this module, the result is an empty, modifiable list.
   */
  public List<IdentityAsserterMBean> getIdentityAsserters() {
		List<IdentityAsserterMBean> asserters = new ArrayList<IdentityAsserterMBean>();
		RealmMBean realm = this.getRealmMBean();
		if (realm != null) {
        AuthenticationProviderMBean[] providers = realm.getAuthenticationProviders();
        if (providers != null) {
            for (AuthenticationProviderMBean p : providers) {
                if (p instanceof IdentityAsserterMBean) {
                    asserters.add((IdentityAsserterMBean)p);
                }
            }
        }
    }
    return asserters;
  }

  /**
   * Always throws UnsupportedOperationException. The JNDI and JMS helpers below send their work
   * through here, so their generic catch rewraps it in a RuntimeException.
   */
  public <T> T runAlsbPrivilegedAction(final PrivilegedExceptionAction<T> action) throws Exception {
    throw new UnsupportedOperationException("Not supported in offline mode.");
  }

  public Object jndiLookup(
    final Context ctx, final String jndiName
  ) throws NamingException {
    if(isDebugEnabled()) debug("jndiLookup: [jndi-name: "+jndiName+"]");
    // Arguments are checked after the debug line, so a null name is logged as null before the
    // exception is thrown.
    if(ctx == null) throw new IllegalArgumentException("null context");
    if(jndiName == null) throw new IllegalArgumentException("null jndi name");
    try {
      // Wraps the lookup in an action handed to runAlsbPrivilegedAction; a NamingException passes
      // through the catch unchanged, and any other exception becomes a RuntimeException.
      PrivilegedExceptionAction<Object> action = new PrivilegedExceptionAction<Object>() {
        public Object run() throws NamingException {
          return ctx != null ? ctx.lookup(jndiName) : null;
        }
      };

      return runAlsbPrivilegedAction(action);
    } catch(NamingException e) {
      throw e;
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Object jndiLookup(
    String jndiName
  ) throws NamingException {
    // Creates a default InitialContext and closes it in finally, whether the lookup returns or
    // throws.
    Context ctx = new InitialContext();
    try {
      return jndiLookup(ctx, jndiName);
    } finally {
      close(ctx);
    }
  }

  public void jndiBind(
    final String jndiName, final Object obj, final Context ctx
  ) throws NamingException {
    if(isDebugEnabled()) debug("jndiBind: [jndi-name: "+jndiName+"]");
    if(jndiName == null) throw new IllegalArgumentException("null jndi name");
    try {
      PrivilegedExceptionAction<Void> action = new PrivilegedExceptionAction<Void>() {
        public Void run() throws NamingException {
          // A null context means a fresh InitialContext is created; the finally block closes
          // whichever context was used, including one the caller supplied.
          Context aCtx = ctx;
          if(aCtx == null) {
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
    } catch(NamingException e) {
      throw e;
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void jndiRebind(
    final String jndiName, final Object obj, final Context ctx
  ) throws NamingException {
    if(isDebugEnabled()) debug("jndiRebind: [jndi-name: "+jndiName+"]");
    if(jndiName == null) throw new IllegalArgumentException("null jndi name");
    try {
      PrivilegedExceptionAction<Void> action = new PrivilegedExceptionAction<Void>() {
        public Void run() throws NamingException {
          // Same context handling as jndiBind: a context is created when none is given and closed
          // after the rebind.
          Context aCtx = ctx;
          if(aCtx == null) {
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
    } catch(NamingException e) {
      throw e;
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void jndiUnbind(
    final String jndiName
  ) throws NamingException {
    if(isDebugEnabled()) debug("jndiUnbind: [jndi-name: "+jndiName+"]");
    if(jndiName == null) throw new IllegalArgumentException("null jndi name");
    try {
      PrivilegedExceptionAction<Void> action = new PrivilegedExceptionAction<Void>() {
        public Void run() throws NamingException {
          // Always uses a fresh default context, which is closed after the unbind.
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
    } catch(NamingException e) {
      throw e;
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Connection createJmsConnection(
    final ConnectionFactory factory
  ) throws JMSException {
    // The null check comes before the debug line here because the debug message reads the
    // factory's class name.
    if(factory == null) {
      throw new IllegalArgumentException("null factory");
    }
    if(isDebugEnabled()) debug("createJmsConnection: [factory: "+factory.getClass().getName()+"]");
    try {
      PrivilegedExceptionAction<Connection> action = new PrivilegedExceptionAction<Connection>() {
        public Connection run() throws JMSException {
          return factory.createConnection();
        }
      };
      return runAlsbPrivilegedAction(action);
    } catch(JMSException e) {
      throw e;
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

	/**
	 * Unlike the other helpers, this one has no null checks, so a null sender would fail only
	 * inside the action.
	 */
	public void sendJmsMessage(final MessageProducer sender, final Message message) throws JMSException {
    try {
      PrivilegedExceptionAction<Void> action = new PrivilegedExceptionAction<Void>() {
        public Void run() throws JMSException {
          sender.send(message);
          return null;
        }
      };
      runAlsbPrivilegedAction(action);
    } catch(JMSException e) {
      throw e;
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Only the WSS module is shut down; the managers and the latch are left as they are.
   */
  public void shutdown() {
  	shutdownWssModule();
  }


  /**
   * Adapts a platform KeyStoreInfo to PKIKeystoreInfo; a null wrapped entry makes every getter
   * return null instead of throwing.
   */
  static class PKIKeystoreInfoImpl implements PKIKeystoreInfo {
  	KeyStoreInfo _wlsKSInfo;
  	PKIKeystoreInfoImpl(KeyStoreInfo wlsKSInfo) {
  		_wlsKSInfo = wlsKSInfo;
  	}
	
  	public String getFileName() {
  		if (_wlsKSInfo != null) {
  			return _wlsKSInfo.getFileName();
  		}
  		return null;
  	}
		public String getType() {
  		if (_wlsKSInfo != null) {
  			return _wlsKSInfo.getType();
  		}
  		return null;
		}
		public char[] getPassPhrase() {
  		if (_wlsKSInfo != null) {
  			return _wlsKSInfo.getPassPhrase();
  		}
  		return null;
		}
  	/**
  	 * Keeps order and length, so two infos give a two-element array with matching indexes; null
  	 * entries in the input are wrapped, not skipped.
  	 */
  	static PKIKeystoreInfo[] wrapWLSKSInfo(KeyStoreInfo[] wlsKSInfos) {
  		if (wlsKSInfos != null) {
  			PKIKeystoreInfo[] ksList = new PKIKeystoreInfo[wlsKSInfos.length];
  			int i = 0;
  			for(KeyStoreInfo wlsKSInfo : wlsKSInfos) {
  				ksList[i++] = new PKIKeystoreInfoImpl(wlsKSInfo);
  			}
  			return ksList;
  		}
  		return null;
  	}
  }


  //
  // private
  //
  private OfflineSecurityModuleImpl() {
    // The encryption service comes from the platform's serialized system settings and is set on
    // PKICredentialUtils before resource registration, so PKI code uses the same instance this
    // module returns.
    _es = new EncryptionServiceImpl(SerializedSystemIni.getEncryptionService());
    PKICredentialUtils.setEncryptionService(_es);

    // Registration failures, errors included, are logged and swallowed so the singleton is still
    // created.
    registerResources();
  }

  private void initializeConfigServices(
    ConfigService cs, boolean isConfigManagementEnabled, boolean isRuntimeEnabled
  ) {
    try {
      // The whole sequence sits in try/finally, so the latch opens even if a step throws an
      // unchecked exception.
      initializeCredentialMapperServices(cs, isConfigManagementEnabled, isRuntimeEnabled);

      // use reflection to setup access control
      try {
        // Loaded by name, so this class has no compile-time link to the access control package; a
        // missing class or a failing call is logged and setup goes on to the WSS module.
        Class clazz = Class.forName("com.bea.wli.sb.svcacl.AccessControlManagerFactory");
        Method m = clazz.getMethod(
          "getInstance", 
          ConfigService.class, 
          AuthenticatedSubject.class,
          boolean.class,
          boolean.class
        );
        // The static getInstance receives the config service, the kernel identity, false for
        // online mode and the config management flag; its return value is discarded.
        m.invoke(
          null, 
          cs, 
          _kernelId, 
          false, // offline
          isConfigManagementEnabled);
      } catch(Exception e) {
        SecurityLogger.componentInitializationFailed("AccessControlInitManager", e);
      }

      // offline wss module 
      initializeWssModule();
    } finally {
      _initializationLatch.countDown();
    }
  }

  private void initializeCredentialMapperServices(
    ConfigService cs, boolean isConfigManagementEnabled, boolean isRuntimeEnabled
  ) {
    // Both adapters are created first because the factories below need them: the username/password
    // adapter for service accounts and the PKI adapter for service providers.
    PKICredentialMapperAdapter pkiCMAdapter = PKICredentialMapperAdapterImpl.getInstance(this, _kernelId, _es, false);
    UsernamePasswordCredentialMapperAdapter  unpCMAdapter = UsernamePasswordCredentialMapperAdapterImpl.getInstance(this, false);

    ServiceAccountManager sam = null;
    ServiceAccountRuntimeManager sarm = null;
    // Each manager pair is built in its own try block, so a failure in service accounts still lets
    // service providers be created. If the first factory succeeds and the second fails, only the
    // runtime field is null.
    try {
      sam = ServiceAccountManagerFactory.getInstance(_kernelId, cs, _es, unpCMAdapter);
      // The runtime manager receives the null authentication, credential and role services along
      // with the manager just built.
      sarm = ServiceAccountManagerFactory.getRuntimeManager(
        _kernelId, _atnService, _credService, _rm, _es, cs, sam, unpCMAdapter, false, false, isConfigManagementEnabled, isRuntimeEnabled
      );
    } catch(Exception e) {
      SecurityLogger.componentInitializationFailed("ServiceAccountManager", e);
    }
    _serviceAccountManager = sam;
    _serviceAccountRuntimeManager = sarm;

    ServiceProviderManager spm = null;
    ServiceProviderRuntimeManager sprm = null;
    try {
      spm = ServiceProviderManagerFactory.getInstance(_kernelId, cs, pkiCMAdapter.getCredentialValidator(), _es);
      sprm = ServiceProviderManagerFactory.getRuntimeManager(
        _kernelId, _credService, cs, pkiCMAdapter, false, false, isConfigManagementEnabled, isRuntimeEnabled
      );
    } catch(Exception e) {
      SecurityLogger.componentInitializationFailed("ServiceProviderManager", e);
    }
    _serviceProviderManager = spm;
    _serviceProviderRuntimeManager = sprm;
  }

  private void registerResources() {
    try {
      // Each resource type is registered under the kernel identity; because all share one catch, a
      // failure stops the remaining registrations.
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

  private void initializeWssModule() {
    try {
      _wssModule = OfflineWlsWssModule.getInstance(); 
      // Initialized with the null authentication, authorization, auditor and security context
      // services. Any throwable is logged, and _wssModule stays assigned if only initialize
      // failed.
      _wssModule.initialize(_atnService, _atzService, _auditorService, _scs);
    } catch(Throwable t) {
      SecurityLogger.componentInitializationFailed(OfflineWlsWssModule.class.getName(), t);
    }
  }
  
  private void shutdownWssModule() {
    // The field is cleared only after a successful shutdown, so a failed shutdown leaves it set
    // and a later call tries again.
    if (_wssModule != null) {
      try {
        _wssModule.shutdown();
        _wssModule = null;
      } catch(Throwable t) {
        debug("error while shutting down wss module: "+OfflineWlsWssModule.class.getName(), t);
      }
    }
  }

  private void awaitInitialization() {
    try {
      // Waits with no timeout; an interrupt restores the thread's interrupt flag and surfaces as
      // an unchecked exception, so getters never return before setup has finished.
      _initializationLatch.await();
    } catch(InterruptedException e) {
      Thread.currentThread().interrupt();
      throw new RuntimeException(e);
    }
  }

  private static void close(Context c) {
    try {
      // Close errors are only logged, so they never replace the result or exception of the JNDI
      // operation in progress.
      if(c != null) c.close();
    } catch(Exception e) {
      debug("unexpected error while closing jndi context", e);
    }
  }


  /**
   * These helpers delegate to SecurityModuleDebug; callers check isDebugEnabled first so that
   * debug messages are built only when debugging is on.
   */
  static boolean isDebugEnabled() {
		return SecurityModuleDebug.isDebugEnabled();
	}

	static void debug(String msg) {
		SecurityModuleDebug.debug(msg);
	}
	
	static void debug(String msg, Throwable t) {
		SecurityModuleDebug.debug(msg, t);
	}
}
