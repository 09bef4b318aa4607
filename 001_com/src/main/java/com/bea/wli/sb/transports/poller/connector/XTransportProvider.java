/*
 * Connects a polling engine to the transport provider SPI by keeping a map from service reference
 * to XEndPoint and turning endpoint lifecycle operations into poller actions. createEndPoint
 * registers the endpoint and records its enabled flag in the operation's scratch pad.
 * activationComplete reads that flag back and calls startPoller, which decides whether this server
 * polls, checks the URI, creates directories and schedules the first timed message through
 * PollEngine. Suspend and resume take effect in activationComplete, by switching the endpoint's
 * timer listener. Static helpers validate bindings and poller target servers and resolve host
 * names.
 */
package com.bea.wli.sb.transports.poller.connector;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.services.BindingTypeInfo;
import com.bea.wli.sb.services.ServiceInfo;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.EndPointOperations;
import com.bea.wli.sb.transports.PollerSDKLogger;
import com.bea.wli.sb.transports.ProviderConfigurationDocument;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.TransportProviderConfiguration;
import com.bea.wli.sb.transports.TransportSendListener;
import com.bea.wli.sb.transports.TransportSender;
import com.bea.wli.sb.transports.TransportValidationContext;
import com.bea.wli.sb.transports.poller.PollEngine;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.URI;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;

import weblogic.diagnostics.debug.DebugLogger;

/** 
 * This class connects the poller with the SBTransport SPI
 *
 */

public abstract class XTransportProvider implements TransportProvider 
{
  /**
   * Keyed by each endpoint's service reference; createEndPoint rejects a second endpoint for the
   * same reference, and deleteEndPoint and activationComplete look up the operation's ref against
   * these keys.
   */
  private Map<Ref, XEndPoint> _endpoints = null;
  protected PollEngine _pollEngine;
  public static final DebugLogger debugLogger = ALSBDebug.getTransportDebugLogger();
  /**
   * Suffix appended to a service's full name to build the scratch-pad key that carries the enabled
   * flag from createEndPoint to activationComplete.
   */
  private static final String ENABLED = "#service.enbled";
  protected static final String ENV_MANAGED_SEVRER = "managed-server-name";

  protected XTransportProvider() throws TransportException {
    _endpoints = new HashMap<Ref, XEndPoint>();
    try {
      // The engine is created only when the runtime is enabled; otherwise _pollEngine stays null
      // and startPoller never schedules polling.
      if(ALSBConfigService.get().getParams().isRuntimeEnabled()) {
        _pollEngine = new PollEngine(getId(),this);
      }
    } catch (Exception te) {
    	// Any failure while building the engine is logged, then rethrown as a TransportException
    	// that carries the same logged message and the cause.
    	PollerSDKLogger.errorTransportProviderInit(getId(), te);
    	String message = PollerSDKLogger.errorTransportProviderInitLoggable(getId(), te).getMessage();
    	throw new TransportException(message,te);
    }
  }

  /**
   * Reports mixed bindings that declare a response message type.
   *
   * @see TransportProvider#validateEndPointConfiguration
   */
  public void validateEndPointConfiguration(TransportValidationContext context) {
    // ensure required state
    if (context == null)
      throw new IllegalArgumentException("null context");

    ServiceInfo serviceInfo = context.getServiceInfo();
    Diagnostics diags = context.getDiagnostics();
    Locale locale = context.getLocale();

    if (serviceInfo == null)
      throw new IllegalArgumentException("null service info");

    if (diags == null)
      throw new IllegalArgumentException("null diagnostics");
 
    // Only a MIXED binding that declares a response message type is reported; a missing
    // configuration or binding type adds nothing.
    try {
      // check for validity of binding type
      EndPointConfiguration config = serviceInfo.getEndPointConfiguration();
      if (config != null) {
        BindingTypeInfo bindingType = serviceInfo.getBindingTypeInfo();
        if (bindingType != null) {
          BindingTypeInfo.BindingTypeEnum type = bindingType.getType();
          if (type.equals(BindingTypeInfo.BindingTypeEnum.MIXED) && bindingType.getResponseMessageType() != null)
            diags.add(Diagnostic.mkCannotCommit(0, null,
            		PollerSDKLogger.unexpectedResponseTypeLoggable(config.getProviderId()).getMessage(locale),
                null));
        }
      }
    }
    catch (Exception e) {
      // Any exception while the service is inspected becomes a cannot-commit diagnostic instead of
      // escaping the validator.
      diags.add(Diagnostic.mkCannotCommit(0, null, null, e));
    }
  }

  public TransportEndPoint createEndPoint(EndPointOperations.Create context) throws TransportException {
    try {
    	debugLogger.debug("+XTransportProvider.createEndPoint");
        EndPointConfiguration endPointConfiguration = context.getEndPointConfiguration();
        
    	// The subclass builds the endpoint, and the map key comes from that endpoint's service
    	// reference rather than from the context.
    	XEndPoint tep = createNativeEndPoint(context.getRef(), endPointConfiguration);
    	
    	Ref serviceref = tep.getServiceRef();
        if (serviceref == null) {
          throw new TransportException("Invalid name for endpoint");
        }
        // A duplicate reference fails before the map is touched, so the endpoint already
        // registered stays in place.
        if (_endpoints.containsKey(serviceref)) {
          throw new TransportException("Endpoint with name " + serviceref + " already registered"); 
        }
        _endpoints.put(serviceref, tep);
        // Polling does not start here; the enabled flag is stored under the service's full name
        // plus the suffix, and activationComplete picks it up.
        context.getScratchPad().put(serviceref.getFullName() + ENABLED, context.isEnabled());
        return tep;
    }
    catch (TransportException e)    {
      // Rethrown unchanged, so that only other exceptions are wrapped below.
      throw e;
    }
    catch (Exception ex)    {
		throw new TransportException("Error in creating Endpoint", ex);
    } finally {
	  	// Runs on every path, so the exit is logged after success and failure alike.
	  	debugLogger.debug("-XTransportProvider.createEndPoint");
    }
  }
  
  private void startPoller(XEndPoint tep, Ref serviceref, boolean isEnabled) throws TransportException {
	  // Only the first URI is polled and checked.
	  URI uri = tep.getURI()[0];
      EndPointConfiguration endPointConfiguration = tep.getConfiguration();
      String targetServerName = tep.targetServerName();
      
      boolean runPoller = true;
	  // runPoller stays true outside a cluster or when no target server is set; in a cluster with
	  // a target it is true only on the server of that name, e.g. target ms1 on server ms2 gives
	  // false.
	  if (TransportManagerHelper.clusterExists()) {
		  if (targetServerName != null) {
			  String thisServerName = PlatformFactory.get().getDomainConfiguration().getThisServer().getName();
			  runPoller = (targetServerName.equals(thisServerName));
		  }
	  }
	  
      // All four must hold: the endpoint is enabled, an engine exists, this server is selected,
      // and the subclass accepts the URI; directories are created before the first timed message
      // is sent.
      if (isEnabled && (_pollEngine != null) && runPoller && checkURI(uri)) {
    	  createDirs(endPointConfiguration);
    	  // The result of sendTimedMessage only shapes the debug text; a false result does not
    	  // throw.
    	  String msg = (_pollEngine.sendTimedMessage(serviceref) ? "successful." : "failed.");
    	  if (debugLogger.isDebugEnabled()) {
    		  debugLogger.debug("\tPolling for URI:" + uri + " is " + msg);
    	  }
      } else {
    	  if (debugLogger.isDebugEnabled()) {
    		  debugLogger.debug("ValidURI:" + checkURI(uri) + "\tpollEngine is non-null:" + (_pollEngine != null) + "\trunPoller:" + runPoller + "isEnabled:" + isEnabled);
    		  debugLogger.debug("\tPolling for URI:" + uri + " is not started.");
    	  }
    	  if (!isEnabled) {
			// suspend timer here only on initial startup
    		  tep.getEPTimerListener().setSuspend(true);
    	  }
      }
  }
  
  /**
   * The default only logs; subclasses that need directories override it.
   */
  protected void createDirs(EndPointConfiguration endPointConfiguration) throws TransportException {
	  debugLogger.debug("XTransportProvider.Creating stage/error/download directories.");
  }
  
  public TransportEndPoint updateEndPoint(EndPointOperations.Update context) throws TransportException {
    // An update is a delete followed by a create, so if the create throws, the old endpoint has
    // already left the map.
    deleteEndPoint(EndPointOperations.getDeleteFromUpdate(context));
    return createEndPoint(EndPointOperations.getCreateFromUpdate(context));
  }

  /**
   * Only traces the call; for a SUSPEND operation the timer is suspended in activationComplete.
   */
  public void suspendEndPoint(EndPointOperations.Suspend context) throws TransportException {
	  if (debugLogger.isDebugEnabled()) {
		  	Ref ref = context.getRef();
		  	debugLogger.debug("+XTransportProvider.suspendEndPoint(" + ref + ")");		  	
		  	debugLogger.debug("-XTransportProvider.suspendEndPoint");
	  }
  }

  /**
   * Only traces the call; for a RESUME operation the timer is resumed and polling restarted in
   * activationComplete.
   */
  public void resumeEndPoint(EndPointOperations.Resume context) throws TransportException {
	  if (debugLogger.isDebugEnabled()) {
		  	Ref ref = context.getRef();
		  	debugLogger.debug("+XTransportProvider.resumeEndPoint(" + ref + ")");		  	
		  	debugLogger.debug("-XTransportProvider.resumeEndPoint");
	  }
  }

  /*
   *  Delete the end point.
   *  
   */
  public void deleteEndPoint(EndPointOperations.Delete context) throws TransportException {
	  Ref ref = context.getRef();
	  
	  // An unknown reference is ignored without error.
	  XEndPoint ep = _endpoints.get(ref);
	  if (ep != null) {
		  _endpoints.remove(ref);
	  }
  }
  
  public void activationComplete(final EndPointOperations.CommonOperation context) {
	  Ref ref = context.getRef();
	  EndPointOperations.EndPointOperationTypeEnum type = context.getType();

	  // Operations on references that have no registered endpoint are ignored.
	  XEndPoint endPoint = _endpoints.get(ref);
	  if (endPoint == null) {
		  return;
	  }
	  
	  // Only inbound endpoints get poller actions; outbound ones fall through with nothing done.
	  if (endPoint.isInbound()) {
		  if (EndPointOperations.EndPointOperationTypeEnum.CREATE.equals(type) 
				  || EndPointOperations.EndPointOperationTypeEnum.UPDATE.equals(type)
				  || EndPointOperations.EndPointOperationTypeEnum.DELETE.equals(type)) {
			  
			  try {
				  // The flag that createEndPoint stored under the same key is unboxed here, so
				  // that scratch-pad entry has to be present.
				  startPoller(endPoint, ref, (Boolean) context.getScratchPad().get(ref.getFullName() + ENABLED));
			  } catch (TransportException e) {
				  PollerSDKLogger.serviceActivationFailed(ref.getGlobalName(),e);
			  }
		  } else if (EndPointOperations.EndPointOperationTypeEnum.RESUME.equals(type)) {
			  // If it is a resume, it means the service was suspended in an earlier session and now it's time 
			  // to wake it up. 
			  
			  endPoint.getEPTimerListener().setSuspend(false);
			  try {
				  // Passing TRUE keeps startPoller from suspending the timer again, whatever the
				  // scratch pad held.
				  startPoller(endPoint, ref, Boolean.TRUE);
			  } catch (TransportException e) {
				  PollerSDKLogger.resumeServiceFailed(ref.getGlobalName(),e);
			  }
		  } else if (EndPointOperations.EndPointOperationTypeEnum.SUSPEND.equals(type)) {
			  // Only suspend the timer when the runtime is enabled.
			  if (ALSBConfigService.get().getParams().isRuntimeEnabled()) {
				  endPoint.getEPTimerListener().setSuspend(true);
			  }
		  }
	  }
  }
  
  public Collection<? extends TransportEndPoint> getEndPoints() throws TransportException {
	  // Returns the map's live values view, not a copy.
	  return _endpoints.values();
  }

  public TransportEndPoint getEndPoint(Ref ref) throws TransportException {
	  return _endpoints.get(ref);
  }
  
  /**
   * Given the end point find the XEndPoint associated with it.
   * 
   * @param uri end point uri
   * @param bInbound true - inbound endpoint, false - outbound endpoint
   */
  public TransportEndPoint getEndPoint(URI uri, boolean bInbound) throws TransportException 
  {
    // Linear scan that returns the first endpoint whose first URI equals uri and whose direction
    // matches; null if none matches.
    Iterator iterator = _endpoints.values().iterator();
    while (iterator.hasNext()) {
    	XEndPoint ep = (XEndPoint)iterator.next();
        if (ep.getURI()[0].equals(uri) && ep.isInbound() == bInbound)
        	return ep;
    }
    return null;
  }

  public abstract void sendMessageAsync(TransportSender sender, TransportSendListener listener, TransportOptions options) throws TransportException;
  
  public abstract SchemaType getEndPointConfigurationSchemaType() throws TransportException;

  public abstract SchemaType getRequestMetaDataSchemaType() throws TransportException;
  
  public abstract SchemaType getResponseMetaDataSchemaType() throws TransportException;
  
  public TransportProviderConfiguration getProviderConfiguration() throws TransportException {
    String fileName = null;
    try { 
        // The leading slash makes Class.getResourceAsStream resolve the name from the classpath
        // root instead of from this class's package.
        fileName = "/" + getMonitoringFile();
        InputStream stream = getClass().getResourceAsStream(fileName);
        ProviderConfigurationDocument configDoc = 
            ProviderConfigurationDocument.Factory.parse(stream);
        return configDoc.getProviderConfiguration();
      }
      catch(Exception e) {
    	  // Any failure to find or parse the file is logged and rethrown with the logged message.
    	  PollerSDKLogger.monitoringConfigError(fileName, e);
          String message = PollerSDKLogger.monitoringConfigErrorLoggable(fileName, e).getMessage();
          throw new TransportException(message, e);
      }

  }
  
  public PollEngine getPollEngine() {
	  return _pollEngine;
  }
  
  /**
   * XTransportProvider abstract methods 
   */
  public abstract boolean checkURI(URI uri);
  public abstract XEndPoint createNativeEndPoint(Ref ref, EndPointConfiguration endPointConfiguration) throws TransportException;
  public abstract String getMonitoringFile();
  
  /*
   * Returns no external references.
   * 
   * @see com.bea.wli.sb.transports.TransportProvider#getExternalReferences(com.bea.wli.sb.transports.EndPointConfiguration)
   */
  public Collection<Ref> getExternalReferences(EndPointConfiguration epConfig) throws TransportException {
	// An empty immutable list, so callers see no references to track.
	return Collections.emptyList();  
  }
  
  /*
   * Method to set external references....This is no-op
   * @see com.bea.wli.sb.transports.TransportProvider#setExternalReferences(java.util.Map, com.bea.wli.sb.transports.EndPointConfiguration)
   */
  public void setExternalReferences(Map<Ref,Ref> mapRefs, EndPointConfiguration epConfig) throws TransportException {
	  // no-op
  }
  
  /**
   * Logging related methods
   */
  
  public static void debug(String msg) {debugLogger.debug(msg);}
  /**
   * Both debug overloads and isDebugEnabled delegate to the shared static transport logger.
   */
  public static void debug(String msg, Throwable t) {debugLogger.debug(msg, t);}
  public static boolean isDebugEnabled() {return debugLogger.isDebugEnabled();}
  
  
  /**
   * Not supported by this provider.
   */
  public Map<String, String> getBusinessServicePropertiesForProxy(Ref ref)
          throws TransportException
  {
  	throw new UnsupportedOperationException();
  }

  /**
   * Not supported by this provider.
   */
  public XmlObject getProviderSpecificConfiguration(
          Ref ref,
          Map<String, String> props
  )
          throws TransportException
  {
      throw new UnsupportedOperationException();
  }


  /**
   * Validates the passed in binding information
   * Returns true for abstract XML bindings, or for mixed bindings whose
   * request message type is XML, and false otherwise.
   */
  public static boolean validatePassByReference(BindingTypeInfo binding) {
    // Starts false, so any binding type other than the two below, or a TransportException from the
    // binding, yields false.
    boolean isValid = false;
    try {
      if (binding.getType().equals(BindingTypeInfo.BindingTypeEnum.ABSTRACT_XML)) {
        isValid = true;
      } else if (binding.getType().equals(BindingTypeInfo.BindingTypeEnum.MIXED)) {
        // A MIXED binding with no request message type counts as invalid.
        isValid = ((binding.getRequestMessageType() != null &&
                    binding.getRequestMessageType().equals(BindingTypeInfo.MessageTypeEnum.XML)));
      }
    } catch (TransportException e) {
      // Treat this as an invalid bindinginfo
      PollerSDKLogger.transportError(e);
    }
    return isValid;
  }
  
  // This method resolves the host name:
  //  1. hostName is localhost --> replace with InetAddress.getLocalHost().getCanonicalHostName()
  //  2. Otherwise --> resolve it to its canonical hostname
  //  If resolution fails, the original name is returned.
  public static String getResolvedHostName(String hostName) {
    String resolvedHostName = hostName;
    try {
      // The match ignores case, so LOCALHOST also takes the local-host branch.
      if ("localhost".equalsIgnoreCase(hostName)) {
        resolvedHostName = InetAddress.getLocalHost().getCanonicalHostName();
      } else {
        resolvedHostName =  InetAddress.getByName(hostName).getCanonicalHostName();
      }
    } catch (UnknownHostException ignore) {
    	
    }
    // On UnknownHostException the input name comes back unchanged.
    return resolvedHostName;
  }
  
  public static void validatePollertargetServer(String pollerTargetServer, Diagnostics diags, Locale locale) {
	  // Outside a cluster nothing is checked; inside one the target must be given and must be
	  // among the runtime server names, and each failed check adds one cannot-commit diagnostic.
	  if (TransportManagerHelper.clusterExists()) {
		  if (pollerTargetServer == null) {
			  diags.add(Diagnostic.mkCannotCommit(0, null, PollerSDKLogger.pollerTargetServerMissingLoggable().getMessage(locale), null));
		  } else {
			  Set<String> set = TransportManagerHelper.getRuntimeServerNames();
			  if (!set.contains(pollerTargetServer)) {
				  diags.add(Diagnostic.mkCannotCommit(0, null, PollerSDKLogger.pollerTargetServerDoesNotExistLoggable().getMessage(locale), null));
			  }
		  }
	  }
  }
  
  
}
