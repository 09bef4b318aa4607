/*
 * Static factory for WebLogic SSL socket factories, with an optional local identity made of a
 * private key and certificate chain; the throwing constructor prevents instantiation.
 */
package com.bea.wli.sb.security.ssl;

import java.security.PrivateKey;
import java.security.cert.Certificate;

import weblogic.security.SSL.SSLContext;
import weblogic.security.SSL.SSLSocketFactory;

final class WlsSslSocketFactoryManager
{
    private WlsSslSocketFactoryManager() {
        throw new IllegalStateException();
    }

    static SSLSocketFactory getInstance() {
        return getWlsSslSocketFactory(null, null);
    }

    static SSLSocketFactory getInstance(PrivateKey privateKey, Certificate[] certs) {
        return getWlsSslSocketFactory(privateKey, certs);
    }

    private static SSLSocketFactory getWlsSslSocketFactory(PrivateKey privateKey, Certificate[] certs) {
        // A new SSLContext is created on each call, so no identity is shared between the factories
        // it returns.
        SSLContext context = new SSLContext();
        // The identity is loaded only when a key is given; the certificates are passed as they
        // are, without checks.
        if (privateKey != null) {
            context.loadLocalIdentity(certs, privateKey);
        }
        return context.getSocketFactory();
    }
}
