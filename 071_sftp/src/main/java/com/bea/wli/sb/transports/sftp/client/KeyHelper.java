/*
 * Turns a Java DSA or RSA private key into PEM text bytes. getPrivateKeyBytes asks a KeyFactory
 * for the key's parameter spec, has writeDSAKeyInfo or writeRSAKeyInfo build a SEQUENCE of INTEGER
 * fields in a SimpleASNWriter, wraps those bytes in CompactPEMWriter with the matching type label,
 * and returns the written text. The DSA path also needs the public key, since the public value Y
 * is read from its spec; the RSA path never reads publicKey.
 */
package com.bea.wli.sb.transports.sftp.client;

import com.bea.wli.sb.transports.FTPTransportLogger;
import com.sshtools.util.SimpleASNWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.DSAPrivateKeySpec;
import java.security.spec.DSAPublicKeySpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPrivateCrtKeySpec;

public class KeyHelper {
	
	/**
	 * The algorithm name is compared case-sensitively; anything other than DSA or RSA is logged
	 * and leaves w null, so the method returns null rather than throwing. Each checked failure
	 * from class loading, factory lookup, spec conversion or writing is logged and rethrown
	 * wrapped in SFTPClientException.
	 */
	public static byte[] getPrivateKeyBytes(PrivateKey privatekey, PublicKey publicKey) throws SFTPClientException {
		
        String algorithm = privatekey.getAlgorithm();
        StringWriter w = null;
        
        
        try {
            
            if(algorithm.equals("DSA")) {
            	
                Class spec = Class.forName("java.security.spec.DSAPrivateKeySpec");
                
                KeyFactory kf = KeyFactory.getInstance("DSA");

                // getKeySpec throws InvalidKeySpecException if the key cannot be expressed in this
                // spec class, which lands in the catch below.
                DSAPrivateKeySpec ks = (DSAPrivateKeySpec)kf.getKeySpec(privatekey, spec);
                
                
                Class publicKeySpecClass = Class.forName("java.security.spec.DSAPublicKeySpec");
                // publicKey must be a DSA key accepted by this factory, and its Y is written next
                // to the private X, so it should belong to the same pair.
                DSAPublicKeySpec publicKeySpec = (DSAPublicKeySpec)kf.getKeySpec(publicKey, publicKeySpecClass);

                
                SimpleASNWriter asn = new SimpleASNWriter();
                writeDSAKeyInfo(asn, ks, publicKeySpec);

                byte[] payload = asn.toByteArray();
                
                CompactPEMWriter pemWriter = new CompactPEMWriter();
                pemWriter.setType(CompactPEMWriter.DSA_PRIVATE_KEY);
                pemWriter.setPayload(payload);
                
                
                w = new StringWriter();
                pemWriter.write(w);
            }
            else 
            if(algorithm.equals("RSA")) {
                
                Class spec = Class.forName("java.security.spec.RSAPrivateCrtKeySpec");
                
                KeyFactory kf = KeyFactory.getInstance("RSA");
                // The CRT form is needed because the encoding includes the primes, their exponents
                // and the coefficient, not only modulus and private exponent.
                RSAPrivateCrtKeySpec ks = (RSAPrivateCrtKeySpec) kf.getKeySpec(privatekey, spec);
                
                SimpleASNWriter asn = new SimpleASNWriter();
                writeRSAKeyInfo(asn, ks);

                byte[] payload = asn.toByteArray();
                
                CompactPEMWriter pemWriter = new CompactPEMWriter();
                pemWriter.setType(CompactPEMWriter.RSA_PRIVATE_KEY);
                pemWriter.setPayload(payload);
                
                w = new StringWriter();
                pemWriter.write(w);
            }
            else{
                FTPTransportLogger.info("Unknow Algorithm " + algorithm + ", cannot parse Private Key File");
            }
            
        }
        catch(ClassNotFoundException e) {
        	FTPTransportLogger.info("ClassNotFoundException in getPrivateKeyBytes :: " +  e.getMessage());
        	throw new SFTPClientException(e);
        }
        catch(NoSuchAlgorithmException e) {
        	FTPTransportLogger.info("NoSuchAlgorithmException in getPrivateKeyBytes :: " +  e.getMessage());
        	throw new SFTPClientException(e);
        }
        catch(InvalidKeySpecException e) {
        	FTPTransportLogger.info("InvalidKeySpecException in getPrivateKeyBytes :: " +  e.getMessage());
        	throw new SFTPClientException(e);
        }
        catch(IOException e) {
        	FTPTransportLogger.info("IOException in getPrivateKeyBytes :: " +  e.getMessage());
        	throw new SFTPClientException(e);
        }
        
        
        if (w == null)
        	return null;
        
        // The PEM text is all ASCII, so converting it with getBytes gives one byte per character.
        return w.toString().getBytes();
	}
	
	
	
	/**
	 * Each field is tag 2 followed by writeData of the BigInteger's two's-complement bytes, in the
	 * order version, p, q, g, y, x. A positive value whose top bit is set gains a leading zero
	 * byte, e.g. 128 becomes 0x00 0x80, so it is not read back as negative.
	 */
	public static void writeDSAKeyInfo(SimpleASNWriter asn, DSAPrivateKeySpec ks, DSAPublicKeySpec publicKeySpec) {
		
        SimpleASNWriter asn2 = new SimpleASNWriter();
        // 2 = INTEGER tag; the first integer is the version, 0
        asn2.writeByte(2);
        byte[] version = new byte[1];
        asn2.writeData(version);
        asn2.writeByte(2);
        asn2.writeData(ks.getP().toByteArray());
        asn2.writeByte(2);
        asn2.writeData(ks.getQ().toByteArray());
        asn2.writeByte(2);
        asn2.writeData(ks.getG().toByteArray());
        asn2.writeByte(2);
        asn2.writeData(publicKeySpec.getY().toByteArray());
        asn2.writeByte(2);
        asn2.writeData(ks.getX().toByteArray());
        // The fields go into a separate writer so the finished body can be passed to writeData as
        // one block under the outer SEQUENCE tag.
        byte[] dsaKeyEncoded = asn2.toByteArray();

        // 48 = SEQUENCE tag
        asn.writeByte(48);
        asn.writeData(dsaKeyEncoded);
	}
	
	
	/**
	 * Same layout as the DSA writer, with the field order version, modulus, public exponent,
	 * private exponent, p, q, the two prime exponents and the CRT coefficient, which is the order
	 * of the PKCS#1 RSAPrivateKey structure.
	 */
	public static void writeRSAKeyInfo(SimpleASNWriter asn, RSAPrivateCrtKeySpec ks){
        SimpleASNWriter asn2 = new SimpleASNWriter();
        // 2 = INTEGER tag; the first integer is the version, 0
        asn2.writeByte(2);
        byte[] version = new byte[1];
        asn2.writeData(version);
        asn2.writeByte(2);
        asn2.writeData(ks.getModulus().toByteArray());
        asn2.writeByte(2);
        asn2.writeData(ks.getPublicExponent().toByteArray());
        asn2.writeByte(2);
        asn2.writeData(ks.getPrivateExponent().toByteArray());
        asn2.writeByte(2);
        asn2.writeData(ks.getPrimeP().toByteArray());
        asn2.writeByte(2);
        asn2.writeData(ks.getPrimeQ().toByteArray());
        asn2.writeByte(2);
        asn2.writeData(ks.getPrimeExponentP().toByteArray());
        asn2.writeByte(2);
        asn2.writeData(ks.getPrimeExponentQ().toByteArray());
        asn2.writeByte(2);
        asn2.writeData(ks.getCrtCoefficient().toByteArray());
        byte[] rsaKeyEncoded = asn2.toByteArray();
        		
        // 48 = SEQUENCE tag
        asn.writeByte(48);
        asn.writeData(rsaKeyEncoded);
	}
}
