/*
 * Describes a deployed configuration state to the deployment service as a snapshot of resource
 * digests. Two versions are equal when diffing their snapshots yields no entries. The hash code is
 * taken from a lazily built map from each Ref to its digest's version number. Only the snapshot is
 * written out, so the map is rebuilt on demand after reading. Reading an instance also creates a
 * deployment handler when no platform exists yet.
 */
package com.bea.wli.config.deployment.server;

import com.bea.alsb.platform.Platform;
import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.Debug;
import com.bea.wli.config.DiffEntry;
import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Digest;
import com.bea.wli.config.resource.Snapshot;
import com.bea.wli.config.resource.Snapshots;
import com.bea.wli.config.weblogic.WebLogicConfigService;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import weblogic.deploy.service.Version;

final class ServerVersion implements Version {

    private Snapshot<Digest> digestSnapshot;

    private transient Map<Ref, Long> versionComponents;

    /**
     * Left empty so an instance can exist before readExternal fills in the snapshot.
     */
    public ServerVersion() {
    }

    public ServerVersion(Snapshot<Digest> digestSnapshot) {
        this.digestSnapshot = digestSnapshot;
    }

    public Snapshot<Digest> getDigestSnapshot() {
        return this.digestSnapshot;
    }

    public String getIdentity() {
        return "ConfigFwk";
    }

    /**
     * Built on first call from the snapshot, keeping only each digest's version number.
     * Synchronization ensures concurrent callers build the map once and all see the same instance.
     */
    public synchronized Map getVersionComponents() {
        if (this.versionComponents == null) {
            this.versionComponents = new HashMap<Ref, Long>(getDigestSnapshot().getValues().size());
            for (Map.Entry<Ref, Digest> e : getDigestSnapshot().getValues().entrySet()) {
                versionComponents.put(e.getKey(), e.getValue().getVersion());
            }
        }
        return this.versionComponents;
    }

    public boolean equals(Object o) {
        if (!(o instanceof ServerVersion)) {
            return false;
        }
        Snapshot<Digest> otherDigest = ((ServerVersion) o).getDigestSnapshot();
        // Equality compares the snapshots through a diff rather than through the version map.
        Collection<DiffEntry> diffs = Snapshots.diff(this.getDigestSnapshot(), otherDigest, true);
        return diffs.size() == 0;
    }

    public int hashCode() {
        return getVersionComponents().hashCode();
    }

    /**
     * Externalization
     */
    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeObject(this.digestSnapshot);
    }

    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        this.digestSnapshot = (Snapshot<Digest>) in.readObject();
        // On a server that has no platform yet, deserializing a version sets up a handler-only
        // config service under the name "ServiceBus"; any failure is only logged.
        initMissingConfigService();
    }

    private void initMissingConfigService() {
        try {
            Platform p = PlatformFactory.get();
            // No platform yet: create only the deployment handler
            if (p == null) {
                WebLogicConfigService.createDeploymentHandlerOnly("ServiceBus");
            }
        } catch (Exception e) {
            Debug.deploy().debug("Failed to initialize deployment handler.", e);
        }
    }

    public String toString() {
        StringBuilder b = new StringBuilder(this.getClass().getName());
        b.append("(id:").append(this.getIdentity()).append(", version vector:");
        // Reads the cached field without building it, so a version whose components were never
        // requested prints "<null>".
        if (this.versionComponents != null) {
            for (Map.Entry<Ref, Long> component : this.versionComponents.entrySet()) {
                b.append("[").append(component.getKey()).append(", v:").append(component.getValue())
                        .append("]");
            }
        } else {
            b.append("<null>");
        }
        b.append(")");
        return b.toString();
    }
}
