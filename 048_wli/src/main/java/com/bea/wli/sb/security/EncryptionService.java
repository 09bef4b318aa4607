package com.bea.wli.sb.security;

/**
 * The encryption service is an abstraction layer offered to the subsystems 
 * of the server so they can encrypt / decrypt sensitive data.
 *
 */
public interface EncryptionService {
  
  
  String getAlgorithm();

  String decrypt(String in);
  /**
   * The conditional variants pair with isEncrypted when the input's form is not known.
   */
  String decryptIfEncrypted(String in);
  
  String encrypt(String in);
  String encryptIfCleartext(String in);
  
  boolean isEncrypted(String in);
  
  /**
   * returns the decrypted string if the input is in encrypted form, else
   * returns the string unaltered
   */
  String decryptOrClear(String in);

  String encryptOrClear(String in);
  
  
  
  /**
   * Reports whether the encrypt and decrypt methods can be used.
   */
  public boolean encryptionServiceAvailable(); 
  
  
}
