package com.bea.b2b.security.xmldsig;

import com.bea.b2b.security.Security;
import com.bea.b2b.security.SecurityLogger;
import com.bea.b2b.security.ServerKeyStore;
import com.bea.b2b.utils.XMLStreamUtils;
import com.bea.eci.logging.Debug;

import java.io.OutputStream;
import java.security.Key;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

import weblogic.xml.security.keyinfo.KeyInfo;
import weblogic.xml.security.signature.DigestMethod;
import weblogic.xml.security.signature.EnvelopedReference;
import weblogic.xml.security.signature.Reference;
import weblogic.xml.security.signature.SignXMLOutputStream;
import weblogic.xml.security.signature.Signature;
import weblogic.xml.security.transforms.Transform;
import org.apache.xmlbeans.xml.stream.XMLEvent;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import weblogic.xml.stream.XMLOutputStream;

/**
 * A <tt>XMLDSigSigner</tt> is used for creating an enveloped
 * XML DSig signature.
 * The <tt>KeyInfo</tt> is filled with the X509Certificate of the signer.
 * <tt>PartReference</tt> objects and/or XPath expressions can be
 * added to add references and transforms.
 * Finally, a <tt>lock</tt> object is used to serialize calls to the
 * <tt>sign</tt> method.
 */
public class XMLDSigSigner extends XMLDSigCommon {

  

  private static final String  EBXML_HEADER  = "Header";
  private static final String  ENCODING      = "UTF-8";

  private Certificate cert;
  private Key         key;

  private ArrayList xpaths = new ArrayList();
  private OutputStream os;


  /**
   * Construct a new <tt>XMLDSigSigner</tt> with the supplied arguments.
   * @param soapEnvStream the stream of the SOAP envelope containing exactly one SOAP Header
   * block. The SignXMLOutputStream from WLS will pick up on this
   * @param alias the alias that can be used to find the cert/key for signing
   * @param ostream the stream the signed envelope is written to
   */
  public XMLDSigSigner(
    XMLInputStream soapEnvStream,
    String         alias,
    OutputStream   ostream)
      throws SignatureException
  {
    super(soapEnvStream, alias);
    // The stream is not checked here. sign() asserts that it is non-null.
    this.os = ostream;
  }



  /**
   * Add an XPath expression to the list of transforms that are going to apply for
   * signing operations.
   */
  public void addXPath ( String expression )
  {
    xpaths.add (expression);
  }

  public OutputStream sign()
    throws SignatureException
  {
    XMLOutputStream sigEnv = null;
    assert this.os != null;
    try {
      // The lock is held for the whole signing, including writing and flushing the output.
      synchronized (lock) {
        sigEnv = XMLStreamUtils.newOutputStream(os);
        // Create WLS specific XMLOuputStream
        SignXMLOutputStream sos = new SignXMLOutputStream(sigEnv);

        // The actual signature object
        Signature sig = new Signature();
        // Get the cert and key from the key store associated to the <tt>alias</tt>.
        retrieveCertAndKey();

        // RSA keys give rsa-sha1 and DSA keys give dsa-sha1. Any other algorithm yields null,
        // which the assertion catches only when assertions are enabled.
        String sigAlgorithm = getSignatureAlgorithm(key);
        assert sigAlgorithm != null;
        sig.setSignatureMethod(sigAlgorithm);

        // The keystore certificate must be an X509Certificate. Otherwise the ClassCastException
        // ends up as a SignatureException.
        KeyInfo keyInfo = new KeyInfo((X509Certificate)cert);
        if (Boolean.getBoolean("security.dumpkeyinfo"))
          dumpKeyInfo ("Signer", keyInfo);
        sig.setKeyInfo(keyInfo);
        // Digest SHA-1
        DigestMethod digestMethod = DigestMethod.get("http://www.w3.org/2000/09/xmldsig#sha1");
        // Transforms on the enveloped reference run in the order added: enveloped-signature
        // removal, each XPath, then inclusive C14N last.
        Reference envRef = new EnvelopedReference(digestMethod);
        sig.addReference(envRef);

        envRef.addTransform(
            Transform.getTransform("http://www.w3.org/2000/09/xmldsig#enveloped-signature"));
        // Add any XPath (and other assorted) transforms
        if ( xpaths.size() != 0 )
          for ( int i=0; i<xpaths.size(); i++ )
          {
            // Each XPath expression gets its own transform, applied in the order it was added.
            Transform xTransform =
            Transform.getTransform ( "http://www.w3.org/TR/1999/REC-xpath-19991116" ); 
            xTransform.setParameter ( "xpath", (String) xpaths.get(i));
            envRef.addTransform(xTransform);
          }

        // Don't forget the Inclusive C14N Transform
        envRef.addTransform(Transform.getTransform( "http://www.w3.org/TR/2001/REC-xml-c14n-20010315"));

        // Then add the other (PartReference) references
        ArrayList pparts = getPayloadParts();
        // Part references follow the enveloped reference, in addPayloadPart order.
        for ( int i=0; i<pparts.size(); i++ )
          sig.addReference ( (PartReference)pparts.get(i) );

        // Get the XMLInputStream associated with the supplied one
        XMLInputStream env = this.getEnvelopeStream();
        // Events are copied through sos. sig is handed over at every start element with local name
        // Header, in any namespace. With no such element nothing is signed.
        while ( env.hasNext() ) {
          XMLEvent event = env.next();
          // if this is the ebXML header tag, 
          // sign the previously added references first before 
          // continuing
          if (event.isStartElement()  &&
              event.getName().getLocalName().equals(EBXML_HEADER) )
            {
              sos.sign(sig);
            }
          sos.add(event);
        }
        
      // process() yields each pending signature until it returns null. Each one is signed with the
      // private key before the flush.
      while ( ( sig = sos.process () ) != null ) {
        sig.sign(key); 
      }
      sos.flush();
      } // end lock on sign
    } 
    catch ( Exception e ){
        if (Debug.debug) e.printStackTrace(Debug.getStream());
      // Any Exception becomes a logged SignatureException without its cause. AssertionError is not
      // an Exception and passes through.
      throw new SignatureException(Security.log.log(SecurityLogger.XMLDSigSignFailedLoggable()));
    } finally {
      // The stream is closed on success as well, so the caller gets back a closed stream.
      if (os != null) {
        try {os.close();}
        catch (Exception e) {
            if (Debug.debug) e.printStackTrace(Debug.getStream());
        }
      }
    }
    return os;
  }

  

  private void retrieveCertAndKey() 
            throws SignatureException
  {
    Security sec = Security.getSecurity();
      ServerKeyStore serverKS = (ServerKeyStore) sec.getKeyStoreService ();
    String alias = getAlias();
    try {
      cert = serverKS.getCertificate(alias);
      key = serverKS.getPrivateKey(alias);
      // This check runs only with assertions enabled, so a null certificate or key surfaces later.
      assert cert != null && key != null;
    } 
    catch ( Exception e )  {
      throw new SignatureException(Security.log.log(SecurityLogger.CredentialFindFailedLoggable(alias)));
    }
  }

  /*
   * Maps the key algorithm to an XML DSig signature method URI;
   * null if the algorithm is neither RSA nor DSA.
   */
  private String getSignatureAlgorithm ( Key key ) {
    // Algorithm names are compared exactly and case-sensitively.
    if ( key.getAlgorithm ().equals("RSA") )
      return "http://www.w3.org/2000/09/xmldsig#rsa-sha1";
    else if (key.getAlgorithm ().equals("DSA"))
      return "http://www.w3.org/2000/09/xmldsig#dsa-sha1";
    else
      return null;
  }

}
