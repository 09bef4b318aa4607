/*
 * Encrypts with a Cipher given at construction and holds a parameters string that callers can read
 * back. Byte input returns raw ciphertext. char[] and String input are encoded as UTF-8,
 * encrypted, and returned as base64 text. Every method except isDisposed checks disposal first and
 * throws IllegalStateException after dispose. Cipher and encoding failures are wrapped in
 * PBE_Exception, and entry and exit are logged through the factory's debug.
 */
package com.bea.wli.security.encryption;

import com.bea.wli.security.encryption.impl.PBE_ServiceFactoryImpl;
import com.bea.wli.config.encoders.BASE64Encoder;

import java.util.Arrays;

import javax.crypto.Cipher;

// This is not a public class.
final
class PBE_EncryptionServiceImpl
  implements PBE_EncryptionService
{
  PBE_EncryptionServiceImpl(Cipher cipher, String parameters)
  {
    // Both the cipher and the parameters string are required; a null for either is rejected here,
    // before the service can be used.
    if (cipher == null || parameters == null) {
      throw new IllegalArgumentException();
    }
    _cipher = cipher;
    _serviceParameters = parameters;
  }

  @Override
  public String getParameters()
  {
    debug("PBE_EncryptionServiceImpl:getParameters");
    checkDisposed();
    return _serviceParameters;
  }

  @Override
  public byte[] encrypt(byte[] plain)
    throws PBE_Exception
  {
    debug("+ PBE_EncryptionServiceImpl:encrypt");
    checkDisposed();
    try {
      if (plain == null) {
        throw new IllegalArgumentException("null text");
      }
      byte[] encryptedBytes;
      try {
        // The same cipher handles each call in a single doFinal.
        encryptedBytes = _cipher.doFinal(plain);
      }
      catch (Exception e) {
        throw new PBE_Exception(e);
      }
      return encryptedBytes;
    }
    finally {
      debug("- PBE_EncryptionServiceImpl:encrypt");
    }
  }

  @Override
  public String encrypt(char[] plain)
    throws PBE_Exception
  {
    debug("+ PBE_EncryptionServiceImpl:encrypt");
    checkDisposed();
    try {
      if (plain == null) {
        throw new IllegalArgumentException("null text");
      }
      byte[] plainBytes = null;
      byte[] encryptedBytes;
      try {
        // The chars become a String, then UTF-8 bytes, so the decryption service's UTF-8 decoding
        // restores the same text.
        plainBytes = new String(plain).getBytes("UTF-8");
        encryptedBytes = _cipher.doFinal(plainBytes);
      }
      catch (Exception e) {
        throw new PBE_Exception(e);
      }
      finally {
        // The plaintext bytes are zeroed whether doFinal succeeded or threw.
        if (plainBytes != null) Arrays.fill(plainBytes, (byte)0);
      }
      // The ciphertext is returned as base64 text, which the decryption service's String overload
      // decodes.
      return new BASE64Encoder().encodeBuffer(encryptedBytes);
    }
    finally {
      debug("- PBE_EncryptionServiceImpl:encrypt");
    }
  }

  @Override
  public String encrypt(String plain)
    throws PBE_Exception
  {
    debug("+ PBE_EncryptionServiceImpl:encrypt");
    checkDisposed();
    try {
      if (plain == null) {
        throw new IllegalArgumentException("null text");
      }
      byte[] plainBytes = null;
      byte[] encryptedBytes;
      try {
        // This path matches the char[] overload, so equal text produces input of the same UTF-8
        // form.
        plainBytes = plain.getBytes("UTF-8");
        encryptedBytes = _cipher.doFinal(plainBytes);
      }
      catch (Exception e) {
        throw new PBE_Exception(e);
      }
      finally {
        if (plainBytes != null) Arrays.fill(plainBytes, (byte)0);
      }
      return new BASE64Encoder().encodeBuffer(encryptedBytes);
    }
    finally {
      debug("- PBE_EncryptionServiceImpl:encrypt");
    }
  }

  @Override
  public boolean isDisposed()
  {
    return _disposed;
  }

  @Override
  public void dispose()
  {
    debug("PBE_EncryptionServiceImpl:dispose");
    _cipher = null;
    // The parameters are cleared as well, so getParameters also throws after disposal.
    _serviceParameters = null;
    _disposed = true;
  }


  /**
   * Shared guard that keeps every operation except isDisposed and dispose unusable after disposal.
   */
  private void checkDisposed()
  {
    if (_disposed) {
      throw new IllegalStateException
        ("this object has already been disposed");
    }
  }

  private static void debug(String s)
  {
    PBE_ServiceFactoryImpl.debug(s);
  }

  private boolean _disposed;
  private Cipher _cipher;
  private String _serviceParameters;
}
