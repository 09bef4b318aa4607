/*
 * Builds and runs the configuration service from a ConfigServiceConfiguration. The constructor
 * checks the required collaborators and creates the transaction manager, derived-resource manager,
 * validation service and plugin registry. start() registers the core location type, initialises
 * the plugins and adds the transaction routines (some on admin only). It then initialises
 * persistence and builds a ConfigContextImpl for the core session (key null) and, on admin, for
 * each persisted session. configContextMap is the shared state behind every session lookup, and
 * create and discard change it under its own lock. Lifecycle listeners must be registered before
 * start(); their begin hooks run in registration order and their end hooks in reverse order.
 */
package com.bea.wli.config.impl;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.ConfigServiceConfiguration;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.ComponentType;
import com.bea.wli.config.deployment.ConfigDeploymentInitiator;
import com.bea.wli.config.derivedcache.DerivedResourceManager;
import com.bea.wli.config.derivedcache.impl.DerivedResourceManagerImpl;
import com.bea.wli.config.mbeans.Session;
import com.bea.wli.config.mbeans.SessionMBean;
import com.bea.wli.config.messages.ConfigCatalog;
import com.bea.wli.config.messages.ConfigLogger;
import com.bea.wli.config.persistence.LazyPersistenceServiceDecorator;
import com.bea.wli.config.persistence.PersistenceService;
import com.bea.wli.config.resource.LocationProperties;
import com.bea.wli.config.security.SecurityProvider;
import com.bea.wli.config.session.SessionUtils;
import com.bea.wli.config.session.impl.SessionManager;
import com.bea.wli.config.spi.ConfigServiceLifecycleListener;
import com.bea.wli.config.spi.ConfigUpgrader;
import com.bea.wli.config.spi.EnvValueMetadata;
import com.bea.wli.config.spi.ExtensionTypeDef;
import com.bea.wli.config.spi.ProductInfo;
import com.bea.wli.config.spi.ResourceLifecycleListener;
import com.bea.wli.config.spi.ResourceTypeDef;
import com.bea.wli.config.spi.SessionListener;
import com.bea.wli.config.spi.SessionedDataProvider;
import com.bea.wli.config.spi.SimpleTypeDef;
import com.bea.wli.config.transaction.TransactionManager;
import com.bea.wli.config.transaction.TransactionSecurityProvider;
import com.bea.wli.config.validation.ValidationService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Type, location and upgrader registration calls go straight to Plugins. Session contexts and
 * transaction routines live in this class.
 */
public class ConfigServiceImpl implements ConfigService {
    /**
     * A persisted session whose name starts with this prefix is disposed by start() instead of
     * being loaded.
     */
    public static final String TEMP_UNDO_SESSION_PREFIX = "__temp_undo_session";

    // -------------------------------------------------------------------------
    // state
    // -------------------------------------------------------------------------

    // initialized state
    private final boolean isAdmin;
    /**
     * Identifies the service in log messages written during construction and start.
     */
    private final String name;
    private final String nodeName;
    private final ProductInfo productInfo;
    /**
     * May be replaced in the constructor by a lazy-loading decorator, so getPersistenceService()
     * can return the wrapper rather than the configured instance.
     */
    private PersistenceService persistenceService;
    /**
     * Required only on admin; shutdown() shuts it down and sets it to null, so a second shutdown
     * does not call it again.
     */
    private ConfigDeploymentInitiator deploymentInitiator;
    private SecurityProvider securityProvider;
    private LoggerFactoryImpl loggerFactory;
    /**
     * Created in the constructor and set to null by shutdown(), so any getPlugins() caller sees
     * null after shutdown.
     */
    private Plugins plugins;

    // service state
    private boolean started = false;
    /**
     * Set by startListeners() and reset by shutdown(); guards against sending load notifications
     * twice.
     */
    private boolean listenersStarted = false;
    /**
     * Created only on admin during start(); it stays null on other nodes and after shutdown.
     */
    private Session sessionMBean;

    // mapping between session names and context objects. This keeps the
    // created ConfigContextImpl objects and provides them as a lookup.
    private final Map<String,ConfigContextImpl> configContextMap =
        new HashMap<String,ConfigContextImpl>();

    // routines
    private SessionManager sessionManager = null;
    /**
     * Created in start() on every node; the other three routines below are created only on admin.
     * Each is registered with the transaction manager and unregistered by id on shutdown.
     */
    private ResourceListenerNotifier notifier = null;
    private ParentChildProcessor parentChildProcessor = null;
    private CoreToSessionPropagator coreToSessionPropagator = null;
    private ExecRecordWriter execRecordWriter = null;
    /**
     * Created once per service and kept across shutdown, like the transaction manager and
     * validation service.
     */
    private final DerivedResourceManager derivedResourceManager;

    // transaction manager
    private final TransactionManager transactionManager;

    // validation
    private final ValidationService validationService;

    // resource lifecycle listeners
    private final List<ResourceLifecycleListener> resourceListeners =
        new ArrayList<ResourceLifecycleListener>();

    // session listeners
    private final List<SessionListener> sessionListeners =
        new ArrayList<SessionListener>();

    // cs lifecycle listeners
    private final List<ConfigServiceLifecycleListener> configServiceListeners =
        new ArrayList<ConfigServiceLifecycleListener>();

    // -------------------------------------------------------------------------
    // constructor
    // -------------------------------------------------------------------------
    public ConfigServiceImpl(String name, ConfigServiceConfiguration config)
        throws Exception
    {
        // Assigns all fields before the null checks, so the checks below can read the fields.
        this.name = name;
        this.productInfo = config.getProductInfo();
        this.nodeName = config.getNodeName();
        this.isAdmin = config.isAdmin();
        this.persistenceService = config.getPersistenceService();
        this.deploymentInitiator = config.getConfigDeploymentInitiator();
        this.securityProvider = config.getSecurityProvider();
        this.loggerFactory = new LoggerFactoryImpl(config.getLoggerFactory());
        // Options are cast directly; a value of another type throws ClassCastException, and an
        // absent option passes null on to ValidationService.
        Integer parallelValidation = (Integer) config.getOption("OPTION_PARALLEL_VALIDATION");
        Boolean skipValidation = (Boolean) config.getOption("OPTION_SKIP_VALIDATION");
        // Only Boolean.TRUE enables the lazy decorator; null or FALSE leaves the configured
        // persistence service unwrapped.
        Boolean lazyPersistence = (Boolean) config.getOption("OPTION_LAZY_PERSISTENCE");

        // validate
        if (productInfo == null)
            throw new IllegalArgumentException("Null product information");
        if (nodeName == null)
            throw new IllegalArgumentException("Null node name");
        // A deployment initiator is needed only on admin, because start() initialises it only when
        // isAdmin is true.
        if (isAdmin && deploymentInitiator == null)
            throw new IllegalArgumentException("Null deployment initiator");
        if (persistenceService == null)
            throw new IllegalArgumentException("Null persistence service");
        if (securityProvider == null)
            throw new IllegalArgumentException("Null security provider");

        // Uses the config logger from the logger factory, which exists only once the line above
        // has built loggerFactory.
        if (logger().isLoggable(Level.FINE))
            logger().fine("Creating Config Service for " + name);

        // wrap the persistence service for lazy loading when requested
        if (Boolean.TRUE.equals(lazyPersistence))
            persistenceService =
                new LazyPersistenceServiceDecorator(persistenceService);

        // create transaction manager
        TransactionSecurityProvider tsp = new TransactionSecurityProvider()
        {
            // Reads the provider on each call, so transactions record the user name of the current
            // security provider, not one captured at construction.
            public String getUserName()
            {
                return getSecurityProvider().getUserName();
            }
        };
        // Built with the factory's log and transaction loggers; it outlives shutdown(), which only
        // removes the routines registered on it.
        transactionManager =
            new TransactionManager(tsp, loggerFactory.log(), loggerFactory.transaction());

        // create internal services
        this.derivedResourceManager = new DerivedResourceManagerImpl(this);
        // The two options pass through as read and may be null.
        this.validationService = new ValidationService(this, parallelValidation, skipValidation);
        // Told whether this node is admin; its registries are filled by the register methods and
        // by start().
        this.plugins = new Plugins(this.isAdmin);
    }

    // -------------------------------------------------------------------------
    // service implementation
    // -------------------------------------------------------------------------

    //
    // initialized state
    //

    public String getName()
    {
        return name;
    }

    public String getNodeName()
    {
        return nodeName;
    }

    public ProductInfo getProductInfo()
    {
        return productInfo;
    }

    public boolean isAdmin()
    {
        return isAdmin;
    }

    public PersistenceService getPersistenceService()
    {
        return persistenceService;
    }

    public ConfigDeploymentInitiator getDeploymentInitiator()
    {
        return deploymentInitiator;
    }

    public SecurityProvider getSecurityProvider()
    {
        return securityProvider;
    }

    public Logger getLogLogger()
    {
        return loggerFactory.getLogLogger();
    }

    public Logger getDebugLogger(String name)
    {
        return loggerFactory.getDebugLogger(name);
    }

    //
    // service state
    //

    public void start() throws Exception
    {
        // already started?
        if (started)
            return;

        // The started guard above makes repeat calls no-ops. If a step below throws, started stays
        // false and a later call runs every step again.
        log().fine("Starting Config Service for " + name);

        // notify that we are starting
        for (ConfigServiceLifecycleListener l : configServiceListeners)
            l.beginOfStart(this);

        // register core types
        ResourceTypeDef projectMDType = new LocationDataTypeDef();
        // The core location type is registered before the plugins are initialised.
        registerResourceTypeDef(projectMDType);

        // join the plugins
        getPlugins().init();

        // create transaction parent-child processor on admin mode
        if (isAdmin)
        {
            // Each routine is registered with its own long value: 8, 10, 15 and 20 for the
            // parent-child processor, propagator, notifier and exec-record writer.
            parentChildProcessor = new ParentChildProcessor(this);
            transactionManager.registerListener(parentChildProcessor, 8L);
        }

        // create special session propagator on admin mode to update all resource
        // contexts with the latest ref values.
        if (isAdmin)
        {
            // Admin only, like the parent-child processor above.
            coreToSessionPropagator = new CoreToSessionPropagator(this);
            transactionManager.registerListener(coreToSessionPropagator, 10L);
        }

        // create the resource listener
        notifier = new ResourceListenerNotifier(this);
        // Registered on every node; startListeners() and createNewConfigContext() need it for load
        // notifications, so they rely on start() having run.
        transactionManager.registerListener(notifier, 15L);

        // create special monitoring routine to write back to store the last
        // executed operation of a transaction.
        if (isAdmin)
        {
            // Admin only; the last routine registered here.
            execRecordWriter = new ExecRecordWriter(this);
            transactionManager.registerListener(execRecordWriter, 20L);
        }

        // initialize persistence service
        persistenceService.initialize(this);

        // initialize session manager; start with null session
        List<String> existingSessions = new ArrayList<String>();
        // The null entry is the core session and comes first, so a core failure aborts start()
        // before any named session loads; non-admin nodes load only the core.
        existingSessions.add(null);
        if (isAdmin)
            existingSessions.addAll(persistenceService.getSessions());
        // Each entry is either disposed, loaded, or reported as failed; a failure in a named
        // session does not stop the loop.
        for (String session : existingSessions) {

            // skip the temporary session
            if (session != null && session.startsWith(TEMP_UNDO_SESSION_PREFIX)) {
            	// Disposal errors are only logged at FINE, so a leftover temporary session never
            	// blocks startup.
            	try {
            		log().fine("Temporary session '" + session + "' is found. Destroying.");
            	    persistenceService.disposeSession(session);
            	}
            	catch(Exception e2) {
            		// ignore. Cannot do much about it.
            		log().fine("Error while removing session: " + session);
            	}

            	continue;
        	}

            // The same map goes to both the before and after notifications, so listeners can share
            // state across the two calls for one session.
            Map<Object, Object> context = new HashMap<Object, Object>();
            try {
                if (session != null)
                    notifyBeforeSessionInstantiate(session, context);

                // The third argument is true here and false in createNewConfigContext().
                ConfigContextImpl cc =
                    new ConfigContextImpl(this, session, true);

                // Put in the map before init(true), so getConfigContext(session) can return it
                // while it initialises. It is removed again if init fails, so only contexts that
                // loaded stay in the map.
                configContextMap.put(session, cc);
                try {
                    // notify that we are still loading so the listeners
                    // do not need to wait until configuration service started
                    cc.init(true);
                } catch (Throwable t) {
                    configContextMap.remove(session);
                    throw t;
                }
                // Listeners hear about success only for named sessions; the core session gets no
                // session notifications.
                if (session != null)
                    notifyAfterSessionInstantiate(session, true, context);

            } catch (Throwable t) {
                // Every failure is logged at FINE first; the branches below decide whether start()
                // continues.
                log().log(
                    Level.FINE,
                    "Failed to initialize sesssion " + session + "'.", t);
                // A core failure ends start(). Exceptions and Errors are rethrown unchanged, and
                // any other Throwable is wrapped in an Exception.
                if (session == null) {
                    configLogger().failedToInstantiateCore(t);
                    if (t instanceof Exception)
                        throw (Exception) t;
                    else if (t instanceof Error)
                        throw (Error) t;
                    else
                        throw new Exception(t);
                } else {
                    // A failed named session is reported to listeners with success false and then
                    // skipped; its context was already removed from the map.
                    notifyAfterSessionInstantiate(session, false, context);
                    configLogger().failedToInstantiateSession(session, t);
                }
            }
        }

        // create session manager on admin mode
        if (isAdmin) {
            // The session manager and its MBean are created only after every persisted session has
            // loaded.
            sessionManager = new SessionManager(this);
            sessionMBean = new Session(this, sessionManager);
        }

        // start the deployment engine
        if (isAdmin)
            deploymentInitiator.initialize(this);

        // notify that we have started
        for (int i = configServiceListeners.size() - 1; i >= 0; i--) {
            // End hooks run in reverse registration order, mirroring the beginOfStart loop.
            ConfigServiceLifecycleListener l = configServiceListeners.get(i);
            l.endOfStart(this);
        }
        // The flag is set only after every endOfStart hook has returned, and the plugins are told
        // after that.
        started = true;

        // notify plugins that the config service has started
        plugins.setConfigServiceStarted();
    }

    /**
     * True from the end of a successful start() until shutdown() finishes.
     */
    public boolean started()
    {
        return started;
    }

    public void startListeners() throws Exception
    {
        // A second call is logged as SEVERE and ignored rather than throwing.
        if (listenersStarted) {
            log().severe("startListeners() is being called twice.");
            return;
        }
        // The flag is set before the notifications are sent, so a call made while they run is
        // treated as a repeat.
        listenersStarted = true;

        // send load notification
        notifier.sendLoadNotifications();
    }

    public boolean listenersStarted()
    {
        return listenersStarted;
    }

    /**
     * A service that is not started returns at once. Otherwise each step is isolated, so one
     * failing part does not stop the others from being released.
     */
    public void shutdown()
    {
        // not started?
        if (!started)
            return;

        // allow listeners to shutdown
        for (ConfigServiceLifecycleListener l : configServiceListeners) {
            // A throwing listener is logged at SEVERE, and the remaining listeners still get
            // beginOfShutdown.
            try {
                l.beginOfShutdown(this);
            } catch (Exception e) {
                log().log(Level.SEVERE,
                    "Exception in beginOfShutdown() method", e);
            }
        }

        // shutdown deployment
        if (deploymentInitiator != null) {
            // Shut down before the contexts close; clearing the field stops a later shutdown from
            // calling it again.
            deploymentInitiator.shutdown();
            deploymentInitiator = null;
        }

        // close all context objects
        for (ConfigContextImpl cc : configContextMap.values()) {
            try {
                cc.shutdown();
            } catch (Exception e) {
                log().log(
                    Level.FINE,
                    "Failed to shutdown session '" + cc.getSession() + "'", e);
            }
        }
        // After this, getConfigContext() returns null for every session, including the core.
        configContextMap.clear();

        // drop session management
        sessionManager = null;
        // Session listeners and the session manager are dropped; a later start() rebuilds the
        // manager, but listeners must register again.
        sessionMBean = null;
        sessionListeners.clear();

        // close resource listeners
        resourceListeners.clear();
        // Reset so startListeners() can send load notifications again after a later start().
        listenersStarted = false;

        // From here on, every method that calls getPlugins() gets null, including the type
        // registration methods.
        plugins = null;

        // close utility routines
        try {
            // Each routine is unregistered by its id in its own try block, so one failure does not
            // leave the others registered; the exceptions are discarded.
            if (notifier != null) {
                transactionManager.unregisterListener(notifier.getId());
                notifier = null;
            }
        } catch (Exception e) {
            // ignore exception
        }
        try {
            if (execRecordWriter != null) {
                transactionManager.unregisterListener(execRecordWriter.getId());
                execRecordWriter = null;
            }
        } catch (Exception e) {
            // ignore exception
        }
        try {
            if (coreToSessionPropagator != null) {
                transactionManager.unregisterListener(coreToSessionPropagator.getId());
                coreToSessionPropagator = null;
            }
        } catch (Exception e) {
            // ignore exception
        }
        try {
            if (parentChildProcessor != null) {
                transactionManager.unregisterListener(parentChildProcessor.getId());
                parentChildProcessor = null;
            }
        } catch (Exception e) {
            // ignore exception
        }

        // the transaction manager is still functional
        // the validation service is still functional

        // allow listeners to shutdown
        for (int i = configServiceListeners.size() - 1; i >= 0; i--) {
            // End hooks run in reverse registration order, like endOfStart.
            ConfigServiceLifecycleListener l = configServiceListeners.get(i);
            try {
                // A throwing listener is logged at SEVERE and the rest still get endOfShutdown.
                l.endOfShutdown(this);
            } catch (Exception e) {
                log().log(Level.SEVERE,
                    "Exception in endOfShutdown() method", e);
            }
        }
        // Cleared after the hooks run, so lifecycle listeners must register again before a later
        // start().
        configServiceListeners.clear();

        // mark as stopped
        started = false;
    }

    /**
     * Registration is allowed only before start(), since start() walks this list; duplicates are
     * not rejected.
     */
    public void registerConfigServiceLifecycleListener(ConfigServiceLifecycleListener listener)
    {
        // assert not started
        _assertNotStarted();

        // add to the list
        configServiceListeners.add(listener);
    }

    //
    // registrations
    //

    public void registerSimpleTypeDef(SimpleTypeDef typedef)
    {
        // Simple type definitions are held by the plugin registry, not by this class.
        getPlugins().registerSimpleTypeDef(typedef);
    }

    public SimpleTypeDef getSimpleTypeDef(String typeId)
    {
        return getPlugins().getSimpleTypeDef(typeId);
    }

    public boolean isSimpleType(String typeId)
    {
        return getPlugins().isSimpleType(typeId);
    }

    public Set<String> getSimpleTypes()
    {
        return getPlugins().getSimpleTypes();
    }

    public void registerResourceTypeDef(ResourceTypeDef typedef)
    {
        // start() also uses this path for the core location type.
        getPlugins().registerTypeDef(typedef);
    }

    public final ResourceTypeDef getResourceTypeDef(String typeId)
    {
        return getPlugins().getTypeDef(typeId);
    }

    public final boolean isResourceType(String typeId)
    {
        // A type counts as a resource type whenever the registry returns a definition for its id.
        return getPlugins().getTypeDef(typeId) != null;
    }

    public final Set<String> getResourceTypes()
    {
        return getPlugins().getResourceTypes();
    }

    public void registerExtensionTypeDef(ExtensionTypeDef typedef) {
        // Extension types are kept per type id; getExtensionTypeDefs() returns the list for one
        // id.
        getPlugins().registerExtensionTypeDef(typedef);
    }

    public List<ExtensionTypeDef> getExtensionTypeDefs(String typeId) {
        return getPlugins().getExtensionTypeDefs(typeId);
    }

    public final Set<String> getEnvValueTypes()
    {
        return getPlugins().getEnvValueTypes();
    }

    public final void registerEnvValueMetadata(EnvValueMetadata md)
    {
        getPlugins().registerEnvValueMetadata(md);
    }

    public final EnvValueMetadata getEnvValueMetadata(String envValueType)
    {
        return getPlugins().getEnvValueMetadata(envValueType);
    }

    public final void registerOOTBLocation(Ref location, LocationProperties props)
    {
        // The location and its properties are handed to the plugin registry.
        getPlugins().registerOOTBLocation(location, props);
    }

    public final void registerOOTBResource(Ref resource, Object data)
    {
        getPlugins().registerOOTBResource(resource, data);
    }

    public final void registerSessionedDataProvider(SessionedDataProvider provider)
    {
        // The provider is handed to the plugin registry like the type definitions above.
        getPlugins().registerSessionedDataProvider(provider);
    }

    public void registerConfigUpgrader(ConfigUpgrader upgrader)
    {
        // Upgraders and import hooks both take a ConfigUpgrader but go to different registry
        // methods.
        getPlugins().registerConfigUpgrader(upgrader);
    }

    public void registerImportHook(ConfigUpgrader upgrader)
    {
        // Passes the hook to the registry's registerimportHook method.
        getPlugins().registerimportHook(upgrader);
    }

    //
    // resource listeners
    //

    public void registerResourceLifecycleListener(ResourceLifecycleListener listener)
        throws IllegalStateException
    {
        // Null is rejected with NullPointerException, and an equal listener already in the list
        // with IllegalStateException.
        if (listener == null)
            throw new NullPointerException();
        if (resourceListeners.contains(listener))
            throw new IllegalStateException(
                "Listener has already been registered");
        resourceListeners.add(listener);
    }

    public void unregisterResourceLifecycleListener(ResourceLifecycleListener listener)
    {
        // Removes the first equal listener; an unknown listener is a no-op.
        resourceListeners.remove(listener);
    }

    public List<ResourceLifecycleListener> getResourceLifecycleListeners()
    {
        // A read-only view over the live list, so it reflects later registrations.
        return Collections.unmodifiableList(resourceListeners);
    }

    //
    // session management
    //

    public SessionMBean getSessionMBean()
    {
        // Null on non-admin nodes, before start() and after shutdown().
        return sessionMBean;
    }

    public SessionManager getSessionManager()
    {
        // Set only on admin during start() and cleared by shutdown().
        return sessionManager;
    }

    public ConfigContext getConfigContext(String session)
    {
        // The null key is the core session; unknown sessions, or any lookup after shutdown, return
        // null.
        return configContextMap.get(session);
    }

    public ConfigContext getConfigContext()
    {
        // Resolves the context for the session the caller's CallContext is currently in.
        return getConfigContext(CallContext.getCurrentSession());
    }

    /**
     * Only admin nodes accept session listeners; unregistering has no such check.
     */
    public void registerSessionListener(SessionListener listener)
    {
        // only admins can register session listeners
        _assertAdmin();

        // register the listener
        sessionListeners.add(listener);
    }

    public void unregisterSessionListener(SessionListener listener)
    {
        // Removes the first equal listener; an unknown listener is a no-op.
        sessionListeners.remove(listener);
    }

    public List<SessionListener> getSessionListeners()
    {
        // A read-only live view; the notify methods below iterate it.
        return Collections.unmodifiableList(sessionListeners);
    }

    //
    // derived resource management
    //

    public DerivedResourceManager getDerivedResourceManager()
    {
        // Created in the constructor and kept across shutdown.
        return derivedResourceManager;
    }

    //
    // transaction management
    //

    public TransactionManager getTransactionManager()
    {
        // Stays usable after shutdown(); only the routines registered on it are removed.
        return transactionManager;
    }

    //
    // helpers
    //

    public LoggerFactoryImpl getLoggerFactory()
    {
        return loggerFactory;
    }

    public Plugins getPlugins()
    {
        // Null after shutdown(); see the register and type methods that call it.
        return plugins;
    }

    public ValidationService getValidationService()
    {
        // Built in the constructor from the parallel and skip validation options.
        return validationService;
    }

    public boolean sessionExists(String session)
    {
        // The null key is true whenever the core context is loaded.
        return configContextMap.containsKey(session);
    }

    public Set<String> getSessions()
    {
        // Works on a copy, so removing the core null key does not touch the map; the caller gets a
        // detached set of named sessions.
        Set<String> result = new HashSet<String>(configContextMap.keySet());
        result.remove(null); // ignore core session
        return result;
    }

    public ConfigContext createNewConfigContext(String session) throws Exception
    {
        // Creation and discard lock the map, so they do not interleave with each other; start(),
        // shutdown() and the lookups do not take this lock.
        synchronized (configContextMap) {
            // The locale is used only to localise the error messages below.
            Locale locale = CallContext.getCurrentCallContext().getConsoleLocale();

            // audit args
            if (session == null)
                throw new IllegalArgumentException(ConfigCatalog.nullSession().getText(locale));
            // Argument checks come before the admin check, so a bad name is reported even on a
            // non-admin node.
            if (!SessionUtils.isValidSessionName(session))
                throw new IllegalArgumentException(ConfigCatalog.invalidSession(session).getText(locale));
            if (configContextMap.containsKey(session))
                throw new IllegalArgumentException(ConfigCatalog.alreadyRegistered(session).getText(locale));
            // Only admin nodes may create sessions, matching start(), which loads persisted
            // sessions only on admin.
            if  (!isAdmin)
                throw new IllegalStateException(ConfigCatalog.cannotCreate().getText(locale));

            // use a new session
            ConfigContextImpl cc = new ConfigContextImpl(this, session, false);
            // Unlike start(), the context is initialised before it is put in the map, so others
            // never see it half built; if init throws, the map is unchanged.
            cc.init(false);
            configContextMap.put(session, cc);

            // notify that a new session was loaded
            notifier.sendLoadNotifications(session);

            // return the context
            return cc;
        }
    }

    /**
     * Discarding a session that is committing is refused; otherwise the context is removed and
     * destroyed under the map lock.
     */
    public void discardConfigContextForSession(String session)
        throws Exception
    {
        synchronized (configContextMap) {
            // audit args
            assert session != null;
            // An unknown session throws IllegalStateException with a localised message.
            _assertSessionExists(session);
            ConfigContextImpl cc = configContextMap.get(session);

            // cannot discard a committing session
            if (cc.isCommitting()) {
                // The locale is fetched only when an error message is needed.
                Locale locale = CallContext.getCurrentCallContext().getConsoleLocale();
                throw new IllegalStateException(ConfigCatalog.cannotDiscard(session).getText(locale));
            }

            // remove from the map so that other operation don't have
            // chance to access this
            configContextMap.remove(session);

            // destroy the context
            cc.destroy();
        }
    }

    /**
     * Each listener failure is logged and the remaining listeners are still called.
     */
    private void notifyBeforeSessionInstantiate(String session, Map<Object, Object> context)
    {
        for (SessionListener l : getSessionListeners()) {
            try {
                l.beforeSessionInstantiate(session, context);
            } catch (Exception e) {
                configLogger().failedToNotifySessionListener(session,
                    l.getClass().getName(),
                    "beforeSessionInstantiate", e);
            }
        }
    }

    /**
     * Runs the listeners inside the session's call context. The finally block always leaves the
     * session, even if a listener throws an Error.
     */
    private void notifyAfterSessionInstantiate(String session,
        boolean success, Map<Object, Object> context)
    {
        try {
            // Entered so that listeners calling getConfigContext() resolve to the session being
            // announced.
            CallContext.enterSession(session);
            for (SessionListener l : getSessionListeners()) {
                try {
                    l.afterSessionInstantiate(session, success, context);
                } catch (Exception e) {
                    configLogger().failedToNotifySessionListener(session,
                        l.getClass().getName(),
                        "afterSessionInstantiate", e);
                }
            }
        } finally {
            CallContext.leaveSession();
        }
    }

    public ConfigContextImpl getConfigContextImpl()
    {
        // The cast holds because only ConfigContextImpl objects are ever put in configContextMap;
        // it returns null when there is no context.
        return (ConfigContextImpl) getConfigContext();
    }

    public ConfigContextImpl getConfigContextImpl(String session)
    {
        // Same cast for an explicit session name; null for unknown sessions.
        return (ConfigContextImpl) getConfigContext(session);
    }

    // type ids
    public ComponentType getCoreComponentType(String typeId)
    {
        // Looks up the type in the core context only. This needs the core context to be loaded,
        // that is, after start() and before shutdown().
        return configContextMap.get(null).getComponentTypeHere(typeId);
    }

    //
    // assertions
    //

    public void _assertSessionExists(String session) throws IllegalStateException
    {
        // A null session is treated like any other key, so it passes while the core context is
        // loaded.
        if (!configContextMap.containsKey(session)) {
            Locale locale = CallContext.getCurrentCallContext().getConsoleLocale();
            throw new IllegalStateException(ConfigCatalog.notFound(session).getText(locale));
        }
    }

    private void _assertNotStarted()
    {
        // Only lifecycle listener registration checks this.
        if (started)
            throw new IllegalStateException(
                "Configuration service has already started");
    }

    private void _assertAdmin()
    {
        // Guards admin-only operations such as session listener registration.
        if (!isAdmin)
            throw new IllegalStateException("Not running on admin server");
    }

    //
    // loggers
    //

    private Logger log()
    {
        // The general log logger; logger() below returns the factory's config logger, a different
        // one.
        return loggerFactory.log();
    }

    private Logger logger()
    {
        // Used only in the constructor's creation message.
        return loggerFactory.config();
    }

    /**
     * Catalog-based logger for the failure reports written when core or session loading fails and
     * when session listeners throw.
     */
    private ConfigLogger configLogger()
    {
        return loggerFactory.configLogger();
    }
}
