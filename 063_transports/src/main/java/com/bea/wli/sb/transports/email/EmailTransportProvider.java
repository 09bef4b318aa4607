/*
 * Acts as the email transport for the service bus. It sends outbound mail, builds polling
 * endpoints for inbound mail, and validates endpoint configuration. It also maps configuration
 * values to and from environment values and external references such as SMTP resources and service
 * accounts. A single instance comes from getInstance, whose constructor registers a configuration
 * upgrader when config management is on. Outbound sends run on the caller's thread, and the
 * listener's response callback is then scheduled as separate work. Validation writes problems into
 * the context's Diagnostics instead of throwing, so callers see every fault found in one pass.
 */
package com.bea.wli.sb.transports.email;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.ConfigContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.access.ResourceAccess;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.config.reference.Reference;
import com.bea.wli.config.reference.SMTPServerRef;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.resources.smtp.SmtpServerManager;
import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.security.SecurityModule;
import com.bea.wli.sb.security.ServiceAccountManager;
import com.bea.wli.sb.security.ServiceAccountRuntimeManager;
import com.bea.wli.sb.security.platform.SecurityServiceFactory;
import com.bea.wli.sb.services.ServiceInfo;
import com.bea.wli.sb.transports.EmailTransportLogger;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.FilePathType;
import com.bea.wli.sb.transports.ServiceTransportSender;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportSendListener;
import com.bea.wli.sb.transports.TransportSender;
import com.bea.wli.sb.transports.TransportValidationContext;
import com.bea.wli.sb.transports.URIType;
import com.bea.wli.sb.transports.email.util.EmailTransportConfigUpgrader;
import com.bea.wli.sb.transports.email.util.EmailUtil;
import com.bea.wli.sb.transports.poller.IntervalScheduleProvider;
import com.bea.wli.sb.transports.poller.ScheduleProvider;
import com.bea.wli.sb.transports.poller.WorkPartitioningAgent;
import com.bea.wli.sb.transports.poller.connector.XEndPoint;
import com.bea.wli.sb.transports.poller.connector.XTransportProvider;
import com.bea.wli.sb.transports.ui.TransportUIBinding;
import com.bea.wli.sb.transports.ui.TransportUIContext;
import com.bea.wli.sb.transports.util.UIBindingUtils;
import com.bea.wli.sb.util.Refs;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.io.File;
import java.net.Socket;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;

import weblogic.logging.Loggable;
import weblogic.management.configuration.MailSessionMBean;
import weblogic.security.Security;
import weblogic.security.SubjectUtils;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

/**
 * Singleton provider; every path that needs the provider goes through getInstance so the
 * constructor's one-time upgrader registration happens once per process.
 */
public class EmailTransportProvider extends XTransportProvider {

    private static final String ENV_DOWNLOAD_DIR        = "email-download-dir";
    private static final String ENV_ARCHIVE_DIR         = "email-archive-dir";
    private static final String ENV_ERROR_DIR           = "email-error-dir";
    private static final String ENV_IMAP_FOLDER         = "email-imap-folder";
    /**
     * Keys from here on name entries in the string property maps that
     * getBusinessServicePropertiesForProxy produces and getProviderSpecificConfiguration consumes.
     */
    private static final String SMTP_SERVER_HOST        = "smtp-server-host";
    private static final String SMTP_SERVER_PORT        = "smtp-server-port";
    private static final String URI                      = "URI";
    private static final String REQUEST_ENCODING        = "request-encoding";
    private static final String SMTP_REF                = "smtp-ref-full-name";
    private static final String VERSION                 = "version";

    /**
     * Holds the lazily created singleton; read and written only inside the synchronized
     * getInstance.
     */
    private static EmailTransportProvider _theProvider;
    private static final String CONN_TIMEOUT = "connection-timeout";
    private static final String TIMEOUT = "timeout";
    private static final String FROM_ADDRESS = "from-address";
    private static final String FROM_NAME = "from-name";
    private static final String HEADER_ENCODING = "header-encoding";
    private static final String MAILSESSION_JNDI_NAME = "mail-session-jndi-name";
    private static final String REPLY_ADDRESS = "reply-address";
    private static final String REPLY_NAME = "reply-name";
    private static final String ATTACHMENT_ACTION = "attachment-action";

    public static final String ID = "email";

    /**
     * Kernel identity obtained once at class load; it is passed to the security service lookups in
     * the constructor and in proxy validation to reach the security module and its service account
     * managers.
     */
    private static final AuthenticatedSubject KERNEL_ID = (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

    /**
     * Runs its setup as the anonymous user. When configuration management is enabled, it registers
     * an EmailTransportConfigUpgrader. If no security module is available, the upgrader gets a
     * null runtime manager instead of failing construction.
     */
    private EmailTransportProvider() throws TransportException  {
	Security.runAs(SubjectUtils.getAnonymousUser(), new PrivilegedAction(){
	      @Override
        public Object run() {
		ConfigService configService = ALSBConfigService.get().getConfigService();

		// When configuration management is disabled, no upgrader is registered and the constructor
		// does nothing else.
		if (ALSBConfigService.get().getParams().isConfigManagementEnabled()) {
		    ServiceAccountRuntimeManager sam = null;
		    SecurityModule sm = SecurityServiceFactory.getSecurityService(PlatformFactory.get()).getSecurityService(KERNEL_ID);
		    if (sm != null)
			sam = sm.getServiceAccountRuntimeManager();

		    configService.registerConfigUpgrader(new EmailTransportConfigUpgrader(configService, sam));
		}
		return null;		
	    }
	});
    }

    /**
     * Synchronized so that concurrent first calls cannot construct two providers and register the
     * upgrader twice.
     */
    public synchronized static EmailTransportProvider getInstance() throws TransportException {

	if (_theProvider == null)
	    _theProvider = new EmailTransportProvider();
	return _theProvider;
    }

    /**
     * Sends synchronously on the caller's thread, then hands the response callback to the
     * transport work manager. The listener therefore learns the outcome asynchronously even though
     * the mail has already gone out.
     */
    @Override
    public void sendMessageAsync(final TransportSender sender, final TransportSendListener listener, final TransportOptions options) throws TransportException {

	// Only a ServiceTransportSender can be rejected here. For it, an inbound endpoint means the
	// target is a proxy in this server, which email delivery does not support.
	boolean isCoLocated = false;
	if ((sender instanceof ServiceTransportSender)) {
	    isCoLocated = ((ServiceTransportSender) sender).getEndPoint().isInbound();
	}
	if (isCoLocated)
	    throw new IllegalArgumentException("Message can not be colocated!!");

	EmailOutboundMessageContext messageContext = new EmailOutboundMessageContext(options, sender);
	try {
	    messageContext.send(listener);
	    // Success is marked before scheduling so that EmailWork reports a completed send to the
	    // listener.
	    messageContext.setSuccess();

	    EmailWork work = new EmailWork(messageContext, listener);
	    TransportManagerHelper.schedule(work, null);
	} catch (TransportException e) {
	    // When the service ref is known, the error is logged against that service. The new
	    // exception wraps the underlying cause if there is one, else the caught exception itself.
	    // Without a ref, the original TransportException propagates unchanged.
	    Ref serviceRef = messageContext.getServiceRef();
	    if (serviceRef != null) {
		Loggable loggable = EmailTransportLogger.transportErrorLoggable(serviceRef.toString(), e);
		throw new TransportException(loggable , e.getCause() != null ? e.getCause(): e);
	    } 
	    throw e;	    
	} catch (Exception ex) {
	    Ref serviceRef = messageContext.getServiceRef();
	    if (serviceRef != null) {
		Loggable loggable = EmailTransportLogger.transportErrorLoggable(serviceRef.toString(), ex);
		throw new TransportException(loggable , ex.getCause() != null ? ex.getCause(): ex);
	    }
	    throw new TransportException(ex.getMessage(), ex);
	} 	
    	
    }

    @Override
    public SchemaType getEndPointConfigurationSchemaType() throws TransportException {
	return EmailEndPointConfiguration.type;
    }

    @Override
    public SchemaType getRequestMetaDataSchemaType() throws TransportException {
	return EmailRequestMetaData.type;
    }

    @Override
    public SchemaType getResponseMetaDataSchemaType() throws TransportException {
	return EmailResponseMetaData.type;
    }

    public SchemaType getRequestHeadersSchemaType() throws TransportException {
	return EmailRequestHeaders.type;
    }

    public SchemaType getResponseHeadersSchemaType() throws TransportException {
	return EmailResponseHeaders.type;
    }

    public void shutdown() throws TransportException {
    }

    /**
     * Accepts every URI at this stage; the actual URI checks happen in
     * validateEndPointConfiguration.
     */
    @Override
    public boolean checkURI(URI uri) {
     return true;
    }

    /**
     * Builds an inbound polling endpoint or a plain outbound endpoint from the configuration,
     * chosen by its inbound flag. Every failure is logged with the configuration text and surfaces
     * as a TransportException.
     */
    @Override
    public XEndPoint createNativeEndPoint(final Ref ref, final EndPointConfiguration endPointConfiguration) throws TransportException  {
	try {
	    if (endPointConfiguration.getInbound())
	    {
		// Inbound endpoints get a partitioning agent keyed by the service ref plus an interval
		// schedule. Both are needed by the poller framework to run the periodic mail fetch.
		final WorkPartitioningAgent msgDelegate = new EmailWorkPartitioningAgent(ref);
		EmailInboundPropertiesType inboundProps = EmailUtil.getEmailConfig(endPointConfiguration).getInboundProperties();
		int pollingInterval = inboundProps.getPollingInterval();
		// The configured polling interval is in seconds and the schedule takes milliseconds; for
		// example, 60 becomes 60000.
		final ScheduleProvider sc = new IntervalScheduleProvider(
			        pollingInterval*1000);
		
		// Setup the target server to polling
		final String pollerTargetServer = inboundProps.getPollerTargetManagedServer();		
		// The poller target server from the inbound properties goes to the endpoint, which uses it
		// to decide where polling runs.
		return new EmailEndPoint(ref, endPointConfiguration, this, msgDelegate, sc, pollerTargetServer);
	    }
	    else
	    {
		// Outbound endpoints have no partitioning agent, schedule or poller target server; they
		// only send.
		EmailEndPoint emailEndPoint = new EmailEndPoint(ref, endPointConfiguration, this, null, null, null);
		connectToMailServerHost(EmailUtil.getEmailConfig(endPointConfiguration), emailEndPoint.targetServerName());		
		return emailEndPoint;
            }
        } catch (TransportException ex) {
            String epConfigString = endPointConfiguration != null? endPointConfiguration.toString() : null;
            EmailTransportLogger.createEndpointError(epConfigString, ex);
            throw ex;
	} catch (Exception ex) {
            String epConfigString = endPointConfiguration != null? endPointConfiguration.toString() : null;
            EmailTransportLogger.createEndpointError(epConfigString, ex);
            throw new TransportException(ex.getMessage(), ex);
	}
    }

    /**
     * Runs the base class directory setup first, then makes sure the email-specific local
     * directories exist before polling starts. A directory that is missing and cannot be created
     * fails the endpoint with a TransportException naming the path.
     */
    @Override
    protected void createDirs(EndPointConfiguration endPointConfiguration) throws TransportException {

	super.createDirs(endPointConfiguration);

	// Check and create Error, Download and Archive directories
	EmailInboundPropertiesType inboundProps = EmailUtil.getEmailConfig(endPointConfiguration).getInboundProperties();
	FilePathType errorPath = inboundProps.getErrorDirectory();
	
	String errorDir = errorPath.getValue();
	File errorDirPath = new File(errorDir);
	// The existence check comes first because mkdirs returns false for a directory that is already
	// there, which would otherwise be reported as a failed creation.
	if (!errorDirPath.exists()) {
	    if(!errorDirPath.mkdirs())
		throw new TransportException("Error Directory: " + errorDir + " creation failed.");
	}

	FilePathType downloadPath = inboundProps.getDownloadDirectory();
	String downloadDir = downloadPath.getValue();
	File downloadDirPath = new File(downloadDir);
	if (!downloadDirPath.exists()) {
	    if(!downloadDirPath.mkdirs())
		throw new TransportException("Download Directory: " + downloadDir + " creation failed.");
	}

	// The error and download directories are always processed. The archive directory is optional
	// and is skipped when absent or set to an empty string.
	FilePathType archivePath = inboundProps.getArchiveDirectory();
	if (archivePath != null)
	{
	    String archiveDir = archivePath.getValue();
	    if ((archiveDir != null) && !archiveDir.equals("") ) {
		File archiveDirPath = new File(archiveDir);
		if (!archiveDirPath.exists()) {
		    if(!archiveDirPath.mkdirs())
			throw new TransportException("Archive Directory: " + archiveDir + " creation failed.");
		}
	    }
	}
    }

    private void connectToMailServerHost(EmailEndPointConfiguration endPointConfiguration, String targetServerName)
    {
	if (targetServerName == null || 
		targetServerName.equals(
			PlatformFactory.get().getInstanceConfiguration().getInstanceName())) {
	    Socket socket = null;
	    EmailOutboundPropertiesType props = 
		    endPointConfiguration.getOutboundProperties();
	}
    }
    
    /**
     * Returns the fixed "email" identifier this provider registers under.
     */
    @Override
    public String getId() {
	return ID;
    }

    /**
     * Entry point for configuration validation. After the base checks, it stops early if the email
     * configuration cannot be parsed or no URI is set. Otherwise it dispatches to the proxy or
     * business checks, and it checks the request encoding for both directions.
     */
    @Override
    public void validateEndPointConfiguration(TransportValidationContext context) {

	super.validateEndPointConfiguration(context);

	ServiceInfo core = context.getServiceInfo();
	Diagnostics diags = context.getDiagnostics();
	Locale locale = context.getLocale();
	EndPointConfiguration config = core.getEndPointConfiguration();
	EmailEndPointConfiguration emailConfig = null;
	try {
	    emailConfig = EmailUtil.getEmailConfig(config);
	}catch (TransportException te) {
	    // Parsing failure yields one diagnostic and ends validation, since every later check needs
	    // the parsed email configuration.
	    diags.add(Diagnostic.mkCannotCommit(0, null, EmailTransportLogger.couldNotParseEndpointConfigLoggable().getMessage(locale), null));
	    return;
	}

	int numUris = config.sizeOfURIArray();
	// With zero URIs the direction-specific checks would have nothing to validate, and proxy
	// validation reads the first URI directly, so validation stops here.
	if (numUris == 0) {
	    String msg = EmailTransportText.ERROR_URI_NOT_CONFIGURED.get(locale);
	    diags.add(Diagnostic.mkCannotCommit(0, null, msg, null));
	    return;
	}

	if (config.getInbound())
	    validateProxyServiceConfig(emailConfig, diags, locale, core, config);
	else
	    validateBusinessServiceConfig(emailConfig, diags, locale, config, context);

	validateRequestEncoding(emailConfig.getRequestEncoding(), diags, locale);
    }

    /**
     * A null or blank encoding is accepted without a diagnostic. Only a non-blank name that
     * UIBindingUtils rejects produces an error.
     */
    private void validateRequestEncoding(String enc, Diagnostics diags, Locale locale) {

	// if null, using getBytes() would be okay.
	if (enc != null && enc.trim().length() > 0) {
	    // We have encoding set, check if it's valid
	    if (!UIBindingUtils.checkEncoding(enc)) {
		diags.add(Diagnostic.mkCannotCommit(0, null, EmailTransportLogger.invalidEncodingLoggable(enc).getMessage(locale), null));
	    }
	}
    }

    /**
     * Checks outbound settings. These are: paired name and address fields, non-negative timeouts,
     * a mail session or an SMTP resource but not both, and each URI's mailto form and its optional
     * smtp or mailsession parameter. A URI that names neither is accepted only if the endpoint
     * itself provides one.
     */
    private void validateBusinessServiceConfig(EmailEndPointConfiguration emailConfig,Diagnostics diags,
                                               Locale locale, EndPointConfiguration config, TransportValidationContext context) {

	EmailOutboundPropertiesType outboundProperties = emailConfig.getOutboundProperties();
	String replyToName = outboundProperties.getReplyToName();
	String replyToAddress = outboundProperties.getReplyToAddress();
	// A display name without an address is an error, but an address without a name is allowed; the
	// same rule applies to the from fields below.
	if (replyToName != null && replyToName.trim().length() != 0){
	    if (replyToAddress == null || replyToAddress.trim().length() == 0){
		diags.add(Diagnostic.mkCannotCommit(0, null, EmailTransportLogger.invalidReplyToAddressLoggable().getMessage(locale), null));
	    }
	}

	String fromName = outboundProperties.getFromName();
	String fromAddress = outboundProperties.getFromAddress();
	if (fromName != null && fromName.trim().length() != 0){
	    if (fromAddress == null || fromAddress.trim().length() == 0){
		diags.add(Diagnostic.mkCannotCommit(0, null, EmailTransportLogger.invalidFromAddressLoggable().getMessage(locale), null));
	    }
	}

	// Zero is accepted for both timeouts; only negative values are reported.
	int connectionTimeout = outboundProperties.getConnectionTimeout();
	if (connectionTimeout < 0){
	    diags.add(Diagnostic.mkCannotCommit(0, null, EmailTransportLogger.invalidConnectionTimeoutLoggable(connectionTimeout).getMessage(locale), null));
	}

	int timeout = outboundProperties.getTimeout();
	if (timeout < 0){
	    diags.add(Diagnostic.mkCannotCommit(0, null, EmailTransportLogger.invalidTimeoutLoggable(timeout).getMessage(locale), null));
	}

	// Tracks whether a mail session or an SMTP resource is configured on the endpoint
	boolean mSessionOrSmtpProvided = false;

	// The mail session counts as provided even when offline. Offline, its JNDI name is not checked
	// against the server's configured sessions because they cannot be listed.
	String sessionNameInConfig = outboundProperties.getMailSessionJndiname();

	if (sessionNameInConfig != null && !sessionNameInConfig.equals("")) {
	    mSessionOrSmtpProvided = true;
	    if (TransportManagerHelper.isOffline() == false) {
		Set<String> mailSessionsJndiNames = getMailSessionsJndiNames();
		if (!mailSessionsJndiNames.contains(sessionNameInConfig)) {
		    diags.add(Diagnostic.mkCannotCommit(0, null, EmailTransportLogger.invalidMailSessionJndiNameLoggable(sessionNameInConfig).getMessage(locale), null));
		}
	    }
	}

	SMTPServerRef smtpResource = outboundProperties.getSmtpResource();
	if (smtpResource != null){

	    // Setting both a mail session and an SMTP resource at endpoint level is reported as an
	    // error. In that case the SMTP reference itself is not looked up.
	    if(mSessionOrSmtpProvided){
		diags.add(Diagnostic.mkCannotCommit(0, null, EmailTransportLogger.eitherMailSessionOrSMTPAllowedLoggable().getMessage(locale), null));
	    }
	    else {
	        mSessionOrSmtpProvided = true;
	        
	        // Only the local name part of the stored reference is used to build the SMTP server
	        // ref. The manager lookup then decides validity, and a NotFoundException just leaves
	        // invalidRef true.
	        Ref ref = Refs.makeSMTPServerRef(Ref.getLocalNamePart(smtpResource.getRef()));
	        boolean invalidRef = true;
	        
	            try {
                if(ref != null){
                    SmtpServerManager.get().getSmtpServerResource(ref);
                    invalidRef = false;
                }
            } catch (NotFoundException e) {
            }
	        if(invalidRef){   
	        diags.add(Diagnostic.mkCannotCommit(0, null, EmailTransportLogger.invalidSmtpRefLoggable(Ref.getLocalNamePart(smtpResource.getRef())).getMessage(locale), null));
	    }
	    }
	}

	// Each URI is checked on its own. Any exception while parsing one becomes a diagnostic and the
	// loop moves on to the next URI.
	for (URIType uriType : config.getURIArray()) {
	    try {
		String uriVal = uriType.getValue();

		String uri = EmailUtil.extractURI(uriVal);
		// The mailto address part of the URI must pass EmailUtil.isValidMailToUri with the flags
		// given here; the parameter part is checked separately below.
		if (!EmailUtil.isValidMailToUri(uri,true,false)){
		    diags.add(Diagnostic.mkCannotCommit(0, null, EmailTransportLogger.invalidURILoggable(uri).getMessage(locale), null));
		}

		String param = EmailUtil.extractParam(uriVal);
		String paramName = EmailUtil.getParamName(param);
		String paramValue = EmailUtil.getParamValue(param);

		// If uri provide smtp or mailsession params in uri, then validate...
		// if not, then check if SMTP resource and/or mail session provided in config
		boolean mSessionOrSmtpParam = false;

		// A URI parameter may name an SMTP resource ("smtp") or a mail session ("mailsession").
		// Any other parameter name is reported as invalid.
		if (paramName != null)
		{
		    if (paramName.equals("smtp"))
		    {
			mSessionOrSmtpParam = true;

			// The SMTP reference is rebuilt from the whole raw URI. A null ref or a lookup that
			// throws NotFoundException is reported using the parameter value as written.
			Ref ref = EmailUtil.getSmtpRef(uriVal);
			 boolean invalidRef = true;

         if (ref != null) {
             try {
               
                     SmtpServerManager.get().getSmtpServerResource(ref);
                     invalidRef = false;
               
             } catch (NotFoundException e) {
             
             }
         }
             
         if(invalidRef){
             diags.add(Diagnostic.mkCannotCommit(0, null, EmailTransportLogger.invalidSmtpRefLoggable(paramValue).getMessage(locale),null));
         }
		    }
		    else if (paramName.equals("mailsession"))
		    {
			mSessionOrSmtpParam = true;
			// If running offline dont check mail session names, let it go
			if (TransportManagerHelper.isOffline() == false) {
			    //check mail session jndi names
			    Set<String> mailSessionsJndiNames = getMailSessionsJndiNames();
			    if (!mailSessionsJndiNames.contains(paramValue)) {
				diags.add(Diagnostic.mkCannotCommit(0, null, EmailTransportLogger.invalidMailSessionJndiNameLoggable(paramValue).getMessage(locale), null));
			    }
			}
		    }
		    else
		    {
			diags.add(Diagnostic.mkCannotCommit(0, null, EmailTransportLogger.invalidParamLoggable(paramName).getMessage(locale), null));
		    }
		}

		// A URI without its own smtp or mailsession parameter needs one at endpoint level. If
		// neither place has one, there is nothing to send through and the URI is reported.
		if (!mSessionOrSmtpParam) {
		    if (!mSessionOrSmtpProvided) {
			// URI doesnot provide SMTP or Mail session params, and then even if
			// not provided at endpoint config level we cannot proceed further, since it not provided anywhere
			diags.add(Diagnostic.mkCannotCommit(0, null, EmailTransportLogger.noSMTPResourceMailSessionLoggable().getMessage(locale), null));
		    }
		}
	    }
	    catch (Exception e) {
		diags.add(Diagnostic.mkCannotCommit(0, null, null, e));
	    }
	}
    }

    /**
     * Collects the JNDI names of the mail session MBeans from EmailUtil. A LinkedHashSet removes
     * duplicates and keeps MBean order, and callers use it only for membership tests.
     */
    private Set<String> getMailSessionsJndiNames()
    {
	MailSessionMBean[] mailSessionMBeans = EmailUtil.getMailSessionMBeans();
	LinkedHashSet<String> sessionNamesSet = new LinkedHashSet<String>();

	for (int i = 0; i < mailSessionMBeans.length; i++) 
	{
	    MailSessionMBean mailSessionMBean = mailSessionMBeans[i];
	    sessionNamesSet.add(mailSessionMBean.getJNDIName());
	}
	return sessionNamesSet;
    }

    /**
     * Checks inbound settings. These include the poller server, a static service account,
     * uniqueness of the URI and account pair across proxies, and the mailfrom URI form. It also
     * checks the polling interval, read limit, protocol and post-read action, the download and
     * error directories, and pass-by-reference requirements.
     */
    private void validateProxyServiceConfig(EmailEndPointConfiguration emailConfig, Diagnostics diags, Locale locale, ServiceInfo core, EndPointConfiguration config) {

	EmailInboundPropertiesType inboundProps = emailConfig.getInboundProperties();
	// If running ALSB in offline mode, just skip validation of target server, let it go
	if (TransportManagerHelper.isOffline() == false) {
	    validatePollertargetServer(inboundProps.getPollerTargetManagedServer(), diags, locale);
	}      
	

	ServiceAccountRef serviceAccountRef = inboundProps.getServiceAccount();

	Ref ref = null;
	// An empty reference string is treated like a missing service account, and validation stops
	// with a single diagnostic.
	if (serviceAccountRef != null && !serviceAccountRef.getRef().equals(""))
	    ref = XmlRefHelper.toRef(serviceAccountRef);

	if (ref == null)
	{
	    diags.add(Diagnostic.mkCannotCommit(0, null, EmailTransportLogger.isRefNotFoundForServiceAccountLoggable().getMessage(locale), null));
	    return;
	}

	try {
		
	    // Only static service accounts are allowed, because the checks below and the inbound
	    // connection need a fixed username. A non-static account, or a failure to check, ends
	    // validation here.
	    if (!TransportManagerHelper.isStaticServiceAccount(ref)) {
		diags.add(Diagnostic.mkCannotCommit(0, null, EmailTransportLogger.isNotStaticServiceAccountLoggable(ref.getFullName()).getMessage(locale), null));
		return;
	    }
	} catch (TransportException e) {
	    diags.add(Diagnostic.mkCannotCommit(0, null, null, e));
	    return;
	}

	// validate uri is not duplicate - unique pair of URI and inbound credential !!
	String uriStr = config.getURIArray(0).getValue();
	ConfigContext cc = ALSBConfigService.get().getConfigService().getConfigContext();
	Set<Ref> others = null;
	try 
	{
	    // Resource collection is suspended while other proxies' configurations are read. The
	    // finally block resumes it even when a lookup throws.
	    ResourceAccess.getResourceAccess().suspendCollection();
	    // Finds other proxy services registered under the same proxy URI. The current service is
	    // removed so that it does not conflict with itself.
	    others = cc.getRefs("ProxyService", "proxyuri", uriStr);
	    others.remove(core.getRef());
	    Ref inboundServiceAccountRef = getServiceAccount(inboundProps.getServiceAccount());
	    SecurityModule sm = SecurityServiceFactory.getSecurityService(PlatformFactory.get()).getSecurityService(KERNEL_ID);
	    ServiceAccountManager serviceAccountManager = sm.getServiceAccountManager();
	    String inboundUserName = serviceAccountManager.getStaticAccountUsername(inboundServiceAccountRef);
	    for (Iterator iterator = others.iterator(); iterator.hasNext();) 
	    {
		Ref otherRef = (Ref)iterator.next();
		ServiceInfo otherCore = TransportManagerHelper.getServiceInfo(otherRef);
		EndPointConfiguration otherConfig = otherCore.getEndPointConfiguration();
		EmailEndPointConfiguration otherFileConfig = EmailUtil.getEmailConfig(otherConfig);
		EmailInboundPropertiesType otherInProps = otherFileConfig.getInboundProperties();
		Ref otherServiceAccountRef = getServiceAccount(otherInProps.getServiceAccount());
		String otherUserName = serviceAccountManager.getStaticAccountUsername(otherServiceAccountRef);
		// Two proxies conflict only if they share the URI and their static accounts resolve to the
		// same username. The first conflict found is reported and the search stops.
		if(inboundUserName.equals(otherUserName))
		{
		    diags.add(Diagnostic.mkCannotCommit(0, null, EmailTransportLogger.uriAlreadyUsedLoggable(uriStr, otherRef.toString()).getMessage(locale), null));
		    break;
		}
	    }
	} catch(Exception ex){
	    diags.add(Diagnostic.mkCannotCreate(0, null, null, ex));
	}
	finally 
	{
	    ResourceAccess.getResourceAccess().resumeCollection();
	}

	// Validate URI
	try 
	{
	    // The proxy URI must be absolute with scheme "mailfrom" and a host that EmailUtil can
	    // extract. A port of -1 passes; only values below -1 are rejected. Parse errors become a
	    // diagnostic.
	    URI uri = new URI(uriStr);
   	  String  mailServerAddress= uri.getSchemeSpecificPart();
   	  String host = EmailUtil.getHostFromAddress(mailServerAddress);
   	  int port = EmailUtil.getPortFromAddress(mailServerAddress);
	   if (!uri.isAbsolute() || !uri.getScheme().equals("mailfrom") || host == null || port < - 1) 
	   {
	       diags.add(Diagnostic.mkCannotCommit(0, null, EmailTransportLogger.invalidURILoggable(uriStr).getMessage(locale), null));
	   }
	} 
     	catch (Exception ex)
	{
	    diags.add(Diagnostic.mkCannotCreate(0, null, null, ex));
	}

	int pollingInterval = inboundProps.getPollingInterval();
	// The polling interval must be at least one second, while a read limit of zero is accepted.
	if (pollingInterval <= 0){
	    diags.add(Diagnostic.mkCannotCommit(0, null, EmailTransportLogger.invalidPollingIntervalLoggable(pollingInterval).getMessage(locale), null));
	}

	int readLimit = inboundProps.getReadLimit();
	if (inboundProps.getReadLimit() < 0 ){
	    diags.add(Diagnostic.mkCannotCommit(0, null, EmailTransportLogger.invalidReadLimitLoggable(readLimit).getMessage(locale), null));
	}

	EmailProtocolType.Enum protocol = inboundProps.getProtocol();
	if (!EmailProtocolType.POP_3.equals(protocol) && !EmailProtocolType.IMAP.equals(protocol)){
	    diags.add(Diagnostic.mkCannotCommit(0, null, EmailTransportLogger.invalidMailProtocolLoggable(protocol.toString()).getMessage(locale), null));
	}

	EmailPostReadActionEnum.Enum postRead = inboundProps.getPostRead();
	String moveFolder = inboundProps.getImapMoveFolder();
	// A MOVE post-read action requires a non-blank folder to move mail into.
	if (EmailPostReadActionEnum.MOVE.equals(postRead) && (moveFolder == null || moveFolder.trim().length() == 0)){
	    diags.add(Diagnostic.mkCannotCommit(0, null, EmailTransportLogger.invalidMoveFolderLoggable().getMessage(locale), null));
	}

	// We move mails only in IMAP
	if (EmailProtocolType.POP_3.equals(protocol)&& EmailPostReadActionEnum.MOVE.equals(postRead)){
	    diags.add(Diagnostic.mkCannotCommit(0, null, EmailTransportLogger.invalidPostReadLoggable(moveFolder).getMessage(locale), null));
	}

	String dldDir = inboundProps.getDownloadDirectory().getValue();

	if (dldDir == null || dldDir.trim().length() == 0){
	    diags.add(Diagnostic.mkCannotCommit(0, null, EmailTransportLogger.invalidDownloadDirLoggable().getMessage(locale), null));
	}

	String errorDir = inboundProps.getErrorDirectory().getValue();
	if (errorDir == null || errorDir.trim().length() == 0){
	    diags.add(Diagnostic.mkCannotCommit(0, null, EmailTransportLogger.invalidErrorDirLoggable().getMessage(locale), null));
	}
	
	boolean passByReference = inboundProps.getPassByReference();
	boolean passAttachmentsByReference = inboundProps.getPassAttachmentsByReference();

	// Passing either the message or its attachments by reference needs a non-blank archive
	// directory. It also needs a binding type that validatePassByReference accepts.
	if (passByReference || passAttachmentsByReference) {
	    FilePathType archiveDirectory = inboundProps.getArchiveDirectory();
	    if (archiveDirectory == null || (archiveDirectory.getValue() == null) || (archiveDirectory.getValue()).trim().length() == 0){
		diags.add(Diagnostic.mkCannotCommit(0, null, EmailTransportLogger.invalidArchiveDirLoggable().getMessage(locale), null));
	    }
	    boolean isValid = validatePassByReference(core.getBindingTypeInfo());
	    if (!isValid)
		diags.add(Diagnostic.mkCannotCommit(0, null, EmailTransportLogger.invalidPassByReferenceLoggable().getMessage(locale), null));
	}
    }

    /**
     * Converts a possibly null account reference to a Ref and returns null for a null input. Proxy
     * validation passes its result to the service account manager's static username lookup.
     */
    private static Ref getServiceAccount(ServiceAccountRef accountRef)
    {
	return accountRef != null ? XmlRefHelper.toRef(accountRef) : null;
    }

    /**
     * Exposes inbound settings as environment values, each under a type string that setEnvValues
     * matches exactly. Outbound endpoints yield an empty collection, and any failure is rethrown
     * as an unchecked RuntimeException.
     */
    public Collection<NonQualifiedEnvValue> getEnvValues(Ref ref, EndPointConfiguration epConfig) {
	try {
	    Collection<NonQualifiedEnvValue> values = new ArrayList<NonQualifiedEnvValue>();

	    if (epConfig.getInbound())
	    {
	        EmailEndPointConfiguration em = EmailUtil.getEmailConfig(epConfig);
		EmailInboundPropertiesType inbound = em.getInboundProperties();
		if (inbound != null)
		{
		    // Directory, folder and poller server values are exposed only when present.
		    if ((inbound.getArchiveDirectory() != null) && (inbound.getArchiveDirectory().getValue() != null))
		    {
			NonQualifiedEnvValue arcValue = new NonQualifiedEnvValue("Email Archive Directory", null, inbound.getArchiveDirectory().getValue());
			values.add(arcValue);
		    }

		    if ((inbound.getDownloadDirectory() != null) && (inbound.getDownloadDirectory().getValue() != null))
		    {
			NonQualifiedEnvValue dldValue = new NonQualifiedEnvValue("Email Download Directory", null, inbound.getDownloadDirectory().getValue()); 
			values.add(dldValue);
		    }

		    if ((inbound.getErrorDirectory() != null) && (inbound.getErrorDirectory().getValue() != null))
		    {
			NonQualifiedEnvValue errValue = new NonQualifiedEnvValue("Email Error Directory", null, inbound.getErrorDirectory().getValue()); 
			values.add(errValue);
		    }

		    if (inbound.getImapMoveFolder() != null)
		    {
			NonQualifiedEnvValue value = new NonQualifiedEnvValue("IMAP Move Folder", null, inbound.getImapMoveFolder());
			values.add(value);
		    }

		    if (inbound.getPollerTargetManagedServer() != null)
		    {
			NonQualifiedEnvValue value = new NonQualifiedEnvValue("Managed Server for Polling", null, inbound.getPollerTargetManagedServer());
			values.add(value);
		    }

		    // The service account entry is always added, even with a null value, so the
		    // environment always lists this setting for inbound proxies.
		    ServiceAccountRef accountRef = inbound.getServiceAccount();
		    String sa = accountRef != null ? accountRef.getRef() : null;
                    values.add(new NonQualifiedEnvValue("Service Account Reference in Email Proxy Services",null,sa));
		}
	    }
	    return values;

	} catch (Exception e) {
	    throw new RuntimeException(e);
	}
    }

    /**
     * Writes environment values back into an inbound configuration by matching the same type
     * strings that getEnvValues produces. Outbound endpoints are left unchanged, and unknown types
     * are ignored.
     */
    public void setEnvValues(Ref ref, EndPointConfiguration epConfig, Collection<NonQualifiedEnvValue> envValues) {

	try {
	    EmailEndPointConfiguration em = EmailUtil.getEmailConfig(epConfig);            
	    if (!epConfig.getInbound())
		return;
             
	    EmailInboundPropertiesType inbound = em.getInboundProperties();
	    boolean changed = false;
	    for(NonQualifiedEnvValue env : envValues) {
		if ("Email Archive Directory".equals(env.getEnvValueType()))
		{
		    // Missing directory elements are created first so that a value can be set even when
		    // the configuration never had that directory.
		    if (inbound.getArchiveDirectory() == null)
			inbound.addNewArchiveDirectory();
		    inbound.getArchiveDirectory().setValue(env.getValue().toString());
		    changed = true;
		}
		else if ("Email Download Directory".equals(env.getEnvValueType()))
		{
		    if (inbound.getDownloadDirectory() == null)
			inbound.addNewDownloadDirectory();
		    inbound.getDownloadDirectory().setValue(env.getValue().toString());
		    changed = true;
		}
		else if ("Email Error Directory".equals(env.getEnvValueType()))
		{
		    if (inbound.getErrorDirectory() == null)
			inbound.addNewErrorDirectory();
		    inbound.getErrorDirectory().setValue(env.getValue().toString());   
		    changed = true;
		} 
		else if ("IMAP Move Folder".equals(env.getEnvValueType()))
		{
		    inbound.setImapMoveFolder(env.getValue().toString());
		    changed = true;
		}
               else if ("Managed Server for Polling".equals(env.getEnvValueType()))
               {
                  inbound.setPollerTargetManagedServer(env.getValue().toString());
                  changed = true;                
               }
                else if ("Service Account Reference in Email Proxy Services".equals(env.getEnvValueType()))
                {
                    // A null service account value is skipped, which leaves the existing reference
                    // in place.
                    String sa = (String)env.getValue();
                    if (sa != null)
                    {
                        ServiceAccountRef accountRef = inbound.getServiceAccount();                
                        if(accountRef == null)
                            accountRef = inbound.addNewServiceAccount();
                        accountRef.setRef(sa);
                        changed = true;
                    }                
                }

	    }                    
             // The configuration is stored back only when at least one value matched, leaving it
             // untouched when nothing applied.
             if (changed)
                  epConfig.setProviderSpecific(em);
	} 
	catch (Exception e) 
	{
	    throw new RuntimeException(e);
	}
    }

    /**
     * Lists the resources this endpoint depends on. For outbound these are the SMTP references
     * from URI parameters plus the endpoint-level SMTP resource. For inbound it is the service
     * account when its reference string is non-empty.
     */
    @Override
    public Collection<Ref> getExternalReferences(EndPointConfiguration epConfig) throws TransportException {
	Collection<Ref> values = new ArrayList<Ref>();
	EmailEndPointConfiguration emailConfig = null;
	emailConfig = EmailUtil.getEmailConfig(epConfig);

	if (epConfig.getInbound()==false){
	    for (URIType uriType : epConfig.getURIArray()) {
		String uri = uriType.getValue();
		boolean hasSmtpParam = EmailUtil.hasSmtpParam(uri);
		if (hasSmtpParam){
		    Ref ref = EmailUtil.getSmtpRef(uri);
		    // A URI that carries an smtp parameter but yields no reference makes the whole call
		    // fail instead of silently dropping the dependency.
		    if (ref == null)
		    {
			// null is not allowed...
			throw new TransportException("Invalid Email URI : "+uri);
		    }
		    values.add(ref);
		}
	    }

	    boolean hasRef = emailConfig.getOutboundProperties().isSetSmtpResource();
	    if (hasRef)
		values.add(XmlRefHelper.toRef(emailConfig.getOutboundProperties().getSmtpResource()));
	}else {
	    Reference serviceAccountXmlReference = emailConfig.getInboundProperties().getServiceAccount();
	    if (serviceAccountXmlReference != null && serviceAccountXmlReference.getRef()!=null && !serviceAccountXmlReference.getRef().equals(""))
		values.add(XmlRefHelper.toRef(serviceAccountXmlReference));
	}

	return values;
    }

    /**
     * Work item scheduled after a successful send that passes the message context to the listener.
     * Errors from the listener are logged against the service and not rethrown, since no caller is
     * waiting on this thread.
     */
    static class EmailWork implements Runnable {

	private EmailOutboundMessageContext _ctx;
	private TransportSendListener _listener;

	EmailWork(EmailOutboundMessageContext ctx, TransportSendListener listener) {
	    this._ctx = ctx;
	    _listener = listener;
	}

	@Override
	public void run() {
	    try {
		_listener.onReceiveResponse(_ctx);
	    } catch (Exception e) {
		EmailTransportLogger.transportError(_ctx.getServiceRef().toString(), e);
	    }
	}
    }

    /**
     * Rewrites references using a map from old to new Refs. Inbound, only the service account is
     * replaced, and the method returns after the first match. Outbound, the endpoint SMTP resource
     * is replaced and smtp parameters inside URIs are rewritten in place.
     */
    @Override
    public void setExternalReferences(final Map<Ref, Ref> mapRefs, EndPointConfiguration epConfig) throws TransportException {

	EmailEndPointConfiguration emailConfig = EmailUtil.getEmailConfig(epConfig);
	if (epConfig.getInbound())
	{
	    EmailInboundPropertiesType inProps = emailConfig.getInboundProperties();
	    Ref curRef = XmlRefHelper.toRef(inProps.getServiceAccount());
	    for (final Ref ref : mapRefs.keySet()) {
		if (ref.equals(curRef)){
		    inProps.setServiceAccount((ServiceAccountRef) XmlRefHelper.toReference((mapRefs.get(ref))));
		    emailConfig.setInboundProperties(inProps);
		    epConfig.setProviderSpecific(emailConfig);
		    return;
		}
	    }
	}
	else
	{
	    EmailOutboundPropertiesType outProps = emailConfig.getOutboundProperties();
	    if (outProps.isSetSmtpResource())
	    {
		Ref curRef = XmlRefHelper.toRef(outProps.getSmtpResource());
		for (final Ref ref : mapRefs.keySet()) {
		    if (ref.equals(curRef)){
			outProps.setSmtpResource((SMTPServerRef) XmlRefHelper.toReference((mapRefs.get(ref))));
			emailConfig.setOutboundProperties(outProps);
			epConfig.setProviderSpecific(emailConfig);
			break;
		    }
		}
	    }

	    // Every outbound URI is checked, including after an endpoint-level replacement, since URIs
	    // can name SMTP resources independently of the endpoint setting.
	    for (URIType uriType : epConfig.getURIArray()){
		String rawURI = uriType.getValue();
		boolean hasSmtpParam = EmailUtil.hasSmtpParam(rawURI);
		if (hasSmtpParam)
		{
		    Ref ref = EmailUtil.getSmtpRef(rawURI);
		    if (ref != null)
		    {
			if (mapRefs.containsKey(ref))
			{
			    ref = mapRefs.get(ref);
			    // EmailUtil builds the new URI text with the mapped SMTP reference, and it is
			    // stored back into the URI element.
			    String newURI = EmailUtil.replaceSmtpInURI(rawURI, ref);
			    uriType.setValue(newURI);
			}
		    }
		}
	    }
	}
    }

    @Override
    public String getMonitoringFile() {
	return "EmailConfig.xml";
    }

    public TransportUIBinding getUIBinding(TransportUIContext uiContext) throws TransportException {
	return EmailUtil.getEmailUIBinding(uiContext);
    }

    /**
     * Derives the properties a business service needs to mail this inbound proxy. The host comes
     * from the proxy URI and the address from the proxy's service account username. Encoding and
     * attachment action are copied over, and the SMTP port is fixed at 25.
     */
    @Override
    public Map<String, String> getBusinessServicePropertiesForProxy(Ref ref) throws TransportException {
	// Looks up the endpoint registered for the ref; an unknown ref and an endpoint that is not
	// inbound are both rejected with TransportException.
	EmailEndPoint endPoint = (EmailEndPoint) getEndPoint(ref);
	if(endPoint == null){
	    throw new TransportException("No end-point os registered for ref: "+ref);
	}

	if(!endPoint.isInbound()){
	    throw new TransportException("Given end-point "+ref+" is of proxy type, but business service is expected.");
	}

	Map<String, String> props = new HashMap<String, String>();

	EndPointConfiguration configuration = endPoint.getConfiguration();
	EmailEndPointConfiguration emailConfig = EmailUtil.getEmailConfig(configuration);

	props.put(REQUEST_ENCODING, emailConfig.getRequestEncoding());

	EmailInboundPropertiesType inboundProperties = emailConfig.getInboundProperties();

        try {
            String serverURIStr = configuration.getURIArray(0).getValue();
            URI uri = new URI(serverURIStr);
            

            String schemePart = uri.getSchemeSpecificPart();

            // The host is the scheme-specific part up to the first colon; for example,
            // "mailfrom:hostA:110" gives "hostA". Without a colon the whole part is used.
            String serverName = schemePart;
            int index = schemePart.indexOf(':');
            if (index != -1)
                serverName = schemePart.substring(0, index);

            // The proxy's service account reference is rebuilt as a ServiceAccount Ref so its
            // username can be fetched. A missing credential surfaces as TransportException.
            final String serviceDetails = inboundProperties.getServiceAccount().getRef();
            Ref serviceRef = Ref.makeRef("ServiceAccount", Ref.getNames(serviceDetails));
            final String username = EmailUtil.getUsername(this,serviceRef);

            serverName = XTransportProvider.getResolvedHostName(serverName);

            props.put(SMTP_SERVER_HOST, serverName);			
            props.put(SMTP_SERVER_PORT, "25");

            // A username that already contains "@" is used as the full address. Otherwise the
            // resolved host is appended; for example, user "svc" and host "hostA" give
            // "mailto:svc@hostA".
            if(username.contains("@")) {
                props.put(URI, "mailto:" + username);
            }
            else {
                props.put(URI, "mailto:" + username + "@"+ serverName);
            }

            props.put(ATTACHMENT_ACTION, inboundProperties.getAttachmentAction().toString());            

            return props;
        }
        catch (URISyntaxException e) {
            throw new TransportException(e.getMessage(), e);
        }
        catch (CredentialNotFoundException e) {
            throw new TransportException(e.getMessage(), e);
        }
        }

    /**
     * Returns outbound email configuration. With a ref it uses the registered endpoint's
     * configuration; without one it builds a new configuration from the property map. If neither a
     * mail session nor an SMTP reference results, an SMTP server resource is fetched or created
     * and attached.
     */
    @Override
    public XmlObject getProviderSpecificConfiguration(Ref ref, Map<String, String> props) throws TransportException {

	EmailEndPointConfiguration emailEPConfig = null;
	String refName = null;
	SMTPServerRef smtpServerRef = null;
	EmailOutboundPropertiesType outBoundProperties = null;

	if (ref != null)
	{
	    EmailEndPoint endPoint = (EmailEndPoint) getEndPoint(ref);
	    if (endPoint == null) {
		throw new TransportException("No end-point is registered with ref: "+ref);
	    }

	    emailEPConfig = EmailUtil.getEmailConfig(endPoint.getConfiguration());
	    outBoundProperties = emailEPConfig.getOutboundProperties();
	    // With an existing endpoint, only the local name of its SMTP resource is kept as refName.
	    // smtpServerRef stays null here, so the resource step below still runs when no mail
	    // session is set.
	    if(outBoundProperties.isSetSmtpResource()){
		final String smtpRefName = outBoundProperties.getSmtpResource().getRef();
		Ref localRef = Ref.makeRef("SMTPServer", Ref.getNames(smtpRefName));			
		refName = localRef.getLocalName();
	    }		
	}
	else	// build a new configuration from the given props
	{
	    emailEPConfig = EmailEndPointConfiguration.Factory.newInstance();
	    outBoundProperties = emailEPConfig.addNewOutboundProperties();

	    // A given SMTP ref name is resolved and set directly. Otherwise a name from the current
	    // time in milliseconds is generated for a resource that may be created below.
	    if (props.get(SMTP_REF) != null) {
		refName = props.get(SMTP_REF);
		smtpServerRef = EmailUtil.getSmtpRef(ALSBConfigService.get().getConfigService(), refName);
		outBoundProperties.setSmtpResource(smtpServerRef);
	    } else {
		// SMTP ref not available in props.
		refName = "Auto-Gen-SMTP-Ref."+System.currentTimeMillis();		
	    }
	    // add rest of the properties which may be available in props.

	    if (props.get(CONN_TIMEOUT) != null) {
		// Timeout values are parsed as integers, so non-numeric text raises NumberFormatException
		// to the caller.
		outBoundProperties.setConnectionTimeout(Integer.parseInt(props.get(CONN_TIMEOUT)));
	    }

	    if (props.get(TIMEOUT) != null) {
		outBoundProperties.setTimeout(Integer.parseInt(props.get(TIMEOUT)));
	    }

	    if (props.get(FROM_ADDRESS) != null) {
		outBoundProperties.setFromAddress(props.get(FROM_ADDRESS));
	    }

	    if (props.get(FROM_NAME) != null) {
		outBoundProperties.setFromName(props.get(FROM_NAME));
	    }

	    if (props.get(HEADER_ENCODING) != null) {
		outBoundProperties.setHeaderEncoding(props.get(HEADER_ENCODING));
	    }

	    if (props.get(MAILSESSION_JNDI_NAME) != null) {
		outBoundProperties.setMailSessionJndiname(props.get(MAILSESSION_JNDI_NAME));
	    }

	    if (props.get(REPLY_ADDRESS) != null) {
		outBoundProperties.setReplyToAddress(props.get(REPLY_ADDRESS));
	    }

	    if (props.get(REPLY_NAME) != null) {
		outBoundProperties.setReplyToName(props.get(REPLY_NAME));
	    }
	}

	// Runs when no mail session JNDI name and no SMTP reference are set. With a version property,
	// host and port come from the map. Without one, a fixed default host, port 25 and a fixed
	// reference name replace any refName chosen earlier.
	if (outBoundProperties.isSetMailSessionJndiname() ==  false && smtpServerRef == null) {
            
	    // no mail session or SMTP ref yet: get or create an SMTP server resource
	    String version = props.get(VERSION);
            String hostName;
            int port;
            
	    if (version != null) {
                hostName = props.get(SMTP_SERVER_HOST);
                port = Integer.parseInt(props.get(SMTP_SERVER_PORT));
		            
	    } else {
                hostName = "foo-server.com";
                port = 25;
                refName = "Auto-Gen-SMTP-Ref.2.1";
	    }
                
                smtpServerRef = EmailUtil.getOrCreateSMTPRef(ALSBConfigService.get().getConfigService(), refName, hostName, port);
	}

	// The request encoding is always taken from the property map, in both paths; a missing key
	// sets null.
	emailEPConfig.setRequestEncoding(props.get(REQUEST_ENCODING));
	if (smtpServerRef != null)
	    outBoundProperties.setSmtpResource(smtpServerRef);
	return emailEPConfig;
    }    
}
