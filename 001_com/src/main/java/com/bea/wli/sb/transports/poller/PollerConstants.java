/*
 * Shared poller names: configuration keys, the JNDI names of the task connection factory and the
 * task-queue prefix that PollEngine completes with a scheme, and transport property keys.
 */
package com.bea.wli.sb.transports.poller;

public interface PollerConstants {
    // configuration parameter names
    String SCHEME                        =  "scheme";
    String ENDPOINT_NAME                 =  "epName";
    String UNIQUE_ID                     =  "uniqueId";
    //
    // JMS related
    //
    String CONNECTION_FACTORY_JNDI_NAME  = "weblogic.wlsb.jms.transporttask.QueueConnectionFactory";
    String TASK_QUEUE_JNDI_NAME_PREFIX   =  "wlsb.internal.transport.task.queue.";
    //
    // Transport constants
    //
    String URI                           = "uri";
    String REQUEST_ENCODING              = "request-encoding"; 

}
