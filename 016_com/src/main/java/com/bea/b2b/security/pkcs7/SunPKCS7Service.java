package com.bea.b2b.security.pkcs7;

import com.bea.b2b.security.Security;
import com.bea.b2b.security.SecurityLogger;
import com.bea.eci.logging.Debug;
import com.bea.wli.security.verification.CertificateVerification;
import com.bea.wli.security.verification.Utils;

import java.io.IOException;
import java.math.BigInteger;
import java.security.cert.X509Certificate;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInformation;

/** Makes the sun.* PKCS7 calls used to verify the sender of a signature.
 */
public class SunPKCS7Service {
    /**
     * Check that the PKCS7 signature carries trusted certificates, a signer
     * issued by the sender's issuer and a certificate with the sender's
     * serial number.
     * @param payLoad the DER encoded PKCS7 signature
     * @param senderIssuerDN the encoded issuer DN of the sender
     * @param senderSerialNumber the serial number of the sender's certificate
     * @throws PKCS7ServiceException if the sender could not be verified
     */
  public static void verify(byte payLoad[], byte senderIssuerDN[], 
			    byte senderSerialNumber[]) 
    throws PKCS7ServiceException 
  {
      if (Debug.debug)
	  Debug.debug(97, "verify() Issuer:" +
		      senderIssuerDN + " serial: " + senderSerialNumber);
    X500Name sIssuerDn          = null;

    try {
      //
      // Create a PKCS7 object with the data passed in.
      //
      CMSSignedData signature = new CMSSignedData(payLoad);
      if (Debug.debug)
	  Debug.debug(97, "Created PKCS7");
      //
      // Get a collection of that objects signerInfos.
      //
      SignerInformation signerInfos[] = signature.getSignerInfos().getSigners().toArray(new SignerInformation[0]);
      //
      // Get the certificates from the signature that the signature
      // used in their detached signature.
      //
      Object holders[] = signature.getCertificates().getMatches(null).toArray();
      X509Certificate pchainSigner[] = new X509Certificate[holders.length];
      for (int c = 0; c < holders.length; c++)
	  pchainSigner[c] = new JcaX509CertificateConverter().getCertificate((X509CertificateHolder) holders[c]);
      if (Debug.debug)
	  Debug.debug(97, "read certificates from PKCS7");
      // A signature without embedded certificates cannot be checked, so it is rejected before any
      // trust or chain checks run.
      if(null == pchainSigner || 0 == pchainSigner.length) {
	  if (Debug.debug)
	      Debug.debug(97, 
			  "no certificates in the signature");
	  throw new PKCS7ServiceException
	      (Security.log.log(SecurityLogger.NoSenderCertFoundLoggable()));
      }
      //
      // Need to verify that the first cert on the chain is we can
      // trust it.
      //
        if ( ! Utils.verifySignatureCert(pchainSigner[0]))
        {
            // The first certificate must pass this trust check. Unlike the other rejections, this
            // one is thrown without a logged message.
            throw new PKCS7ServiceException();
        }

        // The chain check runs only when CertificateVerification is enabled. The serial bytes are
        // turned into a String with the platform charset, only for the log message.
        if (CertificateVerification.isEnabled() &&
                ! CertificateVerification.verifyCerts(pchainSigner))
        {

            throw new PKCS7ServiceException(Security.log.log(
                    SecurityLogger.CVFailedSignatureLoggable(new String(senderSerialNumber))));
        }

      if(null == signerInfos || 0 == signerInfos.length) {
	  if (Debug.debug)
	      Debug.debug(97, 
			  "no signers in the signature");
	  throw new PKCS7ServiceException
	      (Security.log.log(SecurityLogger.NoSignersFoundLoggable()));
      }
      // Tag 48 (0x30) is the DER SEQUENCE tag. The encoded issuer name is wrapped as a SEQUENCE so
      // X500Name can parse it.
      ASN1InputStream rdns = new ASN1InputStream(senderIssuerDN);
      ASN1EncodableVector rdnVector = new ASN1EncodableVector();
      for (Object rdn; (rdn = rdns.readObject()) != null; )
	  rdnVector.add((org.bouncycastle.asn1.ASN1Primitive) rdn);
      sIssuerDn = X500Name.getInstance(new DERSequence(rdnVector));
      int k;
      // One signer with an issuer equal to the sender's is enough. On the first match the loop
      // breaks with k below the length.
      for(k=0; k<signerInfos.length;k++){
	  X500Name signerIssuer = 
	      signerInfos[k].getSID().getIssuer();
	  if (signerIssuer.equals(sIssuerDn))
	      break;
      }
      if(k == signerInfos.length) {
	  // The Issuer names don't match
	  throw new PKCS7ServiceException
	      (Security.log.log(SecurityLogger.PKCS7IssuerMismatchLoggable()));
      }
      // The bytes are read as a big-endian two's-complement value. For example, {0x01, 0x00} is
      // 256, and a leading byte of 0x80 or more gives a negative serial.
      BigInteger senderSerialInt = new BigInteger(senderSerialNumber);

      // This search is independent of the issuer match above, so the matching signer and the
      // certificate with this serial may be different entries.
      for(k =0; k<pchainSigner.length; k++) {
	  if(pchainSigner[k].getSerialNumber().equals(senderSerialInt)) {
	      if (Debug.debug)
		  Debug.debug(97, 
			      "found a match source <" +
			      senderSerialInt +
			      "> matched with <" +
			      pchainSigner[k].getSerialNumber() +
			      ">");
	      break;

	  }
      }
	if (Debug.debug)
	    Debug.debug(97, 
		      "Reached to the end of the certificate list");

      // k reaches the length only when no certificate's serial matched.
      if(k == pchainSigner.length) {
	  // Serial number was not found in the certificates found in the 
	  // signature
	  throw new PKCS7ServiceException(Security.log.log(SecurityLogger.PKCS7FailedSenderCertVerificationLoggable()));
      }
      // Finally everything is fine. The certificate of
      // the sender was found and it agrees with the senders
      // sender cert name serial number combination

    } catch (IOException | org.bouncycastle.cms.CMSException | java.security.cert.CertificateException e) {
       
        // IOException from parsing the PKCS7 or the issuer DN is rethrown as
        // PKCS7ServiceException. Runtime exceptions propagate unchanged.
        throw new PKCS7ServiceException (Security.log.log(SecurityLogger.PKCS7SenderVerificationUnknownExceptionLoggable (e.toString())));
    }
  }

}
