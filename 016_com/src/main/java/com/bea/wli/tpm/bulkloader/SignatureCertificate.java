/*
 * Imports, exports and deletes SIGNATURE certificates of a trading partner, identified by the name
 * attribute of an export element, together with their nested KeyInfo elements. load() creates or
 * updates the certificate, then hands each KeyInfo descendant to a KeyInfo object bound to that
 * certificate. unload() writes the certificate's opening XML, its KeyInfo output and its end tag,
 * and delete() removes the certificate. A missing or "*" name switches unload() and delete() to
 * every SIGNATURE certificate of the partner: one SignatureCertificate is built per certificate
 * with its cert field preset.
 */
package com.bea.wli.tpm.bulkloader;

import com.bea.eci.logging.Debug;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.management.configuration.CertificateMBean;
import com.bea.wli.tpm.management.configuration.ManagementException;
import com.bea.wli.tpm.management.configuration.TradingPartnerMBean;
import com.bea.wli.tpm.management.configuration.internal.CertificateImpl;

import java.io.PrintWriter;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 *  This class represents the functionality to create a signature Certificate from the
 *  WLI Trading Partner Management export element.
 **/
class SignatureCertificate
{
  private InputArguments inArgs;

  private RepositorySession session;

  private Element element;

  private TradingPartnerMBean tp;

  /**
   * Certificate this instance acts on: set by load(), preset by unloadAll() and deleteAll(), or
   * otherwise looked up by name.
   */
  private CertificateMBean cert;


  /**
   *  Constructor for the signature certificate specified by the given workspace
   *  element for a trading partner.
   */
  SignatureCertificate(InputArguments inArgs, RepositorySession session,
                       Element element, TradingPartnerMBean tp)
  {
    this.inArgs = inArgs;

    this.session = session;

    this.element = element;

    this.tp = tp;
  }


  void load() throws BulkLoaderException
  {
    cert = loadElement();

    // The namespace wildcard and descendant search mean KeyInfo elements at any depth and in any
    // namespace are loaded, each attached to the certificate returned above.
    NodeList list = element.getElementsByTagNameNS("*", "KeyInfo");

    for (int ix = 0; ix < list.getLength(); ix++) {
      Element e = (Element) list.item(ix);
      KeyInfo ki = new KeyInfo(inArgs, session, e, cert);
      ki.load();
    }
  }


  /**
   *  Single iteration of the load() method, loading only this element.  load() also loads
   *  the nested KeyInfo elements.
   */
  CertificateMBean loadElement() throws BulkLoaderException
  {
    CertificateMBean cert = null;

    if (Debug.debug) {
      Debug.debug(85, "**************");
      Debug.debug(85, "In SignatureCertificate::loadElement()");
      Debug.debug(85, "**************");
    }

    String alias = Util.getAttributeOrNull(element, "name");

    if (inArgs.isVerbose())
      System.out.println("    Signature Certificate " + alias);

    if (Debug.debug)
      Debug.debug(89, "Importing Signature Certificate " + alias);

    try {
      // A null result means the name is new and leads to creation below; an exception aborts the
      // import.
      cert = tp.retrieveCertificateByName(alias);
    }
    catch (Exception e) {
      String msg = BulkLoader.blog.log(
      TPMBulkLoaderLogger.failedToRetrieveDSCLoggable(alias, tp.getPartnerName()));
      BulkLoaderException ble = new BulkLoaderException(msg, e);
      throw ble;
    }

    if (cert != null) {
      try {
        cert.setPasswordEncrypted(true);    // Password attribute is taken as already encrypted
        // On an existing certificate only the password is refreshed; password-alias is applied
        // only when the certificate is created.
        cert.setPassword(Util.getAttributeOrNull(element, "password"));
        cert.update();
      }
      catch (Exception e) {
        String msg = BulkLoader.blog.log(
        TPMBulkLoaderLogger.failedToUpdateDSCLoggable(alias, tp.getPartnerName()));
        BulkLoaderException ble = new BulkLoaderException(msg, e);
        throw ble;
      }
    }
    else {
      try {
        // Creates the certificate with type SIGNATURE from the element's password and
        // password-alias attributes.
        tp.addCertificate(alias, "SIGNATURE",
          Util.getAttributeOrNull(element, "password"), true,
          Util.getAttributeOrNull(element, "password-alias"),
          null, null, true);  // Nested KeyInfo elements are handled by load().
      }
      catch (Exception e) {
        String msg = BulkLoader.blog.log(
        TPMBulkLoaderLogger.failedToCreateDSCLoggable(alias, tp.getPartnerName()));
        BulkLoaderException ble = new BulkLoaderException(msg, e);
        throw ble;
      }

      try {
        // The result of addCertificate() is not kept, so the new certificate is read back by name
        // to give load() an MBean for its KeyInfo children.
        cert = tp.retrieveCertificateByName(alias);
      }
      catch (Exception e) {
        String msg = BulkLoader.blog.log(
        TPMBulkLoaderLogger.failedToRetrieveDSCLoggable(alias, tp.getPartnerName()));
        BulkLoaderException ble = new BulkLoaderException(msg, e);
        throw ble;
      }
    }

    return cert;
  }


  /**
   * Writes the start tag, then the KeyInfo output, then the end tag, so KeyInfo output sits inside
   * the certificate element.
   */
  void unload(PrintWriter pw) throws BulkLoaderException
  {
    boolean exportAllCerts = false;
    boolean exportAllKeyInfo = false;
    NodeList keyInfoElements = null;

    if (Debug.debug)
      Debug.debug(85, "*** In SignatureCertificate::unload()");

    String name = null;

    if (cert != null)
      name = cert.getCertificateName();
    else if (element != null) {
      name = Util.getAttributeOrNull(element, "name");
      // For example name="*" or a missing name attribute exports every SIGNATURE certificate, and
      // so does a null element.
      exportAllCerts = name == null || name.equals("*");
    }
    else
      exportAllCerts = true;

    if (exportAllCerts) {
      unloadAll(pw);
      return;
    }

    try {
      if (cert == null) {
        cert = tp.retrieveCertificateByName(name);

        // An unknown name writes nothing and is not treated as an error.
        if (cert == null)
          return;
      }

      if (inArgs.isVerbose() && name != null && !name.equals("*"))
        System.out.println("    Signature Certificate " + name);

      String thisTag = ((CertificateImpl) cert).toXmlElement(false);
      pw.print(thisTag);

      // If the element has any child element, only its KeyInfo descendants are exported, so
      // children without any KeyInfo export none. If the element is null or has no child elements,
      // for example a bare certificate element with only a name, the export-all path below runs.
      if (element != null && element.hasChildNodes() &&
        element.getElementsByTagName("*").getLength() != 0)
      {
        keyInfoElements = element.getElementsByTagNameNS("*", "KeyInfo");
      }
      else
        exportAllKeyInfo = true;

      Element keyInfoElement = null;

      if (keyInfoElements != null && keyInfoElements.getLength() > 0) {
        for (int ix = 0; ix < keyInfoElements.getLength(); ix++) {
          keyInfoElement = (Element) keyInfoElements.item(ix);
          KeyInfo keyinfo = new KeyInfo(inArgs, session, keyInfoElement, cert);
          keyinfo.unload(pw);
        }
      }

      if (exportAllKeyInfo) {
        // keyInfoElement is still null here because no KeyInfo list was built, so KeyInfo receives
        // a null element.
        KeyInfo keyinfo = new KeyInfo(inArgs, session, keyInfoElement, cert);
        keyinfo.unload(pw);
      }

      String endTag = ((CertificateImpl) cert).toXmlElementEnd();
      pw.print(endTag);

    }
    catch (Exception e) {
      String msg = BulkLoader.blog.log(
        TPMBulkLoaderLogger.failedToExportDSCertLoggable(cert.getCertificateName()));
      BulkLoaderException ble = new BulkLoaderException(msg, e);
      throw ble;
    }
  }


  private void unloadAll(PrintWriter pw) throws BulkLoaderException
  {
    try {
      CertificateMBean[] certs = tp.retrieveCertificatesByType(
        "SIGNATURE");

      for (int ix = 0; certs != null && ix < certs.length; ix++) {
        // Each child reuses this element, so the KeyInfo selection in its unload() follows this
        // same element's children.
        SignatureCertificate cert = new SignatureCertificate(inArgs, session, element, tp);
        cert.cert = certs[ix];
        cert.unload(pw);
      }
    }
    catch (ManagementException e) {
      String msg = BulkLoader.blog.log(
        TPMBulkLoaderLogger.failedToRetrieveDSCertsLoggable());
      BulkLoaderException ble = new BulkLoaderException(msg, e);
      throw ble;
    }
  }


  /**
   *  Delete method to remove the specified Certificate from the repository.
   */
  void delete() throws BulkLoaderException
  {
    boolean selectAllCerts = false;

    if (Debug.debug)
      Debug.debug(85, "*** In SignatureCertificate::delete()");

    // Removal happens only on passes other than the first; on the first pass this returns at once,
    // unlike ServiceProfile.delete().
    if (inArgs.isFirstPass())
      return;

    String name = null;

    if (cert != null)
      name = cert.getCertificateName();
    else {
      name = Util.getAttributeOrNull(element, "name");
      selectAllCerts = name == null || name.equals("*");
    }

    if (selectAllCerts) {
      deleteAll();
      return;
    }

    try {
      if (cert == null) {
        cert = tp.retrieveCertificateByName(name);

        // An unknown name removes nothing and is not treated as an error.
        if (cert == null)
          return;
      }

      if (inArgs.isVerbose())
        System.out.println("    Signature Certificate " + name);

      // For a preset certificate the name was read from the MBean, so this removes exactly that
      // certificate.
      tp.removeCertificate(name, false);
    }
    catch (Exception e) {
      String msg = BulkLoader.blog.log(
        TPMBulkLoaderLogger.failedToDeleteDSCertLoggable(name));
      BulkLoaderException ble = new BulkLoaderException(msg, e);
      throw ble;
    }
  }


  private void deleteAll() throws BulkLoaderException
  {
    try {
      CertificateMBean[] certs = tp.retrieveCertificatesByType(
        "SIGNATURE");

      for (int ix = 0; ix < certs.length; ix++) {
        SignatureCertificate cert = new SignatureCertificate(inArgs, session, element, tp);
        // Each child's delete() sees cert already set, so it removes that one certificate without
        // selecting all again.
        cert.cert = certs[ix];
        cert.delete();
      }
    }
    catch (ManagementException e) {
      String msg = BulkLoader.blog.log(
        TPMBulkLoaderLogger.failedToRetrieveDSCertsLoggable());
      BulkLoaderException ble = new BulkLoaderException(msg, e);
      throw ble;
    }
  }
}
