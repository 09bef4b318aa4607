/*
 * Command-line tool that creates an RSA key pair, a signed certificate request, a certificate and
 * a final key file for one name under a given directory. main runs initialize to derive the
 * security directory from the CAJUN environment variable and to create the files index.txt and
 * serial if they are missing, then builds instances and calls generate. Unless the cert and key
 * files both already exist, generate resolves the file paths and runs three steps in fixed order.
 * generateRequest writes the raw DER key and the request, generateCertificate runs openssl ca on
 * that request, and generateKey converts the raw key into the final key file. The static secDir
 * set by initialize is read by generateCertificate, so initialize must run before generate.
 */
package com.bea.wli.security.pki;

import com.bea.wli.security.utils.Command;
import com.bea.wli.security.utils.Environ;
import com.rsa.jsafe.JSAFE_KeyPair;
import com.rsa.jsafe.JSAFE_PrivateKey;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.security.SecureRandom;

import weblogic.math.Bignum;
import weblogic.security.ASN1.ASN1Header;
import weblogic.security.ASN1.ASN1Utils;
import weblogic.security.CipherException;
import weblogic.security.CoderException;
import weblogic.security.MessageDigest;
import weblogic.security.RSAPrivateKey;
import weblogic.security.RSAPrivateKeyPKCS8;
import weblogic.security.RSAPublicKey;
import weblogic.security.RSApkcs1;
import weblogic.security.WLMessageDigest;
import weblogic.security.X500Name;
import weblogic.utils.encoders.BASE64Encoder;

public class CertificateGen
{
	/**
	 * Always true as set here, so generate prints an INFO line for each certificate it actually
	 * makes.
	 */
	private boolean verbose = true;
	/**
	 * Guards initialize so its directory checks run at most once per JVM. It is set to true even
	 * when creating a file failed, because those failures are only printed.
	 */
	private static boolean initialized = false;

	/**
	 * Base file names chosen by the constructor from certBase and useDER. setFiles later prefixes
	 * them with the target directory to fill the …File fields.
	 */
	private String certName;
	private String keyName;
	private String derKeyName;
	private String reqName;
	private String name;
	private boolean useDER;

	private String certFile;
	private String keyFile;
	private String derKeyFile;
	private String reqFile;

	/**
	 * Set by initialize to the wli/security folder under CAJUN and read by generateCertificate to
	 * locate the openssl config.
	 */
	private static String secDir;

	// default value
	private int keyLength = 2048;

	// hard code file names
	private static String OPENSSL_CONFIG = "openssl.cnf";

    // needed for pkcs-8 password protection
    private String keyPassword = null;

    /**
     * Expects exactly three arguments: name, target directory and a der flag. Any other count
     * prints the usage line and returns without generating anything. The flag is parsed by
     * Boolean.valueOf, so only "true" in any letter case selects DER; every other value, such as
     * "yes", selects PEM. The key password is set to the name itself.
     */
    public static void main( String[] args)
    {
    	// check arguments
    	if( args.length != 3)
    	{
    		System.err.println( ">>>>>ERROR: Usage: java com.bea.wli.security.pki.CertificateGen name dst-dir der");
    		return;
    	}

    	boolean der = (Boolean.valueOf( args[2])).booleanValue();

        try
        {        	// mark secDir
        	initialize();

            // create CA
            CertificateGen caCert = new CertificateGen( "CA", args[ 0], der);

            // create client cert
            CertificateGen cert = new CertificateGen( args[ 0], args[ 0], der);
            cert.setPassword( args[ 0]);
            cert.generate( args[ 1], caCert);
        }
        catch( Exception e)
    	{
    		// Any failure, including a missing CAJUN variable, ends up here and is only printed;
    		// main then returns normally.
    		e.printStackTrace();
    	}
    }

    private static void initialize() throws Exception
    {
    	if (initialized)
    		return;

    	Environ env = Environ.getInstance();
    	String cajunDir = env.get( "CAJUN");
    	// A missing CAJUN aborts before anything is created and leaves initialized false, so a
    	// later call retries.
    	if (cajunDir == null)
    		throw new Exception("Environment variable CAJUN does not exist!");

    	// With CAJUN=/opt/c and '/' as the separator, secDir becomes /opt/c/wli/security and
    	// certDir becomes /opt/c/wli/security/build/pki/certs.
    	secDir = cajunDir + File.separator + "wli" + File.separator + "security";
       	String certDir = secDir + File.separator + "build" + File.separator
             + "pki" + File.separator + "certs";
        // make sure index.txt is present
        String indexFile = certDir + File.separator + "index.txt";
        File iFile = new File( indexFile);
        if (!iFile.exists())
        {
            FileOutputStream objectStream = null;
            try
            {
              // Opening the stream is enough to create an empty index.txt; nothing is written to
              // it. certDir must already exist, otherwise the IOException is printed and
              // initialization continues.
              objectStream = new FileOutputStream( indexFile);
        }
        catch( IOException exception)
        {
			      System.out.println( ">>>>>ERROR: Cannot create " + indexFile
                    + " : " + exception);
        }
        finally
        {
			    if (objectStream != null)
			    {
				    try
				    {
                objectStream.close();
				    }
				    catch( Exception exception) {}
			    }
		    }
		}
        // make sure serial is present
        String serFile = certDir + File.separator + "serial";
        File sFile = new File( serFile);

        if (!sFile.exists())
        {
		    FileOutputStream fos = null;
		    try
		    {
			    fos = new FileOutputStream(serFile);
			    // The serial file starts as the two characters "01" in the platform default
			    // charset, with no trailing newline.
			    String ser = "01";
			    byte[] bytes = ser.getBytes();
			    fos.write(bytes);
		    }
		    catch( IOException exception)
		    {
			    System.out.println( ">>>>>ERROR: Cannot create " + serFile
						+ " : " + exception);
		    }
		    finally
		    {
			    if (fos != null)
			    {
				    try
				    {
                    fos.close();
				    }
				    catch( Exception exception) {}
			    }
		    }
		}
		initialized = true;
    }

    /**
     * Only computes file names; no files are touched until generate. For example, certBase "svc"
     * gives svc.crt, svc.tmp.key, svc.key and svc-request.pem in DER mode, and svc-cert.pem,
     * svc-key.pem, svc-key.der and svc-request.pem otherwise. The request name is the same in both
     * modes.
     */
    private CertificateGen( String certOwner, String certBase, boolean der) throws Exception
    {
        name = certOwner;
        // Cert name
        useDER = der;
        if (useDER)
        {
        	//X509 DER format and necessary file names
			certName = certBase + ".crt";
			derKeyName = certBase + ".tmp.key";
			keyName = certBase + ".key";
			reqName = certBase + "-request.pem";
		}
		else
		{
			//normal format file names
			certName = certBase + "-cert.pem";
			keyName = certBase + "-key.pem";
			derKeyName = certBase + "-key.der";
			reqName = certBase + "-request.pem";
		}
    }

    /**
     * Read only in the DER branch of generateKey, where a non-null value selects PKCS#8 output
     * protected by this password.
     */
    private void setPassword( String pwd)
    {
    	keyPassword = pwd;
    }

    /**
     * Must run before any generate step, since every step reads these paths. derKeyFile holds the
     * raw key written by generateRequest, and reqFile is shared between generateRequest and
     * generateCertificate.
     */
    private void setFiles( String dir)
    {
        certFile = dir + File.separator + certName;
        keyFile = dir + File.separator + keyName;
        derKeyFile = dir + File.separator + derKeyName;
        reqFile = dir + File.separator + reqName;
    }

    private boolean generate( String dir, CertificateGen masterCaCert ) throws Exception
    {
        setFiles( dir);

        File certificateFileHandle = new File( certFile);
        File keyFileHandle = new File( keyFile);
        // Only existence is checked, so a rerun with both files present does nothing and returns
        // true. If just one of them exists, all three steps run again.
        if ( certificateFileHandle.exists() && keyFileHandle.exists())
            return true;
        if (verbose)
            System.out.println( ">>>>>INFO: Making certificate <" + name
                + "> cert-file = <" + certFile + "> key-file = <" + keyFile
                + ">");

        // The order is required: the certificate step reads reqFile and the key step reads
        // derKeyFile, and generateRequest writes both.
        generateRequest();
        generateCertificate();
        generateKey();

        return true;
    }

    /**
     * Any exception inside the body is printed and turned into a false return.
     */
    private boolean generateRequest() throws Exception
    {
        RSAPrivateKeyPKCS8 privKeyPKCS8 = null;

        File kFile = new File( derKeyFile);

        // create RSA key
        try
        {
            JSAFE_KeyPair keyPair = JSAFE_KeyPair.getInstance( "RSA", "Java");
            // The int array gives the modulus size in bits (keyLength, 2048 by default) and the
            // public exponent. A fresh SecureRandom supplies the randomness.
            keyPair.generateInit( null, new int[] { keyLength ,65537}, new SecureRandom());
            keyPair.generate();
            JSAFE_PrivateKey key = keyPair.getPrivateKey();

            // extract RSA key
            byte [][] data = key.getKeyData( "RSAPrivateKeyCRT");
            // The CRT key data arrives as eight byte arrays in this order: modulus, public
            // exponent, private exponent, p, q, the two prime exponents and the coefficient.
            // RSAPrivateKey below takes them in the same order.
            byte [] modBytes = data[ 0];
            Bignum mod = new Bignum( modBytes);
            byte [] publicExponentBytes = data[ 1];
            Bignum publicExponent = new Bignum( publicExponentBytes);
            byte [] privateExponentBytes = data[ 2];
            Bignum privateExponent = new Bignum( privateExponentBytes);
            byte [] primePBytes = data[ 3];
            Bignum primeP = new Bignum( primePBytes);
            byte [] primeQBytes = data[ 4];
            Bignum primeQ = new Bignum( primeQBytes);
            byte [] primeExponentPBytes = data[ 5];
            Bignum primeExponentP = new Bignum( primeExponentPBytes);
            byte [] primeExponentQBytes = data[ 6];
            Bignum primeExponentQ = new Bignum( primeExponentQBytes);
            byte [] crtCoefficientBytes = data[ 7];
            Bignum crtCoefficient = new Bignum( crtCoefficientBytes);

            // output the private key
            RSAPrivateKey privKey = new RSAPrivateKey( mod, publicExponent, privateExponent,
             primeP, primeQ, primeExponentP, primeExponentQ, crtCoefficient);
            // The raw private key is written to derKeyFile before the request is built.
            // generateKey later reads this file with -inform DER.
            FileOutputStream fos= new FileOutputStream( kFile);
            privKey.output( fos);
            fos.close();
            RSAPublicKey pubKey = new RSAPublicKey( privKey.getModulus(),
                privKey.getPublicExponent());

            // construct certinfo
            ASN1Header version = ASN1Utils.integerHeader( 0);
            X500Name subject = new X500Name();
            // Every subject field is fixed except two. The common name is "localhost." followed by
            // the certificate file name, and the email is built from the owner name.
            subject.setName( "localhost." + certName);
            subject.setCountryName( "US");
            subject.setStateName( "California");
            subject.setLocalityName( "San Jose");
            subject.setOrganizationName( "Example Org");
            subject.setOrgUnitName( "Frameworks Division");
            subject.setEmail( name + "@mail.example");
            int [] rsaEncID = { 1, 2, 840, 113549, 1, 1, 1};
            // The public key info is the identifier built from rsaEncID, followed by the encoded
            // public key wrapped as a BIT STRING.
            byte [] rsaAlg = algorithmIdentifier( rsaEncID);
            ByteArrayOutputStream pks = new ByteArrayOutputStream();
            pubKey.output( pks);
            byte [] algParam = asBitString( pks.toByteArray());
            // A DER header carries its content length up front, so each SEQUENCE header is sized
            // from parts already encoded before anything is written.
            ASN1Header pkInfo = ASN1Utils.structHeader( rsaAlg.length + algParam.length);
            // An empty attributes element with zero content length closes the request info.
            ASN1Header attrs = new ASN1Header( 0, 2, 1, 0);
            // The sum must match exactly what is written below: the version header plus its
            // integer, the subject, the public key info with its two parts, and the attributes.
            // Adding or reordering output without updating it breaks the encoding.
            ASN1Header crInfo = ASN1Utils.structHeader( version.totalLength()
                + subject.length()+ pkInfo.totalLength() + attrs.totalLength());

            ByteArrayOutputStream crInfoContents = new ByteArrayOutputStream();
            crInfo.output( crInfoContents);
            version.output( crInfoContents);
            // The version header only describes the INTEGER; its value 0 is written separately
            // here.
            ASN1Utils.outputASN1Integer( 0, crInfoContents);
            subject.output( crInfoContents);
            pkInfo.output( crInfoContents);
            crInfoContents.write( rsaAlg);
            crInfoContents.write( algParam);
            attrs.output( crInfoContents);

            // sign the request
            byte [] req = signMD5RSA( crInfoContents.toByteArray(), privKey);

            // dump the request
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // The PrintWriter wraps the same buffer the encoder writes to. So ps is flushed before
            // each encoder call and bos after it, keeping the header, the base64 text and the line
            // breaks in order.
            PrintWriter ps = new PrintWriter( bos);
            ps.println( "-----BEGIN NEW CERTIFICATE REQUEST-----");
            ps.flush();
            // The request is split into 54-byte slices, each encoded separately. Because 54 is a
            // multiple of 3, no slice except the last gets padding, and the pieces join into one
            // valid base64 stream. For a 130-byte request the slices are bytes 0–54, 54–108 and
            // 108–130.
            int end = 54;
            for( int i = 0; i < req.length;)
            {
                end = i + 54;
                if( end > req.length)
                {
                    end = req.length;
                }

                new BASE64Encoder().encodeBuffer
                (new ByteArrayInputStream( req, i, end - i), bos);
                bos.flush();
                ps.println();
                ps.flush();
                i = end;
            }
            bos.flush();
            ps.println( "-----END NEW CERTIFICATE REQUEST-----");
            ps.flush();
            // Both this decode and the encode at the write below use the platform default charset;
            // the content is ASCII, so the round trip keeps the bytes.
            String carequest = new String( bos.toByteArray());

            // write out request
            fos = new FileOutputStream( reqFile);
            fos.write( carequest.getBytes());
            fos.close();

            return true;
        }
        catch( Exception e)
        {
        	e.printStackTrace();
            return false;
        }
    }

    /**
     * Runs openssl ca in batch mode with the config under secDir/bin, signing reqFile with the
     * v3_req extensions into certFile. -notext leaves out the readable dump, and a false return
     * means Command.run reported failure.
     */
    private boolean generateCertificate() throws Exception
    {
        // locate the OPENSSL_CONFIG
        String opensslcfgLocation =	secDir + File.separator + "bin" + File.separator +
			OPENSSL_CONFIG;

        StringBuffer cmd = new StringBuffer();
        cmd.append( "openssl ca -batch -notext -in ");
        cmd.append( reqFile);
        cmd.append( " -config " + opensslcfgLocation + " ");
       	cmd.append( " -extensions v3_req");

	//Start a certificate creation on Jan 01, 2002, valid for 23 years from the day it is issued
	cmd.append(" -startdate 020101000000Z -days 8401 -out ");
        cmd.append( certFile);
        Command command = new Command( cmd.toString());
        command.displayMake();
        if( !command.run())
        {
            return false;
        }

        return true;
    }

    /**
     * PEM mode converts the raw DER key into a PEM key file. DER mode with a password converts it
     * into an encrypted PKCS#8 DER file, passing the password through -passout pass:. DER mode
     * without a password runs no command, returns true and leaves keyFile unwritten.
     */
    private boolean generateKey() throws Exception
    {
        Command command = null;
        StringBuffer cmd = new StringBuffer();
        if (!useDER)
        {
			cmd = new StringBuffer();
			cmd.append( "openssl rsa -in ");
			cmd.append( derKeyFile);
			cmd.append( " -inform DER -out ");
			cmd.append( keyFile);
			cmd.append( " -outform PEM");
			command = new Command( cmd.toString());
			command.displayMake();
			if( !command.run())
			{
				return false;
			}
        }
        else
        {
        	if (this.keyPassword != null)
        	{
				cmd = new StringBuffer();
				cmd.append( "openssl pkcs8 -topk8 -in ");
				cmd.append( derKeyFile);
				cmd.append( " -inform DER -out ");
				cmd.append( keyFile);
				cmd.append( " -outform DER -passout pass:");
				cmd.append( this.keyPassword);
				command = new Command( cmd.toString());
				command.displayMake();
				if( !command.run())
				{
					return false;
				}
        	}
        }

        return true;
    }
    // returns a DER encoded ASN1 CertificationRequest
    static byte [] signMD5RSA( byte [] doc, RSAPrivateKey privKey) throws
    IOException, CipherException, CoderException
    {
        // signature algorithm
        int [] rsaMD5ID = { 1, 2, 840, 113549, 1, 1, 4};
        // The DigestInfo holding the MD5 hash of doc is encrypted with the private key via
        // RSApkcs1 and turned into a BIT STRING. It is then appended after doc and the signature
        // algorithm identifier inside one outer SEQUENCE.
        byte [] signatureAlgorithm = algorithmIdentifier( rsaMD5ID);
        
        // 1. compute message digest

        // make digest algorithm
        int [] mdD5ID = { 1, 2, 840, 113549, 2, 5};
        byte [] algid2 = algorithmIdentifier( mdD5ID);
        byte [] digest = digest( doc);
        ASN1Header digestOctets = ASN1Utils.octetStringHeader( digest);
        // DigestInfo is a SEQUENCE of the digest algorithm identifier and an OCTET STRING, so its
        // length is the identifier bytes plus the octet string's total length.
        ASN1Header digestInfo = ASN1Utils.structHeader
        ( algid2.length + digestOctets.totalLength());
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        digestInfo.output( baos);
        baos.write( algid2);
        digestOctets.output( baos);
        baos.write( digest);

        // 2. encrypt digest with key
        RSApkcs1 cipher = new RSApkcs1();
        cipher.setEncryptionKey( privKey);
        byte [] signature = asBitString( cipher.encrypt( baos.toByteArray()));

        // 3. alloc header for the DER encoded CertificationRequest
        ASN1Header res = ASN1Utils.structHeader
        (doc.length + signatureAlgorithm.length + signature.length);

        // 4. construct signature
        baos = new ByteArrayOutputStream();
        // doc is written as is, so it must already be a complete DER element, as the request info
        // from generateRequest is.
        res.output( baos);
        baos.write( doc);
        baos.write( signatureAlgorithm);
        baos.write( signature);
        return baos.toByteArray();
    }

    /**
        Compute the MD5 hash for a document.
        @param doc the document as an array of bytes.
        @return the digest as an array of bytes.
    */
    private static byte [] digest( byte [] doc)
    {
        MessageDigest digest = WLMessageDigest.getInstance( "MD5");
        digest.update( doc);
        return digest.digest();
    }
    /**
     * Host name check for the Subject DN; accepts any name.
     */
    private static boolean isHostNameValid( String hostName ){

        return ( true );

    }

    /**
        Turns OID into an algorithmIdentifier.
        @param id the an array of integers representing an object identifier.
        @return the algorithmIdentifier as an array of bytes.
    */
    private static byte [] algorithmIdentifier ( int [] id) throws IOException {
        // Produces SEQUENCE { OID, NULL }: the OID header and its encoded arcs, then an empty
        // NULL. The outer length is the sum of both totals.
        ASN1Header algorithmIdentifierAlgorithm = ASN1Utils.objectIDHeader( id);
        ASN1Header nh = ASN1Utils.nullHeader();
        ASN1Header algorithmIdentifier = ASN1Utils.structHeader
        ( algorithmIdentifierAlgorithm.totalLength() + nh.totalLength());
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        algorithmIdentifier.output( baos);
        algorithmIdentifierAlgorithm.output( baos);
        ASN1Utils.outputASN1ObjectID( id, baos);
        nh.output( baos);
        return baos.toByteArray();
    }
    /**
        Turns a byte array in bitstring.
        @param in byte array.
        @return byte array.
    */
    private static byte [] asBitString ( byte [] in) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The content length is one more than the input because a BIT STRING begins with the count
        // of unused bits, written as 0 below. A 3-byte input yields a header of length 4, then
        // 0x00 and the three bytes.
        ASN1Header h = new ASN1Header( 3, 0, 0, in.length + 1);
        h.output( baos);
        baos.write( 0);
        baos.write( in);
        return baos.toByteArray();
    }
}
