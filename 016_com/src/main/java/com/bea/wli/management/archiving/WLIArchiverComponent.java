package com.bea.wli.management.archiving;

/**
 * This interface is implemented by components that perform <br/>
 * archiving or other regular maintenance tasks using the WLI Archiving <br/>
 * framework. It defines the hooks that a component must implement in <br/>
 * order for the framework to call the component's maintenance methods. <br/>
 */
public interface WLIArchiverComponent
{

    /**
     * Called when a transaction begins.
     */
    public void onTransactionBegin();


    /**
      * Called when a transaction ends.
      */
     public void onTransactionEnd();


    /**
     * Called at the start of a run cycle. Perform any initialization <br/>
     * of the component at this point.<br/>
     * @param invokedProcessType The logical process type that invoked <br/>
     * this run cycle (this is a component-specific identifier) <br/>
     * @param invokedStartTime <br/>
     * @param invokedDeploymentID - The ID for this archiving / purging cycle <br/>
     */
    public void onProcessStart(String invokedProcessType,
                               long   invokedStartTime,
                               int    invokedDeploymentID);

    /**
     * Called at the end of a run cycle.
     */
    public void onProcessEnd();

    /**
     * Called with instances of a component's process type to archive.
     * <br/>
     * @param instancesToProcess An array of instances to archive <br/>
     */
    public void archiveInstanceData(ArchiverInstanceInfo[] instancesToProcess);

    /**
     * Additional component specific archiver operations for data <br/>
     * not associated with particular process instances. <br/>
     */
    public void archiveOtherData();

    /**
     * Called with instances of a component's process type that are to be <br/>
     * purged. <br/>
     * @param instancesToProcess An array of instances to purge <br/>
     */
    public void purgeInstanceData(ArchiverInstanceInfo[] instancesToProcess);

    /**
     * Additional component-specific purging operations for data <br/>
     * not associated with particular process instances. <br/>
     */
    public void purgeOtherData();


    /**
     * Simple data holder for passing the information for an instance <br/>
     * to the component <br/>
     */
    public interface ArchiverInstanceInfo
    {
        /**
         * Read-only view of one finished instance; components get values through these getters and
         * cannot change them.
         */
        public String getProcessType();
        public String getProcessInstance();
        public long   getProcessCompletionTime();
        /**
         * Deployment ID of the instance, an int like the invokedDeploymentID given to
         * onProcessStart.
         */
        public int    getDeploymentID();
    }
}
