/*
 * Registers a WebLogic web app with the Message Broker and with BPM versioning when it is
 * deployed, and undoes both when it is undeployed. The two context callbacks are the entry points;
 * broker calls and versioning MBean calls all run under the kernel identity fetched once when the
 * class loads. Versioning work is handed to two helpers that look up the admin server's
 * BPMConfiguration MBean on each call. Undeploy work happens only while the local server reports
 * state value 2, so undeploys at other server states leave the broker and versioning MBeans
 * untouched.
 */
package com.bea.wli.management;

import com.bea.wli.bpm.runtime.versioning.VersionContext;
import com.bea.wli.bpm.runtime.versioning.VersionManager;
import com.bea.wli.bpm.runtime.versioning.VersionUtils;
import com.bea.wli.broker.MessageBroker;
import com.bea.wli.core.i18n.CoreBpmLogger;
import com.bea.wli.core.i18n.CoreMgmtLogger;
import com.bea.wli.management.configuration.BPMConfigurationMBean;
import com.bea.wlw.runtime.core.config.WlwConfigDocument;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.runtime.ServerRuntimeMBean;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityServiceManager;
import weblogic.servlet.internal.WebAppServletContext;

public class WliWebAppListener implements ServletContextListener {


    /**
     * Holds the bean most recently returned by getRemoteConfigMBean; each lookup overwrites it.
     */
    private static BPMConfigurationMBean _remoteConfigBean = null;
    /**
     * Resolved during class initialization, so every runAs in this class uses the same subject as
     * both the running and the acting identity.
     */
    private static final AuthenticatedSubject kernelID =
        getKernelID();


    /**
     * Register the WebApp with the Message Broker when it is deployed
     */
    public void contextInitialized(ServletContextEvent event) {
        // Other context types are ignored, since deployWebApp and VersionUtils.getWlwConfig are
        // given a WebAppServletContext.
        if (event.getServletContext() instanceof WebAppServletContext) {
            final WebAppServletContext context =
                (WebAppServletContext)event.getServletContext();

          // Broker registration runs on a managed server, a local admin server, or an admin server
          // whose domain has exactly one server; e.g. a non-local admin server in a three-server
          // domain skips it.
          if (!Admin.isAdminServer() || Admin.getInstance().isLocalAdminServer() || Admin.getInstance().getDomain().getServers().length == 1)
          {
            SecurityServiceManager.runAs(kernelID, kernelID,
                                          new PrivilegedAction() {
                    public Object run() {
                        try {
                            // Any exception is logged with the app name and swallowed, so a broker
                            // failure does not stop the versioning step below.
                            MessageBroker.getMessageBroker().deployWebApp(context);
                        } catch (Exception e) {
                            CoreMgmtLogger.logFailedToRegisterWebAppWithMessageBroker(context.getName(),
                                                                                     e);
                        }
                        return null;
                    }
                });
          } 
            // Register MBeans for Versioning
            VersionManager mgr = VersionContext.get();
                // Versioning registration depends only on an enabled VersionManager, not on the
                // broker condition above.
                if (null != mgr && mgr.isEnabled()) {
                   
                    String webapp =  context.getName();
                    WlwConfigDocument.WlwConfig wlwConfig  = VersionUtils.getWlwConfig(context);
                    // The map carries a single entry, keyed by the web app name with that app's
                    // wlw config as the value.
                    Map map = new HashMap();
                    map.put(webapp, wlwConfig);
                     // A local admin server builds the map but registers no versioning MBeans.
                     if (!Admin.getInstance().isLocalAdminServer())  
                       registerVersioningMBeans(map, webapp);

                }
        }
    }


    public void contextDestroyed(ServletContextEvent event) {
        if (event.getServletContext() instanceof WebAppServletContext) {
            final WebAppServletContext context =
                (WebAppServletContext)event.getServletContext();

            // Only act while the server is running; during shutdown nothing is done here.
            MBeanHome localHome = Admin.getInstance().getMBeanHome();
            // Filled from the ServerRuntime MBean; if that bean cannot be found, the failure is
            // logged and undeploy does nothing.
            int serverState;
            try {
                ServerRuntimeMBean server =
                    (ServerRuntimeMBean)localHome.getRuntimeMBean(Admin.getServerName(),
                                                                  "ServerRuntime");
                serverState = server.getStateVal();

            } catch (InstanceNotFoundException ex) {
                CoreMgmtLogger.logFailedToGetServerRuntimeMBean(ex.getMessage());
                return;
            }

            // Any state value other than 2 skips both the broker and the versioning
            // unregistration.
            if (serverState == 2)// running
            {
                // Broker unregistration uses the same server conditions as registration on deploy.
                if (!Admin.isAdminServer() || Admin.getInstance().isLocalAdminServer() || Admin.getInstance().getDomain().getServers().length == 1)
                {

                // Mirrors the deploy call, with failures from undeployWebApp logged and swallowed.
                SecurityServiceManager.runAs(kernelID, kernelID, 
                                              new PrivilegedAction() {
                        public Object run() {
                            try {                
                                MessageBroker.getMessageBroker().undeployWebApp(context);
                            } catch (Exception e) {
                                CoreMgmtLogger.logFailedToUnregisterWebAppWithMessageBroker(context.getName(),
                                                                                          e);
                            }
                            return null;
                        }
                    });
                }

              //Unregister Versioning MBeans
              if (Admin.isAdminServer() && Admin.getInstance().getDomain().getServers().length == 1)
              {
              // Reached only on an admin server in a single-server domain, which is narrower than
              // the condition used for registration.
              VersionManager mgr = VersionContext.get();
                if (null != mgr && mgr.isEnabled()) {
                   
                    String webapp =  context.getName();
                    WlwConfigDocument.WlwConfig wlwConfig  = VersionUtils.getWlwConfig(context);
                    Map map = new HashMap();
                    map.put(webapp, wlwConfig);
                    unregisterVersioningMBeans(map, webapp);
                    }
                }
            }

        }
    }
     
     /**
      * Runs as the kernel identity, fetches the admin BPMConfiguration MBean and passes it the
      * name-to-config map with a null second argument; an MBeanException is logged with the web
      * app name instead of being thrown.
      */
     private static void registerVersioningMBeans(final Map configMap, final String webappName) {
         SecurityServiceManager.runAs(kernelID, kernelID, 
             new PrivilegedAction() {
                 public Object run() {
                     try {
                         BPMConfigurationMBean bean = getRemoteConfigMBean();
                         bean.registerVersioningMBeans(configMap, null);
                     } catch (MBeanException ex) {
                         CoreBpmLogger.logMBeanRegistrationVersionError(webappName, ex.getMessage());
                     }
                     return null;
                 }
             });
     }

     /**
      * Same flow as registerVersioningMBeans, calling unregisterVersioningMBeans and logging
      * through the same error method.
      */
     private static void unregisterVersioningMBeans(final Map configMap, final String webappName) {
         SecurityServiceManager.runAs(kernelID, kernelID, 
             new PrivilegedAction() {
                 public Object run() {
                     try {
                         BPMConfigurationMBean bean = getRemoteConfigMBean();
                         bean.unregisterVersioningMBeans(configMap, null);
                     } catch (MBeanException ex) {
                         CoreBpmLogger.logMBeanRegistrationVersionError(webappName, ex.getMessage());
                     }
                     return null;
                 }
             });
     }

     /**
      * Queries the admin MBean home for beans of type "BPMConfiguration" and returns the first one
      * the Set's iterator yields; with several beans, which one is picked is not defined.
      */
     private static BPMConfigurationMBean getRemoteConfigMBean() {

         MBeanHome home = Admin.getInstance().getAdminMBeanHome();
         Set beans = home.getMBeansByType("BPMConfiguration");
         Iterator it = beans.iterator();
         // Checked only when assertions are enabled; otherwise an empty set makes next() throw
         // NoSuchElementException.
         assert(it.hasNext());
         BPMConfigurationMBean bean = (BPMConfigurationMBean)it.next();
         _remoteConfigBean = bean;
         return bean;
     }
    
    /**
     * Wraps the kernel identity action in AccessController.doPrivileged and casts the result to
     * AuthenticatedSubject.
     */
    private static AuthenticatedSubject getKernelID() {
        return (AuthenticatedSubject)
            AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

    }
   
}
