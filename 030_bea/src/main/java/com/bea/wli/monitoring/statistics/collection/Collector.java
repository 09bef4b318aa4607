/*
 * Collects per-node statistics and checkpoints them on a schedule. A CheckpointThread calls
 * doCheckpoint, which holds the lock on the current CollectorTables while it runs the partitioned
 * checkpoint work, stores the raw snapshot table in a persistent map and sends it to the
 * aggregator. Changes to monitoring, loaded snapshots and metadata replace the tables object as a
 * whole, and the replaced tables then mark their stale entries dead. start must run before
 * checkpointing, because it opens the persistent map and schedules the thread, and offline mode
 * skips both.
 */
package com.bea.wli.monitoring.statistics.collection;

import com.bea.alsb.statistics.messages.StatisticsLogger;
import com.bea.wli.config.Ref;
import com.bea.wli.monitoring.statistics.StatisticsManager;
import com.bea.wli.monitoring.statistics.aggregation.VersionIncompatibilityException;
import com.bea.wli.monitoring.statistics.metadata.MetadataTable;
import com.bea.wli.monitoring.statistics.operation.DomainMonitoringChangeOperation;
import com.bea.wli.monitoring.statistics.operation.StatLoadOperation;
import com.bea.wli.monitoring.statistics.operation.StatResetOperation;
import com.bea.wli.monitoring.utils.Debug;
import com.bea.wli.monitoring.utils.Schedulable;
import com.bea.wli.timer.ClusterTimer;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.store.PersistentMap;
import weblogic.store.PersistentStoreManager;
import weblogic.store.xa.PersistentStoreXA;
import weblogic.timers.Timer;

/**
 * Provides services for:
 * - collecting statistics from stat instances
 * - maintaining checkpoints
 * 
 */
public final class Collector {
    // tunable
    private static final int NUM_SNAPSHOT_PARTITIONS = 4;

    // whether the checkpoint thread will be involved to run all checkpoint operations
    private static final boolean ENABLE_CKPT_THREADING = true;
    
    // id for checkpoint data stored in the persistent store
    private static final String STATISTICS_CHECKPOINT_KEY = "ServerStatisticsCheckpoint";
    
    /**
     * Tracks whether a checkpoint is running, so a tick that arrives during a checkpoint is
     * skipped instead of queued.
     */
    private enum ProgressStatus {
        InProgress, 
        Completed
    };
    
    // read-only
    private final StatisticsManager statManager;
    private final DebugLogger debugLogger;
    private final boolean isOffline;
    private final int checkpointLatency;
    private final String persistentStoreName;
    
    /**
     * Null when offline, so only online collectors ever schedule checkpoints.
     */
    private final Schedulable checkpointThread;

    // read-write
    private ProgressStatus checkpointProgressStatus;
    /**
     * Assigned only in start and only when online, so it stays null offline.
     */
    private PersistentMap psmap;
    /**
     * Replaced rather than mutated by the apply and metadataChanged methods, and used as the lock
     * by the stat-reset apply and doCheckpoint, so each lock holds whichever instance was current
     * on entry.
     */
    private CollectorTables tables;
    
    private static class CheckpointThread extends Schedulable {
    	private final Collector collector;
    	
    	public CheckpointThread(ClusterTimer clusterTimer, Collector collector, DebugLogger debugLogger) {
    		// The checkpoint period given to the scheduler is this collector's checkpointLatency.
    		super(clusterTimer, "Checkpoint", collector.checkpointLatency, debugLogger);
    		this.collector = collector;
    	}

	    @Override
    	protected void doWork(Timer timer, long currentTicksInMins) throws Exception {
		    // The minute tick is multiplied by 60 to make the timestamp, for example tick 5 gives
		    // 300.
		    this.collector.doCheckpoint(currentTicksInMins * 60L);
	    }
    }
    
    public Collector(StatisticsManager statManager, 
    				 boolean isOffline,
    				 String persistentStoreName,
    				 int checkpointLatency, 
    				 DebugLogger debugLogger) {
    			
    	this.statManager = statManager;
        this.debugLogger = debugLogger;
    	this.isOffline = isOffline;
    	this.persistentStoreName = persistentStoreName;
    	this.checkpointLatency  = checkpointLatency;
    	
        // The first tables are built from the manager's timer, metadata and node name, split into
        // NUM_SNAPSHOT_PARTITIONS (4) snapshot partitions.
        this.tables   = new CollectorTables(statManager.getClusterTimer(), statManager.getMetadataTable(), 
              statManager.getNodeName(), NUM_SNAPSHOT_PARTITIONS);
        this.checkpointProgressStatus = ProgressStatus.Completed;
        
        if (isOffline) {
        	this.checkpointThread = null;
        } else {
        	this.checkpointThread = new CheckpointThread(this.statManager.getClusterTimer(), this, debugLogger);
        }
    }
    
    public CollectorTables getTables() {
    	return this.tables;
    }
    
    public void start() throws Exception {
        if (!this.isOffline) {
        	// The map lives in the server's default store, cast to its XA form, under the
        	// configured store name.
        	PersistentStoreXA psXA = (PersistentStoreXA)PersistentStoreManager.getManager().getDefaultStore();
        	this.psmap = psXA.createPersistentMapXA(this.persistentStoreName);
        	this.checkpointThread.schedule();
        }
    }

    public void shutdown() {
    }
    
    /**
     * Runs against whichever raw snapshot table is current, without taking the tables lock.
     */
    public void collectSnapshot(long timestampMillis) {
    	this.tables.getRawSnapshotTable().collectSnapshots(timestampMillis);
    }
    
    public void apply(StatResetOperation srop) throws Exception {
    	synchronized (this.tables) {
    		final StatTable st = tables.getStatTable();
    		// The stat table is null while domain monitoring is disabled, because CollectorTables
    		// builds disabled tables without one, so there is nothing to reset.
    		if (st == null) {
    			// ignore
    			return;
    		}
    		
	    	final java.util.Set<Ref> resd = srop.getResources();
	    	
	    	// A null resource set means reset every statistic, while a set resets only the listed
	    	// services.
	    	if (resd == null) {
	    		st.resetAllStatistics();
	    	} else {
	    		for (Ref resource : resd) {
	    			st.resetStatisticsForService(resource);
	    		}
	    	}
    	}
    }
    
    public void doCheckpoint(long timestampMillis) throws Exception {
        // Checks the domain flag first, so a disabled domain never sets the in-progress status.
        if (!this.statManager.isDomainMonitoringEnabled()) {
            if (this.debugLogger.isDebugEnabled()) {
                this.debugLogger.debug("StatisticsCollector : Checkpoint for tick " + timestampMillis + " will be skipped. Domain Monitoring is not enabled");
            }
        	return;
        }
    	
    	// Checked before the lock is taken, so a tick that fires while another checkpoint runs
    	// logs and returns instead of waiting.
    	if (this.checkpointProgressStatus == ProgressStatus.InProgress) {
    	    StatisticsLogger.statisticsCollectorNotReadyForCheckpointLoggable(timestampMillis).log();
            if (this.debugLogger.isDebugEnabled()) {
                this.debugLogger.debug("StatisticsCollector : Checkpoint for tick " + timestampMillis + " will be skipped. A previous checkpoint operation is still in progress");
            }
        	return;
        }
        
        // The tables stay locked for the whole checkpoint.
        synchronized(this.tables) {
        	try {
        		// Set inside the try so the finally block always restores Completed, even when a
        		// step throws.
        		this.checkpointProgressStatus = ProgressStatus.InProgress;
        		final CollectorTables t = getTables();
        		
        		if (this.debugLogger.isDebugEnabled()) {
        		    this.debugLogger.debug("StatisticsCollector : Checkpoint for tick " + timestampMillis + " started at " + System.currentTimeMillis());
        		}
        		
        		// The measured time covers the partition work, the persist and the send together.
        		final long startTime = System.currentTimeMillis();
        		// run the checkpoint work over the partitions
        		WorkPartitionManager.getInstance().execute(t, timestampMillis);
        		            
        		// Persist to local persistent store
        		persistRawSnapshot(t.getRawSnapshotTable());
        		
        		// Send to the Aggregator
        		sendRawSnaphotToAggregator(t.getRawSnapshotTable());
        		
        		final long elapsedTime = System.currentTimeMillis() - startTime;
        		
        		if (this.debugLogger.isDebugEnabled()) {
        		    this.debugLogger.debug("StatisticsCollector : Checkpointing for tick " + timestampMillis +  " took " + elapsedTime + " msecs.");
        		}
        		
        	} catch (Exception e) {
        		// Failures are logged and not rethrown, so the scheduled thread keeps running and
        		// later ticks can checkpoint.
        		StatisticsLogger.InitStatAfterCheckpointFailed(timestampMillis, e);
        	} finally {
        		// allow new checkpoints to proceed
        		this.checkpointProgressStatus = ProgressStatus.Completed;
        	}
        }
    }    
    
    private void persistRawSnapshot(RawSnapshotTable rst) {
    	try {
    		// Uses one fixed key, so each checkpoint overwrites the snapshot saved by the previous
    		// one.
    		this.psmap.put(STATISTICS_CHECKPOINT_KEY, rst);
    	} catch (Exception e)  {
 		    StatisticsLogger.FailedToPersistDataToPersistentStore(e);
    	}
    }
    
    private void sendRawSnaphotToAggregator(RawSnapshotTable rst) {
    	// Send to Aggregator
    	try {
    		// Send errors are caught here, so a failed send does not undo the checkpoint that was
    		// already persisted.
    		this.statManager.getAggregator().send(rst);
    	} catch (Exception e) {
	    	// Log the exception; on version incompatibility also log the metadata difference.
	    	if (e.getCause() instanceof VersionIncompatibilityException) {
	    		// A version mismatch also logs how the aggregator's metadata differs from this
	    		// node's current metadata table.
	    		VersionIncompatibilityException vie = (VersionIncompatibilityException)e.getCause();
	    		Debug.log().error(e.getMessage(), e);
	    		Debug.log().error(vie.getDiffAsString(this.statManager.getMetadataTable()));
	    	} else {
	    		StatisticsLogger.FailedToSendStats(e.getMessage(), e);
	    	}
    	}
    }
    
    public void apply(DomainMonitoringChangeOperation dmco) {
        CollectorTables oldTables = this.tables;
        // Builds the replacement tables before any disposal, so collection switches to new tables
        // right away.
        this.tables = oldTables.apply(dmco);
        if (!dmco.isDomainMonitoringEnabled()) {
            // Disposal happens only on disable; the new tables then have no stat table, so every
            // entry in the old tables is marked dead.
            oldTables.dispose(this.tables);
            if (this.debugLogger.isDebugEnabled()) {
                this.debugLogger.debug("Disposed statistic collection tables.");
            }
        }
    }
    
    public void apply(StatLoadOperation op) {
    	CollectorTables oldTables = this.tables;
    	// The loaded snapshot produces new tables, and dispose marks old entries dead unless the
    	// same Stat object is also in the new table.
    	this.tables = oldTables.apply(op);
        oldTables.dispose(this.tables);
    }
    
    public void metadataChanged(MetadataTable mt) {
        CollectorTables oldTables = this.tables;
        // The new stat table is built from the old one, so entries carried over as the same object
        // stay live and the rest are marked dead.
        this.tables = oldTables.metadataChanged(mt);
        oldTables.dispose(this.tables);
    }
    
    public RawSnapshotTable readPersistedRawSnapshot() {
    	try {
    		// Returns null when nothing was stored; a read failure is logged and also yields null.
    		RawSnapshotTable rst = (RawSnapshotTable)this.psmap.get(STATISTICS_CHECKPOINT_KEY);
    		if (rst != null) {
    		    if (this.debugLogger.isDebugEnabled()) {
    	    		this.debugLogger.debug(rst.toString("Recovered snapshot data:\n"));
    		    }
    		}
    		return rst;
    	} catch (Exception e) {
    		StatisticsLogger.CannotRecoverFromPersistentStore(e);
    		return null;
    	}
    }       
}
