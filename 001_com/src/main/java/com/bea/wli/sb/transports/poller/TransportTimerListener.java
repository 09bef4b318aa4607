package com.bea.wli.sb.transports.poller;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.transports.ALSBTransportManager;
import com.bea.wli.sb.transports.PollerSDKLogger;
import com.bea.wli.sb.transports.poller.connector.XEndPoint;
import com.bea.wli.sb.transports.poller.connector.XTransportProvider;

import java.util.List;

import javax.jms.JMSException;

/**
 * TransportTimerListener
 * Polls an endpoint, queues the resulting tasks and reschedules itself.
 *
 */
public class TransportTimerListener implements Runnable {

	private Ref     serviceref       = null;
	private String  scheme           = null;
    private String  uniqueId         = null;
    /**
     * Volatile so that a suspend set from another thread is seen by the next run.
     */
    private volatile boolean suspend = false;

    public TransportTimerListener(String scheme, Ref serviceref, String uniqueId) {
		this.serviceref = serviceref;
		this.scheme = scheme;
        this.uniqueId = uniqueId;
	}

    public void setSuspend(boolean suspend) {
        this.suspend = suspend;
    }

	public void run() {
		WorkPartitioningAgent wpAgent = null;
		PollEngine pollEngine = null;
        ClassLoader originalCL = null;
		try {
            XEndPoint ep = (XEndPoint)ALSBTransportManager.getInstance().getProvider(scheme).getEndPoint(serviceref);
            // Returns without rescheduling, which ends this timer chain, when the endpoint is
            // gone, suspended, or replaced by an endpoint with a different unique id.
            if( ep==null || suspend || !uniqueId.equals(ep.getUniqueId()) ) {
                return;
            }
            XTransportProvider transportProvider = (XTransportProvider)ep.getProvider();
            //
            // Set thread context classloader to the classloader of the provider's class so
            // the pollEngine would be able to find its resources to process a polling task.
            //
            originalCL = Thread.currentThread().getContextClassLoader();
            // Restored in finally, because pooled threads would otherwise keep the provider's
            // loader.
            Thread.currentThread().setContextClassLoader(transportProvider.getClass().getClassLoader());
            //
            // Look up pollEngine for the endpoint's scheme
            //
            pollEngine = transportProvider.getPollEngine();
            pollEngine.initJMSArtifacts();
            //
            // Execute pollEngine and put the data to the queue
            //
            wpAgent = ep.getWorkPartitioningAgent();
            List<PublishedTask> tasks = wpAgent.execute();
            for (PublishedTask publishedTask : tasks) {
                try {
                    // A failed send is logged and the loop goes on with the remaining tasks.
                    pollEngine.putMessageInQueue(publishedTask, ep.isSortByArrival());
                } catch (JMSException e) {
                	PollerSDKLogger.jmsError(serviceref.getGlobalName(), e);
                }
            }
            // Rescheduling only after all tasks are queued keeps polls of one endpoint from
            // overlapping.
            pollEngine.sendTimedMessage(serviceref);			
		} catch (Exception e) {
            PollerSDKLogger.endpointTransportPollingError(serviceref.getGlobalName(), e);
            try {
                // Once a poll engine exists, a failed poll still reschedules so polling goes on.
                // Without one the chain ends here.
                if (pollEngine != null) {
                    pollEngine.sendTimedMessage(serviceref);
                } else {
                    throw e;
                }
            }
            catch (Exception ex) {
                //
            	// Reached when no poll engine was obtained or rescheduling failed.
            	//
            	PollerSDKLogger.endpointPollingError(serviceref.getGlobalName(), e);  
            }
		}
		finally {
            if (originalCL != null) {
                Thread.currentThread().setContextClassLoader(originalCL);
            }
		}
	}

}
