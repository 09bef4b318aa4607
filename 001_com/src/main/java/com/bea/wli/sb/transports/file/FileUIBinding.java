/*
 * Builds, checks and reads back the admin forms of a file-based transport endpoint, in a proxy
 * (inbound polling) form and an outbound form. getEditPage, with getProxyEditPageFields for the
 * inbound case, turns a stored FileEndPointConfiguration, or defaults, into edit fields.
 * updateEditPage then turns the archive directory field on or off as the post-read action and
 * pass-by-reference choices change. validateMainForm and validateProviderSpecificForm check the
 * submitted fields and return null when nothing is wrong. getProviderSpecificConfiguration
 * converts the fields back into a new configuration object, and getViewPage renders a read-only
 * summary of a stored one. The locale and the proxy flag come from the context given at
 * construction.
 */
package com.bea.wli.sb.transports.file;

import com.bea.wli.sb.services.BindingTypeInfo;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.FilePathType;
import com.bea.wli.sb.transports.FileTransportLogger;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.poller.connector.XTransportProvider;
import com.bea.wli.sb.transports.ui.TransportEditField;
import com.bea.wli.sb.transports.ui.TransportUIBinding;
import com.bea.wli.sb.transports.ui.TransportUIContext;
import com.bea.wli.sb.transports.ui.TransportUIError;
import com.bea.wli.sb.transports.ui.TransportUIFactory;
import com.bea.wli.sb.transports.ui.TransportUIGenericInfo;
import com.bea.wli.sb.transports.ui.TransportViewField;
import com.bea.wli.sb.transports.util.UIBindingUtils;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.xmlbeans.XmlObject;

public class FileUIBinding implements TransportUIBinding {
    /**
     * Read once from the context in the constructor; every label, info text and error message in
     * this class is resolved with it.
     */
    private Locale _locale;
    /**
     * Only the proxy branch of validateMainForm assigns this, so it stays null for non-proxy
     * contexts or until that method runs.
     */
    public String _uriStr = null;

	/**
	 * Its isProxy flag chooses the inbound or outbound path in validation and configuration
	 * building. getEditPage and getViewPage instead branch on the endpoint configuration's
	 * getInbound flag.
	 */
	private TransportUIContext uiContext;
    FileUIBinding(TransportUIContext uiContext) {
    	this.uiContext = uiContext;
        _locale = uiContext.getLocale();
    }

    /**
     * Inform if this transport supports the service type.
     * SOAP, abstract SOAP and XML services are not supported.
     * @param bindingType transport specific service type representation
     * @return true if this transport supports the service type
     */
    public boolean isServiceTypeSupported(BindingTypeInfo bindingType) {
        // Any TransportException thrown while reading the binding type is logged below and the
        // method then answers false.
        try {
        		BindingTypeInfo.BindingTypeEnum type = bindingType.getType();
                // A MIXED binding is refused if it declares any response message type, or if its
                // request type is JAVA. For example, MIXED with a text request and no response
                // falls through to the general rule below and is accepted.
                if (type.equals(BindingTypeInfo.BindingTypeEnum.MIXED) 
						&& (bindingType.getResponseMessageType() != null || bindingType.getRequestMessageType() == BindingTypeInfo.MessageTypeEnum.JAVA))
					return false;
				
				// Every remaining type is accepted unless it is SOAP, ABSTRACT_SOAP or XML.
				return  !type.equals(BindingTypeInfo.BindingTypeEnum.SOAP)&&
				!type.equals(BindingTypeInfo.BindingTypeEnum.ABSTRACT_SOAP) &&
				!type.equals(BindingTypeInfo.BindingTypeEnum.XML);
        } catch (TransportException e) {
                // After logging, control falls through to the false return, so a failing binding
                // is treated as unsupported.
                FileTransportLogger.exception("FileUIBinding.isServiceTypeSupported", e);
        }
        return false;
    }

	/** Generic information required by SB UI.
	 * uriFormat represents text format for the URI in file Transport
	 * uriAutofill represents the syntax for file Transport URI (eg: file:///).
	 */
	public TransportUIGenericInfo getGenericInfo() {
		TransportUIGenericInfo genInfo = new TransportUIGenericInfo();
		genInfo.setUriFormat(FileTransportText.URI_FORMAT.get(_locale));
		// The autofill prefix offered for new URIs is always the same three-slash file scheme,
		// whatever the locale.
		genInfo.setUriAutofill("file:///");
		return genInfo;
	}

	/**
	 * Validates main form of file transport.
	 */
	public TransportUIError[] validateMainForm(TransportEditField[] fields) {
		// errors starts as null and is replaced by whatever each addError call returns, so it
		// stays null while no check fails.
		Map<String, TransportUIFactory.TransportUIObject> map = TransportEditField.getObjectMap(fields);
		String msg;
		List<TransportUIError> errors = null;
		// Non-proxy endpoints may carry several URIs, and each one is checked. The proxy branch
		// reads a single value.
		if (!uiContext.isProxy()) {
			// each URI must be unique and an absolute file URI without authority
			List<String[]> uris = TransportUIFactory.getStringValues(map, "uri");
	        Set<String> setToCheckDuplicateURIs = new HashSet<String>();
	        for (String[] uristr : uris) {
	            try {
	                // HashSet.add returns false for a value already seen. With three identical
	                // URIs, the first gets the format check and the second and third each get a
	                // duplicate error and skip the format check.
	                if (!setToCheckDuplicateURIs.add(uristr[0])) {
	                    msg = FileTransportText.ERROR_DUPLICATE_URIs.get(_locale);
	                    errors = UIBindingUtils.addError("uri", msg, errors);
	                    continue;
	                }
                    // An unparsable string throws URISyntaxException, and a null element throws
                    // NullPointerException; both land in the catch below.
                    URI uri = new URI(uristr[0]);
                    if (!uri.isAbsolute() 
                            || !uri.getScheme().equals("file")
                            || uri.getAuthority() != null
                            || uri.getRawPath() == null) {
                    	msg = FileTransportText.ERROR_URI_INCORRECT.get(_locale);
                        errors = ValidationUtil.addError("uri", msg, errors);
                    }
                }
                catch (Exception e) {
                	msg = FileTransportText.ERROR_URI_INCORRECT.get(_locale);
	                errors = ValidationUtil.addError("uri", msg, errors);
                }
			}
		}
		else {
			// for proxy, the URI names the directory to poll
			String uristr = TransportUIFactory.getStringValue(map, "uri");
			// The raw value is stored before parsing, so even a URI that fails the checks below is
			// kept here.
			_uriStr = uristr;
            try {
                URI uri = new URI(uristr);
                // These are the same structural checks as the non-proxy branch, but a failure
                // reports the not-a-directory message. No file-system lookup is made here.
                if (!uri.isAbsolute() || 
                        !uri.getScheme().equals("file") ||
                        uri.getAuthority() != null || 
                        uri.getRawPath() == null) {
                	msg = FileTransportText.ERROR_URI_NOTADIR.get(_locale);
                    errors = ValidationUtil.addError("uri", msg, errors);
                }
            }
            catch (Exception e) {
            	// A string that cannot be parsed at all gets the generic incorrect-URI message
            	// rather than the not-a-directory one.
            	msg = FileTransportText.ERROR_URI_INCORRECT.get(_locale);
                errors = ValidationUtil.addError("uri", msg, errors);
            }			
		}
		// Callers get null, never an empty array, when there are no errors.
		return (errors == null || errors.isEmpty()) ? null : errors.toArray(new TransportUIError[errors.size()]);
	}

	/**
	 * Validates the provider specific part of the file transport form.
	 */
	public TransportUIError[] validateProviderSpecificForm(TransportEditField[] fields) {
		Map<String, TransportUIFactory.TransportUIObject> map = TransportEditField.getObjectMap(fields);
		String value = null;
		String msg = null;
		List<TransportUIError> errors = null;
		
		// The polling, directory and archive checks apply only to proxies. The encoding check
		// after this block runs for both kinds of endpoint.
		if (uiContext.isProxy()) {
			value = TransportUIFactory.getStringValue(map, "fileMask");
			if (!ValidationUtil.isValidPollingMask(value)) {
				msg = FileTransportText.ERROR_MANDATORY_FILE_MASK.get(_locale);
				errors = ValidationUtil.addError("fileMask", msg, errors);
			}
			
			value = TransportUIFactory.getStringValue(map, "pollingInterval");
			if (!ValidationUtil.isValidPollingInterval(value)) {
				msg = FileTransportText.ERROR_POLLING_INTERVAL.get(_locale);
				errors = ValidationUtil.addError("pollingInterval", msg, errors);
			}
			
			value = TransportUIFactory.getStringValue(map, "readLimit");
			if (!ValidationUtil.isValidReadLimit(value)) {
				msg = FileTransportText.ERROR_READ_LIMIT.get(_locale);
				errors = ValidationUtil.addError("readLimit", msg, errors);
			}
			
			value = TransportUIFactory.getStringValue(map, "stageDirectory");
			if (!ValidationUtil.isMandatoryValue(value)) {
				msg = FileTransportText.ERROR_MANDATORY_STAGE_DIRECTORY.get(_locale);
				errors = ValidationUtil.addError("stageDirectory", msg, errors);
			}
			
			value = TransportUIFactory.getStringValue(map, "errorDirectory");
			if (!ValidationUtil.isValidErrorDirectory(value)) {
				msg = FileTransportText.ERROR_MANDATORY_ERROR_DIRECTORY.get(_locale);
				errors = ValidationUtil.addError("errorDirectory", msg, errors);
			}

            // The archive directory becomes mandatory when the post-read action equals ARCHIVE,
            // compared without regard to case.
            String postReadValue = TransportUIFactory.getStringValue(map, "postReadAction");
            value = TransportUIFactory.getStringValue(map, "archiveDirectory");
			if (postReadValue.equalsIgnoreCase(FilePostActionType.ARCHIVE.toString()) 
                    && !ValidationUtil.isMandatoryValue(value)) {
	            msg = FileTransportText.ARCHIVE_MANDATORY_ERROR_DIRECTORY.get(_locale);
	            errors = ValidationUtil.addError("archiveDirectory", msg, errors);
	        }
			value = TransportUIFactory.getStringValue(map, "passByReference");
			// Boolean.parseBoolean treats null and anything other than "true" (in any case) as
			// false. With ARCHIVE chosen, pass-by-reference on and an empty archive directory,
			// this check and the one above both add an error to archiveDirectory.
			if (Boolean.parseBoolean(value)){
				value = TransportUIFactory.getStringValue(map, "archiveDirectory");
				if (! ValidationUtil.isMandatoryValue(value)) {
		            msg = FileTransportText.ERROR_ARCHIVE_DIR_EMPTY.get(_locale);
		            errors = ValidationUtil.addError("archiveDirectory", msg, errors);
				}
			}
		}

        String  enc = TransportUIFactory.getStringValue(map, "request-encoding");
        // A missing or blank encoding is allowed and only a non-blank value is checked, matching
        // getProviderSpecificConfiguration, which stores the encoding only when it is non-blank.
        if (enc != null && enc.trim().length() > 0 && !UIBindingUtils.checkEncoding(enc)) {
            msg = FileTransportText.ERROR_INVALID_ENCODING.get(_locale);
            errors = ValidationUtil.addError("request-encoding", msg, errors);
        }
        
		return (errors == null || errors.isEmpty()) ? null : errors.toArray(new TransportUIError[errors.size()]);
	}

	public XmlObject getProviderSpecificConfiguration(TransportEditField[] fields) {
		Map<String, TransportUIFactory.TransportUIObject> map = TransportEditField.getObjectMap(fields);
		// A fresh configuration is built from the fields alone. Nothing from a previously stored
		// configuration is merged in.
		FileEndPointConfiguration fileConfig = FileEndPointConfiguration.Factory.newInstance();
		// Adding request-encoding
		String  enc = TransportUIFactory.getStringValue(map, "request-encoding");
		// A blank encoding leaves the element unset, so getViewPage later omits the encoding row
		// and getEditPage falls back to utf-8.
		if (enc != null && enc.trim().length() > 0) {
			fileConfig.setRequestEncoding(enc);
		}
		if (uiContext.isProxy() ) {
			// Only one of the inbound or outbound property blocks is added, depending on the
			// context's proxy flag.
			FileInBoundProperties inProps =  fileConfig.addNewInboundProperties();
			
			//file mask
			inProps.setFileMask(TransportUIFactory.getStringValue(map, "fileMask"));
			//polling server property
			if (TransportManagerHelper.clusterExists())
				inProps.setPollerTargetManagedServer(TransportUIFactory.getStringValue(map, "pollerTargetServer"));
			//polling interval
			inProps.setPollingInterval(TransportUIFactory.getIntValue(map, "pollingInterval"));
			
			//read limit
			inProps.setReadLimit(TransportUIFactory.getIntValue(map, "readLimit"));
			
			// sort by arrival
			inProps.setSortByArrival(TransportUIFactory.getBooleanValue(map, "sortByArrival"));
			
			//scan subdirectories
			inProps.setScanSubDirectories(TransportUIFactory.getBooleanValue(map, "scanSubDirectories"));

			// post read action
			inProps.setPostAction(FilePostActionType.Enum.forString(TransportUIFactory.getStringValue(map, "postReadAction")));
			
			FilePathType stageDirPath = FilePathType.Factory.newInstance();
			stageDirPath.setValue(TransportUIFactory.getStringValue(map, "stageDirectory"));
			inProps.setStageDir(stageDirPath);
			
			FilePathType errorDirPath = FilePathType.Factory.newInstance();
			errorDirPath.setValue(TransportUIFactory.getStringValue(map, "errorDirectory"));
			inProps.setErrorDir(errorDirPath);

			String archiveValue = TransportUIFactory.getStringValue(map, "archiveDirectory");
			// An empty archive value leaves the archive directory unset rather than storing an
			// empty path. getViewPage and getProxyEditPageFields both handle the unset case.
			if(archiveValue != null && !archiveValue.equals("")){
				FilePathType archiveDirPath = FilePathType.Factory.newInstance();
				archiveDirPath.setValue(archiveValue);
				inProps.setArchiveDir(archiveDirPath);
			}
			//Pass by Reference
			inProps.setPassByReference (TransportUIFactory.getBooleanValue(map, "passByReference"));
			
		}
		else {
			// Outbound endpoints store only the file name prefix and suffix.
			FileOutBoundProperties outProps =  fileConfig.addNewOutboundProperties();
			// prefix
			outProps.setPrefix(TransportUIFactory.getStringValue(map, "prefix"));
			// suffix
			outProps.setSuffix(TransportUIFactory.getStringValue(map, "suffix"));
		}
		return fileConfig;
	}

	/** 
	 * Returns list of fields to be displayed in the administration edit page for this transport.
	 * @throws TransportException 
	 */
	public TransportEditField[] getEditPage(EndPointConfiguration config, BindingTypeInfo binding) throws TransportException {
		List<TransportEditField> fields = new ArrayList<TransportEditField>();
		TransportEditField field;

		FileEndPointConfiguration fileConfig = null;
		// Without provider-specific data, fileConfig stays null and every field below is filled
		// from defaults.
		if (config != null && config.isSetProviderSpecific()) {
			fileConfig = FileUtil.getFileConfig(config);			
        }
        
        // utf-8 is shown when no encoding was stored.
        String reqEncDefault = "utf-8";
        if (fileConfig != null && fileConfig.isSetRequestEncoding()) {
            reqEncDefault = fileConfig.getRequestEncoding();
        }
        
		// prefix & suffix for outbound
		if (!config.getInbound()) {
			String prefix = "";
			String suffix = "";
			TransportUIFactory.TransportUIObject uiObject;
			// Prefix and suffix default to empty strings, and a stored null is also shown as an
			// empty string.
			if (fileConfig != null) {
				FileOutBoundProperties Outprops = fileConfig.getOutboundProperties();
				if(Outprops!=null){
					prefix = (Outprops.getPrefix()!=null? Outprops.getPrefix():"");
					suffix =(Outprops.getSuffix()!=null? Outprops.getSuffix():"");                 			
				}
			}
			uiObject = TransportUIFactory.createTextBox(prefix, 20);
			field =	TransportUIFactory.createEditField("prefix", FileTransportText.PREFIX_LBL.get(_locale), FileTransportText.PREFIX_INFO.get(_locale), uiObject);
			fields.add(field);
			
			uiObject = TransportUIFactory.createTextBox(suffix, 20);
			field =	TransportUIFactory.createEditField("suffix", FileTransportText.SUFFIX_LBL.get(_locale), FileTransportText.SUFFIX_INFO.get(_locale), uiObject);
			fields.add(field);
		}
		else {
			// Fields being captured for inbound case...
		  	fields = getProxyEditPageFields(fileConfig, binding);
		}
		
        TransportUIFactory.TransportUIObject uiObject = TransportUIFactory.createTextBox(reqEncDefault, 20);
        field = TransportUIFactory.createEditField("request-encoding", FileTransportText.REQUEST_ENCODING.get(_locale), FileTransportText.REQUEST_ENCODING_INFO.get(_locale), uiObject);
        fields.add(field);

		return (fields.size() == 0) ? null : fields.toArray(new TransportEditField[fields.size()]);
	}
	
	//To update postreadaction dropdown menu selection dynamically.
	public TransportEditField[] updateEditPage (TransportEditField[] fields, String name) throws TransportException {
		// The fields must include postReadAction as a select object, passByReference as a checkbox
		// and archiveDirectory. The casts below rely on these object types.
		Map<String, TransportEditField> fieldMap = TransportEditField.getFieldMap(fields);
		
		TransportEditField f = fieldMap.get("postReadAction");
		TransportUIFactory.SelectObject uiObj = (TransportUIFactory.SelectObject) f.getObject();
		String selectedValue = uiObj.getSelectedValue();
		
        TransportEditField refValueField = fieldMap.get("passByReference");
		TransportUIFactory.CheckBoxObject refUiObj = (TransportUIFactory.CheckBoxObject) refValueField.getObject();
		boolean refvalue = refUiObj.ischecked();
        
        TransportEditField archiveField = fieldMap.get ("archiveDirectory");
        //if post read action is delete and passbyreference is false
        boolean b = selectedValue.equalsIgnoreCase(FilePostActionType.DELETE.toString()) && !refvalue;
        archiveField.setDisabled(b);
        archiveField.setRequired(!b);
		
        // The result is built from the map's values, not from the input array.
        return fieldMap.values().toArray(new TransportEditField[fieldMap.size()]);	
	}	
	public TransportViewField[] getViewPage(EndPointConfiguration config) throws TransportException {
		List<TransportViewField> fields = new ArrayList<TransportViewField>();
		TransportViewField field;
		FileEndPointConfiguration fileConfig = null;
		if (config != null && config.isSetProviderSpecific()) {
			fileConfig = FileUtil.getFileConfig(config);
		}
		// Without provider-specific data no rows are added and the method returns null.
		if (fileConfig != null) {
			if (!config.getInbound()) {
				FileOutBoundProperties props = fileConfig.getOutboundProperties();
				// prefix
                field = new TransportViewField(FileTransportText.PREFIX_LBL.get(_locale), props.getPrefix());
		        fields.add(field);

		
				// suffix
		        field = new TransportViewField(FileTransportText.SUFFIX_LBL.get(_locale), props.getSuffix());
		        fields.add(field);
			}
			else {
				FileInBoundProperties props = fileConfig.getInboundProperties();
				// file mask
                field = new TransportViewField(FileTransportText.FILE_MASK_LBL.get(_locale), props.getFileMask());
		        fields.add(field);	
		        //polling server property
		        if (TransportManagerHelper.clusterExists()) {
		        	field = new TransportViewField(FileTransportText.POLLER_TARGET_SERVER_LBL.get(_locale), props.getPollerTargetManagedServer());
			        fields.add(field);
		        }
				// polling interval
                field = new TransportViewField(FileTransportText.POLLING_INTERVAL_LBL.get(_locale), Integer.toString(props.getPollingInterval()));
		        fields.add(field);
		        // read limit
                field = new TransportViewField(FileTransportText.READ_LIMIT_LBL.get(_locale), Integer.toString(props.getReadLimit()));
		        fields.add(field);
				// sort by arrival
				field = new TransportViewField(FileTransportText.SORT_BY_ARRIVAL_LBL.get(_locale), Boolean.toString(props.getSortByArrival()));
		        fields.add(field);
				// scan sub-directory
				field = new TransportViewField(FileTransportText.SCAN_SUBDIRECTORIES_LBL.get(_locale), Boolean.toString(props.getScanSubDirectories()));
		        fields.add(field);
		        //pass by reference
		        field = new TransportViewField(FileTransportText.PASS_BY_REFERENCE_LBL.get(_locale), Boolean.toString(props.getPassByReference()));
		        fields.add(field);
		        // post read action
		        if(props.getPostAction().toString().equals(FilePostActionType.ARCHIVE.toString())){
		        	field = new TransportViewField(FileTransportText.POST_READ_ACTION_LBL.get(_locale), FileTransportText.ARCHIVE.get(_locale));
			        fields.add(field);
		        }else{
		        	field = new TransportViewField(FileTransportText.POST_READ_ACTION_LBL.get(_locale), FileTransportText.DELETE.get(_locale));
			        fields.add(field);
		        }
                //stage directory
                String stageDir=null;
                FilePathType stageFilePath = props.getStageDir();
                // An unset stage directory is shown with a null value instead of being skipped.
                if(stageFilePath != null)
                	stageDir = stageFilePath.getValue();
		        field = new TransportViewField(FileTransportText.STAGE_DIRECTORY_LBL.get(_locale), stageDir);
		        fields.add(field);
		        //Archive directory
		        if(props.getPostAction().toString().equals(FilePostActionType.ARCHIVE.toString()) || props.getPassByReference()){
		        	String archiveDir=null;
		        	FilePathType archiveFilePath = props.getArchiveDir();
		        	if(archiveFilePath != null)
		        		archiveDir = archiveFilePath.getValue();
        	        field = new TransportViewField(FileTransportText.ARCHIVE_DIRECTORY_LBL.get(_locale), archiveDir);
        	        fields.add(field);
		        }
                //error directory
		        String errorDir=null;
		        FilePathType errorFilePath = props.getErrorDir();
		        if(errorFilePath != null)
		        	errorDir = errorFilePath.getValue();
		        field = new TransportViewField(FileTransportText.ERROR_DIRECTORY_LBL.get(_locale), errorDir);
		        fields.add(field);
			}
			
			// The encoding row appears only when one was stored, which
			// getProviderSpecificConfiguration does only for non-blank input.
			if (fileConfig.isSetRequestEncoding()) {			
                field = new TransportViewField(FileTransportText.REQUEST_ENCODING.get(_locale), fileConfig.getRequestEncoding());
                fields.add(field);
			}			
		}
		
		return (fields.size() == 0) ? null : fields.toArray(new TransportViewField[fields.size()]);
	}
	

	private List<TransportEditField> getProxyEditPageFields(FileEndPointConfiguration fileConfig, BindingTypeInfo binding) {
		List<TransportEditField> fields = new ArrayList<TransportEditField>();
		TransportEditField field;
		
		// Defaults for a new proxy: mask *.*, 60 as polling interval, read limit 10, post-read
		// action DELETE, and empty directory paths.
		String mask = "*.*";
		int PollInterval = 60;
		int readLimit = 10;
		boolean sortByArrival = false;
		boolean scanSubDirectories = false;
		String postAction = FilePostActionType.DELETE.toString();
		String errorDir = "";
		String archiveDir = "";
		String stageDir = "";
		boolean passByReference =false;
		String pollertargetServer = null;

		if (fileConfig != null) {
			FileInBoundProperties Inprops = fileConfig.getInboundProperties();
			if(Inprops!=null){
				 
				 // A stored null mask becomes an empty string here, not the *.* default.
				 mask = (Inprops.getFileMask()!=null? Inprops.getFileMask():"");
				 PollInterval = Inprops.getPollingInterval();
				 readLimit = Inprops.getReadLimit();
                 sortByArrival = Inprops.getSortByArrival();
                 scanSubDirectories = Inprops.getScanSubDirectories();
                 postAction = Inprops.getPostAction().toString();
                 //error directory
                 FilePathType errorFilePath = fileConfig.getInboundProperties().getErrorDir();
                 if(errorFilePath != null)
                	 errorDir = errorFilePath.getValue();
                 //Archive directory
                 FilePathType archiveFilePath = fileConfig.getInboundProperties().getArchiveDir();
                 if(archiveFilePath != null)
                	 archiveDir = archiveFilePath.getValue();
                 //stage directory
                 FilePathType stageFilePath = fileConfig.getInboundProperties().getStageDir();
                 if(stageFilePath != null)
                	 stageDir = stageFilePath.getValue();
				 passByReference = Inprops.getPassByReference();
				 pollertargetServer = Inprops.getPollerTargetManagedServer();     			
			}
		}
		TransportUIFactory.TransportUIObject uiObject;
		// file mask
		uiObject = TransportUIFactory.createTextBox(mask, 3);
		field =	TransportUIFactory.createEditField("fileMask", FileTransportText.FILE_MASK_LBL.get(_locale), FileTransportText.FILE_MASK_INFO.get(_locale), true, uiObject);
		fields.add(field);
		//polling server property
		if (TransportManagerHelper.clusterExists()) {
			Set<String> serverNamesSet = TransportManagerHelper.getRuntimeServerNames();
			String[] serverNames = serverNamesSet.toArray(new String[serverNamesSet.size()]);
			uiObject = TransportUIFactory.createSelectObject(serverNames, serverNames, pollertargetServer, 0, true);
			field = TransportUIFactory.createEditField("pollerTargetServer", FileTransportText.POLLER_TARGET_SERVER_LBL.get(_locale), FileTransportText.POLLER_TARGET_SERVER_INFO.get(_locale), true, uiObject);
			fields.add(field);
		}		

		// polling interval
		uiObject = TransportUIFactory.createTextBox(Integer.toString(PollInterval), 3);
		field =	TransportUIFactory.createEditField("pollingInterval", FileTransportText.POLLING_INTERVAL_LBL.get(_locale), FileTransportText.POLLING_INTERVAL_INFO.get(_locale), true, uiObject);
		fields.add(field);
		// read limit
		uiObject = TransportUIFactory.createTextBox(Integer.toString(readLimit), 3);
		field =	TransportUIFactory.createEditField("readLimit", FileTransportText.READ_LIMIT_LBL.get(_locale), FileTransportText.READ_LIMIT_INFO.get(_locale), true, uiObject);
		fields.add(field);
		// sort by arrival
		uiObject = TransportUIFactory.createCheckbox(sortByArrival);
		field =	TransportUIFactory.createEditField("sortByArrival", FileTransportText.SORT_BY_ARRIVAL_LBL.get(_locale), FileTransportText.SORT_BY_ARRIVAL_INFO.get(_locale), uiObject);
		fields.add(field);
		// scan sub-directory
		uiObject = TransportUIFactory.createCheckbox(scanSubDirectories);
		field =	TransportUIFactory.createEditField("scanSubDirectories", FileTransportText.SCAN_SUBDIRECTORIES_LBL.get(_locale), FileTransportText.SCAN_SUBDIRECTORIES_INFO.get(_locale), uiObject);
		fields.add(field);
		//pass by reference
        uiObject = TransportUIFactory.createCheckbox(null, passByReference, true);
        field =	TransportUIFactory.createEditField("passByReference", FileTransportText.PASS_BY_REFERENCE_LBL.get(_locale), FileTransportText.PASS_BY_REFERENCE_INFO.get(_locale), uiObject);
        // The checkbox is disabled when XTransportProvider.validatePassByReference rejects the
        // given binding type.
        boolean isEnabled = XTransportProvider.validatePassByReference(binding);
        field.setDisabled(!isEnabled);
        fields.add(field);
		// post read action
		uiObject = TransportUIFactory.createSelectObject(new String[]{FilePostActionType.ARCHIVE.toString(), FilePostActionType.DELETE.toString()},
				new String[]{FileTransportText.ARCHIVE.get(_locale), FileTransportText.DELETE.get(_locale)}, postAction, 0, true);
		field =	TransportUIFactory.createEditField("postReadAction", FileTransportText.POST_READ_ACTION_LBL.get(_locale), FileTransportText.POST_READ_ACTION_LBL.get(_locale), true, uiObject);
		fields.add(field);
		//stage directory
		uiObject = TransportUIFactory.createTextBox(stageDir, 20);
		field =	TransportUIFactory.createEditField("stageDirectory", FileTransportText.STAGE_DIRECTORY_LBL.get(_locale), FileTransportText.STAGE_DIRECTORY_INFO.get(_locale), true, uiObject);
		fields.add(field);
		//Archive directory
		uiObject = TransportUIFactory.createTextBox(archiveDir, 20);
		field =	TransportUIFactory.createEditField("archiveDirectory", FileTransportText.ARCHIVE_DIRECTORY_LBL.get(_locale), FileTransportText.ARCHIVE_DIRECTORY_INFO.get(_locale), uiObject);
        //if post-read action is delete and passbyreference is false
        boolean b = postAction.equalsIgnoreCase(FilePostActionType.DELETE.toString()) && !passByReference;
        field.setDisabled(b);
        field.setRequired(!b);
		fields.add(field);
		//error directory
		uiObject = TransportUIFactory.createTextBox(errorDir, 20);
		field =	TransportUIFactory.createEditField("errorDirectory", FileTransportText.ERROR_DIRECTORY_LBL.get(_locale), FileTransportText.ERROR_DIRECTORY_INFO.get(_locale), true, uiObject);
		fields.add(field);	
		
		// The request-encoding field is not part of this list; getEditPage appends it after the
		// call.
		return fields;
	}

}
