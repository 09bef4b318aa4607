package com.bea.b2b.security.xmldsig;

import com.bea.b2b.security.MessageSecurityCertDB;
import com.bea.b2b.security.Security;
import com.bea.b2b.security.SecurityLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;

import weblogic.xml.security.keyinfo.KeyInfo;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

/**
 * A <tt>XMLDSigCommon</tt> is a superclass to deal with the commonalities
 * between the XMLDSigSigner and XMLDSigVerifier.
 */
public class XMLDSigCommon {

  protected static final String XMLDSIG_NS  = "http://www.w3.org/2000/09/xmldsig#";

  private XMLInputStream envStream;
  private String alias;
  private ArrayList payloadParts = new ArrayList();
  private MessageSecurityCertDB certStore;

  private Security sec = Security.getSecurity();

  /**
   * This lock is shared by all instances. XMLDSigSigner synchronizes sign() on it, so only one
   * signing runs at a time in the JVM.
   */
  protected static Boolean lock = new Boolean(true);

  /**
   * Construct a new <tt>XMLDSigCommon</tt> with the supplied arguments
   * @param soapEnvStream the stream containing the serialized SOAP envelope
   * @param alias the alias of the party doing the signing operation (e.g. the bEUID)
   */
  public XMLDSigCommon ( 
    XMLInputStream soapEnvStream, 
    String alias )
  throws SignatureException
  {
    if ( alias  == null )
      throw new SignatureException(Security.log.log(SecurityLogger.XmlDSigNoAliasLoggable()));
    // This check runs only with assertions enabled.
    assert soapEnvStream != null;
    this.envStream = soapEnvStream;
    this.alias = alias;
    this.certStore = sec.getMessageSecurityCertDB();
    // An alias without a serial number in the certificate store is rejected at construction, not
    // at signing time.
    if ( certStore.getSerialNumber(alias) == null )
      throw new SignatureException(Security.log.log(SecurityLogger.XmlDSigUnknownCertLoggable(alias)));
  }

  /**
   * Add a <tt>PartReference</tt> to the signature.
   * @param refPart A payload part to be signed
   */
  public void addPayloadPart ( PartReference refPart )
  {
    // Parts are kept in insertion order and become references in that order. Duplicates are not
    // filtered.
    payloadParts.add (refPart);
  }

  protected ArrayList getPayloadParts() { return payloadParts;}
  
  protected XMLInputStream getEnvelopeStream() { return envStream;}
  protected String getAlias() { return alias;}
  protected MessageSecurityCertDB getCertStore() { return certStore; }


  /**
   * Dump all certificates in <tt>KeyInfo</tt> to a file.
   * @param side the side (initator or responder) from which KeyInfo has come from
   * @param keyInfo the KeyInfo to be dumped
   */
  protected void dumpKeyInfo ( String side, KeyInfo keyInfo )
    throws Exception
  {
    Iterator iter = keyInfo.getCertificates ();
    int i = 0;
    File certDump = null;
    FileOutputStream fos = null;
    try
      {
        // Each call creates a new file in the working directory, named side-certdump-random.tmp,
        // which is not deleted here.
        certDump = File.createTempFile (side + "-certdump-", null, new File("."));
        fos = new FileOutputStream (certDump);
        while ( iter.hasNext() )
          {
            X509Certificate cert = (X509Certificate) iter.next ();
            // getBytes uses the platform default charset.
            fos.write((new String ("\ncert[" + i++ + "] " + cert.toString())).getBytes());
          }
      }
    finally
      {
        if (fos != null)
          try { fos.close();} catch (Exception e) { }
      }
  }


}
