package com.bea.wli.store;

/**
 * The interface for entities which sponsor a reference to a document object
 * in the Document Store.
 */
public interface DocumentReferencer
{
    /**
     * The instance value for a stateless referencer.
     */
    public static final String STATELESS_INSTANCE = "<stateless>";

    /**
     * Type of referencer is the SQLStore.
     */
    public static final String SQLSTORE = "SQLStore";

    /**
     * Type of referencer is the ProcessQueue.
     */
    public static final String PROCESS_QUEUE = "ProcessQueue";

    /**
     * Type of referencer is message tracking.
     */
    public static final String MSGTRACKING = "MsgTracking";

    /**
     * Type of referencer is a process.
     */
    public static final String PROCESS = "Process";

    /**
     * Type of referencer is an MBean.
     */
    public static final String MBEAN = "MBean";

    /**
     * Type of referencer is a logger.
     */
    public static final String LOGGER = "Logger";

    /**
     * Type of referencer is B2B.
     */
    public static final String B2B = "B2B";

    /**
     * Token for uninitialized process type.
     */
    public static final String PROCESS_TYPE_NONE = "process.type.undefined";

    /**
     * Token for uninitialized process instance id.
     */
    public static final String PROCESS_INSTANCE_NONE = "process.instance.undefined";

    /**
     * Return the string identifier for the process type which
     * created this document.
     */
    public String getProcessType();

    /**
     * Return the string identifying the process instance which
     * created this document.
     */
    public String getProcessInstance();

    /**
     * Return the string identifying the type of this referencer.
     */
    public String getReferencerType();

    /**
     * Return a boolean indicating whether a given document may
     * non-implicitly be associated with this referencer more
     * than once.
     */
    public boolean oneReferencePerDocument();
}
