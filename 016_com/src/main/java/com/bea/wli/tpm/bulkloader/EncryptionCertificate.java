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
 * Defines operations on encryption certificates. Each object maintains a
 * handle to the encryption certificate it represents. The Trading Partner
 * Manager JavaDoc pages describe how certificates are handled.
 */
class EncryptionCertificate 
{

	// Debug levels
	private static final int sourceLogLevel = 85;
	private static final int PRINT_ALL = 89;

	// The input arguments, e.g. command line switches
	private InputArguments inArgs = null;
	private RepositorySession session = null;
	// The element representing the encryption certificate
	private Element element = null;
	private TradingPartnerMBean tp = null;
	// PRIVATE INTERNAL STATE
	// This is a handle to the certificate we are managing, after it has been found
	private CertificateMBean cert = null;
	
   /**
    * Constructor.
    * @param session Internal handle to the database repository.
    * @param element The DOM element describing a particular encryption certificate.
    *
    */
	EncryptionCertificate ( InputArguments inArgs, RepositorySession session, 
							Element element, TradingPartnerMBean tp )
	{
		this.inArgs = inArgs;
		this.session = session;
		this.element = element;
		this.tp = tp;
	}

	/**
	 * Invokes the management API to create the certificate. This may also
	 * create KeyInfo records by invoking internal operations on the certificate
	 * an a subordinate object representing aspects of each KeyInfo record.
	 */
	void load () throws BulkLoaderException {
		// The certificate is loaded before its KeyInfo children, because each KeyInfo object is
		// built with this handle and attaches its records to it.
		cert = loadElement ();
		// The "*" namespace matches KeyInfo elements in any namespace, and the search covers all
		// descendants, not only direct children.
		NodeList list = element.getElementsByTagNameNS ( "*", "KeyInfo");
		for (int ix = 0; ix < list.getLength(); ix++) {
			Element e = (Element) list.item ( ix );
			KeyInfo ki = new KeyInfo (inArgs, session, e, cert);
			// Create an object for that element, which will create all subordinate
			// records as needed and even attach them to the KeyInfo object.
			ki.load ();
		}
	}
	
	/**
	 * Adds an encryption certificate using the Management API.
	 */
	CertificateMBean loadElement () throws BulkLoaderException {

		CertificateMBean cert = null;
		// Take the data members from the element in the XML document and
		// update or add the certificate. An exception will be thrown on failure.
		if ( Debug.debug ) { 
			Debug.debug (sourceLogLevel, "**************" ); 
			Debug.debug (sourceLogLevel, "In EncryptionCertificate::loadElement()" ); 
			Debug.debug (sourceLogLevel, "**************" ); 
		}
		// The alias is null when the element has no name attribute. It is the key for both the
		// lookup and the create below.
		String alias = Util.getAttributeOrNull ( element, "name" );
		if ( inArgs.isVerbose() ) {
			System.out.println ( "    Encryption Certificate " + alias );
		}
		if ( Debug.debug ) {
			Debug.debug ( PRINT_ALL, "Importing Encryption Certificate " + alias );
		} 
		try {
			// The result of this lookup decides between updating the certificate in place and
			// creating a new one.
			cert = tp.retrieveCertificateByName ( alias );
		} catch ( Exception e ) {
			String msg = BulkLoader.blog.log (
					TPMBulkLoaderLogger.failedToRetrieveECLoggable(alias, tp.getPartnerName()) );
	        BulkLoaderException ble = new BulkLoaderException ( msg, e );
	        throw ble;
		}
		if ( cert != null ) {
			// Certificate exists, so update it
			try {
				// The password from the element is flagged as already encrypted, which matches the
				// encrypted flag passed as true on create.
				cert.setPasswordEncrypted ( true );
				cert.setPassword ( 
							Util.getAttributeOrNull ( element, "password" ) );
				cert.setPasswordAlias ( 
							Util.getAttributeOrNull ( element, "password-alias" ) );
				// The setters take effect only through update(). A failure in any setter or in
				// update() is reported as an update failure for this alias.
				cert.update();
			} catch ( Exception e ) {
				String msg = BulkLoader.blog.log (
					TPMBulkLoaderLogger.failedToUpdateECLoggable(alias, tp.getPartnerName()) );
		        BulkLoaderException ble = new BulkLoaderException ( msg, e );
		        throw ble;
			}
        } else {
			// Certificate does not exist, so create it
			try {
				// The category "ENCRYPTION" is the same type string that unloadAll() and
				// deleteAll() query by, so certificates created here are found by them.
				tp.addCertificate ( 
					alias,				//String name
					"ENCRYPTION",			//String category 
					Util.getAttributeOrNull ( element, "password" ),		//String password
					true,				//boolean encrypted
					Util.getAttributeOrNull ( element, "password-alias" ),			//String password alias
					null,
					null,
					true );
			} catch ( Exception e ) {
				String msg = BulkLoader.blog.log (
					TPMBulkLoaderLogger.failedToCreateECLoggable(alias, tp.getPartnerName()) );
		        BulkLoaderException ble = new BulkLoaderException ( msg, e );
		        throw ble;
			}
			// Get the certificate back as an object
			try {
				// The certificate is read back so that load() has a handle to pass to each
				// KeyInfo. A failure here gets the same message as the first lookup.
				cert = tp.retrieveCertificateByName ( alias );
			} catch ( Exception e ) {
				String msg = BulkLoader.blog.log (
						TPMBulkLoaderLogger.failedToRetrieveECLoggable(alias, tp.getPartnerName()) );
		        BulkLoaderException ble = new BulkLoaderException ( msg, e );
		        throw ble;
			}
        }
        return cert;
	}
   
   /**
    * Generates XML from an existing encrytion certificate, found using the passed
    * name as the key.
    * @param pw 		Already open PrintWriter in which to write the XML.
    */
	void unload ( PrintWriter pw ) throws BulkLoaderException
	{
		boolean exportAllCerts = false;
		boolean exportAllKeyInfo = false;
		NodeList keyInfoElements = null;
		if ( Debug.debug ) { Debug.debug (sourceLogLevel, "*** In EncryptionCertificate::unload()"); }
	
		// If we have an object representing this certificate, get the name, otherwise
		// get the name from the DOM element.
		String name = null;
		// A handle set by unloadAll() takes precedence over the element's name. In that case
		// exportAllCerts stays false, so unload() does not call unloadAll() again.
		if ( cert != null ) {
			name = cert.getCertificateName ();
		} else if ( element != null ) {
			name = Util.getAttributeOrNull ( element, "name" );
			// If no name or '*' is given, export all certs that belong
			// to the trading partner.
			exportAllCerts = ( name == null || name.equals ("*") );
		} else {
			// Neither a certificate nor an element is known, so export all certs.
			exportAllCerts = true;
		}

		if ( exportAllCerts ) {
			unloadAll ( pw );
			return;				// we have a separate routine to process lists of certs
		}

		try {
			// An unknown name exports nothing and returns without an error.
			if ( cert == null ) {
				cert = tp.retrieveCertificateByName ( name );
				if ( cert == null ) {
					return;
				}
			}
			if ( inArgs.isVerbose() && name != null && !name.equals ("*") ) {
				System.out.println ( "    Encryption Certificate " + name );
			}
			// The start tag is written before the KeyInfo output and the end tag after it, so
			// KeyInfo records nest inside the certificate. An exception in between leaves a
			// partial element already written to pw.
			String thisTag = ((CertificateImpl)cert).toXmlElement ( false );
			pw.print ( thisTag );
			
			//
			// > KeyInfo
			//
			// Get all the KeyInfo elements and process them; if the element
			// has no children, export all KeyInfo records of the certificate.
			if ( element != null && element.hasChildNodes() && element.getElementsByTagName ( "*" ).getLength() != 0 ) {
				keyInfoElements = element.getElementsByTagNameNS 
										 ( "*", "KeyInfo");
			} else {
				exportAllKeyInfo = true;
			}
			Element keyInfoElement = null;
			if ( keyInfoElements != null && keyInfoElements.getLength() > 0 ) {
				for (int ix=0; ix < keyInfoElements.getLength(); ix++) {
					keyInfoElement = (Element) keyInfoElements.item ( ix );
					KeyInfo keyinfo = 
						new KeyInfo ( inArgs, session, keyInfoElement, cert );
					keyinfo.unload ( pw );
				}
			}
			// In the export-all case keyInfoElement is still null, so KeyInfo receives a null
			// element together with the certificate.
			if ( exportAllKeyInfo ) {
				KeyInfo keyinfo = 
					new KeyInfo ( inArgs, session, keyInfoElement, cert );
				keyinfo.unload ( pw );
			}

			String endTag = ((CertificateImpl)cert).toXmlElementEnd();
			pw.print ( endTag );
		} catch ( Exception e ) {
			String msg = BulkLoader.blog.log (
						TPMBulkLoaderLogger.failedToExportECertLoggable(name) );
	        BulkLoaderException ble = new BulkLoaderException ( msg, e );
	        throw ble;
		}
	}

   /**
    * Ouputs the XML for all trading partner's encryption certs at once.
    * It's called by unload() when an '*' is detected.
    */
	private void unloadAll ( PrintWriter pw ) throws BulkLoaderException 
	{
		try {
			CertificateMBean[] certs = 
				tp.retrieveCertificatesByType ( "ENCRYPTION" );
			// A null result is treated as no certificates. Each entry gets a fresh object that
			// shares this element, and its handle is set directly.
			for ( int ix=0; certs != null && ix < certs.length; ix++ ) {
				EncryptionCertificate cert = 
					new EncryptionCertificate ( inArgs, session, element, tp );
				// Setting the handle makes the nested unload() take the single-certificate path
				// instead of reading the name from the element again.
				cert.cert = certs [ ix ];
				cert.unload ( pw );
			}
		} catch ( ManagementException e ) {
			String msg = BulkLoader.blog.log (
				TPMBulkLoaderLogger.failedToRetrieveECertsLoggable() );
	        BulkLoaderException ble = new BulkLoaderException ( msg, e );
	        throw ble;
		}
		return;
	}
	
   /**
    * Deletes a certificate, represented by a previously created handle
    */
	void delete () throws BulkLoaderException 
	{
		// If the certificate was passed, get the name, otherwise
		// get the name from the DOM element.
		boolean selectAllCerts = false;				// assume not doing anything special
		if ( Debug.debug ) { Debug.debug (sourceLogLevel, "*** In EncryptionCertificate::delete()"); }
		// The certificate is not deleted on the first pass, so return
		// without doing anything.
		if ( inArgs.isFirstPass() ) {
			return;
		} 
		String name = null;
		// When no handle is set, element must be non-null here, because it is read without a
		// check.
		if ( cert != null ) {
			name = cert.getCertificateName ();
		} else {
			name = Util.getAttributeOrNull ( element, "name" );
			// If no name or '*' is given, delete all encryption certs
			// that belong to the trading partner.
			selectAllCerts = ( name == null || name.equals ("*") );
		}
		// A missing name or "*" removes every encryption certificate of the trading partner.
		if ( selectAllCerts ) {
			deleteAll ();
			return;				// we have a separate routine to process lists of certs
		}

		try {
			if ( cert == null ) {
				cert = tp.retrieveCertificateByName ( name );
				// An unknown name is skipped without an error.
				if ( cert == null ) {
					return;
				}
			}
			if ( inArgs.isVerbose() ) {
				System.out.println ( "    Encryption Certificate " + name );
			}
			tp.removeCertificate ( name, false );
		} catch ( Exception e ) {
			String msg = BulkLoader.blog.log (
						TPMBulkLoaderLogger.failedToDeleteECertLoggable(name) );
	        BulkLoaderException ble = new BulkLoaderException ( msg, e );
	        throw ble;
		}
	}
	
   /**
    * Deletes all of the trading partner's encryption certs at once.
    * It's called by delete() when an '*' is detected. 
    */	
	private void deleteAll () throws BulkLoaderException 
	{
		try {
			CertificateMBean[] certs = 
				tp.retrieveCertificatesByType ( "ENCRYPTION" );
			// Each nested delete() checks the first pass again. It gets past that check because
			// deleteAll() is only reached outside the first pass.
			for ( int ix=0; ix < certs.length; ix++ ) {
				EncryptionCertificate cert = 
					new EncryptionCertificate ( inArgs, session, element, tp );
				cert.cert = certs [ ix ];
				cert.delete ();
			}
		} catch ( ManagementException e ) {
			String msg = BulkLoader.blog.log (
				TPMBulkLoaderLogger.failedToRetrieveECertsLoggable() );
	        BulkLoaderException ble = new BulkLoaderException ( msg, e );
	        throw ble;
		}
		return;
	}
}
