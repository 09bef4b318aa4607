/*
 * Single entry point for looking up service-provider key pairs and keystore certificates.
 * createInstance builds the one instance, whose constructor registers the lifecycle listener with
 * the config service, plus the upgrader on an admin server with config management. After that,
 * getKeyPairCredential finds the provider's runtime in the shared cache and asks it for the
 * credential, while certificate and alias queries go straight to the PKI adapter. getInstance
 * fails until createInstance has succeeded.
 */
package com.bea.wli.sb.svcprov;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.management.configuration.ProxyServiceProvider;
import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.security.ProviderNotFoundException;
import com.bea.wli.sb.security.ServiceProviderRuntimeManager;
import com.bea.wli.sb.security.credentials.CredentialManagerService;
import com.bea.wli.sb.security.credentials.pki.CredentialManagerContextHandler;
import com.bea.wli.sb.security.credentials.pki.PKICredentialMapperAdapter;

import java.security.cert.Certificate;
import java.util.List;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.security.KeyPairCredential;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.ContextHandler;
import weblogic.security.service.SecurityServiceManager;
import weblogic.security.spi.Resource;

final  public class ServiceProviderRuntimeManagerImpl implements ServiceProviderRuntimeManager {
    private static final DebugLogger _debug = ALSBDebug.getServiceProviderManagerDebug();
    /**
     * Set only by createInstance; reads and writes hold the class lock through the synchronized
     * static methods.
     */
    private static ServiceProviderRuntimeManagerImpl _singleton;
    private final AuthenticatedSubject _kernelId;
    /**
     * With no credential manager, _getKeyPairCredential returns null instead of calling out.
     */
    private final CredentialManagerService _credMgr; // may be null
    private final PKICredentialMapperAdapter _adapter;

    private ServiceProviderRuntimeManagerImpl(AuthenticatedSubject kernelId,
                                              CredentialManagerService credMgr,
                                              ConfigService cs,
                                              PKICredentialMapperAdapter adapter,
                                              boolean isServerJVM,
                                              boolean isAdminServer,
                                              boolean isConfigManagementEnabled,
                                              boolean isRuntimeEnabled) {
        // Rejects a non-kernel identity before anything is stored or registered.
        SecurityServiceManager.checkKernelIdentity(kernelId);
        if (isDebugEnabled()) {
            debug("Constructing " + ServiceProviderRuntimeManagerImpl.class.getName());
            debug("isServerJVM: " + isServerJVM);
            debug("isAdminServer: " + isAdminServer);
            debug("isConfigManagementEnabled: " + isConfigManagementEnabled);
            debug("isRuntimeEnabled: " + isRuntimeEnabled);
        }
        _kernelId = kernelId;
        _credMgr = credMgr;
        _adapter = adapter;
        // isServerJVM and isRuntimeEnabled are only logged. The upgrader needs both an admin
        // server and config management, while the lifecycle listener below is registered
        // unconditionally.
        if (isAdminServer && isConfigManagementEnabled) {
            cs.registerConfigUpgrader(new ServiceProviderUpgrader(_adapter, isAdminServer));
            debug("registered ServiceProviderUpgrader with ConfigService");
        }
        cs.registerResourceLifecycleListener(ServiceProviderResourceLifecycleListener.getInstance());
        debug("registered ServiceProvider ResourceLifecycleListener");
    }

    public static synchronized ServiceProviderRuntimeManager
        createInstance(final AuthenticatedSubject kernelId,
                       CredentialManagerService credMgr,
                       ConfigService cs,
                       PKICredentialMapperAdapter adapter,
                       boolean isServerJVM,
                       boolean isAdminServer,
                       boolean isConfigManagementEnabled,
                       boolean isRuntimeEnabled) throws Exception {
        // A second call fails rather than replacing the instance whose listener is already
        // registered.
        if (_singleton != null) {
            throw new IllegalStateException("internal error: the service key provider runtime " +
                "manager was already initialized");
        }
        try {
            _singleton = new ServiceProviderRuntimeManagerImpl(kernelId, credMgr, cs, adapter,
                isServerJVM, isAdminServer, isConfigManagementEnabled, isRuntimeEnabled);
            return _singleton;
        } catch (Exception e) {
            _singleton = null;
            throw e;
        }
    }

    public static synchronized ServiceProviderRuntimeManagerImpl getInstance() {
        if (_singleton == null) {
            throw new IllegalStateException("internal error: the service key provider " +
                "runtime manager has not been initialized or has already shutdown");
        }
        return _singleton;
    }

    PKICredentialMapperAdapter getAdapter() {
        return _adapter;
    }

    /**
     * A CredentialNotFoundException, including the one for an unknown provider, yields false
     * rather than an exception. A null credential from the runtime also yields false.
     */
    public boolean hasKeyPairCredential(Ref ref,
                                        ProxyServiceProvider.CredentialPurpose purpose)
        throws NotFoundException {
        KeyPairCredential kp = null;
        try {
            kp = getKeyPairCredential(ref, purpose);
        } catch (CredentialNotFoundException e) {
            // ignore
        }
        return (kp != null);
    }

    public KeyPairCredential getKeyPairCredential(Ref ref,
                                                  ProxyServiceProvider.CredentialPurpose purpose)
       throws CredentialNotFoundException {
        // Invalid refs are rejected before the cache lookup, and a provider with no cached runtime
        // becomes a CredentialNotFoundException naming the ref.
        Utils.validateServiceProviderRef(ref);
        ServiceProviderRuntime runtime = getRuntime(ref);
        if (runtime == null) {
            throw new CredentialNotFoundException("there is no service key provider named " +
                ref.getFullName());
        }
        return runtime.getKeyPairCredential(purpose);
    }

    /**
     * ProviderNotFoundException is rethrown unchecked, because this method declares only
     * NotFoundException.
     */
    public Certificate getCertificate(String alias) throws NotFoundException {
        try {
            return _adapter.getCertificate(alias);
        } catch (ProviderNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Delegates to the adapter. Unlike getCertificate, a missing provider surfaces here as the
     * checked ProviderNotFoundException.
     */
    public List<String> listAllKeypairEntryAliases()
        throws ProviderNotFoundException {
        return _adapter.listAllKeypairEntryAliases();
    }

    private static ServiceProviderRuntime getRuntime(Ref ref)
    {
        ServiceProviderRuntimeCache cache = ServiceProviderRuntimeCache.getInstance();
        return cache.get(ref);
    }

    /**
     * Fetches the key pair for the resource and initiator from the credential manager as the
     * kernel identity. A non-null credAction is passed in a CredentialManagerContextHandler;
     * otherwise no handler is passed. A null initiator gives IllegalArgumentException, and with no
     * credential manager the result is null.
     */
    KeyPairCredential _getKeyPairCredential(Resource res, String initiator, String credAction)
    {
        Utils.validateServiceProviderResource(res);
        if (initiator == null) {
            throw new IllegalArgumentException();
        }
        KeyPairCredential kp = null;
        ContextHandler ctxHandler = null;
        if (credAction != null) {
            ctxHandler = new CredentialManagerContextHandler(credAction);
        }
        if (_credMgr != null) {
            kp = _credMgr.getKeyPair(_kernelId, initiator, res, ctxHandler);
        }
        return kp;
    }

    /**
     * Static helpers that write to the service-provider manager debug logger.
     */
    static boolean isDebugEnabled() {
        return _debug.isDebugEnabled();
    }

    static void debug(String msg) {
        _debug.debug(msg);
    }

    static void debug(String msg, Throwable t) {
        _debug.debug(msg, t);
    }
}
