/*
 * An immutable, serializable pair of a deployment status code and an optional failure. The code is
 * not range-checked, and toString adds the exception only when one is present, giving for example
 * ConfigDeploymentStatus(2).
 */
package com.bea.wli.config.deployment;

import java.io.Serializable;

/**
 * The status of a config deployment on one server, sent from the deployment receiver to the
 * initiator: 0 unknown, 1 preparing, 2 committed, 3 cancelled, 4 prepare failed, 5 commit failed,
 * 6 cancel failed, with the failure's exception for the failed states.
 */
public class ConfigDeploymentStatus implements Serializable {
    private static final long serialVersionUID = 1L;

    private final int status;
    private final Throwable exception;

    public ConfigDeploymentStatus(int status, Throwable exception) {
        this.status = status;
        this.exception = exception;
    }

    public int getStatus() {
        return status;
    }

    public Throwable getException() {
        return exception;
    }

    public String toString() {
        return "ConfigDeploymentStatus(" + status + (exception != null ? ", " + exception : "") + ")";
    }
}
