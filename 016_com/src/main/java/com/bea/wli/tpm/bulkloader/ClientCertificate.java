/*
 * Imports, exports and deletes one trading partner's client certificates, driven by a certificate
 * element from an XML document. load updates the named certificate or creates it, then loads each
 * nested KeyInfo element against it. unload and delete act on one named certificate, or on every
 * CLIENT certificate when the name is missing or "*". For each certificate they create a helper
 * instance with its cert field preset and call it in turn. The cert field is the state these paths
 * share: once set, the certificate name is taken from it instead of the element.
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

class ClientCertificate
{
  private InputArguments inArgs;
  private RepositorySession session;
  private Element element;
  private TradingPartnerMBean tp;
  // Set by load(), or preset by unloadAll()/deleteAll(); otherwise looked up
  // by name
  private CertificateMBean cert;


  ClientCertificate( InputArguments inArgs, RepositorySession session,
    Element element, TradingPartnerMBean tp)
  {
    this.inArgs = inArgs;
    this.session = session;
    this.element = element;
    this.tp = tp;
  }

  /**
   * loadElement must run first so that cert is set before the KeyInfo elements are bound to it.
   * The "*" namespace matches KeyInfo in any namespace and at any depth below the element.
   */
  void load() throws BulkLoaderException
  {
    cert = loadElement();
    NodeList list = element.getElementsByTagNameNS("*", "KeyInfo");
    for (int ix = 0; ix < list.getLength(); ix++)
    {
      Element e = (Element) list.item(ix);
      KeyInfo ki = new KeyInfo( inArgs, session, e, cert);
      ki.load();
    }
  }

  /**
   * Looks up the certificate named by the name attribute. If found, its password fields are
   * overwritten from the element and saved; otherwise a CLIENT certificate is created and then
   * fetched again, so a live CertificateMBean is returned either way. Each failing step is logged
   * with the alias and partner name and rethrown with the original cause.
   */
  CertificateMBean loadElement() throws BulkLoaderException
  {
    CertificateMBean cert = null;
    if (Debug.debug)
    {
      Debug.debug(85, "**************");
      Debug.debug(85, "In ClientCertificate::loadElement()");
      Debug.debug(85, "**************");
    }
    String alias = Util.getAttributeOrNull( element, "name");

    if ( inArgs.isVerbose())
      System.out.println( "    Client Certificate " + alias);
    if (Debug.debug)
    {
      Debug.debug(89, "Importing Client Certificate " + alias);
    }
    try
    {
      cert = tp.retrieveCertificateByName(alias);
    } catch (Exception e)
    {
      String msg =
        BulkLoader.blog.log( TPMBulkLoaderLogger.failedToRetrieveCCLoggable(
        alias, tp.getPartnerName()));
      BulkLoaderException ble = new BulkLoaderException( msg, e);
      throw ble;
    }
    if ( cert != null)
    {
      try
      {
        // The password attribute is stored as already encrypted, the same as the isEncrypted flag
        // used on creation below.
        cert.setPasswordEncrypted( true);
        cert.setPassword(Util.getAttributeOrNull(element, "password"));
        cert.setPasswordAlias(
          Util.getAttributeOrNull(element, "password-alias"));
        cert.update();
      } catch (Exception e)
      {
        String msg =
          BulkLoader.blog.log( TPMBulkLoaderLogger.failedToUpdateCCLoggable( 
          alias, tp.getPartnerName()));
        BulkLoaderException ble = new BulkLoaderException( msg, e);
        throw ble;
      }
    } else
    {
      try
      {
        // pass isEncrypted flag = true
        tp.addCertificate(
          alias, "CLIENT", Util.getAttributeOrNull(element, "password"), 
          true, Util.getAttributeOrNull(element, "password-alias"),
          null, null, true /* isEncrypted */);
      } catch (Exception e)
      {
        String msg =
          BulkLoader.blog.log(TPMBulkLoaderLogger.failedToCreateCCLoggable(
          alias, tp.getPartnerName()));
        BulkLoaderException ble = new BulkLoaderException( msg, e);
        throw ble;
      }
      // The result of addCertificate is not used, so the new certificate is fetched by name to
      // obtain its MBean.
      try
      {
        cert = tp.retrieveCertificateByName(alias);
      } catch (Exception e)
      {
        String msg =
          BulkLoader.blog.log( TPMBulkLoaderLogger.failedToRetrieveCCLoggable(
          alias, tp.getPartnerName()));
        BulkLoaderException ble = new BulkLoaderException( msg, e);
        throw ble;
      }
    }
    return cert;
  }

  /**
   * The name comes first from a preset cert, then from the element's name attribute; with neither
   * cert nor element, every certificate is exported. A missing name or "*" also selects all.
   * Example: name="*" sets exportAllCerts and hands off to unloadAll.
   */
  void unload(PrintWriter pw) throws BulkLoaderException
  {
    boolean exportAllCerts = false;
    boolean exportAllKeyInfo = false;
    NodeList keyInfoElements = null;
    if (Debug.debug)
    {
      Debug.debug( 85, "*** In ClientCertificate::unload()");
    }
    String name = null;
    if (cert != null)
      name = cert.getCertificateName();
    else if (element != null)
    {
      name = Util.getAttributeOrNull(element, "name");
      exportAllCerts = (( name == null) || ( name.equals( "*")));
    } else
      exportAllCerts = true;

    if ( exportAllCerts)
    {
      unloadAll(pw);
      return;
    }

    try
    {
      if ( cert == null)
      {
        cert = tp.retrieveCertificateByName(name);
        // A name that matches no certificate writes nothing and returns without error.
        if (cert == null)
          return;
      }

      if (inArgs.isVerbose() && name != null && name.equals("*") == false)
      {
        System.out.println("    Client Certificate " + name);
      }
      
      String thisTag = ((CertificateImpl) cert).toXmlElement(false);
      pw.print( thisTag);
      // If the element has child elements, only its KeyInfo descendants are exported, so children
      // with no KeyInfo export no key info. With no child elements or no element, one KeyInfo
      // built with a null element exports all key info.
      if (element != null && element.hasChildNodes()
        && element.getElementsByTagName("*").getLength() != 0)
      {
        keyInfoElements = element.getElementsByTagNameNS("*", "KeyInfo");
      } else
        exportAllKeyInfo = true;

      Element keyInfoElement = null;
      if (keyInfoElements != null && keyInfoElements.getLength() > 0)
        for (int ix = 0; ix < keyInfoElements.getLength(); ix++)
        {
          keyInfoElement = (Element) keyInfoElements.item( ix);
          KeyInfo keyinfo = new KeyInfo(
            inArgs, session, keyInfoElement, cert);
          keyinfo.unload( pw);
        }
      if ( exportAllKeyInfo)
      {
        KeyInfo keyinfo =  new KeyInfo(
          inArgs, session, keyInfoElement, cert);
        keyinfo.unload( pw);
      }
      // The end tag closes the element opened by toXmlElement(false), so the key info output is
      // nested inside the certificate element.
      String endTag = ((CertificateImpl) cert).toXmlElementEnd();
      pw.print( endTag);
    } catch (Exception e)
    {
      String msg =
        BulkLoader.blog.log(TPMBulkLoaderLogger.failedToExportCCertLoggable( 
        name));
      BulkLoaderException ble = new BulkLoaderException( msg, e);
      throw ble;
    }
  }

  /**
   * Each CLIENT certificate gets its own instance sharing this element, so KeyInfo selection from
   * the element still applies per certificate; a null array exports nothing.
   */
  private void unloadAll(PrintWriter pw) throws BulkLoaderException
  {
    try
    {
      CertificateMBean[] certs = tp.retrieveCertificatesByType("CLIENT");
      for (int ix = 0; certs != null && ix < certs.length; ix++)
      {
        ClientCertificate cert = new ClientCertificate(
          inArgs, session, element, tp);
        cert.cert = certs[ix];
        cert.unload(pw);
      }
    } catch (ManagementException e)
    {
      String msg =
        BulkLoader.blog.log(TPMBulkLoaderLogger.failedToRetrieveCCertsLoggable());
      BulkLoaderException ble = new BulkLoaderException( msg, e);
      throw ble;
    }
  }

  void delete() throws BulkLoaderException
  {
    boolean selectAllCerts = false;
    if (Debug.debug)
      Debug.debug(85, "*** In ClientCertificate::delete()");
    // Nothing is deleted on the first pass; removal happens only on a later pass.
    if ( inArgs.isFirstPass())
      return;
    String name = null;
    if (cert != null)
      name = cert.getCertificateName();
    else
    {
      name = Util.getAttributeOrNull( element, "name");
      selectAllCerts = ((name == null) || (name.equals("*")));
    }

    if ( selectAllCerts)
    {
      deleteAll();
      return;
    }

    try
    {
      if ( cert == null)
      {
        cert = tp.retrieveCertificateByName(name);
        if ( cert == null)
          return;
      }
      if (inArgs.isVerbose())
      {
        System.out.println("    Client Certificate " + name);
      }
      tp.removeCertificate( name, false);
    } catch (Exception e)
    {
      String msg =
        BulkLoader.blog.log( TPMBulkLoaderLogger.failedToDeleteCCertLoggable( name));
      BulkLoaderException ble = new BulkLoaderException( msg, e);
      throw ble;
    }
  }

  /**
   * Deletes every CLIENT certificate by presetting cert on a fresh instance, whose delete() then
   * takes the name from cert and skips the select-all check.
   */
  private void deleteAll() throws BulkLoaderException
  {
    try
    {
      CertificateMBean[] certs = tp.retrieveCertificatesByType("CLIENT");
      for (int ix = 0; ix < certs.length; ix++)
      {
        ClientCertificate cert =
          new ClientCertificate( inArgs, session, element, tp);
        cert.cert = certs[ix];
        cert.delete();
      }
    } catch (ManagementException e)
    {
      String msg =
        BulkLoader.blog.log( TPMBulkLoaderLogger.failedToRetrieveCCertsLoggable());
      BulkLoaderException ble = new BulkLoaderException( msg, e);
      throw ble;
    }
  }

}
