package com.bea.wli.config.deployment.server;

import com.bea.wli.config.deployment.ConfigChangeDescriptor;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.Serializable;

import weblogic.deploy.service.ChangeDescriptor;

/**
 * Wraps a ConfigChangeDescriptor for the deployment service. Only the wrapped descriptor is
 * written and read.
 */
class ServerChangeDescriptor implements ChangeDescriptor {
    private ConfigChangeDescriptor configChangeDescriptor;

    /**
     * Leaves the wrapped descriptor null until readExternal fills it. Until then, every getter
     * that dereferences it throws NullPointerException.
     */
    public ServerChangeDescriptor() {
    }

    public ServerChangeDescriptor(ConfigChangeDescriptor config) {
        this.configChangeDescriptor = config;
    }

    public String getChangeOperation() {
        // Any operation other than add or delete, including unknown ones, is reported as update. A
        // null operation throws.
        String op = configChangeDescriptor.getOperation();
        if (op.equals("add")) {
            return "add";
        } else if (op.equals("delete")) {
            return "delete";
        } else {
            return "update";
        }
    }

    public ConfigChangeDescriptor getConfigChangeDescriptor() {
        return configChangeDescriptor;
    }

    public Serializable getData() {
        return null;
    }

    public String getIdentity() {
        return configChangeDescriptor.getRef().getFullName();
    }

    public String getChangeTarget() {
        return null;
    }

    public String getChangeSource() {
        return null;
    }

    public Serializable getVersion() {
        // The metadata version is returned boxed as a Long.
        return new Long(configChangeDescriptor.getMetadata()
                .getVersion());
    }

    public String toString() {
        return configChangeDescriptor.toString();
    }

    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeObject(configChangeDescriptor);
    }

    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        this.configChangeDescriptor = (ConfigChangeDescriptor) in.readObject();
    }

}
