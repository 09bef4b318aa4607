/*
 * Wraps an asynchronous outbound send as a throttled message, so the throttling queue decides when
 * and whether it is sent. Before enqueueing it makes a ref-counted payload concurrent; after
 * enqueueing it always throws a ThrottlingException whose status says queued or rejected. When the
 * queue processes, expires or discards the message, the callback schedules this object on a work
 * manager. run then either sends to the URI held by the superclass through the load-balance
 * listener, or reports an error to that listener.
 */
package com.bea.wli.sb.transports;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.messages.TransportKernelLogger;
import com.bea.wli.sb.sources.RefCountedSource;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.util.Guid;

import java.io.IOException;
import java.net.URI;

import weblogic.work.ContextWrap;
import weblogic.work.WorkManager;
import weblogic.work.WorkManagerFactory;

/**
 * BRIEF: nonblocking(LoadBalanceFailoverListener.sendMessageToServiceAsync)
 *        LoadBalanceFailoverListener of dead end point should be notified to
 *        retry when message is picked up by the work manager thread for rejection
 *
 */
public class NonBlockingThrottledMessage extends ThrottledMessage implements Runnable
{
  private final LoadBalanceFailoverListener listener;
  private final WorkManager wm;
  private final TransportOptions options;
  private final Ref ref;
  
  /**
   * The listener needs a sender and endpoint, since the service reference is read from them here,
   * and options must be non-null for its priority. A null work manager falls back to the
   * WorkManagerFactory default.
   */
  public NonBlockingThrottledMessage(final Throttle context, 
                                     final LoadBalanceFailoverListener listener, 
                                     final WorkManager wm,                                      
                                     final TransportStatsCollector statsCollector, 
                                     final TransportOptions options)
  {
    super(context, options.getMessagePriority(), statsCollector);
    
    this.options = options;
    this.listener = listener;
    this.ref = listener.getSender().getEndPoint().getServiceRef();
    
    if (null == wm)
    {
      this.wm = WorkManagerFactory.getInstance().getDefault();
    }
    else
    {
      this.wm = wm; 
    }
  }
  
  /**
   * Only a RefCountedSource payload is changed, through makeConcurrent; other payloads pass as
   * they are. Transport and I/O failures are rethrown wrapped in ThrottlingException.
   */
  public void beforeEnqueue() throws ThrottlingException
  {
      try
      {
        Source source = listener.getSender().getPayload();
        
        if(source instanceof RefCountedSource)
        {
          ((RefCountedSource)source).makeConcurrent();
        }
      }
      catch(TransportException te)
      {
        throw new ThrottlingException(te);
      }
      catch(IOException ioe)
      {
        throw new ThrottlingException(ioe);
      }
  }
  
  /**
   * Never returns normally: the outcome travels in the thrown exception's status, REJECTED when
   * enqueueing failed and QUEUED otherwise, because the send happens later in run.
   */
  public URI afterEnqueue(boolean success) throws ThrottlingException 
  {
    if(!success)
    {
      throw new ThrottlingException().setStatus(ThrottlingException.Status.REJECTED);
    }

    throw new ThrottlingException().setStatus(ThrottlingException.Status.QUEUED);

  }
  
  /**
   * Each queue callback runs the superclass handling, then schedules this object on the work
   * manager, so run executes on a work manager thread rather than the queue's.
   */
  public void onProcess(ThrottlingQueue.Context ctx) 
  { 
      super.onProcess(ctx);
      wm.schedule(new ContextWrap(this));
  }

  public void onExpire(ThrottlingQueue.Context ctx) 
  {
      super.onExpire(ctx);
      wm.schedule(new ContextWrap(this)); 
  }
  
  public void onDiscard(ThrottlingQueue.Context ctx)
  {
      super.onDiscard(ctx);
      wm.schedule(new ContextWrap(this)); 
  }
    
  public LoadBalanceFailoverListener getListener() {
    return listener;
  }
  
	/**
	 * PROCESS sends to getURI(); EXPIRE, DISCARD and OFFLINE each log a kernel message and give
	 * the listener a fixed error code with the matching text; any other status is reported as an
	 * unexpected throttling error.
	 */
	public void run() {
	  final String refName = ref.getLocalName();
		switch(getStatus())
		{
		case EXPIRE: {
			if(ThrottlingManager.isDebugEnabled())
				ThrottlingManager.debug("NonBlockingThrottledMessage"+".enqueue - EXPIRE "+ this);
			// A message that was not processed must have no URI; finding one is an illegal state.
			// The options URI is cleared before the listener is notified.
			if(getURI() != null) throw new IllegalStateException("Expired message has an uri");
			options.setURI(null);
		        TransportKernelLogger.throttledMessageExpired(refName);
			listener.onError(new ThrottlingOutboundMessageContext(),"BEA-380101",
			    TransportKernelLogger.throttledMessageExpiredLoggable(refName).getMessageText());
			break;
		}
		
		case DISCARD: {
			if(ThrottlingManager.isDebugEnabled())
				ThrottlingManager.debug("NonBlockingThrottledMessage"+".enqueue - DISCARD "+ this);
			if(getURI() != null) throw new IllegalStateException("Discarded message has an uri");
			options.setURI(null);
			TransportKernelLogger.throttledMessageRejected(refName);
			listener.onError(new ThrottlingOutboundMessageContext(),"BEA-380102",
			    TransportKernelLogger.throttledMessageRejectedLoggable(refName).getMessageText());
			break;
		}
		
		case OFFLINE: {
			if(ThrottlingManager.isDebugEnabled())
				ThrottlingManager.debug("NonBlockingThrottledMessage"+".enqueue - OFFLINE "+ this);
			if(getURI() != null) throw new IllegalStateException("Offline message has an uri");
			options.setURI(null);
			TransportKernelLogger.allUrisOffline(refName);
			listener.onError(new ThrottlingOutboundMessageContext(),"BEA-380002",
			    TransportKernelLogger.allUrisOfflineLoggable(refName).getMessageText());
			break;
		}
		
		case PROCESS: {
		  if(ThrottlingManager.isDebugEnabled())
		    ThrottlingManager.debug("NonBlockingThrottledMessage"+".enqueue - PROCESS "+ this);
		  // The options carry the URI used for the send; if the send throws anything, the URI is
		  // cleared and the listener gets a generic error code with the localized message, so no
		  // throwable leaves run.
		  options.setURI(getURI());
			try
		  {
			  getListener().sendMessageToServiceAsync(getURI());
		  }
		  catch(final Throwable e)
			{
			  options.setURI(null);
			  TransportKernelLogger.exception("NonBlockingThrottledMessage.run", e);
			  TransportKernelLogger.unexpectedThrottlingError(refName, e.getLocalizedMessage());
        listener.onError(new ThrottlingOutboundMessageContext(), 
              "BEA-380000", e.getLocalizedMessage());				
			}
			break;
		}
		
		default: {
      if(ThrottlingManager.isDebugEnabled())
        ThrottlingManager.debug("NonBlockingThrottledMessage"+".enqueue - UNKNOWN "+ this);
      options.setURI(null);
      TransportKernelLogger.unexpectedThrottlingError(refName, getStatus().toString());
      listener.onError(new ThrottlingOutboundMessageContext(),"BEA-380000",
          TransportKernelLogger.unexpectedThrottlingErrorLoggable(refName, getStatus().toString()).getMessageText());
		}
		
		}
	}
	
/**
 * Context passed to the listener on each error path: a new ID per instance, a null URI, no
 * payload, and response metadata built from the listener's provider on first request and reused
 * afterward.
 */
private final class ThrottlingOutboundMessageContext implements OutboundTransportMessageContext
{
    private final String id = Guid.generateGuid();
    private ResponseMetaData metadata = null;
    private final URI uri = null;

    public ResponseMetaData getResponseMetaData() throws TransportException
    {
	  if(null != metadata) return metadata;

	  metadata = new DefaultResponseMetaData(listener.getProvider(), null);
	  return metadata;
    }

    public Source getResponsePayload() throws TransportException 
    { 
	  return null;
    }

    public URI getURI()
    {
      return uri;
    }

    public String getMessageId()
    {
	  return id;
    }

}// class
}
