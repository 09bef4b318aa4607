/*
 * Callers make a verifier string from a passphrase once and later check a passphrase against it,
 * while the encryption and decryption services are each built from a passphrase passed on every
 * call.
 */
package com.bea.wli.security.encryption;

/**
 * Makes passphrase based encryption and decryption services, and the verifiers
 * that check a passphrase without keeping it.
 */
public interface PBE_ServiceFactory {

    /** Makes a verifier string from which the passphrase can be checked later. */
    String createPassphraseVerifier(char[] passphrase) throws PBE_Exception;

    /** @throws PBE_Exception if the passphrase does not match the verifier */
    void verifyPassphrase(String verifier, char[] passphrase) throws PBE_Exception;

    PBE_EncryptionService getEncryptionService(char[] passphrase) throws PBE_Exception;

    /**
     * Unlike the encryption side, decryption also takes a serviceParameters string, which travels
     * beside the passphrase.
     */
    PBE_DecryptionService getDecryptionService(char[] passphrase, String serviceParameters) throws PBE_Exception;
}
