/*
 * Implements the "ws" transport as one process-wide provider. It keeps a map of web-service
 * endpoints keyed by service Ref, and a nested deployer that builds, deploys and removes one jar
 * per endpoint works on that same map. Before commit it checks endpoint configurations: inbound
 * proxies need a unique relative URI and get X509 warnings, and outbound services need absolute
 * http or https URLs that fit their HTTPS policy. Creating the first endpoint starts a correlation
 * table, and shutdown stops it. It also reads and rewrites environment values and external
 * references (service accounts, error queue, proxy server) in the XML configuration, and passes
 * binding queries to a custom binding provider. initInstance must run before getInstance.
 */
package com.bea.wli.sb.transports.ws;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.access.ResourceAccess;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.reference.ProxyServerRef;
import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.resources.service.CommonServiceRepository;
import com.bea.wli.sb.resources.wsdl.EffectiveWSDL;
import com.bea.wli.sb.security.AuthenticationService;
import com.bea.wli.sb.security.EncryptionService;
import com.bea.wli.sb.security.SecurityModule;
import com.bea.wli.sb.security.WLSSecurityConfigHelper;
import com.bea.wli.sb.security.platform.SecurityServiceFactory;
import com.bea.wli.sb.service.ServiceEffectivePolicy;
import com.bea.wli.sb.services.BindingTypeInfo;
import com.bea.wli.sb.services.ServiceInfo;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.EndPointOperations;
import com.bea.wli.sb.transports.ProviderConfigurationDocument;
import com.bea.wli.sb.transports.ServiceTransportSender;
import com.bea.wli.sb.transports.TransportCustomBindingProvider;
import com.bea.wli.sb.transports.TransportCustomBindingProviderExtension;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.TransportProviderConfiguration;
import com.bea.wli.sb.transports.TransportSendListener;
import com.bea.wli.sb.transports.TransportSender;
import com.bea.wli.sb.transports.TransportValidationContext;
import com.bea.wli.sb.transports.TransportWLSArtifactDeployer;
import com.bea.wli.sb.transports.TransportWLSArtifactDeployerBase;
import com.bea.wli.sb.transports.URIType;
import com.bea.wli.sb.transports.WsTransportLogger;
import com.bea.wli.sb.transports.ui.TransportUIBinding;
import com.bea.wli.sb.transports.ui.TransportUIContext;
import com.bea.wli.sb.transports.util.DeploymentUtils;
import com.bea.wli.sb.transports.util.TransportText;
import com.bea.wli.sb.transports.ws.async.WsAsyncMappingHeader;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.logging.Loggable;
import weblogic.management.configuration.DomainMBean;
import weblogic.wsee.message.MsgHeaderFactory;

/**
 * Serves four roles: endpoint lifecycle and validation are handled here, WLS artifact calls are
 * forwarded to transportWLSArtifactDeployer, and custom binding calls are forwarded to
 * _theCustomBindingProvider.
 */
public final class WsTransportProvider implements
		TransportProvider, TransportWLSArtifactDeployer, TransportCustomBindingProvider, TransportCustomBindingProviderExtension {
	
	/**
	 * Returned by getId and compared against other proxies' provider ids when validation looks for
	 * URI conflicts.
	 */
	public final static String ID = "ws";

	private static DebugLogger debugLogger = ALSBDebug.getTransportDebugLogger();

	
	/**
	 * The single instance, set once by initInstance under the class lock; getInstance reads it
	 * without locking.
	 */
	static WsTransportProvider PROVIDER = null;

    /**
     * Endpoints keyed by service Ref. The same map object is handed to the nested deployer, so
     * entries added or removed here are what the deployer sees. It is a plain HashMap with no
     * locking of its own.
     */
    private Map<Ref, WsTransportEndPoint> endPoints;
	/**
	 * Stays null until the first createEndPoint call, so getAsyncTable returns null before any
	 * endpoint exists.
	 */
	private WsCorrelationTable asyncTable = null;
    private WsTransportCustomBindingProvider _theCustomBindingProvider;
    private SecurityModule _sm;
        
	/**
	 * Receives every makeWLSChanges and session-activation call; built over endPoints in the
	 * constructor.
	 */
	private final TransportWLSArtifactDeployerBase transportWLSArtifactDeployer;

	
	/**
	 * The map must exist before the deployer is built, because the deployer is constructed around
	 * it. Registering WsAsyncMappingHeader with MsgHeaderFactory lets the header be resolved by
	 * its NAME. The config upgrader is registered only when config management is enabled.
	 */
	private WsTransportProvider(TransportManager transportManager, SecurityModule sm) {
		assert transportManager != null;
		endPoints = new HashMap<Ref, WsTransportEndPoint>();
		this.transportWLSArtifactDeployer = new WsTransportWLSArtifactDeployerBase(this.endPoints);
		MsgHeaderFactory.getInstance().addMsgHeaderClass(WsAsyncMappingHeader.NAME, WsAsyncMappingHeader.class);
        _theCustomBindingProvider = new WsTransportCustomBindingProvider(this);
        _sm = sm;
        
        if (ALSBConfigService.get().getParams().isConfigManagementEnabled()) {
            ConfigService configService = ALSBConfigService.get().getConfigService();
            configService.registerConfigUpgrader(new WsUpgrader(configService));
        }
	}
	
	/**
	 * Supplies the jar-specific cleanup and deploy steps to the base deployer; both look up the
	 * jar deployment by the deployment name they are given.
	 */
	static class WsTransportWLSArtifactDeployerBase extends TransportWLSArtifactDeployerBase {

		public WsTransportWLSArtifactDeployerBase(Map<Ref, ? extends TransportEndPoint> m) {
			super(m);
		}

		@Override
		protected void cleanup(String deploymentName) {
			// Deletes the generated jar if it exists. A failed delete is only written to the debug
			// log, and the plan file directory is still removed afterwards.
			DeploymentUtils.JarDeployment jd = WsUtil.getJarDeployment(deploymentName);
			final File file = new File(jd.getFileName());
			if (file.exists()) {
				if(!file.delete()) {
					WsTransportProvider.debug("Failed to delete file " + file.getAbsolutePath());
				}
			}
			DeploymentUtils.removePlanFileDir(jd.getFileName());
		}

		@Override
		protected void deploy(String deploymentName, EndPointOperations.Create create)
				throws Exception {
			// Generates the application jar for the endpoint's Ref and configuration, then deploys
			// it in the enabled state carried by the create operation.
			DeploymentUtils.JarDeployment jd = WsUtil.getJarDeployment(deploymentName);
			WsTransportAppGenerator gen = new WsTransportAppGenerator();
			gen.genOutputFile(create.getRef(), create.getEndPointConfiguration(), jd);
			DeploymentUtils.deploy(jd, create.isEnabled(), false);
		}
	}

	/**
	 * Synchronized so that concurrent first callers construct only one instance. Later calls
	 * ignore their arguments and return the existing provider.
	 */
	public static synchronized WsTransportProvider initInstance(TransportManager transportManager, SecurityModule sm) {
		if(PROVIDER == null) {
			PROVIDER = new WsTransportProvider(transportManager, sm);
		}
		return PROVIDER;
	}
	
	/**
	 * The assert only fires when assertions are enabled; otherwise this returns null if
	 * initInstance has not run yet.
	 */
	public static WsTransportProvider getInstance() {
		assert PROVIDER != null;
		return PROVIDER;
	}
	
	public WsCorrelationTable getAsyncTable() {
		return asyncTable;
	}
	

	public String getId() {
		return ID;
	}

	
	/**
	 * Reports problems by adding diagnostics rather than throwing; only null context, service info
	 * or diagnostics throw IllegalArgumentException. Any other exception, such as a
	 * URISyntaxException from a bad URI, is caught at the end and turned into a cannot-commit
	 * diagnostic.
	 */
	public void validateEndPointConfiguration(TransportValidationContext context) {
		if (context == null) throw new IllegalArgumentException("context can not be null.");
		ServiceInfo serviceInfo = context.getServiceInfo();
		Diagnostics diags = context.getDiagnostics();
		if (serviceInfo == null) throw new IllegalArgumentException("service info can not be null");
		if (diags == null) throw new IllegalArgumentException("diagnostics can not be null");
		EndPointConfiguration config = serviceInfo.getEndPointConfiguration();
		Locale l = context.getLocale(); //Diagnostic use
		try {
			Ref ref = serviceInfo.getRef();
			// For an inbound proxy only the first URI is checked.
			if(config.getInbound()) {
				if(config.getURIArray().length > 0) {
					String uriStr = config.getURIArray(0).getValue();
					// An empty, blank or "/" URI is rejected and the method returns at once, so
					// the uniqueness and policy checks are skipped.
					if (uriStr==null || uriStr.trim().equals("") || uriStr.trim().equals("/")) {
						diags.add(Diagnostic.mkCannotCommit(0, null, WsTransportLogger.uriAlreadyUsedByALSBLoggable(uriStr).getMessage(l), null));
						return;
					}
					if ( new URI(uriStr).isAbsolute() == true){
						diags.add(Diagnostic.mkCannotCommit(0, null, WsTransportLogger.absoluteUriNotSupportedLoggable(uriStr).getMessage(l), null));
						return;
					}
					
					// Finds other proxies with the same proxyuri. This service's own Ref is
					// removed so that re-validating an existing proxy does not conflict with
					// itself. Only ws or http proxies count as conflicts, and each one adds a
					// diagnostic.
					List<Ref> others = TransportManagerHelper.searchInstanceIds("ProxyService","proxyuri", uriStr);
					others.remove(ref);
					for(Ref otherRef : others) {
						String providerId = TransportManagerHelper.getServiceInfo(otherRef).getEndPointConfiguration().getProviderId();
						if(ID.equals(providerId)|| "http".equals(providerId)) {
							diags.add(Diagnostic.mkCannotCommit(0, null, WsTransportLogger.uriAlreadyUsedLoggable(uriStr, others.get(0).getFullName()).getMessage(l), null));
						}
					}
					// A trailing slash such as "/svc/" adds an error but does not stop the
					// remaining checks.
					if(uriStr.endsWith("/")) {
						diags.add(Diagnostic.mkCannotCommit(0, null, WsTransportLogger.uriEndingWithSlashLoggable(uriStr).getMessage(l), null));
					}
				}
				// Check for X509 credential mapping by extracting the WS policy 
	            try
	            {
	              // X509 checks run only when the effective policy has a WSSP 1.2 HTTPS client
	              // certificate assertion. They add warning-level valid diagnostics, so they do
	              // not block commit. The security module comes from the platform under the kernel
	              // ID, not from _sm.
	              EffectiveWSDL effectiveWSDL = getEffectiveWSDL( ref );
	              if ( effectiveWSDL != null )
	              {
	                ServiceEffectivePolicy policy = effectiveWSDL.getServiceEffectivePolicy();
	                if ( policy != null && policy.hasWssp12HttpsClientCertificateAssertion() )
	                {
	                  // Make sure x509 is supported by the Identity Asserter
	                  SecurityModule sm = SecurityServiceFactory.getSecurityService( PlatformFactory.get() ).getSecurityService( TransportWLSArtifactDeployerBase._kernelID );
	                  WLSSecurityConfigHelper h = sm.getWLSSecurityConfigHelper();
	                  if ( h != null )
	                  {
	                    // Either the asserter lacks X509 support or, if it has it, the username
	                    // mapper configuration is checked; the cluster client-cert proxy check
	                    // below runs either way.
	                    if ( !h.doesIdentityAsserterSupportX509() )
	                    {
	                      Loggable l11n = WsTransportLogger.noIdentityAsserterWithX509SupportLoggable( ref.getFullName() );
	                      diags.add( Diagnostic.mkValid( Diagnostic.UserSeverity.Warning, 0, null, l11n.getMessage( l ) ) );
	                    }
	                    else if ( h.isIAUserNameMapperConfigurationMissing() )
	                    {
	                      Loggable l11n = WsTransportLogger.missingIAUsernameMapperConfigurationLoggable( ref.getFullName() );
	                      diags.add( Diagnostic.mkValid( Diagnostic.UserSeverity.Warning, 0, null, l11n.getMessage( l ) ) );
	                    }
	                    // Check for ClientCertProxyEnabled on all cluster servers
	                    if ( !h.isClientCertProxyEnabledOnAllClusterServers() )
	                    {
	                      Loggable l11n = WsTransportLogger.mayRequireClientCertProxyEnabledLoggable( ref.getFullName() );
	                      diags.add( Diagnostic.mkValid( Diagnostic.UserSeverity.Warning, 0, null, l11n.getMessage( l ) ) );
	                    }
	                  }
	                }
	              }
	            } catch ( Exception e ) {
	              // the policy could not be read; nothing more to check
	            }
			} else {
				// Every outbound URI is checked. hasHttpURL records whether any plain "http" URL
				// appeared, for the HTTPS policy check after the loop.
				boolean hasHttpURL = false;
				for(URIType uriType : config.getURIArray()) {
					String uriStr = uriType.getValue();
					URI uri = new URI(uriStr);
					// Outbound URLs must be absolute; a relative value such as "svc/A" gets a
					// diagnostic, and the loop goes on to the next URI.
					if(uri.isAbsolute() == false) {
						diags.add(Diagnostic.mkCannotCommit(0, null, WsTransportLogger.uriIsNotAbsoluteLoggable(uriStr).getMessage(l), null));
					} else {
						String urlScheme = uri.getScheme();
						if(urlScheme.equals("http")) {
							hasHttpURL = true;
						} else if(!urlScheme.equals("https")) {
							diags.add(Diagnostic.mkCannotCommit(0, null, WsTransportLogger.invalidSchemeLoggable(uriStr).getMessage(l), null));
							// this error was added, check the next uri now
							continue;
						}
						// A missing host, for example "http:/path", returns immediately; later
						// URIs and the policy check are not examined.
						if(uri.getHost() == null || uri.getHost().length() == 0) {
							diags.add(Diagnostic.mkCannotCommit(0, null, WsTransportLogger.urlMustStartWithLoggable().getMessage(l), null));
							return;
						}
						
						if (uri.getPort() != -1 && uri.getPort() < 0) {
							final String msg = TransportText.ERROR_NEGATIVE_PORT.get(l);
							diags.add(Diagnostic.mkCannotCommit(0, null, msg, null));
						}
						
						// toURL throws for URIs that cannot become a URL, and that exception ends
						// up in the outer catch as a diagnostic.
						uri.toURL();	//just construct URL to check for validation;
					}
				}
				// If the policy requires HTTPS, any http URL is an error. If it also requires
				// HTTPS basic auth, the configuration must name a service account.
				try {
					EffectiveWSDL effectiveWSDL = getEffectiveWSDL( ref );
					if ( effectiveWSDL != null ) {
						ServiceEffectivePolicy policy = effectiveWSDL.getServiceEffectivePolicy();
						if (policy != null && policy.hasWssp12HttpsAssertion()) {
							if(hasHttpURL) {
								diags.add(Diagnostic.mkCannotCommit(0, null, WsTransportLogger.allUrlsMustBeHttpsLoggable().getMessage(l), null));
							}
							if(policy.hasWssp12HttpsBasicAuthAssertion()) {
								Ref svcacct = WsUtil.getServiceAccount(WsUtil.getConfig(config));
								if (svcacct == null) {
									diags.add(Diagnostic.mkCannotCommit(0, null, WsTransportLogger.missingHttpBasicServiceAccountRefLoggable().getMessage(l), null));
								}
							}
						}
					}
				} catch ( Exception e ) {
					// the policy could not be read; nothing more to check
				}
			}
		} catch (Exception e) {
			// Any exception from the checks above becomes a cannot-commit diagnostic that carries
			// the exception.
			diags.add(Diagnostic.mkCannotCommit(0, null, null, e));
		}
	}

	/**
	 * Pending-resource collection is suspended for the lookup; the finally block resumes it even
	 * when the lookup throws NotFoundException.
	 */
	private EffectiveWSDL getEffectiveWSDL( Ref ref ) throws NotFoundException
	{
	  try {
	    ResourceAccess.getResourceAccess().suspendCollection(); // Don't collect pending resources while getting the EffectiveWSDL
	    return CommonServiceRepository.getEffectiveWSDL( ref );
	  } finally {
	    ResourceAccess.getResourceAccess().resumeCollection();
	  }
	}

	/**
	 * A Ref that is already registered is rejected. That TransportException is itself caught below
	 * and wrapped by newInstance, like any constructor failure. The endpoint is put in the map
	 * before the correlation table is started.
	 */
	public TransportEndPoint createEndPoint(EndPointOperations.Create context) throws TransportException {
		try {
			Ref ref = context.getRef();
			if (endPoints.containsKey(ref))
				throw new TransportException("WS End Point with name " + ref + " already registered");
			WsTransportEndPoint tep = new WsTransportEndPoint(this, context);
			endPoints.put(ref, tep);
			// The correlation table is created lazily, on the first endpoint only.
			if(asyncTable == null) {
				this.initAsyncTable();
			}
			return tep;
		}
		catch (Exception e) {
			throw TransportException.newInstance(e);
		}
	}
	
	/**
	 * Builds and starts the correlation table; its only caller is createEndPoint, when asyncTable
	 * is still null.
	 */
	private void initAsyncTable() {
		this.asyncTable = new WsCorrelationTable();
		this.asyncTable.start();
	}

	/**
	 * An update is a delete followed by a create. If the create fails, the old endpoint has
	 * already been removed and cleaned up.
	 */
	public TransportEndPoint updateEndPoint(EndPointOperations.Update context) throws TransportException {
		deleteEndPoint(EndPointOperations.getDeleteFromUpdate(context));
	    return createEndPoint(EndPointOperations.getCreateFromUpdate(context));
	}

	public void suspendEndPoint(EndPointOperations.Suspend context) throws TransportException {
		// Suspend only clears the enabled flag on the registered endpoint; the endpoint stays in
		// the map.
		WsTransportEndPoint endPoint = endPoints.get(context.getRef());
		endPoint.setEnabled(false);
	}

	public void resumeEndPoint(EndPointOperations.Resume context) throws TransportException {
		WsTransportEndPoint endPoint = endPoints.get(context.getRef());
		// Resume sets the enabled flag back on the same map entry that suspend used.
		endPoint.setEnabled(true);
	}

	public void deleteEndPoint(EndPointOperations.Delete context) throws TransportException {
		Ref ref = context.getRef();
		// Deleting an unknown Ref does nothing; cleanUp runs only on an endpoint that was actually
		// removed.
		WsTransportEndPoint endPoint = endPoints.remove(ref);
		if (endPoint != null)
			endPoint.cleanUp();
	}

	public void activationComplete(EndPointOperations.CommonOperation context) {
		// Not needed
	}

	public Collection<? extends TransportEndPoint> getEndPoints() throws TransportException {
		// Returns a read-only view backed by the map, so later creates and deletes show through
		// it.
		return Collections.unmodifiableCollection(endPoints.values());
	}

	public TransportEndPoint getEndPoint(Ref ref) throws TransportException {
		return endPoints.get(ref);
	}

	public void sendMessageAsync(TransportSender sender,
			TransportSendListener listener, TransportOptions options)
			throws TransportException {
		// Only ServiceTransportSender is supported, and each send gets its own outbound message
		// context. Other sender types throw IllegalArgumentException rather than
		// TransportException.
		if (sender instanceof ServiceTransportSender) {
			new WsOutboundMessageContext((ServiceTransportSender) sender, options).send(listener);
		} else {
			throw new IllegalArgumentException("Unknown sender type: " + sender.getClass().getName());
		}		
	}

	public SchemaType getEndPointConfigurationSchemaType() throws TransportException {
		// These schema-type getters return the XMLBeans types that describe the ws endpoint
		// configuration and the request and response metadata and headers.
		return WsEndPointConfiguration.type;
	}

	public SchemaType getRequestMetaDataSchemaType() throws TransportException {
		return WsRequestMetaDataXML.type;
	}

	public SchemaType getRequestHeadersSchemaType() throws TransportException {
		return WsRequestHeaders.type;
	}

	public SchemaType getResponseMetaDataSchemaType() throws TransportException {
		return WsResponseMetaDataXML.type;
	}

	public SchemaType getResponseHeadersSchemaType() throws TransportException {
		return WsResponseHeaders.type;
	}

	public TransportProviderConfiguration getProviderConfiguration() throws TransportException {
		// Loads WsConfig.xml from this class's class loader on every call; parse failures are
		// wrapped as TransportException.
		URL configUrl = getClass().getClassLoader().getResource("config/WsConfig.xml");
		try {
			return ProviderConfigurationDocument.Factory.parse(configUrl).getProviderConfiguration();
		}
		catch (Exception e) {
			throw TransportException.newInstance(e);
		}
	}

	public TransportUIBinding getUIBinding(TransportUIContext context) throws TransportException {
		return new WsTransportUIBinding(context);
	}

	public void shutdown() throws TransportException {
		// Stops the correlation table only if an endpoint ever created it; registered endpoints
		// are left in the map.
		if(this.asyncTable != null) {
			this.asyncTable.shutdown();
		}
	}

	public static void debug(String msg) {
		debugLogger.debug(msg);
	}

	/**
	 * Builds the list of environment-specific values. Service-account and proxy-server entries are
	 * added even when unset, with a null value, so callers always see those slots. Error queue URI
	 * and work manager entries are added only when set.
	 */
	public Collection<NonQualifiedEnvValue> getEnvValues(Ref ref,
			EndPointConfiguration epConfig)	throws TransportException {
		Collection<NonQualifiedEnvValue> values = new ArrayList<NonQualifiedEnvValue>();
		WsEndPointConfiguration config = WsUtil.getConfig(epConfig);
        String proxyServer = null;
		if(!epConfig.getInbound()) {
			WsOutboundPropertiesType outboundProperties = config.getOutboundProperties();
			if (outboundProperties != null)
			{
		        String eqSA = null;
		        if (outboundProperties.isSetErrorQueueConfiguration()) {
		            ErrorQueueConfigurationType errorQueueConfiguration = outboundProperties.getErrorQueueConfiguration();
		            if (errorQueueConfiguration != null) {
		                
		                if (errorQueueConfiguration.isSetErrorQueueUri()) {
		                    String errorQueueUri = errorQueueConfiguration.getErrorQueueUri();
		                    if (errorQueueUri != null) {
		                        values.add(new NonQualifiedEnvValue("WS Error Queue URI", null, errorQueueUri));
		                    }
		                }            
		                if (errorQueueConfiguration.isSetJmsErrorQueueServiceAccount()) {
		                    ServiceAccountRef serviceAccount = errorQueueConfiguration.getJmsErrorQueueServiceAccount();
		                    if (serviceAccount != null) {
		                        eqSA = serviceAccount.getRef();
		                    }
		                }
		            }
		        }
		        // Added even when no error queue configuration exists, with a null account.
		        values.add(new NonQualifiedEnvValue("WS Service Accounts", "WS ErrorQueue Service Account", eqSA));
		        if (outboundProperties.isSetServiceAccount() && outboundProperties.getServiceAccount() != null) {
		            String serviceAccountStr = outboundProperties.getServiceAccount().getRef();
		            values.add(new NonQualifiedEnvValue("WS Service Accounts", "WS Business Service Service Account", serviceAccountStr));
		        }
		        else
		            values.add(new NonQualifiedEnvValue("WS Service Accounts", "WS Business Service Service Account", null));
		        ProxyServerRef proxyServerRef = outboundProperties.getProxyServer();
		        if (proxyServerRef != null)
		        	proxyServer = proxyServerRef.getRef();
			}
		} else {
			// For inbound endpoints only the dispatch policy, shown as "Work Manager", and the
			// proxy server are reported.
			WsInboundPropertiesType inboundProperties = config.getInboundProperties();
	    	if (inboundProperties != null) {
				if (inboundProperties.isSetDispatchPolicy()) {
					String dispatchPolicy = inboundProperties.getDispatchPolicy();
					values.add(new NonQualifiedEnvValue("Work Manager", null, dispatchPolicy));
				}
		        ProxyServerRef proxyServerRef = inboundProperties.getProxyServer();
		        if (proxyServerRef != null)
		        	proxyServer = proxyServerRef.getRef();
	    	}
		}
		// the proxy server is a top level property we can retrieve it for both inbound and outbound
		values.add(new NonQualifiedEnvValue("Proxy Server Reference for Outbound HTTP Proxy Routing", null, proxyServer));
		return values;
	}

	
	/**
	 * Applies each value by its type and location. Null values clear service accounts and proxy
	 * servers, while a null error queue URI or work manager is ignored. Values with other types
	 * are skipped. The configuration is written back only if something changed.
	 */
	public void setEnvValues(Ref ref, EndPointConfiguration epConfig,
			Collection<NonQualifiedEnvValue> envValues)
			throws TransportException {
		WsEndPointConfiguration wsConfig = WsUtil.getConfig(epConfig);
		boolean configChanged = false;
		if(!epConfig.getInbound()) {
			WsOutboundPropertiesType outboundProperties = wsConfig.getOutboundProperties();
			
			for(NonQualifiedEnvValue envValue:envValues) {
				// Creates the error queue configuration if it is missing, then sets the URI.
				if("WS Error Queue URI".equals(envValue.getEnvValueType()) && envValue.getValue() != null) {
					ErrorQueueConfigurationType errorQueueConfiguration;
					if (!outboundProperties.isSetErrorQueueConfiguration())
						errorQueueConfiguration = outboundProperties.addNewErrorQueueConfiguration();
					else
						errorQueueConfiguration = outboundProperties.getErrorQueueConfiguration();
					errorQueueConfiguration.setErrorQueueUri((String)envValue.getValue());
					configChanged = true;
				}
		        else if ("WS Service Accounts".equals(envValue.getEnvValueType()))
		        {
		        	String value = (String)envValue.getValue();
		        	// An existing business service account is replaced by unsetting it and adding
		        	// a new reference rather than editing it in place.
		        	if("WS Business Service Service Account".equals(envValue.getLocation())) {
		        		if(value != null) {
		        			if (outboundProperties.isSetServiceAccount())
		        				outboundProperties.unsetServiceAccount();
		        			ServiceAccountRef saRef = outboundProperties.addNewServiceAccount();
		        			saRef.setRef(value);
		        			configChanged = true;
		        		} 
		        		else
		        		{
		        			if (outboundProperties.isSetServiceAccount()) {
		        				outboundProperties.unsetServiceAccount();
		        				configChanged = true;
		        			}
		        		}
		        	} 
		        	else if("WS ErrorQueue Service Account".equals(envValue.getLocation())) {
		                if(value != null) {
		                    // A new error queue configuration created just to hold the account is
		                    // marked disabled, so supplying only an account does not switch the
		                    // error queue on.
		                    if (!outboundProperties.isSetErrorQueueConfiguration()) {
		                        ErrorQueueConfigurationType errorQueueConfiguration = outboundProperties.addNewErrorQueueConfiguration();
								errorQueueConfiguration.setEnabled(false);
		                        ServiceAccountRef saRef = errorQueueConfiguration.addNewJmsErrorQueueServiceAccount();
		                        saRef.setRef(value);
		                        configChanged = true;
		                    } else {
								ErrorQueueConfigurationType errorQueueConfiguration = outboundProperties.getErrorQueueConfiguration();
								if (errorQueueConfiguration.isSetJmsErrorQueueServiceAccount())
									errorQueueConfiguration.unsetJmsErrorQueueServiceAccount();
								ServiceAccountRef saRef = errorQueueConfiguration.addNewJmsErrorQueueServiceAccount();
								saRef.setRef(value);
								configChanged = true;
		                    }
		                } 
		                else 
		                {
		                    // A null error queue account clears only the account and leaves the
		                    // rest of the error queue configuration as it was.
		                    if (outboundProperties.isSetErrorQueueConfiguration()) {
								ErrorQueueConfigurationType errorQueueConfiguration = outboundProperties.getErrorQueueConfiguration();
								if (errorQueueConfiguration.isSetJmsErrorQueueServiceAccount()) {
								     errorQueueConfiguration.unsetJmsErrorQueueServiceAccount();
								     configChanged = true;
								}
		                    }
		                }
		        	}
		        } 
		        else if ("Proxy Server Reference for Outbound HTTP Proxy Routing".equals(envValue.getEnvValueType()))
		        {
					// A non-null proxy server creates the outbound properties if needed and sets a
					// fresh reference.
					String ps = (String) envValue.getValue();
					if (ps == null)
					{
						if (outboundProperties != null && outboundProperties.isSetProxyServer())
						{
							outboundProperties.unsetProxyServer();
							configChanged = true;
						}
					}
					else
					{
						if (outboundProperties == null)
							outboundProperties = wsConfig.addNewOutboundProperties();
						ProxyServerRef proxyServerRef = ProxyServerRef.Factory.newInstance();
						proxyServerRef.setRef(ps);
						outboundProperties.setProxyServer(proxyServerRef);
						configChanged = true;
					}
		        }
			}
		} else {
			// For inbound endpoints, the work manager and the proxy server reference are applied
			// in the same way, creating the inbound properties when absent.
			WsInboundPropertiesType inboundProperies = wsConfig.getInboundProperties();
			for(NonQualifiedEnvValue envValue:envValues) {
				if("Work Manager".equals(envValue.getEnvValueType()) && envValue.getValue() != null) {
					if (inboundProperies == null) {
						inboundProperies = wsConfig.addNewInboundProperties();
					}
					inboundProperies.setDispatchPolicy((String)envValue.getValue());
					configChanged = true;
				} 
		        else if ("Proxy Server Reference for Outbound HTTP Proxy Routing".equals(envValue.getEnvValueType()))
		        {
					String ps = (String) envValue.getValue();
					if (ps == null)
					{
						if (inboundProperies != null && inboundProperies.isSetProxyServer())
						{
							inboundProperies.unsetProxyServer();
							configChanged = true;
						}
					}
					else
					{
						if (inboundProperies == null)
							inboundProperies = wsConfig.addNewInboundProperties();
						ProxyServerRef proxyServerRef = ProxyServerRef.Factory.newInstance();
						proxyServerRef.setRef(ps);
						inboundProperies.setProxyServer(proxyServerRef);
						configChanged = true;
					}
		        }
			}
		}
		if(configChanged) {
			// setProviderSpecific writes the modified XML back into the endpoint configuration.
			epConfig.setProviderSpecific(wsConfig);
		}
	}

	/**
	 * Reads outbound and inbound properties without looking at the inbound flag. References are
	 * collected in this order: business service account, error queue account, outbound proxy
	 * server, inbound proxy server.
	 */
	public Collection<Ref> getExternalReferences(EndPointConfiguration epConfig) throws TransportException {
		List<Ref> refs = new ArrayList<Ref>();
		WsEndPointConfiguration config = WsUtil.getConfig(epConfig);

		WsOutboundPropertiesType obProps = config.getOutboundProperties();
		if(obProps != null) {
			if(obProps.isSetServiceAccount()) {
				refs.add(XmlRefHelper.toRef(obProps.getServiceAccount()));
			}
			
			if (obProps.isSetErrorQueueConfiguration()) {
	            ErrorQueueConfigurationType errorQueueConfiguration = obProps.getErrorQueueConfiguration();
				if (errorQueueConfiguration != null) {
					if(errorQueueConfiguration.isSetJmsErrorQueueServiceAccount()) {
			            ServiceAccountRef serviceAccount = errorQueueConfiguration.getJmsErrorQueueServiceAccount();
			            if (serviceAccount != null) {
				    		refs.add(XmlRefHelper.toRef(errorQueueConfiguration.getJmsErrorQueueServiceAccount()));
			            }
					}
				}
			}
			if(obProps.isSetProxyServer()) {
				refs.add(XmlRefHelper.toRef(obProps.getProxyServer()));
			}
		}
		WsInboundPropertiesType ibProps = config.getInboundProperties();
		if(ibProps != null&&ibProps.isSetProxyServer()) {
			refs.add(XmlRefHelper.toRef(ibProps.getProxyServer()));
		}
		return refs;
	}

	/**
	 * mapRefs maps old Refs to new ones. A reference is rewritten only when the map has an entry
	 * for it that differs from the current Ref; a null map does nothing. Unlike
	 * getExternalReferences, the inbound flag picks which side is rewritten.
	 */
	public void setExternalReferences(Map<Ref, Ref> mapRefs, EndPointConfiguration epConfig) throws TransportException {
		if (mapRefs == null)
			return;
		boolean changed = false;
		WsEndPointConfiguration config = WsUtil.getConfig(epConfig);
		if(!epConfig.getInbound()) {
			WsOutboundPropertiesType outProps = config.getOutboundProperties();
			if(outProps.isSetServiceAccount()) {
				Ref curRef = XmlRefHelper.toRef(outProps.getServiceAccount());
				Ref newRef = mapRefs.get(curRef);
				if(newRef != null && !curRef.equals(newRef)) {
					outProps.setServiceAccount((ServiceAccountRef)XmlRefHelper.toReference(newRef));
					changed = true;
				}
				
			}
			if (outProps.isSetErrorQueueConfiguration()) {
				ErrorQueueConfigurationType errorQueueConfiguration = outProps.getErrorQueueConfiguration();
				if (errorQueueConfiguration != null) {
					if(errorQueueConfiguration.isSetJmsErrorQueueServiceAccount()) {
					    ServiceAccountRef jmsErrorQueueServiceAccount = errorQueueConfiguration.getJmsErrorQueueServiceAccount();
					    if (jmsErrorQueueServiceAccount != null)  {
						    Ref ref = XmlRefHelper.toRef(jmsErrorQueueServiceAccount);
						    Ref newRef = mapRefs.get(ref);
						    if(newRef != null && !ref.equals(newRef)) {
		                        errorQueueConfiguration.setJmsErrorQueueServiceAccount((ServiceAccountRef)XmlRefHelper.toReference(newRef));
						        changed = true;
						    }
					    }
					}
				}
			}
			if(outProps.isSetProxyServer()) {
				Ref curRef = XmlRefHelper.toRef(outProps.getProxyServer());
				Ref newRef = mapRefs.get(curRef);
				if(newRef != null && !newRef.equals(curRef)) {
					outProps.setProxyServer((ProxyServerRef)XmlRefHelper.toReference(newRef));
					changed = true;
				}
			}
		} else {
			WsInboundPropertiesType inProps = config.getInboundProperties();
			if(inProps != null && inProps.isSetProxyServer()) {
				Ref curRef = XmlRefHelper.toRef(inProps.getProxyServer());
				Ref newRef = mapRefs.get(curRef);
				if(newRef != null && !newRef.equals(curRef)) {
					inProps.setProxyServer((ProxyServerRef)XmlRefHelper.toReference(newRef));
					changed = true;
				}
			}
		}
		if(changed) {
			epConfig.setProviderSpecific(config);
		}
	}

	public Map<String, String> getBusinessServicePropertiesForProxy(Ref ref) throws TransportException{
		// This transport supplies no business-service properties, so an empty immutable map is
		// returned.
		return Collections.emptyMap();
	}

	/**
	 * With a Ref, returns the configuration of the existing service. Without one, returns a new
	 * configuration that has an empty outbound properties block.
	 */
	public XmlObject getProviderSpecificConfiguration(Ref ref, Map<String, String> props) throws TransportException {
		WsEndPointConfiguration config;
		if (ref != null) {
			ServiceInfo serviceInfo = TransportManagerHelper.getServiceInfo(ref);
			EndPointConfiguration epConfig = serviceInfo.getEndPointConfiguration();
			config = WsUtil.getConfig(epConfig);
		} else {
			config = WsEndPointConfiguration.Factory.newInstance();
			config.addNewOutboundProperties();			
		}
		return config;
	}

	public String getIdentifierURI(EndPointConfiguration endpoint,
			BindingTypeInfo.BindingTypeEnum bindingType, Ref serviceRef) {
		return _theCustomBindingProvider.getIdentifierURI(endpoint, bindingType, serviceRef);
	}

	public List<String> getEndPointAddress(Ref service, ServiceEffectivePolicy policy) {
		return _theCustomBindingProvider.getEndPointAddress(service, policy);
	}
	
	/**
	 * @deprecated use {getEndPointAddress(EndPointConfiguration, BindingTypeEnum, ServiceEffectivePolicy)} instead
	 */
	public List<String> getEndPointAddress(EndPointConfiguration endpoint,
			BindingTypeInfo.BindingTypeEnum bindingType, Ref ref ) {
	  // This deprecated overload always throws and names the extension interface whose
	  // getEndPointAddress should be called instead.
	  throw new IllegalStateException( "should call "+TransportCustomBindingProviderExtension.class.getName()+".getEndPointAddress instead" );
	}
	
  public List<String> getEndPointAddress( EndPointConfiguration endpoint, BindingTypeInfo.BindingTypeEnum bindingType, ServiceEffectivePolicy policy )
  {
    // Forwards to the custom binding provider, which was built with this provider in the
    // constructor.
    return _theCustomBindingProvider.getEndPointAddress( endpoint, bindingType, policy );
  }

  AuthenticationService getAuthenticationService() {
      // Both security accessors use the SecurityModule passed to initInstance.
      return _sm.getAuthenticationService();
  }

  EncryptionService getEncryptionService() {
      return _sm.getEncryptionService();
  }

	public void makeWLSChangesOnCreate(DomainMBean editableDomain, EndPointOperations.Create create)
			throws TransportException {
		// The makeWLSChanges and session callbacks are forwarded to the deployer that shares the
		// endPoints map.
		transportWLSArtifactDeployer.makeWLSChangesOnCreate(editableDomain, create);
	}

	public void makeWLSChangesOnUpdate(DomainMBean editableDomain, EndPointOperations.Update context)
			throws TransportException {
		transportWLSArtifactDeployer.makeWLSChangesOnUpdate(editableDomain, context);
	}

	public void makeWLSChangesOnSuspend(DomainMBean editableDomain,
			EndPointOperations.Suspend context) throws TransportException {
		transportWLSArtifactDeployer.makeWLSChangesOnSuspend(editableDomain, context);
	}

	public void makeWLSChangesOnResume(DomainMBean editableDomain, EndPointOperations.Resume context)
			throws TransportException {
		transportWLSArtifactDeployer.makeWLSChangesOnResume(editableDomain, context);
	}

	public void makeWLSChangesOnDelete(DomainMBean editableDomain, EndPointOperations.Delete context)
			throws TransportException {
		transportWLSArtifactDeployer.makeWLSChangesOnDelete(editableDomain, context);
	}

	public void sessionActivationSucceeded(EndPointOperations.CommonOperation context) {
		transportWLSArtifactDeployer.sessionActivationSucceeded(context);
	}

	public void sessionActivationFailed(EndPointOperations.CommonOperation context) {
		transportWLSArtifactDeployer.sessionActivationFailed(context);
	}

	/**
	 * These constants spell the same environment-value type and location strings that getEnvValues
	 * and setEnvValues write as literals.
	 */
	private static final String WS_SERVICE_ACCOUNTS = "WS Service Accounts";
	private static final String WS_BUSINESS_SERVICE_SERVICE_ACCOUNT = "WS Business Service Service Account";
	private static final String WS_ERROR_QUEUE_SERVICE_ACCOUNT = "WS ErrorQueue Service Account";
	
}
