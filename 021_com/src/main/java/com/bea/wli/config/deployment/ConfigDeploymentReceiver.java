package com.bea.wli.config.deployment;

/**
 * This is the interface implemented by the Config Deployment Receiver, the deployment agent for SB.
 * This artifact is supposed to be invoked by the Config Deployment Initiator
 *
 *
 */
public interface ConfigDeploymentReceiver {
    /**
     * Shutdown the receiver
     */
    void shutdown();
}
