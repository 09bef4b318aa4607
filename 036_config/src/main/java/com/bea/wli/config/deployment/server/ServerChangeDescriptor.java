/*
 * Carries one configuration change through the deployment service, reporting its operation,
 * identity and version either from a wrapped ConfigChangeDescriptor or from its own ref, operation
 * and version fields. Each getter prefers the wrapped descriptor when it is set. writeExternal and
 * readExternal move all four fields in a fixed order, so either form survives transfer.
 */
package com.bea.wli.config.deployment.server;

import com.bea.wli.config.Ref;
import com.bea.wli.config.deployment.ConfigChangeDescriptor;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.Serializable;

import weblogic.deploy.service.ChangeDescriptor;

/**
 * Wraps a ConfigChangeDescriptor for the deployment service, or describes a change by the
 * resource's ref, operation and digest version. Only these fields are written and read.
 */
class ServerChangeDescriptor implements ChangeDescriptor {
    private ConfigChangeDescriptor configChangeDescriptor;
    // set instead of the wrapped descriptor when made from a resource's ref, operation and digest version
    private Ref ref;
    private String operation;
    private long version;

    /**
     * Leaves all fields unset; readExternal fills them afterwards.
     */
    public ServerChangeDescriptor() {
    }

    public ServerChangeDescriptor(ConfigChangeDescriptor config) {
        this.configChangeDescriptor = config;
    }

    public ServerChangeDescriptor(Ref ref, String operation, long version) {
        this.ref = ref;
        this.operation = operation;
        this.version = version;
    }

    public String getChangeOperation() {
        // Needs either a wrapped descriptor or a non-null operation; any string besides add and
        // delete is reported as update.
        String op = configChangeDescriptor != null ? configChangeDescriptor.getOperation() : operation;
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
        // Identity is the full name of the wrapped descriptor's ref, or else of this object's own
        // ref.
        return (configChangeDescriptor != null ? configChangeDescriptor.getRef() : ref).getFullName();
    }

    public String getChangeTarget() {
        return null;
    }

    public String getChangeSource() {
        return null;
    }

    public Serializable getVersion() {
        // The version comes from the wrapped descriptor's metadata, otherwise from the stored
        // field, boxed as a Long.
        return new Long(configChangeDescriptor != null ? configChangeDescriptor.getMetadata()
                .getVersion() : version);
    }

    public String toString() {
        return configChangeDescriptor != null ? configChangeDescriptor.toString() : operation + " " + ref + " version: " + version;
    }

    public void writeExternal(ObjectOutput out) throws IOException {
        // The unused form's null fields are written too, keeping the order readExternal reads them
        // in.
        out.writeObject(configChangeDescriptor);
        out.writeObject(ref);
        out.writeObject(operation);
        out.writeLong(version);
    }

    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        this.configChangeDescriptor = (ConfigChangeDescriptor) in.readObject();
        this.ref = (Ref) in.readObject();
        this.operation = (String) in.readObject();
        this.version = in.readLong();
    }

}
