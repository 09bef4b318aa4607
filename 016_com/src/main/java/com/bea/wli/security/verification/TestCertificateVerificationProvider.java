/*
 * Logs the chain length and each certificate at debug level 97, then always reports good, so every
 * chain passes verifyCerts.
 */
package com.bea.wli.security.verification;

import com.bea.eci.logging.Debug;

import java.security.cert.X509Certificate;

public class TestCertificateVerificationProvider implements CertificateVerificationProvider {
    public TestCertificateVerificationProvider() {
    }

    public void init() {
        Debug.debug(97,
            "TestCertificateVerificationProvider.init() initialized");
    }

    public String verify(X509Certificate[] certs) {
        Debug.debug(97,
                    "TestCertificateVerificationProvider.verify() certs=" +
                    certs.length);
        for (int i = 0 ; i < certs.length ; i++) {
            Debug.debug(97,
                        "TestCertificateVerificationProvider.verify() cert[" +
                        i + "] = " + certs[i]);
        }
        // Returning the shared constant keeps verifyCerts's case-insensitive match certain to
        // succeed.
        return CertificateVerification.GOOD;
    }
}
