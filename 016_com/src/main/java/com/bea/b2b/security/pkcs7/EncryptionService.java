/*
 * Contract for PKCS#7 enveloping: encrypt for a named recipient certificate, decrypt, and report
 * licensed strength.
 */
package com.bea.b2b.security.pkcs7;

public interface EncryptionService {
    byte[] encrypt(byte [] msg, String destinationCertificateName, String algorithm) throws PKCS7ServiceException;
    byte[] decrypt(byte [] msg)throws PKCS7ServiceException;
    public int getStrength();
    public boolean isEncryptionEnabled();
}
