/*
 * Drives server startup and shutdown by running ordered lists of static no-argument methods or
 * public no-argument constructors, each named by class and member strings and loaded reflectively.
 * A static initializer builds eight lists, one per server role and phase, and adds some entries
 * only when the component manager reports the matching license. Each protected entry point first
 * checks that its argument array is empty. It then asks whether this server is the primary admin
 * server and hands the matching list to invoke, which runs the entries in order and stops at the
 * first failing must-succeed call. On a domain with one server, the admin server also runs the
 * managed lists, minus the entries the admin list already ran.
 */
package com.bea.wli.init;

import com.bea.wli.component.ComponentException;
import com.bea.wli.component.ComponentManager;
import com.bea.wli.component.ComponentManagerFactory;
import com.bea.wli.management.BPMComponentInitializationException;
import com.bea.wli.management.MBeanHelper;
import com.bea.wlw.runtime.core.util.InternalLogger;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only static state: the lists are built once and shared by every call, so the removeAll
 * calls in the single-server branches change what later calls see.
 */
class BPMStartupShutdown {

    /*-------------------------------------------------------------------------
     * Constants
     *-----------------------------------------------------------------------*/

    private static final String CLASS_SecurityManager = "com.bea.wli.security.SecurityManager";
    private static final String CLASS_ConfigFileManager =
                                    "com.bea.wli.management.configfile.ConfigFileManager";
    private static final String CLASS_WLIEventGenDeployer = "com.bea.wli.init.WLIEventGenDeployer";
    private static final String CLASS_WLIDBCreate = "com.bea.wli.init.WLIDBCreate";
    private static final String CLASS_DocumentStoreSetup = "com.bea.wli.store.DocumentStoreSetup";
    private static final String CLASS_Context = "com.bea.xquery.xdbc.Context";
    private static final String CLASS_WorklistSetup = "com.bea.wli.worklist.WorklistSetup";
    private static final String CLASS_ProcessHistory = "com.bea.wli.management.tracking.ProcessHistory";
    private static final String CLASS_BPMComponent = "com.bea.wli.management.BPMComponent";
    private static final String CLASS_MessageBroker = "com.bea.wli.broker.MessageBroker";
    private static final String CLASS_CalendarSetup = "com.bea.wli.calendar.CalendarSetup";
    private static final String CLASS_FileEventGenMBeanInit =
                                    "com.bea.wli.management.mbconnector.file.FileEventGenMBeanInit";
    private static final String CLASS_EmailEventGenMBeanInit =
                                    "com.bea.wli.management.mbconnector.email.EmailEventGenMBeanInit";
    private static final String CLASS_TimerEventGenMBeanInit =
                                    "com.bea.wli.management.mbconnector.timer.TimerEventGenMBeanInit";
    private static final String CLASS_JMSEventGenMBeanInit =
                                    "com.bea.wli.management.mbconnector.jms.JMSEventGenMBeanInit";
    private static final String CLASS_WLAIStartup = "com.bea.wlai.init.AIStartup";
    private static final String CLASS_VersioningConfigurationHelper = "com.bea.wli.bpm.runtime.versioning.VersioningConfigurationHelper";
    private static final String CLASS_B2BServer = "com.bea.b2b.server.Server";
    private static final String CLASS_XMLCache = "com.bea.wli.xmlcache.XMLCacheMBeanImpl";
    private static final String CLASS_CacheMBeanInit = "com.bea.wli.cache.internal.CacheConfigMBeanInit";
    private static final String CLASS_CacheMBeanImpl = "com.bea.wli.cache.internal.CacheRuntimeMBeanImpl";

    /*-------------------------------------------------------------------------
     * Private static constants
     *-----------------------------------------------------------------------*/

    /**
     * Methods to be run on managed servers for startup.
     */
    private static final ArrayList INIT_METHODS_MANAGED;

    /**
     * Methods to be run on managed servers after activation.
     */
    private static final ArrayList INIT_AFTER_METHODS_MANAGED;

    /**
     * Methods to be run on managed servers after reconnect via MSI.
     */
    private static final ArrayList INIT_AFTER_MSI_METHODS_MANAGED;

    /**
     * Methods to be run on admin servers after adinistrator rediscovers managed servers.
     */
    private static final ArrayList INIT_AFTER_RECOVERY_ADMIN;

    /**
     * Methods to be run on managed servers for shutdown.
     */
    private static final ArrayList SHUTDOWN_METHODS_MANAGED;

    /**
     * Methods to be run on admin servers for startup.
     */
    private static final ArrayList INIT_METHODS_ADMIN;

    /**
     * Methods to be run on admin servers after activation.
     */
    private static final ArrayList INIT_AFTER_METHODS_ADMIN;

    /**
     * Methods to be run on admin servers for shutdown.
     */
    private static final ArrayList SHUTDOWN_METHODS_ADMIN;

    /**
     * Logger
     */
    private static final com.bea.wlw.util.Logger _log = new InternalLogger(BPMStartupShutdown.class.getName());

    static {
        // The component manager is used here only for license checks while the lists are built;
        // each check runs once, at class load, so a license change after that does not alter the
        // lists.
        final ComponentManager _compMgr = ComponentManagerFactory.create();

        /* Set up list of methods to be called on managed servers for startup. */
        INIT_METHODS_MANAGED = new ArrayList(16);
        // Managed startup order is security, config file, document store, query context and the
        // core component, and only then the licensed broker, event generators and B2B server.
        // Every entry here passes true, so a failing call aborts the rest of the sequence.
        INIT_METHODS_MANAGED.add(
                new CallDesc(
                            "com.bea.wli.security.SecurityManager"
                            ,"startup"
                            ,true
                            ));
        INIT_METHODS_MANAGED.add(
                new CallDesc(
                            "com.bea.wli.management.configfile.ConfigFileManager"
                    ,"initialize"
                    ,true
                    ));
        INIT_METHODS_MANAGED.add(
                new CallDesc(
                            "com.bea.wli.store.DocumentStoreSetup"
                    ,"init"
                    ,true
                    ));
        // The method name equals the simple class name, so CallDesc.isConstructor is true and
        // invoke creates an instance through the public no-argument constructor instead of calling
        // a static method.
        INIT_METHODS_MANAGED.add(
                new CallDesc(
                            "com.bea.xquery.xdbc.Context"
                    ,"Context"
                    ,true
                    ));
        INIT_METHODS_MANAGED.add(
                new CallDesc(
                            "com.bea.wli.management.BPMComponent"
                            ,"initManaged"
                            ,true
                            ));
        // With the broker license the broker is initialized; without it the cripple method runs
        // instead. If checkLicense throws, neither entry is added and the broker gets no startup
        // call at all.
        try {
            if (_compMgr.checkLicense("WLI-MB"))
                INIT_METHODS_MANAGED.add(
                        new CallDesc(
                                "com.bea.wli.broker.MessageBroker"
                        ,"initialize"
                        ,true
                    ));
            else INIT_METHODS_MANAGED.add(
                        new CallDesc(
                                "com.bea.wli.broker.MessageBroker"
                        ,"cripple"
                        ,true
                    ));
        } catch (ComponentException ce) {/*no license == no service*/}
        // All four event generator entries depend on this one license check; if it is false or
        // throws, none of them is added.
        try {
            if (_compMgr.checkLicense("WLI-Event-Generators")) {
                INIT_METHODS_MANAGED.add(
                        new CallDesc(
                                "com.bea.wli.management.mbconnector.file.FileEventGenMBeanInit"
                                ,"initManaged"
                                ,true
                        ));
                INIT_METHODS_MANAGED.add(
                        new CallDesc(
                                "com.bea.wli.management.mbconnector.email.EmailEventGenMBeanInit"
                                ,"initManaged"
                                ,true
                        ));
                INIT_METHODS_MANAGED.add(
                        new CallDesc(
                                "com.bea.wli.management.mbconnector.jms.JMSEventGenMBeanInit"
                                ,"initManaged"
                                ,true
                        ));
                INIT_METHODS_MANAGED.add(
                        new CallDesc(
                                "com.bea.wli.management.mbconnector.timer.TimerEventGenMBeanInit"
                                ,"initManaged"
                                ,true
                        ));
            }
        } catch (ComponentException ce) {/*no license == no service*/}
        try {
            if (_compMgr.checkLicense("WLI-B2B")) {
                INIT_METHODS_MANAGED.add(
                        new CallDesc(
                                "com.bea.b2b.server.Server"
                                ,"start"
                                ,true
                        ));
            }
        } catch (ComponentException ce) {/*no license == no service*/}

        /* Set up list of methods to be called on managed servers after activation. */
        INIT_AFTER_METHODS_MANAGED = new ArrayList(4);
        // Entries built with the two-argument constructor default to must-succeed, so every entry
        // in this list is fatal on failure.
        INIT_AFTER_METHODS_MANAGED.add(
                new CallDesc(
                            "com.bea.wli.store.DocumentStoreSetup"
                    ,"initAfter"
                    ));
        INIT_AFTER_METHODS_MANAGED.add(
                new CallDesc(
                            "com.bea.wli.cache.internal.CacheConfigMBeanInit"
                            ,"initManaged"
                    ));
        // Also present in INIT_AFTER_METHODS_ADMIN with the same class and method, so on a
        // single-server domain removeAll drops it from this list and it runs only once, in the
        // admin sequence.
        INIT_AFTER_METHODS_MANAGED.add(
                new CallDesc(
                            "com.bea.wli.cache.internal.CacheRuntimeMBeanImpl"
                            ,"registerCacheRuntimeMBean"
                    ));
        try {
            if (_compMgr.checkLicense("WLI-MB")) {
                INIT_AFTER_METHODS_MANAGED.add(
                        new CallDesc(
                                "com.bea.wli.broker.MessageBroker"
                                ,"enablePublish"
                        ));
            }
        } catch (ComponentException ce) {/*no license == no service*/}
        INIT_AFTER_METHODS_MANAGED.add(
                new CallDesc(
                            "com.bea.wli.management.BPMComponent"
                            ,"initAfterManaged"
                    ));
        try {
            if (_compMgr.checkLicense("WLI-Worklist")) {
                INIT_AFTER_METHODS_MANAGED.add(
                        new CallDesc(
                                "com.bea.wli.worklist.WorklistSetup"
                                ,"initAfterManaged"
                        ));
            }
        } catch (ComponentException ce) {/*no license == no service*/}
        // Runs last in the managed after-activation sequence, after the core component and the
        // optional worklist setup.
        INIT_AFTER_METHODS_MANAGED.add(
                new CallDesc(
                            "com.bea.wlai.init.AIStartup"
                            ,"managedStartup"
                ));

        /* Set up list of methods to be called on managed servers after reconnecting to the admin server. */
        INIT_AFTER_MSI_METHODS_MANAGED = new ArrayList(1);
        // Run by the handler that startupReconnectToAdmin registers, when the admin server
        // reconnects to this managed server.
        INIT_AFTER_MSI_METHODS_MANAGED.add(
                new CallDesc(
                            "com.bea.wli.management.BPMComponent"
                            ,"initOnReconnectToAdmin"
                ));
        try {
            if (_compMgr.checkLicense("WLI-B2B")) {
                INIT_AFTER_MSI_METHODS_MANAGED.add(
                        new CallDesc(
                                "com.bea.b2b.server.Server"
                                ,"initAfterMSI"
                        ));
            }
        } catch (ComponentException ce) {/*no license == no service*/}

        /* Set up list of methods to be called on managed servers for shutdown. */
        SHUTDOWN_METHODS_MANAGED = new ArrayList(5);
        // Shutdown order roughly reverses startup: the AI startup class stops first and the config
        // file manager last.
        SHUTDOWN_METHODS_MANAGED.add(
                new CallDesc(
                            "com.bea.wlai.init.AIStartup"
                            ,"managedShutdown"
                    ));
        try {
            if (_compMgr.checkLicense("WLI-B2B")) {
                SHUTDOWN_METHODS_MANAGED.add(
                        new CallDesc(
                                "com.bea.b2b.server.Server"
                                ,"shutdown"
                        ));
            }
        } catch (ComponentException ce) {/*no license == no service*/}
        SHUTDOWN_METHODS_MANAGED.add(
                new CallDesc(
                            "com.bea.wli.management.tracking.ProcessHistory"
                            ,"onRuntimeShutDown"
                            ));
        SHUTDOWN_METHODS_MANAGED.add(
                new CallDesc(
                            "com.bea.wli.broker.MessageBroker"
                    ,"shutdown"
                ));
        SHUTDOWN_METHODS_MANAGED.add(
                new CallDesc(
                            "com.bea.wli.store.DocumentStoreSetup"
                    ,"close"
                ));
        SHUTDOWN_METHODS_MANAGED.add(
                new CallDesc(
                            "com.bea.wli.management.configfile.ConfigFileManager"
                    ,"shutdown"
                ));

        /* Set up list of methods to be called on admin servers for startup. */
        INIT_METHODS_ADMIN = new ArrayList(10);
        // The first two entries equal managed startup entries by class and method, so on a
        // single-server domain the managed run skips them.
        INIT_METHODS_ADMIN.add(
                new CallDesc(
                            "com.bea.wli.security.SecurityManager"
                            ,"startup"
                            ,true
                    ));
        INIT_METHODS_ADMIN.add(
                new CallDesc(
                            "com.bea.wli.management.configfile.ConfigFileManager"
                    ,"initialize"
                    ,true
                ));
        // Database setup runs before the document store is initialized; this list ends with
        // writeDBCheckedCookie, and admin shutdown ends with cleanDBCookie.
        INIT_METHODS_ADMIN.add(
                new CallDesc(
                            "com.bea.wli.init.WLIDBCreate"
                    ,"init"
                    ,true
                    ));
        INIT_METHODS_ADMIN.add(
                new CallDesc(
                            "com.bea.wli.store.DocumentStoreSetup"
                    ,"init"
                    ,true
                    ));
        try {
            if (_compMgr.checkLicense("WLI-Worklist")) {
                INIT_METHODS_ADMIN.add(
                        new CallDesc(
                                "com.bea.wli.worklist.WorklistSetup"
                                ,"initAdmin"
                                ,true
                        ));
            }
        } catch (ComponentException ce) {/*no license == no service*/}
        INIT_METHODS_ADMIN.add(
                new CallDesc(
                            "com.bea.wli.calendar.CalendarSetup"
                            ,"initAdmin"
                            ,true
                    ));
        INIT_METHODS_ADMIN.add(
                new CallDesc(
                            "com.bea.wli.management.BPMComponent"
                            ,"initAdmin"
                            ,true
                ));
        try {
            if (_compMgr.checkLicense("WLI-Event-Generators")) {
                INIT_METHODS_ADMIN.add(
                        new CallDesc(
                                "com.bea.wli.management.mbconnector.file.FileEventGenMBeanInit"
                                ,"initAdmin"
                                ,true
                        ));
                INIT_METHODS_ADMIN.add(
                        new CallDesc(
                                "com.bea.wli.management.mbconnector.email.EmailEventGenMBeanInit"
                                ,"initAdmin"
                                ,true
                        ));
                INIT_METHODS_ADMIN.add(
                        new CallDesc(
                                "com.bea.wli.management.mbconnector.jms.JMSEventGenMBeanInit"
                                ,"initAdmin"
                                ,true
                        ));
                INIT_METHODS_ADMIN.add(
                        new CallDesc(
                                "com.bea.wli.management.mbconnector.timer.TimerEventGenMBeanInit"
                                ,"initAdmin"
                                ,true
                        ));
            }
        } catch (ComponentException ce) {/*no license == no service*/}
        try {
            if (_compMgr.checkLicense("WLI-B2B")) {
                INIT_METHODS_ADMIN.add(
                        new CallDesc(
                                "com.bea.b2b.server.Server"
                        ,"start"
                        ,true
                    ));
            }
        } catch (ComponentException ce) {/*no license == no service*/}
        // The only entry in any list built with false, so its failure is logged and skipped rather
        // than rethrown. Because it is last, it is reached only when no earlier must-succeed call
        // in this list threw.
        INIT_METHODS_ADMIN.add(
                new CallDesc(
                            "com.bea.wli.init.WLIDBCreate"
                            ,"writeDBCheckedCookie"
                            ,false
                    ));

        /* Set up list of methods to be called on admin servers after activation. */
        INIT_AFTER_METHODS_ADMIN = new ArrayList(7);
        INIT_AFTER_METHODS_ADMIN.add(
                new CallDesc(
                            "com.bea.wli.calendar.CalendarSetup"
                    ,"initAfterAdmin"
                    ));
        try {
            if (_compMgr.checkLicense("WLI-Worklist")) {
                INIT_AFTER_METHODS_ADMIN.add(
                        new CallDesc(
                                "com.bea.wli.worklist.WorklistSetup"
                                ,"initAfterAdmin"
                                ));
            }
        } catch (ComponentException ce) {/*no license == no service*/}
        INIT_AFTER_METHODS_ADMIN.add(
                new CallDesc(
                            "com.bea.wli.management.BPMComponent"
                            ,"initAfterAdmin"
                    ));
        INIT_AFTER_METHODS_ADMIN.add(
                new CallDesc(
                            "com.bea.wlai.init.AIStartup"
                    ,"adminStartup"
                ));
        // Explicitly must-succeed, which matches the two-argument default used by the other
        // entries of this list.
        INIT_AFTER_METHODS_ADMIN.add(
                new CallDesc(
                            "com.bea.wli.init.WLIEventGenDeployer"
                    ,"deploy"
                    ,true
                ));
        INIT_AFTER_METHODS_ADMIN.add(
                new CallDesc(
                            "com.bea.wli.xmlcache.XMLCacheMBeanImpl"
                    ,"registerXmlCacheMBean"
                ));
        INIT_AFTER_METHODS_ADMIN.add(
                new CallDesc(
                            "com.bea.wli.cache.internal.CacheConfigMBeanInit"
                            ,"initAdmin"
                    ));
        INIT_AFTER_METHODS_ADMIN.add(
                new CallDesc(
                            "com.bea.wli.cache.internal.CacheRuntimeMBeanImpl"
                            ,"registerCacheRuntimeMBean"
                    ));

        /* Set up list of methods to be called on admin servers when new managed servers joined. */
        INIT_AFTER_RECOVERY_ADMIN = new ArrayList(1);
        // Run by startupAfterAdminRecovery only after at least one disconnected managed server has
        // been rediscovered.
        INIT_AFTER_RECOVERY_ADMIN.add(
                new CallDesc(
                            "com.bea.wli.management.BPMComponent"
                    ,"initAfterRecoveryAdmin"
                ));
        INIT_AFTER_RECOVERY_ADMIN.add(
                new CallDesc(
                            "com.bea.wlai.init.AIStartup"
                    ,"adminRecovery"
        ));

        /* Set up list of methods to be called on admin servers for shutdown. */
        SHUTDOWN_METHODS_ADMIN = new ArrayList(6);
        // Admin shutdown stops the B2B server first when licensed, and ends by cleaning the
        // database cookie that admin startup writes.
        try {
            if (_compMgr.checkLicense("WLI-B2B")) {
                SHUTDOWN_METHODS_ADMIN.add(
                        new CallDesc(
                                "com.bea.b2b.server.Server"
                        ,"shutdown"
                        ));
            }
        } catch (ComponentException ce) {/*no license == no service*/}
        SHUTDOWN_METHODS_ADMIN.add(
                new CallDesc(
                            "com.bea.wli.management.tracking.ProcessHistory"
                    ,"onRuntimeShutDown"
                ));
        SHUTDOWN_METHODS_ADMIN.add(
                new CallDesc(
                            "com.bea.wli.bpm.runtime.versioning.VersioningConfigurationHelper"
                    ,"shutdown"
                ));
        SHUTDOWN_METHODS_ADMIN.add(
                new CallDesc(
                            "com.bea.wli.management.configfile.ConfigFileManager"
                    ,"shutdown"
                ));
        SHUTDOWN_METHODS_ADMIN.add(
                new CallDesc(
                            "com.bea.wli.init.WLIDBCreate"
                            ,"cleanDBCookie"
                ));
    }

    /**
     * Runs the startup lists for this server's role. The Admin instance is fetched first so that
     * the admin-server check and the domain lookups below find it initialized. Any exception from
     * a must-succeed call propagates to the caller.
     */
    protected static final void startup(
                                    String[] args
    )
                                        throws Throwable
    {
        checkNoArgs(args);

        // make sure the Admin singleton is initialized
        weblogic.management.Admin.getInstance();

        // Only the primary admin server runs the admin lists; every other server is treated as
        // managed.
        if (MBeanHelper.isPrimaryAdminServer()) {
            invoke(INIT_METHODS_ADMIN, "admin startup");

            // Example: a domain with one server runs INIT_METHODS_ADMIN, then INIT_METHODS_MANAGED
            // minus security startup, config file initialize, document store init and, when
            // licensed, B2B start, since those equal admin entries by class and method. The query
            // context, the core component's initManaged, the broker and the event generators still
            // run.
            if (weblogic.management.Admin.getInstance().getDomain().getServers().length == 1) {
                // single-node deployment, consider ourselves manged for startup
                INIT_METHODS_MANAGED.removeAll(INIT_METHODS_ADMIN);
                invoke(INIT_METHODS_MANAGED, "managed startup");
            }
        } else {
            invoke(INIT_METHODS_MANAGED, "managed startup");
        }

    }

    /**
     * Second startup phase, run after activation. On the admin server it also runs the managed
     * after-activation list when there is a single server, and otherwise rediscovers disconnected
     * managed servers. On a managed server it runs its own list and then listens for the admin
     * reconnecting.
     */
    protected static final void startupAfterActivation(
                                    String[] args
    )
                                        throws Throwable
    {
        checkNoArgs(args);

        // make sure the Admin singleton is initialized
        weblogic.management.Admin.getInstance();

        if (MBeanHelper.isPrimaryAdminServer()) {
            invoke(INIT_AFTER_METHODS_ADMIN, "admin startup after activation");

            if (weblogic.management.Admin.getInstance().getDomain().getServers().length == 1) {
                // single-node deployment, consider ourselves manged for startup
                INIT_AFTER_METHODS_MANAGED.removeAll(INIT_AFTER_METHODS_ADMIN);
                invoke(INIT_AFTER_METHODS_MANAGED, "managed startup after activation");
            } else {
                // cluster deployment, need to deal with recovery right away
                startupAfterAdminRecovery(args);
            }
        } else {
            invoke(INIT_AFTER_METHODS_MANAGED, "managed startup after activation");
            // Registered only after the managed list has returned; if that list throws, no
            // reconnect listener is added.
            startupReconnectToAdmin(args);
        }

    }

    /**
     * Asks the domain for its disconnected managed servers and rediscovers each by name. The
     * recovery list runs only when there was at least one; a null or empty result returns without
     * calling it.
     */
    protected static final void startupAfterAdminRecovery(
            String[] args
            )
            throws Throwable
    {
        checkNoArgs(args);

        weblogic.management.Admin admin = weblogic.management.Admin.getInstance();
        weblogic.management.configuration.DomainMBean domainMBean = admin.getDomain();

        Object[] obj = domainMBean.getDisconnectedManagedServers();
        if (obj == null || obj.length == 0) {
            return;
        } else {
            for (int i = 0; i < obj.length; ++i) {
                // Each element is cast to String. Every server is rediscovered before any recovery
                // method runs, and an exception here ends the loop without running the recovery
                // list.
                domainMBean.discoverManagedServer((String)obj[i]);
            }

            invoke(INIT_AFTER_RECOVERY_ADMIN, "admin startup after managed server rediscovery");
        }

    }

    /**
     * Adds an anonymous handler to the server logger. The handler's handleReconnectToAdmin runs
     * INIT_AFTER_MSI_METHODS_MANAGED, and any Throwable from that list propagates out of the
     * handler. A SecurityException while adding the handler is wrapped in
     * BPMComponentInitializationException.
     */
    protected static final void startupReconnectToAdmin(
            String[] args
            )
            throws Throwable
    {
        checkNoArgs(args);

        try {
            _log.info("Listening for MSI-related notifications");
            weblogic.logging.LoggingHelper.getServerLogger().addHandler(new com.bea.wli.management.WliMsiHandler() {
                public void handleReconnectToAdmin(final Object ifc) throws Throwable {
                    _log.info("Admin successfully reconnected to local server, removing MSI listener");
                    invoke(INIT_AFTER_MSI_METHODS_MANAGED, "managed startup in MSI mode after activation");
                }
            });

        } catch (java.lang.SecurityException se) {
            throw new BPMComponentInitializationException("Failed to initialize MSI mode for managed servers after initialization", se);
        }
    }

    /**
     * Unlike the startup methods, shutdown declares no checked exception. The argument check sits
     * outside the try, so its IllegalStateException still reaches the caller.
     */
    protected static final void shutdown(String[] args) {
        checkNoArgs(args);

        try {

            // make sure the Admin singleton is initialized
            weblogic.management.Admin.getInstance();

            if (MBeanHelper.isPrimaryAdminServer()) {
                invoke(SHUTDOWN_METHODS_ADMIN, "admin shutdown");

                // Single-server example: the managed list minus B2B shutdown, process history and
                // config file shutdown leaves AI shutdown, broker shutdown and document store
                // close, which run after the admin list.
                if (weblogic.management.Admin.getInstance().getDomain().getServers().length == 1) {
                    SHUTDOWN_METHODS_MANAGED.removeAll(SHUTDOWN_METHODS_ADMIN);
                    invoke(SHUTDOWN_METHODS_MANAGED, "managed shutdown");
                }
            }
            else {
                invoke(SHUTDOWN_METHODS_MANAGED, "managed shutdown");
            }
        }
        catch (Error e) {
            // An Error is rethrown. Any other Throwable, including one rethrown by invoke for a
            // must-succeed call, is only logged, and the entries after the failing one are never
            // reached.
            throw e;
        }
        catch (Throwable e) {
            _log.error("Exception during shutdown", e);
        }

    }

    /*-------------------------------------------------------------------------
     * Private static methods
     *-----------------------------------------------------------------------*/

    private static final void checkNoArgs(String[] args) {
        // Accepts only a non-null, zero-length array; null or any argument makes the entry point
        // fail with IllegalStateException before doing any work.
        if (args != null && args.length == 0)
            return;
        else
            throw new IllegalStateException("unexpected arguments");
    }

    /**
     * Runs each CallDesc in list order. An Exception while loading the class is logged, and the
     * entry is skipped whatever its callMustSucceed flag. Otherwise the entry either constructs an
     * instance through the public no-argument constructor, or calls a public no-argument method
     * with a null target, which works only for static methods. An empty list only logs the start
     * and end messages.
     */
    private static final void invoke(List callDescs, String msg) throws Throwable {

        _log.info(new StringBuffer(25).append("starting sequence for ").append(msg).toString());

        try {

            for (Iterator itr = callDescs.iterator(); itr.hasNext();) {

                CallDesc callDesc = (CallDesc) itr.next();

                Class clazz = null;

                try {
                    // Class.forName also runs the target class's static initializers on first
                    // load.
                    clazz = Class.forName(callDesc.getClassName());
                }
                catch (Exception e) {
                    _log.error("Failed to load class " +
                                callDesc.getClassName() +
                                ". Continueing");
                    continue;
                }

                try {

                    // Chosen from the names alone; see CallDesc.isConstructor.
                    if (callDesc.isConstructor()) {
                        // A null parameter-type array means no parameters. The new instance is
                        // discarded, so the constructor is run only for its effects.
                        Constructor constr = clazz.getConstructor(null);
                        _log.debug("Invoking constructor "+ constr);
                        constr.newInstance(null);
                    }
                    else {
                        Method method = clazz.getMethod(callDesc.getMethodName(),
                                                        null);
                        _log.debug("Invoking method " + method);
                        // Both arguments null: no receiver and no parameters.
                        method.invoke(null, null);

                    }

                } catch (Exception e) {

                    String text = new StringBuffer().append( "Error in startup class ")
                                        .append(callDesc.getClassName())
                                        .append(" Method: ")
                                        .append(callDesc.getMethodName())
                                        .append(": ").toString();

                    Throwable error = e;
                    // Unwraps the reflection wrapper so that the log and the rethrow carry the
                    // exception the target code threw. Other exceptions, such as
                    // NoSuchMethodException for a missing method, pass through unchanged.
                    if (e instanceof InvocationTargetException)
                        error = ((InvocationTargetException)e).getTargetException();

                    // Throwing here leaves the loop, so every later entry in the list is skipped.
                    if (callDesc.callMustSucceed()) {

                        _log.error(text, error);
                        throw error;
                    }
                    else _log.error(text + "Continuing.", e);
                }

            }

        }
        finally {
            // Logged from finally, so the end message also appears when a must-succeed failure is
            // rethrown.
            _log.info(new StringBuffer(25).append("leaving sequence for ").append(msg).toString());
        }
    }


    /*-------------------------------------------------------------------------
     * Nested classes
     *-----------------------------------------------------------------------*/

    static class CallDesc {

        /**
         * Fully qualified name passed to Class.forName.
         */
        private String className;
        /**
         * Static method to call, or the simple class name to request a constructor call (see
         * isConstructor).
         */
        private String methodName;
        /**
         * When true, invoke rethrows a failure and abandons the rest of the list; when false, it
         * logs and continues.
         */
        private boolean callMustSucceed;

        public CallDesc(String className, String methodName, boolean callMustSucceed) {
            this.className = className;
            this.methodName = methodName;
            this.callMustSucceed = callMustSucceed;
        }

        /**
         * Defaults to must-succeed; most entries in the static lists are built with this form.
         */
        public CallDesc(String className, String methodName) {
            this.className = className;
            this.methodName = methodName;
            this.callMustSucceed = true;
        }

        public String getClassName() {
            return className;
        }

        public String getMethodName() {
            return methodName;
        }

        public boolean callMustSucceed() {
            return callMustSucceed;
        }

        /**
         * Example: "com.bea.xquery.xdbc.Context" with "Context" ends with ".Context", so it is
         * true. "com.bea.wli.store.DocumentStoreSetup" with "init" does not end with ".init", so
         * it is false.
         */
        public boolean isConstructor() {
            return className.endsWith(new StringBuffer()
                                             .append(".")
                                             .append(methodName)
                                             .toString());
        }

        /**
         * Equality uses the class and method names only and ignores callMustSucceed;
         * List.removeAll relies on it to drop entries the admin list already ran.
         */
        public boolean equals(Object o) {
            if (o == null || !(o instanceof CallDesc))
                return false;
            else {
                CallDesc other = (CallDesc)o;
                return className.equals(other.getClassName()) &&
                       methodName.equals(other.getMethodName());
            }
        }
    }

}
