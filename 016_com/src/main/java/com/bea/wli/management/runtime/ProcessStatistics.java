package com.bea.wli.management.runtime;

import java.io.Serializable;

/**
 * Counts are per process type, as named by getServiceURI. The interface states no rule tying
 * getNumAll to the other counts, so they need not add up to it.
 */
public interface ProcessStatistics extends Serializable  {
    /**
     * @return the service uri representing the process type
     */
    public String getServiceURI();

    /**
     * @return the number of processes of the type that are running
     */
    public int getNumRunning();

    /**
     * @return the number of processes of the type that are suspended
     */
    public int getNumSuspended();

    /**
     * @return the number of processes of the type that have aborted
     */
    public int getNumAborted();

    /**
     * @return the number of processes of the type that have completed
     */
    public int getNumCompleted();

    /**
     * @return the number of processes of the type that exceeded the SLA
     */
    public int getNumExceededSLA();

    /**
     * @return the number of processes of the type that are frozen
     */
    public int getNumFrozen();

    /**
     * @return the number of processes of the type that have been terminated
     */
    public int getNumTerminated();

    /**
     * @return the total number of processes of the type
     */
    public int getNumAll();

    /**
     * @return the average execution time of processes of the type
     */
    public double getAvgExecTime();
}
