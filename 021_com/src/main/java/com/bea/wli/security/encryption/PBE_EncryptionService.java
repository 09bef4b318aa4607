/*
 * Declares the encrypting side of a passphrase-based pair, with byte and text forms of encrypt.
 * Callers store the getParameters result alongside the output, and check isDisposed before use
 * because dispose ends the service.
 */
package com.bea.wli.security.encryption;

/**
 * Encrypts data with a key derived from a passphrase. The parameters of the
 * service must be kept with the encrypted data: the matching
 * {@link PBE_DecryptionService} is made from the same passphrase and these parameters.
 */
public interface PBE_EncryptionService {

    /** The encoded cipher parameters (salt and iteration count) of this service. */
    String getParameters();

    /**
     * Returns raw bytes, which go back through decrypt(byte[]) rather than the text form.
     */
    byte[] encrypt(byte[] plain) throws PBE_Exception;

    /** Encrypts the characters and returns the result encoded as text. */
    String encrypt(char[] plain) throws PBE_Exception;

    /** Encrypts the string and returns the result encoded as text. */
    String encrypt(String plain) throws PBE_Exception;

    boolean isDisposed();

    /** Releases the key; the service cannot be used afterwards. */
    void dispose();
}
