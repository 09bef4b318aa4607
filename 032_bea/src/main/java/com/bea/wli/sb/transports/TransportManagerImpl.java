/*
 * Keeps one shared registry of transport providers and of the endpoints they created for services,
 * and routes messages, validation and configuration edits to the right provider. Providers are
 * stored by id in registration order, and each registration also refreshes the combined schema
 * type loader, the env value metadata, the URI cache and the dependency map. Inbound messages pass
 * through receiveMessage, which checks the calling endpoint against the registered entry and the
 * service's state, fills router options and hands the message to the router manager. Outbound
 * sends pass through sendMessageAsync, which either calls a provider directly or builds a
 * throttle, a URI iterator and a load-balance listener first. Config change and load notifications
 * are handed unchanged to the lifecycle listener, and most accessors of the two maps synchronize
 * on the instance.
 */
package com.bea.wli.sb.transports;

import com.bea.alsb.platform.TransactionService;
import com.bea.wli.config.ChangeDescriptor;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.monitoring.statistics.ALSBStatisticsManager;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.context.TransportInfo;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.management.BrokerManagementException;
import com.bea.wli.sb.messages.TransportKernelLogger;
import com.bea.wli.sb.pipeline.RouterManager;
import com.bea.wli.sb.pipeline.RouterOptions;
import com.bea.wli.sb.resources.ResourceEnvValueMetadata;
import com.bea.wli.sb.resources.service.CommonServiceRepository;
import com.bea.wli.sb.service.Service;
import com.bea.wli.sb.service.ServiceCache;
import com.bea.wli.sb.services.BindingTypeInfo;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.services.ServiceInfo;
import com.bea.wli.sb.services.bindings.config.BindingType;
import com.bea.wli.sb.sources.MetaTransformer;
import com.bea.wli.sb.sources.Transformer;
import com.bea.wli.sb.transportdiags.TransportDiagnosticsContentsDocument;
import com.bea.wli.sb.transportdiags.TransportDiagnosticsContentsType;
import com.bea.wli.sb.transportdiags.TransportDiagnosticsType;
import com.bea.wli.sb.transports.ui.TransportUIBinding;
import com.bea.wli.sb.transports.ui.TransportUIContext;
import com.bea.wli.sb.util.Assert;
import com.bea.wli.sb.util.BindingTypeInfoUtil;
import com.bea.wli.sb.util.EnvValueTypes;
import com.bea.wli.sb.util.ResourceDiagnosticLocation;
import com.bea.wli.sb.util.XBeanUtils;
import com.bea.wli.sb.resources.xml.XmlRefHelper;
import com.bea.wli.sb.wsdl.TransportURICache;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.transaction.Transaction;
import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeLoader;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.logging.Loggable;
import weblogic.work.ExecuteThread;
import weblogic.work.WorkManager;

/**
 * Singleton class to administrate all the transport-related activities.
 * We instance it on demand.
 */
public class TransportManagerImpl extends ALSBTransportManager implements TransportService {

    /**
     * The single instance. getInstance creates it on first use, and it stays null if construction
     * throws.
     */
    static TransportManagerImpl _theMan = null;

    /**
     * Keyed by provider id, which doubles as the URI scheme. LinkedHashMap keeps registration
     * order, and getAllProviderIds and buildConfigTypeLoader both iterate in that order.
     */
    HashMap<String, ProviderMapEntry> _providers = null;
    /**
     * Keyed by the service Ref of each endpoint. This class only reads entries here and removes
     * them, which happens in unregisterProvider.
     */
    Map<Ref, EndPointMapEntry> _endpoints = null;
    /**
     * Consulted by getThrottle to decide whether an outbound send to a service is throttled.
     */
    ThrottlingManager _throttlingManager = null;
    /**
     * Receives the paired "+" and "-" entry and exit traces that most public methods write.
     */
    DebugLogger _debugLogger = null;
    /**
     * Created once in the constructor and handed out by getMessageTracer.
     */
    private MessageTracer _messageTracer = null;

    /**
     * Starts as the default meta transformer. registerProvider adds each provider's own
     * transformer to it when one is supplied.
     */
    private MetaTransformer _theTransformer;
    /**
     * Receives the delegated change and load notifications, plus the callback in
     * unregisterProvider before a provider is shut down.
     */
    private ResourceLifecycleListenerImpl _lifecycle;
    /**
     * Holds the parsed dependencies of each provider that declares any, keyed by provider id.
     * getDependentProviders returns this live map rather than a copy.
     */
    private final Map<String, TransportDependencyUtils.ProviderDependencies> _dependentProviders;

    /**
     * A union of schema type systems that is rebuilt after every provider registration, so it
     * covers each provider's endpoint configuration type.
     */
    private SchemaTypeLoader _configTypeLoader;

    /**
     * Pairs a registered provider with the proxy returned by Util.getProviderProxy, which is the
     * object callers get. It also records the raw provider's class loader, and keeps the proxy as
     * a WLS artifact deployer when the proxy implements that interface, otherwise null.
     */
    static class ProviderMapEntry {
        TransportProvider provider;
        TransportProvider proxy;
        ClassLoader classLoader;
        TransportWLSArtifactDeployer wlsDeployer;
    
        ProviderMapEntry(TransportProvider p) {
            this.provider = p;
            this.proxy = Util.getProviderProxy(p);
            this.wlsDeployer = null;
            // The deployer check tests the proxy, not the raw provider, so any deployer calls go
            // through the same wrapper callers use.
            if (this.proxy instanceof TransportWLSArtifactDeployer)
                this.wlsDeployer = (TransportWLSArtifactDeployer) this.proxy;
            // The class loader comes from the raw provider's class, not from the proxy's class.
            this.classLoader = p.getClass().getClassLoader();
        }
    }

    /**
     * Pairs an endpoint with its proxy and a version number. receiveMessage passes that version on
     * to the router as the service version.
     */
    static class EndPointMapEntry {
        TransportEndPoint endpoint;
        TransportEndPoint proxy;
        long version;
    
        EndPointMapEntry(TransportEndPoint tep, long version) {
            this.endpoint = tep;
            this.proxy = Util.getEndPointProxy(tep);    
            this.version = version;
        }
    }
    
    /**
     * Private, so instances come only from getInstance. Every failure during setup is wrapped in
     * BrokerManagementException, and because the assignment in getInstance never happens, the next
     * call tries construction again.
     */
    private TransportManagerImpl() throws BrokerManagementException {    
        try {
            _debugLogger = ALSBDebug.getTransportDebugLogger();  
            _providers = new LinkedHashMap<String, ProviderMapEntry>();
            _endpoints = new HashMap<Ref, EndPointMapEntry>();
            _dependentProviders=new ConcurrentHashMap<String, TransportDependencyUtils.ProviderDependencies>();
            _messageTracer = new MessageTracer();
        
            // The WLS artifact deployer is registered as a session listener only when config
            // management is enabled.
            if (ALSBConfigService.get().getParams().isConfigManagementEnabled()) {
                ALSBConfigService.get().getConfigService().registerSessionListener
                    (new WLSArtifactDeployerImpl(this));   
            }
            _throttlingManager = new ThrottlingManager();
            _theTransformer = MetaTransformer.getDefaultTransformer();
            // Built here before any provider exists, so at first it holds only the builtin,
            // service-definition and class-loader type systems.
            _configTypeLoader = buildConfigTypeLoader();
            _lifecycle = new ResourceLifecycleListenerImpl(this);
            // Statistics providers, URI statistics updates and throttling lifecycle listening are
            // set up only when the runtime is enabled.
            if (ALSBConfigService.get().getParams().isRuntimeEnabled()) {
                ALSBStatisticsManager.getStatManager().registerStatisticsProviders(URIStatisticsProviders.STATISTICS_PROVIDERS);
                ALSBConfigService.get().getConfigService().registerResourceLifecycleListener(new URIStatUpdateListener());
                ALSBConfigService.get().getConfigService().registerResourceLifecycleListener(new ThrottlingLifecycleListener(this));
            }
        } catch (Exception e) {
            throw new BrokerManagementException(e);
        }    
    }
    
    /**
     * Get instance of current transport manager
     * @return  current transport manager instance 
     * @throws BrokerManagementException
     */
    public static ALSBTransportManager getInstance() throws BrokerManagementException {
        // Double-checked locking on the ALSBTransportManager class. The unsynchronized first test
        // skips the lock once the instance exists.
        if (_theMan == null) {
            synchronized (ALSBTransportManager.class) {
                if (_theMan == null) {
                   _theMan = new TransportManagerImpl();
                }
            }
        }
    
        return _theMan;
    }

    /**
     * Adds a provider under its id, then merges its transformer and rebuilds the type loader.
     * After that it registers the provider's env value metadata, adds it to the URI cache and
     * stores its dependencies. Every exception, including the id checks thrown here, is logged and
     * rethrown through TransportException.newInstance. A failure after the put leaves the provider
     * in the map with the earlier steps applied.
     */
    public synchronized void registerProvider(TransportProvider p, Transformer t) throws TransportException {
        _debugLogger.debug("+TransportManagerImpl.registerProvider: " + p.getClass().getName());
    
        try {    
            // The provider id is the map key. A null or empty id is rejected before any state
            // changes.
            String scheme = p.getId();
            if (scheme == null || scheme.length() < 1) {
                throw new TransportException("Undefined ID for transport provider");
            }
            // A second provider with an id already in use is rejected, so the first registration
            // always wins.
            if (_providers.containsKey(scheme)) {
                throw new TransportException("Transport provider for ID " + scheme + " already registered");
            }
            _providers.put(scheme, new ProviderMapEntry(p));
            if (t != null) {
                _theTransformer.addTransformer(t);
            }
            // Rebuilt after the put so that buildConfigTypeLoader sees the new provider's endpoint
            // configuration schema type.
            _configTypeLoader = buildConfigTypeLoader();   

            registerCustomEnvValues(p);
            TransportURICache.addEntry(p);

            registerDependencies(p);
        } catch (Exception e) {
            TransportKernelLogger.exception("TransportManagerImpl.registerProvider", e);			
            throw TransportException.newInstance(e);
        } finally {
            _debugLogger.debug("-TransportManagerImpl.registerProvider");
        }
    }

    
    /**
     * Checks every declared dependency element first, so one invalid element aborts the call
     * before the map is touched. Only then does it store the generated dependency map under the
     * provider id, replacing any earlier entry for that id.
     */
    private void registerDependencies(TransportProvider p) throws TransportException {

        TransportProviderConfiguration cfg = p.getProviderConfiguration();
        DependencyType[] deps = cfg.getDependencyArray();

        // Providers that declare no dependencies get no key at all, so lookups in
        // getDependentProviders return null for them.
        if (0==deps.length)return;

        for (DependencyType dep : deps) {
            if (!dep.validate()) {
                throw new TransportException(TransportKernelLogger.transportConfigInvalidLoggable("Error", dep.xmlText()).getMessageText());
            }
        }
        _dependentProviders.put(p.getId(), TransportDependencyUtils.generateDependenciesMap(deps));
    }

    /**
     * Registers one env value metadata entry with the config service for each env value type the
     * provider declares. Validation happens per element inside the loop, so if a later element is
     * invalid, the earlier ones are already registered when the exception is thrown.
     */
    private static void registerCustomEnvValues(TransportProvider p) throws TransportException {

        TransportProviderConfiguration cfg = p.getProviderConfiguration();
        EnvValueType[] evs =
                    cfg.getEnvValueTypeArray();
        for (EnvValueType ev : evs) {
            if (!ev.validate()) {
                throw new TransportException(TransportKernelLogger.transportConfigInvalidLoggable("Error", ev.xmlText()).getMessageText());
            }
            // The description and display name are resolved with the provider's own class loader,
            // because they are looked up in the provider's resources.
            ResourceEnvValueMetadata md =
                new ResourceEnvValueMetadata(ev.getName(),
                                             Util.getEnvValueMetadataCategory(ev),
                                             ev.getSimpleValue(),
                                             Util.getEnvValueMetadataDescription(ev, p.getClass().getClassLoader()),
                                             Util.getEnvValueMetadataDisplayName(ev, p.getClass().getClassLoader()),
                                             Util.getEnvValueMetadataUserData(ev),
                                             false);
            ConfigService svc = ALSBConfigService.get().getConfigService();
            svc.registerEnvValueMetadata(md);
        }
    }

    /**
     * Entry point for an inbound message. It checks that the context's endpoint is the one
     * registered for its service, and that the service exists and is enabled. Then it counts the
     * message, starts the response-time interval and builds RouterOptions from the caller's
     * options and the endpoint. Finally it hands a message context proxy to the router manager.
     */
    public void receiveMessage(InboundTransportMessageContext ctx, 
        TransportOptions options)
        throws TransportException
    {
        _debugLogger.debug("+TransportManagerImpl.receiveMessage"); 		

        Ref serviceref = null;
        Service service = null;		
				
        try {    		
            // get endpoint
            TransportEndPoint tep = ctx.getEndPoint();
            if (tep == null) {				
                throw new TransportException("No endpoint has been created for " + serviceref);
            }
		
            // check for endpoint information
            serviceref = tep.getServiceRef();
		
            // get the registered endpoint entry for the service
            EndPointMapEntry entry = _endpoints.get(serviceref);
            if (entry == null) {
                throw new TransportException("No transport information is registered for: " + serviceref);
            }
		
            service = ServiceCache.getInstance().get(serviceref);
            
            // The checks run in order: missing service, then an endpoint that is not the same
            // object as the registered one (configuration in flux), then a disabled service. Only
            // after all three pass is the message counter incremented and the response-time
            // interval begun. The interval's start value travels inside the message context proxy.
            if (service == null) {
            	throw new TransportException("No service information is registered for: " + serviceref);
            }
            else if (entry.endpoint != tep) {
                // we have the wrong endpoint
                Loggable l = TransportKernelLogger.serviceConfigurationInFluxLoggable(serviceref.toString());
                throw new TransportException(l.getMessage(), l.getId());
            }
            else if (!service.isEnabled()) {
                // the service is disabled
                Loggable l = TransportKernelLogger.serviceDisabledLoggable(serviceref.toString());
                throw new TransportException(l.getMessage(), l.getId());
            }		
            
            // increment transport message counter
            service.getServiceStats().getTransportMessageCounter().increment();
            // begin transport response time interval
            long responseTimeIntervalBegin = service.getServiceStats().getTransportResponseTime().beginIntervalFast();
		
            // prepare options for the router manager		
            RouterOptions routerOptions = new RouterOptions();
            // With null options the router gets only defaults, plus the entry's service version
            // and the endpoint's transactional flag and message pattern.
            if (options != null) {
                // check operation name
                String operation = options.getOperationName();
                if (operation != null) {
                    routerOptions.put("__OPERATION_NAME", operation);
                }
                // check throw on error
                if (options.isThrowOnError()) {
                    routerOptions.setThrowOnError();
                }
                // check QoS
                TransportOptions.QoSEnum qos = options.getQoS();
                if (qos != null) {
                    // Only BEST_EFFORT and EXACTLY_ONCE are mapped. Any other QoS value leaves the
                    // router's default quality of service in place.
                    switch (qos) {
                    case BEST_EFFORT:
                        routerOptions.setQualityOfService(TransportInfo.QoS.BEST_EFFORT);
                        break;
                                    
                    case EXACTLY_ONCE:
                        routerOptions.setQualityOfService(TransportInfo.QoS.EXACTLY_ONCE);
                        break;
                    }
                }
                    
                // check opaque data to be passed through
                if (options.hasOption("OPAQUE_DATA")) {
                    routerOptions.setTransportOpaqueData(options.getOpaqueData());
                }
            }
            // The version comes from the registered entry, not from the endpoint, so the router
            // sees the version recorded when the endpoint was stored.
            routerOptions.setServiceVersion(entry.version);
		
            // return info about endpoint
            Map<String, Object> opaqueData = routerOptions.getTransportOpaqueData();
            // When the caller gave no opaque data, a new map holds the endpoint's two values.
            // Otherwise only missing keys are filled, so caller values win. For example, caller
            // data {IS_TRANSACTIONAL=false} on a transactional endpoint stays false and gains
            // MESSAGE_PATTERN.
            if (opaqueData == null) {
                opaqueData = new HashMap<String, Object>();
                opaqueData.put("IS_TRANSACTIONAL", tep.isTransactional());
                opaqueData.put("MESSAGE_PATTERN", tep.getMessagePattern());
                routerOptions.setTransportOpaqueData(opaqueData);
            } else {
                // can not override opaque data provided by endpoint
                if (!opaqueData.containsKey("IS_TRANSACTIONAL")) {
                    opaqueData.put("IS_TRANSACTIONAL", tep.isTransactional());
                }
                if (!opaqueData.containsKey("MESSAGE_PATTERN")) {
                    opaqueData.put("MESSAGE_PATTERN", tep.getMessagePattern());
                }
            }	
            
            // The trace is assembled only when debug is on, which also skips the transaction
            // lookup and thread inspection on the normal path.
            if (_debugLogger.isDebugEnabled()) {
                StringBuilder buf = new StringBuilder(100);
                buf.append("Handing off the incoming request to ");
                buf.append("router manager.\nService: ");
                buf.append(serviceref);
                buf.append(',');
                            
                // Reports the transaction bound to the current thread, if any, through the
                // platform transaction manager.
                Transaction t = TransactionService.get().getTransactionManager().getTransaction();
                if (t != null) {
                    buf.append("\nTransaction: ").append(t.toString());
                    buf.append(',');
                }

                Thread thread = Thread.currentThread();
                // WebLogic execute threads report their work manager. Any other thread reports
                // only its class name.
                if (thread instanceof ExecuteThread) {
                    ExecuteThread et = (ExecuteThread) thread;
                    WorkManager wm = et.getWorkManager();	
                    buf.append("\nWork Manager: ");
                    buf.append(wm != null ? wm.toString() : "null");	
                } else {
                    buf.append("\nThread Class: ");
                    buf.append(thread.getClass().getName());	
                }	
                buf.append(',');
                buf.append(routerOptions);
                _debugLogger.debug(buf.toString());
            }
            
            // hand off the request to the router manager
            RouterManager.getInstance().processMessage(Util.getMessageContextProxy(service, ctx, responseTimeIntervalBegin), routerOptions);
        } catch (Exception e) {       
            // Every failure is logged and rethrown through TransportException.newInstance,
            // including the checks above and router failures. The transport error counter goes up
            // only when the service was resolved, so a message that failed after counting is
            // counted both as received and as an error.
            TransportKernelLogger.exception("TransportManagerImpl.receiveMessage", e);			
            if (serviceref != null && service != null) {
                service.getServiceStats().getTransportErrorCounter().increment();
            }
            throw TransportException.newInstance(e);
        } finally {
            _debugLogger.debug("-TransportManagerImpl.receiveMessage"); 
        }
    }

    /**
     * Chooses the send path by sender type. NoServiceTransportSender goes straight to the provider
     * named in its configuration, ServiceTransportSender goes through the service's endpoint, and
     * any other type is refused.
     */
    @Override
    public void sendMessageAsync(TransportSender sender, TransportSendListener listener, TransportOptions options) throws TransportException {
        _debugLogger.debug("+TransportManagerImpl.sendMessageAsync");
            try {
                if (sender instanceof NoServiceTransportSender) {
                    sendMessageWithoutService((NoServiceTransportSender)sender, listener, options);
                }
                else if (sender instanceof ServiceTransportSender) {
                    ServiceTransportSender tpSender = (ServiceTransportSender)sender;
                    sendMessageToService(tpSender, listener, options);
                }
                else {
                    throw new UnsupportedOperationException("Unsupported sender type: " + sender.getClass().getName());
                }
            }
            catch (TransportException e) {
                // TransportExceptions pass through unchanged, with only a debug trace.
                _debugLogger.debug("TransportManagerImpl.sendmessageAsync: TransportException:", e);
                throw e;
            }
            catch (Error e) {
                // Errors are logged and rethrown unwrapped, so they are never turned into
                // TransportExceptions.
                TransportKernelLogger.exception("TransportManagerImpl.sendMessageAsync: Error", e);
                throw e;
            }
            catch (Throwable e) {
                // Anything else, including checked throwables that the helper methods declare, is
                // logged and wrapped through TransportException.newInstance.
                TransportKernelLogger.exception("TransportManagerImpl.sendMessageAsync: unchecked exception:", e);
                throw TransportException.newInstance(e);
            }
            finally {
                _debugLogger.debug("-TransportManagerImpl.sendMessageAsync");
            }
    }

    /**
     * Sends with no registered service. It validates the configuration with no ref or service
     * definition, so the binding checks and the provider's own validation are skipped. Only the
     * first error is reported. It then passes the first URI to the provider in the options.
     */
    private void sendMessageWithoutService(NoServiceTransportSender sender, 
        TransportSendListener listener,
        TransportOptions options) throws Throwable {
        EndPointConfiguration config = sender.getEndPointConfiguration();
        Diagnostics diags = new Diagnostics(null);
        // A fresh Diagnostics with no ref collects the results. Only errors stop the send, and
        // warnings are ignored.
        validateEndPointConfiguration(Locale.getDefault(), null, config, null, diags);
        Diagnostic d = diags.getFirstError();
        if (d != null) {
            throw new TransportException(d.getMessage());
        }
        TransportProvider provider = getProvider(config.getProviderId());
        // A TransportOptions object is created when null so the URI can be set. A caller's options
        // object is changed in place.
        if (options == null) {
            options = new TransportOptions();
        }
        // Only the first configured URI is used. For example, a configuration listing two URIs
        // always sends to the first.
        options.setURI(new URI(config.getURIArray(0).getValue()));
        provider.sendMessageAsync(sender, listener, options);
    }
    
    /**
     * Sends through a service endpoint. It checks that the service is registered and enabled, then
     * wraps the sender in a proxy and sets up statistics collection, an optional throttle and, for
     * non-local endpoints, a URI iterator. A load-balance/failover listener then drives the actual
     * send.
     */
    private void sendMessageToService(ServiceTransportSender sender, 
        TransportSendListener listener, 
        TransportOptions options) throws Throwable {
        TransportEndPoint tep = sender.getEndPoint();
        if (tep == null) {
            throw new TransportException("No endpoint has been created for service");
        }
        // An endpoint with an empty URI array is treated as local. It gets no URI iterator, so the
        // listener has nothing to iterate or fail over across.
        boolean isLocal = tep.getURI().length == 0;
        Ref serviceRef = tep.getServiceRef();
        Service service = ServiceCache.getInstance().get(serviceRef);
        if (service == null) {
            throw new TransportException("No service was registered: " + serviceRef);
        }
        if (!service.isEnabled()) {
            throw new TransportException(serviceRef +  " has been disabled");
        }
        if (options == null) {
            options = new TransportOptions();
        }
        ServiceTransportSender senderProxy = Util.getSenderProxy(sender);
        TransportStatsCollector statsCollector = new TransportStatsCollector(tep,
                service.getServiceStats(), options.getOperationName());
        // Null when the endpoint is inbound, when the caller pinned a URI in the options, or when
        // the throttling manager has no entry for the service.
        Throttle throttle = getThrottle(tep, options, statsCollector);
        URIIterator it = isLocal ? null : 
            URIIterator.getInstance(tep, options, throttle, sender.getMetaData());
        LoadBalanceFailoverListener internalListener = new LoadBalanceFailoverListener(this, senderProxy,
            listener, options, statsCollector, it);
        // The transactional dead-lock check runs before the throttle is initialized, so a refused
        // send never touches the throttle.
        if (internalListener.isTxDeadlockPossible()) {
            throw new TransportException("Outbound message will not be sent because it will result in a transactional dead-lock");
        }
        // With a throttle, the listener is attached to it before the send starts.
        if (null != throttle) {
            throttle.init(internalListener);
        }
        internalListener.sendMessageToService();
    }
    
    /**
     * Asks the provider proxy for its endpoints and wraps each one in a new endpoint proxy,
     * returning a new list on every call. An unknown id throws instead of returning an empty list.
     */
    public synchronized Collection<TransportEndPoint> getEndPoints(String scheme) throws TransportException {
        if (_providers.containsKey(scheme)) {
            ArrayList<TransportEndPoint> list =	new ArrayList<TransportEndPoint>();
            for (TransportEndPoint ep : _providers.get(scheme).proxy.getEndPoints()) {
                list.add(Util.getEndPointProxy(ep));
            }
            return list;
        } else {
            throw new TransportException("No transport provider registered with ID " + scheme);
        }
    }

    /**
     * Returns the stored proxy, not the raw endpoint, or null when no endpoint is registered for
     * the ref.
     */
    @Override
    public synchronized TransportEndPoint getEndPoint(Ref serviceref) throws TransportException
    {
        if ( _endpoints.containsKey(serviceref) )
            return _endpoints.get(serviceref).proxy;

        _debugLogger.debug("Endpoint for '" + serviceref + "' not found");

        return null;
    }

    /**
     * An endpoint that implements TransportEndPointExtension supplies its own class loader.
     * Otherwise the loader of the endpoint's class is used, and null means no endpoint is
     * registered.
     */
    @Override
    public synchronized ClassLoader getEndPointClassLoader(Ref serviceref) throws TransportException {
	
        if (_endpoints.containsKey(serviceref)) {
            TransportEndPoint tep = _endpoints.get(serviceref).endpoint;
            if (tep instanceof TransportEndPointExtension)
                return ((TransportEndPointExtension) tep).getClassLoader();
            return tep.getClass().getClassLoader();
        }
    
        _debugLogger.debug("Endpoint for '" + serviceref + "' not found");
    
        return null;
    }
	
    /**
     * The array follows registration order because the map is a LinkedHashMap.
     */
    @Override
    public synchronized String[] getAllProviderIds() throws TransportException {	
        String[] names = new String[_providers.size()];		
        int i = 0;
        for (String scheme : _providers.keySet()) {
            names[i++] = scheme;		
        }		
        return names;
    }

    /**
     * Returns the live concurrent map, so callers see later registrations and must not rely on a
     * snapshot.
     */
    public synchronized Map<String,TransportDependencyUtils.ProviderDependencies> getDependentProviders() {
        return _dependentProviders;
    }

    /**
     * Returns the provider proxy. A null or empty id throws IllegalArgumentException. An unknown
     * id is logged and throws a TransportException carrying the localized message text.
     */
    @Override
    public synchronized TransportProvider getProvider(String scheme) throws TransportException {
        if (scheme == null || scheme.length() < 1) {
            throw new IllegalArgumentException();	
        }
        if (_providers.containsKey(scheme)) {
            return _providers.get(scheme).proxy;
        } else {
            TransportKernelLogger.invalidProvider(scheme);			
            Loggable l = TransportKernelLogger.invalidProviderLoggable(scheme);
            throw new TransportException(l.getMessageText());
        }
    }

    /** The provider registered under the id, or null when there is none. */
    public TransportProvider getTransportProvider(String transportId) {
        // Only TransportException becomes null here. A null or empty id still throws
        // IllegalArgumentException from getProvider.
        try {
            return getProvider(transportId);
        } catch (TransportException e) {
            return null;
        }
    }

    // package access
    synchronized boolean isRegisteredProvider(TransportProvider provider) {
        if (provider == null) {
            throw new IllegalArgumentException();	
        }
        ProviderMapEntry entry = _providers.get(provider.getId());
        return (entry != null && entry.provider != null && entry.provider.equals(provider));	
    }

    /**
     * Adds diagnostics for a configuration. It checks the provider lookup, the schema re-typing,
     * the retry tag, the provider-specific presence and xsi:type, schema validity, URI counts,
     * syntax and duplicates, and the service binding. It then runs the provider's own validation.
     * The context is returned only when a ref is given and the binding stage completes; every
     * early failure adds a CannotCreate diagnostic and returns null.
     */
    @Override
    public TransportValidationContext validateEndPointConfiguration (
            Locale locale, Ref ref, EndPointConfiguration config,
            ServiceDefinition def, Diagnostics diags) {
        if (_debugLogger.isDebugEnabled()) {
            StringBuilder buf = new StringBuilder("+TransportManagerImpl.validateEndPointConfiguration(");
            buf.append(ref != null? ref.toString() : "null");
            buf.append(')');
            _debugLogger.debug(buf.toString());
        }

        try {
            // get the endpoint conf schema type for the given provider
            ProviderMapEntry entry;
            SchemaType providerSpecificType;
            try {
                // An unknown provider id or a failure reading its schema type stops validation
                // right away.
                entry = _providers.get(config.getProviderId());
                if (entry == null) {
                    Loggable l = TransportKernelLogger.invalidProviderLoggable(config.getProviderId());
                    TransportKernelLogger.invalidProvider(config.getProviderId());			
                    throw new TransportException(l.getMessageText(locale));	
                }
                providerSpecificType = entry.provider.getEndPointConfigurationSchemaType();	
            }
            catch (Exception e) {
                ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(config, "diagnostic.svc.general");
                diags.add(Diagnostic.mkCannotCreate(0, loc, null, e));
                return null;
            }
		
            // augment EndPointConfiguration's type loader with the provider-specific type loader
            if (providerSpecificType != null) {
                SchemaTypeLoader loader = XmlBeans.typeLoaderUnion(new SchemaTypeLoader[]{ 
                    EndPointConfiguration.type.getTypeSystem(), providerSpecificType.getTypeSystem()});		
                try {
                    config = (EndPointConfiguration)XBeanUtils.parse(config, loader, EndPointConfiguration.type, null, null);
                }
                catch (Exception e) {
                    ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(config, "diagnostic.svc.general");
                    diags.add(Diagnostic.mkCannotCreate(0, loc, null, e));
                    return null;
                }

                // check retry application error tag is valid for given provider
                try {
                    // Applies only to outbound configurations. Retrying application errors is
                    // allowed only when the provider declares application errors and that flag is
                    // true. Otherwise the tag adds a diagnostic, but validation continues.
                    if (!config.getInbound()) {
                        EndPointConfiguration.OutboundProperties outProps = config.getOutboundProperties();
                        TransportProvider provider = getProvider(config.getProviderId());
                        TransportProviderConfiguration tpf = provider.getProviderConfiguration();

                        if ((!tpf.isSetDeclareApplicationErrors()) || (!tpf.getDeclareApplicationErrors())) {
                            if (outProps != null && outProps.isSetRetryApplicationErrors()) {
                                Loggable l = TransportKernelLogger.invalidRetryApplicationTagLoggable(config.getProviderId());
                                ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(config, "diagnostic.svc.tranport.retry.app.errors");
                                diags.add(Diagnostic.mkCannotCreate(0, loc, l.getMessage(locale), null));
                            }
                        }
                    }
                }
                catch (Exception e) {
                    ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(config, "diagnostic.svc.general");
                    diags.add(Diagnostic.mkCannotCreate(0, loc, null, e));
                    return null;
                }  
                
                // Set the xsi:type on the provider-specific config in case it hasn't been set.
                XmlObject providerSpecificConfig = config.getProviderSpecific();
                if (providerSpecificConfig != null)
                {
                    XmlCursor cursor = providerSpecificConfig.newCursor();
                    try
                    {
                        QName xsiType = new QName("http://www.w3.org/2001/XMLSchema-instance", "type");
                        String attr = cursor.getAttributeText(xsiType);
                        if (attr == null)
                        {
                            QName qname = providerSpecificType.getName();
                            String prefix = cursor.prefixForNamespace(qname.getNamespaceURI());
                            // Moves the cursor past the element's start token so the new attribute
                            // is inserted on that element.
                            cursor.toNextToken();
                            cursor.insertAttributeWithValue(xsiType, prefix + ":" + qname.getLocalPart());
                        }
                    }
                    finally
                    {
                        // Disposed in finally so the cursor is released even if the insertion
                        // fails.
                        cursor.dispose();
                    }
                }
            }
		
            // Schema errors are recorded with CannotCommit severity and do not stop the remaining
            // checks.
            Assert.validateXML(config, diags, Diagnostic.Severity.CannotCommit);
		
            // validate that provider-specific configuration has been provided 
            // if one is expected and that it is not if it is not expected
            XmlObject providerSpecificConfig = config.getProviderSpecific();
            // A provider with a schema type requires a provider-specific element. A provider
            // without one must not receive such an element.
            if (providerSpecificConfig == null && providerSpecificType != null) {
                Loggable l = TransportKernelLogger.missingProviderSpecificConfigLoggable();
                ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(config, "diagnostic.svc.tranport.general");
                diags.add(Diagnostic.mkCannotCreate(0, loc, l.getMessage(locale), null));
            } else if (providerSpecificConfig != null && providerSpecificType == null) {				
                Loggable l = TransportKernelLogger.invalidProviderSpecificConfigLoggable();
                ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(config, "diagnostic.svc.tranport.provider");
                diags.add(Diagnostic.mkCannotCreate(0, loc, l.getMessage(locale), null));
            }
	 	
            // check URI info ( at most one URI defined for proxy, >= 1 for business service)
            int numUris = config.sizeOfURIArray();
		
            // Inbound configurations allow at most one URI, and zero only for the provider
            // "local". Outbound configurations need at least one. For example, a proxy with two
            // URIs and a business service with none are both flagged.
            if (config.getInbound()) {
                if (numUris == 0) {
                    if (!config.getProviderId().equals("local")) {
                        Loggable l = TransportKernelLogger.proxyNeedsOneURILoggable();
                        ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(config, "diagnostic.svc.tranport.endpoint.uri");
                        diags.add(Diagnostic.mkCannotCommit(0, loc, l.getMessage(locale), null));
                    }
                } else if (numUris > 1) {
                    Loggable l = TransportKernelLogger.proxyNeedsOneURILoggable();
                    ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(config, "diagnostic.svc.tranport.endpoint.uri");
                    diags.add(Diagnostic.mkCannotCommit(0, loc, l.getMessage(locale), null));
                }
            } else {
                if (numUris < 1) {				
                    Loggable l = TransportKernelLogger.businessServiceNeedsURILoggable();
                    ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(config, "diagnostic.svc.tranport.endpoint.uri");
                    diags.add(Diagnostic.mkCannotCommit(0, loc, l.getMessage(locale), null));
                }
            }
		
            // Duplicates are checked only for outbound configurations. Each value's syntax is
            // parsed only on its first occurrence, and later copies are reported as duplicates.
            // For URIs [a, b, a], the third one gets the duplicate diagnostic.
            Set<String> setToCheckDuplicateURIs = new HashSet<String>();
            // Don't check self duplicate URIs for proxy endpoints.
            boolean isProxy = config.getInbound();
            // validate URI syntax
            for (URIType u : config.getURIArray()) {
                try {
                    String uriValue = u.getValue();
                    if (isProxy || setToCheckDuplicateURIs.add(uriValue)) {
                        new URI(uriValue);
                    } else {
                        // duplicate URI found
                        Loggable l = TransportKernelLogger.duplicateURIFoundLoggable(ref.getFullName(), uriValue);
                        ResourceDiagnosticLocation loc = 
                            new ResourceDiagnosticLocation(config, "diagnostic.svc.tranport.endpoint.uri");
                        diags.add(Diagnostic.mkCannotCommit(0, loc, l.getMessage(locale), null));
                    }		
                } catch (URISyntaxException e) {
                    // A URI that does not parse adds a CannotCommit diagnostic carrying the parse
                    // exception, and the loop moves on to the next URI.
                    ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(config, "diagnostic.svc.tranport.endpoint.uri");
                    diags.add(Diagnostic.mkCannotCommit(0, loc, null, e));
                }
            }
		
            // check transport and binding
            try {
                // no ref, no service definition available, nothing to do here
                if (ref == null)
                    return null;
		
                // get the binding type info
                BindingTypeInfo bti = null;
		
                // We don't want to validate a service protocol for self described providers
                if (!(entry.proxy instanceof SelfDescribedTransportProvider))
                    bti = BindingTypeInfoUtil.getBindingTypeInfo(ref, def);
		
                // The service provider reference comes from the definition's core entry only when
                // that entry sets one. It becomes part of the ServiceInfo given to the provider.
                Ref skp = null;
                ServiceEntry coreEntry = null;
                if (def != null) {					
                    coreEntry = def.getCoreEntry();				
                    if (coreEntry != null && coreEntry.isSetServiceProvider()) {
                        skp = XmlRefHelper.toRef(coreEntry.getServiceProvider());                    
                    }					
                }
                       
                // The binding is invalid in two cases. Either binding info exists and the
                // provider's UI binding rejects that service type, or there is no binding info and
                // the core entry's binding is missing or not transport typed. So a self-described
                // provider passes only when its binding is transport typed.
                boolean invalidBinding = false;			
                BindingType binding = null;
                if (null != coreEntry) {
                    binding = coreEntry.getBinding();
                }
                if (null != bti) {
                    // check that the provider supports the service type
                    TransportUIContext uiCtx = new TransportUIContext();
                    uiCtx.setIsProxy(config.getInbound());
                    uiCtx.setLocale(locale);
                    uiCtx.setServiceRef(ref);
                    TransportUIBinding tpb = entry.proxy.getUIBinding(uiCtx);
                    if (!tpb.isServiceTypeSupported(bti)) {
                        invalidBinding = true;				
                    }
                } else if (null == binding || !binding.getTransportTyped()) {
                    // no binding type info and the binding is not transport typed
                    invalidBinding = true;
                }
                if (invalidBinding) {
                    Loggable l = TransportKernelLogger.corruptedTransportBindingDefinitionLoggable(config.getProviderId());
                    ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(config, "diagnostic.svc.tranport.provider");
                    diags.add(Diagnostic.mkCannotCommit(0, loc, l.getMessage(locale), null));
                }

                // The provider writes into its own Diagnostics. getDiagnosticLocation then gives a
                // location to entries that lack one before they are merged into the caller's
                // diagnostics.
                Diagnostics transportDiags = new Diagnostics(ref);		
                ServiceInfo serviceInfo = new ServiceInfo(ref, skp, config, bti);
                TransportValidationContext context = new TransportValidationContext(locale, serviceInfo, transportDiags);
                entry.proxy.validateEndPointConfiguration(context);
                diags.addAll(getDiagnosticLocation(ref, config, transportDiags).getDiagnostics());

                return context;
            }
            catch (Exception e) {
                ResourceDiagnosticLocation loc = new ResourceDiagnosticLocation(config, "diagnostic.svc.tranport.general");
                diags.add(Diagnostic.mkCannotCreate(0, loc, null, e));
                return null;
            }
        }
        finally {
            // The exit trace is in finally so it appears on every return path, including the early
            // null returns.
            if (_debugLogger.isDebugEnabled()) {
                StringBuilder buf = new StringBuilder("-TransportManagerImpl.validateEndPointConfiguration(");
                buf.append(ref != null? ref.toString() : "null");
                buf.append(')');
                _debugLogger.debug(buf.toString());
            }
        }
    }

    /**
     * Removes a provider. It takes a snapshot of the provider's endpoints first, notifies the
     * lifecycle listener, shuts the provider down and drops its map entry. It then removes every
     * endpoint entry whose raw endpoint is in the snapshot, and finally removes the provider from
     * the URI cache. An unknown id throws from getProvider before anything changes.
     */
    public synchronized void unregisterProvider(String scheme) throws TransportException {
        TransportProvider p = getProvider(scheme);
	
        if (p == null) {
            TransportKernelLogger.invalidProvider(scheme);			
            Loggable l = TransportKernelLogger.invalidProviderLoggable(scheme);
            throw new TransportException(l.getMessageText());
        }
	 
        List<TransportEndPoint> providerEndPoints = new ArrayList<TransportEndPoint>();
        // The snapshot is taken before the lifecycle callback and shutdown, so it reflects the
        // provider's endpoints as they were when the call began.
        for (TransportEndPoint ep : p.getEndPoints()) {
            providerEndPoints.add(ep);
        }

        _lifecycle.onUnregisterProvider(p);
	
        p.shutdown();								   
        _providers.remove(scheme);
        // Only the endpoints of the removed provider are dropped here.
        for (Iterator<EndPointMapEntry> it = _endpoints.values().iterator(); it.hasNext(); ) {
            // contains uses equals against the stored raw endpoints, and only matching entries are
            // removed while the others stay.
            if (providerEndPoints.contains(it.next().endpoint)) {
                it.remove();
            }
        }

        TransportURICache.removeEntry(p);
    }		

    /**
     * Calls shutdown on each registered provider proxy in registration order. The first exception
     * ends the loop and is only logged, so later providers are not shut down. Providers stay in
     * the map afterwards.
     */
    public synchronized static  void shutdown() {
        try {				
            for (ProviderMapEntry e : _theMan._providers.values()) {		
                e.proxy.shutdown();	
            }				
        }
        catch (Exception e) {
            TransportKernelLogger.exception("TransportManagerImpl.shutdown", e);			
        }
    }

    /**
     * Collects env values. For outbound configurations it returns each URI and its weight with the
     * URI's index as location, the whole URI table, and the retry count and interval when outbound
     * properties exist. For inbound configurations it returns only the first URI, with a null
     * location. The provider's own values come last. Two outbound URIs with properties give 7
     * values before the provider's.
     */
    @Override
    public Collection<NonQualifiedEnvValue> getEnvValues(Ref ref, EndPointConfiguration epConfig)
        throws TransportException {
        Collection<NonQualifiedEnvValue> envValues = new ArrayList<NonQualifiedEnvValue>();

        if (!epConfig.getInbound()) {
            int ct = 0;
            URITableType uriTable = URITableType.Factory.newInstance();
            for (URIType cururi : epConfig.getURIArray()) {
                URITableElementType uriType = uriTable.addNewTableElement();
                uriType.setURI(cururi.getValue());
                uriType.setWeight(cururi.getWeight());
                envValues.add(new NonQualifiedEnvValue("Service URI Weight", "" + ct, cururi.getWeight()));
                envValues.add(new NonQualifiedEnvValue("Service URI", "" + ct, cururi.getValue()));
                ct++;
            }
            envValues.add(new NonQualifiedEnvValue("Service URI Table", null, uriTable));
            EndPointConfiguration.OutboundProperties outProps =
                epConfig.getOutboundProperties();
            if (outProps != null) {
                envValues.add(new NonQualifiedEnvValue("Service Retry Count", null, outProps.getRetryCount()));
                envValues.add(new NonQualifiedEnvValue("Service Retry Iteration Interval", null, outProps.getRetryInterval()));
            }
        } else {
            if (epConfig.getURIArray().length > 0) {
                URIType uri = epConfig.getURIArray(0);
                envValues.add(new NonQualifiedEnvValue("Service URI", null, uri.getValue()));
            }
        }
        TransportProvider provider = getProvider(epConfig.getProviderId());
        envValues.addAll(provider.getEnvValues(ref, epConfig));
        return envValues;
    }


    /**
     * Applies env values in two passes. The first pass replaces the whole outbound URI array from
     * any URI table value. The second pass sets URIs and weights by index and sets the retry count
     * and interval, so index values work on the new array. Inbound configurations take a Service
     * URI only into an existing first URI and ignore its location. The provider's own handling
     * runs last.
     */
    @Override
    public void setEnvValues(Ref ref, EndPointConfiguration epConfig,
                             Collection<NonQualifiedEnvValue> envValues)
        throws TransportException {
        if (!epConfig.getInbound()) {
            for (NonQualifiedEnvValue envValue : envValues) {
                if (!"Service URI Table".equals(envValue.getEnvValueType()))
                    continue;
                Object obj = envValue.getValue();
                URITableType uriTable = null;
                if (obj instanceof URITableType) {
                    uriTable = (URITableType) obj;
                } else {
                    try {
                        // A non-table value is parsed from its string form. Unparsable text
                        // becomes a TransportException that includes the value.
                        uriTable = URITableType.Factory.parse(obj.toString());
                    } catch (XmlException e) {
                        throw new TransportException
                            ("Environment value for URI Table is wrong. Please check the value:"
                            + obj);
                    }
                }
                URIType[] uriArray = new URIType[uriTable.getTableElementArray().length];
                int ct = 0;
                for (URITableElementType uriTableElementType : uriTable.getTableElementArray()) {
                    URIType uri = URIType.Factory.newInstance();
                    uri.setValue(uriTableElementType.getURI());
                    uri.setWeight(uriTableElementType.getWeight());
                    uriArray[ct++] = uri;
                }
                epConfig.setURIArray(uriArray);
            }
        }
        for (NonQualifiedEnvValue value : envValues) {
            if ("Service URI".equals(value.getEnvValueType())) {
                if (!epConfig.getInbound()) {
                    // A business service URI value needs an index location. The location string is
                    // converted to an int and passed to getURIType, so a bad index fails there.
                    if (value.getLocation() == null) {
                        throw new IllegalArgumentException("Service URI environment value can " +
                                "not have location as null for business services.");
                    }
                    int index = EnvValueTypes.integerValue(value.getLocation());
                    getURIType(epConfig, index).setValue(value.getValue().toString());
                } else {
                    URIType[] uris = epConfig.getURIArray();
                    if (uris.length != 0) {
                        uris[0].setValue(value.getValue().toString());
                    }
                }
            } else if (!epConfig.getInbound() && "Service URI Weight".equals(value.getEnvValueType())) {
                int index = EnvValueTypes.integerValue(value.getLocation());
                getURIType(epConfig,index).setWeight(EnvValueTypes.integerValue(value.getValue()));
            } else if (!epConfig.getInbound() && "Service Retry Count".equals(value.getEnvValueType())) {
                EndPointConfiguration.OutboundProperties outProps =
                    epConfig.getOutboundProperties();
                // Missing outbound properties are created with round-robin load balancing before
                // the retry count is set.
                if (outProps == null) {
                    outProps = epConfig.addNewOutboundProperties();
                    outProps.setLoadBalancingAlgorithm(LoadBalancingAlgorithmEnum.ROUND_ROBIN);
                }
                outProps.setRetryCount(EnvValueTypes.shortValue(value.getValue()));
            } else if (!epConfig.getInbound() &&
                       "Service Retry Iteration Interval".equals(value.getEnvValueType())) {
                EndPointConfiguration.OutboundProperties outProps =
                    epConfig.getOutboundProperties();
                // Properties created here also get a retry count of 0, because this value supplies
                // only the interval.
                if (outProps == null) {
                    outProps = epConfig.addNewOutboundProperties();
                    outProps.setLoadBalancingAlgorithm(LoadBalancingAlgorithmEnum.ROUND_ROBIN);
                    outProps.setRetryCount((short) 0);
                }
                outProps.setRetryInterval(EnvValueTypes.integerValue(value.getValue()));
            }
        }

        TransportProvider provider = getProvider(epConfig.getProviderId());
        provider.setEnvValues(ref, epConfig, envValues);
    }

    /**
     * Converts an IndexOutOfBoundsException that has no message into a TransportException naming
     * the index. An exception that has a message is rethrown unchanged.
     */
    private URIType getURIType(EndPointConfiguration epConfig, int index) throws TransportException {
        try {
            return epConfig.getURIArray(index);
        } catch (IndexOutOfBoundsException e) {
            if (e.getMessage() == null || e.getMessage().trim().length() == 0)
                throw new TransportException("URI index " + index + " is not valid.", e);
            else
                throw e;
        }
    }

    @Override
    public Collection<Ref> getExternalReferences(EndPointConfiguration epConfig)
        throws TransportException {
        // Passes the call to the provider named in the configuration. An unknown provider id
        // throws from getProvider.
        return getProvider(epConfig.getProviderId()).getExternalReferences(epConfig);
    }

    @Override
    public void setExternalReferences(Map<Ref, Ref> mapRefs, EndPointConfiguration epConfig)
        throws TransportException {
        getProvider(epConfig.getProviderId()).setExternalReferences(mapRefs, epConfig);
    }

    public Transformer getTransformer() {
        return _theTransformer;
    }

    public MessageTracer getMessageTracer() {
        return _messageTracer;
    }	

    public void beginChangeNotification(String session,
                                        Map scratchPad) throws Exception {
        // This and the following notification methods pass their arguments straight to the
        // lifecycle listener and add no state of their own.
        _lifecycle.beginChangeNotification(session, scratchPad);
    }

    public void onChange(String session, ChangeDescriptor desc,
                         Map scratchPad) throws Exception {
        _lifecycle.onChange(session, desc, scratchPad);
    }

    public void endChangeNotification(String session,
                                      Map scratchPad) throws Exception {
        _lifecycle.endChangeNotification(session, scratchPad);
    }

    public void changesCommitted(String session, Map scratchPad) {
        _lifecycle.changesCommitted(session, scratchPad);
    }

    public void changesRolledback(String session, Map scratchPad) {
        _lifecycle.changesRolledback(session, scratchPad);
    }

    public void beginLoadNotification(String session, Map scratchPad) {
        _lifecycle.beginLoadNotification(session, scratchPad);
    }

    public void onLoad(String session, ChangeDescriptor.Create desc,
                       Map scratchPad) {
        _lifecycle.onLoad(session, desc, scratchPad);
    }

    public void endLoadNotification(String session, Map scratchPad) {
        _lifecycle.endLoadNotification(session, scratchPad);
    }

    public void loadCommitted(String session, Map scratchPad) {
        _lifecycle.loadCommitted(session, scratchPad);
    }

    /**
     * Looks up the endpoint configuration in the service repository for the ref. Any failure, such
     * as no repository or no entry, yields null instead of an exception.
     */
    static EndPointConfiguration getEndPointConfiguration(Ref serviceref) {
        try {
            return CommonServiceRepository
                .getRepositoryFor(serviceref)
                .getEntry(serviceref, false).getEndpointConfig();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns the original TransportEndPoint unwrapped from its proxy.
     */
    synchronized TransportEndPoint getOriginalEndPoint(Ref serviceref) throws TransportException {
        if (_endpoints.containsKey(serviceref)) {
            return _endpoints.get(serviceref).endpoint;
        } else
        _debugLogger.debug("Endpoint for '" + serviceref + "' not found");
        return null;
    }

    public ThrottlingManager getThrottlingManager() {
        return _throttlingManager;
    }
 
  
  
    /**
     * Builds a diagnostics document that always carries the product version. Diagnostics are
     * filled in only when the provider id is registered and its proxy implements
     * TransportDiagnosticsProvider. Otherwise the document gets the same error description in both
     * the unknown-id and unsupported cases.
     */
    public TransportDiagnosticsContentsDocument getDiagnostics(String providerId) {
       TransportDiagnosticsContentsDocument diagDoc = 
       TransportDiagnosticsContentsDocument.Factory.newInstance();
       TransportDiagnosticsContentsType docRoot = diagDoc.addNewTransportDiagnosticsContents();
         
       String version = ALSBConfigService.get().getConfigService().getProductInfo().getProductVersion();
       docRoot.setVersion(version);   
         
       if (_providers.containsKey(providerId)) {
          TransportProvider provider = _providers.get(providerId).proxy;
          if (provider instanceof TransportDiagnosticsProvider) {
              TransportDiagnosticsProvider diagProvider = (TransportDiagnosticsProvider) provider;
              TransportDiagnosticsType transDiag = docRoot.addNewTransportDiagnostics(); 
              diagProvider.getDiagnostics(transDiag);          
          } else {
              docRoot.setErrorDescription("No Diagnostics available");
          }
       } else {
          docRoot.setErrorDescription("No Diagnostics available");
       }
      return diagDoc;
    }

    /**
     * Returns null for inbound endpoints and for sends that set the "URI" option. It also returns
     * null for services the throttling manager does not track. Otherwise it builds a new Throttle
     * for this one send.
     */
    private Throttle getThrottle(TransportEndPoint tep,
                TransportOptions options, TransportStatsCollector statsCollector) 
                throws URISyntaxException {
        if (tep.isInbound())
            return null;
        if (options.hasOption("URI"))
            return null;
        ThrottledService thService = _throttlingManager.getService(tep.getServiceRef()); 
        if (null == thService)
            return null;
        Throttle throttle = new Throttle(thService, statsCollector, options);
        return throttle;
    }

    /**
     * Copies the provider's diagnostics into a new set for the ref. Each entry without a location
     * is rebuilt with a provider-specific location pointing at the given XML, keeping its
     * severity, code, message and exception. Entries that already have a location are added
     * unchanged.
     */
    private Diagnostics getDiagnosticLocation(Ref ref, XmlObject xml,
                                              Diagnostics dias) {
        Diagnostics transportDiags = new Diagnostics(ref);

        for (Iterator iter = dias.getDiagnostics().iterator();
             iter.hasNext(); ) {
            Diagnostic transportDiag = (Diagnostic) iter.next();
            Object location = transportDiag.getLocation();
            if (location == null) {
                ResourceDiagnosticLocation loc =
                    new ResourceDiagnosticLocation(xml, "diagnostic.svc.tranport.provider.specific");
                Diagnostic newDia =
                    new Diagnostic(transportDiag.getSeverity(),
                                   transportDiag.getUserSeverity(),
                                   transportDiag.getCode(), loc,
                                   transportDiag.getMessage(),
                                   (Exception) transportDiag.getException());
                transportDiags.add(newDia);
            } else {
                transportDiags.add(transportDiag);
            }
        }

        return transportDiags;
    }

    /**
     * Combines the builtin types, the service definition types and this class's class loader. It
     * then adds the endpoint configuration type system of each registered provider that has one,
     * in registration order.
     */
    private SchemaTypeLoader buildConfigTypeLoader() throws TransportException {
        List<SchemaTypeLoader> loaders = new ArrayList<SchemaTypeLoader>();
        loaders.add(XmlBeans.getBuiltinTypeSystem());
        loaders.add(ServiceDefinition.type.getTypeSystem());
        loaders.add(XmlBeans.typeLoaderForClassLoader(getClass().getClassLoader()));
        for (ProviderMapEntry entry : _providers.values()) {
            SchemaType st = entry.provider.getEndPointConfigurationSchemaType();
            if (st != null)
                loaders.add(st.getTypeSystem());
        }
        SchemaTypeLoader stl = XmlBeans.typeLoaderUnion(loaders.toArray(new SchemaTypeLoader[0]));
        return stl;
    }
    
    /**
     * Returns the loader last built by buildConfigTypeLoader. It reflects every provider
     * registered up to that point.
     */
    @Override
    public SchemaTypeLoader getConfigTypeLoader() {
        return _configTypeLoader;
    }
}
