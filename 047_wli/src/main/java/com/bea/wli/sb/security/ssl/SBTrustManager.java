/*
 * Trust manager that checks certificate chains by forwarding them to a JDK X509TrustManager built
 * from a keystore file. The delegate is built the first time it is needed, or when init is called,
 * and is then reused until reset clears it. If building fails, the error is logged and null is
 * kept, so the next call tries again; while no delegate exists, both trust checks throw
 * CertificateException. The keystore passphrase is kept in encrypted form when an
 * EncryptionService is given and is decrypted only at the moment the keystore is loaded.
 */
package com.bea.wli.sb.security.ssl;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.sb.messages.SecurityLogger;
import com.bea.wli.sb.security.EncryptionService;
import com.bea.wli.sb.security.SecurityModule;
import com.bea.wli.sb.security.SecurityModuleDebug;
import com.bea.wli.sb.security.platform.SecurityServiceFactory;

import java.io.FileInputStream;
import java.io.IOException;
import java.security.AccessController;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

final class SBTrustManager implements X509TrustManager {
    /**
     * Kernel identity, fetched once in a privileged block when the class loads; loadKeyStore uses
     * it to reach the platform security module.
     */
    private final static AuthenticatedSubject _kernelId = (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

    private final static String _defaultAlgorithm = TrustManagerFactory.getDefaultAlgorithm();

    private final String _ksFilename;
    private final String _ksType;
    private final String _ksPassphrase;
    /**
     * Guarded by this object's monitor through the synchronized getDelegate and reset; null means
     * either not built yet or the last build failed.
     */
    private X509TrustManager _delegate;

    SBTrustManager(String ksFilename, String ksType, String ksPassphrase, EncryptionService es) {
        if (debugEnabled()) {
            debug(SBTrustManager.class.getName() + ": constructing new instance [keystore=" + ksFilename + "; type= " + ksType + "]");
        }
        if (ksFilename == null || ksFilename.length() == 0) {
            throw new IllegalArgumentException("null or empty keystore filename");
        }
        _ksFilename = ksFilename;
        _ksType = ksType;
        // The passphrase is encrypted only when both it and the service are non-null; otherwise it
        // is stored exactly as passed.
        if (ksPassphrase != null && es != null) {
            ksPassphrase = es.encrypt(ksPassphrase);
        }
        _ksPassphrase = ksPassphrase;
    }

    /**
     * Builds the delegate right away, so keystore problems are logged at setup rather than during
     * the first handshake.
     */
    void init() {
        getDelegate();
    }

    /**
     * The next check or getAcceptedIssuers call rereads the keystore file, which picks up a
     * replaced or edited keystore.
     */
    synchronized void reset() {
        if (debugEnabled()) {
            debug("resetting the " + SBTrustManager.class.getName() + " instance [keystore=" + _ksFilename + "]");
        }
        _delegate = null;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        try {
            if (debugEnabled()) {
                debug(SBTrustManager.class.getName() + "::checkClientTrusted");
                debug("authType: " + authType);
                debug("chain: " + Arrays.toString(chain));
            }
            X509TrustManager tm = getDelegate();
            // With no delegate, nothing is trusted: an empty CertificateException rejects the
            // chain.
            if (tm == null) {
                throw new CertificateException();
            }
            tm.checkClientTrusted(chain, authType);
        }
        catch (RuntimeException e) {
            debug("unexpected exception", e);
            throw e;
        }
        catch (CertificateException e) {
            debug(SBTrustManager.class.getName() + "::checkClientTrusted", e);
            throw e;
        }
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        try {
            if (debugEnabled()) {
                debug(SBTrustManager.class.getName() + "::checkServerTrusted");
                debug("authType: " + authType);
                debug("chain: " + Arrays.toString(chain));
            }
            X509TrustManager tm = getDelegate();
            if (tm == null) {
                throw new CertificateException();
            }
            tm.checkServerTrusted(chain, authType);
        }
        catch (RuntimeException e) {
            debug("unexpected exception", e);
            throw e;
        }
        catch (CertificateException e) {
            debug(SBTrustManager.class.getName() + "::checkServerTrusted", e);
            throw e;
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        if (debugEnabled()) {
            debug(SBTrustManager.class.getName() + "::getAcceptedIssuers");
        }
        X509TrustManager tm = getDelegate();
        // Null when the keystore could not be turned into a trust manager.
        return tm != null ? tm.getAcceptedIssuers() : null;
    }

    /**
     * Synchronized so that concurrent first handshakes build one delegate. Any exception from the
     * factory lookup, the keystore load or the factory init is logged, not thrown, which leaves
     * the delegate null.
     */
    private synchronized X509TrustManager getDelegate() {
        if (_delegate == null) {
            X509TrustManager delegate = null;
            try {
                TrustManagerFactory tmf = getJSSETransportManagerFactory(null, _defaultAlgorithm);
                if (tmf != null) {
                    KeyStore ks = loadKeyStore();
                    // The keystore's trusted certificate entries become the trust anchors of the
                    // resulting managers.
                    tmf.init(ks);
                    TrustManager[] trustManagers = tmf.getTrustManagers();
                    if (trustManagers != null) {
                        // The first X509TrustManager in the factory's array is used, and any later
                        // ones are ignored.
                        for (TrustManager tm : trustManagers) {
                            if (tm instanceof X509TrustManager) {
                                delegate = (X509TrustManager) tm;
                                break;
                            }
                        }
                    }
                }
            }
            catch (Exception e) {
                SecurityLogger.errorLoadingTrustCertificates(_ksFilename, e);
            }
            if (debugEnabled()) {
                if (delegate != null) {
                    debug("found an X509TrustManager delegate");
                }
                else {
                    debug("no X509TrustManager delegate found");
                }
            }
            _delegate = delegate;
        }
        return _delegate;
    }

    private static TrustManagerFactory getJSSETransportManagerFactory(String provider, String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException, KeyStoreException, IOException, CertificateException {
        if (debugEnabled()) {
            debug("looking for a TrustManagerFactory; provider=" + provider + "; algorithm=" + algorithm);
        }
        // A null provider lets the JCA choose the most preferred installed provider for the
        // algorithm.
        TrustManagerFactory tmf = provider == null ?
                                  TrustManagerFactory.getInstance(algorithm) :
                                  TrustManagerFactory.getInstance(algorithm, provider);
        if (debugEnabled()) {
            if (tmf != null) {
                debug("found a TrustManagerFactory [provider: " + tmf.getProvider() + "; algorithm: " + tmf.getAlgorithm() + "]");
            }
            else {
                debug("TrustManagerFactory not found");
            }
        }
        return tmf;
    }

    private KeyStore loadKeyStore() throws KeyStoreException, NoSuchAlgorithmException, IOException, CertificateException {
        if (debugEnabled()) {
            debug(SBTrustManager.class.getName() + ": loading keystore " + _ksFilename);
        }
        KeyStore ks = KeyStore.getInstance(_ksType);
        String passphrase = null;
        // Decrypted with the security module's current EncryptionService; when the module has
        // none, the stored string is used as the passphrase unchanged.
        if (_ksPassphrase != null) {
            SecurityModule sm = SecurityServiceFactory.getSecurityService(PlatformFactory.get()).getSecurityService(_kernelId);
            EncryptionService es = sm.getEncryptionService();
            passphrase = es != null ? es.decrypt(_ksPassphrase) : _ksPassphrase;
        }
        // A null password makes KeyStore.load skip the keystore integrity check.
        char[] chars = passphrase != null ? passphrase.toCharArray() : null;
        // Try-with-resources closes the file even when load throws.
        try (FileInputStream in = new FileInputStream(_ksFilename)) {
            ks.load(in, chars);
        }
        return ks;
    }

    private static boolean debugEnabled() {
        return SecurityModuleDebug.isDebugEnabled();
    }

    private static void debug(String msg) {
        SecurityModuleDebug.debug(msg);
    }

    private static void debug(String msg, Exception e) {
        SecurityModuleDebug.debug(msg, e);
    }
}
