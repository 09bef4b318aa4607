package com.bea.wli.tpm.bulkloader;

import com.bea.b2b.security.KeyStoreService;
import com.bea.eci.logging.Debug;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.management.configuration.CertificateMBean;
import com.bea.wli.tpm.management.configuration.ManagementException;
import com.bea.wli.tpm.management.configuration.internal.CertificateImpl;
import com.bea.wli.tpm.management.configuration.internal.TradingPartnerImpl;
import com.bea.wli.tpm.management.configuration.internal.TradingPartnerMgmtImpl;

import java.io.PrintWriter;
import java.security.cert.X509Certificate;
import java.util.Iterator;

import org.w3c.dom.Element;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import weblogic.xml.stream.XMLInputStreamFactory;

/**
 * This class implements import/export of certificates held in dsig:KeyInfo
 * elements.  For import, the dsig:KeyInfo element containing the certificate
 * chain is read and its first certificate is imported into the certificate.
 * For export, a dsig:KeyInfo element is produced from the certificate.
 *
 */
public class KeyInfo {

    private InputArguments inArgs;

    private RepositorySession session;

    private Element element;

    private CertificateImpl cert;


    /**
     * Constructor.
     * @param  inArgs   InputArguments handler
     * @param  session  RepositorySession handler
     * @param  element  dsig:KeyInfo element containing the cert chain
     * @param  cert     the CertificateMBean to operate on
     */
    KeyInfo(InputArguments inArgs, RepositorySession session, Element element,
            CertificateMBean cert)
    {
        this.inArgs     = inArgs;
        this.session    = session;
        this.element    = element;
        // The constructor accepts the interface but needs the concrete CertificateImpl. Any other
        // CertificateMBean implementation fails here with a ClassCastException.
        this.cert       = (CertificateImpl)cert;
    }


    /**
     * load() is only called on import.  It updates a CertificateMBean with
     * the first certificate of the chain in the dsig:KeyInfo element.
     *
     * @exception BulkLoaderException is thrown if something goes wrong.
     */
    void load() throws BulkLoaderException {
	if (Debug.debug) Debug.debug(85, "*** In KeyInfo::load()");

        // Make sure a keystore service is configured and the partner is not local.
        try {
            // These checks run before any XML is read, so nothing is imported when no keystore
            // service is configured or the partner is LOCAL.
            TradingPartnerImpl tp = (TradingPartnerImpl)cert.retrieveTradingPartner();
            TradingPartnerMgmtImpl tpm  = (TradingPartnerMgmtImpl)tp.retrieveTradingPartnerMgmt();
            KeyStoreService ksvc = tpm.getKeyStoreService();
            if (ksvc == null) {
                throw new BulkLoaderException(BulkLoader.blog.log(
                        TPMBulkLoaderLogger.missingConfigForKeyInfoImportLoggable()));
            }
            if (tp.getPartnerType().equals("LOCAL")) {
                throw new BulkLoaderException(BulkLoader.blog.log(
                        TPMBulkLoaderLogger.cannotImportCertForLocalPartnerLoggable()));
            }
        } catch (ManagementException me2) {
            // Only ManagementException is caught. The BulkLoaderExceptions thrown above pass
            // through unchanged.
            throw new BulkLoaderException(me2);
        }


        // Read the dsig:KeyInfo XML element and import the X509Certificate into the certificate.
        try {
	    XMLInputStreamFactory factory = XMLInputStreamFactory.newInstance();
	    XMLInputStream in = factory.newInputStream(element);
	    // The element is reparsed as a stream, and certificates are read from KeyInfo children in
	    // the XML Signature namespace.
	    weblogic.xml.security.keyinfo.KeyInfo ki = new weblogic.xml.security.keyinfo.KeyInfo(in,
		    "http://www.w3.org/2000/09/xmldsig#");

	    // get certificates
	    java.util.Iterator it = ki.getCertificates();
	    // first must be X509 cert
	    X509Certificate x509cert = (X509Certificate)it.next();
	    // write it
	    cert.importCertificate(x509cert);

            // This persists the certificate and is reached only if the first chain entry was
            // imported without error.
            cert.update();

        } catch (Exception e) {
            // Every failure is logged and then rethrown wrapped. This includes an empty chain
            // (NoSuchElementException from next()) and a first entry that is not X509
            // (ClassCastException).
            String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToImportKeyInfoLoggable(e.getMessage()));
            BulkLoaderException ble = new BulkLoaderException(msg, e);
            throw ble;
        }
    }


    /**
     * unload() will update the export PrintWriter with the dsig:KeyInfo XML
     * element of the certificate.  If KeyInfo export is not requested
     * nothing will be produced.
     *
     * @param  pw   is the PrintWriter to which dsig:KeyInfo is appended.
     *
     * @exception BulkLoaderException is thrown if something goes wrong.
     */
    void unload(PrintWriter pw) throws BulkLoaderException {
	if (Debug.debug) Debug.debug(85, "*** In KeyInfo::unload()");

        try {
            // determine if export is allowed on this object
            if (!inArgs.isExportKeyInfo()) {
                // Export is opt-in. When it is off, nothing is written and no error is raised.
                return;  // exit if not to export KeyInfo
            }

	    // get certificates
	    String thisTag = cert.keyInfoToXml();
	    // A null result writes nothing, so the surrounding export stays well-formed without a
	    // KeyInfo element.
	    if (thisTag != null)  pw.print(thisTag);

	} catch (Exception e) {
            String msg = BulkLoader.blog.log(TPMBulkLoaderLogger.failedToExportKeyInfoLoggable(e.getMessage()));
            BulkLoaderException ble = new BulkLoaderException(msg, e);
            throw ble;
       }
    }
}
