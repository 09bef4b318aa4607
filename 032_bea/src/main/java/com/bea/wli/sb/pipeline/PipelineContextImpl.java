/*
 * Holds the runtime state of one proxy pipeline run and carries out what components ask for while
 * they process a message. enterComponent pushes components onto an array-backed stack and
 * exitComponent pops them; along the way their interval timers start and stop, their counters are
 * incremented and the optional tracing step is notified. Fixed stack depths give the node,
 * pipeline and stage names. handleError builds a fault through generateFault, switches the state
 * to ERROR and runs the error-handler pipeline if one is configured. dispatch and dispatchSync
 * resolve and version-check the target service, answer from a business service result cache when
 * they can, and otherwise hand a sender and options to the transport manager.
 */
package com.bea.wli.sb.pipeline;

import com.bea.alsb.platform.TransactionService;
import com.bea.alsb.platform.WorkManagerService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.resource.Metadata;
import com.bea.wli.monitoring.statistics.ALSBStatisticsManager;
import com.bea.wli.monitoring.statistics.collection.StatUpdater;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.context.BindingLayerException;
import com.bea.wli.sb.context.ContextUtils;
import com.bea.wli.sb.context.FaultType;
import com.bea.wli.sb.context.IsolatedContext;
import com.bea.wli.sb.context.LocationType;
import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.context.ObjectRepository;
import com.bea.wli.sb.context.ObjectRepositoryImpl;
import com.bea.wli.sb.context.OutboundEndpoint;
import com.bea.wli.sb.context.OutboundTransportInfo;
import com.bea.wli.sb.context.PipelinePathType;
import com.bea.wli.sb.context.SourceRepository;
import com.bea.wli.sb.context.SourceRepositoryImpl;
import com.bea.wli.sb.context.StackTraceDocument;
import com.bea.wli.sb.context.TransportInfo;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.debugger.ALSBDebuggerService;
import com.bea.wli.sb.errors.ErrorResponseDetail;
import com.bea.wli.sb.errors.ErrorResponseDetailDocument;
import com.bea.wli.sb.management.BrokerManagementException;
import com.bea.wli.sb.messages.RouterLogger;
import com.bea.wli.sb.pipeline.debug.DebuggerTracingStep;
import com.bea.wli.sb.pipeline.resultcache.PipelineCachingContext;
import com.bea.wli.sb.pipeline.resultcache.ServiceResultCachingCallback;
import com.bea.wli.sb.service.BusinessService;
import com.bea.wli.sb.service.OperationStats;
import com.bea.wli.sb.service.ProxyService;
import com.bea.wli.sb.service.RuntimePolicyInfo;
import com.bea.wli.sb.service.Service;
import com.bea.wli.sb.service.ServiceCache;
import com.bea.wli.sb.service.resultcache.RequestCachingContext;
import com.bea.wli.sb.service.resultcache.ServiceResultCache;
import com.bea.wli.sb.sources.JavaSourceTransformer;
import com.bea.wli.sb.sources.MetaTransformer;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.TransformException;
import com.bea.wli.sb.sources.TransformOptions;
import com.bea.wli.sb.sources.Transformer;
import com.bea.wli.sb.transports.ALSBTransportManager;
import com.bea.wli.sb.transports.OutboundTransportMessageContext;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.SerializableOutboundTransportMessageContext;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportSendListener;
import com.bea.wli.sb.transports.TransportSender;
import com.bea.wli.sb.util.Guid;
import com.bea.wli.sb.util.ReusableDataSource;
import com.bea.wli.sb.wspolicy.PolicyMetadata;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.transaction.Transaction;
import javax.transaction.TransactionManager;
import javax.transaction.xa.Xid;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.logging.Loggable;

/**
 * One instance serves one run at a time: enterComponent refuses to start a new outermost component
 * unless the state has returned to INACTIVE.
 */
public class PipelineContextImpl implements InternalPipelineContext 
{
    /**
     * Fallback error code for faults built without one; handleError also treats a
     * PipelineException carrying this code as non-specific and keeps searching its cause chain
     * past it.
     */
    private static final String DEFAULT_ERROR_CODE = "BEA-382000";
    /**
     * Shared by all instances; stays null if the static initializer could not obtain the logger,
     * and then logDebug does nothing and isDebugEnabled returns false.
     */
    private static final DebugLogger _debugLogger;

    /**
     * Null when no TRACING_STEP option is given, proxy tracing is off and the debugger service is
     * disabled; every use is guarded by a null check.
     */
    private final TracingStep _tracingStep;
    private final ProxyService _proxy;
    private final Router _router;
    /**
     * Only stored and returned through setOperationStat and getOperationStat; nothing else in this
     * class reads it.
     */
    private OperationStats _operationalStat;
    /**
     * GUID generated once in the constructor and returned unchanged by getInstanceId.
     */
    private final String _instanceID;
    private final ObjectRepository _objectRepository;
    private final SourceRepository _repository;
    private final Transformer _transformer;
    /**
     * Map obtained from the router, from service ref to the service version last accepted;
     * getOutboundService reads it and records newer versions after a successful proxy version
     * check.
     */
    private final Map<Ref, Long> _externalResources;
    private final ProxySecurityContext _securityContext;
    /**
     * Transport data from the router options, possibly null; doDispatch copies it into each
     * outbound option set, and it may carry a TRANSPORT_DATA_SOURCE entry.
     */
    private final Map<String, Object> _transportOpaqueData;
    /**
     * True when the THROW_ON_ERROR router option is present; doDispatch then calls setThrowOnError
     * on every outbound TransportOptions.
     */
    private final boolean _throwOnError;
    /**
     * Starts INACTIVE. Entering the outermost component moves it to REQUEST, generateFault moves
     * it to ERROR, and exitComponent sets it back to INACTIVE when the stack becomes empty.
     */
    private PipelineState _state = PipelineState.INACTIVE;   
    /**
     * State saved by generateFault just before switching to ERROR; clearFault restores it, and
     * isRequest reads it while in ERROR.
     */
    private PipelineState _backupState;

    // interval timers of the active components, one entry per entered component
    private ArrayList<IntervalIdCache> _intervalIdCaches;

    /**
     * Stack of entered components with index 0 the outermost. It starts with six slots and doubles
     * in enterComponent; slots 1, 2 and 3 are read as node, pipeline and stage by the name
     * getters.
     */
    private RuntimeComponent[] _components;
    /**
     * Top of the stack, equal to _components[_currentIndex], or null when empty; handleError reads
     * its error handler.
     */
    private RuntimeComponent _currentComponent;
    /**
     * Index of the top entry; -1 means no component is active.
     */
    private int _currentIndex;
    private final Ref _resourceRef;
    /**
     * Created on the first setProperty call, and the getters treat null as an empty map; the
     * constructor always stores SUBJECT_HELPER, so the map exists once construction completes.
     */
    private Map<String, Object> _properties;
    /**
     * Set by setSkip and consumed once by clearSkip.
     */
    private boolean _skip; 
    /**
     * Null until setReplyOnly is called. Once set, execute stops processing after the current
     * component, and REPLY_WITH_FAILURE makes isSuccessful report failure; no code here resets it
     * to null.
     */
    private ReplyOnlyMode _replyOnly;

    private enum ReplyOnlyMode {
        REPLY_WITH_SUCCESS,
        REPLY_WITH_FAILURE
    }

    /**
     * Obtains the debug logger once; any Throwable is logged and leaves the logger null instead of
     * failing class initialization.
     */
    static
    {
        DebugLogger logger = null;
        try {
            logger = ALSBDebug.getPipelineDebugLogger();
        }
        catch (Throwable t) {
            RouterLogger.runtimeError("Failed to initialize WliSbPipelineDebug logger!", t);
        }
        _debugLogger = logger;
    }

    /**
     * Timing record for one stack entry: the component's timer list plus one begin time per timer,
     * so nested entries of the same component keep separate start times.
     */
    private class IntervalIdCache {
        private List<StatUpdater.Interval> timers;
        private long[] intervalBeginTimes;

        /**
         * A null timer list leaves both fields null, which turns startTimers and endTimers into
         * no-ops.
         */
        private IntervalIdCache(RuntimeComponent comp) {
            this.timers = comp.getTimers();
            this.intervalBeginTimes =
                (timers == null) ? null : new long[timers.size()];
        }

        /**
         * Each timer starts independently; a failure is logged, the remaining timers still start,
         * and that slot's begin time stays 0.
         */
        private void startTimers() {
            if (timers != null) {
                for (int i=0; i<timers.size(); i++) {
                    try {
                        intervalBeginTimes[i] = timers.get(i).beginIntervalFast();
                    } catch (Throwable t) {
                        RouterLogger.timerStartFailed(timers.get(i).getStatisticName(), t);
                    }
                }
            }
        }

        /**
         * Intervals are closed only when success is true, so failed components record no duration;
         * a per-timer error is logged without stopping the loop.
         */
        private void endTimers(boolean success) {
            if (timers != null) {
                for (int i=0; i<timers.size(); i++) {
                    try {
                        if (success) {
                            timers.get(i).endIntervalFast(intervalBeginTimes[i]);
                        }
                    } catch (Throwable t) {
                        RouterLogger.timerStopFailed(timers.get(i).getStatisticName(), t);
                    }
                }
            }
        }
    }

    /**
     * Builds the context for one proxy invocation from the router context, with the state INACTIVE
     * and the component stack empty.
     */
    public PipelineContextImpl(RouterContext routerContext) throws BrokerManagementException
    {
        //generate the instance id for this context
        _instanceID = Guid.generateGuid();
        
        // initialize from router context
        _proxy = routerContext.getProxyService();
        _router = routerContext.getRouter();
        _externalResources = _router.getExternalResources();
        _securityContext = routerContext.getSecurityContext();
        
        RouterOptions options = routerContext.getRouterOptions();

        // tracing - take the explict TRACING_STEP option or create a logging step only if tracing is enabled
        TracingStep tracingStep;
        // An explicit TRACING_STEP option wins even if the step it returns is null; otherwise a
        // logging step is created only when the proxy has tracing enabled.
        if (RouterOptions.hasOption(options, "TRACING_STEP")) {
            tracingStep = options.getTracingStep();
        }
        else {
            if (_proxy.isTracingEnabled()) {
                tracingStep = new LoggingTracingStep(_proxy.getServiceDefinition().getRouter());
            }
            else {
                tracingStep = null;
            }
        }

        // When the debugger service is on, the chosen step, possibly null, is wrapped in a
        // debugger step, so _tracingStep is then never null.
        if(ALSBDebuggerService.isEnabled())
        {
          tracingStep = new DebuggerTracingStep(tracingStep, _proxy.getServiceDefinition().getRouter());
        }        
        _tracingStep = tracingStep;
        _transportOpaqueData = options.getTransportOpaqueData();
        _throwOnError = RouterOptions.hasOption(options, "THROW_ON_ERROR");
        // Both stacks start with capacity 6; enterComponent grows the component array as needed.
        _intervalIdCaches = new ArrayList<IntervalIdCache>(6);
        _components = new RuntimeComponent[6];    	
        // -1 marks an empty stack; the pre-increment in enterComponent puts the first component at
        // index 0.
        _currentIndex = -1;

        _skip = false;
        _replyOnly = null;

        // incrementCounter uses this ref to look up counters by statistic name.
        _resourceRef = _proxy.getRef();
        // Source repository
        _repository = new SourceRepositoryImpl();

        // Object repository
        _objectRepository = new ObjectRepositoryImpl();
        
        // initialize transformer lazily - to avoid loading transformer classes if they are not needed
        _transformer = new LazyInitTransformer();

        //memory initialization (only when needed)
        _properties = null;

        // subject helper
        setupSubjectHelper();
        
        // see if the TRANSPORT_DATA_SOURCE is set in the router options
        // and if so, copy it to the pipeline properties, for later use
        // when we decide to "reuse" it in the outbound direction
        if(_transportOpaqueData != null) {
            // The cast expects a ReusableDataSource under this key, and any other type raises
            // ClassCastException here. Storing it as a property lets doDispatch forward it on
            // routing dispatches only.
            ReusableDataSource  ds = (ReusableDataSource) _transportOpaqueData.get("TRANSPORT_DATA_SOURCE");
            if (ds != null) {
              // use the standard property setting mechanism
              setProperty("TRANSPORT_DATA_SOURCE", ds);
            }
        } 
    }

    @Override
    public String getInstanceId() 
    {
        return _instanceID;
    }

    @Override
    public Ref getServiceRef()
    {
        return _proxy.getRef();
    }

    @Override
    public String getNodeName()
    {
        // Depends on a fixed nesting: slot 1 is returned only if its type is NODE, and a shallower
        // stack or another type gives null.
        if (_currentIndex >= 1) {
            RuntimeComponent c = _components[1];
            if (c != null && c.getType() == RuntimeComponent.ComponentType.NODE)
                return c.getName();
        }
        return null;
    }

    @Override
    public String getPipelineName()
    {
        // Same depth rule as getNodeName: slot 2 is returned only when it is a PIPELINE.
        if (_currentIndex >= 2) {
            RuntimeComponent c = _components[2];
            if (c != null && c.getType() == RuntimeComponent.ComponentType.PIPELINE)
                return c.getName();
        }
        return null;
    }
    
    @Override
    public String getStageName()
    {
        // Slot 3 is returned only when it is a STAGE, so names of deeper components never appear
        // here.
        if (_currentIndex >= 3) {
            RuntimeComponent c = _components[3];
            if (c != null && c.getType() == RuntimeComponent.ComponentType.STAGE)
                return c.getName();
        }
        return null;
    }

    @Override
    public String getErrorPipelineName()
    {
        RuntimeComponent c = null;
        
        // Only in ERROR state with at least three entries. It returns the top component if that is
        // a pipeline, otherwise the one just beneath it; for a stack ending in pipeline then
        // stage, it gives the pipeline.
        if (_state == PipelineState.ERROR && _currentIndex > 1) {
            if (_components[_currentIndex].getType() == RuntimeComponent.ComponentType.PIPELINE) {
                c = _components[_currentIndex];
            } else if (_components[_currentIndex - 1].getType() == RuntimeComponent.ComponentType.PIPELINE) {
                c = _components[_currentIndex - 1];
            }
        }

        return c != null ? c.getName() : null;
    }
    
    @Override
    public String getErrorStageName()
    {
        RuntimeComponent c = null;
        
        // Only the top entry is checked, so a name comes back only when a stage is on top of the
        // stack.
        if (_state == PipelineState.ERROR) {
            if (_components[_currentIndex].getType() == RuntimeComponent.ComponentType.STAGE) {
                c = _components[_currentIndex];
            }
        }
        
        return c != null ? c.getName() : null;
    }

    @Override
    public PipelineState getPipelineState()
    {
        return _state;
    }

    @Override
    public boolean isRequest()
    {
        // In ERROR the state saved before the fault decides, so a fault raised on the request path
        // still counts as request.
        return (_state == PipelineState.REQUEST || (_state == PipelineState.ERROR && _backupState == PipelineState.REQUEST));
    }

    @Override
    public void setPipelineState(PipelineState state)
    {
        _state = state;
    }

    public void setSkip()
    {
        _skip = true;
    }

    public boolean isSkip()
    {
        return _skip;
    }

    /**
     * Reports whether the flag was set and clears it, so one setSkip is seen by only one caller.
     */
    @Override
    public boolean clearSkip()
    {
        if (_skip) {
            _skip = false;
            return true;
        }                
        return false;
    }

    /**
     * The last call wins; a later call can switch between the success and failure modes.
     */
    @Override
    public void setReplyOnly(boolean isFailure)
    {
        if (isDebugEnabled()) {
            logDebug("+PipelineContextImpl.setReplyOnly - isFailure:" + isFailure);
        }

        _replyOnly = isFailure? ReplyOnlyMode.REPLY_WITH_FAILURE : ReplyOnlyMode.REPLY_WITH_SUCCESS;
    }

    public void incrementCounter(String statname)
    throws Exception
    {
        // Looks up this proxy's counter by statistic name; lookup and increment failures reach the
        // caller.
        ALSBStatisticsManager.getStatManager().getCounterUpdater(_resourceRef, statname).increment();
    }

    @Override
    public MessageContext createMessageContext()
    throws PipelineException
    {
        // The new context shares this run's source repository, object repository and lazy
        // transformer.
        return _proxy.getBindingLayer().createMessageContext(_repository, _objectRepository, _transformer);
    }

    public MessageContext createIsolatedMessageContext(MessageContext context)
    throws PipelineException
    {
        return new IsolatedContext(context);
    }
    
    /**
     * Resolves the target service, asks its binding layer for the operation's outbound endpoint,
     * decides whether outbound WSS applies, and installs the endpoint on the message context.
     */
    public void setOutboundService(MessageContext context, Ref serviceRef, String operationName)
    throws NotFoundException, PipelineException
    {
        if (isDebugEnabled()) {
            logDebug("+PipelineContextImpl.setOutboundService - messageID:" + context.getMessageId() +
                     ", serviceRef:" + serviceRef + ", operationName:" + operationName);
        }

        // An unknown ref raises NotFoundException before the message context is changed.
        Service service = ServiceCache.getInstance().get(serviceRef);
        if (service == null) {
            throw new NotFoundException(serviceRef);
        }
        // replace the endpoint and update the security information (so that transport provider does not have to do it)
        OutboundEndpoint endpoint = service.getBindingLayer().getOutboundEndpoint(operationName);

        RuntimePolicyInfo proxyWSPolicy = _proxy.getRuntimeWSPolicy();
        // If the proxy's policy has these assertions but the proxy does no inbound WSS, outbound
        // WSS is turned off whatever the target's policy says.
        if(proxyWSPolicy != null && proxyWSPolicy.hasBeaWsspAssertions() &&
           !_proxy.doInboundWss()) {
          // The proxy does not do any WSS...
          // As a result of this we wont be doing any WSS on any of the outbound calls
          endpoint.getSecurityInfo().setDoOutboundWss(false);
        } else {
          // The proxy does doInboundWss ...
          // hence we check if outbound WSS needs to be done
          RuntimePolicyInfo targetWSPolicy = service.getRuntimeWSPolicy();
          if (targetWSPolicy != null && targetWSPolicy.hasBeaWsspAssertions()) {
            // With no operation name, a target policy with these assertions is enough to turn
            // outbound WSS on.
            if(operationName == null) {
              // we really dont know what the operation name is
              endpoint.getSecurityInfo().setDoOutboundWss(true);
            } else {
              PolicyMetadata requestPolicy = targetWSPolicy.getRequestEffectivePolicy(operationName);
              
              // for one way and synch apis, we need to check the response policy as well.
              PolicyMetadata responsePolicy = targetWSPolicy.getResponseEffectivePolicy(operationName);
              
              // Outbound WSS is enabled when either the request or the response effective policy
              // for the operation reports a policy.
              boolean hasPolicy = ( requestPolicy != null && requestPolicy.hasPolicy(requestPolicy) ) ||
                                  ( responsePolicy != null && responsePolicy.hasPolicy(responsePolicy) );
              endpoint.getSecurityInfo().setDoOutboundWss(hasPolicy);
            }                                        
          } else {
            endpoint.getSecurityInfo().setDoOutboundWss(false);
          }
      }
      // Replaces any endpoint the context held; getOutboundService and doDispatch read this
      // endpoint back later.
      context.setOutbound(endpoint);
    }       

    /**
     * Returns false when the binding layer gave no transport sender. Otherwise it blocks until the
     * listener records a response or an error, and rethrows an error as PipelineException; a null
     * handler means the response is discarded.
     */
    public boolean dispatchSync(MessageContext context, SyncDispatchResponseHandler handler)
    throws PipelineException
    {
        if (isDebugEnabled()) {
            logDebug("+PipelineContextImpl.dispatchSync - messageID:" + context.getMessageId() +
                     ", discardResponse:" + (handler == null));
        }

        if (_tracingStep != null) {
            _tracingStep.enterDispatch(context, this, handler == null);
        }

        // Also checks that the recorded version of the target is current, throwing for an unknown
        // service or a changed proxy.
        Service service = getOutboundService(context);

        // create listener that always waits for an explicit call on the callback
        SynchronousListener listener = new SynchronousListener(service, context, handler);

        // the synchronous dispatch always uses blocking throttling irrespective of the transport setting
        TransportOptions options = new TransportOptions();
        options.setBlockingThrottling();

        // The wait happens only after a successful hand-off; if nothing was sent, no callback
        // would arrive and the caller would block forever.
        if (doDispatch(service, context, listener, options)) {
            listener.waitForResponse();

            // exitDispatch is traced only when a response was wanted, matching the discardResponse
            // flag passed to enterDispatch.
            if (handler != null && _tracingStep != null) {
                _tracingStep.exitDispatch(context, this);
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Asynchronous variant: returns right after the hand-off, the caller's listener receives the
     * outcome, and options may be null.
     */
    public boolean dispatch(MessageContext context, TransportSendListener listener, TransportOptions options)
    throws PipelineException
    {
        if (isDebugEnabled()) {
            logDebug("+PipelineContextImpl.dispatch - messageID:" + context.getMessageId());
        }

        if (_tracingStep != null) {
            _tracingStep.enterAsyncDispatch(context, this);
        }

        Service service = getOutboundService(context);
        return doDispatch(service, context, listener, options);
    }

    /**
     * Tries the result cache first, then builds a sender through the target's binding layer, fills
     * TransportOptions from this context and the outbound endpoint, and submits asynchronously. It
     * returns false only when no sender could be created.
     */
    private boolean doDispatch(Service service, MessageContext context, TransportSendListener listener, TransportOptions options)
    throws PipelineException
    {
        if (isDebugEnabled()) {
            logDebug("+PipelineContextImpl.doDispatch - service:" + service.getRef() + ", messageID:" + context.getMessageId());
        }

        if (doDispatchCachedResponse(service, context, listener)) {
            return true;
        }

        // create transport sender
        TransportSender sender = service.getBindingLayer().createTransportSender(_proxy, context, this, _securityContext);
        try {
            if (sender == null) {
                return false;
            }

            // Caller-supplied options are modified in place; a new set is created only when none
            // was passed.
            if (options == null) {
                options = new TransportOptions();
            }

            // initialize the opaque data - first copy the transport specified data from the proxy / pipeline context
            Map<String, Object> opaqueData = new HashMap<String, Object>();
            if (_transportOpaqueData != null) {
                opaqueData.putAll(_transportOpaqueData);
            }
            // see if this is the router callback or not
            boolean isRouting = (listener instanceof RouterCallback);
            // Only routing dispatches, recognised by a RouterCallback listener, receive the
            // reusable inbound data source.
            if (isRouting) {
                // see if we have the TRANSPORT_DATA_SOURCE on the pipeline context properties
                ReusableDataSource ds = (ReusableDataSource)getProperty("TRANSPORT_DATA_SOURCE");
                if (ds != null) {
                    opaqueData.put("TRANSPORT_DATA_SOURCE", ds);
                }
            }

            // A new map per dispatch, so entries added for this call never change
            // _transportOpaqueData.
            options.setOpaqueData(opaqueData);
            if (_throwOnError) {
                options.setThrowOnError();
            }

            // the outbound endpoint may override the URI, mode, QoS, retries, operation and priority
            OutboundEndpoint  endpoint = context.getOutbound();
            // Without an outbound endpoint, the options keep the caller's or default values.
            if (endpoint != null) {
                OutboundTransportInfo transportInfo = endpoint.getTransportInfo();
                TransportInfo.Mode mode = transportInfo.getMode();
                if (mode != null) {
                    // Any mode other than REQUEST_ONLY becomes REQUEST_RESPONSE; QoS follows the
                    // same pattern, where anything but EXACTLY_ONCE becomes BEST_EFFORT.
                    options.setMode(mode == TransportInfo.Mode.REQUEST_ONLY ? TransportOptions.ModeEnum.REQUEST_ONLY : TransportOptions.ModeEnum.REQUEST_RESPONSE);
                }
                TransportInfo.QoS qos = transportInfo.getQualityOfService();
                if (qos != null) {
                    options.setQoS(qos == TransportInfo.QoS.EXACTLY_ONCE ? TransportOptions.QoSEnum.EXACTLY_ONCE : TransportOptions.QoSEnum.BEST_EFFORT);
                }
                int retryCount = transportInfo.getRetryCount();
                if (retryCount >= 0) { // if not set, the value is negative
                    options.setRetryCount(retryCount);
                }
                int retryInterval = transportInfo.getRetryInterval();
                if (retryInterval >= 0) { // if not set, the value is negative
                    options.setRetryInterval(retryInterval);
                }
                String uri = transportInfo.getURI();
                if (uri != null) {
                    // A malformed URI throws URISyntaxException, which the Throwable clause below
                    // turns into a dispatch-failed PipelineException.
                    options.setURI(new URI(uri));
                }
                String operation = endpoint.getServiceInfo().getOperation();
                if (operation != null) {
                    options.setOperationName(operation);
                }
                Integer prio = transportInfo.getPriority();
                if (prio != null) {
                    options.setMessagePriority(prio);
                }
            }
            // keep the inbound endpoint transport information
            options.put("INBOUND_ENDPOINT", _proxy.getTransportEndPoint());

            // security properties
            RouterSecurity.setSecurityProperties(_proxy, _securityContext, service, options);
            
            // submit
            try {
                // A TransportException becomes a send PipelineException naming the service and
                // operation; the PipelineException clause passes it on unchanged.
                ALSBTransportManager.getInstance().sendMessageAsync(sender, listener, options);
            }
            catch (TransportException e) {
                throw ContextUtils.newTransportSendException(e, service.getRef(), options.getOperationName());
            }

            // Marked only after the submit returns, so a failed send leaves routing unrecorded.
            if(isRouting) {
                ((RouterCallback)listener).setRoutingPerformed();
            }

            return true;
        }
        catch (PipelineException e) {
            // Lets PipelineExceptions through as they are instead of having the Throwable clause
            // wrap them again.
            throw e;
        }
        catch(Throwable t){
        	// If there is an error in sending the message, we need to catch, 
        	// log and throw a PipelineException.
        	Loggable l = RouterLogger.dispatchFailedLoggable(
        						context.getOutbound().getServiceRef().getGlobalName(),
        						t.getLocalizedMessage());
            // Any other failure is logged with the target's global name and its message, then
            // wrapped.
            throw new PipelineException(l,t);
        }
    }

    /**
     * Returns true when a cached response was found and scheduled for the listener on a work
     * manager, and false when the target is not a business service, caching is off, or the cache
     * misses.
     */
    private boolean doDispatchCachedResponse(Service service, MessageContext context, TransportSendListener listener)
    throws PipelineException
    {
        // only business services with result caching enabled can answer from the cache
        if (service instanceof BusinessService) {
            ServiceResultCache resultCache = ((BusinessService) service).getResultCache();
            if (resultCache != null && resultCache.isEnabled()) {
                // check the cache to see if we already have a response in it
                try {
                    // The request caching context is built from the message context and passed to
                    // processRequest.
                    RequestCachingContext  cacheCtx = PipelineCachingContext.getRequestCachingContext(context);
				    // A non-null result is cast to a serializable outbound transport message
				    // context.
				    SerializableOutboundTransportMessageContext response = (SerializableOutboundTransportMessageContext)resultCache.processRequest(cacheCtx);
					if(response == null) { 
						return false; //response is not found in cache - go forward with the dispatch and let the 
									 //transport providers handle the dispatch
					}
                    // Called without a guard; logDebug checks whether debugging is enabled itself.
                    logDebug("+PipelineContextImpl.doDispatch processing cached response");

                    // if found, schedule it directly by the work manager after wrapping it to the response caching callback
                    ServiceResultCachingCallback callback = new ServiceResultCachingCallback(listener, response);
                    // Scheduled rather than run inline, so the listener is called back
                    // asynchronously and this method returns at once.
                    WorkManagerService.get().schedule(callback, null);
                    
                    // set the routing performed
                    if (listener instanceof RouterCallback) {
                        ((RouterCallback) listener).setRoutingPerformed();
                    }
                    return true;
                }
                catch (Exception e) {
                    // Any cache failure aborts the dispatch instead of falling back to the
                    // transport.
                    throw new PipelineException(e);
                }
            }
        }
        return false;
    }

    /**
     * Builds a fault from the code, reason, details, throwable and current location, and stores it
     * on the message context. The first fault also saves the current state and switches it to
     * ERROR.
     */
    @Override
    public void generateFault(MessageContext context, String errorCode, String errorReason, XmlObject errorDetails, Throwable t)
    throws PipelineException
    {
        if (isDebugEnabled()) {
            logDebug("+PipelineContextImpl.generateFault - messageID:" + context.getMessageId() +
                     ", errorCode:" + errorCode + ", errorReason:" + errorReason +
                     ", errorDetails:" + errorDetails + ", throwable: " + t);
        }

        // create the fault
        FaultType       fault = FaultType.Factory.newInstance();
        // A null code falls back to the default code.
        fault.setErrorCode(errorCode == null? DEFAULT_ERROR_CODE : errorCode);

        // reason is optional
        if (errorReason != null) {
            fault.setReason(errorReason);
        }

        // details are optional - user may choose not to provide the details node
        if (errorDetails != null) {
            XmlCursor cursor = errorDetails.newCursor();
            try {
                // A document-rooted XmlObject is stored whole. A fragment is instead copied in as
                // the first content of a new details element, so a bare element becomes that
                // element's child.
                if (cursor.isStartdoc()) {
                    // this is a document - it likely includes additional elements before the first arbitrary node
                    // so we add the document 'as is' instead of adding the nested content
                    fault.setDetails(errorDetails);
                }
                else {
                    XmlObject  details = fault.addNewDetails();
                    XmlCursor destCursor = details.newCursor();
                    try {
                        // the destination cursor is on a Details element, while the source cursor is on
                        // an arbitrary node - we copy it inside - to 'nest' it in the details element
                        destCursor.toFirstContentToken();
                        cursor.copyXml(destCursor);
                    }
                    finally {
                        // Each cursor is disposed in a finally block, so it is released even when
                        // the copy fails.
                        destCursor.dispose();
                    }
                }
            }
            finally {
                cursor.dispose();
            }
        }

        // register the java object and add the reference if not null
        if (t != null) {
            // The throwable is kept in the object repository, and the fault holds only the
            // reference that registerObject returns.
            FaultType.JavaException  je = fault.addNewJavaException();
            je.setJavaContent(_objectRepository.registerObject(t));
        }

        // add location information if available
        LocationType loc = fault.addNewLocation();
        // The location is nested: the pipeline is recorded only under a node and the stage only
        // under a pipeline, so a missing outer name hides the inner ones.
        String compName = getNodeName();
        if (compName != null) {
            loc.setNode(compName);
            compName = getPipelineName();
            if (compName != null) {
                loc.setPipeline(compName);
                compName = getStageName();
                if (compName != null) {
                    loc.setStage(compName);
                }
            }
        }
        // The path follows isRequest, so a second fault raised inside an error handler keeps the
        // direction of the original failure.
        if (isRequest()) {
            loc.setPath(PipelinePathType.REQUEST_PIPELINE);
        }
        else {
            loc.setPath(PipelinePathType.RESPONSE_PIPELINE);
        }

        // A fault raised while already in ERROR only sets the error-handler flag; _backupState is
        // left alone, so clearFault still returns to the state before the first fault.
        if (_state == PipelineState.ERROR) {
            // the fact that we are in error handler is an important info
            loc.setErrorHandler(true);
        }
        else {
            // set new pipeline state - this doesn't restore the previous state, but remembers it so that we can clear the fault
            _backupState = _state;
            _state = PipelineState.ERROR;
        }

        // update the fault on the message context
        context.setFault(fault);
    }

    /**
     * Derives the code, details and reason from the throwable and passes them to the full
     * generateFault.
     */
    @Override
    public void generateFault(MessageContext context, Throwable t)
    throws PipelineException
    {
        if (isDebugEnabled()) {
            logDebug("+PipelineContextImpl.generateFault - messageID:" + context.getMessageId() + ", t:" + t);
        }

        // get the error code from the pipeline exception - if any, otherwise use the default code
        String errorCode;
        XmlObject details;
        // A PipelineException supplies its own code and details, which may be null.
        if (t instanceof PipelineException) {
            errorCode = ((PipelineException) t).getErrorCode();
            details = ((PipelineException) t).getDetails();
        }
        else {
            // use the default error code and stack trace details
            errorCode = DEFAULT_ERROR_CODE;

            // add stack trace info
            StringWriter sw = new StringWriter();
            // Any other throwable gets the default code and its full printed stack trace as
            // details.
            t.printStackTrace(new PrintWriter(sw));
            StackTraceDocument stackTrace = StackTraceDocument.Factory.newInstance();
            stackTrace.setStackTrace(sw.toString());
            details = stackTrace;
        }

        // reason is the local error message
        String errorReason = t.getLocalizedMessage();
        // With no message, the reason becomes the class name, or the toString of the deepest
        // cause; a wrapper whose cause is IOException("disk") yields "java.io.IOException: disk".
        if (errorReason == null)
        {
            // fall back to the class name, or the toString() of the innermost cause in the chain
            errorReason = t.getClass().getName();
            Throwable t1 = null;
            Throwable cause = t.getCause();
            while (cause != null) {
                // Stops the walk if a throwable reports itself as its own cause.
                if (t1 == cause) {
                   break;
                }
                else {
                    t1 = cause;
                    cause = cause.getCause();
                }
            }
            if (t1 != null) {
               errorReason = t1.toString();
            }
        }

        // only binding layer exceptions are attached to the fault as java exceptions
        if (t instanceof BindingLayerException) {
            // Whatever addToFault returns is what gets attached to the fault as the Java
            // exception.
            t = ((BindingLayerException)t).addToFault();
            generateFault(context, errorCode, errorReason, details, t);
        }
        else {
            // Other throwables are described only by code, reason and details, with no Java
            // exception reference.
            generateFault(context, errorCode, errorReason, details, null);
        }
    }

    /**
     * Does nothing unless the state is ERROR; otherwise it restores the state saved when the fault
     * was raised and removes the fault from the message context.
     */
    public void clearFault(MessageContext context)
    throws PipelineException
    {
        if (isDebugEnabled()) {
            logDebug("+PipelineContextImpl.clearFault - messageID:" + context.getMessageId());
        }

        if (_state == PipelineState.ERROR) {
            _state = _backupState;
            context.setFault(null);
        }
    }

    @Override
    public ObjectRepository getObjectRepository()
    {
        return _objectRepository;
    }

    @Override
    public SourceRepository getSourceRepository()
    {
        return _repository;
    }

    @Override
    public Transformer getSourceTransformer()
    {
        return _transformer;
    }

    @Override
    public boolean containsProperty(String name)
    {
        // All property accessors treat a map that was never created as empty.
        return _properties != null && _properties.containsKey(name);
    }

    @Override
    public Object getProperty(String name)
    {
        return _properties == null? null : _properties.get(name);
    }

    @Override
    public Object removeProperty(String name)
    {
        return _properties == null? null : _properties.remove(name);
    }

    @Override
    public void setProperty(String name, Object value)
    {
        // Allocated on the first write. HashMap keeps null values as entries, so containsProperty
        // reports true for them, and onReceiveResponse uses FETCH_ALL this way.
        if (_properties == null) {
            _properties = new HashMap<String, Object>();
        }
        _properties.put(name, value);
    }

    @Override
    public void logDebug(String msg)
    {
        // Each message is prefixed with the proxy's full name.
        if (_debugLogger != null && _debugLogger.isDebugEnabled()) {
            _debugLogger.debug(_proxy.getRef().getFullName() + ": " + msg);
        }
    }

    @Override
    public void logDebug(String msg, Throwable t)
    {
        if (_debugLogger != null && _debugLogger.isDebugEnabled()) {
            _debugLogger.debug(_proxy.getRef().getFullName() + ": " + msg, t);
        }
    }

    @Override
    public boolean isDebugEnabled()
    {
        // False when the logger could not be obtained.
        return (_debugLogger == null)? false : _debugLogger.isDebugEnabled();
    }

    @Override
    public String toString()
    {
        StringBuilder buf = new StringBuilder(200);
        buf.append("[PipelineContextImpl");
        buf.append(" serviceName=").append(getServiceRef());
        buf.append(" nodeName=").append(getNodeName());
        buf.append(" pipelineName=").append(getPipelineName());
        buf.append(" stageName=").append(getStageName());
        buf.append(" state=").append(_state);
        // The error pipeline and error stage names print as null outside ERROR state.
        buf.append(" errorPipelineName=").append(getErrorPipelineName());
        buf.append(" errorStageName=").append(getErrorStageName());
        buf.append(" sourceRepository=").append(_repository.toString());
        buf.append(" objectRepository=").append(_objectRepository.toString());
        buf.append("]");
        return buf.toString();
    }

    /**
     * Pushes the component, runs it, sends any throwable through handleError, and pops it in
     * finally unless an async component is meant to stay on the stack. Returns whether the caller
     * should go on to the next component.
     */
    @Override
    public boolean execute(RuntimeComponent comp, MessageContext context)
    throws PipelineException
    {
        if (isDebugEnabled()) {
            logDebug("+PipelineContextImpl.execute - " + comp.getType() + ":" + comp.getName() +
                     ", messageID:" + context.getMessageId());
        }

        boolean doExit = true;

        // On the request path an async component is entered but not popped here. Run outside
        // REQUEST, it is not entered, and the finally block pops whatever component is on top at
        // that time.
        if (comp.isAsync()) {
            if (_state == PipelineState.REQUEST) {
                //Async processing is triggered only in dispatch with a valid async callback. Otherwise, continue as if synchronous.
                enterComponent(comp, context);
                doExit = false;
            }
        }
        else {
            enterComponent(comp, context);
        }

        boolean continueProcessing;

        try {
            try {
                continueProcessing = comp.processMessage(context, this);
            }
            catch(Throwable t) { 
                // tell finally clause to do the exit
                boolean originalExit = doExit;
                doExit = true;
                continueProcessing = handleError(context, t);
                if (continueProcessing) { 
                    // handled error - patch the doExit value back
                    doExit = originalExit;
                }
            }
            // Reply-only forces the pop and stops further processing, even for an async component
            // that would otherwise stay entered.
            if (this._replyOnly != null) {
                // make the doExit on this component true
                doExit = true;
                continueProcessing = false;
            }
        }
        finally {
            if (doExit) {
                exitComponent(context);
            }
        }
        return continueProcessing;
    }

    @Override
    public boolean isReplyOnly()
    {
        return _replyOnly != null;
    }

    @Override
    public boolean isRoutingPerformed()
    {
        // Reads the callback stored under ROUTING-CALLBACK; false when none is set.
        RouterCallback callback = (RouterCallback) getProperty("ROUTING-CALLBACK");
        return callback != null && callback.isRoutingPerformed();
    }


    /**
     * Records a fault for the throwable unless one already exists, then runs the current
     * component's error-handler pipeline. Returns true when that handler cleared the ERROR state
     * and reply-only was not requested; otherwise the error is thrown as a PipelineException.
     */
    @Override
    public boolean handleError(MessageContext context, Throwable t)
    throws PipelineException
    {
        if (isDebugEnabled()) {
            logDebug("+PipelineContextImpl.handleError - messageID:" + context.getMessageId() + ", t:" + t);
        }

        // unwrap to the first PipelineException in the cause chain that carries a specific error code
        Throwable cause = t;
        // Walks the cause chain to the first PipelineException with a non-default code; a
        // RuntimeException wrapping one with a specific code is replaced by that inner exception,
        // and without one t stays as it is.
        while (cause != null) {
            if (cause instanceof PipelineException && !DEFAULT_ERROR_CODE.equals(((PipelineException)cause).getErrorCode())) {
                // found a Pipeline exception with a non-default error code - use this exception
                if (t != cause) {
                    // log the throwable, it is still very useful for debugging 
                    logDebug("PipelineContext.handleError() - unwrapping a PipelineException", t);
                    t = cause;
                }
                break;
            }
            cause = cause.getCause();
        }

        // if we already have a fault don't generate a new one
        if (_state != PipelineState.ERROR) {
            // When already in ERROR, the existing fault is kept rather than replaced.
            generateFault(context, t);
        }

        // do the error handler dispatch - will throw an exception or not
        if(_currentComponent.getErrorHandler() != null) {
            // Uses _currentComponent, so handleError needs a component to be entered when it is
            // called.
            Pipeline p = _router.getPipeline(_currentComponent.getErrorHandler());
            if(p != null) {
                try {
                    // resolve the operation before running the error handler - failures are only logged
                    context.getOperation();
                }
                catch (Throwable th) {
                    logDebug("+PipelineContextImpl.handleError - exception while computing operation name", th);
                }

                // The handler pipeline gets its own stack entry, so it is on top while it runs,
                // and it is popped in finally whatever the outcome.
                enterComponent(p, context);
                try {
                    p.processMessage(context, this);
                    // The handler signals success by leaving ERROR state, for example through
                    // clearFault; if the state is still ERROR, the throwable is thrown below.
                    if (_state != PipelineState.ERROR) {
                        // the error was handled - continue unless reply-only was requested
                        return (_replyOnly == null);
                    }
                }
                catch(Throwable t2) {          
                    // need to overwrite the previous error with the new one
                    generateFault(context, t2);
                    // A failure inside the handler replaces the fault and becomes the exception
                    // thrown below.
                    t = t2;
                }
                finally {
                    exitComponent(context);
                }
            }
        }

        // rethrow if no success
        if (t instanceof PipelineException) { 
            throw (PipelineException)t; 
        }
        // Non-PipelineExceptions are wrapped, so callers only see PipelineException.
        throw new PipelineException(t);
    }

    /**
     * Pushes comp, growing the array by doubling, and starts its timers after tracing. Entering
     * the outermost component moves the state from INACTIVE to REQUEST.
     */
    @Override
    public void enterComponent(RuntimeComponent comp, MessageContext context)
    {
        if (isDebugEnabled()) {
            logDebug("+PipelineContextImpl.enterComponent - " + comp.getType() + ":" + comp.getName() +
                     ", messageID:" + context.getMessageId());
        }

        // Doubles from 6 to 12, 24 and so on; the check keeps ++_currentIndex within the array.
        if (_currentIndex + 1 >= _components.length) {
            _components = Arrays.copyOf(_components, _components.length * 2);
        }
        _components[++_currentIndex] = comp;
        _currentComponent = comp;

        IntervalIdCache currentIntervalIdCache = new IntervalIdCache(comp);
        _intervalIdCaches.add(currentIntervalIdCache);

        // update state
        if (_currentIndex == 0) {
            // The outermost component must find the state INACTIVE; a context whose previous run
            // never returned to INACTIVE throws here.
            if (_state != PipelineState.INACTIVE) {
                throw new IllegalStateException("Pipeline Context is already in use!");
            }
            _state = PipelineState.REQUEST;
        }
        
        if (_tracingStep != null) {
            _tracingStep.traceEnter(context, this);
        }

        // Timers start after the trace call, so tracing time is not counted in the component's
        // interval.
        currentIntervalIdCache.startTimers();
    }

    /**
     * Pops the top component, increments its success or failure counters, stops its timers and
     * traces the exit; the state returns to INACTIVE when the stack becomes empty.
     */
    @Override
    public void exitComponent(MessageContext context)
    {
        if (isDebugEnabled()) {
            logDebug("+PipelineContextImpl.exitComponent - messageID:" + context.getMessageId());
        }

        RuntimeComponent comp = _currentComponent;
        if (comp == null) {
            throw new IllegalStateException("No active component in Pipeline Context");
        }

        // Timer records match the component stack one-to-one, so the last one belongs to the
        // component being exited.
        IntervalIdCache currentIntervalIdCache = _intervalIdCaches.remove(_intervalIdCaches.size()-1);

        // Read before the pop, because emptying the stack resets the state to INACTIVE, which
        // would hide an ERROR.
        boolean successful = isSuccessful();

        _components[_currentIndex--] = null;        
        if (_currentIndex >= 0) {
            _currentComponent = _components[_currentIndex];
        } else {       	
            _currentComponent = null;
            _state = PipelineState.INACTIVE;
        }

        // Counters are chosen by outcome. A NullPointerException is logged as a lookup failure and
        // other errors as increment failures, and neither stops the remaining counters.
        Collection<StatUpdater.Counter> counters = comp.getCounters(successful);
        if (counters != null) {
            for (StatUpdater.Counter c : counters) {
                try {
                    c.increment();
                } catch (NullPointerException e) {
                    RouterLogger.counterLookupFailed(c.getStatisticName());
                } catch (Throwable t) {
                    RouterLogger.counterIncrementFailed(c.getStatisticName(), t);
                }
            }
        }

        // Failed components skip ending their timers, so no interval is recorded for them.
        currentIntervalIdCache.endTimers(successful);
        
        if (_tracingStep != null) {
            _tracingStep.traceExit(successful, context, this);
        }
    }

    @Override
    public boolean isSuccessful() {
        // Failure means either the ERROR state or reply-only with failure.
        return  _state != PipelineState.ERROR &&
                _replyOnly != ReplyOnlyMode.REPLY_WITH_FAILURE;
    }

    @Override
    public Router getRouter() { return _router; }
    
    @Override
    public void setOperationStat(OperationStats stat) { _operationalStat = stat; }
    
    @Override
    public OperationStats getOperationStat() { return _operationalStat; }

    /**
     * Looks up the service named by the context's outbound endpoint, returning null when there is
     * no endpoint. If the recorded version for that service is missing or differs, the call
     * proceeds only if the proxy's own configuration version is unchanged, and the service's
     * version is then recorded.
     */
    @Override
    public Service getOutboundService(MessageContext context)
    throws PipelineException
    {
        OutboundEndpoint outbound = context.getOutbound();
        if (outbound != null) {
            Ref serviceRef = outbound.getServiceRef();
            Service service = ServiceCache.getInstance().get(serviceRef);
            if (service == null) {
                Loggable l = RouterLogger.unknownServiceLoggable(
                        serviceRef.getGlobalName());
                throw new PipelineException(l);
            }

            Long version = _externalResources.get(service.getRef());
            // With 3 recorded and the service now at 4, the proxy's current metadata version is
            // compared with the one this proxy holds; on a match 4 is stored, and later calls skip
            // the check.
            if (version == null || service.getServiceVersion() != version) {
                // obtain proxy version
                long currentVersion = -1;
                // A proxy that is no longer found in the configuration gets version -1 for this
                // comparison.
                try {
                    Metadata md = ALSBConfigService.get().getConfigService().getConfigContext(null).getMetadata(_proxy.getRef());
                    currentVersion = md.getDigest().getVersion();
                } catch (NotFoundException e) {
                    // version of deleted proxy is -1
                    currentVersion = -1;
                }

                if (_proxy.getServiceVersion() != currentVersion) {
                    Loggable l = RouterLogger.versionMismatchOutboundLoggable(
                            serviceRef.getGlobalName());
                    throw new PipelineException(l);
                }
                
                // the proxy is unchanged, so record the current service version
                _externalResources.put(service.getRef(), service.getServiceVersion());
            }
            return service;
        }
        return null;
    }

    //Has to add properties after context properties is set
    private void setupSubjectHelper()
    {
      // An unmodifiable view over the router map's keys, so services recorded later by
      // getOutboundService are also visible through it.
      Set<Ref> refSet = Collections.unmodifiableSet(_externalResources.keySet());
      setProperty("SUBJECT_HELPER", SubjectHelperImpl.getSubjectHelper(_securityContext, refSet));
    }

    /**
     * Links the asynchronous transport callback to a blocking caller: the callback thread adds the
     * response to the message context and calls the handler under _lock, then wakes
     * waitForResponse. If the callback runs under the caller's own transaction, it suspends that
     * transaction, and waitForResponse resumes it.
     */
    private class SynchronousListener implements TransportSendListener
    {
        private final Service _service;
        private final MessageContext _context;
        private final SyncDispatchResponseHandler _responseHandler;
        /**
         * Error to rethrow from waitForResponse; set by onError or by a failure while adding the
         * response.
         */
        private PipelineException _exception;

        private TransactionManager _txManager;
        /**
         * Xid of the transaction active on the dispatching thread at construction, or null; used
         * to recognise that same transaction when the callback runs.
         */
        private Xid _txXid;
        private Transaction _suspendedTx;

        /**
         * Guarded by _lock and used as the wait-loop condition, so an early notify or a spurious
         * wakeup cannot lose the signal.
         */
        private boolean _gotResponse;

        private final Object _lock;

        SynchronousListener(Service service, MessageContext context, SyncDispatchResponseHandler handler)
        {
            _service = service;
            _context = context;
            _responseHandler = handler;

            // Failures while reading the current transaction are swallowed, leaving _txXid null so
            // no suspend is attempted.
            _txManager = TransactionService.get().getTransactionManager();
            _txXid = null;
            try {
                Transaction tx = _txManager.getTransaction();
                if (tx != null) {
                    _txXid = TransactionService.get().getXid(tx);
                }
            }
            catch (Exception ignore) {
            }
            _suspendedTx = null;

            _exception = null;
            _gotResponse = false;
            _lock = new Object();
        }

        @Override
        public void onReceiveResponse(OutboundTransportMessageContext ctx)
        {
            if (isDebugEnabled()) {
                logDebug("+PipelineContextImpl.SynchronousListener.onReceiveResponse - ctx:" +
                         (ctx == null? "null" : "non-null"));
            }

            // we need to block on this because we're using the binding layer to add
            // stuff to the message context, which is not thread-safe
            synchronized (_lock) {
                // With no handler the response is discarded, and only the completion signal is
                // delivered.
                if (_responseHandler != null) {
                    try {
                        // FETCH_ALL is present, with a null value, only while addResponse and the
                        // handler run; the finally block removes it even on failure.
                        setProperty("FETCH_ALL", null);
                        
                        // process a regular response message
                        _service.getBindingLayer().addResponse(_proxy, _context, PipelineContextImpl.this, _securityContext, ctx);
                        // When onError came first, the response is still added to the context, but
                        // the handler's error path is taken.
                        if (_exception != null) {
                            _responseHandler.handleError();
                        }
                        else {
                            _responseHandler.handleResponse();
                        }
                    }
                    catch (PipelineException e) {
                        // if there was no exception, assign it - otherwise ignore it
                        if (_exception == null) {
                            // Only the first error is kept, so an error recorded by onError is not
                            // replaced by a later failure here.
                            _exception = e;
                        }
                    }
                    catch (Throwable t) {
                        // wrap unexpected exceptions if no exception was recorded yet
                        if (_exception == null) {
                            Loggable l = RouterLogger.dispatchFailedLoggable(
                                    _service.getRef().getFullName(), t.getLocalizedMessage());
                            _exception = new PipelineException(l, t);
                        }
                    }
                    finally {
                        removeProperty("FETCH_ALL");
                    }
                }

                try {
                    // suspend the dispatching transaction if it is active on this thread
                    if (_txXid != null) {
                        // The transaction is suspended only if the callback thread carries the
                        // same transaction the dispatcher had; waitForResponse later resumes it.
                        Transaction tx = _txManager.getTransaction();
                        if (tx != null && TransactionService.get().getXid(tx).equals(_txXid)) {
                            _suspendedTx = TransactionService.get().suspend();
                        }
                    }
                }
                catch (Exception e) {
                    RouterLogger.runtimeError("onReceiveResponse", e);
                }

                // Set and notified while holding the lock, so the waiter cannot miss the signal.
                _gotResponse = true;
                _lock.notifyAll();
            }
        }

        /**
         * Builds the error from the transport's code and message, adding response metadata as
         * detail when a handler exists, then takes the normal response path so the waiter wakes
         * and the handler sees the error.
         */
        @Override
        public void onError(OutboundTransportMessageContext ctx, String errorCode, String errorMessage)
        {
            if (isDebugEnabled()) {
                logDebug("+PipelineContextImpl.SynchronousListener.onError - ctx:" + (ctx == null? "null" : "non-null") +
                         ", errorCode:" + errorCode + "," + ", errorMessage:" + errorMessage);
            }

            if (_responseHandler != null) {
                ErrorResponseDetail detail;
                try {
                  // Any failure reading the metadata, including a null ctx, just leaves the detail
                  // null.
                  ResponseMetaData rmd = ctx.getResponseMetaData();
                  if (rmd == null) {
                      detail = null;
                  } else {
                      detail = ErrorResponseDetailDocument.Factory.newInstance().addNewErrorResponseDetail();
                      detail.setResponseMetadata(rmd.toXML());
                  }
                } catch (Exception e) {
                  detail = null;
                }
                // Replaces any earlier exception; onReceiveResponse then keeps it, since it only
                // records an error when none is set.
                _exception = new PipelineException(errorCode, errorMessage, detail);                
            }
            else {
                _exception = new PipelineException(errorCode, errorMessage);
            }

            // continue normal processing (w/ exception set)
            onReceiveResponse(ctx);
        }

        /**
         * Blocks until the callback has run, then resumes a transaction the callback thread
         * suspended, and rethrows the recorded error. Interrupts are ignored and the wait goes on.
         */
        public void waitForResponse()
        throws PipelineException
        {
            synchronized (_lock) {
                while (!_gotResponse) {
                    try {
                        _lock.wait();
                    }
                    catch (InterruptedException e) {
                        // intentionally ignored - keep waiting
                    }
                }
            }

            try {
                // resume the previously suspended transaction
                if (_suspendedTx != null) {
                    // Resumed on the dispatching thread, so the caller continues in its original
                    // transaction; failures are only logged.
                    TransactionService.get().resume(_suspendedTx);
                    _suspendedTx = null;
                }
            }
            catch (Exception e) {
                RouterLogger.runtimeError("waitForResponse", e);
            }

            // throw the exception if we got one
            if (_exception != null) {
                throw _exception;
            }
        }
    }

    /**
     * Builds the default meta-transformer on the first transformer call and reuses it afterwards.
     */
    private class LazyInitTransformer implements Transformer 
    {
        private MetaTransformer _real = null;

        private Transformer get()
        throws TransformException
        {
            if (_real == null) {
                // The JavaSourceTransformer receives this context's object repository and the
                // meta-transformer itself.
                _real = MetaTransformer.getDefaultTransformer();
                // explicitly add the java source transformer with a reference to the object repository
                _real.addTransformer(new JavaSourceTransformer(_objectRepository, _real));
            }
            return _real;
        }

        @Override
        public Collection<Class<? extends Source>> getSupportedInputs() {
            // Creation errors are wrapped in RuntimeException, because these methods declare no
            // checked exceptions.
            try {
                return get().getSupportedInputs();
            }
            catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        public Collection<Class<? extends Source>> getSupportedOutputs() {
            try {
                return get().getSupportedOutputs();
            }
            catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        public <T extends Source> T transform(Source source, Class<T> clazz, TransformOptions options)
        throws TransformException {
            // transform declares TransformException, so creation failures pass through unwrapped.
            return get().transform(source, clazz, options);
        }
    }
}
