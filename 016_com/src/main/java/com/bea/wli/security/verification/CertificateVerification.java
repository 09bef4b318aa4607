/*
 * Holds one static verification provider and an enabled flag shared by the whole JVM. setProvider
 * must run before init for init to do anything; init then calls the provider's own init and turns
 * checking on. verify hands a chain to the provider, or reports good when none is set. verifyCerts
 * reduces that status to a boolean and logs a message for each kind of rejection.
 */
package com.bea.wli.security.verification;

import com.bea.b2b.security.SecurityLogger;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;

import java.security.cert.X509Certificate;

/**
 * 
 * This provides an API to verify certificates and retrieve the verification
 * status. An administration interface may be provided by an implementation
 * provider to set the status of certificates for this API.
 * <p>
 *
 */
public final class CertificateVerification {
    /**
     * These are package-visible so providers in this package, such as the test provider, can
     * return the same status strings.
     */
    static final String GOOD    = "good"; 
    static final String REVOKED = "revoked";
    static final String UNKNOWN = "unknown";

    /**
     * Only isEnabled reads this flag; verify and verifyCerts behave the same whether or not it is
     * set.
     */
    private static boolean enabled   = false;
    private static LogOutputStream log =
      SystemLog.log.getOutputStream("WLI-Security");
    private static CertificateVerificationProvider provider;

    private  CertificateVerification () { }

    /**
     *
     * Initializes the provider, if one has been set, and enables
     * certificate verification checking.
     *
     * @see #getProvider
     *
     */
    public static void init() {
        // With no provider set, this does nothing and leaves checking disabled, though enable can
        // still turn it on by itself.
        if (provider != null) {
            provider.init();
            enabled = true;
        }
    }

    /**
     *
     * Enable certificate verification checking.
     * 
     */
    public static void enable() {
        enabled = true;
    }

    /**
     *
     * Disable certificate verification checking.
     * 
     */
    public static void disable() {
        enabled = false;
    }

    /**
     * Gets the value, if certificate verification check is enabled or not.
     *
     * @return true - if certificate verification check is enabled; false otherwise
     *
     */
    public static boolean isEnabled() {
        return enabled;
    }

    /**
     *
     * Sets the certificate verification provider.
     *
     * @param p is the certificate verification provider.
     * @throws RuntimeException if <code>p</code> is null.
     *
     */
    public static synchronized void setProvider(CertificateVerificationProvider p) {
        if (p == null)
            throw new RuntimeException(log.log(SecurityLogger.NullCVPProviderLoggable()));
        // Since null is rejected, a null from getProvider can only mean that no provider was ever
        // set.
        provider = p;
        if (Debug.debug) {
          Debug.debug(97,
            "CertificateVerification.setProvider(): set the provider <" + p + ">");
        }
    }

    /**
     *
     * Gets the certificate verification provider.
     *
     * @return CertificateVerificationProvider - certificate verification
     *         provider.  <code>null</code> if none has been set.
     *
     */
    public static CertificateVerificationProvider getProvider() {
        return provider;
    }

    /**
     *
     * Verifies the chain (leaf first) of a list of certificates and returns
     * a status. The provider will return one of the following:
     * <code>good</code>,
     * <code>revoked</code>,
     * or <code>unknown</code>.
     *
     * @param certs is the chain of certificates (leaf first).
     * @return <code>String</code> the verification status.
     *         <code>good</code> will be returned if no provider has been set.
     *
     */
    public static String verify(X509Certificate[] certs) {
      // With no provider, every chain is reported good, so verifyCerts returns true.
      if (provider != null)
        return provider.verify(certs);
      return GOOD;
    }

    public static boolean verifyCerts(X509Certificate[] certs)
    {
        // The status is compared without regard to case, so "GOOD" or "Good" passes, while null,
        // revoked, unknown or any other text fails. Every failing branch logs certs[0], so a
        // rejected chain must hold at least one certificate.
        String status = verify(certs);
        if (status == null) {
            log.log(SecurityLogger.InvalidStatusLoggable(certs[0]));
            return false;
        } else if (status.equalsIgnoreCase(REVOKED)) {
            log.log(SecurityLogger.RevokedCertLoggable(certs[0]));
            return false;
        } else if (status.equalsIgnoreCase(UNKNOWN)) {
            log.log(SecurityLogger.UnknownCertLoggable(certs[0]));
            return false;
        } else if (!status.equalsIgnoreCase(GOOD)) {
            log.log(SecurityLogger.NotGoodCertLoggable(status, certs[0]));
            return false;
        }    
        if (Debug.debug) {
            Debug.debug(97,
                        "CertificateVerification.verifyCerts(): status=" + GOOD);
        }
        return true;
    }
}
