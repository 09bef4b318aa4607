package com.bea.b2b.security.pkcs7;

import com.bea.b2b.security.SignData;

/**
 * A service that can sign and verify documents on behalf of the partner.
 */
public interface SignatureService
{

  /**
   * Create a digital signature or the data supplied using the cryptographic 
   * material associated with the supplied parameters
   * @param bytesToSign the data to be signed. The data is to be interpreted as
   * opaque
   * @param alias the the alias associated with the signing key/certificate
   * @param keyid the identifier associated with the pair
   */
  byte[] createSignature ( byte[] bytesToSign, String alias, String keyid )
    throws PKCS7ServiceException;


  /**
   * Validate the supplied signature for the supplied data
   * @param signature the signature to be checked against the supplied pkcs7 data
   * @param pkcs7 the file containing the pkcs7 information
   * @return a <tt>SignData</tt> instance for further information
   */
  SignData verifySignature ( byte[] pkcs7, byte[] signature )
    throws PKCS7ServiceException;

    /**
     * Takes the SignData returned by verifySignature together with a contact email address and
     * reports failure through PKCS7ServiceException. The explicit public modifier adds nothing,
     * since every interface method is public.
     */
    public void verifySender(SignData signData, String contactEmailAddress) throws PKCS7ServiceException;


  /**
   * Create a digest for the supplied data using the algoirithm identified by
   * the algorithm parameter
   * @param bytesToDigest a byte sequence to be used in the creation of a digest
   * @param algorithm the algorithm to use for the digestion of the data
   * @return a sequence of bytes containing the digest
   */
  byte[] getDigest ( String algorithm, byte[] bytesToDigest )
    throws PKCS7ServiceException;



}
