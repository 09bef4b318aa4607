package com.bea.wli.tpm.bulkloader;

import com.bea.eci.logging.Debug;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.management.configuration.FailureMBean;
import com.bea.wli.tpm.management.configuration.ManagementException;
import com.bea.wli.tpm.management.configuration.RosettaNetBindingMBean;
import com.bea.wli.tpm.management.configuration.internal.FailureImpl;

import java.io.PrintWriter;

import org.w3c.dom.Element;

/**
 * Contains the flat file interface to business logic that manages Rosetta Net 
 * Failure Report Administrators. This is a composite element, and objects of this class
 * have a private member as a handle to the component it represents. Business 
 * logic is found in the Data Base layer, and this module is a wrapper 
 * for those operations that branches on supported passes. See the Trading Partner
 * JavaDoc pages for a detailed explanation of the passes.
 */
class FailureReportAdmin 
{

	// Debug levels
	private static final int sourceLogLevel = 85;
	private static final int PRINT_ALL = 89;

	// The input arguments, e.g. command line switches
	private InputArguments inArgs = null;
	private RepositorySession session = null;
	// The element representing the Rosetta Net Failure Report Administrator
	private Element element = null;
	private RosettaNetBindingMBean binding = null;
	private FailureMBean failure = null;
	// On first pass, we only read the attributes of the failure report administrator.
	// On second pass, we will add the reference to failure report administrator.
	// The reason we don't just add it in one pass is because invoking
	// addFailureReportAdministrator() causes an exception if we don't know yet
	// about the object being referenced.
	boolean requiresLoadPass2 = true;
	/**
	 * Both names are filled in by loadElement() in the first pass and read only by loadPass2().
	 */
	private String failureTpName = null;
	private String failureBinding = null;
	
   /**
    * Constructor.
    * @param session Internal handle to the database repository.
    * @param element The DOM element representing the Rosetta Net Failure Report Administrator.
    */
	FailureReportAdmin ( InputArguments inArgs, RepositorySession session, 
							Element element, RosettaNetBindingMBean binding )
	{
		this.inArgs = inArgs;
		this.session = session;
		this.element = element;
		this.binding = binding;
	}

	/**
	 * Reads the Rosetta Net Failure Report Administrator from the element; it
	 * is added to the binding in loadPass2().
	 */
	void load () throws BulkLoaderException 
	{
		// loadElement() always returns null, so failure stays null after loading.
		failure = loadElement ();
		return;
	}

	/**
	 * Adds the failure report administrator to the binding. It calls 
	 * the API method directly. This needs to happen in pass 2 because the object
	 * it refers to may not have been parsed in pass 1.
	 */
	void loadPass2 () throws BulkLoaderException
	{
		try {
			if ( Debug.debug ) { Debug.debug ( PRINT_ALL, 
				"PASS2: Importing Failure Report Administrator " + failureTpName + " " + failureBinding ); } 
			// If load() was not run first, or the attributes were missing, both names are null
			// when they are passed here.
			binding.addFailureReportAdministrator ( failureTpName, failureBinding );
		} catch ( Exception re ) {
			String msg = BulkLoader.blog.log (
			TPMBulkLoaderLogger.failedToAddFailureRALoggable(binding.getBindingName()) );
		    BulkLoaderException ble = new BulkLoaderException ( msg, re );
		    throw ble; 
		}
	}
	
	/**
	 * Reads the trading partner name and binding name of the failure
	 * report administrator from the element.
	 * @return always null; the administrator is added in loadPass2().
	 */
	FailureMBean loadElement () throws BulkLoaderException 
	{
		if ( Debug.debug ) { 
			Debug.debug (sourceLogLevel, "**************" ); 
			Debug.debug (sourceLogLevel, "In FailureReportAdmin::loadElement()" ); 
			Debug.debug (sourceLogLevel, "**************" ); 
		}
		try {
			if ( Debug.debug ) { 
				Debug.debug ( PRINT_ALL, "Importing Failure Report Administrator " +
					Util.getAttributeOrNull ( element, "trading-partner-name") + " " +
					Util.getAttributeOrNull ( element, "binding-name" )  ); 
			} 
			// Missing attributes become null. Nothing is checked here, so bad names only surface
			// in loadPass2().
			failureTpName = Util.getAttributeOrNull ( element, "trading-partner-name");			//String tpName
			failureBinding = Util.getAttributeOrNull ( element, "binding-name" );					//String bindingName
		} catch ( Exception re ) {
			String msg = BulkLoader.blog.log (
			TPMBulkLoaderLogger.failedToAddFailureRALoggable(binding.getBindingName()) );
		    BulkLoaderException ble = new BulkLoaderException ( msg, re );
		    throw ble; 
		}
		return null;
	}

   /**
    * Generates XML from an existing Rosetta Net Failure Report Administrator object.
    * @param pw 		Already open PrintWriter in which to write the XML.
    */
	void unload ( PrintWriter pw ) throws BulkLoaderException
	{
		if ( Debug.debug ) { Debug.debug (sourceLogLevel, "*** In FailureReportAdmin::unload()"); }
	
		// First, lets see if a failure report administrator exists for this binding - if not,
		// there is nothing to unload.
		try {
			// A binding has at most one failure report administrator, so at most one element is
			// written.
			failure = binding.retrieveFailureReportAdministrator ();
			if ( failure != null ) {
				String thisTag = ((FailureImpl)failure).toXmlElement ( false );
				pw.print ( thisTag );
			}

		} catch ( Exception e ) {
			// The partner name falls back to "" if it cannot be read, so the error is still logged
			// and the original exception is kept as the cause.
			String tpName = "";
			try {
				tpName = binding.getTradingPartnerName();
			} catch ( ManagementException e2 ) {}
			String msg = BulkLoader.blog.log (
			TPMBulkLoaderLogger.failedToExportRnFRALoggable(binding.getBindingName(), tpName) ) ;
			BulkLoaderException ble = new BulkLoaderException ( msg, e );
			throw ble;
		}
	}

   /**
    * Deletes the Rosetta Net Failure Report Administrator of the binding, if there
    * is one. This is only done on the first pass.
    */
	void delete () throws BulkLoaderException 
	{
		if ( Debug.debug ) { Debug.debug (sourceLogLevel, "*** In FailureReportAdmin::delete()"); }

		// The administrator is removed only on the first pass, before loadPass2() adds it in the
		// second pass.
		if ( inArgs.isFirstPass() == false ) {
			return;
		} 
		try {
			failure = binding.retrieveFailureReportAdministrator ();
			// Nothing is removed when the binding has no administrator, so a repeated delete is a
			// no-op.
			if ( failure != null ) {
				binding.removeFailureReportAdministrator ();
			}
		} catch ( Exception e ) {
			String tpName = "";
			try {
				tpName = binding.getTradingPartnerName();
			} catch ( ManagementException e2 ) {}
			String msg = BulkLoader.blog.log (
			TPMBulkLoaderLogger.failedToDeleteRnFRALoggable(binding.getBindingName(), tpName) );
			BulkLoaderException ble = new BulkLoaderException ( msg, e );
			throw ble;
		}
	}
}
