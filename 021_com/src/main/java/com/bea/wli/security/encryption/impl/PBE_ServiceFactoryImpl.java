package com.bea.wli.security.encryption.impl;

import com.bea.security.utils.random.SecureRandomData;
import com.bea.wli.config.Debug;
import com.bea.wli.security.encryption.PBE_DecryptionService;
import com.bea.wli.security.encryption.PBE_EncryptionService;
import com.bea.wli.security.encryption.PBE_Exception;
import com.bea.wli.security.encryption.PBE_ServiceFactory;

import java.io.IOException;
import java.security.AlgorithmParameters;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

/**
 * <code>PBE_ServiceFactoryImpl</code> is the implementation
 * of the {@link PBE_ServiceFactory} interface.
 */
public final class PBE_ServiceFactoryImpl implements PBE_ServiceFactory {
  private static final String VERSION = "1";
  private static final String ALGORITHM = "PBEWithSHA1AndDESede";

  private static final int SALT_LENGTH = 8; // bytes
  private static final int DEFAULT_ITERATION_COUNT = 10000;
  private static final int DEFAULT_MIN_PASSPHRASE_LENGTH = 0;
  private static final int DEFAULT_MAX_PASSPHRASE_LENGTH = 0;
  

  /**
   * Constructs an instance of <code>PBE_ServiceFactoryImpl</code> with
   * default configuration. This is the equivalent of calling
   * <code>(PBE_ServiceFactoryImpl(10000, 0, 0)</code>.
   */
  public PBE_ServiceFactoryImpl() {
    this(DEFAULT_ITERATION_COUNT,
      DEFAULT_MIN_PASSPHRASE_LENGTH,
      DEFAULT_MAX_PASSPHRASE_LENGTH);
  }


  /**
   * Constructs an instance of <code>PBE_ServiceFactoryImpl</code> with
   * configurable settings.
   *
   * @param iterationCount the number of iterations to perform
   *
   * @param minPassphraseLength the minimum length of a valid passphrase
   *
   * @param maxPassphraseLength the maximum length of a valid passphrase
   *
   * @throws IllegalArgumentException if the iteration count is less than
   *  or equal to zero or if the minimum passphrase length is less than
   *  zero or if the maximum passphrase length is less than zero or
   *  if the maximum passphrase length is less than the minimum passphrase
   *  lengths (when the maximum/minimum lengths are greater than zero)
   */
  public PBE_ServiceFactoryImpl(int iterationCount, int minPassphraseLength,
    int maxPassphraseLength) {

    // validate the iteration count

    if (iterationCount <= 0) {
      throw new IllegalArgumentException(
        "invalid iteration count: " + iterationCount);
    }

    // validate lengths

    if (minPassphraseLength < 0) {
      throw new IllegalArgumentException(
        "invalid min passphrase length: " + minPassphraseLength);
    }
    if (maxPassphraseLength < 0) {
      throw new IllegalArgumentException(
        "invalid max passphrase length: " + maxPassphraseLength);
    }
    if (minPassphraseLength > 0 && maxPassphraseLength > 0) {
      if (minPassphraseLength > maxPassphraseLength) {
        throw new IllegalArgumentException(
          "invalid min/max passphrase lengths; min: " +
          minPassphraseLength + "; max: " + maxPassphraseLength);
      }
    }

    _iterationCount = iterationCount;
    _minPassphraseLength = minPassphraseLength;
    _maxPassphraseLength = maxPassphraseLength;

    debug("initialized PBE_ServiceFactoryImpl; iteration-count: " +
      _iterationCount + "; min-passphrase-length: " + _minPassphraseLength +
      "; max-passphrase-length: " + _maxPassphraseLength);    
  }


  /**
   * Creates a passphrase verifier for the given passphrase.
   *
   * @param passphrase the passphrase of the verifier, not null
   *
   * @return the verifier string; each verifier string created
   *  by this method should be unique
   *
   * @throws IllegalArgumentException if the passphrase is null,
   *  is shorter than the minimum length configured for this obejct
   *  or the passphrase is greater than the maximum length
   *  configured for this object
   *
   * @throws PBE_Exception if a required algorithm was not found
   *  by the crypto service provider
   */
  public String createPassphraseVerifier(char[] passphrase)
    throws PBE_Exception {
    debug("PBE_ServiceFactoryImpl.createPassphraseVerifier");
    checkPassphrase(passphrase);
    return PassphraseVerifier.createVerifier(passphrase);
  }


  /**
   * Verifies the given passphrase against the passed verifier string.
   *
   * @param verifier the verifier string to use
   *
   * @param passphrase the passphrase to verify
   *
   * @throws IllegalArgumentException if the verifier or passphrase are
   *  null
   *
   * @throws PBE_Exception if the passphrase did not match the given
   *  verifier or if a required algorithm was not found by the crypto
   *  service provider
   */
  public void verifyPassphrase(String verifier, char[] passphrase)
    throws PBE_Exception {
    debug("PBE_ServiceFactoryImpl.verifyPassphrase");
    checkPassphrase(passphrase);
    PassphraseVerifier.verify(verifier, passphrase);
  }


  /**
   * Obtain an encryption service for the given passphrase.
   *
   * @param passphrase the passphrase of the encryption service, not null
   *
   * @return the new <code>PBE_EncryptionService</code>
   *
   * @throws IllegalArgumentException if the given passphrase
   *   is null, shorter than the minimum length configured for this object
   *   or the passphrase is greater than the maximum length configured
   *   for this object
   *
   * @throws PBE_Exception if the algorithm was not available or a failure
   *   occurred during initialization
   */
  public PBE_EncryptionService getEncryptionService(char[] passphrase)
    throws PBE_Exception {

    checkPassphrase(passphrase);
    debug("+ PBE_ServiceFactoryImpl.getEncryptionService");

    try {
      debug("generating salt, salt length: " + SALT_LENGTH);

      byte[] salt = SecureRandomData.getInstance().getRandomBytes(SALT_LENGTH);

      debug("creating the cipher");

      Cipher cipher = createEncryptionCipher(
        passphrase, salt);

      debug("getting the algorithm parameters");

      AlgorithmParameters params = cipher.getParameters();
 
      byte[] paramsBytes = null;
      try {
        if (params != null) {
          paramsBytes = params.getEncoded();
        }
      }
      catch (IOException e) {
        throw new PBE_Exception("initialization failed", e);
      }

      debug("encoding the service parameters");

      String serviceParameters =
        PBE_ServiceParameters.encode(VERSION, ALGORITHM, paramsBytes);

      return new PBE_EncryptionServiceImpl(cipher, serviceParameters);
    }
    catch (PBE_Exception e) {
      debug("PBE_ServiceFactoryImpl.getEncryptionService failed", e);
      throw e;
    }
    finally {
      debug("- PBE_ServiceFactoryImpl.getEncryptionService");
    }
  }


  /**
   * Obtain a decryption service for the given passphrase.
   *
   * @param passphrase the passphrase to use, not null
   *
   * @param serviceParameters serviceParameters returned by
   *   a call to {@link PBE_EncryptionService#getParameters}
   *
   * @return the new <code>PBE_DecryptionService</code>
   *
   * @throws IllegalArgumentException if the given passphrase
   *   is null, shorter than the minimum length configured for this object
   *   or the passphrase is greater than the maximum length configured
   *   for this object
   *
   * @throws PBE_Exception if the algorithm was not available or a failure
   *   occurred during initialization
   */
  public PBE_DecryptionService getDecryptionService(char[] passphrase,
    String serviceParameters) throws PBE_Exception {

    checkPassphrase(passphrase);
    debug("+ PBE_ServiceFactoryImpl.getDecryptionService");

    try {
      debug("decoding the service parameters");

      byte[] params = PBE_ServiceParameters.decode(
        VERSION, ALGORITHM, serviceParameters);

      debug("creating the cipher");

      Cipher cipher = createDecryptionCipher(passphrase, params);
    
      return new PBE_DecryptionServiceImpl(cipher);
    }
    catch (PBE_Exception e) {
      debug("PBE_ServiceFactoryImpl.getDecryptionService failed", e);
      throw e;
    }
    finally {
      debug("- PBE_ServiceFactoryImpl.getDecryptionService");
    }
  }


  /**
   * Initialize a Cipher for the given passphrase and salt.
   * 
   * @param passphrase the passphrase of the cipher
   *
   * @param salt the salt for the encryption entropy
   *
   * @return an initialized <code>Cipher</code> for the given
   *    passphrase and salt
   *
   * @throws PBE_Exception if an exception occurred
   */
  private Cipher createEncryptionCipher(char[] passphrase, byte[] salt)
    throws PBE_Exception {
     
    try {
      if (passphrase == null || salt == null) {
        throw new IllegalArgumentException();
      }
  
      // create the spec
  
      debug("creating a PBEParameterSpec, iteration count: " + _iterationCount);
      PBEParameterSpec spec = new PBEParameterSpec(salt, _iterationCount);
  
      // create the secret-key for the given passphrase
  
      SecretKey secretKey = generatePBEKey(passphrase);
  
      // init the cipher

      debug("looking up a cipher instance, algorithm: " + ALGORITHM);
      
      Cipher cipher = Cipher.getInstance(ALGORITHM);
  
      if (isDebugEnabled() == true) {
        debug("got a cipher instance, provider: " + cipher.getProvider() +
          ", algorithm: " + cipher.getAlgorithm());
        debug("initializing the cipher instance in encrypt mode");
      }
      cipher.init(Cipher.ENCRYPT_MODE, secretKey, spec);

      debug("cipher successfully initialized");
  
      return cipher;
    }
    catch (Exception e) {
      throw new PBE_Exception(
        "initialization failed; algorithm: " + ALGORITHM, e);
    }
  }


  /**
   * Initialize a Cipher for the given passphrase and server parameters.
   * 
   * @param passphrase the passphrase of the cipher
   *
   * @param params the encoded service parameters used to encrypt
   *
   * @return an initialized <code>Cipher</code> for the given
   *    passphrase and server parameters
   *
   * @throws PBE_Exception if an exception occurred
   */
  private static Cipher createDecryptionCipher(char[] passphrase,
    byte[] params) throws PBE_Exception {
     
    try {
      if (passphrase == null || params == null) {
        throw new IllegalArgumentException();
      }
  
      // init the algorithm params

      debug("getting a new AlgorithmParameters instance, algorithm: " +
        ALGORITHM);

      AlgorithmParameters parameters = AlgorithmParameters.getInstance(
        ALGORITHM);

      if (isDebugEnabled() == true) {
        debug("got a AlgorithmParameters instance, provider: " +
          parameters.getProvider() + ", algorithm: " +
          parameters.getAlgorithm());

        debug("initializing the AlgorithmParameters from the encoded parameters");
      }

      parameters.init(params);
  
      // create the secret-key for the given passphrase
  
      SecretKey secretKey = generatePBEKey(passphrase);
  
      // init the cipher

      debug("looking up a cipher instance, algorithm: " + ALGORITHM);
      
      Cipher cipher = Cipher.getInstance(ALGORITHM);
  
      if (isDebugEnabled() == true) {
        debug("got a cipher instance, provider: " + cipher.getProvider() +
          ", algorithm: " + cipher.getAlgorithm());
        debug("initializing the cipher instance in decrypt mode");
      }
      cipher.init(Cipher.DECRYPT_MODE, secretKey, parameters);

      debug("cipher successfully initialized");
  
      return cipher;
    }
    catch (Exception e) {
      throw new PBE_Exception(
        "initialization failed; algorithm: " + ALGORITHM, e);
    }
  }


  /**
   * Generates a secret-key for the given passphrase.
   * 
   * @param passphrase the passphrases of the key
   *
   * @return the secret key for the given passphrase
   *
   * @throws exception if any exception occurred
   */
  private static SecretKey generatePBEKey(char[] passphrase)
    throws Exception {
         
    // create the spec

    debug("creating a PBEKeySpec from the passphrase");

    PBEKeySpec pbeKeySpec = new PBEKeySpec(passphrase);

    // create the secret-key for the given passphrase

    debug("looking up a SecretKeyFactory, algorithm: " + ALGORITHM);

    SecretKeyFactory factory = SecretKeyFactory.getInstance(ALGORITHM);
  
    if (isDebugEnabled() == true) {
      debug("got a SecretKeyFactory, provider: " + factory.getProvider());
      debug("generating a secret-key from the PBEKeySpec");
    }

    SecretKey secretKey = factory.generateSecret(pbeKeySpec);

    debug("generated a secret-key");

    return secretKey;
  }


  /**
   * Check for invalid passphrases.
   *
   * @param passphrase the passphrase to check
   *
   * @throws IllegalArgumentException if the passphrase is not valid
   */
  private void checkPassphrase(char[] passphrase) {
    if (passphrase == null) {
      throw new IllegalArgumentException("null passphrase");
    }
    int len = passphrase.length;
    if (_minPassphraseLength > 0 && len < _minPassphraseLength) {
      throw new IllegalArgumentException(
        "passphrase is too short; passphrase length: " + len +
        "; minimum length: " + _minPassphraseLength);
    }
    if (_maxPassphraseLength > 0 && len > _maxPassphraseLength) {
      throw new IllegalArgumentException(
        "passphrase is too long; passphrase length: " + len +
        "; maximum length: " + _maxPassphraseLength);
    }
  }


  /**
   * @category debug
   */
  private static boolean isDebugEnabled() {
    return Debug.security().isDebugEnabled();
  }


  /**
   * @category debug
   */
  public static void debug(String message) {
    if (isDebugEnabled() == true) {
      Debug.security().debug(message);
    }
  }


  /**
   * @category debug
   */
  private static void debug(String message, Throwable t) {
    if (isDebugEnabled() == true) {
      Debug.security().debug(message, t);
    }
  }
  

  private final int _iterationCount;
  private final int _minPassphraseLength;
  private final int _maxPassphraseLength;
}
