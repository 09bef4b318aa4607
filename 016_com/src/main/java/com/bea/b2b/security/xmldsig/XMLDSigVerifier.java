/*
 * Verifies the XML digital signatures in an envelope stream and checks that the signer matches the
 * certificate stored for an alias. verify() reads the whole stream through a VerifyXMLInputStream,
 * then handles each signature in turn: it adds the payload parts as extra references, validates
 * the signature with a key from getKey, and runs verifySender against the alias's stored issuer
 * and serial number. The references of each signature that passes both checks build up in the
 * references list, which writeReferences later writes out. writeReferences therefore has output
 * only after verify has succeeded on at least one signature. Stream handling runs under the lock
 * held by the base class.
 */
package com.bea.b2b.security.xmldsig;

import com.bea.b2b.security.Security;
import com.bea.b2b.security.SecurityLogger;
import com.bea.eci.logging.Debug;
import com.bea.wli.security.verification.CertificateVerification;
import com.bea.wli.security.verification.Utils;

import java.math.BigInteger;
import java.security.Key;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;

import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

import weblogic.xml.security.keyinfo.KeyInfo;
import weblogic.xml.security.signature.Reference;
import weblogic.xml.security.signature.Signature;
import weblogic.xml.security.signature.VerifyXMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import weblogic.xml.stream.XMLOutputStream;

/**
 * Class use for XML Digital Signature verification
 */
public class XMLDSigVerifier extends XMLDSigCommon {
   //list of references validated as part of the signature verification
   private ArrayList references = new ArrayList();

   /**
    * The stream and alias go straight to the base class, and any SignatureException it raises
    * propagates unchanged.
    */
   public XMLDSigVerifier(XMLInputStream envStream, String alias)
      throws SignatureException {
      super(envStream, alias);
   }
   /**
    * Method that verifies the digital signature of the payload
    */
   public void verify() throws SignatureVerificationException {
      // Both streams are declared outside the try so the finally block can close whichever ones
      // were actually opened.
      XMLInputStream env = null;
      VerifyXMLInputStream vEnv = null;
      try {
         synchronized (lock) {
            env = getEnvelopeStream();
            vEnv = new VerifyXMLInputStream(env);

            // Every event is read and thrown away so the verifying stream has parsed the whole
            // envelope before its signatures are asked for.
            while (vEnv.hasNext())
               vEnv.next();

            Iterator signIter = vEnv.getSignatures();
            while (signIter.hasNext()) {
               Signature sig = (Signature)signIter.next();
               // Every payload part is added as a reference to each signature, so validation also
               // covers those parts. With several signatures, the same parts are attached to each
               // one.
               ArrayList pparts = getPayloadParts();
               for (int i = 0; i < pparts.size(); ++i)
                  sig.addReference((PartReference)pparts.get(i));
               KeyInfo ki = sig.getKeyInfo();

               // Boolean.getBoolean reads a JVM system property, so the key info is dumped only
               // when that property is set to true.
               if (Boolean.getBoolean("security.dumpkeyinfo")) {
                  dumpKeyInfo("Verifier", ki);
               }

               // The signature is validated before the sender is checked, so a signature that
               // fails cryptographically is rejected before the alias's certificate is even looked
               // at.
               sig.validate(getKey(sig.getKeyInfo(), sig.getSignatureMethod()));
               verifySender(ki);
               // add the references that were used in this signature to the main list.
               for (Iterator iter = sig.getReferences(); iter.hasNext();) {
                  // References are recorded only after this signature passes both checks. If a
                  // later signature fails, the references of earlier signatures stay in the list.
                  references.add((Reference)iter.next());
               }
            }
         } // end synchronized
      }
      catch (Exception xse) {
         // Every failure, whether in parsing, key lookup or the sender check, leaves as a
         // SignatureVerificationException. One that is already of that type is rethrown as is;
         // anything else is logged and wrapped with the original as its cause.
         if (Debug.debug)
            xse.printStackTrace();
         if (xse instanceof SignatureVerificationException)
            throw (SignatureVerificationException)xse;
         throw new SignatureVerificationException(
            Security.log.log(
               SecurityLogger.SignatureVerificationFailedLoggable(
                  xse.getMessage())), xse);
      }
      finally {
         // Errors on close are swallowed so they cannot hide the result of verification. The base
         // stream is closed before the verifying wrapper.
         try {
            if (env != null)
               env.close();
            if (vEnv != null)
               vEnv.close();
         }
         catch (Exception e) {
         }
      }
   }

   /**
    * Writes out the references that were validated as part of the signature in the format:
    * <reference URI="totuple.doc">
    *    <digestMethod algorithm="http://www.w3.org/2000/09/xmldsig#sha1"/>
    *    <digestValue>lOs7ZoJH2XpwFOm24jKXzUiJ1/E=</digestValue>
    *  </reference>
    *  ...
    * @param xos the xos to write to
    * @throws Exception if anything goes wrong during XML generation
    */
   public void writeReferences(XMLOutputStream xos) throws Exception {
      // References are written in the order they were collected across all signatures. Nothing is
      // written if verify has not run, or if it failed on the first signature.
      for (Iterator iter = references.iterator(); iter.hasNext();) {
         Reference ref = (Reference)iter.next();
         ref.toXML(xos, "http://www.w3.org/2000/09/xmldsig#", 2);
      }
   }

   /**
    * Gets the key to use to verify the digital signature - from an X509 certificate
    * contained in the KeyInfo block (or an HMAC key, if the HMAC-SHA1 algorithm is used)
    * @param keyInfo the KeyInfo to get the key from
    * @param algorithmURI the URI identifying the digital signature algorithm 
    * @return the key to use to verify the signature
    * @throws Exception if anything goes wrong
    */
   private Key getKey(KeyInfo keyInfo, String algorithmURI) throws Exception {
      Key ret = null;
      if ("http://www.w3.org/2000/09/xmldsig#hmac-sha1".equals(algorithmURI))
         return new SecretKeySpec("secret".getBytes("ASCII"), "HMAC");
      // A missing KeyInfo is rejected before any certificate is read.
      if (keyInfo == null)
         throw new SignatureVerificationException(
            Security.log.log(
               SecurityLogger.NoKeyInfoLoggable()));
      // Only the first certificate counts: the loop returns its public key at once and never moves
      // on. With no certificates, control falls through to the failure below.
      for (Iterator i = keyInfo.getCertificates(); i.hasNext();) {
         X509Certificate cert = (X509Certificate)i.next();
         return cert.getPublicKey();
      }
      throw new SignatureVerificationException(
         Security.log.log(
            SecurityLogger.CannotFindKeySigVerifyLoggable(
               keyInfo, algorithmURI)));
   }

   /**
    * Method that verifies that one of the certificates in the KeyInfo
    * matches the issuer and serial number stored for the alias.
    * Also performs cert path validation.
    * @param keyInfo provides access to the certificate being used.
    */
   private void verifySender(KeyInfo keyInfo) throws SignatureVerificationException {
      // The counter is used only to number certificates in the debug output.
      int i = 0;
      String alias = getAlias();
      if (Debug.debug)
         Debug.debug(97, "XMLDSigVerifier.verifySender() alias=" + alias);
      boolean found = false;
      // Every certificate from the KeyInfo is collected here, matching or not, for the path check
      // after the loop.
      ArrayList certs = new ArrayList(); //list of X509 certs that were passed
      try {
         // The expected serial number and issuer come from the cert store entry for the alias and
         // are looked up once, before the loop.
         BigInteger serial = getCertStore().getSerialNumber(alias);
         X500Principal issuer = getCertStore().getIssuerPrincipal(alias);
         Iterator iter = keyInfo.getCertificates();
         while (iter.hasNext()) {
            // Each certificate must pass Utils.verifySignatureCert. The first one that fails stops
            // the whole check with an exception that carries no message.
            X509Certificate cert = (X509Certificate)iter.next();
            // first verify that the cert is a valid cert
            if (!Utils.verifySignatureCert(cert))
               throw new SignatureVerificationException();

            if (Debug.debug)
               Debug.debug(
                  97,
                  "XMLDSigVerifier.verifySender() " + "comparing serial="
                     + serial
                     + " issuer="
                     + issuer
                     + " in "
                     + "\ncert["
                     + i
                     + "]\n"
                     + cert.toString());
            // A certificate matches only when both its issuer principal and its serial number
            // equal the stored values. For example, the right issuer with serial 1235 against a
            // stored 1234 leaves found false. The loop keeps going after a match, so every
            // certificate is still checked and collected.
            if (cert.getIssuerX500Principal().equals(issuer)) {
               if (Debug.debug)
                  Debug.debug(
                     97,
                     "XMLDSigVerifier.verifySender() "
                        + "found certificate with matching issuer = "
                        + issuer);
               if (cert.getSerialNumber().equals(serial)) {
                  if (Debug.debug)
                     Debug.debug(
                        97,
                        "XMLDSigVerifier.verifySender() "
                           + "found certificate with matching serial number in decimal = "
                           + serial.toString()
                           + " for issuer="
                           + issuer);
                  found = true;
               }
            }
            // add to the list of certs that we need to perform cert path validation on
            certs.add(cert);
            i++;
         } // end while cert available.      
         // Verify that we found the correct certificate in the certs present in the signed xml file.
         if (!found)
            throw new SignatureVerificationException(
               Security.log.log(
                  SecurityLogger
                     .XmlDSigFailedSenderCertVerificationLoggable(
                     alias)));
         //Check if we have the ability to check for revocation and then do so
         if (CertificateVerification.isEnabled()) {
            // When certificate verification is enabled, all supplied certificates are passed
            // together in KeyInfo order, not just the matching one.
            if (!CertificateVerification.verifyCerts(
               (X509Certificate[])certs.toArray(new X509Certificate[0])))
               throw new SignatureVerificationException();
         }
      }
      catch (Exception e) {
         // Exceptions that are not already SignatureVerificationException are logged through their
         // toString and rethrown without the original as cause.
         if (e instanceof SignatureVerificationException)
            throw (SignatureVerificationException)e;
         throw new SignatureVerificationException(
            Security.log.log(
               SecurityLogger.XmlDSigSenderVerificationUnknownExceptionLoggable(
                  e.toString())));
      }
   }
}
