/*
 * Starts and stops the B2B hub services as a single process-wide object, and rebuilds
 * configuration caches when a transaction completes as rolled back. Class loading probes the
 * WebLogic runtime once for cluster membership, admin-server role and admin URL, then creates the
 * single instance. start() runs the license service first; only if that succeeds does it start the
 * event, management, security and runtime services in that order, recording each in the services
 * list. shutdown() walks that list backwards. afterCompletion uses static rollback counters and
 * the ManagementService flags to drive a refresh with a bounded number of attempts.
 */
package com.bea.b2b.server;

import com.bea.b2b.persistence.InternalTransactionManager;
import com.bea.b2b.protocol.Protocol;
import com.bea.b2b.security.Security;
import com.bea.b2b.security.SecurityService;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.management.configuration.internal.B2BConfigurationImpl;
import com.bea.wli.tpm.management.configuration.internal.BulkLoaderImpl;
import com.bea.wli.tpm.management.configuration.internal.MBeanHelper;
import com.bea.wli.tpm.management.configuration.internal.TradingPartnerMgmtImpl;

import java.util.ArrayList;
import java.util.Hashtable;

import javax.transaction.Status;
import javax.transaction.Synchronization;

import weblogic.management.Admin;
import weblogic.transaction.TxHelper;

public class Server implements Synchronization {
    public static LogOutputStream log = SystemLog.log.getOutputStream("B2B Server");

    // Services
    private static final String LICENSE_SERVICE    = "1";
    private static final String MANAGEMENT_SERVICE = "2";
    private static final String SECURITY_SERVICE   = "3";
    private static final String RUNTIME_SERVICE    = "4";


    /**
     * Counts the rollbacks handled since the last successful refresh. It is static, so it is
     * shared across every call on the instance, and it is reset to 0 only when Protocol and
     * Security reinitialise at the end of afterCompletion.
     */
    private static int rollbackCount = 0;
    /**
     * Caps the number of refresh attempts. With 2, the first two rollbacks each try a refresh, and
     * the third logs a failure and returns without one, until a successful refresh resets the
     * count.
     */
    private static int ROLLBACK_MAX = 2;

    private static final boolean clusterMember;
    private static final boolean isAdminServer;
    private static final String adminURL;

    private static Server instance;
    /**
     * Holds the services in start order; shutdownInternal depends on this order to stop them in
     * reverse.
     */
    private ArrayList services = new ArrayList();

    /**
     * Holds a publisher on the admin server and a listener elsewhere; it is kept so reconnect()
     * can reach it later.
     */
    private B2BEventService b2bEventService;

    private static final String ADMINONLY = "wlc.AdminOnly";

    static {
        // Each probe catches Exception and AssertionError, so class loading still completes when
        // WebLogic cannot answer, and a failed probe leaves false or null.
        boolean cluster = false;
        try {
            cluster = (weblogic.server.Server.getConfig().getCluster() != null);
        } catch (Exception e) {
        } catch (AssertionError err) {
        }
        clusterMember = cluster;
        if (Debug.debug) {
            Debug.debug(20, "Server clusterMember = "+clusterMember);
        }

        boolean adminServer = false;
        try {
            adminServer = weblogic.management.Admin.isAdminServer();
        } catch (Exception e) {
        } catch (AssertionError err) {
        }
        isAdminServer = adminServer;
        if (Debug.debug) {
            Debug.debug(20, "Server isAdminServer = "+isAdminServer);
        }

        String url = null;
        try {
            url = weblogic.management.Admin.getAdminT3Url();
        } catch (Exception e) {
        } catch (AssertionError err) {
        }
        adminURL = url;
        if (Debug.debug) {
            Debug.debug(20, "Server adminURL = "+adminURL);
        }
        // Created last, so the flags above are fixed before any instance method reads them.
        instance = new Server();
    }

    private Server() {
        return;
    }

    public static Server getInstance() {
        return instance;
    }

    public ArrayList getServices() {
        return services;
    }

    /**
     * Any startup failure, including a service exception rethrown below, is logged through
     * HubLogger and raised as an InitException built from the value the log call returns.
     */
    public static void start() throws InitException {
        try {
            Server.getInstance().startupInternal();
        } catch (Exception e) {
            if (Debug.debug && Debug.active(20))
                e.printStackTrace(Debug.getStream());

            throw new InitException( log.log(HubLogger.HubFailedToStartExceptionLoggable( e.toString() )) );

        }
    }

    private void startupInternal() throws Exception {
        if(Debug.debug) Debug.debug(20,"Server.startup() staring B2B server...");

        // create the license service...
        Service licService = new LicenseService();
        // A license failure returns quietly: no other service starts, StateManager is not
        // initialised and start() reports no error.
        try {
        licService.initialize();
        } catch (InitException ie) {
            return;
        }
        services.add(licService);

        // Marks this process as a persistent server before the remaining services start; the catch
        // below clears the server flag if any later step throws.
        StateManager.init(true, true);
        try {
            if (isAdminServer()) {
               b2bEventService = new B2BEventPublisher();
            } else {
               b2bEventService = new B2BEventListener();
            }
            b2bEventService.initialize();
            services.add(b2bEventService);
            
            // create the management service...
            Service mgtService = new ManagementService();
            mgtService.initialize();
            services.add(mgtService);

            // create the security service...
            Service securityService = new SecurityService();
            securityService.initialize();
            services.add(securityService);

            // create the runtime service...
            Service runtimeService = new RuntimeService();
            runtimeService.initialize();
            services.add(runtimeService);

            if(Debug.debug) Debug.debug(20,"Server.startup() started services "+services.size());
        } catch (Exception e) {
            // error should result that we are not a hub
            if(Debug.debug && Debug.active(20)) e.printStackTrace();
            // Services added before the failure stay in the list, so a later shutdown still stops
            // them.
            StateManager.setIsServer(false);
            throw e;
        }
    }

    public static void shutdown() throws Exception {
        getInstance().shutdownInternal();
    }
    private void shutdownInternal() throws Exception {
        if (services==null) return;

        if(Debug.debug) Debug.debug(20,"Server.shutdown() initiating shutdown...for services "+services.size());
        Service[] serviceArray = (Service[])services.toArray(new Service[0]);
        // Iterates from the last service added to the first, so the runtime service stops before
        // security, management, events and licensing.
        for (int i=serviceArray.length-1; i>-1; i--) {
            Service service = serviceArray[i];
            if(Debug.debug) Debug.debug(20,"Server.shutdown() shutting down "+service.getName());

            // A failure is logged and the loop moves on, so one failing service does not stop the
            // rest from shutting down.
            try {
                service.shutdown();
            } catch (Throwable t) {
                if(Debug.debug) {
                    Debug.debug(20,"Server.shutdown() shutdown failed for "+service.getName());
                    t.printStackTrace(log.out);
                }
                log.log( HubLogger.ServiceShutdownFailureLoggable(service.getName(), t.getMessage()) );
            }
            services.remove(service.getName());
        }
        HubLogger.B2BShutdownLoggable().getMessage();
    }

    private boolean isAdminOnly() {
        // Only the text true, in any letter case, enables admin-only mode; a missing property or
        // any other value yields false.
        String isadminstr = System.getProperty(ADMINONLY);
        if (isadminstr != null && isadminstr.equalsIgnoreCase("true")) {
            if(Debug.debug) Debug.debug(20,"Server.isAdminOnly() "+ADMINONLY+"="+isadminstr);
            return true;
        } else {
            return false;
        }
    }


    private void printParams(Hashtable params) {
        if (params==null) return;

        // Keys and values are cast to String, so a Hashtable holding other types throws
        // ClassCastException here.
        String[] paramKeys = (String[])params.keySet().toArray(new String[0]);
        for (int i=0; i<paramKeys.length; i++) {
            String key =  paramKeys[i];
            String value = (String)params.get(key);
            if(Debug.debug) Debug.debug(20,"Server.printParams key="+key+" value="+value);
        }
    }

    public static boolean isClusterMember() {
        return clusterMember;
    }

    /**
     * Returns true only on a server the startup probe reported as admin that is not currently
     * acting as a local MSI admin. The MSI part is queried on every call, so the answer can change
     * at runtime.
     */
    public static boolean isAdminServer() {
        return isAdminServer && !getInstance().isMSIAdminServer();
    }

    public boolean isMSIAdminServer() {
        boolean msiMode = weblogic.management.Admin.getInstance().isLocalAdminServer();
        if (Debug.debug) {
            Debug.debug(20, "Server isMSIAdminServer = "+msiMode);
        }
        return msiMode;
    }
    
    /**
     * Lets the event service re-establish its connection; does nothing if startup never created
     * one.
     */
    public static void initAfterMSI() {
        Server.getInstance().reconnect();
    }
    
    
    private void reconnect() {
        if (b2bEventService != null) {
            b2bEventService.reconnect();
        }
    }
    
    public static String getAdminURL() {
        return adminURL;
    }

    public void beforeCompletion() {
        if(Debug.debug) Debug.debug(20,"Server.beforeCompletion");
    }

    /**
     * Only rollbacks trigger any work, and synchronized prevents two rollbacks from refreshing the
     * caches at the same time.
     */
    public synchronized void afterCompletion(int status) {
        if(Debug.debug) Debug.debug(20,"Server.afterCompletion status="+TxHelper.status2String(status));
        if (status != Status.STATUS_ROLLEDBACK) return;
        if (rollbackCount >= ROLLBACK_MAX) {
            log.log(HubLogger.CacheRefreshFailedLoggable(ROLLBACK_MAX));
            return;
        }
        // The count rises before the init check below, so a rollback while management is not yet
        // initialised still uses up an attempt.
        rollbackCount++;
        // Refreshes only if management finished initialising or a bulk load is running. Both flags
        // are cleared so the caches read as not ready during the rebuild.
        if (!(ManagementService.initComplete || ManagementService.bulkloading)) return;
        ManagementService.initComplete = false;
        ManagementService.bulkloading = false;
        if (isAdminServer()) MBeanHelper.UnRegisterAllMBeans();

        Protocol.cleanup();
        // The Security object is taken before shutdown so the same instance can be reinitialised
        // at the end.
        Security sec = Security.getSecurity();
        Security.shutdown();

        B2BConfigurationImpl b2bConfig = B2BConfigurationImpl.getInstance();
        TradingPartnerMgmtImpl tpmConfig = TradingPartnerMgmtImpl.getInstance();
        BulkLoaderImpl bulkConfig = BulkLoaderImpl.getInstance();
        // On the admin server the MBeans removed above are registered again; a failure here ends
        // the refresh with initComplete still false.
        if (isAdminServer()) {
            try {
                b2bConfig.registerMBean();
                tpmConfig.registerMBean();
                bulkConfig.registerMBean();
            } catch (Exception e) {
                log.log(HubLogger.CacheRefreshFailedMBeanExceptionLoggable(e.toString()));
                return;
            }
        }

        InternalTransactionManager itm = InternalTransactionManager.get();
        try {
            // The finally block calls commitGlobal on both paths, after setAbort when the refresh
            // throws; the return in the catch still runs it.
            itm.beginGlobal();
            b2bConfig.refresh();
        } catch (Exception e) {
            itm.setAbort();
            if (Debug.debug) e.printStackTrace(log.out);
            log.log(HubLogger.CacheRefreshFailedExceptionLoggable(e.toString()));
            return;
        } finally {
            try { itm.commitGlobal(); } catch (Exception e) { if (Debug.debug) e.printStackTrace(log.out); }
        }

        try {
            // Runs outside a global transaction, unlike the configuration refresh above.
            tpmConfig.refresh();
        } catch (Exception e) {
            log.log(HubLogger.CacheRefreshFailedExceptionLoggable(e.toString()));
            return;
        }
        // Set before protocol and security restart, so it stays true even if that step fails; only
        // success there resets rollbackCount.
        ManagementService.initComplete = true;
        try {
            itm.beginGlobal();
            Protocol.initialize();
            sec.initialize();
            rollbackCount = 0;
        } catch (Exception e) {
            itm.setAbort();
            if (Debug.debug) e.printStackTrace(log.out);
            log.log(HubLogger.CacheRefreshFailedExceptionLoggable(e.toString()));
        } finally {
            try { itm.commitGlobal(); } catch (Exception e) { if (Debug.debug) e.printStackTrace(log.out); }
        }
    }
}
