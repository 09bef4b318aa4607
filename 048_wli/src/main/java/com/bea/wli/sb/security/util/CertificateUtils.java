package com.bea.wli.sb.security.util;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;

/**
 * A collection of static utility methods for operating on 
 * {@link X509Certificate}s.
 */
public final class CertificateUtils {
    /**
     * Throwing here also stops instantiation through reflection, which a private constructor alone
     * would not.
     */
    private CertificateUtils() {
        throw new RuntimeException("static-only class");
    }

    /**
     * Hashes the DER bytes from getEncoded, so the result depends only on the encoded certificate.
     * SHA1 yields 20 bytes and MD5 yields 16.
     */
    private static byte[] getFingerprint(java.security.cert.Certificate cert, String digestAlg) throws NoSuchAlgorithmException, CertificateEncodingException {
        // Checked before the digest lookup, so a null certificate reports IllegalArgumentException
        // even when the algorithm is unavailable.
        if (cert == null) throw new IllegalArgumentException("null certificate");
        
        MessageDigest md = MessageDigest.getInstance(digestAlg);
        byte[] encoded = cert.getEncoded();
        return md.digest(encoded);
    }
    
    /**
     * Gets the SHA1 fingerprint for the certificate.
     * 
     * @param cert
     *            the certificate (non-<code>null</code>).
     * @return the fingerprint (always non-<code>null</code>).
     * @throws IllegalArgumentException
     *             if <code>cert</code> is <code>null</code>.
     * @throws NoSuchAlgorithmException
     *             if no SHA1 algorithm is available.
     * @throws CertificateEncodingException
     *             if the certificate cannot be serialized as DER bytes.
     * @see X509Certificate#getEncoded()
     */
    public static byte[] getSHA1Fingerprint(java.security.cert.Certificate cert)
            throws NoSuchAlgorithmException, CertificateEncodingException {
        return getFingerprint(cert, "SHA1");
    }
    
    /**
     * Gets the MD5 fingerprint for the certificate.
     * 
     * @param cert
     *            the certificate (non-<code>null</code>).
     * @return the fingerprint (always non-<code>null</code>).
     * @throws IllegalArgumentException
     *             if <code>cert</code> is <code>null</code>.
     * @throws NoSuchAlgorithmException
     *             if no MD5 algorithm is available.
     * @throws CertificateEncodingException
     *             if the certificate cannot be serialized as DER bytes.
     * @see X509Certificate#getEncoded()
     */
    public static byte[] getMD5Fingerprint(java.security.cert.Certificate cert)
            throws NoSuchAlgorithmException, CertificateEncodingException {
        return getFingerprint(cert, "MD5");
    }

    /**
     * Gets the keyUsage extension string.
     * 
     * @return null if there is no keyUsage extension.
     */
    public static String getKeyUsageExtension(X509Certificate certificate) {
        // getKeyUsage returns null when the certificate has no keyUsage extension, and that null
        // is passed on rather than turned into an empty string.
        boolean[] ku = certificate.getKeyUsage();
        if (ku == null) {
            return null;
        }

        StringBuffer buf = new StringBuffer();
        boolean first = true;
        // Only set bits are named, in bit order: bits 0 and 2 give "digital signature, key
        // encipherment". An array with no set bits yields "", not null. A set bit at index 9 or
        // higher reaches intToKeyUsage's default branch and throws IllegalArgumentException.
        for (int i = 0; i < ku.length; i++) {
            if (ku[i]) {
                KeyUsage u = KeyUsage.intToKeyUsage(i);
                if (!first) {
                    buf.append(", ");
                }
                buf.append(u.displayValue());
                first = false;
            }
        }
        return buf.toString();
    }
    
    /**
     * @return e.g. "RSA (2048 Bits)", "DSA"
     */
    public static String formattedKeyAlgorithm(PublicKey key) {
        String alg = key.getAlgorithm();
        KeyFactory kFactory;
        try {
            // The factory lookup comes before the RSA check, so any algorithm without a KeyFactory
            // returns its bare name.
            kFactory = KeyFactory.getInstance(alg);
        } catch (NoSuchAlgorithmException e) {
            return alg;
        }
        if (key instanceof RSAPublicKey) {
            RSAPublicKeySpec spec;
            try {
                spec = kFactory.getKeySpec(key, RSAPublicKeySpec.class);
            } catch (InvalidKeySpecException e) {
                return alg;
            }
            BigInteger modulus = spec.getModulus();
            // Key size is the modulus bit length; a 2048-bit modulus gives "RSA (2048 Bits)".
            int bits = modulus.bitLength();
            return alg + " (" + bits + " Bits)";
        } else {
            return alg;
        }
           
    }
}
