/*
 * Manages the JCA transport's endpoints for the service bus: it validates endpoint configurations,
 * keeps a map of live JCATransportEndpoint objects keyed by service Ref, and drives each
 * endpoint's binding service through init, create, activate, deactivate and close. A single shared
 * instance is built lazily by getInstance, which also merges an optional install-directory adapter
 * list into the built-in supported-adapter set. createEndPoint registers endpoints and initializes
 * new ones. activationComplete later activates, resumes or suspends them, reading an enabled flag
 * that createEndPoint leaves in the operation's scratch pad. A per-instance reentrant lock lets
 * updateEndPoint call deleteEndPoint and createEndPoint while already holding it.
 */
package com.bea.wli.sb.transports.jca;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.alsb.ws.codec.CodecService;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.management.configuration.ServiceAccount;
import com.bea.wli.sb.management.configuration.ServiceAccountType;
import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.resources.config.JcaRef;
import com.bea.wli.sb.services.BindingTypeInfo;
import com.bea.wli.sb.services.ServiceInfo;
import com.bea.wli.sb.svcacct.ServiceAccountManagerImpl;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.EndPointOperations;
import com.bea.wli.sb.transports.JCATransportLogger;
import com.bea.wli.sb.transports.ProviderConfigurationDocument;
import com.bea.wli.sb.transports.ServiceTransportSender;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.TransportProviderConfiguration;
import com.bea.wli.sb.transports.TransportSendListener;
import com.bea.wli.sb.transports.TransportSender;
import com.bea.wli.sb.transports.TransportUtilLogger;
import com.bea.wli.sb.transports.TransportValidationContext;
import com.bea.wli.sb.transports.URIType;
import com.bea.wli.sb.transports.jca.binding.JCAMetadata;
import com.bea.wli.sb.transports.jca.codec.JCADataHandler;
import com.bea.wli.sb.transports.jca.upgrade.JCATransportUpgrader;
import com.bea.wli.sb.transports.ui.TransportUIBinding;
import com.bea.wli.sb.transports.ui.TransportUIContext;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.io.File;
import java.net.URL;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import javax.naming.NoPermissionException;
import javax.security.auth.Subject;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.tip.adapter.api.exception.PCResourceException;
import oracle.xml.jaxp.JXDocumentBuilderFactory;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.logging.Loggable;
import weblogic.security.Security;
import weblogic.security.SubjectUtils;

/**
 * JCA transport implementation of the core TransportProvider interface.
 *
 */
public class JCATransportProvider implements TransportProvider {
  private static final String ID = "jca";
  
  /**
   * Lazily created shared instance, assigned only inside getInstance while _staticLock is held.
   */
  private static JCATransportProvider _instance;

  private static DebugLogger _debugLogger = ALSBDebug.getTransportDebugLogger();
  
  /**
   * Guards creation of _instance and the one-time merge of the adapter list into
   * SUPPORTED_ADAPTERS.
   */
  private static final ReentrantLock _staticLock = new ReentrantLock();
  
  /**
   * Suffix appended to a Ref's full name to form the scratch-pad key under which createEndPoint
   * stores the endpoint's enabled flag and activationComplete reads it back.
   */
  private static final String ENABLED = "#service.enbled";
  
  /**
   * Concurrent map, so getEndPoint and getEndPoints can read without _instanceLock while mutations
   * happen under it.
   */
  private final Map<Ref, TransportEndPoint> _endPoints; // ref -> JCATransportEndpoint
  
  /**
   * Serializes create, update, delete and bulk init of endpoints; being reentrant, updateEndPoint
   * can hold it across its nested delete and create calls.
   */
  private final ReentrantLock _instanceLock = new ReentrantLock();
  
  // Per-thread data handler
  private static ThreadLocal<JCADataHandler> _dataHandler;
  
  /**
   * Adapter type names accepted by isAdapterSupported; the nine built-in entries are extended by
   * loadAdapterList when the optional list file exists, and lookups are case-sensitive.
   */
  private static Set<String> SUPPORTED_ADAPTERS = new HashSet<String>();
  static {
    SUPPORTED_ADAPTERS.add("DB");
    SUPPORTED_ADAPTERS.add("AQ");
    SUPPORTED_ADAPTERS.add("APPS");
    SUPPORTED_ADAPTERS.add("BAM");
    SUPPORTED_ADAPTERS.add("FILE");
    SUPPORTED_ADAPTERS.add("FTP");
    SUPPORTED_ADAPTERS.add("SOCKET");
    SUPPORTED_ADAPTERS.add("IWAY");
    SUPPORTED_ADAPTERS.add("ATTU");
  }

  /**
   * Returns the shared provider, constructing it on first call; later calls return the same object
   * without touching the adapter list file again.
   */
  public static JCATransportProvider getInstance() {
    _staticLock.lock();
    try {
      if (_instance == null) {
        if (isDebugEnabled()) {
          debug("JCATransportProvider.getInstance - creating a new transport provider");
        }
        // The instance is assigned before the adapter list loads, and loadAdapterList can throw
        // IllegalStateException, which propagates out of this method after the finally releases
        // the lock.
        _instance = new JCATransportProvider();
        
        // Load adapter list
        loadAdapterList();
      }
    } finally {
      _staticLock.unlock();
    }
    return _instance;
  }
  
  /**
   * Each calling thread gets its own JCADataHandler, built on that thread's first call by the
   * ThreadLocal's initialValue; a builder failure surfaces here as a RuntimeException.
   */
  public JCADataHandler getDataHandler() {
    return _dataHandler.get();
  }

  private JCATransportProvider() {
    if (isDebugEnabled()) {
        debug("+JCATransportProvider");
    }

    _endPoints = new ConcurrentHashMap<Ref, TransportEndPoint>();    
    
    // Set up the thread specific data handler
    {
      try {
        // The ThreadLocal is static but is assigned by the constructor, so getDataHandler works
        // only after an instance exists; each thread gets its own namespace-aware DocumentBuilder
        // wrapped in a JCADataHandler.
        _dataHandler = new ThreadLocal<JCADataHandler>() {
          @Override
          protected JCADataHandler initialValue() {
            try {
              DocumentBuilderFactory factory = new JXDocumentBuilderFactory();
              factory.setNamespaceAware(true);
              DocumentBuilder builder = factory.newDocumentBuilder();
              return new JCADataHandler(builder);
            } catch (Exception e) {
              Loggable l = JCATransportLogger.domInitFailedLoggable(e);
              throw new RuntimeException(l.getMessage(), e);
            }
          }
        };
      } catch(Exception e) {
        Loggable l = JCATransportLogger.domInitFailedLoggable(e);
        throw new RuntimeException(l.getMessage(), e);
      }
    }
    
    // register the upgrade in the ALSB Config service 
    if (ALSBConfigService.get().getParams().isConfigManagementEnabled()) {
      // in case of AquaLogic Configuration Management On
      ConfigService configService = ALSBConfigService.get().getConfigService();
      
      // Register the upgrader
      JCATransportUpgrader jcaTransportUpgrader = new JCATransportUpgrader(configService);
      // The JCA upgrader is registered with the config service only when configuration management
      // is enabled; otherwise no upgrader is registered.
      configService.registerConfigUpgrader(jcaTransportUpgrader);
    }
    
    if (isDebugEnabled()) {
        debug("-JCATransportProvider");
    }
  }

  public String getId() {
    return ID;
  }

  public static String getID() {
    return ID;
  }
  
  /**
   * Records every problem as a cannot-commit diagnostic in the context rather than throwing; some
   * checks stop at the first failure while others let validation continue.
   */
  public void validateEndPointConfiguration(TransportValidationContext context) { 
    // At this point we will do the following
    // 1) Do basic validation on the URI type and URI value
    // 2) In the case of oracle adapters, we validate the JCA properties
    
    Diagnostics diags = context.getDiagnostics();
    // Reading the endpoint config, URIs and metadata can throw; all such exceptions land in the
    // catch at the end and are classified there.
    ServiceInfo serviceInfo = context.getServiceInfo();

    // Validate that we have a valid URI and JCA file
    try {
      JCAEndPointConfiguration config = 
        JCATransportUtils.getConfig(serviceInfo.getEndPointConfiguration());

      BindingTypeInfo bindingTypeInfo = serviceInfo.getBindingTypeInfo();
      // Chooses later whether operation properties are validated from the WSDL or from the
      // endpoint configuration's own inbound or outbound properties.
      boolean useWsdl = config.getAlwaysUseWsdl();

      // Validate the URI
      for (URIType uri : serviceInfo.getEndPointConfiguration().getURIArray()) {
        // A bad URI only adds a diagnostic; the loop continues so every invalid URI is reported,
        // and the later checks still run.
        if (!JCATransportUtils.isJCAUriValid(uri.getValue())) {
          String msg = JCATransportText.ERROR_INVALID_URI.get(context.getLocale(),
                                                              new Object[] {uri.getValue()});
          diags.add(Diagnostic.mkCannotCommit(0, 
                                              null, 
                                              msg, 
                                              null));
        }
      }
      
      // Validate the service against the codec
      try {
        // A codec failure ends validation immediately with its message as the diagnostic, so no
        // JCA-file checks run for that service.
        CodecService.get().validateService(context.getServiceInfo().getRef());
      } catch (Exception e) {
        Diagnostic diagnostic =
          Diagnostic.mkCannotCommit(0, 
                                    null, 
                                    e.getMessage(), 
                                    e);
        context.getDiagnostics().add(diagnostic);
        return;
      }
      
      // Nothing more to validate without a JCA file reference
      if (config.getJcaFile() == null) {
        // Without a JCA file there is no adapter metadata, so only the URI and codec checks apply.
        return;
      }
      
      // Validate the properties               
      Ref jcaRef = XmlRefHelper.toRef(config.getJcaFile());
      // Metadata is looked up from the binding type and JCA file ref and drives the
      // adapter-specific checks below.
      JCAMetadata metadata = JCAMetadata.getInstance(bindingTypeInfo, jcaRef);
      
      // Non-managed mode requires connection factory properties,
      // except for file adapters
      if (ConnectionModeType.NON_MANAGED.equals(config.getConnectionMode()) &&
          !metadata.isFileAdapter() &&
          !config.isSetConnectionFactoryProperties()) {
        // Reached only in non-managed mode, for a non-file adapter, with no connection factory
        // properties set; validation stops after this diagnostic.
        String msg = JCATransportText.ERROR_MISSING_CONNECTION_FACTORY_PROPERTIES.get(context.getLocale());
        Diagnostic diagnostic =
          Diagnostic.mkCannotCommit(0, 
                                    null, 
                                    msg, 
                                    null);
        context.getDiagnostics().add(diagnostic);
        return;
      }

      // Skip further validations for non-Oracle JCA adapters
      if (!metadata.isOracleAdapter()) {
        // Only metadata that reports itself as an Oracle adapter gets the property validation
        // below; any other adapter passes after the earlier checks.
        return;
      }
      

      // Validation specific to Oracle adapters
     
      // Set the URI on every validation as the user may change it.
      metadata.setURI(serviceInfo.getEndPointConfiguration().getURIArray()[0].getValue());      

      // First, check that the adapter type is supported by the current platform
      if (!metadata.isAdapterTypeSupported()) {
        // An unsupported adapter type adds a diagnostic but validation still continues into the
        // property checks.
        Loggable l = JCATransportLogger.adapterTypeNotSupportedLoggable(metadata.getAdapterType());
        diags.add(Diagnostic.mkCannotCommit(0, 
                                            null, 
                                            l.getMessage(context.getLocale()), 
                                            null));
      }

      // The file locator and endpoint properties are set on the metadata before any property
      // validation, since those calls read them.
      metadata.setFileLocator(JCATransportUtils.getLocationResolverFromResource(config));
      
      // Second, validate JCA properties. First validate endpoint properties
      metadata.setEndpointProperties(config);
      
      // A static service account decides which subject the server-mode property validation runs
      // as; looking it up can throw NotFoundException, which goes to the outer catch.
      boolean hasStaticServiceAccount = hasStaticServiceAccount(config);
      // Endpoint-property problems are logged and added as diagnostics inside
      // validateEndpointProperties, so the operation checks below still run.
      validateEndpointProperties(diags, config.isSetInboundProperties(), metadata, context.getLocale());
      
      // Then validate operation properties, which can be in WSDL if user chose
      // to use extended WSDL, or they reside in the endpoint configuration
      if (useWsdl) {
        // Both operation validators rethrow the cause of a PrivilegedActionException, so a
        // rejected property set ends up classified by the outer catch.
        validateWSDLProperties(diags, metadata, config, context.getLocale(), hasStaticServiceAccount);
      }
      else {
        validatePropertiesInEndpointConfig(diags, metadata, config, context.getLocale(), hasStaticServiceAccount);
      }
      
    } catch (Exception e) {

       // Walk the cause chain for known failure types
       Throwable cause = e;
       // The walk starts at e's first cause, not e itself; if several PCResourceExceptions appear,
       // the deepest one's EIS error code is kept.
       boolean isPCResourceException = false, isNoPermissionException = false;
       String EISErrorCode = null;

       // For example, a failure caused by a NoPermissionException nested under a
       // PCResourceException sets both flags, and the permission branch below wins because it is
       // tested first.
       while ((cause = cause.getCause()) != null) {
        if(cause instanceof PCResourceException) {
          isPCResourceException = true;
          EISErrorCode = ((PCResourceException)cause).getEISErrorCode();
        } else if (cause instanceof NoPermissionException) {
          isNoPermissionException = true;
        }
      }

      // Each of the two known cases logs its message and reports it against the first URI;
      // everything else falls to the generic invalid-configuration diagnostic.
      if(isNoPermissionException) {

        Loggable l = JCATransportLogger.endpointValidationJNDILookupPermissionLoggable(
                           serviceInfo.getEndPointConfiguration().getURIArray()[0].getValue());
        l.log();
        diags.add(Diagnostic.mkCannotCommit(0,
                                        null,
                                        l.getMessage(),
                                        null));
      } else if(isPCResourceException && "12561".equals(EISErrorCode)) {
        // Chosen only when a PCResourceException was found and its EIS error code is exactly the
        // string "12561".
        Loggable l = JCATransportLogger.endpointValidationJNDILookupLoggable(
                            serviceInfo.getEndPointConfiguration().getURIArray()[0].getValue()); 
        l.log();
        diags.add(Diagnostic.mkCannotCommit(0,
                                        null,
                                        l.getMessage(),
                                        null));
      } else {
        // The generic branch logs the exception itself and puts both its text and the exception
        // into the diagnostic.
        JCATransportLogger.endpointValidation(e);
        String msg = JCATransportText.ERROR_INVALID_ENDPOINT_CONFIG.get(context.getLocale(), new Object[] {e});
        diags.add(Diagnostic.mkCannotCommit(0, 
                                            null,
                                            msg, 
                                            e));
      }
    }
  }

  /**
   * Returns true only when a security element is present and the referenced service account's type
   * is STATIC; without a security element the answer is false.
   */
  private boolean hasStaticServiceAccount(JCAEndPointConfiguration config) throws NotFoundException {
      if(config.isSetSecurity()) {
        Ref svcAcctRef = XmlRefHelper.toRef(config.getSecurity().getServiceAccount());
        ServiceAccount svcAcct = 
          ServiceAccountManagerImpl.getInstance().getServiceAccountHandle(svcAcctRef);
        return svcAcct.getType().equals(ServiceAccountType.STATIC);
      }
      return false;            
  }

  /**
   * Builds and registers the endpoint under its Ref; new endpoints also get their binding service
   * initialized and created here, while activation waits for activationComplete.
   */
  public TransportEndPoint createEndPoint(EndPointOperations.Create context) throws TransportException {
 
    if (isDebugEnabled()) {
      debug("+JCATransportEndPoint.createEndPoint");
    }

    // On a server without the transport runtime this returns null and registers nothing.
    if (!TransportManagerHelper.isRuntimeEnabled()) {
      debug("createEndPoint: nothing to do on admin server");
      return null;
    }

    // The lock is taken before the try, so the finally always releases exactly the lock acquired
    // here.
    _instanceLock.lock();

    Ref ref = context.getRef();

    JCATransportEndpoint tep = null;
    try {
      // The endpoint object is built before the duplicate check so the catch below can tell by
      // identity whether the map entry is this new endpoint.
      tep = new JCATransportEndpoint(this, ref, context.getEndPointConfiguration());
      // A duplicate Ref throws, and the catch wraps it again; because the existing entry is a
      // different object, it stays in the map.
      if (_endPoints.containsKey(ref)) {
          String msg = JCATransportText.ERROR_ENDPOINT_ALREADY_EXISTS.toString(new Object[] {context.getRef()});
          throw new TransportException(msg);
      }
      if (isDebugEnabled()) {
        debug("JCATransportProvider.createEndPoint - Serviceref: " + context.getRef());
      }
      EndPointConfiguration config = context.getEndPointConfiguration();
      // Every URI must have a non-null value; the first null one aborts creation before the
      // endpoint is put in the map.
      URIType[] uris = config.getURIArray();
      for (URIType ut: uris) {
        String uri = ut.getValue();
        if (uri == null) {
          String msg = JCATransportText.ERROR_INVALID_URI.toString(new Object[] {uri});
          throw new TransportException(msg);
        }
      }

      // Registered before the binding service is initialized, so a failure during init or create
      // is undone by the catch removing this same object.
      _endPoints.put(ref, tep);

      // The enabled flag is copied onto the endpoint for every create, new or not, so bulk init
      // and compensation can decide whether to activate it.
      tep.setIsEnabled(context.isEnabled());
      
      // Only new endpoints are initialized and created here; activation
      // happens in activationComplete
      if(context.isNew()) {
        // Init must come before createJCABindingService; an endpoint that is not new is only
        // registered here and gets both steps later from initJCABindingService.
        tep.initJCABindingService();
        if (isDebugEnabled()) {
            debug("Creating JCA endpoint: " + context.getRef());
        }
        tep.createJCABindingService();
        // Stores the enabled flag under the Ref's full name plus ENABLED, for example "P/Svc" plus
        // the suffix, which activationComplete reads to decide whether to activate.
        context.getScratchPad().put(ref.getFullName() + ENABLED, context.isEnabled());
        if (isDebugEnabled()) {
            debug("Created JCA endpoint: " + context.getRef());
        }
      }
     
    } catch(Exception e) {
      // Any failure leaves no entry for the new endpoint under ref, while an endpoint already
      // registered under ref stays. The cause is wrapped in a TransportException.
      if (_endPoints.get(ref) == tep) {
        _endPoints.remove(ref);
      }
      // Every failure reaches callers as a TransportException wrapping the cause, including the
      // duplicate-endpoint and null-URI exceptions thrown above.
      throw new TransportException(e);
    }
    finally {
      _instanceLock.unlock();
    }
    if (isDebugEnabled()) {
        debug("-JCATransportEndPoint.createEndPoint");
    }
    return tep;
  }
  
  
  /**
   * Runs init, create and, for enabled endpoints, activate on every registered endpoint; it is the
   * path activationComplete takes when it gets no operation context.
   */
  public void initJCABindingService() throws Exception{
    if (isDebugEnabled()) {
      debug("+JCATransportEndPoint.initJCABindingService");
    }
    _instanceLock.lock();
    try {
      // Each endpoint is handled inside its own try, so one endpoint's failure is logged and the
      // loop moves on to the next.
      for(Map.Entry<Ref, TransportEndPoint> entry: _endPoints.entrySet()) {
        try {
          JCATransportEndpoint ep = (JCATransportEndpoint)entry.getValue();
          ep.initJCABindingService();
          if (isDebugEnabled()) {
            debug("Creating JCA endpoint: " + entry.getKey());
          }             
          ep.createJCABindingService();
          if (isDebugEnabled()) {
            debug("Created JCA endpoint: " + entry.getKey());
          }
          if(ep.isEnabled()) {
            if (isDebugEnabled()) {
              debug("Activating JCA endpoint: " + entry.getKey());
            }                
            ep.activateJCABindingService();
            if (isDebugEnabled()) {
              debug("Activated JCA endpoint: " + entry.getKey());
            }
          }
        } catch(Exception ex) {
          // There was a problem creating the endpoint; continue with the others
          TransportUtilLogger.exception("JCATransportProvider.initJCABindingService", ex);
        }
      }
    } finally {
      _instanceLock.unlock();
    }
    if (isDebugEnabled()) {
      debug("-JCATransportEndPoint.initJCABindingService");
    }
  }

  /**
   * Replaces the endpoint by deleting the old one and creating a new one from the update context;
   * on a failed create it restores the old endpoint and rethrows.
   */
  public TransportEndPoint updateEndPoint(EndPointOperations.Update context) throws TransportException {
    if (isDebugEnabled()) {
      debug("+JCATransportProvider.updateEndPoint");
    }
    _instanceLock.lock();
    TransportEndPoint ep;
    try {
      // The old endpoint is fetched before deleteEndPoint removes it from the map, so compensation
      // can rebuild it.
      ep = _endPoints.get(context.getRef());
      // deleteEndPoint and createEndPoint lock _instanceLock again; the lock is reentrant, so the
      // whole replacement runs without other endpoint changes in between.
      deleteEndPoint(EndPointOperations.getDeleteFromUpdate(context));
      try {
        ep = createEndPoint(EndPointOperations.getCreateFromUpdate(context));
      } catch(TransportException e) {
        
        // There was a problem applying the update.
        // attempt to apply the old configuration back
        // This is to recover from partial updates
        compensateUpdateFailure(context.getRef(), ep);
        // The original create failure is rethrown after a successful compensation; if compensation
        // itself fails, its own TransportException is thrown instead.
        throw e;
      }
    } finally {
      _instanceLock.unlock();
    }
    if (isDebugEnabled()) {
      debug("-JCATransportProvider.updateEndPoint");
    }
    return ep;
  }
  
  /**
   * Rebuilds the endpoint that the update removed: init, create and activate, then put it back in
   * the map. It activates only if the endpoint's enabled flag is set. The map entry is restored
   * only if all three steps succeed. A TransportException from them is rethrown wrapped with a
   * logged compensation message.
   */
  private void compensateUpdateFailure(Ref ref, TransportEndPoint ep) throws TransportException {
    if (isDebugEnabled()) {
      debug("+JCATransportProvider.compensateUpdateFailure");
    }
    try {

      // Only TransportException is caught below; any other exception from these steps propagates
      // and the old endpoint is not put back.
      JCATransportEndpoint tep = (JCATransportEndpoint) ep;
      // For JCA we can just recreate the old endpoint
      tep.initJCABindingService();
      if (isDebugEnabled()) {
        debug("Creating JCA endpoint during compensation for update: " + ref);
      }
      tep.createJCABindingService();
      if (isDebugEnabled()) {
        debug("Created JCA endpoint during compensation for update: " + ref);
      }
      if (tep.isEnabled()) {
        if (isDebugEnabled()) {
          debug("Activating JCA endpoint during compensation for update: " + ref);
        }
        tep.activateJCABindingService();
        if (isDebugEnabled()) {
          debug("JCA endpoint activated during compensation for update: " + ref);
        }
      }
    } catch(TransportException e) {
        Loggable l = JCATransportLogger.compensateEndpointUpdateFailureLoggable(ref.toString(), e);
        throw new TransportException(l, e);
    }
    // Reached only when every step succeeded, so a half-rebuilt endpoint is never put back in the
    // map.
    _endPoints.put(ref, ep);
    if (isDebugEnabled()) {
      debug("-JCATransportProvider.compensateUpdateFailure");
    }
  }
    
  /**
   * Does nothing beyond debug output; the actual deactivation happens in activationComplete's
   * SUSPEND case.
   */
  public void suspendEndPoint(EndPointOperations.Suspend context) throws TransportException {
    if (isDebugEnabled()) {
      debug("+JCATransportProvider.suspendEndPoint");
    }
    if (isDebugEnabled()) {
      debug("-JCATransportProvider.suspendEndPoint");
    }
  }
  
  /**
   * Does nothing beyond debug output; reactivation happens in activationComplete's RESUME case.
   */
  public void resumeEndPoint(EndPointOperations.Resume context) throws TransportException {
    if (isDebugEnabled()) {
      debug("+JCATransportProvider.resumeEndPoint");
    }
    if (isDebugEnabled()) {
      debug("-JCATransportProvider.resumeEndPoint");
    }
  }
  

  /**
   * Removes the endpoint from the map and then deactivates and closes its binding service; an
   * unknown Ref is a no-op.
   */
  public void deleteEndPoint(EndPointOperations.Delete context) throws TransportException {

    if (isDebugEnabled()) {
      debug("+JCATransportProvider.deleteEndPoint");
    }

    // On a server without the transport runtime nothing was registered by createEndPoint, so there
    // is nothing to delete.
    if (!TransportManagerHelper.isRuntimeEnabled()) {
      return;
    }

    _instanceLock.lock();

    try {
      // Remove the endpoint from the cache
      if (isDebugEnabled()) {
        debug("JCATransportProvider.deleteEndPoint - remove endPoint " + context.getRef().getFullName());
      }

      // The entry leaves the map before its service is torn down, so it is gone even if
      // deactivation or close throws.
      JCATransportEndpoint ep = (JCATransportEndpoint)_endPoints.remove(context.getRef());
      if (ep == null) {
        // There is nothing to do
        return;
      }
      deleteJCABindingService(context.getRef(), ep);
    }
    finally {
      _instanceLock.unlock();
    }

    if (isDebugEnabled()) {
      debug("-JCATransportProvider.deleteEndPoint");
    }
  }

  /**
   * Called after an activation; with a null context it initializes every endpoint, otherwise it
   * acts on one endpoint according to the operation type. It does not take _instanceLock.
   */
  public void activationComplete(EndPointOperations.CommonOperation context) {

    if (!TransportManagerHelper.isRuntimeEnabled()) {
      debug("activationComplete: nothing to do on admin server");
      return;
    }
      
    if (isDebugEnabled()) {
        debug("JCATransportProvider.activationComplete");
    }
    
    // A null context means no single operation, as during server startup, so all registered
    // endpoints are built and activated through initJCABindingService.
    if(context == null) {
      // No operation context: initialize all endpoints
      try {
        if (isDebugEnabled()) {
          debug("Calling initJCABindingService in activationComplete during server startup post activation");
        } 
        initJCABindingService();
      } catch(Exception e) {

        TransportUtilLogger.exception("JCATransportTransportProvider.activationComplete", e);
      }
      return;
    }
    Ref ref = context.getRef();
    EndPointOperations.EndPointOperationTypeEnum type = context.getType();
    // An unknown Ref, or one registered on a server without the runtime, makes this a no-op.
    JCATransportEndpoint ep = (JCATransportEndpoint)_endPoints.get(ref);
    if (ep == null) {
      // There is nothing to do
      return;
    }
    
    try {
      switch(type) {
        case CREATE:
        case UPDATE:
          // Activates only when createEndPoint stored true under the scratch-pad key; a missing
          // key or false skips activation, so an update that is not new never activates here.
          if(context.getScratchPad().get(ref.getFullName()+ENABLED) != null && (Boolean)context.getScratchPad().get(ref.getFullName()+ENABLED)) {
            try{
              if (isDebugEnabled()) {
                debug("Activating JCA endpoint: " + ref);
              } 
              ep.activateJCABindingService();
              if (isDebugEnabled()) {
                debug("JCA endpoint activated: " + ref);
              } 
            }  catch(TransportException ex) {
              // activation failure is logged here
              TransportUtilLogger.exception("JCATransportProvider.activationComplete", ex);
            }
          }
          break;
        case RESUME:
          // The enabled flag is set before activation, so it records the request even if
          // activation throws and the failure is logged below.
          ep.setIsEnabled(true);
          
          if (isDebugEnabled()) {
              debug("Resuming JCA endpoint: " + ref);
          }
          ep.activateJCABindingService();
          if (isDebugEnabled()) {
              debug("JCA endpoint resumed: " + ref);
          }                                        
          break;
        // The flag is cleared before deactivation so the endpoint reads as disabled even if
        // deactivation throws; operation types without a case fall out of the switch without
        // action.
        case SUSPEND:
          ep.setIsEnabled(false);

          if (isDebugEnabled()) {
              debug("Suspendinging JCA endpoint: " + ref);
          }                                        
          ep.deactivateJCABindingService();
          if (isDebugEnabled()) {
              debug("Suspended JCA endpoint: " + ref);
          }
          break;
      }
      
    } catch(TransportException ex) {
      // Not fatal here
      TransportUtilLogger.exception("JCATransportProvider.activationComplete", ex);
    }
    
    
  }

  @Override
  public Collection<? extends TransportEndPoint> getEndPoints() throws TransportException {
    // Returns the map's live values view, so later changes to the endpoints show through it.
    return _endPoints.values();
  }

  public TransportEndPoint getEndPoint(Ref ref) throws TransportException {
    return _endPoints.get(ref);
  }

  /**
   * Routes a send either to a co-located inbound endpoint or to the outbound JCA endpoint named by
   * the sender's endpoint.
   */
  public void sendMessageAsync(
    TransportSender sender, 
    TransportSendListener listener, 
    TransportOptions options) throws TransportException {
    
    if (isDebugEnabled()) {
      debug("+JCATransportProvider.sendMessageAsync");
    }
    
    boolean isCoLocated = false;
    
    if (sender instanceof ServiceTransportSender) {
      // Co-located means the sender is a ServiceTransportSender whose endpoint is inbound; any
      // other sender takes the outbound path.
      isCoLocated = ((ServiceTransportSender)sender).getEndPoint().isInbound();
    }
    
    if (!isCoLocated) {

      String operationName = options.getOperationName();
      // This is an outbound call - we require that the operation name be specified
      if (operationName == null) {
        // Outbound sends need an operation name; without one this throws before any message
        // context is built.
        Loggable l = JCATransportLogger.sendMessageAsyncNoOperationLoggable();
        throw new TransportException(l);
      }
      
      // The outbound path casts the sender to ServiceTransportSender and its endpoint to
      // JCATransportEndpoint, which performs the send and reports to the listener.
      TransportEndPoint ep = ((ServiceTransportSender)sender).getEndPoint();
      JCAOutboundMessageContext context = 
        new JCAOutboundMessageContext(sender, options, operationName, ep);
      ((JCATransportEndpoint)ep).send(context, listener);
  
      if (isDebugEnabled()) {
        debug("-JCATransportProvider.sendMessageAsync");
      }      
    } else {
      // The co-located path skips the operation-name check and hands the message to the inbound
      // endpoint through JCACoLocatedMessageContext.
      new JCACoLocatedMessageContext((ServiceTransportSender)sender, options).send(listener);
    }
  }
  
  public SchemaType getEndPointConfigurationSchemaType() throws TransportException {
    // The schema getters return the XMLBeans types of the JCA endpoint configuration and of the
    // request and response metadata and headers.
    return JCAEndPointConfiguration.type;
  }
  
  public SchemaType getRequestMetaDataSchemaType() throws TransportException {
    return JCARequestMetaDataXML.type;
  }
  
  public SchemaType getRequestHeadersSchemaType() throws TransportException {
    return JCARequestHeadersXML.type;
  }
  
  public SchemaType getResponseMetaDataSchemaType() throws TransportException {
    return JCAResponseMetaDataXML.type;
  }
  
  public SchemaType getResponseHeadersSchemaType() throws TransportException {
    return JCAResponseHeadersXML.type;
  }
  
  public TransportProviderConfiguration getProviderConfiguration() throws TransportException {
    if (isDebugEnabled()) {
      debug("+JCATransportProvider.getProviderConfiguration");
    }
    
    try {
      // JCAConfig.xml is read from this class's class loader and parsed on every call; any
      // failure, including a missing resource, is wrapped in a TransportException.
      URL configUrl = getClass().getClassLoader().getResource("JCAConfig.xml");
      ProviderConfigurationDocument doc = ProviderConfigurationDocument.Factory.parse(configUrl);
      if (isDebugEnabled()) {
        debug("-JCATransportProvider.getProviderConfiguration");
      }
      return doc.getProviderConfiguration();
    } catch(Exception e) {
      String msg = JCATransportText.ERROR_CANNOT_LOAD_CONFIG.toString(new Object[] {e.getMessage()});
      throw new TransportException(msg, e);
    }
    
  }
  
  public TransportUIBinding getUIBinding(TransportUIContext context) throws TransportException {
    return new JCATransportUIBinding(context);
  }

  public void shutdown() throws TransportException {
    /* Nothing to do here */
    if (isDebugEnabled()) {
      debug("JCATransportEndPoint.shutdown: noop");
    }
    
  }
  
  /**
   * Exposes six environment values, or five when no dispatch policy is set, in a fixed order; a
   * null config yields an empty collection.
   */
  public Collection<NonQualifiedEnvValue> getEnvValues(Ref ref, EndPointConfiguration epConfig) 
  				throws TransportException
  {
    JCAEndPointConfiguration config = JCATransportUtils.getConfig(epConfig);
    Collection<NonQualifiedEnvValue> envValues = new ArrayList<NonQualifiedEnvValue>();
    if (config == null) {
      return envValues;
    }
    String sa = null;
    if (config.isSetSecurity()) {
      sa = config.getSecurity().getServiceAccount().getRef();
    } 
    // The service account entries are always added, with a null value when the element is absent.
    envValues.add(new NonQualifiedEnvValue("JCA JNDI Service Account", null, sa));
    
    String overwritesa = null;
    if (config.isSetConnectionPropertyOverwriteServiceAccount()) {
    	overwritesa = config.getConnectionPropertyOverwriteServiceAccount().getRef();
    } 
    envValues.add(new NonQualifiedEnvValue("JCA Authentication Overwrite Service Account", null, overwritesa));
    
    if (config.isSetDispatchPolicy()) {
      envValues.add(new NonQualifiedEnvValue("Work Manager", null, config.getDispatchPolicy()));
    } 
    // Flags are encoded as the strings "true" and "false", and the connection mode as "managed" or
    // "non-managed"; setEnvValues decodes these same strings.
    envValues.add(new NonQualifiedEnvValue("JCA Always Use WSDL Flag", null, config.getAlwaysUseWsdl()?"true":"false"));
    envValues.add(new NonQualifiedEnvValue("JCA Connection Mode", null, config.getConnectionMode() == ConnectionModeType.MANAGED?"managed":"non-managed"));
    envValues.add(new NonQualifiedEnvValue("JCA Overwrite Connection Authentication Flag", null, config.getConnectionPropertyUsernamePasswordOverwrite()?"true":"false"));
    return envValues;
  }
  
  /**
   * Applies values matched by their type string and writes the config back only when some value
   * was applied; unknown types are ignored.
   */
  public void setEnvValues(Ref ref, EndPointConfiguration epConfig, Collection<NonQualifiedEnvValue> envValues) 
    throws TransportException
  {
    JCAEndPointConfiguration config = JCATransportUtils.getConfig(epConfig);
    boolean updated = false;
    for (NonQualifiedEnvValue envValue : envValues) {
      String type = envValue.getEnvValueType();
      Object val = envValue.getValue();
      if ("JCA JNDI Service Account".equals(type)) {
        String sa = (String) val;
        // A null account removes the security element; a non-null one replaces any existing
        // element with a new one pointing at the given ref.
        if (sa == null) {
          if (config.isSetSecurity()) {
            config.unsetSecurity();
            updated = true;
          }          
        } else {
          if (config.isSetSecurity()) {
            config.unsetSecurity();
          }
          config.addNewSecurity().addNewServiceAccount().setRef(sa);
          updated = true;
        }
      }
      
      if ("JCA Authentication Overwrite Service Account".equals(type)) {
        String sa = (String) val;
        if (sa == null) {
          if (config.isSetConnectionPropertyOverwriteServiceAccount()) {
        	config.unsetConnectionPropertyOverwriteServiceAccount();
            updated = true;
          }          
        } else {
          if (config.isSetConnectionPropertyOverwriteServiceAccount()) {
        	config.unsetConnectionPropertyOverwriteServiceAccount();
          }
          config.addNewConnectionPropertyOverwriteServiceAccount().setRef(sa);
          updated = true;
        }
      }
      
      // A null work manager value is ignored, so the existing dispatch policy is left as it was.
      if ("Work Manager".equals(type) && val != null) {
        config.setDispatchPolicy((String)envValue.getValue());
        updated = true;
      }

      if ("JCA Always Use WSDL Flag".equals(type)) {
        String alwaysUseWsdlFlag = (String) val;
    	  if (alwaysUseWsdlFlag != null) {
    	    // Any string other than "true" sets the flag false; for example "TRUE" becomes false
    	    // because the comparison is case-sensitive.
    	    config.setAlwaysUseWsdl("true".equals(alwaysUseWsdlFlag));
    	  }
    	  updated = true;
      }

      if ("JCA Connection Mode".equals(type)) {
        String connectionMode = (String) val;
    	  if (connectionMode != null) {
    	    // Any string other than "managed", including "non-managed", selects NON_MANAGED.
    	    config.setConnectionMode("managed".equals(connectionMode)? ConnectionModeType.MANAGED: ConnectionModeType.NON_MANAGED);
    	  }
    	  updated = true;
      }
      
      if ("JCA Overwrite Connection Authentication Flag".equals(type)) {
    	String overwrite = (String) val;
    	if (overwrite != null)  {
    	   config.setConnectionPropertyUsernamePasswordOverwrite("true".equals(overwrite));
     	   updated = true;
    	}
    	// For this type, and for the two flags above, a null value still marks the config as
    	// updated, so it is written back even when nothing changed.
    	updated = true;
      }

    }
    if (updated) {
      // The parsed config is set back on the endpoint configuration so the changes are kept in it.
      epConfig.setProviderSpecific(config);
    }
  }
  
  /**
   * Lists up to three references in order: the JCA file, the security service account and the
   * connection-overwrite service account, skipping any that are unset or resolve to null.
   */
  public Collection<Ref> getExternalReferences(EndPointConfiguration epConfig) 
    throws TransportException
  {
    JCAEndPointConfiguration config = JCATransportUtils.getConfig(epConfig);
    Collection<Ref> refs = new ArrayList<Ref>();
    if (config == null) {
      return refs;
    }
    if (config.isSetJcaFile()) {
      Ref ref = XmlRefHelper.toRef(config.getJcaFile());  
      if (ref != null) {
        refs.add(ref);
      }
    }
    if (config.isSetSecurity()) {
      Ref ref = XmlRefHelper.toRef(config.getSecurity().getServiceAccount());  
      if (ref != null) {
        refs.add(ref);
      }
    }
    if (config.isSetConnectionPropertyOverwriteServiceAccount()) {
    	Ref ref = XmlRefHelper.toRef(config.getConnectionPropertyOverwriteServiceAccount());  
    	if (ref != null) {
    		refs.add(ref);
    	}
    }
    return refs;
  }

  /**
   * Rewrites each of the three references that has a replacement in mapRefs; references not
   * present in the map are left unchanged.
   */
  public void setExternalReferences(Map<Ref, Ref> mapRefs,
                                    EndPointConfiguration epConfig)
    throws TransportException
  {
    JCAEndPointConfiguration config = JCATransportUtils.getConfig(epConfig);
    boolean updated = false;
    if (config.isSetJcaFile()) {
      Ref ref = XmlRefHelper.toRef(config.getJcaFile());  
      ref = mapRefs.get(ref);
      if (ref != null) {
        // The mapped Ref is converted back to its XML reference form and cast to the element type
        // each setter expects.
        config.setJcaFile((JcaRef)XmlRefHelper.toReference(ref));
        updated = true;
      }
    }
    if (config.isSetSecurity()) {
      Ref ref = XmlRefHelper.toRef(config.getSecurity().getServiceAccount());  
      ref = mapRefs.get(ref);
      if (ref != null) {
        config.getSecurity().setServiceAccount((ServiceAccountRef)XmlRefHelper.toReference(ref));
        updated = true;
      }
    }
    if (config.isSetConnectionPropertyOverwriteServiceAccount()) { 
    	Ref ref = XmlRefHelper.toRef(config.getConnectionPropertyOverwriteServiceAccount());  
    	ref = mapRefs.get(ref);
	    if (ref != null) {
	    	config.setConnectionPropertyOverwriteServiceAccount((ServiceAccountRef)XmlRefHelper.toReference(ref));
	      updated = true;
	    }
	}
    if (updated) {
      epConfig.setProviderSpecific(config);
    }
  }

  public Map<String, String> getBusinessServicePropertiesForProxy(Ref ref)
    throws TransportException
  {
    throw new UnsupportedOperationException();
  }

  public XmlObject getProviderSpecificConfiguration(Ref ref,
                                                    Map<String, String> props)
    throws TransportException
  {
    throw new UnsupportedOperationException();
  }

  
  // Checks to see if adapter is supported on the current platform
  public static boolean isAdapterSupported(String adapterType) {
    // Matches the exact adapter type string against the built-in names plus any loaded from the
    // install-directory list.
    return SUPPORTED_ADAPTERS.contains(adapterType);
  }

  /**
   * Deactivation runs before close; if deactivation throws, close is not reached and the exception
   * goes to deleteEndPoint's caller.
   */
  private void deleteJCABindingService(Ref ref, JCATransportEndpoint ep) throws TransportException {
    if (isDebugEnabled()) {
      debug("Deactivating JCA endpoint: " + ref);
    }
    ep.deactivateJCABindingService();
    if (isDebugEnabled()) {
      debug("Deactivated JCA endpoint: " + ref);
    }
    if (isDebugEnabled()) {
      debug("Closing JCA endpoint: " + ref);
    }
    ep.closeJCABindingService();
    if (isDebugEnabled()) {
      debug("Closed JCA endpoint: " + ref);
    }
  }
  
  /**
   * Validates each JCA operation's activation spec properties; an operation with non-null
   * properties is validated as inbound, one with null as not inbound.
   */
  private void validateWSDLProperties(Diagnostics diags, JCAMetadata metadata, 
		  JCAEndPointConfiguration config,
		  Locale locale, boolean hasStaticServiceAccount) throws Exception {
              
    for (String operation : metadata.getJCAOperations()) {
      
      try {
        Properties prop = metadata.getActivationSpecProperties(operation);
        // In server mode the validation runs as the static service account's subject, or as the
        // anonymous user when there is no static account; otherwise it runs directly on the
        // calling thread.
        boolean isServer = PlatformFactory.get().isServerMode();
        boolean isManagedMode = ConnectionModeType.MANAGED.equals(config.getConnectionMode());
        
        if(isServer) {
          Subject subj = null;
          if(hasStaticServiceAccount) {
            subj = JCATransportUtils.getSubject(XmlRefHelper.toRef(config.getSecurity().getServiceAccount()));
          } else {
            subj = SubjectUtils.getAnonymousUser();
          }
          Security.runAs(subj, new JCAPrivilegedExceptionAction(metadata, isManagedMode, isServer, prop != null, operation, prop));
        } else {
          metadata.validateSpecProperties(isManagedMode, isServer, prop != null, operation, prop);
        }
      
      } catch(PrivilegedActionException pe) {
        // Unwraps the privileged action's failure so callers see the exception thrown by
        // validateSpecProperties itself.
        throw pe.getException();
      }    
    }
  }

  /**
   * Carries the validateSpecProperties arguments into Security.runAs so the check runs under the
   * chosen subject; run always returns null.
   */
  private class JCAPrivilegedExceptionAction implements PrivilegedExceptionAction<Object>{

    private JCAMetadata _metadata;
    private boolean _isManagedMode;
    private boolean _isServer;
    private boolean _isInbound;
    private String _operation;
    private Properties _props;

    JCAPrivilegedExceptionAction(JCAMetadata metadata, boolean isManagedMode, boolean isServer, boolean isInbound, String operation, Properties props){
        _metadata = metadata;
        _isManagedMode = isManagedMode;
        _isServer = isServer;
        _isInbound = isInbound;
        _operation = operation;
        _props = props;
    }

		@Override
		public Object run() throws Exception {
			_metadata.validateSpecProperties(_isManagedMode, _isServer, _isInbound, _operation, _props);
                        return null;
		}
  
  }
  
  /**
   * Validates endpoint properties against the first JCA operation only; failures are logged and
   * added as diagnostics instead of thrown.
   */
  private void validateEndpointProperties(Diagnostics diags, boolean isInbound, JCAMetadata metadata,
      Locale locale) {
    
    // Metadata may not be initialized, hence the check
    if (metadata.getJCAOperations() != null &&
        metadata.getJCAOperations().length > 0) {
      try {
        metadata.validateEndpointProperties(isInbound, 
          metadata.getJCAOperations()[0]);
      } catch(Exception e) {

        Loggable l = JCATransportLogger.endpointPropertiesValidationLoggable(e);
        l.log();
        diags.add(Diagnostic.mkCannotCommit(0, 
                                            null, 
                                            l.getMessageText(locale), 
                                            e));
        
      }
    }
  }
 
  /**
   * Validates the spec properties stored in the endpoint configuration for each operation, using
   * inbound properties if present and outbound ones otherwise.
   */
  private void validatePropertiesInEndpointConfig(Diagnostics diags, JCAMetadata metadata, 
        JCAEndPointConfiguration config, Locale locale, boolean hasStaticServiceAccount) 
      throws Exception {

    Properties properties = new Properties();
    
    OperationPropertiesType operationProperties; 
    
    // Either all operation properties are within inbound, or outbound element.
    if (config.isSetInboundProperties()) {
      operationProperties = config.getInboundProperties();
    }
    else {
      operationProperties = config.getOutboundProperties();
    }
    
    for (OperationSpecPropertiesType operationProp : 
           operationProperties.getOperationPropertiesArray()) {
      // One Properties object is reused, so it is cleared first to keep the previous operation's
      // values out of this one.
      properties.clear();

      String operationName = operationProp.getOperationName();
    
      
      for (PropertyType prop : operationProp.getSpecProperties().getPropertyArray()) {
        // A repeated property name keeps its last value; a null name or value makes Properties.put
        // throw NullPointerException, which validateEndPointConfiguration turns into a diagnostic.
        properties.put(prop.getName(), prop.getValue());
      }
      
      try {
    	  
    	  boolean isServer = PlatformFactory.get().isServerMode();
          boolean isManagedMode = ConnectionModeType.MANAGED.equals(config.getConnectionMode());
          
          if(isServer) {
            Subject subj = null;
            if(hasStaticServiceAccount) {
              subj = JCATransportUtils.getSubject(XmlRefHelper.toRef(config.getSecurity().getServiceAccount()));
            } else {
              subj = SubjectUtils.getAnonymousUser();
            }
            // Whether inbound properties are set is passed as the inbound flag, so every operation
            // in the config is validated the same way.
            Security.runAs(subj, new JCAPrivilegedExceptionAction(metadata, isManagedMode, isServer, config.isSetInboundProperties(), operationName, properties));
          } else {
            metadata.validateSpecProperties(isManagedMode, isServer, config.isSetInboundProperties(), operationName, properties);
          }
      
        } catch(PrivilegedActionException pe) {
          throw pe.getException();
        }   
    }
  }
  
  /**
   * Adds adapter type names from OSBSupportedAdapters.xml under the install directory's
   * config/adapter folder to SUPPORTED_ADAPTERS.
   */
  private static void loadAdapterList() {
    //
    // Add any more adapters specified in <install dir>/config/adapter/OSBSupportedAdapters.xml
    // if defined.
    //
    String alsbHome = PlatformFactory.get().getOSBInstallDirectory();
    // A null install directory is fatal here and makes getInstance throw IllegalStateException.
    if (alsbHome == null) {
      throw new IllegalStateException("Environment variable " +
        "ALSB_HOME not set");
    }

    String fileSeparator = System.getProperty("file.separator");
    StringBuilder adapterConfig = new StringBuilder();
    adapterConfig.append(alsbHome)
                 .append(fileSeparator)
                 .append("config")
                 .append(fileSeparator)
                 .append("adapter")
                 .append(fileSeparator)
                 .append("OSBSupportedAdapters.xml");

    File listFile = new File(adapterConfig.toString());
    // A missing file leaves only the built-in adapters; the try is the body of this if, so parsing
    // runs only when the file exists.
    if (listFile.exists())
    try {
      OsbSupportedAdaptersDocument adapters = 
        OsbSupportedAdaptersDocument.Factory.parse(listFile);
      SUPPORTED_ADAPTERS.addAll(
        Arrays.asList(adapters.getOsbSupportedAdapters().
          getAdapterTypeArray()));
        	
    } catch(Exception e) { 
      Loggable l = JCATransportLogger.loadOSBSupportedAdaptersLoggable(e);
      // A file that exists but cannot be parsed is fatal and surfaces from getInstance as an
      // IllegalStateException carrying the logged message text.
      throw new IllegalStateException(l.getMessageText());
    }
  }

  
  // Convenient to branch over debug messages

  public static void debug(String msg) {
    // The debug helpers forward to the shared transport debug logger; callers check isDebugEnabled
    // first so message strings are built only when debugging is on.
    _debugLogger.debug(msg);
  }

  public static void debug(String msg, Throwable t) {
    _debugLogger.debug(msg, t);
  }

  public static boolean isDebugEnabled() {
    return _debugLogger.isDebugEnabled();
  }
}
