/*
 * Imports, exports and deletes a trading partner's SERVER-type certificates, driven by an XML
 * element. load() creates or updates the certificate named by the element's name attribute through
 * the partner MBean, then hands every KeyInfo descendant to KeyInfo with that certificate.
 * unload() and delete() act on the certificate held in the cert field, or else on the one the
 * element names. A missing name or "*" fans out to one new instance per SERVER certificate, each
 * seeded with its certificate so the recursive call takes the single-certificate path.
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

class ServerCertificate {
  private InputArguments inArgs;
  private RepositorySession session;
  private Element element;
  private TradingPartnerMBean tp;
  /**
   * Null until load() fills it or unloadAll/deleteAll seed it. While set, unload and delete take
   * the name from it instead of from the element, so they never fan out again.
   */
  private CertificateMBean cert;

  ServerCertificate (InputArguments inArgs, RepositorySession session,
                     Element element, TradingPartnerMBean tp)
  {
    this.inArgs = inArgs;
    this.session = session;
    this.element = element;
    this.tp = tp;
  }

  /**
   * loadElement must run first because every KeyInfo is built against the certificate it returns.
   * The "*" namespace wildcard matches KeyInfo elements in any namespace and at any depth below
   * the element, not just direct children.
   */
  void load() throws BulkLoaderException {
    cert = loadElement();

    // look for KeyInfo child elements
    NodeList list = element.getElementsByTagNameNS("*", "KeyInfo");
    for(int ix=0; ix<list.getLength(); ix++) {
      Element e = (Element)list.item(ix);
      KeyInfo ki = new KeyInfo(inArgs, session, e, cert);
      ki.load();
    }
  }

  /**
   * Looks the alias up first and then either updates the existing certificate's password fields or
   * adds a new certificate. Each failure is logged through the bulk-loader logger and rethrown as
   * a BulkLoaderException that keeps the cause.
   */
  CertificateMBean loadElement() throws BulkLoaderException {
    CertificateMBean cert = null;
    if (Debug.debug) {
      Debug.debug(85, "**************");
      Debug.debug(85, "In ServerCertificate::loadElement()");
      Debug.debug(85, "**************");
    }

    String alias = Util.getAttributeOrNull(element, "name");
    if (inArgs.isVerbose()) {
      System.out.println("    Server Certificate " + alias);
    }
    if (Debug.debug)
      Debug.debug(89,
                    "Importing Server Certificate " + alias);

    try {
      cert = tp.retrieveCertificateByName(alias);
    }
    catch (Exception e) {
      String msg = BulkLoader.blog.log(
        TPMBulkLoaderLogger.failedToRetrieveSCLoggable(alias, tp.getPartnerName()));
      BulkLoaderException ble = new BulkLoaderException(msg, e);
      throw ble;
    }

    if (cert != null) {
      try {
        cert.setPasswordEncrypted(true);
        cert.setPassword(Util.getAttributeOrNull(element, "password"));
        cert.setPasswordAlias(Util.getAttributeOrNull(element, "password-alias"));
        cert.update();
      }
      catch (Exception e) {
        String msg = BulkLoader.blog.log(
          TPMBulkLoaderLogger.failedToUpdateSCLoggable(alias, tp.getPartnerName()));
        BulkLoaderException ble = new BulkLoaderException(msg, e);
        throw ble;
      }
    }
    else {
      try {
        tp.addCertificate(alias,
                          "SERVER",
                          Util.getAttributeOrNull(element, "password"),
                          true,
                          Util.getAttributeOrNull(element, "password-alias"),
                          null,
                          null,
                          true);
      }
      catch (Exception e) {
        String msg = BulkLoader.blog.log(
          TPMBulkLoaderLogger.failedToCreateSCLoggable(alias, tp.getPartnerName()));
        BulkLoaderException ble = new BulkLoaderException(msg, e);
        throw ble;
      }
      // addCertificate returns nothing used here, so the new certificate is fetched again by
      // alias. Whatever this lookup yields is what load() passes to each KeyInfo.
      try {
        cert = tp.retrieveCertificateByName(alias);
      }
      catch (Exception e) {
        String msg = BulkLoader.blog.log(
          TPMBulkLoaderLogger.failedToRetrieveSCLoggable(alias, tp.getPartnerName()));
        BulkLoaderException ble = new BulkLoaderException(msg, e);
        throw ble;
      }
    }
    return cert;
  }

  /**
   * Chooses between one certificate and all of them. For example, with cert null and name="*" (or
   * no name attribute, or no element) the method goes to unloadAll. With cert set, the name comes
   * from the certificate and the all-path is never taken.
   */
  void unload(PrintWriter pw) throws BulkLoaderException {
    boolean exportAllCerts = false;
    boolean exportAllKeyInfo = false;
    NodeList keyInfoElements = null;

    if (Debug.debug)
      Debug.debug(85, "*** In ServerCertificate::unload()");

    String name = null;
    if (cert != null)
      name = cert.getCertificateName();
    else if (element != null) {
      name = Util.getAttributeOrNull(element, "name");
      exportAllCerts = (name == null || name.equals("*")) ? true : false;
    }
    else
      exportAllCerts = true;

    if (exportAllCerts) {
      unloadAll(pw);
      return;
    }

    try {
      if (cert == null) {
        // A name that matches no certificate writes nothing and returns quietly.
        cert = tp.retrieveCertificateByName(name);
        if (cert == null)
          return;
      }
      if (inArgs.isVerbose() && name != null && !name.equals("*"))
        System.out.println("    Server Certificate " + name);

      // The opening tag is printed before any KeyInfo output and the end tag after it, so the key
      // data nests inside this certificate's element.
      String thisTag = ((CertificateImpl)cert).toXmlElement(false);
      pw.print(thisTag);

      // If the element has any child element, only its KeyInfo descendants are exported. An
      // element with children but no KeyInfo therefore exports no key data. Without child
      // elements, a single KeyInfo is unloaded with a null element, because the loop never ran to
      // set keyInfoElement.
      if (element != null && element.hasChildNodes() &&
          element.getElementsByTagName("*").getLength() != 0)
        keyInfoElements = element.getElementsByTagNameNS("*", "KeyInfo");
      else
        exportAllKeyInfo = true;

      Element keyInfoElement=null;
      if (keyInfoElements != null && keyInfoElements.getLength() > 0) {
        for (int ix=0; ix<keyInfoElements.getLength(); ix++) {
          keyInfoElement = (Element)keyInfoElements.item(ix);
          KeyInfo keyinfo = new KeyInfo(inArgs, session, keyInfoElement, cert);
          keyinfo.unload(pw);
        }
      }
      if (exportAllKeyInfo) {
         KeyInfo keyinfo = new KeyInfo(inArgs, session, keyInfoElement, cert);
         keyinfo.unload(pw);
      }
      String endTag = ((CertificateImpl)cert).toXmlElementEnd();
      pw.print(endTag);
    }
    catch (Exception e) {
      String msg = BulkLoader.blog.log(
        TPMBulkLoaderLogger.failedToExportSCertLoggable(name));
      BulkLoaderException ble = new BulkLoaderException(msg, e);
      throw ble;
    }
  }

  /**
   * Each certificate gets a fresh instance that shares this element and partner and has its cert
   * field preset. A null array writes nothing. Only a ManagementException is rewrapped here, while
   * a BulkLoaderException from a nested unload passes through unchanged.
   */
  private void unloadAll(PrintWriter pw) throws BulkLoaderException {
    try {
      CertificateMBean[] certs = tp.retrieveCertificatesByType("SERVER");

      for (int ix=0; certs != null && ix<certs.length; ix++) {
        ServerCertificate cert = new ServerCertificate(inArgs, session, element, tp);
        cert.cert = certs[ix];
        cert.unload(pw);
      }
    }
    catch (ManagementException e) {
      String msg = BulkLoader.blog.log(
        TPMBulkLoaderLogger.failedToRetrieveSCertsLoggable());
      BulkLoaderException ble = new BulkLoaderException(msg, e);
      throw ble;
    }
  }

  void delete() throws BulkLoaderException {
    boolean selectAllCerts = false;

    if (Debug.debug)
      Debug.debug(85, "*** In ServerCertificate::delete()");

    // Deletion acts only outside the first pass. A first-pass call returns before any lookup.
    if (inArgs.isFirstPass())
      return;

    String name=null;
    if (cert != null)
      name = cert.getCertificateName();
    else {
      name = Util.getAttributeOrNull(element, "name");
      selectAllCerts = (name == null || name.equals("*")) ? true : false;
    }

    if (selectAllCerts) {
      deleteAll();
      return;
    }

    try {
      if (cert == null) {
        cert = tp.retrieveCertificateByName(name);
        if (cert == null)
          return;
      }
      if (inArgs.isVerbose())
        System.out.println("    Server Certificate " + name);
      // The name comes either from the seeded certificate or from the element attribute, after a
      // lookup has confirmed the certificate exists.
      tp.removeCertificate(name, false);
    }
    catch (Exception e) {
      String msg = BulkLoader.blog.log(
        TPMBulkLoaderLogger.failedToDeleteSCertLoggable(name));
      BulkLoaderException ble = new BulkLoaderException(msg, e);
      throw ble;
    }
  }

  /**
   * Each returned SERVER certificate is deleted through a seeded instance, which goes straight to
   * removeCertificate by that certificate's name.
   */
  private void deleteAll() throws BulkLoaderException {
    try {
      CertificateMBean[] certs = tp.retrieveCertificatesByType(
                                              "SERVER");

      for (int ix=0; ix<certs.length; ix++) {
        ServerCertificate cert = new ServerCertificate(inArgs, session, element, tp);
        cert.cert = certs[ix];
        cert.delete();
      }
    }
    catch (ManagementException e) {
      String msg = BulkLoader.blog.log(
        TPMBulkLoaderLogger.failedToRetrieveSCertsLoggable());
      BulkLoaderException ble = new BulkLoaderException(msg, e);
      throw ble;
    }
  }
}
