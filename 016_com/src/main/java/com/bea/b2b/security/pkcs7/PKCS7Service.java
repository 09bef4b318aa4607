/*
 * Provides PKCS#7 signing, detached-signature verification, sender checking, digesting and
 * enveloped encryption on the CertJ toolkit. All of it runs through one MessageSecurityCertDB
 * supplied at construction, which provides the CertJ object, the cert path context and certificate
 * lookups. Each public method logs its input, delegates to a helper or builds a CertJ ContentInfo,
 * and turns failures into PKCS7ServiceException. On receipt, verifySignature returns a SignData
 * wrapping the parsed SignedData, and verifySender then ties that SignData to an expected
 * certificate alias. The licensed strength both enables encryption and sets the RC5 key length.
 */
package com.bea.b2b.security.pkcs7;

import com.bea.b2b.security.MessageSecurityCertDB;
import com.bea.b2b.security.Security;
import com.bea.b2b.security.SecurityLogger;
import com.bea.b2b.security.SignData;
import com.bea.b2b.utils.PrintUtils;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.wli.security.verification.Utils;
import com.rsa.certj.CertJ;
import com.rsa.certj.CertJException;
import com.rsa.certj.DatabaseService;
import com.rsa.certj.cert.NameException;
import com.rsa.certj.cert.X500Name;
import com.rsa.certj.cert.X509Certificate;
import com.rsa.certj.pkcs7.ContentInfo;
import com.rsa.certj.pkcs7.Data;
import com.rsa.certj.pkcs7.EnvelopedData;
import com.rsa.certj.pkcs7.PKCS7Exception;
import com.rsa.certj.pkcs7.RecipientInfo;
import com.rsa.certj.pkcs7.SignedData;
import com.rsa.certj.pkcs7.SignerInfo;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Vector;

/**
 * Every public method that uses certJ or certStore is synchronized, so one instance serializes its
 * CertJ work; getDigest uses only a local MessageDigest and is not synchronized.
 */
public class PKCS7Service implements  EncryptionService,SignatureService {
    
    /** rc2 key length. */
    public static int KEYLENGTH_RC2 = 40;
    /** des key length. */
    public static int KEYLENGTH_DES = 56;
    /** triple des key length. */
    public static int KEYLENGTH_DES3 = 168;
    
    /** Cipher name for rc2-cbc-pkcs5pad. */
    public static String RC2_CBC_PKCS5PAD = "RC2/CBC/PKCS5Padding";
    /** Cipher name for rc5 (default). */
    public static String RC5_CBC_PKCS5PAD = "RC5-0x10-32-16/CBC/PKCS5Padding";
    /** Cipher name for des-cbc-pkcs5pad. */
    public static String DES_CBC_PKCS5PAD = "DES/CBC/PKCS5Padding";
    /** Cipher name for des3-cbc-pkcs5pad. */
    public static String DES3_CBC_PKCS5PAD = "3DES_EDE/CBC/PKCS5Padding";
    
    /**
     * Taken from the cert store in the constructor; every ContentInfo built here is bound to it.
     */
    private CertJ certJ = null;   
    private MessageSecurityCertDB certStore= null;
    /**
     * Licensed key strength: 0 makes encrypt throw through isEncryptionEnabled, and any other
     * value becomes the RC5 key length in getKeyLength.
     */
    private int licStrength;
    public static LogOutputStream log = Security.log;
    /**
     * When true, debug output prints whole buffers instead of only their sizes.
     */
    private boolean dump = false;
    
    public PKCS7Service (MessageSecurityCertDB cdb, int strnth) {
        if (Debug.debug)
            Debug.debug(97,"PKCS7Service.c'tor(MessageSecurityCertDB)");
        certStore = cdb;
        certJ = certStore.getCertJ();
        licStrength = strnth;
        // Boolean.getBoolean is true only if the system property securedump exists and equals
        // "true" ignoring case; it is read once per instance.
        dump = Boolean.getBoolean("securedump");
        
    }
    
    /**
     * Creates a detached PKCS7 signature of the message data using the named certificate.
     * @param byte [] msgData
     * @param String certName - The alias for the certificate we are signing with
     * @param String digestAlgorithm - The alias of the digest algorithm we are signing with
     * @return byte [] is the cryptographic signature 
     */
    public synchronized byte[] createSignature(byte[] msgData, String certName, String digestAlgorithm)
    throws PKCS7ServiceException {	
		// These preconditions are enforced only when assertions are enabled.
		assert ( certName != null && !"".equals( certName ) );
		assert ( digestAlgorithm != null && !"".equals( digestAlgorithm ) );
		assert ( msgData != null && msgData.length != 0 );
		byte [] signature = null;
		try {
			if (Debug.debug) {
                if (dump)
                    Debug.debug(97,"PKCS7Service.createSignature() certName=" + certName + " digest alg=" + digestAlgorithm + " data=\n" + PrintUtils.printBuffer(msgData));
                else
                    Debug.debug(97,"PKCS7Service.createSignature() certName=" + certName + " digest alg=" + digestAlgorithm + " data size=" + msgData.length);
            }
			
			signature = sign(msgData ,certName,digestAlgorithm);
        
			if (Debug.debug) {
                if (dump)
                    Debug.debug(97,"PKCS7Service.createSignature() Successful  using certName=" + certName + " signature=\n" + PrintUtils.printBuffer(signature));
                else
                    Debug.debug(97,"PKCS7Service.createSignature() Successful  using certName=" + certName + " signature size=" +signature.length);
            }
			return signature;
                
        } catch(Exception e) {
            if (Debug.debug) {
				e.printStackTrace();
                Debug.debug(97,"PKCS7Service.createSignature() certName=" + certName + " exception:",e);
            }
			// Exceptions already built by sign keep their logged message; anything else, such as a
			// CertJ error, is logged here and wrapped.
			if ( e instanceof PKCS7ServiceException )
				throw (PKCS7ServiceException)e;
			else
				throw new PKCS7ServiceException( log.log( SecurityLogger.UnknownExceptionSignatureLoggable(e.toString(),certName) ) );
        } 
    }
    
    /**
     * Private helper method to perform signature generation.
     * @param msgData
     * @param certName
     * @param digestAlgorithm
     * @return byte []
     */
    private byte [] sign(byte[] msgData, String certName, String digestAlgorithm) 
    throws Exception{
        if (Debug.debug) {
            Debug.debug(97,"PKCS7Service.sign() cert=" + certName + " digest alg=" + digestAlgorithm);
        }
        // Content type 2 yields a SignedData, as the cast relies on, bound to the store's CertJ
        // and cert path context; type 1 below is a plain Data holder for the message bytes.
        SignedData data =(SignedData)ContentInfo.getInstance(2, certJ, certStore.getCertPathCtx());
        ContentInfo content = ContentInfo.getInstance(1,null,null);
        ((Data)content).setContent(msgData,0,msgData.length);
        data.setContentInfo(content);
        
        //Add signer information
        SignerInfo signer = new SignerInfo();
        
        // An alias unknown to the store gives a null serial and stops signing before any signer
        // info is built.
        BigInteger sno = certStore.getSerialNumber(certName);
        if(sno == null) {
            throw new PKCS7ServiceException(log.log(SecurityLogger.AttemptToUseCertLoggable(certName)));
        }
        //Validate the certificate
        if( ! Utils.validateCert(certStore.getCertificate(certName)) ) {
            throw new PKCS7ServiceException();   
        }
        // BigInteger.toByteArray gives minimal two's-complement big-endian bytes, so serial 255
        // becomes {0x00, 0xFF}; CertJPKCS7Service.verify rebuilds the value with new BigInteger.
        byte[] serial = sno.toByteArray();
        signer.setIssuerAndSerialNumber(certStore.getIssuerX500Name(certName),serial,0,serial.length);
        //Here we are assuming that the signing algorithm is RSA only.
        signer.setEncryptionAlgorithm("RSA");
      
        // CertJ expects SHA1 rather than the standard name SHA-1
        if (digestAlgorithm.equals("SHA-1")) {
            // Only the exact spelling "SHA-1" is rewritten; any other name reaches CertJ
            // unchanged.
            digestAlgorithm = "SHA1";
        }
        signer.setDigestAlgorithm(digestAlgorithm);
		
		if (Debug.debug)
		{
			Debug.debug(97, "PKCS7Service.sign() certName=" + certName + " digest algorithm name=" + signer.getDigestAlgorithmName() + " OID=\n" + PrintUtils.printBuffer(signer.getDigestAlgorithmOID()));
        }
        
		data.addSignerInfo(signer);
		
        //We have to retrieve the cert and add it to the signed data.
        DatabaseService dbService = (DatabaseService)certJ.bindServices(1);
        Vector retrievedCerts = new Vector();
        // The lookup uses the issuer and serial just set on the signer, so the embedded
        // certificate is the one the signer info names.
        dbService.selectCertificateByIssuerAndSerialNumber(signer.getIssuerName(),signer.getSerialNumber(),
                                                           retrievedCerts);
        if(retrievedCerts == null ||  retrievedCerts.isEmpty()) {
            if (Debug.debug) {
              Debug.debug(97,"PKCS7Service.sign() failed to retrieve cert="+certName +" from CertJ db");
            }
            throw new PKCS7ServiceException(log.log(SecurityLogger.FailedToRetrieveSigCertLoggable(certName)));           
        }
        // If the database returns several certificates, only the first is embedded.
        X509Certificate cert = (X509Certificate)retrievedCerts.elementAt(0);
        data.addCertificate(cert);
     
      
		// Detached: the encoding holds the signature and certificate but not the message, so a
		// verifier must supply the same message bytes again.
		data.createDetachedSignature();
		
		// encode it
		int contentInfoEncodingLen = data.getContentInfoDERLen();
		// The buffer is sized exactly from the DER length before writeMessage fills it from offset
		// 0.
		byte[] contentInfoEncoding = new byte[contentInfoEncodingLen];
		data.writeMessage(contentInfoEncoding, 0);
      
		//return signed data
		if (Debug.debug) {
			Debug.debug(97, "PKCS7Service.sign() certName=" + certName + " SignedData=" + contentInfoEncoding);
		}
        return contentInfoEncoding;
    }
    
    /**
     * This method implements the verify signature interface to use pkcs7
     * services for message verification.
     * @param byte [] msgData
     * @param byte [] signature
     */
    public synchronized SignData verifySignature(byte[] msgData, byte[] signature) 
    throws PKCS7ServiceException{
        assert (msgData != null && msgData.length != 0);
        assert (signature != null && signature.length != 0);
        SignData signData = null;
		try {			
			if (Debug.debug) {
                if (dump)
                    Debug.debug(97,"PKCS7Service.verifySignature(): msgData=\n" + PrintUtils.printBuffer(msgData) + " signature=\n" + PrintUtils.printBuffer(signature));
                else
                    Debug.debug(97,"PKCS7Service.verifySignature(): msgData size=" + msgData.length + " signature size=" + signature.length);
            }
			
			signData = verify(msgData,signature);
                
			if (Debug.debug) {
                Debug.debug(97,"PKCS7Service.verifySignature(): Successful!");
            }
			return signData;
			
        } catch(Exception e) {
            if (Debug.debug) {
                Debug.debug(97,"PKCS7Service.verifySignature() exception:",e);
				e.printStackTrace(Security.log.out);
            }
			// As in createSignature, a PKCS7ServiceException passes through unchanged while other
			// exceptions are logged and wrapped.
			if ( e instanceof PKCS7ServiceException )
				throw (PKCS7ServiceException)e;
			else
				throw new PKCS7ServiceException(log.log(SecurityLogger.UnknownExceptionVerifySignatureLoggable(e.toString())));
        }
        
      
    }
    
    /**
     * Private helper message to perform signature verification.
     * @param byte[] msgData - The message data that was used to make the detached signature.
     * @param byte[] signature - The signature in its detached form.
     */
    private SignData verify(byte[] msgData, byte [] signature) 
    throws CertJException, NameException {
        SignedData data = (SignedData)ContentInfo.getInstance(2,certJ,certStore.getCertPathCtx());
        if (Debug.debug) {
            Debug.debug(97,"PKCS7service.verify() CertPathContext object " + certStore.getCertPathCtx());
        }
        // The message must be attached as Data before readInit and readFinal, because the detached
        // signature carries no content of its own.
        ContentInfo content = ContentInfo.getInstance(1,null,null);
        ((Data)content).setContent(msgData,0,msgData.length);
        data.setContentInfo(content);
        data.readInit(signature, 0, signature.length);
        data.readFinal();        
        // The wrapped SignedData is what verifySender later hands to CertJPKCS7Service.verify.
        SignData sData = new SignData(data);
        
        Vector signerVector = data.getSignerInfos();
        SignerInfo [] signers = new SignerInfo[signerVector.size()];
        
        for(int index=0; index<signers.length; index++) {
            signers[index]=(SignerInfo)signerVector.elementAt(index);
        }
        DatabaseService dbService = (DatabaseService)certJ.bindServices(1);
        Vector retrievedCerts = new Vector();
        int i=0;
        for (i=0; i <signers.length; i++) {
            dbService.selectCertificateByIssuerAndSerialNumber(signers[i].getIssuerName(),signers[i].getSerialNumber(),retrievedCerts);
            // Print the signer certificate names
            if (Debug.debug) {
                X509Certificate cert = (X509Certificate)retrievedCerts.elementAt(0);
                Debug.debug(97,"PKCS7Service.verify() Signer "+ i +":" + "  Issuer Name:"+ cert.getIssuerName() + "  Subject Name:" +
                            cert.getSubjectName());}
            // Clearing after each signer keeps element 0 tied to the signer being printed.
            retrievedCerts.clear();
        }
        return sData;
    }
    
    /**
     * This method implements the getDigest interface to be able to create a message
     * digest using the specified algorithm.
     * @param String digestAlgorithm - The algorithm to use in the digest
     * @param byte [] msgData - The message data to be (one way) digested.
     */
    public byte[] getDigest(String digestAlgorithm, byte[] msgData) 
    throws PKCS7ServiceException {
        assert ( digestAlgorithm != null );
        assert ( msgData != null && msgData.length != 0 );
        byte [] messageDigest = null;
		try {
			// This is a JCA lookup, so the standard name "SHA-1" applies here, unlike the CertJ
			// spelling used in sign; an unknown name throws NoSuchAlgorithmException, which is
			// logged and chained as the cause.
			MessageDigest alg = MessageDigest.getInstance(digestAlgorithm);
			alg.update(msgData);
			messageDigest = alg.digest();
			if (Debug.debug) {
                Debug.debug(97,"PKCS7Service().getDigest() digest algorithm=" + digestAlgorithm +" digest=" + messageDigest);
            }
			return messageDigest;
        } catch (Exception e) {
            log.log(SecurityLogger.FailedToCreateDigestLoggable(e.toString()));
            throw new PKCS7ServiceException(e);
        }
    }
    
    /**
     * This method determines if the sender of the message, that was signed, is the
     * person you think it was (spoof detection). Use this method to make sure that
     * the person that signed the message is in fact the person that sent the message.
     * @param SignData sData - The data to be verified
     * @param String certName - The alias of the sender's certificate
     */
    public synchronized void verifySender(SignData sData, String certName) throws PKCS7ServiceException {
		assert (certName != null && !"".equals(certName) );
		
		if (Debug.debug) {
			Debug.debug(97,"PKCS7Service().verifySender(): certName=" + certName);
        }
		
		// verify that we have the issuer
		X500Name x5 = certStore.getIssuerX500Name(certName);
		// A missing issuer is reported before CertJPKCS7Service.verify runs; the issuer and serial
		// of certName are what the signature must name.
		if (x5 == null) {
			throw new PKCS7ServiceException(log.log(SecurityLogger.NoIssuerForSenderLoggable(certName)));
        }
		
		// sData is expected to come from verifySignature; the serial goes as toByteArray bytes,
		// which verify turns back into a BigInteger.
		CertJPKCS7Service.verify(sData,x5,certStore.getSerialNumber(certName).toByteArray());        
		
		if (Debug.debug) {
			Debug.debug(97,"PKCS7Service().verifySender: Successful!");
        }
    }
    
    public synchronized byte [] encrypt(byte [] in, String certName, String algorithm)
    throws PKCS7ServiceException {	
		assert ( certName != null && !"".equals(certName) );
		assert ( algorithm != null );
		assert ( in != null && in.length != 0 );
		byte [] contentInfoEncoding = null;
		EnvelopedData data = null;
		ContentInfo content = null;
		
		if (Debug.debug) {
			if (dump)
				Debug.debug(97,"PKCS7Service().encrypt() certName=" + certName + " algorithm=" + algorithm + " licStrength=" + licStrength + " msgData=\n" + PrintUtils.printBuffer(in));
			else
				Debug.debug(97,"PKCS7Service().encrypt() certName=" + certName + " algorithm=" + algorithm + " licStrength=" + licStrength + " msgData size=" + in.length );
        }
		
		// Default the encryption algorithm to RC5 when none is specified.
		if (algorithm == null) {
			// A null algorithm becomes RC5, which takes the licensed strength as its key length.
			algorithm = "RC5";
        }
		
		// if we are not licensed, throw an exception
		if ( ! isEncryptionEnabled() ) {
			// Licensing is checked before any CertJ object is created, so a zero strength fails
			// without touching the store.
			throw new PKCS7ServiceException(log.log(SecurityLogger.EncryptionDisabledLoggable()));
        }
		
		byte [] paddedData = in;
		try {
			// Content type 3 yields an EnvelopedData, as the cast shows; the plaintext goes in as
			// a type 1 Data.
			data = (EnvelopedData)ContentInfo.getInstance(3, certJ, certStore.getCertPathCtx());
			content = ContentInfo.getInstance(1,null,null);
			((Data)content).setContent(paddedData,0,paddedData.length);
			data.setContentInfo(content);
			
			// Create the recipient information. This is who will be able to 
			// decrypt the message
			RecipientInfo recipient = new RecipientInfo();
			BigInteger sno = certStore.getSerialNumber(certName);
			byte [] serial = sno == null ? null : sno.toByteArray();
			if(serial == null) {
				// A missing alias is logged twice: once as an attempt to use the certificate and
				// once as the thrown message.
				log.log(SecurityLogger.AttemptToUseCertLoggable(certName));
				throw new PKCS7ServiceException(log.log(SecurityLogger.UnknownEncryptionCertificateLoggable(certName)));
			}
			//Validate the certificate
			if( ! Utils.validateCert(certStore.getCertificate(certName)) ) {
				throw new PKCS7ServiceException();   
			}
			
			// The recipient is named by the issuer and serial of certName, the same identity form
			// sign uses for signers.
			recipient.setIssuerAndSerialNumber(certStore.getIssuerX500Name(certName),serial,0,serial.length);
			
			// Really shouldn't assume that the cert's private key is an RSA
			recipient.setEncryptionAlgorithm("RSA");
			data.addRecipientInfo(recipient);
			
			// add the symmetric key algorithm. In order to encrypt a message
			// with someone else's public key, we have to use a symmetric key
			// algorithm.
			int keyLen = getKeyLength(algorithm);
			// For example, "TRIPLE_DES" selects 3DES_EDE/CBC/PKCS5Padding with 168 bits, "RC2"
			// RC2/CBC with 40, "DES" DES/CBC with 56, and "RC5" the RC5 cipher with licStrength
			// bits.
			data.setEncryptionAlgorithm(getAlgorithmName(algorithm), keyLen);
			
			if (Debug.debug) {
				Debug.debug(97, "PKCS7Service.encrypt() cipher algorithm name=" + data.getEncryptionAlgorithmName() + " OID=\n" + PrintUtils.printBuffer(data.getEncryptionAlgorithmOID()));
            }
			
			// encode it
			int contentInfoEncodingLen = data.getContentInfoDERLen();
			contentInfoEncoding = new byte[contentInfoEncodingLen];
			data.writeMessage(contentInfoEncoding, 0);
			
			//return enveloped data
			if (Debug.debug) {
				if (dump)
					Debug.debug(97, "PKCS7Service.decrypt() encryptedData=\n" + PrintUtils.printBuffer(contentInfoEncoding));
				else
					Debug.debug(97, "PKCS7Service.decrypt() encryptedData size=" + contentInfoEncoding.length );
            }
			
        } catch(PKCS7Exception e) {
            if (Debug.debug) {
                e.printStackTrace();
            }
			// Only PKCS7Exception is caught here; a PKCS7ServiceException from the checks above
			// propagates directly.
			throw new PKCS7ServiceException(log.log(SecurityLogger.UnknownExceptionEncryptionLoggable(e.toString(),certName)));
        }
		
		return contentInfoEncoding;
	}
    
    private String getAlgorithmName(String algo) {
        // Names match ignoring case; anything other than RC2, DES or TRIPLE_DES, including "RC5",
        // keeps the RC5 cipher name.
        String algName = PKCS7Service.RC5_CBC_PKCS5PAD;
		
		if (algo.equalsIgnoreCase("RC2"))
		{
			algName = PKCS7Service.RC2_CBC_PKCS5PAD;
        } else if (algo.equalsIgnoreCase("DES"))
		{
			algName = PKCS7Service.DES_CBC_PKCS5PAD;
        } else if (algo.equalsIgnoreCase("TRIPLE_DES"))
		{
			algName = PKCS7Service.DES3_CBC_PKCS5PAD;
        }    
		
		if (Debug.debug) {
			Debug.debug(97, "PKCS7Service.getAlgorithmName() " + algName);
        }
		
        return algName;
	}
    
	private int getKeyLength(String algorithm) {
		// The default of 56 covers "DES" and any name not listed; "RC5" takes licStrength, for
		// example 128 for an instance built with strength 128.
		int len = PKCS7Service.KEYLENGTH_DES;
		if (algorithm.equalsIgnoreCase("TRIPLE_DES")) {
			len = PKCS7Service.KEYLENGTH_DES3;
		} else if (algorithm.equalsIgnoreCase("RC2")) {
			len = PKCS7Service.KEYLENGTH_RC2;
		} else if (algorithm.equalsIgnoreCase("RC5")) {
			len = licStrength;
        }
		
		if (Debug.debug) {
			Debug.debug(97,"PKCS7Service.getKeyLength() algorithm=" + algorithm + " key length=" + len );
        }
		return len;
	}
	
    public boolean isEncryptionEnabled() {
        // Any nonzero strength enables encryption.
        return licStrength != 0;
    }
    
    public synchronized byte[] decrypt(byte[] encryptedData) throws PKCS7ServiceException {
		assert ( encryptedData != null && encryptedData.length != 0 );
		if (Debug.debug) {
			if (dump)
				Debug.debug(97, "PKCS7Service.decrypt() encryptedData=\n" + PrintUtils.printBuffer(encryptedData));
			else
				Debug.debug(97, "PKCS7Service.decrypt() encryptedData size=" + encryptedData.length );
        }
		
		byte [] decryptedData = null;
		EnvelopedData env = null;
		ContentInfo content=null;
		try{
			// Parsed with the store's CertJ and cert path context; only PKCS7Exception is
			// rewrapped.
			env = (EnvelopedData)ContentInfo.getInstance(3,certJ,certStore.getCertPathCtx());
			env.readInit(encryptedData, 0, encryptedData.length);
			env.readFinal();
			content = env.getContent();
			
        } catch( PKCS7Exception pe){
            if (Debug.debug)
                pe.printStackTrace();
			throw new PKCS7ServiceException(log.log(SecurityLogger.UnknownExceptionDecryptionLoggable(pe.toString())));
        }
		
		// only plain data content is returned
		if(content.getContentType() == 1) {
            // Any content type other than 1 leaves decryptedData null, so a caller can get null
            // back without an exception.
            decryptedData = ((Data)content).getData();
			if (Debug.debug) {
				if (dump)
					Debug.debug(97, "PKCS7Service.decrypt() decryptedData=\n" + PrintUtils.printBuffer(decryptedData));
				else
					Debug.debug(97, "PKCS7Service.decrypt() decryptedData size=" + decryptedData.length );
            }
        }
        return decryptedData;
    }
    
    public int getStrength() {
        return licStrength;
    }
    
	
}
