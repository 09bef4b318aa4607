/*
 * Builds, validates and converts the FTP transport pages for one service endpoint, with separate
 * outbound (business service) and inbound (proxy) variants. getEditPage fills editable fields from
 * a stored FtpEndPointConfiguration, or from defaults when none is set. updateEditPage re-derives
 * dependent fields when the user changes one. validateMainForm and validateProviderSpecificForm
 * check the submitted values. getProviderSpecificConfiguration then turns those values back into
 * an FtpEndPointConfiguration, and getViewPage renders the stored configuration read-only. All of
 * these agree on string field keys such as "Timeout" or "ftp_external_account_or_mail_id", and
 * they share the locale and uiContext set once in the constructor. The isPassByRefEnabled flag is
 * set while the proxy edit page is built and read later when DirectStreaming changes.
 */
package com.bea.wli.sb.transports.ftp.connector;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.management.configuration.ServiceAccountType;
import com.bea.wli.sb.management.query.ServiceAccountQuery;
import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.services.BindingTypeInfo;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.FTPTransportLogger;
import com.bea.wli.sb.transports.FilePathType;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.ftp.FileDestNameScheme;
import com.bea.wli.sb.transports.ftp.FileDestNameSchemePrefixSuffix;
import com.bea.wli.sb.transports.ftp.FileTransferAuthInfo;
import com.bea.wli.sb.transports.ftp.FileTransferAuthInfoIdPassword;
import com.bea.wli.sb.transports.ftp.FileTransferModeEnum;
import com.bea.wli.sb.transports.ftp.FtpEndPointConfiguration;
import com.bea.wli.sb.transports.ftp.FtpInboundPropertiesType;
import com.bea.wli.sb.transports.ftp.FtpOutboundPropertiesType;
import com.bea.wli.sb.transports.ftp.FtpPostReadActionEnum;
import com.bea.wli.sb.transports.ftp.resource.FTPConstants;
import com.bea.wli.sb.transports.ftp.resource.FtpClient;
import com.bea.wli.sb.transports.ftp.resource.FtpTransportText;
import com.bea.wli.sb.transports.poller.connector.XTransportProvider;
import com.bea.wli.sb.transports.ui.TransportEditField;
import com.bea.wli.sb.transports.ui.TransportUIBinding;
import com.bea.wli.sb.transports.ui.TransportUIContext;
import com.bea.wli.sb.transports.ui.TransportUIError;
import com.bea.wli.sb.transports.ui.TransportUIFactory;
import com.bea.wli.sb.transports.ui.TransportUIGenericInfo;
import com.bea.wli.sb.transports.ui.TransportViewField;
import com.bea.wli.sb.transports.util.UIBindingUtils;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.xmlbeans.XmlObject;

/**
 * Stateful UI binding: one instance serves one UI context, and its isPassByRefEnabled flag carries
 * over between the page-building call and later update calls.
 */
public class FTPTransportUIBinding implements TransportUIBinding {

	/**
	 * Taken from the UI context at construction; every label, info text and error message in this
	 * class is localized with it.
	 */
	private Locale locale;
	
	/**
	 * Only isProxy() is consulted after construction; it selects the business-service or proxy
	 * branch in validation and in configuration building.
	 */
	private TransportUIContext uiContext;
	
	// Whether the binding of the last proxy page allows pass-by-reference.
	private boolean isPassByRefEnabled = true;
	
	/**
	 * Reads the locale once, so the binding keeps that locale even if the context's locale changes
	 * later.
	 */
	FTPTransportUIBinding (TransportUIContext uiContext) {
		this.uiContext = uiContext;
		this.locale = uiContext.getLocale();
	}
	
	/**
	 * Rejects SOAP, ABSTRACT_SOAP and XML bindings, and MIXED bindings that either have a response
	 * message type or use a JAVA request type; every other binding type is accepted. For example,
	 * MIXED with a TEXT request and no response returns true. A TransportException raised inside
	 * the try block is logged and the method then returns false.
	 */
	public boolean isServiceTypeSupported(BindingTypeInfo bindingType) {
		
		try {
			
			BindingTypeInfo.BindingTypeEnum type = bindingType.getType();
	        
	        //MIXED services with a response type or a Java request type are not supported
	        if (type.equals(BindingTypeInfo.BindingTypeEnum.MIXED) 
	        		&& (bindingType.getResponseMessageType()!=null || bindingType.getRequestMessageType() == BindingTypeInfo.MessageTypeEnum.JAVA)){
	            return false;
	        }
	        
	        if (    type.equals(BindingTypeInfo.BindingTypeEnum.SOAP)
	        		|| type.equals(BindingTypeInfo.BindingTypeEnum.ABSTRACT_SOAP)
	        		|| type.equals(BindingTypeInfo.BindingTypeEnum.XML)) {
	        	
	        	return false;
	        }
	        
	        return true;
	        
        } catch (TransportException e) {
        	FTPTransportLogger.exception("FTPTransportUIBinding.isServiceTypeSupported", e);
        }

        return false;
	}

	
	public TransportUIGenericInfo getGenericInfo() {

		TransportUIGenericInfo genInfo = new TransportUIGenericInfo ();
		
		genInfo.setUriFormat(FtpTransportText.URI_FORMAT.get(locale));
		genInfo.setUriAutofill("ftp://");
		
		return genInfo;
	}

	/**
	 * Checks the "uri" entries on the main form. Business services may list several URIs, and each
	 * is checked both for duplicates and by FTPTransportProvider.checkURI. A proxy has a single
	 * URI that gets only the provider check. Errors build up in a list that starts as null, and
	 * the method returns null rather than an empty array when nothing failed.
	 */
	public TransportUIError[] validateMainForm(TransportEditField[] fields) {

		/**
		 * Main screen has URI field.
		 */		
		Map<String, TransportUIFactory.TransportUIObject> map = TransportEditField.getObjectMap(fields);
		String msg;
		List<TransportUIError> errors = null;
		if (!uiContext.isProxy()) {
			// Each element is a row of strings; only its first entry, the URI text, is inspected
			// below.
			List<String[]> uris = TransportUIFactory.getStringValues(map, "uri");
			
			/*
			 * Used to reject a URI string that was entered more than once.
			 */
			Set<String> setToCheckDuplicateURIs = new HashSet<String>();
			/*
			 * Each remaining URI has to be accepted by the FTP transport provider.
			 */
		
			for(String[] uristr:uris)
			{    
				try {  
					if (!setToCheckDuplicateURIs.add(uristr[0])) {
						msg = FtpTransportText.ERROR_DUPLICATE_URIs.get(locale);
						errors = UIBindingUtils.addError("uri",msg, errors);
					} else {
						URI uri = new URI(uristr[0]);
						if(!FTPTransportProvider.getInstance().checkURI(uri)){
							msg = FtpTransportText.ERROR_URI_INCORRECT.get(locale);
							errors = UIBindingUtils.addError("uri",msg, errors);
						}
					}
				} catch(Exception e) {
					msg = FtpTransportText.ERROR_URI_INCORRECT.get(locale);
					errors = UIBindingUtils.addError("uri",msg, errors);
				} 
			}
		}
		else 
		{ 
			// Proxy path: a single string value; a parse failure or a rejection by checkURI both
			// produce the incorrect-URI error.
			String uristr = TransportUIFactory.getStringValue(map, "uri");
			
			try {  
				URI uri = new URI(uristr);
				if(!FTPTransportProvider.getInstance().checkURI(uri)){
					msg = FtpTransportText.ERROR_URI_INCORRECT.get(locale);
					errors = UIBindingUtils.addError("uri",msg, errors);
				}
			} catch(Exception e) {
				msg = FtpTransportText.ERROR_URI_INCORRECT.get(locale);
				errors = UIBindingUtils.addError("uri",msg, errors);
			} 
			
		}

		// Return result.
		return (errors != null && !errors.isEmpty()) ? errors.toArray(new TransportUIError[errors.size()]) : null;
	}

	/**
	 * Runs the role-specific checks first, then the service-account and request-encoding checks
	 * for both roles. Each helper receives the current error list and returns it, possibly newly
	 * created by UIBindingUtils.addError when it was null. That is why every call's result is
	 * reassigned; dropping an assignment would lose errors. The method returns null when no error
	 * was recorded.
	 */
	public TransportUIError[] validateProviderSpecificForm(
			TransportEditField[] fields) {

		Map<String, TransportUIFactory.TransportUIObject> map = TransportEditField.getObjectMap(fields);
		List<TransportUIError> errors = null;

		if (!uiContext.isProxy()) {
			/**
			 * BusinessService specific logic
			 */
			errors = validateBusinnessConfig(map);
			
		} else {
			/**
			 * Proxy Service specific logic
			 */
			errors = validateProxyConfig(map);
		}
		
		// Runs for business services and proxies alike; it only acts when the external-user
		// authentication option is selected.
		errors = validateServiceAccount(map, errors);		

		//validate request encoding
		errors = validateRequestEncoding(map, errors);
		
		// Return result.
		return (errors != null && !errors.isEmpty()) ? errors.toArray(new TransportUIError[errors.size()]) : null;
	}

	
	/**
	 * Skips a missing, empty or whitespace-only encoding, so "  " passes, and only asks
	 * UIBindingUtils.checkEncoding about non-blank text such as "utf-8". This matches
	 * getProviderSpecificConfiguration, which stores the encoding only when it is non-blank.
	 */
	private List<TransportUIError> validateRequestEncoding(Map<String, TransportUIFactory.TransportUIObject> map, List<TransportUIError> errors) {
		String enc = TransportUIFactory.getStringValue(map, "request-encoding");
		if(enc!=null && enc.trim().length()>0 && !UIBindingUtils.checkEncoding(enc)) {
			String msg = FtpTransportText.ERROR_INVALID_ENCODING.get(locale);
			errors = UIBindingUtils.addError("request-encoding", msg, errors);
		}
		
		return errors;
	}
	
	/**
	 * Outbound pages carry only one numeric field, so only Timeout is checked, using
	 * FTPUtil.isGEZero; the method starts a fresh error list.
	 */
	private List<TransportUIError> validateBusinnessConfig (Map<String, TransportUIFactory.TransportUIObject> map)
	{

		List<TransportUIError> errors = null;
		
		if (!FTPUtil.isGEZero(TransportUIFactory.getStringValue(map, "Timeout"))) { 
			String msg = FtpTransportText.ATTR_TIMEOUT_ERROR_MSG.get(locale);
			errors = UIBindingUtils.addError("Timeout", msg, errors);
		}
		
		return errors;
	}
	
	/**
	 * Checks the inbound numeric fields (Timeout, RetryCount and ReadLimit with isGEZero, PollInfo
	 * with isValidPollingInterval). It then requires a valid mail id for anonymous login and a
	 * non-empty archive directory when pass-by-reference is on. Each failure adds one error keyed
	 * to its field, so the UI can mark the offending input.
	 */
	private List<TransportUIError> validateProxyConfig(Map<String, TransportUIFactory.TransportUIObject> map)
	{
		
		List<TransportUIError> errors = null;
		
		if (!FTPUtil.isGEZero(TransportUIFactory.getStringValue(map, "Timeout"))) {
			String msg = FtpTransportText.ATTR_TIMEOUT_ERROR_MSG.get(locale);
			errors = UIBindingUtils.addError("Timeout", msg, errors);
		}
		
		if (!FTPUtil.isGEZero(TransportUIFactory.getStringValue(map, "RetryCount"))) {
			String msg = FtpTransportText.ATTR_RETRY_ERROR_MSG.get(locale);
			errors = UIBindingUtils.addError("RetryCount", msg, errors);
		}
		
		if (!FTPUtil.isValidPollingInterval(TransportUIFactory.getStringValue(map, "PollInfo"))) {
			String msg = FtpTransportText.ATTR_POLLINFO_ERROR_MSG.get(locale);
			errors = UIBindingUtils.addError("PollInfo", msg, errors);
		}
		
		if (!FTPUtil.isGEZero(TransportUIFactory.getStringValue(map, "ReadLimit"))) {
			String msg = FtpTransportText.ATTR_READ_LIMIT_ERROR_MSG.get(locale);
			errors = UIBindingUtils.addError("ReadLimit", msg, errors);
		}
		String userAuthValue = TransportUIFactory.getStringValue(map, "User_Authentication");
		// The null check comes first, so a missing selection simply skips the mail-id rule; the
		// external-user case is handled by validateServiceAccount instead.
		if (userAuthValue != null && (userAuthValue.equals(FTPConstants.AUTHENTICATION.anonymous.toString())))
		{
		  
			String value = TransportUIFactory.getStringValue(map,"ftp_external_account_or_mail_id");
			// An empty or null mail id fails before FTPUtil.isValidEmailId is consulted, so
			// anonymous login always needs some value that the helper accepts.
			if ( value == null || value.equals("") || (!FTPUtil.isValidEmailId(value)))
			{
				String msg = FtpTransportText.ATTR_MAIL_ID_MSG.get(locale);
				errors = UIBindingUtils.addError("ftp_external_account_or_mail_id", msg, errors);
			}
		}
		
		String refValue = TransportUIFactory.getStringValue(map, "passByReference");
		// Boolean.parseBoolean yields true only for "true", ignoring case; a missing or unchecked
		// box therefore skips the archive-directory requirement.
		if(Boolean.parseBoolean(refValue)) 
		{		
			String value = TransportUIFactory.getStringValue(map,"ArchiveDirectory");
			if ( value == null || value.equals("")) 
			{
				String msg = FtpTransportText.ERROR_ARCHIVE_DIR_EMPTY.get(locale);
				errors = UIBindingUtils.addError("ArchiveDirectory", msg, errors);
			}
		}
		
		return errors;
	}
	
	/**
	 * For the external-user option only, wraps the entered account path in a ServiceAccountRef and
	 * lets XmlRefHelper.toRef parse it. An IllegalArgumentException from that conversion becomes
	 * an error on the account field, carrying the exception's own message. The converted Ref
	 * itself is discarded; only the conversion is tried.
	 */
	private List<TransportUIError> validateServiceAccount(Map<String, TransportUIFactory.TransportUIObject> map, List<TransportUIError> errors) {
		
		if (TransportUIFactory.getStringValue(map, "User_Authentication").equals(FTPConstants.AUTHENTICATION.external_user.toString())) {
			
			String acctValue = TransportUIFactory.getStringValue(map, "ftp_external_account_or_mail_id");
			ServiceAccountRef serviceAccountRef = ServiceAccountRef.Factory.newInstance();
			serviceAccountRef.setRef(acctValue);
			try {
				XmlRefHelper.toRef(serviceAccountRef);
			} catch (IllegalArgumentException e){
				errors = UIBindingUtils.addError("ftp_external_account_or_mail_id", e.getMessage(), errors);
			}
		}
		
		return errors;
	}

	/**
	 * Creates a new FtpEndPointConfiguration from the submitted fields and fills either outbound
	 * or inbound properties depending on uiContext.isProxy(). The helpers parse numeric fields
	 * directly, so this expects the values to have passed validateProviderSpecificForm first. A
	 * non-numeric value would surface as a NumberFormatException.
	 */
	public XmlObject getProviderSpecificConfiguration(TransportEditField[] fields) throws TransportException {

		Map<String, TransportUIFactory.TransportUIObject> map = TransportEditField.getObjectMap(fields);
		
		/**
		 * Fill common settings
		 */
		FtpEndPointConfiguration ftpConfig = FtpEndPointConfiguration.Factory.newInstance();
    	
		// Set request encoding.
		String enc = TransportUIFactory.getStringValue(map, "request-encoding");
		// A blank encoding is left unset; getEditPage then shows its "utf-8" default the next time
		// the page is opened.
		if(enc!=null && enc.trim().length()>0) {
			ftpConfig.setRequestEncoding(enc);
		}
		
		if (!uiContext.isProxy()) {
			/**
			 * Businness Service specific settings
			 */
			getBusinessServiceProviderSpecificConfig(ftpConfig ,map);
		} else {
			/**
			 * Proxy service specific settings
			 */
			getProxyServiceProviderSpecificConfig(ftpConfig, map);
		}
		return ftpConfig;
	}
	
	/**
	 * Writes the outbound properties. Anonymous login is stored as an id/password pair whose id is
	 * "anonymous" and whose password is the entered mail id. Any other selection is stored as a
	 * service-account reference holding the entered path. The destination file name prefix and
	 * suffix, the timeout and the transfer mode follow.
	 */
	private void getBusinessServiceProviderSpecificConfig (FtpEndPointConfiguration ftpConfig , Map<String, 
			TransportUIFactory.TransportUIObject> map ) {
		
		FtpOutboundPropertiesType outProps = ftpConfig.addNewOutboundProperties();
		
		if(TransportUIFactory.getStringValue(map, "User_Authentication").equals(FTPConstants.AUTHENTICATION.anonymous.toString())) {
			FileTransferAuthInfo authinfo = outProps.addNewAuthInfo();
			FileTransferAuthInfoIdPassword idPasswd = authinfo.addNewIdPassword();
			idPasswd.setId("anonymous");
			idPasswd.setPassword(TransportUIFactory.getStringValue(map, "ftp_external_account_or_mail_id"));
		} else {
			FileTransferAuthInfo authinfo = outProps.addNewAuthInfo();
			authinfo.addNewServiceAccount().setRef(TransportUIFactory.getStringValue(map, "ftp_external_account_or_mail_id"));
		}
		
		// Short.parseShort throws NumberFormatException for text that is not a number or lies
		// outside -32768..32767, for example "40000".
		outProps.setTimeout(Short.parseShort(TransportUIFactory.getStringValue(map, "Timeout")));
		FileDestNameScheme destName = outProps.addNewDestinationFileName();
		FileDestNameSchemePrefixSuffix prefixsuffix = destName.addNewPrefixSuffix();
		prefixsuffix.setPrefix(TransportUIFactory.getStringValue(map, "destination-filename-prefix"));
		prefixsuffix.setSuffix(TransportUIFactory.getStringValue(map, "destination-filename-Suffix"));
		outProps.setDestinationFileName(destName);
		FileTransferModeEnum.Enum xferMode;
		// Only an exact match with the ASCII constant's string selects ASCII; any other value,
		// including a differently cased one, falls back to BINARY.
		if(TransportUIFactory.getStringValue(map, "TransferMode").equals(FileTransferModeEnum.ASCII.toString())) {
			xferMode = FileTransferModeEnum.ASCII;
		} else {
			xferMode = FileTransferModeEnum.BINARY;
		}
		outProps.setTransferMode(xferMode);
		
	}
	
	/**
	 * Writes the inbound properties from the proxy form. Optional directories are only attached
	 * when non-empty, while the error directory, poll interval, read limit, retry count and
	 * timeout are always written. The poller target server is written only in clustered or offline
	 * setups.
	 */
	private void getProxyServiceProviderSpecificConfig (FtpEndPointConfiguration ftpConfig , 
			Map<String, TransportUIFactory.TransportUIObject> map ) {
		
		FtpInboundPropertiesType inbound = ftpConfig.addNewInboundProperties();
		
		String archiveValue = TransportUIFactory.getStringValue(map, "ArchiveDirectory");
		
		// An empty archive path leaves the element absent. The view page then shows a null archive
		// value, and the edit page falls back to an empty text box.
		if ( !(archiveValue == null || archiveValue.equals("")) )
		{
		    	FilePathType archivePath = FilePathType.Factory.newInstance();
		    	archivePath.setValue(archiveValue);
		    	inbound.setArchiveDirectory(archivePath);
		}
		
		// Same two authentication shapes as the outbound side, except that the inbound id is
		// written as "Anonymous".
		if(TransportUIFactory.getStringValue(map, "User_Authentication").equals(FTPConstants.AUTHENTICATION.anonymous.toString())) {
			
			FileTransferAuthInfo authinfo = inbound.addNewAuthInfo();
			FileTransferAuthInfoIdPassword idPasswd = authinfo.addNewIdPassword();
			idPasswd.setId("Anonymous");
			idPasswd.setPassword(TransportUIFactory.getStringValue(map, "ftp_external_account_or_mail_id"));
		} else {
			
			FileTransferAuthInfo authinfo = inbound.addNewAuthInfo();
			authinfo.addNewServiceAccount().setRef(TransportUIFactory.getStringValue(map, "ftp_external_account_or_mail_id"));
		}

		String downloadDirValue = TransportUIFactory.getStringValue(map, "DownloadDirectory");
		
		// Like the archive directory, the download directory is omitted when empty; this is the
		// expected case when direct streaming disables that field.
		if ( !(downloadDirValue == null || downloadDirValue.equals("")) )
		{
			FilePathType downloadPath = FilePathType.Factory.newInstance();
			downloadPath.setValue(downloadDirValue);
			inbound.setDownloadDirectory(downloadPath);
		}
		inbound.setPassByReference(TransportUIFactory.getBooleanValue(map, "passByReference"));
		inbound.setDirectStreaming(TransportUIFactory.getBooleanValue(map, "DirectStreaming"));
		
		// Unlike the other directories, the error directory is always set, even to an empty value.
		// The view and edit pages read its value without a null check and rely on this.
		FilePathType errorPath = FilePathType.Factory.newInstance();
		errorPath.setValue(TransportUIFactory.getStringValue(map, "ErrorDirectory"));
		inbound.setErrorDirectory(errorPath);
		inbound.setFileMask(TransportUIFactory.getStringValue(map, "FileMask"));
		// The form takes seconds and the configuration stores milliseconds, so "60" becomes 60000;
		// the view and edit pages divide by 1000 to show seconds again.
		inbound.addNewPollInfo().setIntervalMilliseconds(Long.valueOf(TransportUIFactory.getStringValue(map, "PollInfo")) * 1000L);
		FtpPostReadActionEnum.Enum postreadAction;
		// Exact match with ARCHIVE keeps archiving; any other selection stores DELETE.
		if (TransportUIFactory.getStringValue(map, "PostRead_Action").equals(FtpPostReadActionEnum.ARCHIVE.toString())) {
			postreadAction = FtpPostReadActionEnum.ARCHIVE;
		} else {
			postreadAction = FtpPostReadActionEnum.DELETE;
		}
		inbound.setPostReadAction(postreadAction);
		// ReadLimit, RetryCount and Timeout go through Short.valueOf, which throws
		// NumberFormatException for non-numeric or out-of-short-range text.
		inbound.setReadLimit(Short.valueOf(TransportUIFactory.getStringValue(map, "ReadLimit")));
		inbound.setSortByArrival(TransportUIFactory.getBooleanValue(map, "ReadOrder"));
		inbound.setRecursiveScan(TransportUIFactory.getBooleanValue(map, "RecursiveScan"));
		inbound.setRetryCount(Short.valueOf(TransportUIFactory.getStringValue(map, "RetryCount")));
		inbound.setTimeout(Short.valueOf(TransportUIFactory.getStringValue(map, "Timeout")));
		
		FileTransferModeEnum.Enum xferMode;
		if(TransportUIFactory.getStringValue(map, "TransferMode").equals(FileTransferModeEnum.ASCII.toString())) {
			xferMode = FileTransferModeEnum.ASCII;
		} else {
			xferMode = FileTransferModeEnum.BINARY;
		}
		
		inbound.setTransferMode(xferMode);
		
		// Stored only when the page could have offered the field (a cluster exists or the system
		// is offline) and the field was actually submitted; getProxyServiceEditPage adds it under
		// the same conditions.
		if( (TransportManagerHelper.clusterExists() || TransportManagerHelper.isOffline()) && (map.get("pollerTargetServer") != null)) {
			inbound.setPollerTargetManagedServer(TransportUIFactory.getStringValue(map, "pollerTargetServer"));
		}
	}
	

	/**
	 * Extracts the FTP part of the endpoint only when a provider-specific section is set;
	 * otherwise the role builders use their defaults. config.getInbound() picks the proxy page
	 * over the business page. The request-encoding text box, defaulting to "utf-8" or the stored
	 * encoding, is always appended last.
	 */
	public TransportEditField[] getEditPage(EndPointConfiguration config, BindingTypeInfo binding) throws TransportException {

		FtpEndPointConfiguration ftpConfig = null;
		List<TransportEditField> fields = null;
		
		if ( config != null && config.isSetProviderSpecific()) {
    		
    		ftpConfig = FTPUtil.getFtpConfig(config);
    	}

		// Get request encoding.
		String reqEncDefault =  "utf-8";
		if((ftpConfig != null) && ftpConfig.isSetRequestEncoding()) { 
			reqEncDefault = ftpConfig.getRequestEncoding();
    	}
		
		// config is dereferenced here, so callers must pass a non-null endpoint configuration even
		// when it has no provider-specific part.
		if(!(config.getInbound())) {
    		fields = getBusinessServiceEditPage(ftpConfig);
    	} else {
    		fields = getProxyServiceEditPage(ftpConfig , binding);
    	}
    	//Provide option for encoding input.
		TransportUIFactory.TransportUIObject uiObject = TransportUIFactory.createTextBox(reqEncDefault, 20);
		TransportEditField field = TransportUIFactory.createEditField(
			"request-encoding",
			FtpTransportText.REQUEST_ENCODING.get(locale),
			FtpTransportText.REQUEST_ENCODING_INFO.get(locale),
			uiObject);
		fields.add(field);
		
		return fields.isEmpty() ? null : fields.toArray(new TransportEditField[fields.size()]);
	}	
	
	/**
	 * Recomputes dependent fields after the field called name changed, working on a name-keyed map
	 * built from the submitted fields. It replaces or adjusts entries in place and returns every
	 * field from the map, including those it did not touch. A name this method does not handle
	 * returns the fields unchanged.
	 */
	public TransportEditField[] updateEditPage(TransportEditField[] fields, String name)
			throws TransportException {
		
		Map<String, TransportEditField> fieldMap = TransportEditField.getFieldMap(fields);
		// Swapping the authentication option replaces the account/mail-id field with an empty
		// widget of the matching kind. Anonymous gets a plain text box, and external user gets a
		// browser box restricted by a ServiceAccountQuery to STATIC service accounts. Any
		// previously typed value is dropped.
		if (name.equals("User_Authentication")) {
			
		  TransportEditField f = fieldMap.get("User_Authentication");
		  String authentication = ((TransportUIFactory.SelectObject)f.getObject()).getSelectedValue();
		  if(authentication.equals(FTPConstants.AUTHENTICATION.anonymous.toString())) {
			TransportUIFactory.TransportUIObject uiObject = TransportUIFactory.createTextBox("",20);
			TransportEditField field = TransportUIFactory.createEditField("ftp_external_account_or_mail_id",
					FtpTransportText.ATTR_ANONYMOUS_USER_MAIL_ID_LABEL.get(locale), FtpTransportText.ATTR_ANONYMOUS_USER_MAIL_ID_INFO.get(locale), uiObject);
			fieldMap.put("ftp_external_account_or_mail_id", field);
			    
		  } else if (authentication.equals(FTPConstants.AUTHENTICATION.external_user.toString())) {
				ServiceAccountQuery query = new ServiceAccountQuery();
				query.setType(ServiceAccountType.STATIC);
				TransportUIFactory.TransportUIObject uiObject = TransportUIFactory.createBrowserTextBox("",20,"ServiceAccount",false,query);
				TransportEditField field = TransportUIFactory.createEditField("ftp_external_account_or_mail_id",
						FtpTransportText.ATTR_EXTERNAL_ACCOUNT_NAME_LABEL.get(locale), FtpTransportText.ATTR_EXTERNAL_ACCOUNT_NAME_INFO.get(locale), true, uiObject);
				fieldMap.put("ftp_external_account_or_mail_id", field);
		  }
		} else if (name.equals("PostRead_Action") || name.equals("passByReference")) {
		  
			// Both the post-read action and the pass-by-reference box decide whether the archive
			// directory is needed, so both triggers read both current values.
			TransportEditField f = fieldMap.get("PostRead_Action");
			String postReadAction = ((TransportUIFactory.SelectObject)f.getObject()).getSelectedValue();
			
			TransportEditField refValueField = fieldMap.get("passByReference");
			TransportUIFactory.CheckBoxObject refUiObj = 
			    (TransportUIFactory.CheckBoxObject)refValueField.getObject();
			boolean refValue = refUiObj.ischecked();
			    
			// Disabled and required are exact complements here. DELETE with pass-by-reference off
			// gives disabled and optional; DELETE with it on, or ARCHIVE, or no action selected,
			// gives enabled and required. These rules match the initial state set in
			// getProxyServiceEditPage.
			fieldMap.get("ArchiveDirectory").setDisabled(((postReadAction != null) && !postReadAction.equalsIgnoreCase(FtpPostReadActionEnum.ARCHIVE.toString())) && !refValue);
			fieldMap.get("ArchiveDirectory").setRequired((postReadAction == null) || postReadAction.equalsIgnoreCase(FtpPostReadActionEnum.ARCHIVE.toString()) || refValue);
			// Only a pass-by-reference change touches DirectStreaming: ticking pass-by-reference
			// disables direct streaming, mirroring the initial state of the proxy edit page.
			if(name.equals("passByReference")) {
				fieldMap.get("DirectStreaming").setDisabled(refValue);				
			}	
		} else if (name.equals("DirectStreaming")) {
			// This branch is the only reader of isPassByRefEnabled. It therefore depends on
			// getProxyServiceEditPage having run on this instance; otherwise the field keeps its
			// initial value of true.
			TransportEditField directStreamingField = fieldMap.get("DirectStreaming");
            TransportUIFactory.CheckBoxObject streamingUiObj = 
                (TransportUIFactory.CheckBoxObject)directStreamingField.getObject();
            boolean directStreamingValue = streamingUiObj.ischecked();
            // With direct streaming on, pass-by-reference is blocked and the download directory is
            // both disabled and no longer required. Pass-by-reference also stays blocked when the
            // binding does not allow it.
            fieldMap.get("passByReference").setDisabled(directStreamingValue || !isPassByRefEnabled);
            TransportEditField downloadDirField = fieldMap.get("DownloadDirectory");
            downloadDirField.setDisabled(directStreamingValue);
            downloadDirField.setRequired(!directStreamingValue);
		}
		// Returns every field held in the map, whether changed or not, not just those touched
		// above.
		return fieldMap.values().toArray(new TransportEditField[fieldMap.size()]);
	}

	/**
	 * Builds read-only fields for a stored endpoint: role-specific fields first, then the request
	 * encoding if one is set. It returns null when there is no FTP configuration or no field was
	 * produced.
	 */
	public TransportViewField[] getViewPage(EndPointConfiguration config)
			throws TransportException {

		List<TransportViewField> fields = new ArrayList<TransportViewField>();
    	    	
    	// Extract ftp configuration.
		FtpEndPointConfiguration ftpConfig = null;
		
		if((config != null) && config.isSetProviderSpecific()) {
    		ftpConfig = FTPUtil.getFtpConfig(config);
    	}
		if(ftpConfig != null)
		{
			// Fill in the basic configuration fields first.
			if(!(config.getInbound())) {
				getBusinessViewPage(ftpConfig , fields);
			} else {
				getProxyViewPage(ftpConfig , fields);
			}
			
			// Include the request encoding field at the end.
	    	if(ftpConfig.isSetRequestEncoding()) {
	    		TransportViewField field = new TransportViewField(
	    			FtpTransportText.REQUEST_ENCODING.get(locale), 
	    				ftpConfig.getRequestEncoding());
	    		fields.add(field);
	    	}
		}
		
    	return(fields.isEmpty() ? null : fields.toArray(new TransportViewField[fields.size()]));
	}
	
	/**
	 * Shows the outbound settings. The authentication line shows either the stored password,
	 * labelled as the anonymous mail id, or the service account's full name. Timeout, destination
	 * prefix and suffix, and transfer mode follow. Outbound properties and a destination file name
	 * with prefix/suffix must be present, since they are read without null checks.
	 */
	private void getBusinessViewPage (FtpEndPointConfiguration ftpConfig, List<TransportViewField> fields ){
		
		FtpOutboundPropertiesType outProps = ftpConfig.getOutboundProperties();
		
		if (outProps.isSetAuthInfo()) {
			
			if(outProps.getAuthInfo().isSetIdPassword())
			{
				String mailid =  outProps.getAuthInfo().getIdPassword().getPassword();
				TransportViewField field = new TransportViewField(
						FtpTransportText.ATTR_ANONYMOUS_USER_MAIL_ID_LABEL.get(locale), mailid);
				fields.add(field);				
				
			} else {
		    	/* If external authentication, external account name */
		    	String alias = getServiceAccount(outProps.getAuthInfo().getServiceAccount());
		    	TransportViewField field = new TransportViewField(
						FtpTransportText.ATTR_EXTERNAL_ACCOUNT_NAME_LABEL.get(locale), alias);
				fields.add(field);	
			} 
		}
		
		TransportViewField field = new TransportViewField(
				FtpTransportText.ATTR_TIMEOUT_LABEL.get(locale), Short.toString(outProps.getTimeout()));
		fields.add(field);
		field = new TransportViewField(
				FtpTransportText.ATTR_DESTINATION_FILENAME_PREFIX_LABEL.get(locale), outProps.getDestinationFileName().getPrefixSuffix().getPrefix());
		fields.add(field);
		
		field = new TransportViewField(
				FtpTransportText.ATTR_DESTINATION_FILENAME_SUFFIX_LABEL.get(locale), outProps.getDestinationFileName().getPrefixSuffix().getSuffix());
		fields.add(field);
		
	    // The stored mode is compared by its string form; anything other than ASCII is shown with
	    // the BINARY label.
	    if(outProps.getTransferMode().toString().equals(FileTransferModeEnum.ASCII.toString())) {
			field = new TransportViewField(
					FtpTransportText.ATTR_TRANSFER_MODE_LABEL.get(locale), 
			    		 FtpTransportText.ASCII.get(locale));
			fields.add(field);
		} else {
	    	field = new TransportViewField(FtpTransportText.ATTR_TRANSFER_MODE_LABEL.get(locale), 
	    			FtpTransportText.BINARY.get(locale));
			fields.add(field);
		}
	}
	
	/**
	 * Shows the inbound settings in a fixed order. Timeout, recursive scan, retry count and read
	 * order are marked advanced. Several lines appear only under conditions: the archive
	 * directory, the download directory and the poller target server.
	 */
	private void getProxyViewPage (FtpEndPointConfiguration ftpConfig, List<TransportViewField> fields)
	{
		
		FtpInboundPropertiesType inProps = ftpConfig.getInboundProperties();
		
		if (inProps.isSetAuthInfo()) {
			
			if(inProps.getAuthInfo().isSetIdPassword())
			{
				String mailid =  inProps.getAuthInfo().getIdPassword().getPassword();
				TransportViewField field = new TransportViewField(
						FtpTransportText.ATTR_ANONYMOUS_USER_MAIL_ID_LABEL.get(locale), mailid);
				fields.add(field);				
				
			} else {
		    	/* If external authentication, external account name */
		    	String alias = getServiceAccount(inProps.getAuthInfo().getServiceAccount());
		    	TransportViewField field = new TransportViewField(
						FtpTransportText.ATTR_EXTERNAL_ACCOUNT_NAME_LABEL.get(locale), alias);
				fields.add(field);	
			} 
		}
		
		TransportViewField field = new TransportViewField (FtpTransportText.ATTR_TIMEOUT_LABEL.get(locale), 
				Short.toString(inProps.getTimeout()));
		field.setAdvanced(true);
		fields.add(field);
		
		field = new TransportViewField (FtpTransportText.ATTR_FILE_MASK_LABEL.get(locale), 
				inProps.getFileMask());
		fields.add(field);
		
		field = new TransportViewField (FtpTransportText.ATTR_RECURSIVE_SCAN_LABEL.get(locale) , 
				Boolean.toString(inProps.getRecursiveScan()));
		field.setAdvanced(true);
		fields.add(field);
		
		field = new TransportViewField (FtpTransportText.ATTR_PASS_BY_REFERENCE_LABEL.get(locale), 
				Boolean.toString(inProps.getPassByReference()));
		fields.add(field);
		
		field = new TransportViewField (FtpTransportText.ATTR_DIRECT_STREAMING_LABEL.get(locale), 
				Boolean.toString(inProps.getDirectStreaming()));
		fields.add(field);
		
		// The post-read action is rendered with its localized label; any stored value other than
		// ARCHIVE is shown as DELETE.
		if(inProps.getPostReadAction().toString().equals(FtpPostReadActionEnum.ARCHIVE.toString())) {
			field = new TransportViewField(FtpTransportText.ATTR_POSTREAD_ACTION_LABEL.get(locale), 
					FtpTransportText.ARCHIVE.get(locale));
			fields.add(field);
		} else {
			field = new TransportViewField(FtpTransportText.ATTR_POSTREAD_ACTION_LABEL.get(locale),
					FtpTransportText.DELETE.get(locale));
			fields.add(field);
		}
		
		// The archive directory is listed under the same condition that makes it required on the
		// edit page (ARCHIVE or pass-by-reference). Its value is null when the element was never
		// stored.
		if(inProps.getPostReadAction().toString().equals(FtpPostReadActionEnum.ARCHIVE.toString())
		    || inProps.getPassByReference()) 
		{
			FilePathType archivePath = inProps.getArchiveDirectory();
			String archiveValue = null;
			if (archivePath != null) 
			{
			  archiveValue = archivePath.getValue();
			}
			field = new TransportViewField(FtpTransportText.ATTR_ARCHIVE_DIRECTORY_LABEL.get(locale), archiveValue);
			fields.add(field);
		}
		
	    //Show download directory only when direct streaming is false
		if(!inProps.getDirectStreaming()) {
		  FilePathType downloadDirPath = inProps.getDownloadDirectory();
		  String downloadDirPathValue = null;
		  if (downloadDirPath != null)
		  {
		    downloadDirPathValue = downloadDirPath.getValue();
    		  }
    		  field = new TransportViewField(FtpTransportText.ATTR_DOWNLOAD_DIRECTORY_LABEL.get(locale),
    				  downloadDirPathValue);
    		  fields.add(field);
		}
		
		// The error directory is read without a null check, relying on
		// getProxyServiceProviderSpecificConfig always storing it.
		FilePathType errorDirPath = inProps.getErrorDirectory();		
		
    	field =  new TransportViewField(FtpTransportText.ATTR_ERROR_DIRECTORY_LABEL.get(locale), 
    			 errorDirPath.getValue());
		fields.add(field);
		
		field = new TransportViewField (FtpTransportText.ATTR_RETRY_COUNT_LABEL.get(locale), 	
				inProps.getRetryCount());
		field.setAdvanced(true);
		fields.add(field);
		
		// Mirrors the condition under which the edit page offers this field, and skips it when no
		// server was stored.
		if( (TransportManagerHelper.clusterExists() || TransportManagerHelper.isOffline()) && (inProps.getPollerTargetManagedServer() != null)) {
			field = new TransportViewField (FtpTransportText.ATTR_POLLER_TARGET_SERVER_LABEL.get(locale), 
					inProps.getPollerTargetManagedServer());		
			fields.add(field);
	    }
		
		
		// Converts stored milliseconds back to the seconds shown on the form by integer division,
		// so 60000 shows as 60 and 90500 as 90; zero stays zero.
		long pollinfo = inProps.getPollInfo().getIntervalMilliseconds();
		pollinfo = ( pollinfo == 0 ? 0 : pollinfo/1000 );
		field = new TransportViewField (FtpTransportText.ATTR_POLLINFO_LABEL.get(locale), Long.toString(pollinfo));
		fields.add(field);
		
		field = new TransportViewField (FtpTransportText.ATTR_READ_LIMIT_LABEL.get(locale), 
				Short.toString(inProps.getReadLimit()));
		fields.add(field);
		
		field = new TransportViewField (FtpTransportText.ATTR_READ_ORDER_LABEL.get(locale), Boolean.toString(inProps.getSortByArrival()));
		field.setAdvanced(true);
		fields.add(field);
		
	    if(inProps.getTransferMode().toString().equals(FileTransferModeEnum.ASCII.toString())) {
			field = new TransportViewField(FtpTransportText.ATTR_TRANSFER_MODE_LABEL.get(locale), 
					FtpTransportText.ASCII.get(locale));
			fields.add(field);
		} else {
	    	field = new TransportViewField(FtpTransportText.ATTR_TRANSFER_MODE_LABEL.get(locale), 
	    			FtpTransportText.BINARY.get(locale));
			fields.add(field);
		}	
	}

	/**
	 * Builds the proxy edit page. Built-in defaults are first overridden by any stored inbound
	 * properties, then the fields are created in a fixed order, and several fields are disabled or
	 * required according to pass-by-reference, direct streaming and the post-read action. As a
	 * side effect it stores the binding's pass-by-reference permission in isPassByRefEnabled for
	 * later DirectStreaming updates.
	 */
	private List<TransportEditField> getProxyServiceEditPage(FtpEndPointConfiguration ftpConfig , BindingTypeInfo binding )
	{
		List<TransportEditField> fields = new ArrayList<TransportEditField>();
		
		String user_MailIDDefault, timeoutDefault, transferMode, postReadAction, authentication;
		// Defaults used when nothing is stored: timeout 60, retry count 3, poll interval 60
		// seconds, read limit 10 and file mask "*.*". Directories and the mail id start empty, and
		// every checkbox starts unchecked.
		timeoutDefault = "60";
		transferMode = FTPConstants.ATTR_TRANSFER_MODE_DEFAULT;
		postReadAction = FTPConstants.ATTR_POSTREAD_ACTION_DEFAULT;
		authentication = FTPConstants.ATTR_USER_AUTHENTICATION_DEFAULT;
		
		boolean recursiveScan = false;
		boolean directStreaming = false;
		String downloadDir = "";
		String archiveDir = "";
		String errorDir = "";
		String fileMask = "*.*";
		String retryCount = "3";
		String pollInfo = "60";
		String readLimit = "10";
		boolean readOrder = false;
		user_MailIDDefault = "";
		
		boolean isPassByRef = false;
		 String pollertargetServer = null;
		
		if( ftpConfig != null ) {
	    		
	    	FtpInboundPropertiesType inProps = ftpConfig.getInboundProperties();
	    	
	    	if(inProps != null) {
    			if(inProps.isSetTimeout()) {
	    			timeoutDefault = Integer.toString(inProps.getTimeout());
	    		}
	    		if(inProps.getTransferMode() != null) {
	    			transferMode = inProps.getTransferMode().toString();
	    		}
	    		if(inProps.getAuthInfo() != null) {
	    	    	
	    			// A resolvable service-account reference means external user, shown by its
	    			// full name. Otherwise the id/password form is assumed and its password is
	    			// read as the mail id, so stored auth info must hold one of the two shapes.
	    			if(getServiceAccount(inProps.getAuthInfo().getServiceAccount()) != null) {
	    				authentication = FTPConstants.AUTHENTICATION.external_user.toString();
	    				user_MailIDDefault = getServiceAccount(inProps.getAuthInfo().getServiceAccount());
	    			} else {
	    				authentication = FTPConstants.AUTHENTICATION.anonymous.toString();
	    				user_MailIDDefault = inProps.getAuthInfo().getIdPassword().getPassword();
	    			}
	    		}
	    			
	    		FilePathType downloadPath = inProps.getDownloadDirectory();
	    		if (downloadPath != null) {
	    		    	
	    		  downloadDir = downloadPath.getValue();
	    		}
	    		
	    		FilePathType archivePath = inProps.getArchiveDirectory();
	    		if (archivePath != null) {
	    		    	
	    		  archiveDir = archivePath.getValue();
	    		}
	    		
	    		recursiveScan = inProps.getRecursiveScan();			
	    		directStreaming = inProps.getDirectStreaming();
	    		FilePathType errorPath = inProps.getErrorDirectory();
	    		// The error directory is read without a null check, relying on the configuration
	    		// builder always writing it.
	    		errorDir = errorPath.getValue();
	    		fileMask = inProps.getFileMask();
	    		retryCount = Short.toString(inProps.getRetryCount());
	    		
	    		isPassByRef = inProps.getPassByReference();
				pollertargetServer = inProps.getPollerTargetManagedServer();
	    		
	    		// A missing poll-info element leaves the "60" second default; a stored one is
	    		// converted from milliseconds to seconds, so 120000 becomes "120".
	    		if(inProps.getPollInfo() != null) {
	    			long pollint = inProps.getPollInfo().getIntervalMilliseconds();
	    			pollint = ( pollint == 0 ? 0 : pollint/1000 );
	    	    	pollInfo = Long.toString(pollint);
	    	    }
	    		readLimit = Short.toString(inProps.getReadLimit());
	    		
	    		readOrder = inProps.getSortByArrival();
	    		
	    		if(inProps.getPostReadAction() != null) {
	    			postReadAction = inProps.getPostReadAction().toString();
	    		}
	    	} 
	    }
			
		// The authentication select offers the anonymous and external-user keys with their
		// localized labels, preselecting the value derived above.
		TransportUIFactory.TransportUIObject uiObject = TransportUIFactory.createSelectObject(
				new String[] {FTPConstants.AUTHENTICATION.anonymous.toString(), FTPConstants.AUTHENTICATION.external_user.toString()},
				new String[] {FtpTransportText.ANONYMOUS.get(locale),FtpTransportText.EXTERNAL_USER.get(locale)},
				authentication, 1, true);
		TransportEditField field = TransportUIFactory.createEditField("User_Authentication",
				FtpTransportText.ATTR_USER_AUTHENTICATION_LABEL.get(locale), FtpTransportText.ATTR_USER_AUTHENTICATION_INFO.get(locale), uiObject);
		fields.add(field);
		
		if (authentication == FTPConstants.AUTHENTICATION.anonymous.toString() ) {
			
			uiObject = TransportUIFactory.createTextBox(user_MailIDDefault, 20);
			field = TransportUIFactory.createEditField("ftp_external_account_or_mail_id",
					FtpTransportText.ATTR_ANONYMOUS_USER_MAIL_ID_LABEL.get(locale), FtpTransportText.ATTR_ANONYMOUS_USER_MAIL_ID_INFO.get(locale), uiObject);
			fields.add(field);
		} else if (authentication == FTPConstants.AUTHENTICATION.external_user.toString()) {
			
			uiObject = TransportUIFactory.createBrowserTextBox(user_MailIDDefault, 20,"ServiceAccount");
			field = TransportUIFactory.createEditField("ftp_external_account_or_mail_id",
					FtpTransportText.ATTR_EXTERNAL_ACCOUNT_NAME_LABEL.get(locale), FtpTransportText.ATTR_EXTERNAL_ACCOUNT_NAME_INFO.get(locale), true, uiObject);
			fields.add(field);
		}

		uiObject = TransportUIFactory.createCheckbox(recursiveScan);
		field = TransportUIFactory.createEditField("RecursiveScan", FtpTransportText.ATTR_RECURSIVE_SCAN_LABEL.get(locale),
				FtpTransportText.ATTR_RECURSIVE_SCAN_INFO.get(locale), uiObject);
		field.setAdvanced(true);
		fields.add(field);
		
		// Pass-by-reference is disabled when the binding does not allow it
		// (XTransportProvider.validatePassByReference) or when direct streaming is already on. The
		// permission is kept in isPassByRefEnabled so that updateEditPage can reapply it.
		uiObject = TransportUIFactory.createCheckbox(null, isPassByRef, true);
		field = TransportUIFactory.createEditField("passByReference", FtpTransportText.ATTR_PASS_BY_REFERENCE_LABEL.get(locale),
				FtpTransportText.ATTR_PASS_BY_REFERENCE_INFO.get(locale), uiObject);
		isPassByRefEnabled = XTransportProvider.validatePassByReference(binding); 
		field.setDisabled((!isPassByRefEnabled) || directStreaming);
		fields.add(field);

		uiObject = TransportUIFactory.createCheckbox(readOrder);		
		field = TransportUIFactory.createEditField("ReadOrder", FtpTransportText.ATTR_READ_ORDER_LABEL.get(locale),
    			FtpTransportText.ATTR_READ_ORDER_INFO.get(locale), uiObject);
		field.setAdvanced(true);
		fields.add(field);
		
		uiObject = TransportUIFactory.createCheckbox(null, directStreaming, true);
		field = TransportUIFactory.createEditField("DirectStreaming", FtpTransportText.ATTR_DIRECT_STREAMING_LABEL.get(locale),
				FtpTransportText.ATTR_DIRECT_STREAMING_INFO.get(locale), uiObject);
		// Stored pass-by-reference disables direct streaming, so the page never offers both
		// options switched on together.
		field.setDisabled(isPassByRef);
		fields.add(field);

		uiObject = TransportUIFactory.createTextBox(timeoutDefault, 3);
		field = TransportUIFactory.createEditField("Timeout", FtpTransportText.ATTR_TIMEOUT_LABEL.get(locale), FtpTransportText.ATTR_TIMEOUT_INFO.get(locale), uiObject);
		field.setAdvanced(true);
		fields.add(field);	
		
		uiObject = TransportUIFactory.createTextBox(retryCount, 3);
		field = TransportUIFactory.createEditField("RetryCount", FtpTransportText.ATTR_RETRY_COUNT_LABEL.get(locale),
				FtpTransportText.ATTR_RETRY_COUNT_INFO.get(locale), uiObject);
		field.setAdvanced(true);
		fields.add(field);
		
		uiObject = TransportUIFactory.createTextBox(fileMask, 3);
		field = TransportUIFactory.createEditField("FileMask", FtpTransportText.ATTR_FILE_MASK_LABEL.get(locale), FtpTransportText.ATTR_FILE_MASK_INFO.get(locale), true, uiObject);
		fields.add(field);			
     	
		// In a cluster the poller target is picked from the runtime server names, with the stored
		// server as the selected value.
		if(TransportManagerHelper.clusterExists()) {
			
			Set<String> serverNamesSet = TransportManagerHelper.getRuntimeServerNames();
			String[] serverNames = serverNamesSet.toArray(new String[serverNamesSet.size()]);
			
			uiObject = TransportUIFactory.createSelectObject(serverNames, serverNames, pollertargetServer, 0, false);
			field = TransportUIFactory.createEditField("pollerTargetServer", FtpTransportText.ATTR_POLLER_TARGET_SERVER_LABEL.get(locale),
				FtpTransportText.ATTR_POLLER_TARGET_SERVER_INFO.get(locale), true, uiObject);
			fields.add(field);
		 }     	
		
		// When offline, the stored poller target is only shown in a disabled text box and cannot
		// be changed here.
		if(TransportManagerHelper.isOffline()) {
							
			uiObject = TransportUIFactory.createTextBox(pollertargetServer, 3); 
			field = TransportUIFactory.createEditField("pollerTargetServer", FtpTransportText.ATTR_POLLER_TARGET_SERVER_LABEL.get(locale),
				FtpTransportText.ATTR_POLLER_TARGET_SERVER_INFO.get(locale), false, uiObject);
			field.setDisabled(true);
			fields.add(field);
		}
		
		// Shown in seconds; getProviderSpecificConfiguration multiplies the entered value by 1000
		// before storing it.
		uiObject = TransportUIFactory.createTextBox(pollInfo, 3);
		field = TransportUIFactory.createEditField("PollInfo", FtpTransportText.ATTR_POLLINFO_LABEL.get(locale), FtpTransportText.ATTR_POLLINFO_INFO.get(locale), true, uiObject);
		fields.add(field);
		
		uiObject = TransportUIFactory.createTextBox(readLimit, 3);
		field = TransportUIFactory.createEditField("ReadLimit", FtpTransportText.ATTR_READ_LIMIT_LABEL.get(locale),
				FtpTransportText.ATTR_READ_LIMIT_INFO.get(locale), true, uiObject);
		fields.add(field);
		
		uiObject = TransportUIFactory.createSelectObject(
			new String[] {FtpPostReadActionEnum.ARCHIVE.toString(), FtpPostReadActionEnum.DELETE.toString()},
			new String[] {FtpTransportText.ARCHIVE.get(locale), FtpTransportText.DELETE.get(locale)},
			postReadAction, 0, true);
		field = TransportUIFactory.createEditField("PostRead_Action", FtpTransportText.ATTR_POSTREAD_ACTION_LABEL.get(locale),
			FtpTransportText.ATTR_POSTREAD_ACTION_INFO.get(locale), true, uiObject);
		fields.add(field);
		
		uiObject = TransportUIFactory.createSelectObject(
				new String[] {FtpClient.TRANSFER_MODE.ascii.toString(), FtpClient.TRANSFER_MODE.binary.toString()},
				new String[] {FtpTransportText.ASCII.get(locale), FtpTransportText.BINARY.get(locale)},
				transferMode, 0, false);
		field = TransportUIFactory.createEditField("TransferMode", FtpTransportText.ATTR_TRANSFER_MODE_LABEL.get(locale), FtpTransportText.ATTR_TRANSFER_MODE_INFO.get(locale), uiObject);
		fields.add(field);
	
		uiObject = TransportUIFactory.createTextBox(archiveDir, 20);
		field = TransportUIFactory.createEditField("ArchiveDirectory", FtpTransportText.ATTR_ARCHIVE_DIRECTORY_LABEL.get(locale), FtpTransportText.ATTR_ARCHIVE_DIRECTORY_INFO.get(locale), uiObject);
		// Disabled and required are complements, using the same rules as updateEditPage. A stored
		// ARCHIVE action or pass-by-reference makes the field enabled and required, while DELETE
		// without pass-by-reference disables it. In this method postReadAction starts from a
		// constant and is only replaced by a stored value, so the null tests do not change the
		// result for those values.
		field.setDisabled( ((postReadAction == null) || !postReadAction.equalsIgnoreCase(FtpPostReadActionEnum.ARCHIVE.toString())) && (!isPassByRef));
		field.setRequired( ((postReadAction != null) && postReadAction.equalsIgnoreCase(FtpPostReadActionEnum.ARCHIVE.toString())) || isPassByRef);
		fields.add(field);
		
		uiObject = TransportUIFactory.createTextBox(downloadDir, 20);
		field = TransportUIFactory.createEditField("DownloadDirectory", FtpTransportText.ATTR_DOWNLOAD_DIRECTORY_LABEL.get(locale),
			FtpTransportText.ATTR_DOWNLOAD_DIRECTORY_INFO.get(locale), uiObject);
		// Direct streaming makes the download directory unnecessary, so the field is disabled and
		// optional; otherwise it is enabled and required.
		field.setDisabled(directStreaming);
		field.setRequired(!directStreaming);
		fields.add(field);
		
		uiObject = TransportUIFactory.createTextBox(errorDir, 20);
		field = TransportUIFactory.createEditField("ErrorDirectory", FtpTransportText.ATTR_ERROR_DIRECTORY_LABEL.get(locale),
			FtpTransportText.ATTR_ERROR_DIRECTORY_INFO.get(locale), true, uiObject);
		fields.add(field);
		
		return fields;
	}
	
	/**
	 * Builds the business-service edit page: authentication choice, account or mail id, timeout,
	 * destination file name prefix and suffix, and transfer mode. It starts from the default
	 * timeout "60", with a null mail id, prefix and suffix, and then copies any stored outbound
	 * properties over them.
	 */
	private List<TransportEditField> getBusinessServiceEditPage(FtpEndPointConfiguration ftpConfig)
	{
		List<TransportEditField> fields = new ArrayList<TransportEditField>();
		
		String user_MailIDDefault, timeoutDefault, 
			 transferMode, authentication;
		String destinationFilenamePrefix = null, destinationFilenameSuffix = null;
			
		timeoutDefault = "60";
		transferMode = FTPConstants.ATTR_TRANSFER_MODE_DEFAULT;
		authentication = FTPConstants.ATTR_USER_AUTHENTICATION_DEFAULT;
		user_MailIDDefault = null;
		
		if(ftpConfig != null) {
	    		
	    	FtpOutboundPropertiesType outProps = ftpConfig.getOutboundProperties();

	    	if(outProps != null) {	    		
	    	
	    		if(outProps.getAuthInfo() != null) {	
	    		  
	    			// As on the proxy page, a resolvable service account selects external user;
	    			// otherwise the id/password password is shown as the mail id.
	    			if(getServiceAccount(outProps.getAuthInfo().getServiceAccount()) != null) {
	    				authentication = FTPConstants.AUTHENTICATION.external_user.toString();
	    				user_MailIDDefault = getServiceAccount(outProps.getAuthInfo().getServiceAccount());
	    			} else {
	    				authentication = FTPConstants.AUTHENTICATION.anonymous.toString();
	    				user_MailIDDefault = outProps.getAuthInfo().getIdPassword().getPassword();
	    			}
	    		}
	    		if(outProps.isSetTimeout()) {
	    			timeoutDefault = Integer.toString(outProps.getTimeout());
	    		}
                // The destination file name and its prefix/suffix element are optional in the
                // stored configuration, so both are checked before reading; when absent, the text
                // boxes start with null.
                if (outProps.getDestinationFileName() != null && outProps.getDestinationFileName().getPrefixSuffix() != null){
	    		destinationFilenamePrefix = outProps.getDestinationFileName().getPrefixSuffix().getPrefix();
	    		destinationFilenameSuffix = outProps.getDestinationFileName().getPrefixSuffix().getSuffix();
                }
	    		if(outProps.getTransferMode() != null) {
	    			transferMode = outProps.getTransferMode().toString();
	    		}
	    	}
		}
		
		TransportUIFactory.TransportUIObject uiObject = TransportUIFactory.createSelectObject(
			new String[] {FTPConstants.AUTHENTICATION.anonymous.toString(), FTPConstants.AUTHENTICATION.external_user.toString()},
			new String[] {FtpTransportText.ANONYMOUS.get(locale),FtpTransportText.EXTERNAL_USER.get(locale)}, authentication, 1, true);
		TransportEditField field = TransportUIFactory.createEditField("User_Authentication", FtpTransportText.ATTR_USER_AUTHENTICATION_LABEL.get(locale),
			FtpTransportText.ATTR_USER_AUTHENTICATION_INFO.get(locale), uiObject);
		fields.add(field);
		if (authentication == FTPConstants.AUTHENTICATION.anonymous.toString() ) {

			uiObject = TransportUIFactory.createTextBox(user_MailIDDefault, 20);
			field = TransportUIFactory.createEditField("ftp_external_account_or_mail_id", FtpTransportText.ATTR_ANONYMOUS_USER_MAIL_ID_LABEL.get(locale),
				FtpTransportText.ATTR_ANONYMOUS_USER_MAIL_ID_INFO.get(locale), uiObject);
			fields.add(field);   
		}
		else if (authentication == FTPConstants.AUTHENTICATION.external_user.toString())
		{
			uiObject = TransportUIFactory.createBrowserTextBox(user_MailIDDefault, 20,"ServiceAccount");
			field = TransportUIFactory.createEditField("ftp_external_account_or_mail_id", FtpTransportText.ATTR_EXTERNAL_ACCOUNT_NAME_LABEL.get(locale),
				FtpTransportText.ATTR_EXTERNAL_ACCOUNT_NAME_INFO.get(locale), uiObject);
			fields.add(field);
		}
		
		uiObject = TransportUIFactory.createTextBox(timeoutDefault, 3);
		field = TransportUIFactory.createEditField("Timeout", FtpTransportText.ATTR_TIMEOUT_LABEL.get(locale), FtpTransportText.ATTR_TIMEOUT_INFO.get(locale), uiObject);
		fields.add(field);

		uiObject = TransportUIFactory.createTextBox(destinationFilenamePrefix, 20);
		field = TransportUIFactory.createEditField("destination-filename-prefix", FtpTransportText.ATTR_DESTINATION_FILENAME_PREFIX_LABEL.get(locale),
			FtpTransportText.ATTR_DESTINATION_FILENAME_PREFIX_INFO.get(locale), uiObject);
		fields.add(field);
		
		uiObject = TransportUIFactory.createTextBox(destinationFilenameSuffix, 20);
		field = TransportUIFactory.createEditField("destination-filename-Suffix", FtpTransportText.ATTR_DESTINATION_FILENAME_SUFFIX_LABEL.get(locale),
			FtpTransportText.ATTR_DESTINATION_FILENAME_SUFFIX_INFO.get(locale), uiObject);
		fields.add(field);
		
		uiObject = TransportUIFactory.createSelectObject(
				new String[] {FtpClient.TRANSFER_MODE.ascii.toString(), FtpClient.TRANSFER_MODE.binary.toString()},
				new String[] {FtpTransportText.ASCII.get(locale), FtpTransportText.BINARY.get(locale)},
				transferMode, 1, false);
		field = TransportUIFactory.createEditField("TransferMode", FtpTransportText.ATTR_TRANSFER_MODE_LABEL.get(locale),
			FtpTransportText.ATTR_TRANSFER_MODE_INFO.get(locale), uiObject);
		fields.add(field);
		
		return fields;
	}
	
	/**
	 * Returns null for a missing reference, which callers treat as "not external user". Otherwise
	 * it converts the XML reference with XmlRefHelper.toRef and returns the Ref's full name for
	 * display and pre-filling.
	 */
	private static String getServiceAccount(ServiceAccountRef sa) {
		if(sa == null)
			return null;
		Ref ref = XmlRefHelper.toRef(sa);
		return ref.getFullName();
	}
	
}
