package com.bea.wli.config;

import com.bea.wli.config.component.ComponentType;
import com.bea.wli.config.component.impl.SessionAwareComponentTypeImpl;
import com.bea.wli.config.deployment.ConfigDeploymentInitiator;
import com.bea.wli.config.env.EnvValueMetadata;
import com.bea.wli.config.hierarchical.ParentChildProcessor;
import com.bea.wli.config.impl.ConfigContextImpl;
import com.bea.wli.config.impl.CoreToSessionPropagator;
import com.bea.wli.config.impl.ExecRecordWriter;
import com.bea.wli.config.impl.ResourceListenerNotifier;
import com.bea.wli.config.mbeans.Session;
import com.bea.wli.config.mbeans.SessionMBean;
import com.bea.wli.config.messages.ConfigLogger;
import com.bea.wli.config.persistence.DefaultPersistenceHandlerFactory;
import com.bea.wli.config.persistence.IOUtils;
import com.bea.wli.config.session.impl.SessionManager;
import com.bea.wli.config.spi.ConfigServiceLifecycleListener;
import com.bea.wli.config.spi.ConfigUpgrader;
import com.bea.wli.config.spi.LocationProperties;
import com.bea.wli.config.spi.PersistenceHandlerFactory;
import com.bea.wli.config.spi.Plugins;
import com.bea.wli.config.spi.ProductInfo;
import com.bea.wli.config.spi.ResourceLifecycleListener;
import com.bea.wli.config.spi.SecurityProvider;
import com.bea.wli.config.spi.SessionListener;
import com.bea.wli.config.spi.SessionedDataProvider;
import com.bea.wli.config.spi.SimpleTypeDef;
import com.bea.wli.config.spi.TypeDef;
import com.bea.wli.config.transaction.TransactionManager;
import com.bea.wli.config.transaction.TransactionSecurityProvider;
import com.bea.wli.config.validation.ValidationService;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Create an instance of <code>ConfigService</code> to manage resources in an
 * application.  Typically:
 * 
 * <pre>
 *   ConfigService cs = new ConfigService(...);
 *   cs.registerTypeDef(...);
 *   // etc.
 *   cs.start();
 *   // Code to do things with resources follows
 * </pre>
 *
 */
public class ConfigService {
	/**
	 * Static registry shared by every instance in the JVM, keyed by application name. A later
	 * instance built with the same name replaces the earlier entry, and shutdown() leaves the
	 * entry in place.
	 */
	private static final Map<String,ConfigService> configServiceMap = new HashMap<String,ConfigService>();
	/**
	 * Session directories whose names start with this prefix are deleted in start() rather than
	 * restored, and they never get a ConfigContext.
	 */
	public static final String TEMP_UNDO_SESSION_PREFIX = "__temp_undo_session";
    private static final String CORE_ROOT = "core";
    private static final String SESSIONS_ROOT = "sessions";

    private final boolean isAdmin;
    private final String serverName;
    private final String appName;
    private final File configRoot;
    private final File sessionsRoot;
    private final ProductInfo productInfo;
    private Session sessionMBean;
    private Plugins plugins;

    private boolean started = false;
    private boolean listenersStarted = false;
    private final Map<String,SessionAwareComponentTypeImpl> sessionAwareComponentTypes
    	= new HashMap<String,SessionAwareComponentTypeImpl>();
    private final Map<String,ConfigContextImpl> configContextMap
        = new HashMap<String,ConfigContextImpl>();
    private SessionManager sessionManager = null;

    private ResourceListenerNotifier notifier = null;
    private ParentChildProcessor parentChildProcessor = null;
    private CoreToSessionPropagator coreToSessionPropagator = null;
    private ExecRecordWriter execRecordWriter = null;

    private final TransactionManager transactionManager;
    private ConfigDeploymentInitiator deploymentInitiator;
    
    private final ValidationService validationService;
    private final ExecutorService executorService;

    
    private final List<ResourceLifecycleListener> resourceListeners = new ArrayList<ResourceLifecycleListener>();
    private final List<SessionListener> sessionListeners = new ArrayList<SessionListener>();
    private final List<ConfigServiceLifecycleListener> configServiceListeners = new ArrayList<ConfigServiceLifecycleListener>();

    /**
     * Constructs a config service instance associated with the supplied
     * application name, using a fixed thread pool of four threads as its
     * executor service.
     *
     * <p>Note that calling this constructor does not initialize the
     * service instance; the client must call {@link #start() } before
     * using the service instance.</p>
     *
     * @param isAdmin  Is this instance running on the admin server?
     * @param serverName  The server name (required)
     * @param appName  The application name
     * @param productInfo  Product information for this service instance
     * @param configRoot  The directory containing all config service resource
     *     data
     * @param deploymentInitiator  The deployment driver (required on admin)
	 * @param provider  The security provider (required)
	 * @param defaultResourcePersistenceHandlerFactory  Default resource
	 *     persistence handler factory; if null, a
	 *     <code>DefaultPersistenceHandlerFactory</code> is used
     */
    public ConfigService(
    	boolean isAdmin,
        String serverName,
        String appName,
        ProductInfo productInfo,
        File configRoot,
        ConfigDeploymentInitiator deploymentInitiator,
        SecurityProvider provider,
        PersistenceHandlerFactory defaultResourcePersistenceHandlerFactory)
        throws Exception {
     // The pool has exactly four threads. This constructor hands it to the main constructor, and
     // shutdown() leaves it running.
     this(isAdmin, serverName, appName, productInfo, configRoot, deploymentInitiator, provider, defaultResourcePersistenceHandlerFactory, Executors.newFixedThreadPool(4));
    }

    
    /**
     * Constructs a config service instance associated with the supplied
     * application name and registers it under that name.
     *
     * <p>Note that calling this constructor does not initialize the
     * service instance; the client must call {@link #start() } before
     * using the service instance.</p>
     *
     * @param isAdmin  Is this instance running on the admin server?
     * @param serverName  The server name (required)
     * @param appName  The application name
     * @param productInfo  Product information for this service instance
     * @param configRoot  The directory containing all config service resource
     *     data
     * @param deploymentInitiator  The deployment driver (required on admin)
	 * @param provider  The security provider (required)
	 * @param defaultResourcePersistenceHandlerFactory  Default resource
	 *     persistence handler factory; if null, a
	 *     <code>DefaultPersistenceHandlerFactory</code> is used
	 * @param executorService Executor service to be used by services and handlers
     */
    public ConfigService(
    	boolean isAdmin,
        String serverName,
        String appName,
        ProductInfo productInfo,
        File configRoot,
        ConfigDeploymentInitiator deploymentInitiator,
        SecurityProvider provider,
        PersistenceHandlerFactory defaultResourcePersistenceHandlerFactory,
        ExecutorService executorService)
        throws Exception {
        // Argument checks run before any field is set or any directory is created, so a rejected
        // call leaves no trace on disk or in the static registry. appName is not checked and may
        // be null, which HashMap accepts as a key.
        if (serverName == null) {
            throw new IllegalArgumentException("Null server name");
        }

        if (productInfo == null) {
            throw new IllegalArgumentException("Null product information");
        }

        if (configRoot == null) {
            throw new IllegalArgumentException("Null configuration root");
        }

        // A deployment initiator is required only on the admin server. Managed servers may pass
        // null.
        if (isAdmin && deploymentInitiator == null) {
            throw new IllegalArgumentException("Null deployment initiator");
        }
        
        if( provider == null) {
        	throw new IllegalArgumentException("Null security provider");
        }
        
        if (Debug.config().isDebugEnabled()) {
            Debug.config().debug("Creating Config Service for " + appName);
        }

        this.isAdmin = isAdmin;
		this.serverName = serverName;
        this.appName = appName;
        this.productInfo = productInfo;
        this.configRoot = configRoot;
        this.deploymentInitiator = deploymentInitiator;
        // Don't call plugins.init() until in start() to avoid inconsistent
        // state
        this.plugins = new Plugins(isAdmin, provider);

        // A null factory is replaced here, but binary data always uses a fresh
        // DefaultPersistenceHandlerFactory whatever the caller passes.
        if( defaultResourcePersistenceHandlerFactory == null) {
        	defaultResourcePersistenceHandlerFactory = new DefaultPersistenceHandlerFactory();
		}
		plugins.setDefaultResourcePersistenceHandlerFactory( defaultResourcePersistenceHandlerFactory);
		plugins.setDefaultBinaryPersistenceHandlerFactory(
			new DefaultPersistenceHandlerFactory());

        // Both directories are created at construction, on managed servers too, even though the
        // sessions directory is only scanned on the admin server.
        IOUtils.ensureDir(this.configRoot);
        this.sessionsRoot = new File(this.configRoot, SESSIONS_ROOT);
        IOUtils.ensureDir(this.sessionsRoot);

        // The user name is looked up through the plugins on every call rather than captured now,
        // so it depends on the plugins field at the time a transaction asks.
        TransactionSecurityProvider securityProvider = new TransactionSecurityProvider() {
			public String getUserName() {
				return getSecurityProvider().getUserName();
			}
		};
        transactionManager = new TransactionManager(securityProvider, Debug.log(), Debug.transaction());
        // The instance is published before the executor and validation service are assigned.
        // executorService is set before ValidationService receives this, so getExecutorService()
        // already returns the pool while that constructor runs.
        configServiceMap.put(this.appName, this);
        this.executorService = executorService;
        this.validationService = new ValidationService(this);
        
        
    }

    /**
     * Returns the Plugins used by this ConfigService.
     */
    public Plugins getPlugins() {
    	return plugins;
    }

    /**
     * Returns true if this is an admin server.  This routine does not
     * check for services, etc., being available.
     */
    public boolean isAdmin() {
        return isAdmin;
    }

    /**
     * Returns the application name
     */
    public String getAppName() {
        return appName;
    }

    /**
     * Returns product information for the running service
     */
    public ProductInfo getProductInfo() {
        return productInfo;
    }

    /**
     * Get the SessionManager for this ConfigService (admin only)
     * @return SessionManager
     */
    public SessionManager getSessionManager() {
        return sessionManager;
    }

    /**
     * Get the SessionMBean for this ConfigService (admin only)
     * @return SessionMBean
     */
    public SessionMBean getSessionMBean() {
        return sessionMBean;
    }

    /**
     * Returns the <code>TransactionManager</code> associated with this
     * service, created at construction time.
     * @return TransactionManager
     */
    public TransactionManager getTransactionManager() {
        return transactionManager;
    }

    public ConfigDeploymentInitiator getDeploymentInitiator() {
        return deploymentInitiator;
    }

    public ExecutorService getExecutorService() {
    	return executorService;
    }
    
    public ValidationService getValidationService() {
    	return validationService;
    }
    
    /**
     * An instance of <code>ConfigService</code> can be started only
     * once.
     */
    public boolean started() {
        return started;
    }
    
    /**
     * An instance of <code>ConfigService</code> can be started only
     * once and must be started before calling startListeners.
     */
    public boolean listenersStarted() {
    	return listenersStarted;
    }

    /**
     * Returns the names of sessions in the system, excluding the core
     * session (admin only).
     * @return set of sessions
     */
    public Set<String> getSessions() {
        // The core session is stored under the null key, so it is removed from the copy. The
        // returned set is detached and may be modified freely.
        Set<String> sessions = new HashSet<String>( configContextMap.keySet());
        sessions.remove(null);
        return sessions;
    }

    /**
     * Returns true if the given string is valid as a session name
     * @param name  The name of the session
     */
    public static boolean isValidSessionName(String name) {
        return SimpleTypeDef.isValidTypeId(name);
    }

    /**
     * Return the configured SecurityProvider
     */
    public SecurityProvider getSecurityProvider() {
    	return getPlugins().getSecurityProvider();
    }

    /**
     * Register a type definition.
     */
    public void registerTypeDef(TypeDef td)  {
    	getPlugins().registerTypeDef(td);
	}

    /**
     * Returns the <code>TypeDef</code> with the given id, or null if
     * none exists.
     */
    final public TypeDef getTypeDef(String typeId) {
		return getPlugins().getTypeDef(typeId);
    }

    /**
     * Returns the <code>TypeDef</code> for this <code>Ref</code>,
     * or null if none exists.
     */
    final public TypeDef getTypeDef(Ref ref) {
		return getPlugins().getTypeDef(ref.getTypeId());
    }

    /**
     * Returns true if a resource has been registered with the given
     * resource type.
     */
    final public boolean resourceTypeRegistered(String type) {
    	return getPlugins().getTypeDef(type) != null;
    }

    /**
     * Returns all of the types currently registered.
     */
    final public Set<String> getResourceTypes() {
    	return getPlugins().getResourceTypes();
    }
    
    /**
     * Returns all of the env value types currently registered.
     */
    final public Set<String> getEnvValueTypes() {
    	return getPlugins().getEnvValueTypes();
    }
    
    final public void registerEnvValueMetadata(EnvValueMetadata md) {
    	getPlugins().registerEnvValueMetadata(md);
    }
    
    final public EnvValueMetadata getEnvValueMetadata(String envValueType) {
    	return getPlugins().getEnvValueMetadata(envValueType);
    }

    final public void registerOOTBLocation(Ref resRef, LocationProperties locProps) {
		getPlugins().registerOOTBLocation(resRef, locProps);
	}
	
	final public void registerOOTBResource(Ref resRef, Object definition) {
		getPlugins().registerOOTBResource(resRef, definition);
	}
	
	final public void registerSessionedDataProvider(SessionedDataProvider sessionedDataProv) throws Exception {
		getPlugins().registerSessionedDataProvider(sessionedDataProv);
	}
	
	public void registerConfigUpgrader(ConfigUpgrader upgrader) {
		getPlugins().registerConfigUpgrader(upgrader);
	}

	public void registerimportHook(ConfigUpgrader upgrader) {
		getPlugins().registerimportHook(upgrader);
	}

	/**
     * Adds a listener to be notified of important events in the
     * config service instance.
     *
     * @param listener  The listener to add
     * @throws IllegalStateException  If the service has already been started
     */
    public void registerConfigServiceLifecycleListener(ConfigServiceLifecycleListener listener) {
        // Lifecycle listeners must be registered before start(), because start() is where
        // beginOfStart and endOfStart are sent.
        _assertNotStarted();
        configServiceListeners.add(listener);
    }
    
    /**
     * Adds a listener to be notified of session-related lifecycle events
     * (admin only).
     *
     * @param listener  The listener to add
     * @throws IllegalStateException  If not running on the admin server
     */
    public void registerSessionListener(SessionListener listener) {
        // Registration is admin-only, but unregistering has no such check.
        _assertAdmin();
        sessionListeners.add(listener);
    }

    public void unregisterSessionListener(SessionListener listener) {
        sessionListeners.remove(listener);
    }

    public List<SessionListener> getSessionListeners() {
        return Collections.unmodifiableList(sessionListeners);
    }

    /**
     * Called to register a resource listener.
     * @param listener ResourceListener
     * @throws IllegalStateException if the listener is already registered
     * @throws NullPointerException if the listener is null
     */
    public void registerResourceLifecycleListener(ResourceLifecycleListener listener)
        throws IllegalStateException {
        if (listener == null) {
            throw new NullPointerException();
        }
        // Duplicates are detected with equals(), so two equal listener objects cannot both be
        // registered.
        if (resourceListeners.contains(listener)) {
            throw new IllegalStateException("Listener has already been registered");
        }
        resourceListeners.add(listener);
    }

    /**
     * Called to unregister a resource listener.
     * @param listener ResourceListener
     */
    public void unregisterResourceLifecycleListener(ResourceLifecycleListener listener) {
        resourceListeners.remove(listener);
    }
    
    public List<ResourceLifecycleListener> getResourceLifecycleListeners() {
        return Collections.unmodifiableList(resourceListeners);
    }

    /**
     * Determine the data root for <code>this</code> using the given session, 
     * may be null for the core session.  For sessions, the root is called
     * sessions/<normalized session name>.
     * 
     * @param isAdmin
     * @param serverName name of server for core layer
     * 
     * @param sessionName
     * @return File
     */
    private File getDataRoot( boolean isAdmin, String serverName, String sessionName) {
    	// On a managed server the session name is ignored and the root is configRoot/"core_" plus
    	// the file-name form of the server name. On the admin server the core session (null) uses
    	// configRoot/core, and any other session uses sessions/ plus the file-name form of its
    	// name.
    	File dataRoot;
    	if(!isAdmin) {
    		dataRoot = new File(configRoot, "core_" + IOUtils.makeFileName(serverName));
    	} else if( sessionName == null) {
    		dataRoot = new File(configRoot, CORE_ROOT);
    	} else {
    		dataRoot = new File(sessionsRoot, IOUtils.makeFileName(sessionName));
    	}
    	return dataRoot;
    }
    
    /**
     * Performs initialization of the internal components of this config service.
     * Since some of the initialization relies on interacting with registered plugins,
     * clients must register them <b>before</b> calling start.
     *
     * <p>At startup, all internal config service state is restored including all
     * session state.</p>
     *
     */
    public void start() throws Exception {
     	// multiple start is safely ignored
        if( started) {
        	// started is set only as the final step, so if an earlier step throws, a later call
        	// runs the whole sequence again, including listener registration.
        	return;
		}

        Debug.log().debug("Starting Config Service for " + appName);

        // beginOfStart goes out in registration order, and endOfStart in reverse order.
        for (ConfigServiceLifecycleListener listener : configServiceListeners) {
            listener.beginOfStart(this);
        }

        // The plugins must be initialized before their resource types are read below. Only types
        // known at this point get a session-aware component type, so types registered later get no
        // entry and getComponentType returns null for them. This includes the LocationDataTypeDef
        // registered below.
        plugins.init();

        for( String type : plugins.getResourceTypes()) {
        	sessionAwareComponentTypes.put(type, new SessionAwareComponentTypeImpl(this, type));
        }

        if (isAdmin) {
            parentChildProcessor = new ParentChildProcessor(this);
            // The numbers are ordering keys passed to the transaction manager. The parent-child
            // processor and the core-to-session propagator (admin only) take 8 and 10, the
            // resource notifier takes 15 on every server, and the exec record writer (admin only)
            // takes 20. Keep this relative order when adding listeners.
            transactionManager.registerListener(parentChildProcessor, 8L);
            coreToSessionPropagator = new CoreToSessionPropagator(this);
            transactionManager.registerListener(coreToSessionPropagator, 10L);
        }
        notifier = new ResourceListenerNotifier(this);
        transactionManager.registerListener(notifier, 15L);
        if( isAdmin) {
        	execRecordWriter = new ExecRecordWriter(this);
        	transactionManager.registerListener(execRecordWriter, 20L);
		}

    	// Allow ConfigContextImpl to persist metadata about resources
    	// that it cares about (embeds a Location using serialization)
		registerTypeDef(new ConfigContextImpl.LocationDataTypeDef());

    	// At this point in time, restore or create data for each session

        // Find session names---the null session name is for the core
        List<String> sessionNames = new ArrayList<String>();
        // The core session is placed first so that it loads before any other session. A failure
        // there aborts start() before any other session is tried.
        sessionNames.add(null);
        if (isAdmin) {
        	// Only the admin server has sessions besides core. Managed servers restore the core
        	// alone.
        	findSessionsOnDisk(sessionNames);
        }
        
        for( String sn : sessionNames) {
        	File sessionRoot = getDataRoot(isAdmin, serverName, sn);

        	if ((sn != null) && sn.startsWith(TEMP_UNDO_SESSION_PREFIX)) {
            	try {
            		Debug.log().debug("Temporary session '" + sn + "' is found. Destroying.");
                	// A failed delete is only logged, and start continues.
                	IOUtils.delete(sessionRoot, true);
                }
                catch (Exception e) {
                	Debug.log().debug("Error while removing session root " + sessionRoot, e);
                }
            }
            else {
            	Object sessionData = null;
            	// The same attribute map goes to the before and after notifications for one
            	// session, so listeners can pass state between the two calls.
            	Map attributeMap = new HashMap<Object,Object>();
            	try {
            		if (sn != null) {
            			notifyBeforeSessionInstantiate(sn, attributeMap);
            		}
                	ConfigContextImpl ccImpl = new ConfigContextImpl( this, sn, sessionRoot);
            		// Restoring passes true here, whereas createNewConfigContext passes false for
            		// a brand-new session.
            		ccImpl.init(true);
            		// A context is added to the map only after init succeeds. A failed session
            		// stays out of the map, and sessionExists reports false for it.
            		configContextMap.put(sn, ccImpl);
            		if (sn != null) {
            			notifyAfterSessionInstantiate( sn, true, attributeMap);
            		}
            	} catch( Throwable t) {
            		// Throwable is caught so that a failing session cannot stop the others from
            		// loading.
            		Debug.log().debug("Failed to initialize sesssion " + sn + "'.", t);
            		if( sn == null) {
            			// Never ignore problems with core
            			ConfigLogger.failedToInstantiateCore(t);
            			// Core failures are rethrown with their original type where possible. Only
            			// a Throwable that is neither an Exception nor an Error is wrapped.
            			if(t instanceof Exception) {
            				throw (Exception)t;
            			} else if (t instanceof Error) {
            				throw (Error)t;
            			} else {
            				throw new Exception(t);
            			}
            		}

            		// For a session other than core, listeners are told success=false with the
            		// same attribute map, the failure is logged, and the loop moves on.
            		notifyAfterSessionInstantiate( sn, false, attributeMap);
            		ConfigLogger.failedToInstantiateSession( sn, t);
            	}
            }
        }
        
        if (isAdmin) {
            // The session manager and MBean are built only after every session context has been
            // restored.
            sessionManager = new SessionManager(this);
            sessionMBean = new Session(this, sessionManager);
        }
       	// This informs deployer that it may proceed with deployment.
		if( isAdmin && deploymentInitiator != null) {
			// The initiator is started last among the admin steps, so deployment sees the restored
			// contexts and the session manager.
			deploymentInitiator.initialize(this);
		}


        // Do in reverse order so that low-level listeners end first
        for (int index = configServiceListeners.size() - 1; index >= 0; index--) {
            configServiceListeners.get(index).endOfStart(this);
        }
        // started becomes true only after every step has succeeded, and the plugins are told
        // afterwards.
        started = true;
		plugins.setConfigServiceStarted();    	
    }

	public void shutdown() {
        if( ! started) {
        	return;
		}

        // Each listener is isolated. An exception is logged, and the remaining listeners and
        // shutdown steps still run.
        for (ConfigServiceLifecycleListener listener : configServiceListeners) {
            try {
                listener.beginOfShutdown(this);
            } 
            catch (Exception e) {
                Debug.log().error("Exception in beginOfShutdown() method", e);
            }
        }

		if (deploymentInitiator != null) {
			// The field is cleared, so getDeploymentInitiator() returns null after shutdown.
			deploymentInitiator.shutdown();
			deploymentInitiator = null;
		}

		// Clear helper objects
        for( ConfigContextImpl cci : configContextMap.values()) {
        	try {
        		// One failing context does not stop the rest from shutting down. The map is
        		// cleared regardless.
        		cci.shutdown();
        	}catch( Exception ex) {
        		Debug.log().debug("Failed to shutdown session '" +
        			cci.getSession() + "'", ex);
        	}
        }
        configContextMap.clear();
        sessionManager = null;
        sessionMBean = null;
        sessionAwareComponentTypes.clear();

        // Session and resource listeners must be registered again by any new client.
        sessionListeners.clear();
        resourceListeners.clear();
        this.listenersStarted = false;
        // From here on, every method that goes through getPlugins() throws NullPointerException.
        // This includes start(), so a shut-down instance cannot be started again.
        plugins = null;

        // Clear transaction listeners, ignoring failures
        try {
            // Each transaction listener is unregistered in its own try block, so one failure does
            // not leave the others registered. Failures are ignored silently.
            if( notifier != null) {
            	transactionManager.unregisterListener(notifier.getId());
            	notifier = null;
            }
        } catch( Exception ex) {
        }
        try {
            if( execRecordWriter != null) {
            	transactionManager.unregisterListener(execRecordWriter.getId());
            	execRecordWriter = null;
            }
        } catch( Exception ex) {
        }
        try {
            if( coreToSessionPropagator != null) {
            	transactionManager.unregisterListener(coreToSessionPropagator.getId());
            	coreToSessionPropagator = null;
            }
        } catch( Exception ex) {
        }
        try {
            if( parentChildProcessor != null) {
            	transactionManager.unregisterListener(parentChildProcessor.getId());
            	parentChildProcessor = null;
            }
        } catch( Exception ex) {
        }

        
        // Do in reverse order so that low-level listeners end last
        for (int index = configServiceListeners.size() - 1; index >= 0; index--) {
            ConfigServiceLifecycleListener listener = configServiceListeners.get(index);
            try {
                listener.endOfShutdown(this);
            }
            catch (Exception e) {
                Debug.log().error("Exception in endOfShutdown() method", e);
            }
        }
        // Lifecycle listeners are dropped only after endOfShutdown has been delivered to them.
        configServiceListeners.clear();

        // started is reset only after every shutdown step, so started() reports true throughout
        // the teardown.
        started = false;
    }

    /**
     * Creates a new session and the <code>ConfigContext</code> associated
     * with it (admin only).  If a session with the given name already exists
     * then an exception is thrown.
     * 
     * @param sessionName  The name of the new session to create
     * @return ConfigContext  The newly created <code>ConfigContext</code>
     */
    public ConfigContext createNewConfigContext(String sessionName) throws Exception {
    	ConfigContextImpl ccImpl;
    	
        // Creation and discard are serialized on the map's monitor. The read methods such as
        // sessionExists, getConfigContext and getSessions do not take this lock.
        synchronized( configContextMap) {
            Locale locale = CallContext.getCurrentCallContext().getConsoleLocale();
            if (sessionName == null) {
                throw new IllegalArgumentException(
                    ConfigLogger.nullSessionLoggable().getMessageText(locale));
            }
            if (!SimpleTypeDef.isValidTypeId(sessionName)) {
                throw new IllegalArgumentException(
                    ConfigLogger.invalidSessionLoggable(sessionName).getMessageText(locale));
            }
            // The checks run in the order null, invalid name, duplicate name, not admin. On a
            // managed server, a bad name is reported before the admin check.
            if (configContextMap.containsKey(sessionName)) {
                throw new IllegalArgumentException(
                    ConfigLogger.alreadyRegisteredLoggable(sessionName).getMessageText(locale));
            }
            if (!isAdmin) {
                throw new IllegalStateException(
                    ConfigLogger.cannotCreateLoggable().getMessageText(locale));
            }
        	File sessionRoot = getDataRoot(isAdmin, serverName, sessionName);
            ccImpl = new ConfigContextImpl( this, sessionName, sessionRoot);
            ccImpl.init(false);
            configContextMap.put(sessionName, ccImpl);
            // notifier is created in start(), so this call requires the service to have been
            // started. Load notifications go out for the new session only.
            notifier.sendLoadNotifications(sessionName);
        }
        return ccImpl;
    }

    /** 
     * Removes the <code>ConfigContext</code> associated with the session
     * from the in-memory collection and destroys it (admin only).
     * <pre>
     *  	ConfigContext ctx = configService.getConfigContext("session");
     *  	configService.discardConfigContextForSession(ctx.getSessionName());
     * 	</pre>
     *  
     * @param sessionName  The name of the session to discard
     * @throws IllegalStateException if the session does not exist or is
     *     committing
     */ 
    public void discardConfigContextForSession(String sessionName)
        throws Exception {
        synchronized( configContextMap) {
        	assert sessionName != null; 
        	// Throws IllegalStateException when the session has no context.
        	_assertSessionExists(sessionName);

        	// Do not discard context in the middle of commit
            ConfigContextImpl ccImpl = configContextMap.get(sessionName);
            // A context that is committing cannot be discarded, and the caller must retry after
            // the commit.
            if (ccImpl.isCommitting()) {
                Locale locale = CallContext.getCurrentCallContext().getConsoleLocale();
                throw new IllegalStateException(
                    ConfigLogger.cannotDiscardLoggable(sessionName).getMessageText(locale));
            }
            // The entry is removed before destroy() runs, so if destroy throws, the session is
            // already gone from the map.
            configContextMap.remove(sessionName);
            ccImpl.destroy();
        }
    }

    /**
     * Called to determine whether a given session name has a ConfigContext 
     * object associated with it.  
     * @param session The session to be checked
     * @return True if there is a ConfigContext associated with this 
     * session and false otherwise.
     */
    public boolean sessionExists( String session) {
    	return configContextMap.containsKey(session);
    }
    
    /**
     * Retrieves the ConfigContext object associated with this session.  
     * @param session
     * @return the ConfigContext, or null if none exists
     */
    public ConfigContext getConfigContext( String session) {
   		return configContextMap.get(session);
    }
    
    /**
     * Resource listeners lifecycle is distinct from config service lifecycle.
     * Clients must call start, then call startListeners when the config service
     * client is ready to receive notifications.  This call cannot be called before
     * the config context service is started.
     */
    public void startListeners() throws Exception {
    	// A second call is logged as an error and ignored.
    	if( listenersStarted) {
    		Debug.log().error("startListeners() is being called twice.");
    		return;
    	}
    	// The flag is set before notifications are sent. If sending throws, a retry is refused.
    	listenersStarted = true;
    	// notifier exists only after start(), which is why start() must come first.
    	notifier.sendLoadNotifications();
    }
    
    public static ConfigService getConfigService(String appName)
    {
    	return configServiceMap.get(appName);
    }

    //------------------------------------------------------------------------
    // Internal methods
    //------------------------------------------------------------------------

    /**
     * Convenience method to get access to the current session's
     * <code>ConfigContext</code>.<br> 
     * Same as <br><code>
     * ConfigContext ctx =  configService.getConfigContext(
     * CallContext.getCurrentSession());
	 * </code>
	 * @return ConfigContext of current session, or null if none exists
     */
    public ConfigContext getConfigContext() {
        // A null current session resolves to the core context.
        return getConfigContext(CallContext.getCurrentSession());
    }

    public ConfigContextImpl getConfigContextImpl() {
    	// Every map value is a ConfigContextImpl, so this cast cannot fail. It returns null when
    	// the session has no context.
    	return (ConfigContextImpl) getConfigContext();
    }
    
    public ConfigContextImpl getConfigContextImpl(String session) {
    	return (ConfigContextImpl) getConfigContext(session);
    }

    /**
     * Returns the session-aware component type for the given resource type.
     */
    public ComponentType getComponentType(String resourceType) {
        ComponentType result = sessionAwareComponentTypes.get(resourceType);
        return result;
    }
    
    /**
     * Returns the component type for the given resource type in the core
     * session.
     */
    public ComponentType getCoreComponentType(String resourceType) {
        // The core context is stored under the null key and exists only after start() has restored
        // it.
        return configContextMap.get(null).getComponentTypeHere(resourceType);
    }
    
    /**
     * Check whether the given session exists.
     * i.e. whether ConfigContext associated with this session exists.
     * 
     * @param sessionName ConfigContect associated with this session.
     * @throws IllegalStateException if the given session 
     * with the given name doesn't exist
     */
    public void _assertSessionExists(String sessionName)
        throws IllegalStateException {
        if (!configContextMap.containsKey(sessionName)) {
        	Locale locale = CallContext.getCurrentCallContext().getConsoleLocale();
            throw new IllegalStateException(
                ConfigLogger.notFoundLoggable(sessionName).getMessageText(locale));
        }
    }

    /**
     * Get the name of the server associated with the core session.		
     */
    public String getServerName() {
    	return serverName;
    }
    
    /**
     * Find the names of all sessions on disk
     * @param sessionNames List to fill with found names
     */
    private void findSessionsOnDisk(final List<String> sessionNames) {
        // This filter selects directories that could be sessions
        FileFilter filter = new FileFilter() {
            // Every subdirectory counts as a candidate session, and plain files are ignored.
            public boolean accept(File file) {
                // Return true if the file is a directory that may contain a saved session
                return file.isDirectory();
            }
        };

        File[] files = null;
        try {
            // Just scan the root directory. It should be safe to assume
            // that the name of each directory matches the name of the session it's for.
            files = sessionsRoot.listFiles(filter);
            if (Debug.config().isDebugEnabled() && files != null && files.length > 0) {
                StringBuilder stringBuilder = new StringBuilder("Sessions found in the sessions directory:");
                for( File f : files) {
                	stringBuilder.append("\n\t").append(f.getName());
                }
                Debug.config().debug(stringBuilder.toString());
            }
        }
        catch (Exception e) {
            Debug.log().debug("Failed to scan session directories", e);
        }
        if( files != null) {
        	for( File f : files) {
        		sessionNames.add(f.getName());
			}
        }
    }

    private void notifyBeforeSessionInstantiate(String sessionName, Map<Object,Object> attributeMap) {
    	// Each listener is isolated. A failure is logged and the remaining listeners are still
    	// notified.
    	for (SessionListener l : getSessionListeners()) {
            try {
               	l.beforeSessionInstantiate(sessionName, attributeMap);
            } catch (Exception e) {
            	ConfigLogger.failedToNotifySessionListener( sessionName, l.getClass().getName(), "beforeSessionInstantiate", e);
            }
    	}   	
    }
    
    private void notifyAfterSessionInstantiate(String sessionName, boolean success, Map<Object,Object>attributeMap) {
   		try {
    		// Listeners are notified within the session's call context
   			CallContext.enterSession(sessionName);
    		for (SessionListener l : getSessionListeners()) {
    			try {
    				l.afterSessionInstantiate(sessionName, success, attributeMap);
    			} catch (Exception e) {
    				ConfigLogger.failedToNotifySessionListener(sessionName, l.getClass().getName(),"afterSessionInstantiate",e);
    			}
    		}
   		} finally {
   			CallContext.leaveSession();
   		}
   	}
    
    /**
     * Check whether the current object is started.
     *
     * @throws IllegalStateException if the service has already been started
     */
    private void _assertNotStarted() {
        // Guards registration that only makes sense before start(), because start() is where those
        // listeners are first consulted.
        if (started) {
            throw new IllegalStateException("Configuration service has already started");
        }
    }

    /**
     * Check whether this is the admin server.
     *
     * @throws IllegalStateException if running on managed server
     */
    private void _assertAdmin() {
        if (!isAdmin) {
            throw new IllegalStateException("Not running on admin server");
        }
    }
}
