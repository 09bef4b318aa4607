/*
 * Decrypts with a Cipher given at construction, either raw bytes or a base64 string whose
 * plaintext is decoded as UTF-8 into chars. Each decrypt checks disposal first, wraps decoding and
 * cipher failures in PBE_Exception, and logs entry and exit through the factory's debug. dispose
 * drops the cipher, and every later decrypt then throws IllegalStateException.
 */
package com.bea.wli.security.encryption;

import com.bea.wli.security.encryption.impl.PBE_ServiceFactoryImpl;
import com.bea.wli.config.encoders.BASE64Decoder;

import java.io.IOException;
import java.util.Arrays;

import javax.crypto.Cipher;

// This is not a public class.
final
class PBE_DecryptionServiceImpl
  implements PBE_DecryptionService
{
  PBE_DecryptionServiceImpl(Cipher cipher)
  {
    // A null cipher is rejected here, so decrypt never has to check for one.
    if (cipher == null) {
      throw new IllegalArgumentException();
    }
    _cipher = cipher;
  }

  @Override
  public byte[] decrypt(byte[] encrypted)
    throws PBE_Exception
  {
    debug("+ PBE_DecryptionServiceImpl:decrypt");
    checkDisposed();
    try {
      if (encrypted == null) {
        throw new IllegalArgumentException("null text");
      }
      byte[] plainBytes;
      try {
        // The whole array goes through a single doFinal call, and the same cipher is reused by
        // every call.
        plainBytes = _cipher.doFinal(encrypted);
      }
      catch (Exception e) {
        throw new PBE_Exception(e);
      }
      return plainBytes;
    }
    finally {
      debug("- PBE_DecryptionServiceImpl:decrypt");
    }
  }

  @Override
  public char[] decrypt(String encrypted)
    throws PBE_Exception
  {
    debug("+ PBE_DecryptionServiceImpl:decrypt");
    checkDisposed();
    try {
      if (encrypted == null) {
        throw new IllegalArgumentException("null text");
      }

      // Both buffers start as null so that the finally block zeroes only the buffers that were
      // actually created.
      byte[] encryptedBytes = null;
      byte[] plainBytes = null;
      try {
        BASE64Decoder decoder = new BASE64Decoder();
        try {
          encryptedBytes = decoder.decodeBuffer(encrypted);
        }
        catch (IOException e) {
          throw new PBE_Exception("not a valid base64-encoded string", e);
        }
        try {
          plainBytes = _cipher.doFinal(encryptedBytes);
          // The plaintext bytes are decoded as UTF-8, matching the encoding used by the encryption
          // service's text methods.
          return new String(plainBytes, "UTF-8").toCharArray();
        }
        catch (Exception e) {
          throw new PBE_Exception(e);
        }
      }
      finally {
        // Both byte buffers are zeroed on success and on failure before the method returns.
        if (encryptedBytes != null) Arrays.fill(encryptedBytes, (byte)0);
        if (plainBytes != null) Arrays.fill(plainBytes, (byte)0);
      }
    }
    finally {
      debug("- PBE_DecryptionServiceImpl:decrypt");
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
    debug("PBE_DecryptionServiceImpl:dispose");
    _cipher = null;
    _disposed = true;
  }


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
}
