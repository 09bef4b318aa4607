/*
 * Implements the transport provider for the "mq" transport id as a lazily created singleton that
 * keeps a map from service ref to endpoint. createEndPoint fills that map and deleteEndPoint
 * empties it, while activation, diagnostics, lookup and shutdown read it. An update is a delete
 * followed by a create: the two pass data through the operation's scratch pad. Pending async
 * responses go under the ref plus "AsyncResponses", and the enabled flag stored at create is read
 * back in activationComplete, which is the point where pollers are started or suspended. The other
 * methods translate endpoint configuration to and from flat property maps, environment values and
 * connection refs embedded in URIs, and outbound sends go through a fresh outbound message context
 * per call.
 */
package com.bea.wli.sb.transports.mq;

import com.bea.alsb.platform.Platform;
import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.Ref;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.services.ServiceInfo;
import com.bea.wli.sb.transportdiags.CorrelationTableDiagnosticsType;
import com.bea.wli.sb.transportdiags.ServicesDefinitionType;
import com.bea.wli.sb.transportdiags.TransportDiagnosticsType;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.EndPointOperations;
import com.bea.wli.sb.transports.MQTransportLogger;
import com.bea.wli.sb.transports.ProviderConfigurationDocument;
import com.bea.wli.sb.transports.TransportDiagnosticsProvider;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.TransportProviderConfiguration;
import com.bea.wli.sb.transports.TransportSendListener;
import com.bea.wli.sb.transports.TransportSender;
import com.bea.wli.sb.transports.TransportValidationContext;
import com.bea.wli.sb.transports.URIType;
import com.bea.wli.sb.transports.ui.TransportUIBinding;
import com.bea.wli.sb.transports.ui.TransportUIContext;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;

import weblogic.diagnostics.debug.DebugLogger;

/**  Implementation of TransportProvider interface for "mq" transport
 */
public class MQTransportProvider implements TransportProvider, TransportDiagnosticsProvider
{
  /**
   * Single shared instance, assigned by getInstance on its first call and returned by every later
   * call.
   */
  static MQTransportProvider _theProvider = null;
  /**
   * Registered endpoints keyed by service ref. createEndPoint refuses a ref that is already
   * present, so each ref maps to at most one endpoint.
   */
  private Map<Ref, MQEndPoint> _endpoints = new HashMap<Ref, MQEndPoint>();

  /**
   * The static debug helpers all forward to the connection debug logger declared below.
   */
  public static void debug(String msg) {
    _debugLogger.debug(msg);
  }
  public static void debug(String msg, Throwable t) {
    _debugLogger.debug(msg, t);
  }
  public static boolean isDebugEnabled() {
    return _debugLogger.isDebugEnabled();
  }
  /**
   * Initialized during class initialization, so the static debug methods above can use it even
   * though it is declared after them.
   */
  private static final DebugLogger _debugLogger  = ALSBDebug.getMQConnectionDebug();

  /**
   * Keys of the flat property map that getBusinessServicePropertiesForProxy produces and
   * getProviderSpecificConfiguration consumes, so both sides must use the same strings.
   */
  private static final String URI = "URI";
  private static final String RESPONSE_REQUIRED = "response-required";
  private static final String RESPONSE_PATTERN = "response-pattern";
  private static final String RESPONSE_URI = "response-URI";
  private static final String MESSAGE_TYPE = "message-type";

  /**
   * Transport id, returned by getId and by the factory and written as the transport type in
   * diagnostics.
   */
  public static final String ID = "mq";

  /**
   * Suffix added to a ref's full name to form the scratch-pad key for the enabled flag. For a full
   * name "P/Svc" the key is "P/Svc#service.enbled", stored by createEndPoint and read by
   * activationComplete.
   */
  private static final String ENABLED = "#service.enbled";

  /**
   * The String identifying messages placed on MQ queues by XBus.
   */
  public final static String XBUS_MQ_CORRELATION_TAG = "BEAS";

  // private constructor for singleton
  private MQTransportProvider ()
  {
  }

  /**
   * Synchronized so that concurrent first calls cannot each create an instance.
   */
  public static synchronized MQTransportProvider getInstance ()
  {
    if (_theProvider == null) {
      _theProvider = new MQTransportProvider();
    }
    return _theProvider;
  }

  public String getId ()
  {
    return ID;
  }


  /** Validate endpoint configuration
   */
  public void validateEndPointConfiguration (TransportValidationContext context)
  {
    // All endpoint validation rules are applied by the validation helper.
    MQTransportValidation.validateEndPointConfiguration(context);
  }

  /**  Get importable configuration properties for a proxy service
   */
  public Map<String, String> getBusinessServicePropertiesForProxy (Ref ref)
    throws TransportException
  {
    // check that this ref is a proxy
    ServiceInfo serviceInfo = TransportManagerHelper.getServiceInfo(ref);
    // Only inbound (proxy) configurations are accepted; a business service ref is rejected with a
    // TransportException.
    EndPointConfiguration config = serviceInfo.getEndPointConfiguration();
    if (!config.getInbound()) {
      throw new TransportException(ref + " is not a proxy service");
    }

    Map<String, String> props = new HashMap<String, String>();

    // Only the first endpoint URI is exported, even if the configuration holds several.
    props.put(URI, config.getURIArray(0).getValue());

    MQEndPointConfiguration mqConfig = MQTransportUtil.getMQConfig(config);
    MQInboundProperties inProps = mqConfig.getInboundProperties();
    // The map always carries response-required, but the pattern and response URI only when it is
    // true. A proxy needing a correlation-id reply yields URI, "true", the correlation-id pattern
    // string and its response URI.
    boolean isResponseRequired = inProps.getResponseRequired();

    props.put(RESPONSE_REQUIRED, Boolean.toString(isResponseRequired));

    // The pattern exported here is one of exactly two strings, which
    // getProviderSpecificConfiguration maps back to the same enum values.
    if (isResponseRequired) {
      if (MQTransportUtil.isCorrelationIDPattern(inProps) == true) {
        props.put(RESPONSE_PATTERN, MQResponsePatternEnum.MQ_CORRELATION_ID.toString());
      }
      else {
        props.put(RESPONSE_PATTERN, MQResponsePatternEnum.MQ_MESSAGE_ID.toString());
      }
      props.put(RESPONSE_URI, inProps.getResponseURI());
    }

    return props;
  }

  public XmlObject getProviderSpecificConfiguration (Ref ref,
                                                     Map<String, String> props)
    throws TransportException
  {
    // Starts from the existing service's configuration when a ref is given, otherwise from a new
    // empty configuration.
    MQEndPointConfiguration mqConfig = null;

    if (ref != null) {
      // get existing provider configuration
      ServiceInfo serviceInfo = TransportManagerHelper.getServiceInfo(ref);
      EndPointConfiguration config = serviceInfo.getEndPointConfiguration();
      mqConfig = MQTransportUtil.getMQConfig(config);
    }
    else {
      // create new provider configuration
      mqConfig = MQEndPointConfiguration.Factory.newInstance();
    }

    // Outbound properties are created only when absent, and only then is the message type set,
    // from the map or defaulting to BYTES. An existing outbound section keeps its message type
    // whatever the map says.
    MQOutboundProperties outProps = mqConfig.getOutboundProperties();
    if (outProps == null) {
      outProps = mqConfig.addNewOutboundProperties();
      if (props.get(MESSAGE_TYPE) != null) {
        outProps.setMessageType(MQMessageTypeEnum.Enum.forString(props.get(MESSAGE_TYPE)));
      }
      else
        outProps.setMessageType(MQMessageTypeEnum.BYTES);
    }

    // importable properties
    String property = props.get(RESPONSE_REQUIRED);
    if (property != null) {
      // Boolean.valueOf returns true only for "true" in any letter case; any other text turns the
      // response requirement off.
      boolean isResponseRequired = Boolean.valueOf(property);
      outProps.setResponseRequired(isResponseRequired);
      if (isResponseRequired) {
        // default to mq correlation id
        String responsePattern = props.get(RESPONSE_PATTERN);
        // Only the exact message-id string selects that pattern; a missing or unrecognized pattern
        // falls back to correlation id.
        if (responsePattern != null && responsePattern.equals(MQResponsePatternEnum.MQ_MESSAGE_ID.toString())) {
          outProps.setResponsePattern(MQResponsePatternEnum.MQ_MESSAGE_ID);
        }
        else {
          outProps.setResponsePattern(MQResponsePatternEnum.MQ_CORRELATION_ID);
        }

        property = props.get(RESPONSE_URI);
        // A missing response URI leaves whatever URI the configuration already had.
        if (property != null) {
          outProps.setResponseURI(property);
        }
      }
    }

    return mqConfig;
  }


  public Collection<NonQualifiedEnvValue>
    getEnvValues (Ref ref,
                  EndPointConfiguration epConfig)
    throws TransportException
  {
    // Collects the values that may differ per environment. The type labels used here must match
    // exactly those that setEnvValues compares against.
    Collection<NonQualifiedEnvValue> values = new ArrayList<NonQualifiedEnvValue>();

    MQEndPointConfiguration mqConfig = MQTransportUtil.getMQConfig(epConfig);

    // The work manager value comes from the dispatch policy and is reported for both directions,
    // but only when it is set.
    if (mqConfig.isSetDispatchPolicy()) {
      NonQualifiedEnvValue dispatchPolicyEnvValue =
        new NonQualifiedEnvValue("Work Manager", null, mqConfig.getDispatchPolicy());
      values.add(dispatchPolicyEnvValue);
    }

    if (epConfig.getInbound()) {
      // Get any non qualified ENV values for inbound properties
      MQInboundProperties inProps = mqConfig.getInboundProperties();

      // Check if Response URI is set.
      if (inProps.isSetResponseRequired() && inProps.getResponseRequired()) {
        // The response URI is reported only when response-required is both explicitly set and
        // true, so a non-responding endpoint exposes no response URI.
        NonQualifiedEnvValue value = new NonQualifiedEnvValue(
          "MQ Response URI", null, inProps.getResponseURI());
        values.add(value);
      }
      // Check if Dead Letter URI is set
      if (inProps.isSetDeadLetterURI()) {
        NonQualifiedEnvValue value = new NonQualifiedEnvValue(
          "MQ Dead Letter URI", null, inProps.getDeadLetterURI());
        values.add(value);
      }
    } else {

      // Outbound endpoints report response URI, unrecognized response URI, model queue and
      // response pooling, each only when present.
      MQOutboundProperties outProps = mqConfig.getOutboundProperties();

      // Check if Response URI is set.
      if (outProps.isSetResponseRequired() && outProps.getResponseRequired()) {
        NonQualifiedEnvValue value = new NonQualifiedEnvValue(
          "MQ Response URI", null, outProps.getResponseURI());
        values.add(value);
      }
      //Check if UnRecognized Response URI is Set
      if (outProps.isSetUnrecognizedResponseURI()) {
        NonQualifiedEnvValue value = new NonQualifiedEnvValue(
          "MQ Unrecognized Response URI", null, outProps.getUnrecognizedResponseURI());
        values.add(value);
      }

      if (outProps.isSetModelQueue()) {
        NonQualifiedEnvValue value = new NonQualifiedEnvValue(
                MQTransportText.MQ_MODEL_QUEUE_ENV.get(), null, outProps.getModelQueue());
        values.add(value);
      }

      if (outProps.isSetResponsePooling()) {
        NonQualifiedEnvValue value = new NonQualifiedEnvValue(
                MQTransportText.RESPONSE_POOLING_ENV.get(), null, outProps.getResponsePooling());
        values.add(value);
      }
    }

    return values;

  }

  public void setEnvValues(Ref ref,
                           EndPointConfiguration epConfig,
                           Collection<NonQualifiedEnvValue> envValues)
    throws TransportException
  {
    // Tracks whether any value was applied, so the configuration is written back only when
    // something changed.
    boolean changed = false;

    MQEndPointConfiguration mqConfig = MQTransportUtil.getMQConfig(epConfig);

    // Each value is checked against every label, and entries whose value is null are skipped
    // everywhere below.
    for (NonQualifiedEnvValue envValue : envValues) {
      String envValueType = envValue.getEnvValueType();
      if ("Work Manager".equals(envValueType)) {
        if (envValue.getValue() != null) {
          mqConfig.setDispatchPolicy(envValue.getValue().toString());
          changed = true;
        }
      }

      // Direction comes from the endpoint configuration, not from the value, so an inbound-only
      // label given for an outbound endpoint is ignored.
      if (epConfig.getInbound()) {
        // Set the responseURI
        MQInboundProperties inProps = mqConfig.getInboundProperties();
        // A response URI is applied only if the endpoint currently requires a response; otherwise
        // the value is dropped without error.
        if (inProps.isSetResponseRequired() && inProps.getResponseRequired() &&
            "MQ Response URI".equals(envValueType) &&
            envValue.getValue() != null) {
          inProps.setResponseURI(envValue.getValue().toString());
          changed = true;
        }

        // Field DeadLetterURI
        if ("MQ Dead Letter URI".equals(envValueType) &&
            envValue.getValue() != null) {
          inProps.setDeadLetterURI(envValue.getValue().toString());
          changed = true;
        }
      } else {
        MQOutboundProperties outProps = mqConfig.getOutboundProperties();

        if (outProps.isSetResponseRequired() && outProps.getResponseRequired() &&
            "MQ Response URI".equals(envValueType) &&
            envValue.getValue() != null) {
          outProps.setResponseURI(envValue.getValue().toString());
          changed = true;
        }
        if ("MQ Unrecognized Response URI".equals(envValueType) &&
            envValue.getValue() != null) {
          outProps.setUnrecognizedResponseURI(envValue.getValue().toString());
          changed = true;
        }

        if (MQTransportText.MQ_MODEL_QUEUE_ENV.get().equals(envValueType)) {
          if (envValue.getValue() != null) {
            outProps.setModelQueue(envValue.getValue().toString());
            changed = true;
          }
        }

        if (MQTransportText.RESPONSE_POOLING_ENV.get().equals(envValueType)) {
          if (envValue.getValue() != null) {
            // The pooling value must be a Boolean; any other object type would fail this cast with
            // a ClassCastException.
            outProps.setResponsePooling((Boolean) envValue.getValue());
            changed = true;
          }
        }
      }
    }
    // Writes the modified provider-specific configuration back into the endpoint configuration.
    if (changed) {
      epConfig.setProviderSpecific(mqConfig);
    }
  }

  /** Create a new endpoint for the given create operation
   * @param context create operation holding the ref and endpoint configuration
   * @return opaque object representing the endpoint
   * @throws TransportException if problem processing
   */
  public TransportEndPoint createEndPoint (EndPointOperations.Create context)
    throws TransportException
  {
    Ref ref = context.getRef();
    // Picks up async responses that deleteEndPoint saved under the ref's string plus
    // "AsyncResponses", so during an update pending responses pass to the replacement endpoint.
    Queue<MQAsyncResponseContext.AsyncResponse> previous =
      (Queue<MQAsyncResponseContext.AsyncResponse>)context.getScratchPad().get(context.getRef() + "AsyncResponses");
    MQEndPoint jep = new MQEndPoint(ref, context.getEndPointConfiguration(), previous);

    // check for non-unique ref
    if (_endpoints.containsKey(ref)) {
      throw new TransportException("MQ Endpoint with name " + ref + " already registered");
    }
    _endpoints.put(ref, jep);
    // Saves the enabled state for activationComplete, which starts or suspends the poller only
    // once activation has finished.
    context.getScratchPad().put((ref.getFullName()+ENABLED), context.isEnabled());
    return jep;
  }

  /** Replace endpoint
   * @param context update operation holding the new endpoint configuration
   * @return opaque object representing new endpoint
   * @throws TransportException if problem processing
   */
  public TransportEndPoint updateEndPoint (EndPointOperations.Update context)
    throws TransportException
  {
    // delete then create
    deleteEndPoint(EndPointOperations.getDeleteFromUpdate(context));
    // Delete must come first: it frees the ref in the map and saves the pending async responses,
    // and only then can create register the ref and pick them up. In the reverse order create
    // would throw for a duplicate ref.
    return createEndPoint(EndPointOperations.getCreateFromUpdate(context));
  }

 /** Suspend (or disable) endpoint
  * @param context the suspend operation
  * @throws TransportException if problem processing
  */
  public void suspendEndPoint (EndPointOperations.Suspend context)
    throws TransportException
  {
    // do nothing
  }

  /** resume (or enable) endpoint
   * @param context the resume operation
   * @throws TransportException if problem processing
   */
  public void resumeEndPoint (EndPointOperations.Resume context)
    throws TransportException
  {
    // do nothing
  }

  /** Delete endpoint
   * @param context the delete operation
   * @throws TransportException if problem processing
   */
  public void deleteEndPoint (EndPointOperations.Delete context)
    throws TransportException
  {
    // An unknown ref is a no-op, so deleting a ref that is not registered does nothing.
    MQEndPoint mqep = _endpoints.get(context.getRef());
    if (mqep != null) {
      mqep.cleanUp();
      // Saved so that a following createEndPoint for the same ref can hand these responses to the
      // new endpoint.
      context.getScratchPad().put(context.getRef() + "AsyncResponses",
                                  mqep.getAllASyncResponses());
      _endpoints.remove(context.getRef());
    }
  }

 /**
  * called when the overall activation is completed; starts or suspends the
  * poller of the endpoint depending on the operation type.
  * @param context Common operation for the provider to be notified
  */
  public void activationComplete(EndPointOperations.CommonOperation context)
  {
    // Failures in this method are logged rather than thrown, because it declares no checked
    // exceptions.
    if (isDebugEnabled()) {
      debug("MQTransportProvider.activationComplete");
    }

    Ref ref = context.getRef();
    EndPointOperations.EndPointOperationTypeEnum type = context.getType();

    MQEndPoint endPoint = _endpoints.get(ref);
    // Refs with no registered endpoint are ignored.
    if (endPoint == null)
      return;

    // Create and update use the stored enabled flag, resume always enables, suspend only sets the
    // suspend flag, and other operation types do nothing.
    if(EndPointOperations.EndPointOperationTypeEnum.CREATE.equals(type) ||
       EndPointOperations.EndPointOperationTypeEnum.UPDATE.equals(type)) {
      try {
        // Relies on the flag stored by createEndPoint for this ref; the Boolean is unboxed into
        // startPoller's boolean parameter.
        startPoller(endPoint, ref, (Boolean)context.getScratchPad().get((ref.getFullName()+ENABLED)));
      } catch(TransportException t) {
        MQTransportLogger.serviceActivationFailed(ref.getGlobalName(),
                                                  t);
      }
    }
    else if (EndPointOperations.EndPointOperationTypeEnum.RESUME.equals(type)) {
      try {
        startPoller(endPoint, ref, Boolean.TRUE);
      } catch(TransportException t) {
        MQTransportLogger.resumeServiceFailed(ref.getGlobalName(),
                                              t);
      }
    }
    else if (EndPointOperations.EndPointOperationTypeEnum.SUSPEND.equals(type)) {
      suspendPoller(endPoint);
    }
  }

  /**
   * Inbound endpoints suspend their timer listener, and outbound ones their async response
   * listener only when a response is required. Outbound endpoints without a response have nothing
   * to suspend.
   */
  private void suspendPoller(MQEndPoint tep) {
    if (tep.isInbound()) {
      MQTransportTimerListener listener = tep.getInboundListener();
      listener.setSuspend(true);
    }
    else if (tep.isResponseRequired()) {
      MQAsyncResponseListener listener = tep.getAsyncResponseListener();
      listener.setSuspend(true);
    }
  }

  private void startPoller(MQEndPoint tep, Ref serviceref, boolean isEnabled)
    throws TransportException
  {
    // Returns early unless this server is one of the domain's runtime servers, so pollers are
    // started or suspended only on runtime servers.
    Platform platform = PlatformFactory.get();
    // only poll on runtime servers
    Set servers = platform.getDomainConfiguration().getRuntimeServerNames();
    if (!servers.contains(platform.getDomainConfiguration().
          getThisServer().getName())) {
      return;
    }
    String serviceName = serviceref.getGlobalName();
    if (tep == null) {
      debug("Unable to find the endpoint for service: " + serviceName);
    }
    // Enabled endpoints clear the suspend flag and send a timed message to the listener; disabled
    // ones are marked suspended. Inbound uses the timer listener, outbound with a response uses
    // the async response listener.
    if (tep.isInbound()) {
      MQTransportTimerListener listener = tep.getInboundListener();
      if (isEnabled) {
        listener.setSuspend(false);
        listener.sendTimedMessage();
      }
      else {
        listener.setSuspend(true);
      }
    }
    else if (tep.isResponseRequired()) {
      MQAsyncResponseListener listener = tep.getAsyncResponseListener();
      if (isEnabled) {
        listener.setSuspend(false);
        listener.sendTimedMessage();
      }
      else {
        listener.setSuspend(true);
      }
    }
  }

  /** Get all endpoints
   */
  public Collection<? extends TransportEndPoint> getEndPoints ()
    throws TransportException
  {
    // HashMap.values returns a live view, not a copy, so it reflects later creates and deletes.
    return _endpoints.values();
  }

  /**
   * Get Endpoint by its name
   * @return  the endpoint registered for the ref, or null
   */
   @Override
   public MQEndPoint getEndPoint(Ref ref)
    throws TransportException
   {
     // Returns null for a ref that has no registered endpoint.
     return _endpoints.get(ref);
   }

  /**
   * @return Schema for the binding specific endpoint configuration
   * @throws TransportException
   */

  public SchemaType getEndPointConfigurationSchemaType ()
    throws TransportException
  {
    // Each schema getter returns the static XmlBeans schema type of the matching configuration,
    // metadata or header class.
    return MQEndPointConfiguration.type;
  }

  /**
   * @return Schema for the MQ binding specific request metadata
   * @throws TransportException
   */
  public SchemaType getRequestMetaDataSchemaType ()
    throws TransportException
  {
    return MQRequestMetaData.type;
  }

  /**
   * @return Schema for the MQ binding specific response metadata
   * @throws TransportException
   */
  public SchemaType getResponseMetaDataSchemaType ()
    throws TransportException
  {
    return MQResponseMetaData.type;
  }

  /**
   * @return Schema for the MQ binding specific transport headers
   * @throws TransportException
   */
  public SchemaType getRequestHeadersSchemaType ()
    throws TransportException
  {
    return MQRequestHeaders.type;
  }

  /**
   * @return Schema for the MQ binding specific transport headers
   * @throws TransportException
   */
  public SchemaType getResponseHeadersSchemaType ()
    throws TransportException
  {
    return MQResponseHeaders.type;
  }

  public TransportProviderConfiguration getProviderConfiguration ()
    throws TransportException
  {
    try {
      // Resolves the configuration resource through this class's class loader and parses it on
      // every call. Any exception from lookup or parsing is logged and rethrown as a
      // TransportException.
      URL configUrl =
        this.getClass().getClassLoader().getResource("config/MQConfig.xml");
      return ProviderConfigurationDocument.Factory.parse(configUrl).getProviderConfiguration();
    }
    catch (Exception e) {
      MQTransportLogger.exception("MQTransportProvider.getProviderConfiguration",e);
      throw TransportException.newInstance(e);
    }
  }

  public void sendMessageAsync (TransportSender sender,
                                TransportSendListener handler,
                                TransportOptions options)
    throws TransportException
  {
    // A new outbound context is built for each send, and it receives this provider along with the
    // sender and options.
    MQOutboundMessageContext context = new MQOutboundMessageContext(this, sender, options);
    context.send (handler);
  }

  public TransportUIBinding getUIBinding (TransportUIContext uiCtx)
    throws TransportException
  {
    // Builds a new UI binding for each call.
    return new MQUIBinding(uiCtx);
  }

  /** Tell provider that Transport Manager is about to shutdown
   * @throws TransportException if problem processing
   */
   public void shutdown()
    throws TransportException
   {
        // Cleans up every endpoint but leaves each one registered in the map.
        for (MQEndPoint ep : _endpoints.values()) {
            ep.cleanUp();
        }
   }

   public Collection<Ref> getExternalReferences(EndPointConfiguration epConfig)
    throws TransportException
   {
     // Collects connection refs from every endpoint URI and, when a response is required, from the
     // response URI. URIs that resolve to no ref are skipped, and duplicates are kept, so a
     // request and response URI on the same connection add it twice.
     Collection<Ref> values = new ArrayList<Ref>();

     URIType[] uriTypes = epConfig.getURIArray();
     for (URIType uriType : uriTypes) {
       String uriStr = uriType.getValue();
       Ref ref;
       try {
         URI uri = new URI(uriStr);
         ref = MQTransportUtil.getMQConnectionRef(uri);
       } catch (URISyntaxException use) {
         // A malformed URI aborts the whole lookup with a TransportException.
         throw TransportException.newInstance(use);
       }
       if (ref != null) {
         values.add(ref);
       }
     }

     MQEndPointConfiguration mqConfig = MQTransportUtil.getMQConfig(epConfig);

     if (epConfig.getInbound()) {
       MQInboundProperties props = mqConfig.getInboundProperties();
       if (props.isSetResponseRequired() && props.getResponseRequired()) {
         Ref ref;
         try {
           URI uri = new URI(props.getResponseURI());
           ref = MQTransportUtil.getMQConnectionRef(uri);
         } catch (URISyntaxException use) {
           throw TransportException.newInstance(use);
         }
         if (ref != null) {
           values.add(ref);
         }
       }
     } else {
       MQOutboundProperties props = mqConfig.getOutboundProperties();
       if (props.isSetResponseRequired() && props.getResponseRequired()) {
         Ref ref;
         try {
           URI uri = new URI(props.getResponseURI());
           ref = MQTransportUtil.getMQConnectionRef(uri);
         } catch (URISyntaxException use) {
           throw TransportException.newInstance(use);
         }
         if (ref != null) {
           values.add(ref);
         }
       }
     }

     return values;
   }

  /**
   * Replace the connection refs referenced by this service with the new refs
   * given in the passed in mapping.
   *
   * @param mapRefs  Map of connectionRef -> newConnectionRef.
   * @param epConfig endpoint configuration to update
   * @throws TransportException if a URI cannot be parsed
   */
   public void setExternalReferences(Map<Ref, Ref> mapRefs,
                                     EndPointConfiguration epConfig)
    throws TransportException
   {
     // Each URI whose connection ref has a mapping is rewritten to name the mapped ref's full
     // name, and unmapped refs are left alone. With a mapping A to B, a URI naming A is changed in
     // place through setValue.
     Ref ref;

     try {
       URIType[] uriTypes = epConfig.getURIArray();
       for (URIType uri : uriTypes) {
         ref = MQTransportUtil.getMQConnectionRef(new URI(uri.getValue()));
         if (ref != null && mapRefs.containsKey(ref)) {
           ref = mapRefs.get(ref);
           String newUri =
             MQTransportUtil.replaceMQConnectionRefInUri(uri.getValue(),
                                                         ref.getFullName());
           uri.setValue(newUri);
         }
       }

       MQEndPointConfiguration mqConfig =
         MQTransportUtil.getMQConfig(epConfig);

       // The response URI is rewritten the same way, but only when the endpoint requires a
       // response.
       if (epConfig.getInbound()) {
         MQInboundProperties props = mqConfig.getInboundProperties();
         if (props.isSetResponseRequired() && props.getResponseRequired()) {
           URI uri = new URI(props.getResponseURI());
           ref = MQTransportUtil.getMQConnectionRef(uri);
           if (ref != null && mapRefs.containsKey(ref)) {
             ref = mapRefs.get(ref);
             String newUri =
               MQTransportUtil.replaceMQConnectionRefInUri(uri.toString(),
                                                           ref.getFullName());
             props.setResponseURI(newUri);
             mqConfig.setInboundProperties(props);
           }
         }
       } else {
         MQOutboundProperties props = mqConfig.getOutboundProperties();
         if (props.isSetResponseRequired() && props.getResponseRequired()) {
           URI uri = new URI(props.getResponseURI());
           ref = MQTransportUtil.getMQConnectionRef(uri);
           if (ref != null && mapRefs.containsKey(ref)) {
             ref = mapRefs.get(ref);
             String newUri =
               MQTransportUtil.replaceMQConnectionRefInUri(uri.toString(),
                                                           ref.getFullName());
             props.setResponseURI(newUri);
             mqConfig.setOutboundProperties(props);
           }
         }
       }

       // Written back unconditionally, even when no mapping matched.
       epConfig.setProviderSpecific(mqConfig);
     } catch (URISyntaxException use) {
         // A URI that cannot be parsed stops the rewrite with a TransportException, and URIs
         // already rewritten stay changed.
         throw TransportException.newInstance(use);
     }
   }

   public void getDiagnostics(TransportDiagnosticsType transDiag) {
     // A null diagnostics target leaves nothing to fill.
     if (transDiag == null) {
       return;
     }

     // Collections.unmodifiableSet gives a read-only view of the live key set, not a snapshot.
     Set<Ref> mqServices =
       Collections.unmodifiableSet(_endpoints.keySet());

     transDiag.setTransportType(ID);

     // One correlation table with a single services section is added, and each endpoint that has
     // an async response context adds its own entries to it.
     CorrelationTableDiagnosticsType corrDiag =
       transDiag.addNewCorrelationTable();
     ServicesDefinitionType svcsDiag = corrDiag.addNewServices();

     for (Ref svc : mqServices) {
       MQEndPoint endpoint = _endpoints.get(svc);

       // Skips a key with no endpoint, and endpoints without an async response context contribute
       // nothing.
       if (endpoint != null) {
         MQAsyncResponseContext ctxt = endpoint.getAsyncResponseContext();
         if (ctxt != null) {
           ctxt.getDiagnostics(svc, svcsDiag);
         }
      }
    }
  }
}
