/*
 * Static helpers that convert certificates from one form to another through their encodings. A JDK
 * certificate's encoding feeds either the Cert-J constructor or an MD5 digest. The server
 * certificate type is written out and read back as DER into a JDK X.509 certificate. Except for
 * readX509, failures become null results rather than exceptions.
 */
package com.bea.wli.security.pki;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * Conversions between the certificate forms the security code meets (JDK, RSA Cert-J and the
 * server's own weblogic.security.Certificate) and certificate fingerprints.
 */
public class CertificateUtils {

    /** Reads a DER encoded X.509 certificate. */
    public static X509Certificate readX509(byte[] der) throws CertificateException {
        // Reads one certificate from the bytes; the cast holds because an X.509 CertificateFactory
        // returns X509Certificate objects.
        return (X509Certificate) CertificateFactory.getInstance("X.509")
            .generateCertificate(new ByteArrayInputStream(der));
    }

    /**
     * The MD5 fingerprint of the certificate's encoding as upper-case hex; null when the
     * certificate cannot be encoded.
     */
    public static String getFingerprint(Certificate cert) {
        try {
            byte[] fp = MessageDigest.getInstance("MD5").digest(cert.getEncoded());
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < fp.length; i++) {
                // Writes two hex digits per byte, and the mask after the shift removes sign
                // extension. For example, byte -93 (0xA3) gives a, then 3, which is upper-cased to
                // A3. MD5 yields 16 bytes, so the result is 32 characters with no separators.
                sb.append(Character.forDigit((fp[i] >> 4) & 0xf, 16))
                  .append(Character.forDigit(fp[i] & 0xf, 16));
            }
            return sb.toString().toUpperCase();
        } catch (Exception e) {
            // Any failure, including a null certificate, gives null.
            return null;
        }
    }

    /** The certificate as a Cert-J certificate; null when it cannot be converted. */
    public static com.rsa.certj.cert.X509Certificate toRSAX509(Certificate cert) {
        try {
            return new com.rsa.certj.cert.X509Certificate(cert.getEncoded(), 0, 0);
        } catch (Exception e) {
            return null;
        }
    }

    /** Each certificate as a Cert-J certificate (null for one that cannot be converted). */
    public static com.rsa.certj.cert.Certificate[] toRSAX509(Certificate[] certs) {
        if (certs == null) {
            return null;
        }
        // The array's runtime element type is the Cert-J X509Certificate; an empty input yields an
        // empty array, and a null input yields null.
        com.rsa.certj.cert.Certificate[] rsa = new com.rsa.certj.cert.X509Certificate[certs.length];
        for (int i = 0; i < certs.length; i++) {
            rsa[i] = toRSAX509(certs[i]);
        }
        return rsa;
    }

    /**
     * The server's certificates as JDK X.509 certificates; null when any of them cannot be read.
     */
    public static X509Certificate[] toweblogicx509(weblogic.security.Certificate[] certs) {
        if (certs == null) {
            return null;
        }
        X509Certificate[] x509s = new X509Certificate[certs.length];
        try {
            // All or nothing: if any one certificate cannot be written or read back, the whole
            // result is discarded.
            for (int i = 0; i < certs.length; i++) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                certs[i].output(out);
                x509s[i] = readX509(out.toByteArray());
            }
        } catch (Exception e) {
            return null;
        }
        return x509s;
    }
}
