package com.bea.wli.sb.transports.poller;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.transports.TransportException;

import java.io.Serializable;
import java.util.List;

/**
 * Produces the tasks for one poll of an endpoint. An empty list queues nothing, but the endpoint
 * is still rescheduled.
 */
public interface WorkPartitioningAgent extends Serializable {
    /**
     * @throws TransportException if fetching data from the endpoint fails  
     */
    public List<PublishedTask> execute() throws TransportException;
    
    public Ref getServiceRef();
    
    public String getScheme();

}
