/*
 * Bundles the metadata table, stat table and raw snapshot table for one node, with the raw table
 * built over the stat table of the same bundle. Nothing is changed in place: a metadata change, a
 * loaded snapshot or a monitoring toggle each return a new bundle, and the caller then calls
 * dispose on the old bundle to mark stale stats dead. Null stat and raw tables stand for
 * monitoring disabled, and metadata changes and snapshot loads keep them null.
 */
package com.bea.wli.monitoring.statistics.collection;

import com.bea.wli.monitoring.statistics.metadata.Metadata;
import com.bea.wli.monitoring.statistics.metadata.MetadataTable;
import com.bea.wli.monitoring.statistics.operation.DomainMonitoringChangeOperation;
import com.bea.wli.monitoring.statistics.operation.StatLoadOperation;
import com.bea.wli.timer.ClusterTimeUnit;
import com.bea.wli.timer.ClusterTimer;

import java.util.HashSet;
import java.util.Set;

public final class CollectorTables {
    private final ClusterTimer clusterTimer;
    private final String nodeName;
    
    private final MetadataTable mt;
    private final StatTable st;
    private final RawSnapshotTable rt;
    private final int numSnapshotPartitions;
    
    public CollectorTables(ClusterTimer clusterTimer, 
                           MetadataTable mt, 
                           String nodeName, 
                           int numSnapshotPartitions) {
        this.clusterTimer = clusterTimer;
        this.nodeName = nodeName;
        this.mt = mt;
        // The first stat table starts at the current cluster tick in minutes.
        this.st = new StatTable(mt, clusterTimer.getCurrentTick(ClusterTimeUnit.MINUTES));
        this.rt = new RawSnapshotTable(this.nodeName, this.st, numSnapshotPartitions);
        this.numSnapshotPartitions = numSnapshotPartitions;
    }
    
    private CollectorTables(ClusterTimer clusterTimer,
                            MetadataTable mt, 
    					    String nodeName, 
    					    StatTable st, 
    					    RawSnapshotTable rt,
    					    int numSnapshotPartitions) {
    	this.clusterTimer = clusterTimer;
    	this.nodeName = nodeName;
    	this.mt = mt;
    	this.st = st;
    	this.rt = rt;
    	this.numSnapshotPartitions = numSnapshotPartitions;
    }
    
    public CollectorTables metadataChanged(MetadataTable newMt) {
    	// Builds the new stat table from the old one under the new metadata; a null stat table
    	// stays null.
    	StatTable newSt = this.st == null ? null : new StatTable(newMt, getCurrentTickInMins(), st);
    	RawSnapshotTable newRt = this.rt == null ? null : new RawSnapshotTable(this.nodeName, newSt, this.numSnapshotPartitions);
    	return new CollectorTables(this.clusterTimer, newMt, this.nodeName, newSt, newRt, this.numSnapshotPartitions);
    }
    
    public CollectorTables apply(StatLoadOperation op) {
    	// This rebuilds from the loaded snapshot while keeping the current metadata.
    	// A null stat table stays null, so tables with monitoring disabled remain disabled.
    	StatTable newSt = this.st == null ? null : new StatTable(this.mt, getCurrentTickInMins(), op.getSnapshot());
    	// The raw table is rebuilt over the new stat table, so snapshots read the loaded values.
    	RawSnapshotTable rt = newSt == null ? null : new RawSnapshotTable(this.nodeName, newSt, this.numSnapshotPartitions);
        return new CollectorTables(this.clusterTimer, this.mt, this.nodeName, newSt, rt, numSnapshotPartitions);
    }
    
    public CollectorTables apply(DomainMonitoringChangeOperation dmco) {
        if (!dmco.isDomainMonitoringEnabled()) {
            // Disabling keeps the metadata but drops both tables, which callers take to mean there
            // is nothing to collect or reset.
            return new CollectorTables(this.clusterTimer, this.mt, this.nodeName, null, null, this.numSnapshotPartitions);
        } else {
        	// Enabling always starts an empty stat table at the current minute, so values from
        	// before the disable are not carried over.
        	StatTable newSt = new StatTable(this.mt, getCurrentTickInMins());
        	RawSnapshotTable rt = new RawSnapshotTable(this.nodeName, newSt, this.numSnapshotPartitions);
            return new CollectorTables(this.clusterTimer, this.mt, this.nodeName, newSt, rt, this.numSnapshotPartitions);
        }
    }
    
    public StatTable getStatTable() {
    	return this.st;
    }
    
    public RawSnapshotTable getRawSnapshotTable() {
    	return this.rt;
    }
    
    /**
     * Called on the replaced tables with the replacement as the argument; with no replacement stat
     * table, every entry here is marked dead.
     */
    public void dispose(CollectorTables oldTables) {
    	if (this.st != null) {
    		if (oldTables == null || oldTables.st == null) {
    			this.st.markAllEntriesAsDead();
    		} else {
    			Set<Metadata.Stat.Key> deadKeys = getDeadKeys(oldTables); 
    			this.st.markEntriesAsDead(deadKeys);
    		}
    	}    	
    }
    
    /**
     * Compares by object identity: a key missing from the other table or mapped to a different
     * Stat object counts as dead, for example key K mapped to stat A here and stat B there.
     */
    private Set<Metadata.Stat.Key> getDeadKeys(CollectorTables oldTables) {
        final Set<Metadata.Stat.Key> result = new HashSet<Metadata.Stat.Key>();
        
        for (final Stat stat : this.st.values()) {
            // If the Stat object is not in the matching table, its now dead
        	Stat oldStat = oldTables.st.get(stat.getKey());
            if (oldStat == null) {
                result.add(stat.getKey());
            } else if (oldStat != stat)  {
                // If old object and new object are different
                // consider the old one dead
                result.add(stat.getKey());
            }
        }
        return result;
    }
    
    private long getCurrentTickInMins() {
    	return clusterTimer.getCurrentTick(ClusterTimeUnit.MINUTES);
    }

}
