package com.bea.wli.security.encryption.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import com.bea.wli.security.encryption.PBE_EncryptionService;

import java.security.AlgorithmParameters;

import javax.crypto.spec.PBEParameterSpec;

import org.junit.Test;

/**
 * The default factory derives its keys with many iterations, and still decrypts
 * what was encrypted with the 20 iterations it used before, given the parameters
 * (Base64 text ending in a line break) as the encryption service returns them.
 */
public class PBE_ServiceFactoryImplTest {

  @Test
  public void defaultFactoryIteratesOftenAndReadsOldParameters() throws Exception {
    char[] passphrase = "my passphrase".toCharArray();
    PBE_EncryptionService service = new PBE_ServiceFactoryImpl().getEncryptionService(passphrase);
    AlgorithmParameters params = AlgorithmParameters.getInstance("PBEWithSHA1AndDESede");
    params.init(PBE_ServiceParameters.decode("1", "PBEWithSHA1AndDESede", service.getParameters()));
    assertTrue(params.getParameterSpec(PBEParameterSpec.class).getIterationCount() >= 10000);

    PBE_EncryptionService old = new PBE_ServiceFactoryImpl(20, 0, 0).getEncryptionService(passphrase);
    byte[] encrypted = old.encrypt("data".getBytes("UTF-8"));
    assertArrayEquals("data".getBytes("UTF-8"), new PBE_ServiceFactoryImpl()
        .getDecryptionService(passphrase, old.getParameters()).decrypt(encrypted));
  }
}
