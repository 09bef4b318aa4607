package com.bea.wli.monitoring.statistics.aggregation;

import com.bea.wli.monitoring.statistics.collection.RawSnapshotTable;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Statistics aggregator.
 */
public interface Aggregator extends Remote
{
    /**
     * Send RawSnapshotTable to this remote aggregator. Saves the passed
     * in table to the collections table to be aggregated.
     */
    void send(RawSnapshotTable rawSnapshotTable) throws RemoteException;
}
