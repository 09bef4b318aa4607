/*
 * Checks that an already parsed PKCS#7 signature came from an expected sender, given the issuer
 * name and serial number the caller holds for that sender. It reads the signer infos and embedded
 * certificates from the SignedData inside a SignData and converts the certificates to JDK
 * X509Certificate objects. It then runs the shared signing-certificate check and the optional
 * chain check. Finally it requires that some signer carries the expected issuer and some
 * certificate carries the expected serial, reporting each failure as PKCS7ServiceException.
 */
package com.bea.b2b.security.pkcs7;

import com.bea.b2b.security.Security;
import com.bea.b2b.security.SecurityLogger;
import com.bea.b2b.security.SignData;
import com.bea.eci.logging.Debug;
import com.bea.wli.security.verification.CertificateVerification;
import com.bea.wli.security.verification.Utils;
import com.rsa.certj.cert.X500Name;
import com.rsa.certj.pkcs7.PKCS7Exception;
import com.rsa.certj.pkcs7.SignedData;
import com.rsa.certj.pkcs7.SignerInfo;

import java.math.BigInteger;
import java.security.cert.X509Certificate;
import java.util.Vector;

import utils.CertGen;

/**
 * Class CertJPKCS7Service
 *
 * This class provides the PKCS7 signature services utilizing the RSA CertJ(tm) SDK.
 * The methods are all static and so there is no real reason to instantiate this class as
 * an object instance.
 *
 */
public class CertJPKCS7Service {
    
    /**
     * Returns normally only when every check passes; senderSerialNumber holds
     * BigInteger.toByteArray bytes, which are turned back into a BigInteger further down.
     */
    public static void verify(SignData sData , X500Name senderIssuer,byte[] senderSerialNumber)
    throws PKCS7ServiceException { 
        if(Debug.debug) {
            Debug.debug(97,"verify() Issuer:" + senderIssuer+ " serial: "+senderSerialNumber);
        }
        try {
            if(sData != null ) {
                SignedData  data = sData.getSignedData();
                if (Debug.debug)
                    Debug.debug(97,"Created PKCS7");
            
            //Now get the signer information
            Vector signerVector = data.getSignerInfos();
            // The Vector is copied into a typed array so signers can be counted and indexed below.
            SignerInfo [] signers = new SignerInfo[signerVector.size()];
            signerVector.toArray(signers);
            
            //get the X509 certificates from the pkcs#7
            Vector certVector = data.getCertificates();
            X509Certificate [] certs = new X509Certificate[certVector.size()];
            try{
                for(int i = 0; i < certVector.size();i++) {
                    // Any conversion failure aborts verification with the exception text instead
                    // of skipping that certificate.
                    certs[i]  =(X509Certificate) CertGen.convert((com.rsa.certj.cert.X509Certificate)certVector.get(i));
                }
            } catch(Exception ex) {
                if(Debug.debug) {
                    Debug.debug(97,ex.toString());
                }
                throw new PKCS7ServiceException(ex.toString());
            }
            if(Debug.debug) {
                Debug.debug(97,"read certificates from PKCS7");
                }
            if(null == certs || 0 == certs.length) {
                if(Debug.debug) {
                    Debug.debug(97,"no certificates in the signature");
                }
                throw new PKCS7ServiceException(Security.log.log(SecurityLogger.NoSenderCertFoundLoggable()));
            }
            //Check the signature certificate
            if( ! Utils.verifySignatureCert(certs[0])){
                    // Only the first embedded certificate is checked as the signing certificate,
                    // so the order CertJ returns them in matters.
                    throw new PKCS7ServiceException();
            }
            // Certificate chain validation through the registered
            // CertificateVerification objects
            if ( CertificateVerification.isEnabled() && !CertificateVerification.verifyCerts(certs) ) {
                // Chain verification runs only while CertificateVerification is enabled; otherwise
                // this step is skipped.
                throw new PKCS7ServiceException( Security.log.log( SecurityLogger.CVFailedSignatureLoggable( new String (senderSerialNumber ) ) ));
            }
            
            if(null == signers || 0 == signers.length) {
                if(Debug.debug) {
                    Debug.debug(97,"no signers in the signature");
                }
                throw new PKCS7ServiceException(Security.log.log(SecurityLogger.NoSignersFoundLoggable()));
            }
            // i is declared outside the loops so its final value shows whether a break happened: a
            // match leaves i below the length, no match leaves it equal. For example, with three
            // signers and no matching issuer, i ends at 3 and the mismatch exception is thrown.
            int i =0;
            //Verify that the issuer stored matches with the signer certificates
            for(i = 0; i < signers.length; i++) {
                X500Name issuer = signers[i].getIssuerName();
                if(issuer.equals(senderIssuer)) {
                    break;
                }
            } //End of for
            if(i == signers.length) {
                throw new PKCS7ServiceException(Security.log.log(SecurityLogger.PKCS7IssuerMismatchLoggable()));
            }
            //Verify that the certificate list contains the certificate with the serial.
            BigInteger senderSerialInt = new BigInteger(senderSerialNumber);
            // The serial bytes were rebuilt as a BigInteger, so {0x00, 0xFF} gives 255 and matches
            // any listed certificate with serial 255, not only the first.
            for(i=0; i < certs.length ;i++) {
                if(certs[i].getSerialNumber().equals(senderSerialInt)) {
                    if (Debug.debug) {
                        Debug.debug(97,"found a match source <"
                        + senderSerialInt+"> matched with <"+certs[i].getSerialNumber()+">");
                    }
                    break;
                }
            }//End of For
            if (Debug.debug) {
                Debug.debug(97,"Reached to the end of the certificate list");
            }
            // Same idiom: i equals certs.length only when no serial matched.
            if(i == certs.length) {
                throw new PKCS7ServiceException(Security.log.log(SecurityLogger.PKCS7FailedSenderCertVerificationLoggable()));
            }
            }
            
        } catch(PKCS7Exception e) {
            // CertJ errors from the SignedData accessors are logged and rewrapped, so callers see
            // only PKCS7ServiceException.
            throw new PKCS7ServiceException(Security.log.log(SecurityLogger.PKCS7SenderVerificationUnknownExceptionLoggable(e.toString())));
        }
    }
    
 
}
