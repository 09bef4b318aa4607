package com.bea.wli.sb.transports.mq;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.resources.mqconnection.MQConnectionContext;
import com.bea.wli.sb.resources.mqconnection.QueueManagerConnection;
import com.bea.wli.sb.transports.MQTransportLogger;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportSendListener;
import com.ibm.mq.MQException;
import com.ibm.mq.MQMessage;
import com.ibm.mq.MQQueue;
import com.ibm.mq.constants.MQConstants;

import java.net.URI;
import java.util.NoSuchElementException;

import weblogic.logging.Loggable;

/**
 * Takes one pending async response for an endpoint, tries to read its reply from MQ and passes the
 * result to the send listener. Each run either schedules a successor or releases its slot in
 * OutboundWorkerThreadCounter, and that counter is what tracks the live workers per endpoint.
 */
public class OutboundResponseWorkerThread
    implements Runnable
{
    /**
     * Number of times a worker thread will reschedule itself if the msg it is looking
     * for cannot be located.
     */
    private static final int NO_MSG_RETRIES = Integer.getInteger("sb.transports.mq.OutboundResponseWorkerNoMsgRetries", 1).intValue() ;

    /**
     * Carried from worker to worker through the package constructor, so the miss limit applies to
     * the whole chain. It is reset to 0 once a message arrives.
     */
    private int   _noMsgRetryCount = 0 ;
    
    Ref     _serviceRef ;
    String  _idTag ;
    
    //----------------------------------------------------------------------------
    //  Constructor
    //----------------------------------------------------------------------------
    public OutboundResponseWorkerThread(Ref serviceRef, String IDTag) 
    {
        _serviceRef = serviceRef ;
        _idTag      = IDTag ;
    }

    /**
     * Only reschedule uses this, to pass the current miss count on to the successor.
     */
    OutboundResponseWorkerThread(Ref serviceRef, String IDTag, int currentRetryCount)
    {
        this(serviceRef, IDTag) ;
        _noMsgRetryCount = currentRetryCount ;
    }


    //----------------------------------------------------------------------------
    // Inherited methods (Runnable)
    //----------------------------------------------------------------------------
    public void run() 
    {
    	String qName = null ;
    	String qManagerName = null ;
    	URI uri = null ;
    	MQAsyncResponseContext responseContext = null ;
    	MQAsyncResponseContext.AsyncResponse response = null ;
    	boolean receivedMsg = false;
    	MQQueue dynamicQ = null;
    	boolean isPooledQ = false;
    	boolean returnAfterUse = false;
    	
		try 
        {
			MQEndPoint endpoint = MQTransportProvider.getInstance().getEndPoint(_serviceRef);
			// No response has been taken at this point, so there is nothing to put back and the
			// finally block does nothing.
			if (endpoint == null) {
				return ;
			}
			uri = endpoint.getResponseURI();
			String dispatchPolicy = endpoint.getWorkerThreadDispatchPolicy();
		
        qName = uri.getAuthority();      	
        responseContext =  endpoint.getAsyncResponseContext() ;

            //----------------------------------------------------
            // Get the next expected response from the response context
            //----------------------------------------------------
            response = responseContext.getNextResponse() ;
            if(response == null)
            {
                if(MQTransportProvider.isDebugEnabled())
                {
                    MQTransportProvider.debug("ORWT:"+_idTag+".run no responses waiting") ;
                }
                // The response is null here, so this only releases the counter slot.
                compensateForFailure(responseContext, response) ;
                return ;
            }
                // Pooling counts as on only when the property is explicitly set and true.
                isPooledQ = endpoint.getMQConfig().getOutboundProperties().isSetResponsePooling() && endpoint.getMQConfig().getOutboundProperties().getResponsePooling();
            byte []
            correlationValue = response.getCorrelationValue();
            boolean isDynamicQCorrelation = response.isDynamicQCorrelation();
            returnAfterUse = response.returnQMAfterUse();
            
            // Without a correlation value or a dynamic queue the response cannot be matched. It is
            // not put back into the context, and the finally block clears it as working.
            if (!isDynamicQCorrelation && correlationValue == null) {reschedule(responseContext, dispatchPolicy); return;}
            
//          We will have to reschedule a worker thread later on to pick up additional responses
            //---------------------------------------------
            // Try to get the expected message from a queue
            //---------------------------------------------
            if(MQTransportProvider.isDebugEnabled())
            {
                MQTransportProvider.debug("ORWT:"+_idTag+".run checking for msg "+response) ;
            }
        QueueManagerConnection     qmc = null ;
            boolean                    destroyConnection = false ;
            MQMessage                     msg = null ;
            
            try 
            {
            	// Correlation mode borrows a pooled connection for the response URI and selects
            	// the message by correlation value. Dynamic mode takes both the connection and the
            	// queue from the response itself.
            	if (!isDynamicQCorrelation) {
            		Ref ref = MQTransportUtil.getMQConnectionRef(uri);
            		
                	// The pool throwing NoSuchElementException is handled the same as getting no
                	// connection.
                	try {
	            		qmc = MQConnectionContext.getInstance().getQueueManagerConnection(ref);
	               	} catch (NoSuchElementException exc) {}


                    if (qmc == null) { 
                    	// Puts the response back and releases the slot. The finally block skips
                    	// the pool because qmc is still null.
                    	compensateForFailure(responseContext, response) ;
                    	return; // no connection available
                    }

	                    if(MQTransportProvider.isDebugEnabled())
	                    {
                        MQTransportProvider.debug("ORWT:"+_idTag+".run: got qmc") ;
	                    }
                
					MQQueue queue = qmc.getQueue(qName, false);
	                    qManagerName = qmc.getQueueManagerName() ;
            			msg = MQUtil.getMessageWithPattern(queue, correlationValue, MQConstants.MQGMO_NO_SYNCPOINT);
    			} else {
            		qmc = response.getQMConnection();
            		dynamicQ = response.getDynamicQueue();
            		msg = MQUtil.getMesssageFromDynamicQ(dynamicQ, MQConstants.MQGMO_NO_SYNCPOINT);
            		if (msg != null) receivedMsg = true;
            	}
          }
          catch(MQException mqe)
          {
        	  compensateForFailure(responseContext, response) ;
        	  MQUtil.handleException(mqe, qManagerName, qName) ;
                // Only a pooled connection, used in correlation mode, is considered for
                // destruction.
                if(qmc != null && !isDynamicQCorrelation)
                {
                          // Check to see if the connection needs to be discarded 
                    destroyConnection = MQUtil.releasePoolBasedOnMQException(mqe) ;
                }
                return ;
          }
          finally
          {
                if(qmc != null)
                {
                    if(MQTransportProvider.isDebugEnabled())
                    {
                        MQTransportProvider.debug("ORWT:"+_idTag+".run: disposing of qmc, destroy="+destroyConnection) ;
                    }
                          // If connection is to be destroyed mark it for garbage collection
                          // otherwise return back to pool
                          if(destroyConnection)
                    {
                        MQConnectionContext.getInstance().destroyQueueManagerConnection(qmc) ;
                    }
                          else
                    {
                		// A pooled connection always goes back to the pool. A dynamic-mode
                		// connection is handed back only after a message was received, and only if
                		// the response asks for it. A pooled dynamic queue is left open.
                		if (!isDynamicQCorrelation) {
                		MQTransportProvider.debug("returning qm connection from outbound response");
                        	MQConnectionContext.getInstance().returnQueueManagerConnection(qmc) ;
                		} else if (receivedMsg) {
                			if (!isPooledQ) closeDynamicQueue(dynamicQ);
                			if (returnAfterUse) {
                				MQTransportProvider.debug("returning qm connection from outbound response - msg received");
                    	    	MQConnectionContext.getInstance().returnQueueManagerConnection(qmc);
                			}
                		}
                            }
                }
          }
            
            
            //-----------------------------------------------------------------
            // If the message was not found try again later. There are two
            // possibilities for the message to not be found.
            // 1) The message for which this worker thread was spawned has been
            //    found and retrieved already by another worker thread.  In this
            //    case  message choice selection will indicate the message does
            //    does not exist.
            // 2) The response for this worker thread has not arrived yet.
            //    The initial timeout event (expires) will indicate that this is
            //    the case.
            //-----------------------------------------------------------------
            if(msg == null)
            {
                      long   expires =  response.getExpires() ;
                long   now = System.currentTimeMillis() ;
                
                // An expires value of 0 or less means no deadline, so the response is re-queued
                // until the miss limit stops the rescheduling.
                if(expires > 0 && now >= expires)
                {
                          // The time to wait for the response has expired
                          // Inform the callback listener of the timeout
                    TransportSendListener  listener = response.getListener() ;
                    MQOutboundMessageContext   ctx    = response.getContext() ;
                          
                    try
                    {
                              Loggable  loggable = MQTransportLogger.timedOutLoggable(ctx.getMessageId()) ;
                              loggable.log() ;
                              listener.onError(ctx, "BEA-"+loggable.getId(), loggable.getMessageText()) ;
                    }
                    catch(Exception e)
                    {
                              MQTransportLogger.exception("OutboundResponseWorkerThread.run", e) ;
                    }
				// Passing null means the expired response is not put back. The finally block still
				// clears it as working.
				compensateForFailure(responseContext, null) ;
				if (isDynamicQCorrelation) {
					closeDynamicQueue(dynamicQ);
    				if (returnAfterUse) {
        				MQTransportProvider.debug("returning qm connection from outbound response - timedout ");
        	    		MQConnectionContext.getInstance().returnQueueManagerConnection(qmc);
					}
    			}
                }
                else
                {
                    // Incremented before reschedule so that the limit check counts this miss.
                    _noMsgRetryCount++ ;
                    
                              // The expiration time has not been reached.
                              // Re-queue the response back to the
                              // response context and reschedule this
                              // worker thread to check again at a later time
                          responseContext.putResponse(response) ;
                    reschedule(responseContext, dispatchPolicy);
                }
                return ;
            }
            
            // Reset the retry count as we got a message
            _noMsgRetryCount = 0 ;

            if(MQTransportProvider.isDebugEnabled())
            {
                MQTransportProvider.debug("ORWT:"+_idTag+".run got msg") ;
            }

        MQOutboundMessageContext   ctx    = response.getContext() ;
        TransportSendListener  listener = response.getListener() ;

              // Fills the context from the MQ message; the response metadata read below comes from
              // this step.
              ctx.initResponse(msg) ;

              ResponseMetaData   respMD = ctx.getResponseMetaData() ;

              // A response code of 0 is delivered as a response. Any other code goes to onError
              // with the response's own message text.
              if(respMD.getResponseCode() == TransportManager.TRANSPORT_STATUS_OK)
              {
                       listener.onReceiveResponse(ctx) ;
              }
              else
              {
                       listener.onError(ctx, "BEA-380000", respMD.getResponseMessage());
              }
        // Reschedules after a success as well, so other active responses still get a worker. The
        // count was reset above, so the successor starts with its full retry allowance.
        reschedule(responseContext, dispatchPolicy);
	} catch (TransportException e) {
         compensateForFailure(responseContext, response) ;
         MQTransportLogger.exception("Error: OutboundResponseWorkerThread.run(), EndPoint: "
                 + _serviceRef.getFullName(), e) ;
	} catch (RuntimeException e) {
    	 compensateForFailure(responseContext, response) ;
        MQTransportLogger.exception("Error: OutboundResponseWorkerThread.run(), EndPoint: "
                 + _serviceRef.getFullName(), e) ;
        throw(e) ;
        } finally {
              // Runs on every exit, including the early returns, so a response taken from the
              // context never stays marked as working.
              if(response != null)
              {
                    responseContext.clearWorkingResponse(response) ;
              }
        }
    }

    /**
     * Does nothing for null. Errors from close are ignored.
     */
    private void closeDynamicQueue(MQQueue queue) {
    	if (queue == null)
    		return;
    	try {
    		MQTransportProvider.debug("Closing dynamic queue " + queue.name);
    		queue.close();
    	} catch (MQException mqe) {}
    }

	/**
	 * Schedules a successor only while responses are still active and the miss limit has not been
	 * exceeded; otherwise the slot is released. For example, with 2 active responses, a miss count
	 * of 0 and a limit of 1, a new worker is scheduled.
	 */
	private void reschedule(MQAsyncResponseContext responseContext, String dispatchPolicy) throws TransportException {
	    if (responseContext.getActiveResponseCount() > 0 && _noMsgRetryCount <= NO_MSG_RETRIES) {
	    	TransportManagerHelper.schedule(new OutboundResponseWorkerThread(_serviceRef, _idTag, _noMsgRetryCount), dispatchPolicy);
	    } else {
    		OutboundWorkerThreadCounter.getInstance().decrement(_serviceRef);
	    }
	}

	/**
	 * Releases this worker's counter slot and, when a response is given, returns it to the context
	 * so another worker can take it.
	 */
	private void compensateForFailure(MQAsyncResponseContext responseContext, MQAsyncResponseContext.AsyncResponse response) {
		OutboundWorkerThreadCounter.getInstance().decrement(_serviceRef);
        if (response != null) responseContext.putResponse(response) ;
	}
}
