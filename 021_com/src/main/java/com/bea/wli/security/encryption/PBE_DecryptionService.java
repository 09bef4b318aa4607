/*
 * Declares the decrypting side of a passphrase-based pair: bytes decrypt to bytes, encoded text
 * decrypts to characters, and isDisposed reports whether dispose has already released the key.
 */
package com.bea.wli.security.encryption;

/**
 * Decrypts data encrypted by a {@link PBE_EncryptionService} made from the same
 * passphrase and parameters.
 */
public interface PBE_DecryptionService {

    byte[] decrypt(byte[] encrypted) throws PBE_Exception;

    /** Decrypts text produced by {@link PBE_EncryptionService#encrypt(String)} or encrypt(char[]). */
    char[] decrypt(String encrypted) throws PBE_Exception;

    boolean isDisposed();

    /** Releases the key; the service cannot be used afterwards. */
    void dispose();
}
