package com.bea.wli.security.verification;

import java.security.cert.X509Certificate;

/**
 *
 * The certificate verification provider provides the configuration
 * and methods for processing certificate verification retrieval.
 * <p>
 *
 */
public interface CertificateVerificationProvider {
    

    /** 
     *
     * This is called when the <code>CertificateVerification.init()</code>
     * is called.  Implementation providers should do any initialization
     * necessary here.
     *
     */
    public void init();

    /**
     *
     * Verifies the chain in the order received and returns
     * a string status.
     *
     * @param <code>chain</code> is the chain of certificates to verify.
     * @return <code>java.lang.String</code> the verification status.
     *
     */
    public String verify(X509Certificate[] chain);
}
