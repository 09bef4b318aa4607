/*
 * Implements SSLHelper on top of a SecurityModule, producing key managers, WebLogic-backed socket
 * factories and a keystore-based trust manager. The module's server trust keystores and encryption
 * service are read once, at construction. A service key provider reference is resolved through the
 * module's ServiceProviderRuntimeManager into a key pair credential. That credential is then
 * either narrowed to a PrivateKey plus an X.509 chain for ClientKeyManager, or handed as a raw key
 * and chain to the WebLogic socket factory.
 */
package com.bea.wli.sb.security.ssl;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.management.configuration.ProxyServiceProvider;
import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.security.EncryptionService;
import com.bea.wli.sb.security.PKIKeystoreInfo;
import com.bea.wli.sb.security.SecurityModule;
import com.bea.wli.sb.security.ServiceProviderRuntimeManager;

import java.security.Key;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import weblogic.security.KeyPairCredential;

public final class SSLHelperImpl implements SSLHelper
{
    private final SecurityModule _sm;
    /**
     * Read once at construction; getServerTrustManager only looks at what the module returned
     * then.
     */
    private final PKIKeystoreInfo[] _serverTrustKeyStores;
    private final EncryptionService _es;

    public SSLHelperImpl(SecurityModule sm) {
        if (sm == null) {
            throw new IllegalArgumentException();
        }
        _sm = sm;
        _serverTrustKeyStores = _sm.getServerTrustKeyStores();
        _es = _sm.getEncryptionService();
    }

    @Override
    public KeyManager getServiceKeyProviderKeyManager(Ref skp, ProxyServiceProvider.CredentialPurpose p) throws CredentialNotFoundException {
        KeyPairCredential kp = getSKPCredential(skp, p);
        return getServiceKeyProviderKeyManager(kp);
    }

    private KeyManager getServiceKeyProviderKeyManager(KeyPairCredential kp) {
        PrivateKey key = toPrivateKey(kp.getKey());
        List<X509Certificate> certs = toX509CertificateList(kp.getCertificateChain());
        // The fixed alias is what ClientKeyManager returns from alias selection and then requires
        // again when the key and chain are fetched.
        return new ClientKeyManager("service-key-provider", key, certs);
    }

    @Override
    public SSLSocketFactory getSSLSocketFactory() {
      // No local identity is loaded, so this factory cannot present a client certificate.
      return new WlsSslSocketFactoryWrapper(WlsSslSocketFactoryManager.getInstance());
    }

    @Override
    public SSLSocketFactory getSSLSocketFactory(Ref skp) throws CredentialNotFoundException {
        // The purpose here is always SSL. The chain is passed on as plain Certificate objects,
        // without the X.509 check used on the key manager path.
        KeyPairCredential kp = getSKPCredential(skp, ProxyServiceProvider.CredentialPurpose.SSL);
        PrivateKey key = toPrivateKey(kp.getKey());
        Certificate[] certs = kp.getCertificateChain();
        return new WlsSslSocketFactoryWrapper(WlsSslSocketFactoryManager.getInstance(key, certs));
    }

    @Override
    public X509TrustManager getServerTrustManager() {
        // Only the first configured trust keystore is used; a null or empty list makes the method
        // return null.
        PKIKeystoreInfo ks = null;
        PKIKeystoreInfo[] infos = _serverTrustKeyStores;
        if (infos != null && infos.length > 0) {
            ks = infos[0];
        }
        if (ks == null) {
            return null;
        }
        char[] chars = ks.getPassPhrase();
        String passphrase = chars != null ? new String(chars) : null;
        // A new trust manager is created on each call, and its keystore is loaded lazily by that
        // instance.
        return new SBTrustManager(ks.getFileName(), ks.getType(), passphrase, _es);
    }

    /**
     * A null reference, a null purpose or a missing runtime manager throws
     * IllegalArgumentException; a CredentialNotFoundException from the lookup passes straight to
     * the caller.
     */
    private KeyPairCredential getSKPCredential(Ref skp, ProxyServiceProvider.CredentialPurpose p) throws CredentialNotFoundException {
        if (skp == null) {
            throw new IllegalArgumentException();
        }
        if (p == null) {
            throw new IllegalArgumentException();
        }
        ServiceProviderRuntimeManager sprm = _sm.getServiceProviderRuntimeManager();
        if (sprm == null) {
            throw new IllegalArgumentException();
        }
        return sprm.getKeyPairCredential(skp, p);
    }

    private static PrivateKey toPrivateKey(Key k) {
        // The instanceof test also rejects a null key.
        if (!(k instanceof PrivateKey)) {
            throw new IllegalArgumentException();
        }
        return (PrivateKey) k;
    }

    private static List<X509Certificate> toX509CertificateList(Certificate[] l) {
        // The order of the chain is kept; a single non-X.509 entry aborts the whole conversion.
        List<X509Certificate> certs = new ArrayList<X509Certificate>(l.length);
        for (Certificate c : l) {
            if (!(c instanceof X509Certificate)) {
                throw new IllegalArgumentException();
            }
            certs.add((X509Certificate) c);
        }
        return certs;
    }
}
