package com.bea.wli.tpm.bulkloader;

import com.bea.eci.logging.Debug;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.management.configuration.ExtendedPropertySetMBean;
import com.bea.wli.tpm.management.configuration.ManagementException;
import com.bea.wli.tpm.management.configuration.TradingPartnerMBean;

import java.io.PrintWriter;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Defines operations on extended property records. Each object represents
 * one extended property set. The Trading Partner Manager JavaDoc pages
 * describe how extended property sets are handled.  
 */
class ExtendedPropertySet 
{

	// Debug levels
	private static final int sourceLogLevel = 85;
	private static final int PRINT_ALL = 89;

	// The input arguments, e.g. command line switches
	private InputArguments inArgs = null;
	private RepositorySession session = null;
	// The element representing the extended property set
	private Element element = null;
	private TradingPartnerMBean tp = null;
	// PRIVATE INTERNAL STATE
	// This is a handle to the extended Property record we are managing, after it has been found
	private ExtendedPropertySetMBean eps = null;
	
   /**
    * Constructor.
    * @param session Internal handle to the database repository.
    * @param element The DOM element describing a particular extended property set.
    *
    */
	ExtendedPropertySet ( InputArguments inArgs, RepositorySession session, 
							Element element, TradingPartnerMBean tp )
	{
		this.inArgs = inArgs;
		this.session = session;
		this.element = element;
		this.tp = tp;
	}

	/**
	 * Invokes the management API to create the extended property set. 
	 */
	void load () throws BulkLoaderException 
	{
		eps = loadElement ();
	}
	
	/**
	 * Adds an extended property set using the Management API. 
	 */
	ExtendedPropertySetMBean loadElement () throws BulkLoaderException 
	{
		ExtendedPropertySetMBean eps = null;
		// Take the data members from the element in the XML document and
		// add the extended property set to the configuration. An
		// exception will be thrown on failure.
		if ( Debug.debug ) { 
			Debug.debug (sourceLogLevel, "**************" ); 
			Debug.debug (sourceLogLevel, "In ExtendedPropertySet::loadElement()" ); 
			Debug.debug (sourceLogLevel, "**************" ); 
		}
		// The set name is null when the element has no name attribute.
		String name = Util.getAttributeOrNull (element, "name" );
		if ( inArgs.isVerbose() ) {
			System.out.println ( "    Extended Property Set " + name );
		}
		if ( Debug.debug ) {
			Debug.debug ( PRINT_ALL, "Importing Extended Property Set " + name );
		} 
		try {
			eps = tp.retrieveExtendedPropertySet ( name );
		} catch ( ManagementException e ) {
			String msg = BulkLoader.blog.log (
					TPMBulkLoaderLogger.failedToRetrieveExtPropLoggable(name, tp.getPartnerName()) );
	        BulkLoaderException ble = new BulkLoaderException ( msg, e );
	        throw ble;
		}
		// An existing set is removed and then created again from the element, not updated in
		// place. If the create below fails, the removed set is not restored.
		if ( eps != null ) {
			// The extended property set exists, so remove it.
			try {
				tp.removeExtendedPropertySet ( name );
			} catch ( Exception e ) {
				String msg = BulkLoader.blog.log (
						TPMBulkLoaderLogger.failedToReplaceExtPropLoggable(name, tp.getPartnerName()) );
		        BulkLoaderException ble = new BulkLoaderException ( msg, e );
		        throw ble;
			}
        }
        // Create the extended property set
        try {
			// The first descendant element, in document order, is passed as the root of the set's
			// XML. If there is no child element, item(0) returns null and null is passed.
			NodeList nlist = element.getElementsByTagName ( "*" );
			Element root = (Element) nlist.item(0);
			// Internal API directly takes XML as an argument
			tp.addExtendedPropertySetInternal ( 
				name,
				Util.getAttributeOrNull (element, "description" ),
				Util.getAttributeOrNull (element, "notes" ),
				root );
        } catch ( Exception re ) {
				String msg = BulkLoader.blog.log (
						TPMBulkLoaderLogger.failedToCreateExtPropLoggable(name, tp.getPartnerName()) );
		        BulkLoaderException ble = new BulkLoaderException ( msg, re );
		        throw ble;
        }
        return eps;
	}
   
   /**
    * Generates XML from an existing extended property set, found using the passed
    * name as the key.
    * @param pw 		Already open PrintWriter in which to write the XML.
    */
	void unload ( PrintWriter pw ) throws BulkLoaderException
	{
		boolean exportAllExtPropSets = false;
		if ( Debug.debug ) { Debug.debug (sourceLogLevel, "*** In ExtendedPropertySet::unload()"); }
	
		// If we have an object representing this extended property set, get the name, otherwise
		// get the name from the DOM element.
		String name = null;
		// A handle set by unloadAll() takes precedence over the element's name and keeps
		// exportAllExtPropSets false, so unloadAll() is not entered again.
		if ( eps != null ) {
			name = eps.getPropertySetName ();
		} else if ( element != null ) {
			name = Util.getAttributeOrNull ( element, "name" );
			// If no name or '*' is given, export all extended property sets
			// that belong to the trading partner.
			exportAllExtPropSets = ( name == null || name.equals ("*") );
		} else {
			// Neither a set nor an element is known, so export all extended property sets.
			exportAllExtPropSets = true;
		}

		try {
			// Unlike EncryptionCertificate, the export-all call sits inside the try. A
			// BulkLoaderException from unloadAll() is therefore wrapped again with the single-set
			// export message, using a null or "*" name.
			if ( exportAllExtPropSets ) {
				unloadAll ( pw );
				return;				// we have a separate routine to process lists of property sets
			}
			if ( eps == null ) {
				eps = tp.retrieveExtendedPropertySet ( name );
				// An unknown name exports nothing and returns without an error.
				if ( eps == null ) {
					return;
				}
			}
			if ( inArgs.isVerbose() ) {
				System.out.println ( "    Extended Property Set " + name );
			}
			// Add the xml tag for the retrieved object to the XML
			String thisTag = eps.toXMLInternal ( false, true );
			pw.print ( thisTag );
		} catch ( Exception e ) {
			String msg = BulkLoader.blog.log (
					TPMBulkLoaderLogger.failedToExportExtPropLoggable(name, tp.getPartnerName()) );
	        BulkLoaderException ble = new BulkLoaderException ( msg, e );
	        throw ble;
		}

	}

   /**
    * Ouputs the XML for all trading partner's extended property sets at once.
    * It's called by unload() when an '*' is detected.
    * @param pw 		Already open PrintWriter in which to write the XML.
    */
	private void unloadAll ( PrintWriter pw ) throws BulkLoaderException 
	{
		try {
			// This retrieves all extended property sets of the partner, not a filtered subset. A
			// null array means there is nothing to export.
			ExtendedPropertySetMBean[] epsArray = tp.retrieveAllExtendedPropertySets ();
			for ( int ix=0; epsArray != null && ix < epsArray.length; ix++ ) {
				ExtendedPropertySet eps = 
					new ExtendedPropertySet ( inArgs, session, element, tp );
				eps.eps = epsArray [ ix ];
				eps.unload ( pw );
			}
		} catch ( ManagementException e ) {
			String msg = BulkLoader.blog.log (
					TPMBulkLoaderLogger.failedToRetrieveExtPropsLoggable(tp.getPartnerName()) );
	        BulkLoaderException ble = new BulkLoaderException ( msg, e );
	        throw ble;
		}
	}
	
   /*
    * Deletes the configuration record/extended property set.
    * All we have to do is call the remove() method using the name we can
    * get from the record or if the record has not been looked up yet (eps == null)
    * the name in the DOM element.
    */
	void delete () throws BulkLoaderException 
	{
		// If the record was passed, get the name, otherwise
		// get the name from the DOM element.
		boolean selectAllExtProps = false;				// assume not doing anything special
		if ( Debug.debug ) { Debug.debug (sourceLogLevel, "*** In ExtendedPropertySet::delete()"); }
		// Extended property sets are removed only on the second pass.
		if ( inArgs.isFirstPass() ) {
			return;
		} 
		String name = null;
		if ( eps != null ) {
			name = eps.getPropertySetName ();
		} else {
			name = Util.getAttributeOrNull ( element, "name" );
			// If no name or '*' is given, delete all extended property sets
			// that belong to the trading partner.
			selectAllExtProps = ( name == null || name.equals ("*") );
		}
		// A missing name or "*" removes every extended property set of the trading partner.
		if ( selectAllExtProps ) {
			deleteAll ();
			return;				// we have a separate routine to process lists of property sets
		}

		try {
			if ( eps == null ) {
				eps = tp.retrieveExtendedPropertySet ( name );
				if ( eps == null ) {
					return;
				}
			}
			if ( inArgs.isVerbose() ) {
				System.out.println ( "    Extended Property Set " + name );
			}
			tp.removeExtendedPropertySet ( name );
		} catch ( Exception e ) {
			String msg = BulkLoader.blog.log (
					TPMBulkLoaderLogger.failedToDeleteExtPropLoggable(name, tp.getPartnerName()) );
	        BulkLoaderException ble = new BulkLoaderException ( msg, e );
	        throw ble;
		}
	}
	
   /*
    * Deletes all of the trading partner's extended property sets at once.
    * It's called by delete() when an '*' is detected. 
    */	
	private void deleteAll () throws BulkLoaderException 
	{
		try {
			ExtendedPropertySetMBean[] epsArray = tp.retrieveAllExtendedPropertySets ();
			for ( int ix=0; ix < epsArray.length; ix++ ) {
				ExtendedPropertySet eps = 
					new ExtendedPropertySet ( inArgs, session, element, tp );
				// Setting the handle makes the nested delete() use the set's own name instead of
				// the shared element's name.
				eps.eps = epsArray [ ix ];
				eps.delete ();
			}
		} catch ( ManagementException e ) {
			String msg = BulkLoader.blog.log (
					TPMBulkLoaderLogger.failedToRetrieveExtPropsLoggable(tp.getPartnerName()) );
	        BulkLoaderException ble = new BulkLoaderException ( msg, e );
	        throw ble;
		}
		return;
	}
}
