/*
 * Decrypts data with a Cipher that the factory has already set up in decrypt mode. Input is either
 * raw bytes, or Base64 text whose plaintext is read as UTF-8 and returned as chars. Both decrypt
 * methods refuse to run after dispose and wrap every decoding or cipher failure in PBE_Exception.
 * They bracket their work with + and - debug lines, which appear only when the factory's debug
 * switch is on. The one Cipher is reused for every call, which works because doFinal returns it to
 * its initialized state.
 */
package com.bea.wli.security.encryption.impl;

import com.bea.wli.config.encoders.BASE64Decoder;
import com.bea.wli.security.encryption.PBE_DecryptionService;
import com.bea.wli.security.encryption.PBE_Exception;

import java.io.IOException;
import java.util.Arrays;

import javax.crypto.Cipher;

/**
 * <code>PBE_DecryptionServiceImpl</code> is the implementation
 * of the {@link PBE_DecryptionService} interface.
 */
final class PBE_DecryptionServiceImpl implements PBE_DecryptionService
{
  private static void debug(String message) {
    PBE_ServiceFactoryImpl.debug(message);
  }


  /**
   * Package-private, so only the factory builds one. The cipher must already be initialized for
   * DECRYPT_MODE, and a null cipher fails at once.
   */
  PBE_DecryptionServiceImpl(Cipher cipher) {
    if (cipher == null) {
      throw new IllegalArgumentException();
    }
    _cipher = cipher;
  }


  /**
   * Decrypts the given encrypted bytes.
   *
   * @param encrypted the bytes to decrypt
   *
   * @return the decrypted bytes
   *
   * @throws IllegalArgumentException with a detail message of
   *   <code>null text</code> if the input was <code>null</code>
   *
   * @throws PBE_Exception if the text could not be decrypted
   */
  public byte[] decrypt(byte[] encrypted) throws PBE_Exception {
    debug("+ PBE_DecryptionServiceImpl:decrypt");
    checkDisposed();
    try {
      if (encrypted == null) {
        throw new IllegalArgumentException("null text");
      }
      try {
        // Any provider failure, such as a BadPaddingException, comes back as a PBE_Exception that
        // wraps the cause.
        return _cipher.doFinal(encrypted);
      }
      catch (Exception e) {
        throw new PBE_Exception(e);
      }
    }
    finally {
      debug("- PBE_DecryptionServiceImpl:decrypt");
    }
  }


  /**
   * Decrypts the given base64-encoded encrypted text.
   *
   * @param text the base64-encoded text to decrypt
   *
   * @return the decrypted text
   *
   * @throws IllegalArgumentException with a detail message of
   *   <code>null text</code> if the input was <code>null</code>
   *
   * @throws PBE_Exception if the text could not be decrypted
   */
  public char[] decrypt(String text) throws PBE_Exception {
    debug("+ PBE_DecryptionServiceImpl:decrypt");
    checkDisposed();
    try {
      if (text == null) {
        throw new IllegalArgumentException("null text");
      }
  
      byte[] text2Decrypt = null;
      byte[] decrypted = null;
      try {
        BASE64Decoder decoder = new BASE64Decoder();
        try {
          text2Decrypt = decoder.decodeBuffer(text);
        }
        catch (IOException e) {
          // Malformed Base64 gets its own message, separate from the generic wrapping used for
          // cipher failures below.
          throw new PBE_Exception("not a valid base64-encoded string", e);
        }
  
        try {
          decrypted = _cipher.doFinal(text2Decrypt);
          // The char array is built before the finally block runs, so zeroing decrypted afterwards
          // does not touch the returned value.
          return (new String(decrypted, "UTF-8")).toCharArray();
        }
        catch (Exception e) {
          throw new PBE_Exception(e);
        }
      }
      finally {
        // Both temporary buffers are zeroed on every path, including failure. A buffer that is
        // still null because its step never ran is skipped.
        if (text2Decrypt != null) {
          Arrays.fill(text2Decrypt, (byte) 0);
        }
        if (decrypted != null) {
          Arrays.fill(decrypted, (byte) 0);
        }
      }  
    }
    finally {
      debug("- PBE_DecryptionServiceImpl:decrypt");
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
    debug("PBE_DecryptionServiceImpl:dispose");
    // Dropping the cipher and setting the flag makes every later decrypt throw
    // IllegalStateException, while isDisposed keeps working.
    _cipher = null;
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
}
