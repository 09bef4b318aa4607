/*
 * Encrypts data with a Cipher that the factory set up once in encrypt mode with a fresh salt. It
 * also carries the service-parameter string that a decryption service needs to rebuild the
 * matching cipher. Byte input is encrypted as is. Char and String input is first turned into UTF-8
 * bytes, and the ciphertext is returned as Base64 text. Because the cipher is initialized only
 * once, every call on one instance uses the same salt and iteration count, and doFinal returns the
 * cipher to that state for the next call. Every operation refuses to run after dispose, and
 * provider errors come back wrapped in PBE_Exception.
 */
package com.bea.wli.security.encryption.impl;

import com.bea.wli.config.encoders.BASE64Encoder;
import com.bea.wli.security.encryption.PBE_EncryptionService;
import com.bea.wli.security.encryption.PBE_Exception;

import java.util.Arrays;

import javax.crypto.Cipher;

/**
 * <code>PBE_EncryptionServiceImpl</code> is the implementation
 * of the {@link PBE_EncryptionService} interface.
 */
final class PBE_EncryptionServiceImpl implements PBE_EncryptionService
{
  private static void debug(String message) {
    PBE_ServiceFactoryImpl.debug(message);
  }


  /**
   * Both arguments are required. serviceParameters must describe the same salt and iteration count
   * the cipher was initialized with, or text encrypted here cannot be decrypted later.
   */
  PBE_EncryptionServiceImpl(Cipher cipher, String serviceParameters) {
    if (cipher == null || serviceParameters == null) {
      throw new IllegalArgumentException();
    }
    _cipher = cipher;
    _serviceParameters = serviceParameters;
  }


  /**
   * Retrieves the service parameters used by this service to
   * encrypt text.
   * 
   * @return the service parameters used by this service
   */
  public String getParameters() {
    // This string must be kept alongside the ciphertext and passed, with the same passphrase, to
    // the factory's getDecryptionService.
    debug("PBE_EncryptionServiceImpl:getParameters");
    checkDisposed();
    return _serviceParameters;
  }


  /**
   * Encrypts the given text into binary format.
   *
   * @param plainText the bytes to encrypt
   *
   * @return the encrypted bytes
   *
   * @throws IllegalArgumentException with a detail message of
   *   <code>null text</code> if the input was <code>null</code>
   *
   * @throws PBE_Exception if the text could not be encrypted
   */
  public byte[] encrypt(byte[] plainText) throws PBE_Exception {
    debug("+ PBE_EncryptionServiceImpl:encrypt");
    checkDisposed();
    try {
      if (plainText == null) {
        throw new IllegalArgumentException("null text");
      }
      try {
        // A provider failure comes back as a PBE_Exception that wraps the cause; the input array
        // is not cleared here.
        return _cipher.doFinal(plainText);
      }
      catch (Exception e) {
        throw new PBE_Exception(e);
      }
    }
    finally {
      debug("- PBE_EncryptionServiceImpl:encrypt");
    }
  }


  /**
   * Encrypts the given text into base64-encoded text.
   *
   * @param plainText the text to encrypt
   *
   * @return the base64-encoded encrypted text
   *
   * @throws IllegalArgumentException with a detail message of
   *   <code>null text</code> if the input was <code>null</code>
   *
   * @throws PBE_Exception if the text could not be encrypted
   */
  public String encrypt(char[] plainText) throws PBE_Exception {
    debug("+ PBE_EncryptionServiceImpl:encrypt");
    checkDisposed();
    try {
      if (plainText == null) {
        throw new IllegalArgumentException("null text");
      }
  
      byte[] encrypted = null;
      byte[] text2Encrypt = null;
  
      try {
        // The plaintext bytes live only in text2Encrypt, which the finally block below zeroes
        // whether or not encryption succeeds.
        text2Encrypt = (new String(plainText)).getBytes("UTF-8");
        encrypted = _cipher.doFinal(text2Encrypt);
      }
      catch (Exception e) {
        throw new PBE_Exception(e);
      }
      finally {
        if (text2Encrypt != null) {
          Arrays.fill(text2Encrypt, (byte) 0);
        }
      }
      // Encoding happens after the finally block, so the plaintext buffer is already cleared by
      // then. encrypted holds only ciphertext and is left as is.
      return (new BASE64Encoder()).encodeBuffer(encrypted);
    }
    finally {
      debug("- PBE_EncryptionServiceImpl:encrypt");
    }
  }


  /**
   * Encrypts the given text into base64-encoded text.
   *
   * @param plainText the text to encrypt
   *
   * @return the base64-encoded encrypted text
   *
   * @throws IllegalArgumentException with a detail message of
   *   <code>null text</code> if the input was <code>null</code>
   *
   * @throws PBE_Exception if the text could not be encrypted
   */
  public String encrypt(String plainText) throws PBE_Exception {
    debug("+ PBE_EncryptionServiceImpl:encrypt");
    checkDisposed();
    try {
      if (plainText == null) {
        throw new IllegalArgumentException("null text");
      }
  
      byte[] encrypted = null;
      byte[] text2Encrypt = null;
  
      try {
        // Same flow as the char[] overload, starting from the String's UTF-8 bytes; the String
        // itself cannot be cleared.
        text2Encrypt = plainText.getBytes("UTF-8");
        encrypted = _cipher.doFinal(text2Encrypt);
      }
      catch (Exception e) {
        throw new PBE_Exception(e);
      }
      finally {
        if (text2Encrypt != null) {
          Arrays.fill(text2Encrypt, (byte) 0);
        }
      }
      return (new BASE64Encoder()).encodeBuffer(encrypted);
    }
    finally {
      debug("- PBE_EncryptionServiceImpl:encrypt");
    }
  }


  /**
   * Determine if this object has been disposed.
   *
   * @return <code>true</code> is this object has been disposed;
   *   <code>false</code> otherwise
   */
  public boolean isDisposed() {
    return _disposed;
  }


  /**
   * Dispose this object.
   */
  public void dispose() {
    debug("PBE_EncryptionServiceImpl:dispose");
    // Clearing both fields and setting the flag makes getParameters and every encrypt overload
    // throw IllegalStateException afterwards.
    _cipher = null;
    _serviceParameters = null;
    _disposed = true;
  }


  /**
   * Throws <code>IllegalStateException</code> if this object is disposed.
   */
  private void checkDisposed() {
    if (_disposed == true) {
      throw new IllegalStateException("this object has already been disposed");
    }
  }


  private Cipher _cipher;
  private boolean _disposed;
  private String _serviceParameters;
}
