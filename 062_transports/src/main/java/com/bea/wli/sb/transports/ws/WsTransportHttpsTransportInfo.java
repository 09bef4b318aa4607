/*
 * Supplies the HTTPS settings for web-service connections by wrapping an existing transport info.
 * Key managers combine the SSL key from the service key provider with any key managers of the
 * wrapped info. Trust managers come from the server trust manager of the security module obtained
 * with the kernel identity. Proxy address and credentials come from the runtime of the configured
 * proxy server. Each of these is resolved on first call and cached in a transient field, so a
 * deserialized copy resolves them again. The proxy setters do nothing, so the proxy can come only
 * from the proxy server ref.
 */
package com.bea.wli.sb.transports.ws;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.management.configuration.ProxyServiceProvider;
import com.bea.wli.sb.resources.proxyserver.ProxyServerManager;
import com.bea.wli.sb.resources.proxyserver.ProxyServerRuntime;
import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.security.SecurityModule;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.security.platform.SecurityServiceFactory;
import com.bea.wli.sb.security.ssl.SSLHelper;
import com.bea.wli.sb.transports.TransportException;

import java.io.Serializable;
import java.net.Proxy;
import java.security.AccessController;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManager;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.wsee.connection.transport.TransportInfo;
import weblogic.wsee.connection.transport.https.HttpsTransportInfo;

final class WsTransportHttpsTransportInfo extends HttpsTransportInfo implements Serializable {
    static final long serialVersionUID = 1L;

    /**
     * The kernel identity is obtained once per class load and is used to get the security module
     * for key and trust manager lookups.
     */
    private static final AuthenticatedSubject _kernelID = 
        (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
    private static final DebugLogger _debug = ALSBDebug.getTransportDebugLogger();

    private final TransportInfo _delegate;
    private final Ref _skp;
    private final Ref _proxyServer;
    private transient KeyManager[] _keyManagers;
    private transient TrustManager[] _trustManagers;
    private transient ProxyServerRuntime _ps;

    WsTransportHttpsTransportInfo(final TransportInfo delegate,
                                  final Ref skp,
                                  byte[] username, byte[] password,
                                  final Ref proxyServer) {
        // Empty arrays and no hostname verifier go to the superclass, and the overriding getters
        // below compute the values instead.
        super(new KeyManager[0], new TrustManager[0], null);
        _delegate = delegate;
        // The password is set only together with a username, so with a null username neither is
        // set.
        if (username != null) {
            this.setUsername(username);
            this.setPassword(password);
        }
        // Connections for this info are opened through WsTransportSSLAdapter.
        this.setSSLAdapter(new WsTransportSSLAdapter());
        _skp = skp;
        _proxyServer = proxyServer;
    }

    /**
     * Synchronized so that concurrent callers share one computed array. An empty result is cached
     * too, because only null triggers a recompute.
     */
    synchronized public KeyManager[] getKeyManagers() {
        if (_keyManagers == null) {
            _keyManagers = _getKeyManagers();
        }
        return _keyManagers;
    }

    synchronized public TrustManager[] getTrustManagers() {
        if (_trustManagers == null) {
            _trustManagers = _getTrustManagers();
        }
        return _trustManagers;
    }

    @Override
    public HostnameVerifier getHostnameVerifier() {
        return HttpsTransportInfo.DEFAULT_TRANSPORTINFO.getHostnameVerifier();
    }

    /**
     * The service key provider's key manager, if found, comes before any from the wrapped info.
     * For example, one key from the provider plus two from the delegate gives an array of three,
     * with the provider's key first.
     */
    private KeyManager[] _getKeyManagers() {
        final List<KeyManager> kms = new ArrayList<KeyManager>();
        // lookup our KeyManager
        if (_skp != null) {
            SecurityModule sm =
                SecurityServiceFactory.getSecurityService(PlatformFactory.get()).
                    getSecurityService(_kernelID);
            if (sm != null) {
                try {
                    // obtain KM
                    SSLHelper sslHelper = sm.getSSLHelper();
                    KeyManager km = sslHelper.
                        getServiceKeyProviderKeyManager(_skp,
                                                        ProxyServiceProvider.CredentialPurpose.SSL);
                    // add KM
                    if (km != null) {
                        kms.add(km);
                    }
                } catch (CredentialNotFoundException e) {
                    // A missing key pair is only logged at debug level, and the delegate's key
                    // managers are still added below.
                    _debug.debug("cannot find an ssl key-pair for ws transport", e);
                }
            }
        }

        // add any KM from the delegate
        if (_delegate instanceof HttpsTransportInfo) {
            // Only an HTTPS delegate carries key managers, so any other transport info contributes
            // none.
            KeyManager[] tmp = ((HttpsTransportInfo) _delegate).getKeyManagers();
            if (tmp != null) {
                kms.addAll(Arrays.asList(tmp));
            }
        }
        
        return kms.toArray(new KeyManager[kms.size()]);
    }

    private TrustManager[] _getTrustManagers() {
        SecurityModule sm =
            SecurityServiceFactory.getSecurityService(PlatformFactory.get()).
                getSecurityService(_kernelID);
        X509TrustManager tm = sm.getSSLHelper().getServerTrustManager();
        // Returns an empty array rather than null when the security module has no server trust
        // manager.
        return (tm != null) ? new TrustManager[]{tm} : new TrustManager[0];
    }

    public Proxy getProxy() {
        ProxyServerRuntime ps = getProxyRuntime();
        return (ps != null) ? ps.getProxy() : null;
    }

    public byte[] getProxyUsername() {
        ProxyServerRuntime ps = getProxyRuntime();
        if (ps != null) {
            UsernamePassword unp = ps.getUsernamePassword();
            if (unp != null) {
                try {
                    // A TransportException from the byte conversion is rethrown unchecked, because
                    // this getter declares no checked exceptions.
                    return WsUtil.getBytes(unp.getUsername(), null);
                } catch (TransportException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return null;
    }

    public byte[] getProxyPassword() {
        ProxyServerRuntime ps = getProxyRuntime();
        if (ps != null) {
            UsernamePassword unp = ps.getUsernamePassword();
            if (unp != null) {
                try {
                    return WsUtil.getBytes(unp.getPasswordString(), null);
                } catch (TransportException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return null;
    }

    /**
     * Ignored, because the proxy is always derived from the configured proxy server ref.
     */
    public void setProxy(Proxy proxy) {
        // NOP
    }

    public void setProxyUsername(byte[] proxyUsername) {
        // NOP
    }

    public void setProxyPassword(byte[] proxyPassword) {
        // NOP
    }

    /**
     * Looks up the runtime once and caches it. When the proxy server is not found, the field stays
     * null and each later call repeats the lookup. With no proxy server ref, it returns null.
     */
    synchronized private ProxyServerRuntime getProxyRuntime() {
        if (_proxyServer != null && _ps == null) {
            try {
                _ps = ProxyServerManager.getInstance().getProxyServerRuntime(_proxyServer);
            } catch (NotFoundException e) {
                _debug.debug("unexpected exception",e);
            }
        }
        return _ps;
    }

    
}
