/*
 * Builds a ConfigService for a WebLogic server and wires it into the server's management and
 * deployment machinery. It first asks the runtime whether this server is the admin server. The
 * admin server also gets a deployment initiator and MBean registration for the session and for
 * each session's config data. Every server gets a listener that creates the deployment receiver
 * once the service has started. A transaction group sets deployment transactions to high priority
 * and picks which of two conflicting transactions gives way. Every management call uses the kernel
 * identity obtained once at class load.
 */
package com.bea.wli.config.weblogic;

import com.bea.wli.config.ConfigContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.deployment.server.DummyDeploymentReceiver;
import com.bea.wli.config.deployment.server.ServerDeploymentInitiator;
import com.bea.wli.config.deployment.server.ServerDeploymentReceiver;
import com.bea.wli.config.mbeans.Config;
import com.bea.wli.config.mbeans.ConfigMBean;
import com.bea.wli.config.mbeans.Session;
import com.bea.wli.config.persistence.DefaultPersistenceHandlerFactory;
import com.bea.wli.config.persistence.SimpleLazyPersistenceHandlerFactory;
import com.bea.wli.config.spi.ConfigServiceLifecycleListener;
import com.bea.wli.config.spi.PersistenceHandlerFactory;
import com.bea.wli.config.spi.ProductInfo;
import com.bea.wli.config.spi.SecurityProvider;
import com.bea.wli.config.spi.SessionedData;
import com.bea.wli.config.spi.SessionedDataProvider;
import com.bea.wli.config.transaction.Transaction;
import com.bea.wli.config.transaction.TransactionGroup;
import com.bea.wli.config.transaction.TransactionPriority;

import java.io.File;
import java.security.AccessController;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import javax.management.ObjectName;
import javax.security.auth.Subject;

import weblogic.management.provider.ManagementService;
import weblogic.management.provider.RuntimeAccess;
import weblogic.security.Security;
import weblogic.security.SubjectUtils;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

public class WebLogicConfigService {
    public static final String DEPLOYMENT_TRANSACTION_CLASS = "deployment transaction";
    /**
     * Obtained once through a privileged action, then reused for every ManagementService call in
     * this file.
     */
    private static final AuthenticatedSubject kernelId = (AuthenticatedSubject) AccessController
            .doPrivileged(PrivilegedActions.getKernelIdentityAction());
    private static DummyDeploymentReceiver dummyReceiver = null;

    public static void createDeploymentHandlerOnly(String deploymentId)
            throws Exception {
        // Only the first call creates a receiver. Later calls, even with a different deploymentId,
        // keep the existing one.
        if (dummyReceiver == null) {
            dummyReceiver = new DummyDeploymentReceiver(deploymentId);
        }
    }

    public static ConfigService createConfigService(final String appName,
            final ProductInfo productInfo, final File configRoot,
            final String deploymentId) throws Exception {
        return createConfigService(appName, productInfo, configRoot,
                deploymentId, null);
    }

    public static ConfigService createConfigService(final String appName,
            final ProductInfo productInfo, final File configRoot,
            final String deploymentId, final ExecutorService executorService)
            throws Exception {
        final RuntimeAccess raccess = ManagementService
                .getRuntimeAccess(kernelId);
        final boolean isAdmin = raccess.isAdminServer();
        final String serverName = raccess.getServerName();
        // Only the admin server initiates deployments, so managed servers pass a null initiator.
        final ServerDeploymentInitiator deployInit = isAdmin ? new ServerDeploymentInitiator(
                deploymentId) : null;
        final SecurityProvider securityProvider = new WebLogicSecurityProvider();
        // The default persistence factory is wrapped in the lazy one, which the ConfigService
        // receives.
        final PersistenceHandlerFactory phf = new SimpleLazyPersistenceHandlerFactory(
                new DefaultPersistenceHandlerFactory());
        final TransactionGroup conflictHandler = new DeploymentTransactionGroup();

        final ConfigService configService = new ConfigService(isAdmin,
                serverName, appName, productInfo, configRoot, deployInit,
                securityProvider, phf, executorService);
        // Registering the group makes the priority and victim rules in DeploymentTransactionGroup
        // apply to this service's transaction manager.
        configService.getTransactionManager()
                .registerTransactionGroup(conflictHandler);

        // Session and config MBeans are registered in the domain only when running on the admin
        // server.
        if (isAdmin) {
            final SessionMBeanRegistrar registrar = new SessionMBeanRegistrar();
            configService.registerConfigServiceLifecycleListener(registrar);
            final ConfigMBeanRegistrarProvider provider = new ConfigMBeanRegistrarProvider();
            configService.registerSessionedDataProvider(provider);
        }

        // Register the listener that will start the deployment receiver once the service
        // is started.
        final DeploymentReceiverLauncher receiverLauncher = new DeploymentReceiverLauncher(
                deploymentId);
        // Registered on admin and managed servers alike. The receiver itself is not created until
        // endOfStart.
        configService.registerConfigServiceLifecycleListener(receiverLauncher);

        return configService;
    }

    private static class WebLogicSecurityProvider implements SecurityProvider {
        public String getUserName() {
            // The user name is taken from the subject current for the calling thread.
            final Subject subject = Security.getCurrentSubject();
            return SubjectUtils.getUsername(subject);
        }
    }

    private static class ConfigMBeanRegistrarProvider implements
            SessionedDataProvider {
        public String getProviderId() {
            return getClass().getName();
        }

        public List<SessionedData> getSessionedData(final String session)
                throws Exception {
            // A new wrapper is made for each call, so each session registers and unregisters its
            // own config MBean.
            final SessionedData sd = new ConfigMBeanWrapper();
            return Collections.singletonList(sd);
        }
    }

    private static class ConfigMBeanWrapper implements SessionedData {
        private ConfigMBean configMBean = null;

        public void initializeData(final ConfigContext context,
                final boolean isLoad) throws Exception {
            // Storing the MBean marks that registration happened. The ObjectName is rebuilt from
            // the app name and session instead of being stored.
            configMBean = context.getConfigMBean();
            final ObjectName objectName = Config.computeObjectName(context
                    .getConfigService().getAppName(), context.getSession());
            ManagementService.getDomainAccess(kernelId).registerCustomBean(
                    objectName, configMBean);
        }

        public void destroyData(final ConfigContext context) {
            // If initializeData never ran, the field is still null and nothing is unregistered.
            if (configMBean != null) {
                final ObjectName objectName = Config.computeObjectName(context
                        .getConfigService().getAppName(),
                        context.getSession());
                ManagementService.getDomainAccess(kernelId)
                        .unregisterCustomBean(objectName);
            }
        }
    }

    private static class DeploymentReceiverLauncher implements
            ConfigServiceLifecycleListener {
        private final String handlerId;
        private ServerDeploymentReceiver dr;

        private DeploymentReceiverLauncher(final String handlerId) {
            this.handlerId = handlerId;
            dr = null;
        }

        public void beginOfStart(final ConfigService cs) throws Exception {
        }

        public void endOfStart(final ConfigService cs) throws Exception {
            // The receiver is built only after start completes, so it receives a fully started
            // service.
            dr = new ServerDeploymentReceiver(handlerId, cs);
        }

        public void beginOfShutdown(final ConfigService cs) {
            // dr is still null if shutdown begins before endOfStart has run. In that case there is
            // nothing to shut down.
            if (dr != null) {
                dr.shutdown();
            }
        }

        public void endOfShutdown(final ConfigService cs) {
        }
    }

    private static class SessionMBeanRegistrar implements
            ConfigServiceLifecycleListener {
        public void beginOfStart(final ConfigService cs) throws Exception {
        }

        public void endOfStart(final ConfigService cs) throws Exception {
            // There is one session MBean per app name. beginOfShutdown computes the same name to
            // unregister it.
            final ObjectName objectName = Session.computeObjectName(cs
                    .getAppName());
            ManagementService.getDomainAccess(kernelId).registerCustomBean(
                    objectName, cs.getSessionMBean());
        }

        public void beginOfShutdown(final ConfigService cs) {
            final ObjectName objectName = Session.computeObjectName(cs
                    .getAppName());
            ManagementService.getDomainAccess(kernelId).unregisterCustomBean(
                    objectName);
        }

        public void endOfShutdown(final ConfigService cs) {
        }
    }

    private static class DeploymentTransactionGroup implements
            TransactionGroup {
        public String getId() {
            return DEPLOYMENT_TRANSACTION_CLASS;
        }

        public TransactionPriority getTransactionPriority(final Map contextData) {
            // Every deployment transaction gets High priority, whatever the context data.
            return TransactionPriority.High;
        }

        public boolean isSystemTransaction(final Map contextData) {
            return false;
        }

        public boolean isReadOnlyTransaction(final Map contextData) {
            return false;
        }

        /**
         * The transaction that started earlier is returned as the victim. For example, if first
         * started at 10:00 and second at 10:05, first is returned. If the start times are equal,
         * second is returned.
         */
        public Transaction getVictim(final Transaction first,
                final Transaction second) {
            final Date firstDate = first.getStartTime();
            final Date secondDate = second.getStartTime();
            if (firstDate.compareTo(secondDate) < 0) {
                return first;
            }
            return second;
        }
    }
}
