package com.bea.wli.config.deployment.server;

import com.bea.wli.config.Debug;
import com.bea.wli.config.RefValueDomain;
import com.bea.wli.config.deployment.ConfigDeploymentReceiver;
import com.bea.wli.config.deployment.ConfigDeploymentStatus;
import com.bea.wli.config.resource.Digest;
import com.bea.wli.config.resource.Snapshot;

import java.util.Collections;

import weblogic.deploy.service.DeploymentContext;
import weblogic.deploy.service.DeploymentReceiver;
import weblogic.deploy.service.RegistrationException;
import weblogic.deploy.service.internal.DeploymentService;

/**
 * Receiver stub registered with an empty version, which reports success
 * for every deployment phase without doing any work.
 */
public class DummyDeploymentReceiver implements ConfigDeploymentReceiver, DeploymentReceiver {
    /**
     * Shared by every instance: a snapshot with the None value domain and no digests, wrapped once
     * into the version used for registration.
     */
    private static final Snapshot<Digest> EMPTY_DIGEST = new Snapshot<Digest>(RefValueDomain.None, Collections.emptyMap());
    private static final ServerVersion EMPTY_SERVER_VERSION = new ServerVersion(EMPTY_DIGEST);

    private final String handlerIdentity;

    public DummyDeploymentReceiver(String handlerIdentity) throws Exception {
        // Assigned before registering so that a callback arriving right after registration already
        // sees the identity it must report under.
        this.handlerIdentity = handlerIdentity;
        try {
            DeploymentService.getDeploymentService().registerHandler(EMPTY_SERVER_VERSION,this);
        } catch (RegistrationException re) {
            if (Debug.deploy().isDebugEnabled()) {
                Debug.deploy().debug("Error registering Server deployment receiver: ", re);
            }
            // The failure is rethrown after the optional debug log, so the caller's construction
            // fails and no receiver stays registered.
            throw re;
        }
    }

    public void shutdown() {
        DeploymentService.getDeploymentService().unregisterHandler(handlerIdentity);
    }

    public void updateDeploymentContext(DeploymentContext deploymentContext) {
        // Only acknowledges the update for this request id; the context itself is not inspected.
        DeploymentService.getDeploymentService().notifyContextUpdated(deploymentContext.getDeploymentRequest().getId(),
                handlerIdentity);
    }

    public void prepare(DeploymentContext deploymentContext) {
        long deploymentId = deploymentContext.getDeploymentRequest().getId();

        // Status code 1 is sent before prepare success is reported, whereas commit and cancel
        // report success first and the status second.
        ConfigDeploymentStatus status = new ConfigDeploymentStatus(1,null);
        DeploymentService.getDeploymentService().notifyStatusUpdate(deploymentId, handlerIdentity, status);
        DeploymentService.getDeploymentService().notifyPrepareSuccess(deploymentId, handlerIdentity);
    }

    /**
     * Nothing to do here, because prepare already reported success synchronously.
     */
    public void prepareCompleted(DeploymentContext deploymentContext, String identity) {
    }

    public void commit(DeploymentContext deploymentContext) {
        long deploymentId = deploymentContext.getDeploymentRequest().getId();
        DeploymentService.getDeploymentService().notifyCommitSuccess(deploymentId, handlerIdentity);
        // Status code 2 follows the commit success notification.
        ConfigDeploymentStatus status = new ConfigDeploymentStatus(2,null);
        DeploymentService.getDeploymentService().notifyStatusUpdate(deploymentId, handlerIdentity, status);
    }

    public void commitCompleted(DeploymentContext deploymentContext, String identity) {
    }

    public void cancel(DeploymentContext deploymentContext) {
        long deploymentId = deploymentContext.getDeploymentRequest().getId();
        DeploymentService.getDeploymentService().notifyCancelSuccess(deploymentId, handlerIdentity);
        // Status code 3 follows the cancel success notification.
        ConfigDeploymentStatus status = new ConfigDeploymentStatus(3,null);
        DeploymentService.getDeploymentService().notifyStatusUpdate(deploymentId, handlerIdentity, status);
    }

    public String getHandlerIdentity() {
        return handlerIdentity;
    }
}
