/*
 * Scans the response queues of outbound MQ endpoints for leftover reply messages and moves them to
 * each endpoint's unrecognized-response queue. run walks every endpoint the MQ transport provider
 * reports and calls purge on each. purge connects to the response queue manager with retries and
 * browses the queue. Each message whose correlation id starts with the service's id prefix, and is
 * not awaited in the endpoint's async response context, is removed and passed to
 * redirectToUnrecognizedResponseQueue, which sends it through a pooled queue manager connection.
 * purge closes its opened queues and the connection in its finally block.
 */
package com.bea.wli.sb.transports.mq;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.resources.mqconnection.MQConnectionContext;
import com.bea.wli.sb.resources.mqconnection.QueueManagerConnection;
import com.bea.wli.sb.transports.MQTransportLogger;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.ibm.mq.MQException;
import com.ibm.mq.MQGetMessageOptions;
import com.ibm.mq.MQMessage;
import com.ibm.mq.MQQueue;
import com.ibm.mq.MQQueueManager;
import com.ibm.mq.constants.MQConstants;

import java.net.URI;
import java.util.Arrays;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;

public class MQResiduePurgeThread extends Thread  {
	
	/**
	 * Single instance handed out by getInstance, created on the first call.
	 */
	private static MQResiduePurgeThread self;
	
	public static MQResiduePurgeThread getInstance(){
		if(self == null){
			self = new MQResiduePurgeThread();
		}
		return self;
	}

	public void run()
	{
		
		// Get all availabale endpoints
		try {
			Collection<? extends TransportEndPoint> endPoints =  MQTransportProvider.getInstance().getEndPoints();
			Iterator<? extends TransportEndPoint> it = endPoints.iterator();
			// For each endpoint, purge it
			while(it.hasNext()) {
				// An exception from listing or casting the endpoints ends the whole pass and is
				// logged below; failures inside purge are caught there and do not stop this loop.
				MQEndPoint e = (MQEndPoint) it.next();
				purge(e);
			}
		} catch (Exception e) {
			MQTransportLogger.purgeError(e.getMessage());
		}
	   
	}

	public void purge(MQEndPoint e) {
	    // Only outbound endpoints that expect a response and auto-generate correlation values are
	    // purged, because the prefix check below relies on those generated values; other endpoints
	    // return without touching MQ.
	    if (!e.isInbound() && e.isResponseRequired() &&
	    		e.getMQConfig().getOutboundProperties().getAutoGenCorrelationValue()) {
	        MQQueueManager qManager = null;
	        MQQueue queueBrowse = null;
	        MQQueue queueGet = null;
	        try {
			    String serviceName = e.getServiceRef().getFullName();     
	        	// At most three connection attempts, with a sleep after each failed one.
	        	int referenceCount = 3;
                URI responseURI = e.getResponseURI();
                Ref ref = MQTransportUtil.getMQConnectionRef(responseURI);
                // The response URI's authority names the queue, and the same URI selects the MQ
                // connection resource.
                String qName = responseURI.getAuthority();
	        	Hashtable connectionProps = MQConnectionContext.getInstance().getConnectionProperties(ref);
	        	String qManagerName = MQConnectionContext.getInstance().getQueueManagerName(ref);
	        	// Without connection properties or a queue name there is nothing to purge and the
	        	// method ends quietly.
	        	if (connectionProps != null && qName != null) {
	        		// Pause between attempts, in milliseconds as taken by Thread.sleep.
	        		long delay = 0x7D0;
	        		int i = 0;
	        		boolean connected = false;
	        		// Example: two MQExceptions and then a success take i through 0, 1, 2, set
	        		// connected and end the loop; three failures leave connected false and purge
	        		// returns.
	        		while (!connected && i < referenceCount) {
	        			try {	        		
	        				qManager = new MQQueueManager(qManagerName, connectionProps);
	        				connected = true;
	        			} catch (MQException mqe) {
						String msg = ref.getFullName() + " for service " + serviceName;
						MQTransportLogger.logMQError(msg);	        				
	        				MQUtil.handleException(mqe, qManagerName, qName);
	        				try {
	        					Thread.sleep(delay);
	        				} catch (InterruptedException ie) {
	        					// Do nothing as we are going to increase the reference count and retry the connection
	        				}	        				
	        			}
	        			i++;
	        		}
	        		
	        		if (!connected)
	        			return;
	        		
	        		// The browse cursor advances one message per pass without removing it; the
	        		// loop ends when the queue is exhausted or a matched message can't be fetched,
	        		// and any other MQ error goes to the outer catch.
	        		while (true) {
	        			int openOptions = MQConstants.MQOO_BROWSE;
	        			// Handles are opened once and reused, so the browse cursor position
	        			// carries across passes.
	        			if (queueBrowse == null)
	        				queueBrowse = accessQueue(qManager, qName, openOptions);

	        			MQMessage msg = null;
	        			MQGetMessageOptions gmo = new MQGetMessageOptions();
	        			gmo.options = MQConstants.MQGMO_BROWSE_NEXT;	        			
	        			// the following line of code will throw an MQException with reason code
	        			// MQConstants.MQRC_NO_MSG_AVAILABLE after the queue has been exhausted
	        			// For any other MQExceptions, allow the MQException to propagate
	        			msg = new MQMessage();
	        			try {
	        				queueBrowse.get(msg, gmo);
	        			} catch (MQException me) {
	        				if (me.reasonCode == MQConstants.MQRC_NO_MSG_AVAILABLE) {
	        					break;
	        				} else
	        					throw me;
	        			}
	        			byte[] maCorrelationBytes = msg.correlationId;
						// If the correlation id is null, then there is no way to check it is a correlation id assigned
						if (maCorrelationBytes == null) /* this message id is not of ours */
							continue;
	        			// The first ten bytes; Arrays.copyOf pads a shorter id with zeros, so the
	        			// comparison still works.
	        			byte[] correlationPrefix = Arrays.copyOf(maCorrelationBytes, 0xA);
	        	
	        			byte[] correlationPrefixBytes = MQTransportUtil.getCorrelationValueAsBytes(MQTransportUtil.getIdPrefix(serviceName));

	        			// A message whose full correlation id is still in the async response
	        			// context has a waiting caller and stays on the queue.
	        			if (Arrays.equals(correlationPrefixBytes, correlationPrefix) &&
	        					!e.getAsyncResponseContext().contains(maCorrelationBytes)) 
	        				// This one is our message but nobody is waiting for it in the async response context,
	        				// so take it off the queue and redirect it
	        			{
	        				// A separate input handle is needed because the browse handle was
	        				// opened for browsing only.
	        				if (queueGet == null) {
	        					openOptions = MQConstants.MQOO_INPUT_AS_Q_DEF;
	        					queueGet = accessQueue(qManager, qName, openOptions);
	        				}
	        				// Gets by the exact correlation id outside syncpoint, so the removal
	        				// is committed before the redirect; a null result ends the purge for
	        				// this endpoint.
	        				msg = MQUtil.getMessageWithPattern(queueGet, maCorrelationBytes, MQConstants.MQGMO_NO_SYNCPOINT);
	        				if (msg == null) {	        					
	        					return;
	        				}	        				
	        				// The hex id is used only for the log entry when no redirect target
	        				// exists.
	        				redirectToUnrecognizedResponseQueue(e, msg, e.getUnrecognizedMessageURI(), MQUtil.byteArrayToHexString(maCorrelationBytes));	
	        			}
	        		}	        		
	        	}	        			        		
	        } catch (Exception ex) {
	        	// Errors are logged and not rethrown; the finally block still releases the queues
	        	// and connection.
	        	MQTransportLogger.exception("MQResiduePurgeThread.run", ex); 
	        }
	        finally
	        {
	        	if (queueBrowse != null) {
	        		try {
	        			queueBrowse.close();
	        		} catch (MQException mqe) {
	        			// do nothing. logging what? 
	        		}        		
	        	}
	        	if (queueGet != null) {
	        		try {
	        			queueGet.close();
	        		} catch (MQException mqe) {
	        			// do nothing. logging what?
	        		}        		
	        	}
	        	if (qManager != null) {
	        		try {
	        			// Disconnect comes before close; an MQException from either is ignored and
	        			// the reference is cleared regardless.
	        			qManager.disconnect();
	        			qManager.close();	        			
	        		} catch (MQException mqe) {	        			
	        			// do nothing. logging what?
	        		} finally {
	        			qManager = null;	        		
	        		}

	        	}
	        }
	    }
	}
	
	/**
	 * On failure, lets MQUtil.handleException process the error with the queue manager and queue
	 * names, then rethrows it to the caller.
	 */
	private MQQueue accessQueue(MQQueueManager qm, String qName, int options)
    throws MQException
  {
  try
{
      return qm.accessQueue(qName, options);
    } catch(MQException e) {
      MQUtil.handleException(e, qm.name, qName);
      throw e;
    }
}
	private void redirectToUnrecognizedResponseQueue(MQEndPoint endPoint, MQMessage message, URI unrecognizedRespURI, String id)
    throws TransportException
  {
  // With no target or message, only the correlation id is logged; the message was already taken
  // off the response queue and is not put back.
  if(unrecognizedRespURI == null || message == null)
{
    MQTransportLogger.invalidCorrelationId(id);
    return;
  }
QueueManagerConnection qMgrConn = null;
    // Set only when the causing MQException leads MQUtil to report that the pooled connection
    // should be dropped.
    boolean destroyConnection = false;
    try
{
      Ref ref = MQTransportUtil.getMQConnectionRef(unrecognizedRespURI);
      String queueName = unrecognizedRespURI.getAuthority();
      qMgrConn = MQConnectionContext.getInstance().getQueueManagerConnection(ref);
      if(qMgrConn == null) {
        MQTransportLogger.queueNotAvailable(queueName);
        String errorMsg = MQTransportLogger.queueNotAvailableLoggable(queueName).getMessage(CallContext.getLocale());
        throw new TransportException(errorMsg);
      }
MQQueue queue = null;
      try
{
        queue = qMgrConn.getQueue(queueName, true);
      } catch(MQException mqe) {
        MQTransportLogger.queueNotAvailable(queueName);
        String errorMsg = MQTransportLogger.queueNotAvailableLoggable(queueName).getMessage(CallContext.getLocale());
        throw new TransportException(errorMsg, mqe);
      }
if(queue == null) {
        MQTransportLogger.sendError(ref.getFullName(), queueName);
        String errorMsg = MQTransportLogger.sendErrorLoggable(ref.getFullName(), queueName).getMessage(CallContext.getLocale());
        throw new TransportException(errorMsg);
      }
// MQPMO_SET_ALL_CONTEXT carries the original message's context fields onto the redirected copy,
// and no syncpoint makes the put immediate like the preceding get.
MQUtil.sendMessage(ref, message, queue, MQConstants.MQPMO_NO_SYNCPOINT | MQConstants.MQPMO_SET_ALL_CONTEXT);
    }
catch(TransportException te) {
      Throwable t = te.getCause();
      if(t != null && (t instanceof MQException))
{
        destroyConnection = MQUtil.releasePoolBasedOnMQException((MQException)t);
      }
MQTransportLogger.exception((new StringBuilder()).append("Error redirecting message to unknown response URI for EndPoint: ").append(endPoint.getServiceRef().getFullName()).toString(), te);
    } finally {
      // Once obtained, the pooled connection is either destroyed or returned to the pool.
      if(qMgrConn != null) {
        if(destroyConnection) {
          MQConnectionContext.getInstance().destroyQueueManagerConnection(qMgrConn);
        } else {
          MQConnectionContext.getInstance().returnQueueManagerConnection(qMgrConn);
        }
      }
}
}
}
