/*
 * Implements the FTP transport by extending the polling provider base class: it checks endpoint
 * settings, uploads outbound payloads to an FTP server, and builds polling endpoints and local
 * working directories for inbound services. Validation reports each problem as a diagnostic and
 * does not throw; only a null context, endpoint configuration or diagnostics container is rejected
 * with an exception. An outbound send runs in the caller's thread, and the listener is then called
 * back through a scheduled work item. The environment-value and external-reference methods read
 * and rewrite the provider-specific XML, and only write it back into the endpoint configuration
 * after something changed.
 */
package com.bea.wli.sb.transports.ftp.connector;

import com.bea.wli.config.Ref;
import com.bea.wli.config.access.ResourceAccess;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.services.ServiceInfo;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.FTPTransportLogger;
import com.bea.wli.sb.transports.FilePathType;
import com.bea.wli.sb.transports.OutboundTransportMessageContext;
import com.bea.wli.sb.transports.RequestHeaders;
import com.bea.wli.sb.transports.ServiceTransportSender;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportSendListener;
import com.bea.wli.sb.transports.TransportSender;
import com.bea.wli.sb.transports.TransportValidationContext;
import com.bea.wli.sb.transports.ftp.FileDestNameSchemePrefixSuffix;
import com.bea.wli.sb.transports.ftp.FileTransferAuthInfo;
import com.bea.wli.sb.transports.ftp.FileTransferModeEnum;
import com.bea.wli.sb.transports.ftp.FtpEndPointConfiguration;
import com.bea.wli.sb.transports.ftp.FtpInboundPropertiesType;
import com.bea.wli.sb.transports.ftp.FtpOutboundPropertiesType;
import com.bea.wli.sb.transports.ftp.FtpRequestHeaders;
import com.bea.wli.sb.transports.ftp.FtpRequestMetaData;
import com.bea.wli.sb.transports.ftp.FtpResponseHeaders;
import com.bea.wli.sb.transports.ftp.FtpResponseMetaData;
import com.bea.wli.sb.transports.ftp.resource.FTPResource;
import com.bea.wli.sb.transports.ftp.resource.FtpTransportText;
import com.bea.wli.sb.transports.poller.IntervalScheduleProvider;
import com.bea.wli.sb.transports.poller.ScheduleProvider;
import com.bea.wli.sb.transports.poller.WorkPartitioningAgent;
import com.bea.wli.sb.transports.poller.connector.XEndPoint;
import com.bea.wli.sb.transports.poller.connector.XTransportProvider;
import com.bea.wli.sb.transports.ui.TransportUIBinding;
import com.bea.wli.sb.transports.ui.TransportUIContext;
import com.bea.wli.sb.transports.util.UIBindingUtils;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

/**
 * A single provider instance is shared through getInstance; the constructor is private, so every
 * caller receives the same object.
 */
public class FTPTransportProvider extends XTransportProvider {

    /**
     * Names for the download, archive and error directories; the environment-value methods below
     * use their own display labels as value types instead.
     */
    private static final String ENV_DOWNLOAD_DIR = "ftp-download-dir";
    private static final String ENV_ARCHIVE_DIR = "ftp-archive-dir";
    private static final String ENV_ERROR_DIR = "ftp-error-dir";

    /**
     * Map keys shared by getBusinessServicePropertiesForProxy, which writes them, and
     * getProviderSpecificConfiguration, which reads the encoding and transfer mode back, so both
     * sides must keep the same spellings.
     */
    private static final String TRANSFER_MODE = "transfer-mode";
    private static final String REQUEST_ENCODING = "request-encoding";
    private static final String FILE_MASK = "filemask";
    private static final String SORT_BY_ARRIVAL = "sort-by-arrival";
    
    private static FTPTransportProvider _theProvider;
    
    private FTPTransportProvider () throws TransportException
    {
        
    }
    
    /**
     * Creates the instance lazily on first call; the method is synchronized so that two threads
     * racing on the first call cannot build two providers.
     */
    public static synchronized FTPTransportProvider getInstance() throws TransportException {
        if (_theProvider == null) {
            _theProvider = new FTPTransportProvider();
        }
        return _theProvider;
    }
    
    /**
     * Provider id that checkURI requires as the URI scheme and that validateProxyService compares
     * against other services' provider ids.
     */
    public final static String ID = "ftp";

        
    public String getId() {
        return ID;
    }

    /**
     * Rejects a null context, endpoint configuration or diagnostics with IllegalArgumentException,
     * then runs the base class checks. Every other problem is added to the diagnostics as a
     * cannot-commit entry. An unparsable FTP configuration or an empty URI list ends validation
     * early, because the later checks need both. Otherwise the inbound or outbound branch is
     * chosen by the inbound flag, and the service account and request encoding are checked for
     * either kind.
     */
    @Override
    public void validateEndPointConfiguration(TransportValidationContext context)
    {
        if (context == null) {
            throw new IllegalArgumentException("null context");
        }
        ServiceInfo core = context.getServiceInfo();
        Diagnostics diags = context.getDiagnostics();
        Locale locale = context.getLocale();
        
        EndPointConfiguration config = core.getEndPointConfiguration();

        if ( config == null ) throw new IllegalArgumentException("null endpoint configuration");
        if ( diags == null ) throw new IllegalArgumentException("null diagnostics");

        super.validateEndPointConfiguration(context);
        
        FtpEndPointConfiguration epConfig;
        try {
            epConfig = FTPUtil.getFtpConfig(config);
        } catch (TransportException te)  {
            diags.add(
                    Diagnostic.mkCannotCommit(0, null, FTPTransportLogger.couldNotParseEndpointConfigLoggable().getMessage(locale), null)
            );
            return;
        }
        
        
        // Only the URI count is checked here; validateProxyService later reads the first URI,
        // which is safe only because of this early return on zero.
        int numUris = config.sizeOfURIArray();
        if (numUris == 0) {
            String msg = FtpTransportText.ERROR_URI_NOT_CONFIGURED.get(locale);
            diags.add(Diagnostic.mkCannotCommit(0, null, msg, null));
            return;
        }

        // Filled from whichever side is configured so that the single validateServiceAccount call
        // below covers both proxy and business services.
        ServiceAccountRef serviceAccountRef = null;
        if ( config.getInbound() ) {
            FtpInboundPropertiesType inboundProps = epConfig.getInboundProperties();
            FileTransferAuthInfo authInfo = inboundProps.getAuthInfo();
            serviceAccountRef = authInfo.getServiceAccount();
            validateProxyService(inboundProps, diags, locale, core,config);
        }
        else {
            FtpOutboundPropertiesType outProps = epConfig.getOutboundProperties();
            serviceAccountRef = outProps.getAuthInfo().getServiceAccount();
            validateBusinessServiceConfig(outProps, diags, locale);
        }
        
        validateServiceAccount(serviceAccountRef, diags, locale);
        validateRequestEncoding (epConfig.getRequestEncoding(), diags, locale);
    }

    /**
     * Business-service checks: a negative timeout is reported, with zero allowed, and the transfer
     * mode must be ASCII or BINARY; both problems can be reported in one pass.
     */
    private void validateBusinessServiceConfig(FtpOutboundPropertiesType outboundProps, Diagnostics diags, Locale locale)
    {
    	short timeout = outboundProps.getTimeout();
    	if (timeout < 0) {
    		diags.add(
    				Diagnostic.mkCannotCommit(0, null, FTPTransportLogger.invalidTimeoutLoggable(outboundProps.getTimeout()).getMessage(locale), null)
    				);
    	}
    	FileTransferModeEnum.Enum transferMode = outboundProps.getTransferMode();
    	if (!transferMode.equals(FileTransferModeEnum.ASCII)
    			&& !transferMode.equals(FileTransferModeEnum.BINARY)) {
    		diags.add(
    				Diagnostic.mkCannotCommit(0, null, FTPTransportLogger.invalidTransferModeLoggable().getMessage(locale), null)
    				);
    	}
    }
    
    /**
     * A null or whitespace-only encoding is accepted without checking; any other value must pass
     * UIBindingUtils.checkEncoding.
     */
    private void validateRequestEncoding(String enc, Diagnostics diags, Locale locale) {
        if ( enc != null && enc.trim().length() > 0 && !UIBindingUtils.checkEncoding (enc) ) {
            diags.add(
                    Diagnostic.mkCannotCommit(0, null, FTPTransportLogger.invalidEncodingLoggable(enc).getMessage(locale), null)
                    );
        }

    }

    /**
     * A missing service account reference is allowed and adds nothing, since the send path then
     * falls back to an anonymous login. A reference that cannot be converted is reported as
     * nonexistent. A converted one must be a static account, and a lookup failure is reported as
     * not found instead of escaping.
     */
    private void validateServiceAccount(ServiceAccountRef serviceAccountRef, Diagnostics diags, Locale locale) {
        if ( serviceAccountRef == null ) {
            return;
        }
        Ref ref = XmlRefHelper.toRef(serviceAccountRef);

        if ( ref == null ) {
            diags.add(
                    Diagnostic.mkCannotCommit(0, null, FTPTransportLogger.isServiceAccountRefDoesNotExistLoggable().getMessage(locale), null)
            );
        } else {
            // make sure it is a static service account type
            try {
                if ( !FTPUtil.isStaticServiceAccountType(ref)) {
                    diags.add(
                            Diagnostic.mkCannotCommit(0, null,
                                    FTPTransportLogger.isNotStaticServiceAccountLoggable(ref.getFullName()).getMessage(locale), null)
                            );
                }
            } catch (TransportException e) {
                diags.add(
                        Diagnostic.mkCannotCommit(0, null,
                                FTPTransportLogger.isRefNotFoundForServiceAccountLoggable(ref.getFullName()).getMessage(locale), null)
                    );
            }

        }
    }
    
    /**
     * Proxy-service checks run in sequence and keep going after a failure, so several diagnostics
     * can come out of one call. The uniqueness check flags another FTP proxy that has the same
     * first URI and the same file mask. For example, two proxies polling the same URI with masks
     * "*.xml" and "*.txt" are allowed, while two with "*.xml" each are not.
     */
    private void validateProxyService(FtpInboundPropertiesType inboundProps, Diagnostics diags, Locale locale, ServiceInfo core, EndPointConfiguration config) {

        // if we are configuring in offline mode do not validate managed server
        if(!FtpTransportProviderFactory.isOffline()){
            // The managed-server check needs a live server, so it is skipped when the factory
            // reports offline configuration.
            validatePollertargetServer(inboundProps.getPollerTargetManagedServer(), diags, locale);
        }
        
        // Pass-by-reference is only accepted with binding types that validatePassByReference
        // allows, and further down it also requires an archive directory.
        if ( inboundProps.getPassByReference()) {
            // validate bindings types
            boolean isValid = validatePassByReference(core.getBindingTypeInfo());
            if ( ! isValid ) {
                diags.add(
                        Diagnostic.mkCannotCommit(0, null, FTPTransportLogger.invalidPassByReferenceLoggable().getMessage(locale), null)
                );
            }
        }
        
        // validate uri uniqueness                    
        String myUri = config.getURIArray(0).getValue();
        Set<Ref> others = null;
        try {
            // Collection is suspended around the lookup of other proxies and resumed in the
            // finally block, so it is resumed even when the lookup throws.
            ResourceAccess.getResourceAccess().suspendCollection();
            others = ALSBConfigService.get().getConfigService().getConfigContext().getRefs("ProxyService","proxyuri",myUri);
            // Removes this proxy's own reference so that a saved proxy is not reported as clashing
            // with itself.
            others.remove(core.getRef());
            for(Ref otherRef: others){
                try {
                    EndPointConfiguration otherConfig = TransportManagerHelper.getServiceInfo(otherRef).getEndPointConfiguration();
                    // Proxies of other transports may share the URI string, but only FTP proxies
                    // are compared, because only they have a file mask.
                    if (otherConfig.getProviderId().equals(FTPTransportProvider.ID)) {
                        FtpEndPointConfiguration otherFileConfig = FTPUtil.getFtpConfig(otherConfig);
                        FtpInboundPropertiesType otherInProps = otherFileConfig.getInboundProperties();
                        if (inboundProps.getFileMask().equals(otherInProps.getFileMask())) {
                            diags.add ( Diagnostic.mkCannotCommit(0, null, FTPTransportLogger.uriAlreadyUsedLoggable(myUri, otherRef.toString()).getMessage(locale),null ));
                            // One clash is enough to block the commit, so the loop stops at the
                            // first matching file mask.
                            break;
                        }
                    }
                } catch (Exception e) { 
                    // A failure on one other proxy becomes a cannot-create diagnostic, and the
                    // loop goes on with the remaining proxies.
                    diags.add (Diagnostic.mkCannotCreate(0, null, null, e));
                }
           }
        } finally {
            ResourceAccess.getResourceAccess().resumeCollection();
        }
                    
        // Validate pollingInterval is positive
            long pollingInterval = inboundProps.getPollInfo().getIntervalMilliseconds();
        // The polling interval must be strictly positive; zero is rejected because it is used as
        // the schedule period in createNativeEndPoint. Retry count, timeout and read limit below
        // only reject negatives.
        if (pollingInterval <= 0) {
                diags.add(
                    Diagnostic.mkCannotCommit(0, null, FTPTransportLogger.invalidPollingIntervalLoggable(pollingInterval).getMessage(locale), null)
                    );
            }
            
            if (inboundProps.getRetryCount() < 0) {
                diags.add(
                    Diagnostic.mkCannotCommit(0, null, FTPTransportLogger.invalidRetryCountLoggable(inboundProps.getRetryCount()).getMessage(locale), null)
                    );
            }
            
            if (inboundProps.getTimeout() < 0) {
                diags.add(
                    Diagnostic.mkCannotCommit(0, null, FTPTransportLogger.invalidTimeoutLoggable(inboundProps.getTimeout()).getMessage(locale), null)
                    );
        }

        if (inboundProps.getReadLimit() < 0) {
                diags.add(
                    Diagnostic.mkCannotCommit(0, null, FTPTransportLogger.invalidReadLimitLoggable(inboundProps.getReadLimit()).getMessage(locale), null)
                    );
        }

        if (inboundProps.getPassByReference()) {
            String archiveDir = inboundProps.getArchiveDirectory().getValue();
            // A blank or whitespace-only archive path counts as missing.
            if (archiveDir == null || archiveDir.trim().equals("")) {
                    diags.add(
                        Diagnostic.mkCannotCommit(0, null, FTPTransportLogger.archiveDirMissingForPassByRefLoggable().getMessage(locale), null)
                        );
            }
        }
        
        FileTransferModeEnum.Enum transferMode = inboundProps.getTransferMode();
        if (!transferMode.equals(FileTransferModeEnum.ASCII)
            && !transferMode.equals(FileTransferModeEnum.BINARY)) {
                diags.add(
                    Diagnostic.mkCannotCommit(0, null, FTPTransportLogger.invalidTransferModeLoggable().getMessage(locale), null)
                    );
            }
            
    
    }

    /**
     * A sender whose endpoint is inbound is a proxy calling into this transport in the same
     * server, and it is handed to the co-located context. Any other sender is treated as a
     * business service: the file is uploaded in the calling thread, the context is marked
     * successful, and only the listener callback is scheduled as separate work. Any failure in the
     * upload or in scheduling is logged and rethrown as a TransportException, so the listener is
     * not called in that case.
     */
    public void sendMessageAsync(TransportSender sender,
            TransportSendListener listener, TransportOptions options)
            throws TransportException {

        boolean isCoLocated = false;
        if (sender instanceof ServiceTransportSender) {
            isCoLocated = (((ServiceTransportSender) sender).getEndPoint()
                    .isInbound());
        }

        if (!isCoLocated) {
            // BusinessService

            FTPOutboundMessageContext messageContext = new FTPOutboundMessageContext(
                    options, sender);
            try {
                sendMessage(messageContext);
                messageContext.setSuccess();
                FTPWork work = new FTPWork(messageContext, listener);
                TransportManagerHelper.schedule(work, null);
            } catch (Exception ex) {
                FTPTransportLogger.transportError(ex);
                throw TransportException.newInstance(ex); 
            }
        } else {
            // Collocated

            FTPCoLocatedMessageContext messageContext = new FTPCoLocatedMessageContext(
                    options, (ServiceTransportSender) sender);
            messageContext.send(listener);
        }
    }

    /**
     * Builds the connection from the endpoint URI, with port 21 when the URI gives none.
     * Credentials come from the service account if one is set, and otherwise from a user named
     * "anonymous" with the configured password. The payload is uploaded to a temporary path and
     * then renamed to a unique name, and the final remote path is stored on the context for the
     * response. The FTP resource is closed in the finally block whether or not the upload or
     * rename succeeds.
     */
    private void sendMessage(FTPOutboundMessageContext messageContext)
            throws TransportException {
        
        FtpEndPointConfiguration epConfig =  FTPUtil.getFtpConfig (messageContext.getEndPointConfiguration());
        
        String hostname = messageContext.getURI().getHost();
        int port = (messageContext.getURI().getPort() == -1) ? 21 : messageContext
                .getURI().getPort();
        String destinationFilePrefix = null;
        String destinationFileSuffix = null;

        URI validURI = messageContext.getURI();

        FtpOutboundPropertiesType outboundProperties = epConfig.getOutboundProperties();
        FileTransferAuthInfo authInfo = outboundProperties.getAuthInfo();
        Ref serviceAccount = getServiceAccount (authInfo.getServiceAccount());
        
        String username, password;
        if (serviceAccount != null) {
            try {
                UsernamePassword userNamePass = TransportManagerHelper.getUsernamePassword(this, serviceAccount);
                username =  userNamePass.getUsername();
                password = new String (userNamePass.getPassword());
            } catch (CredentialNotFoundException e) {
                // A configured account that has no stored credential fails the send; it does not
                // fall back to the anonymous login.
                throw new FTPTransportException("Credential not found for service account " + serviceAccount, e);
            }
        } else {
            username = "anonymous";
            password = authInfo.getIdPassword().getPassword();
        }
        
        FTPResource ftpres;
        try {
            ftpres = new FTPResource (hostname, port, username, password);
        } catch (FTPTransportException fte) {
            // Connection failures are rewrapped with the message id "BEA-380002" and the original
            // cause.
            throw new TransportException(fte.getMessage(), fte.getCause(), "BEA-380002");
        }
        
        
        String destinationDirectory = getPath(validURI); 

        if (outboundProperties.getDestinationFileName() != null) {
            FileDestNameSchemePrefixSuffix prefixSuffixElement = outboundProperties.getDestinationFileName().getPrefixSuffix();
            if (prefixSuffixElement != null) {
                destinationFilePrefix = prefixSuffixElement.getPrefix();
                destinationFileSuffix = prefixSuffixElement.getSuffix();
            }
        }

        RequestHeaders ftpReqHeaders = null;
        FTPRequestMetadataPojo reqMetaData = ((FTPRequestMetadataPojo) messageContext.getRequestMetaData());
        // A request metadata object with the file-path flag set asks putData to treat the target
        // name as a path; with no metadata the flag is false.
        boolean isFilePath = reqMetaData != null && reqMetaData.isFilePath();
        if (reqMetaData != null) {
            ftpReqHeaders = reqMetaData.getHeaders();
        }
        String targetFileName = null;
        if (ftpReqHeaders != null) {
            targetFileName = (String) ftpReqHeaders
                    .getHeader("fileName");
        }
        // Missing file name, prefix or suffix each become empty strings, so putData never receives
        // null for these three.
        targetFileName = (targetFileName != null) ? targetFileName : "";
        destinationFilePrefix = (destinationFilePrefix != null) ? destinationFilePrefix
                : "";
        destinationFileSuffix = (destinationFileSuffix != null) ? destinationFileSuffix
                : "";
        try {
            String type;
        	// The transfer mode is compared as text and mapped to the type codes putData takes:
        	// "a" for ASCII, "i" for every other mode.
        	if (outboundProperties.getTransferMode().toString().equals(FileTransferModeEnum.ASCII.toString())) {
				type = "a";
			} else {
				type = "i";
			}
            String remoteTempFilePath = ftpres.putData(destinationDirectory, targetFileName,
                    isFilePath , messageContext.getRequestPayload(), type,
                    destinationFilePrefix, destinationFileSuffix);
            // We need to rename the file to reflect a unique file path, Since
            // we put the file using temp directory
            String remoteFilePath = ftpres.renameToUniqueFilePath(remoteTempFilePath);
            messageContext.setFilePath(remoteFilePath);
            FTPTransportLogger.fileCopiedToRemoteMachine(remoteFilePath,
                    ftpres.getFtpHostName());
        } catch (IOException e) {
            throw new TransportException(e.getMessage(), e);
        } finally {
            ftpres.close();
        }
    }

    /**
     * Converts the schema-level account reference to a config Ref; a null reference gives null,
     * which sendMessage treats as anonymous access.
     */
    private static Ref getServiceAccount(ServiceAccountRef sa) {
        return (sa != null) ? XmlRefHelper.toRef(sa) : null;
    }

    /*
     * this method gets path and convert to relative path@param uri@return relativePath
     */
    private String getPath(URI uri) {
        // Null, empty and "/" paths all mean the login directory and give "". Otherwise leading
        // slashes are stripped and a trailing slash is added. Anything up to the last encoded
        // slash "%2F" is dropped and replaced by "/", which makes the path absolute: "/%2Fdata/in"
        // becomes "%2Fdata/in/" and then "/data/in/". A later "//" drops everything up to it, so
        // "a//b" gives "b/". The result is decoded through URI.getPath; if it cannot be parsed,
        // the error is logged and null is returned.
        String rawPath = uri.getRawPath();
        if (rawPath == null || rawPath.length() == 0 || rawPath.equals("/")) {
            return "";
        }

        // Remove all leading slashes.
        rawPath = rawPath.replaceFirst("/*", "");

        // Append a slash to the end if the path does not already end with a
        // slash.
        if (!rawPath.endsWith("/")) {
            rawPath += "/";
        }

        int index = rawPath.lastIndexOf("%2F");
        if (index != -1) {
            rawPath = "/" + rawPath.substring(index + 3);
        }

        index = rawPath.lastIndexOf("//");
        if (index != -1) {
            rawPath = "" + rawPath.substring(index + 2);
        }

        try {
            URI temp = new URI(rawPath);
            return temp.getPath();
        } catch (URISyntaxException e) {
            FTPTransportLogger.URISyntaxError(rawPath, e);
        }
        return null;
    }
    
    /**
     * The five schema-type getters tell the framework which XMLBeans types describe the FTP
     * endpoint configuration and the request and response metadata and headers.
     */
    public SchemaType getEndPointConfigurationSchemaType()
            throws TransportException {
        return FtpEndPointConfiguration.type;
    }
    
    public SchemaType getRequestMetaDataSchemaType() throws TransportException {
        return FtpRequestMetaData.type;
    }

    public SchemaType getResponseMetaDataSchemaType() throws TransportException {
        return FtpResponseMetaData.type;
    }

    public SchemaType getRequestHeadersSchemaType() throws TransportException {
        return FtpRequestHeaders.type;
    }

    public SchemaType getResponseHeadersSchemaType() throws TransportException {
        return FtpResponseHeaders.type;
    }

    public TransportUIBinding getUIBinding(TransportUIContext uiContext)
            throws TransportException {
        return new FTPTransportUIBinding(uiContext);
    }

    public void shutdown() throws TransportException {

    }
    
    @Override
    public boolean checkURI(URI uri) {
        return (uri.getScheme().equals(ID)) && uri.getHost()!=null && uri.getUserInfo()==null;
    }

    /**
     * Inbound endpoints take their polling interval and target managed server from the inbound
     * properties. Outbound endpoints keep the 30000 ms default and a null target server. Both get
     * an FTP work-partitioning agent and an interval schedule before the endpoint is built.
     */
    @Override
    public XEndPoint createNativeEndPoint(Ref ref, EndPointConfiguration endPointConfiguration) throws TransportException {
        String pollerTargetServer = null;
        long pollInterval = 30000L;
        if (endPointConfiguration.getInbound()) {
            FtpInboundPropertiesType inboundProps = FTPUtil.getFtpConfig(
                    endPointConfiguration).getInboundProperties();
            pollInterval = inboundProps.getPollInfo().getIntervalMilliseconds();
            pollerTargetServer = inboundProps.getPollerTargetManagedServer();
        }

        WorkPartitioningAgent msgDelegate = new FTPWorkPartitioningAgent(ref);
        ScheduleProvider sc = new IntervalScheduleProvider(pollInterval);
        return new FTPEndPoint(ref, endPointConfiguration, this, msgDelegate, sc, pollerTargetServer);
    }
    
    /**
     * After the base class directories, creates the local error directory and, when they are
     * non-empty, the download and archive directories. With direct streaming no local directory is
     * needed, so the method returns right after the base call. An existing directory is left as it
     * is, and a failed mkdirs raises a TransportException that names the directory.
     */
    @Override
    protected void createDirs(EndPointConfiguration endPointConfiguration)
            throws TransportException {
    	 super.createDirs(endPointConfiguration);
    	 
    	 FtpInboundPropertiesType inboundProps = FTPUtil.getFtpConfig(endPointConfiguration).getInboundProperties();
 		if(inboundProps.getDirectStreaming()){
 			// direct streaming needs no local directories
 			return;
 		}
 		 FilePathType errorPath = inboundProps.getErrorDirectory();
 		 String errorDir = errorPath.getValue();
 		 File errorDirPath = new File(errorDir);
 		 if (!errorDirPath.exists() && !errorDirPath.mkdirs()) {
             throw new TransportException("Error Directory: " + errorDir + " creation failed.");
         }
 		 
 		 FilePathType downloadPath = inboundProps.getDownloadDirectory();
 		 if(downloadPath!=null){
	 		 String downloadDir = downloadPath.getValue();
	 		 if(downloadDir !=null && !downloadDir.equals("")){
		 		 File downloadDirPath =new File(downloadDir);
		 		 if (!downloadDirPath.exists() && !downloadDirPath.mkdirs()) {
		             throw new TransportException("Download Directory: " + downloadDir + " creation failed.");
		         }
	 		 }
 		 }
 		 
 		 FilePathType archivePath = inboundProps.getArchiveDirectory();
 		 if(archivePath!=null){
	 		 String archiveDir = archivePath.getValue();
	 		 if(archiveDir !=null && !archiveDir.equals("")){
		 		 File archiveDirPath =new File(archiveDir);
		 		 if (!archiveDirPath.exists() && !archiveDirPath.mkdirs()) {
		             throw new TransportException("Archive Directory: " + archiveDir + " creation failed.");
		         }
	 		 }
 		 } 		 
    }

    @Override
    public String getMonitoringFile()
    {
        // Name of the monitoring configuration file used by this provider.
        return "FtpConfig.xml";
    }    
    
    /**
     * Work item scheduled by sendMessageAsync to deliver the response on another thread; it holds
     * the context and listener until run is called.
     */
    static class FTPWork implements Runnable {
        
        private OutboundTransportMessageContext _ctx;
        private TransportSendListener _listener;
        
        FTPWork(OutboundTransportMessageContext ctx, TransportSendListener listener) {
            _ctx = ctx;
            _listener = listener;
        }

        public void run() {
            try {
                // The callback runs on scheduled work with no caller to report to, so exceptions
                // from the listener are logged and not propagated.
                _listener.onReceiveResponse(_ctx);
            } catch (Exception e) {
                FTPTransportLogger.transportError(e);
            }
        }
    }

    /**
     * Lists the environment-specific settings, each under a display label that setEnvValues
     * matches exactly. Inbound configurations contribute each directory or managed server that is
     * set, plus the auth info. Outbound configurations contribute only the auth info, and it is
     * serialized to XML text by _toString.
     */
    public Collection<NonQualifiedEnvValue> getEnvValues(Ref ref,
			EndPointConfiguration epConfig) throws TransportException {

		Collection<NonQualifiedEnvValue> values = new ArrayList<NonQualifiedEnvValue>();
		
		FtpInboundPropertiesType inbound = FTPUtil.getFtpConfig(epConfig).getInboundProperties();
			
		if(inbound!=null){
			if (inbound.getArchiveDirectory() !=null && inbound.getArchiveDirectory().getValue() != null ) {
				NonQualifiedEnvValue arcValue = new NonQualifiedEnvValue("FTP Archive Directory", null, inbound.getArchiveDirectory().getValue());
				values.add(arcValue);
			}
			
			if (inbound.getDownloadDirectory() !=null &&  inbound.getDownloadDirectory().getValue() != null) {
				NonQualifiedEnvValue dldValue = new NonQualifiedEnvValue("FTP Download Directory", null, inbound.getDownloadDirectory().getValue());
				values.add(dldValue);
			}

			if (inbound.getErrorDirectory() !=null && inbound.getErrorDirectory().getValue() != null) {
				NonQualifiedEnvValue errValue = new NonQualifiedEnvValue("FTP Error Directory", null, inbound.getErrorDirectory().getValue());
				values.add(errValue);
			}
			
			if (inbound.getPollerTargetManagedServer() != null) {
	            NonQualifiedEnvValue value = new NonQualifiedEnvValue("Managed Server for Polling", null, inbound.getPollerTargetManagedServer());
	            values.add(value);
	        }
			
			// Added even when no auth info is set, in which case the value is null; setEnvValues
			// then removes the auth info.
			values.add(new NonQualifiedEnvValue("FTP Server Service Account Reference", null, _toString(inbound.getAuthInfo())));
		}
		
		FtpOutboundPropertiesType outbound = FTPUtil.getFtpConfig(epConfig).getOutboundProperties();
		if(outbound !=null){
			values.add(new NonQualifiedEnvValue("FTP Server Service Account Reference", null, _toString(outbound.getAuthInfo())));
		}
		return values;
	}

    /**
     * Applies values keyed by the same labels that getEnvValues produces, and ignores labels it
     * does not know. A missing directory element is created before its value is set. Auth info is
     * parsed back from XML text; a null value removes any existing auth info, and a malformed one
     * raises a TransportException through _fromString. The FTP configuration is written back into
     * the endpoint only if some value changed.
     */
    public void setEnvValues(Ref ref, EndPointConfiguration epConfig,
			Collection<NonQualifiedEnvValue> envValues)
			throws TransportException {

		FtpEndPointConfiguration ep = FTPUtil.getFtpConfig(epConfig);
		boolean changed = false;
		
		if (epConfig.getInbound()) {
			FtpInboundPropertiesType inbound = ep.getInboundProperties();
			
			for (NonQualifiedEnvValue env : envValues) {
				if ("FTP Archive Directory".equals(env.getEnvValueType())) {
					if (inbound.getArchiveDirectory() == null) {
						inbound.addNewArchiveDirectory();
					}
					inbound.getArchiveDirectory().setValue(env.getValue().toString());
					changed = true;
				} else if ("FTP Download Directory".equals(env.getEnvValueType())) {
					if (inbound.getDownloadDirectory()== null) {
						inbound.addNewDownloadDirectory();
					}
					inbound.getDownloadDirectory().setValue(env.getValue().toString());
					changed = true;					
				} else if ("FTP Error Directory".equals(env.getEnvValueType())) {
					if (inbound.getErrorDirectory()== null) {
						inbound.addNewErrorDirectory();
					}
					inbound.getErrorDirectory().setValue(env.getValue().toString());
					changed = true;
				} else if ("Managed Server for Polling".equals(env.getEnvValueType())) {
					inbound.setPollerTargetManagedServer(env.getValue().toString());
					changed = true;
				} else if ("FTP Server Service Account Reference".equals(env.getEnvValueType())) {					
					FileTransferAuthInfo authInfo = _fromString((String) env.getValue());
					if (authInfo != null) {
						if (inbound.isSetAuthInfo()) {
							// Any existing auth element is unset before the parsed one is stored,
							// so the element is replaced as a whole.
							inbound.unsetAuthInfo();
						}
						inbound.setAuthInfo(authInfo);
						changed = true;
					} else {
						if (inbound.isSetAuthInfo()) {
							inbound.unsetAuthInfo();
							changed = true;
						}
					}
				}
				
			}
		}else{
			FtpOutboundPropertiesType outbound = ep.getOutboundProperties();
			for (NonQualifiedEnvValue env : envValues) {				
				if ("FTP Server Service Account Reference".equals(env.getEnvValueType())) {					
					FileTransferAuthInfo authInfo = _fromString((String) env.getValue());
					if (authInfo != null) {
						if (outbound.isSetAuthInfo()) {
							outbound.unsetAuthInfo();
						}
						outbound.setAuthInfo(authInfo);
						changed = true;
					} else {
						if (outbound.isSetAuthInfo()) {
							outbound.unsetAuthInfo();
							changed = true;
						}
					}
				}
			}
			
		}

		if (changed) {
			epConfig.setProviderSpecific(ep);
		}
	}

	/**
	 * Returns at most one reference: the service account of the side selected by the inbound flag,
	 * and only when both the auth info and its account are set.
	 */
	@Override
	public Collection<Ref> getExternalReferences(EndPointConfiguration epConfig)
			throws TransportException {
		
		Collection<Ref> values = new ArrayList<Ref>();
		
		FtpEndPointConfiguration ftpConfig = FTPUtil.getFtpConfig(epConfig);
		
		FileTransferAuthInfo authInfo = null;
		if(!epConfig.getInbound()){//It is BS
			if(ftpConfig.getOutboundProperties().isSetAuthInfo()){
				authInfo = ftpConfig.getOutboundProperties().getAuthInfo();
			}
		}else{//It is PS
			if(ftpConfig.getInboundProperties().isSetAuthInfo()){
				authInfo = ftpConfig.getInboundProperties().getAuthInfo();
			}
		}
		
		if (authInfo != null && authInfo.isSetServiceAccount()) {
			values.add(XmlRefHelper.toRef(authInfo.getServiceAccount()));
        }
		
		return values;
	}

	/**
	 * Rewrites the service account reference of the configured side when it appears as a key in
	 * the map. The updated properties are written back into the endpoint configuration only when
	 * setServiceRef reports a replacement.
	 */
	@Override
	public void setExternalReferences(Map<Ref, Ref> mapRefs,
			EndPointConfiguration epConfig) throws TransportException {
		
		FtpEndPointConfiguration ftpConfig = FTPUtil.getFtpConfig(epConfig);
		
		if(epConfig.getInbound()){
			
			FtpInboundPropertiesType inProps = ftpConfig.getInboundProperties();
			FileTransferAuthInfo fileTransferAuthInfo = inProps.getAuthInfo();
			if (setServiceRef(fileTransferAuthInfo, mapRefs)) {
				inProps.setAuthInfo(fileTransferAuthInfo);
				ftpConfig.setInboundProperties(inProps);
				epConfig.setProviderSpecific(ftpConfig);
			}
			
		}else{
			FtpOutboundPropertiesType outProps = ftpConfig.getOutboundProperties();
			FileTransferAuthInfo fileTransferAuthInfo = outProps.getAuthInfo();
			if (setServiceRef(fileTransferAuthInfo, mapRefs)) {
				outProps.setAuthInfo(fileTransferAuthInfo);
				ftpConfig.setOutboundProperties(outProps);
				epConfig.setProviderSpecific(ftpConfig);
			}
			
		}
	}

	/**
	 * Scans the map keys with equals against the current account reference, and on a match stores
	 * the mapped target converted back to a ServiceAccountRef. It returns true only when it
	 * replaced the reference; no account, or no matching key, gives false and leaves the auth info
	 * untouched.
	 */
	private boolean setServiceRef (FileTransferAuthInfo fileTransferAuthInfo, Map<Ref, Ref> mapRefs) {
		
		if (fileTransferAuthInfo.isSetServiceAccount()) {
					
			Ref curRef = XmlRefHelper.toRef(fileTransferAuthInfo.getServiceAccount());
			for (Ref ref : mapRefs.keySet()) {
				if (ref.equals(curRef)) {
					fileTransferAuthInfo.setServiceAccount(
							(ServiceAccountRef) XmlRefHelper.toReference (mapRefs.get(ref)));
					return true;
				}
			}
		} 
		return false;
	}

	@Override
	public Map<String, String> getBusinessServicePropertiesForProxy(Ref ref)
			throws TransportException {

		// Looks up the registered endpoint by reference; an unknown reference raises a
		// TransportException.
		FTPEndPoint endPoint = (FTPEndPoint)getEndPoint (ref);
		if (endPoint == null) {
			throw new TransportException("No end-point is registered for " + ref);
		}
		
		if (!endPoint.isInbound()) {
			throw new TransportException("Given end-point " + ref + " is of proxy type, but business service is expected.");
		} else {
			// Collects the properties that getProviderSpecificConfiguration later reads back for
			// the new business service.
			Map<String, String> props = new HashMap<String, String> ();
			
	        String hostName = null;
		    
	        String uriStr = endPoint.getURI()[0].toString(); 
            URI uri;
            try {
                uri = new URI(uriStr);
                // The first endpoint URI is rebuilt with its host replaced by the resolved host
                // name, keeping scheme, user info, port, path, query and fragment. If the URI
                // cannot be rebuilt, the "URI" entry is simply left out.
                hostName = XTransportProvider.getResolvedHostName(uri.getHost());
                URI endPointURI = new URI(uri.getScheme(), uri.getUserInfo(), hostName,  uri.getPort(),  uri.getPath(), uri.getQuery(), uri.getFragment());
            
                props.put("URI", endPointURI.toString());
            } catch (URISyntaxException use) {
            }
              
			
			FtpEndPointConfiguration ftpConfig = FTPUtil.getFtpConfig(endPoint.getConfiguration());
			props.put(REQUEST_ENCODING, ftpConfig.getRequestEncoding());			
			FtpInboundPropertiesType inboundProperties = ftpConfig.getInboundProperties();
			props.put(TRANSFER_MODE, inboundProperties.getTransferMode().toString());
			// A missing file mask is stored as "", and the arrival-order flag as the text "true"
			// or "false", so every entry in the map is a string.
			props.put(FILE_MASK, (inboundProperties.getFileMask()!=null)?inboundProperties.getFileMask():"");
			props.put(SORT_BY_ARRIVAL, (inboundProperties.getSortByArrival())?"true":"false");
			return props;
		}
	}

	/**
	 * With a reference, starts from the registered endpoint's own configuration and its outbound
	 * properties; an unregistered reference raises a TransportException. Without one, builds a
	 * fresh outbound configuration with a zero timeout, placeholder prefix and suffix, and
	 * anonymous id and password. Either way, the request encoding and transfer mode are then
	 * overwritten from the property map keys.
	 */
	@Override
	public XmlObject getProviderSpecificConfiguration(Ref ref,
			Map<String, String> props) throws TransportException {
		
		FtpEndPointConfiguration ftpConfig;
		FtpOutboundPropertiesType ftpOutboundPropertiesType;
		
		if (ref != null) {
			FTPEndPoint endPoint = (FTPEndPoint)getEndPoint (ref);
			if (endPoint == null) {
				throw new TransportException("No end-point is registered with ref: " + ref);
			}
			ftpConfig = FTPUtil.getFtpConfig(endPoint.getConfiguration());
			ftpOutboundPropertiesType = ftpConfig.getOutboundProperties();
		} else {
			ftpConfig = FtpEndPointConfiguration.Factory.newInstance();
			//By default let us set business service
			ftpOutboundPropertiesType = ftpConfig.addNewOutboundProperties();
			ftpOutboundPropertiesType.setTimeout((short) 0); //Default value of timeout
			ftpOutboundPropertiesType.addNewDestinationFileName();
			ftpOutboundPropertiesType.getDestinationFileName().addNewPrefixSuffix();
			ftpOutboundPropertiesType.getDestinationFileName().getPrefixSuffix().setPrefix("import-prefix");
			ftpOutboundPropertiesType.getDestinationFileName().getPrefixSuffix().setSuffix("import-suffix");
			ftpOutboundPropertiesType.addNewAuthInfo();
			ftpOutboundPropertiesType.getAuthInfo().addNewIdPassword();
			ftpOutboundPropertiesType.getAuthInfo().getIdPassword().setId("Anonymous");
			ftpOutboundPropertiesType.getAuthInfo().getIdPassword().setPassword("Anonymous@Anonymous.com");
		}
		ftpConfig.setRequestEncoding(props.get(REQUEST_ENCODING));
		ftpOutboundPropertiesType.setTransferMode(FileTransferModeEnum.Enum.forString(props.get(TRANSFER_MODE)));
		
		return ftpConfig;
	}
	
    /**
     * Serializes auth info to its XML text for the environment values; null stays null.
     */
    private static String _toString(FileTransferAuthInfo info) {
        if (info == null) {
            return null;
        }
        return info.toString();
    }

    /**
     * Parses auth info from the XML text written by _toString; null input gives null, and
     * malformed XML raises a TransportException.
     */
    private static FileTransferAuthInfo _fromString(String s) throws TransportException {
        if (s == null) {
            return null;
        }
        try {
            return FileTransferAuthInfo.Factory.parse(s);
        } catch (XmlException e) {
            throw TransportException.newInstance(e);
        }
    }
}
