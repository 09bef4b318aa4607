package com.bea.wli.sb.security.ssl;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.management.configuration.ProxyServiceProvider;
import com.bea.wli.sb.security.CredentialNotFoundException;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Provides access to the server's SSL configuration, utilizing
 * resources maintained by the server.
 */
public interface SSLHelper {
    /**
     * 
     * @return is SSLSocketFactory that can be used by an outbound transport to connect to a backend system via SSL.
     */
    SSLSocketFactory getSSLSocketFactory();

    /**
     * 
     * @param svcKey the service key provider reference
     * @return is SSLSocketFactory that can be used by an outbound transport to connect to a backend system via SSL.
     */
    SSLSocketFactory getSSLSocketFactory(Ref svcKey) throws CredentialNotFoundException;

    /**
     * 
     * @return a TrustManager that can be used by an SSL server.
     */
    X509TrustManager getServerTrustManager();

    /**
     * @param svcKey the service key provider reference
     * @param certPurpose the purpose of the credential
     * @return a KeyManager that can be used by an SSL server
     */
    KeyManager getServiceKeyProviderKeyManager(Ref svcKey, ProxyServiceProvider.CredentialPurpose certPurpose) throws CredentialNotFoundException;
}
