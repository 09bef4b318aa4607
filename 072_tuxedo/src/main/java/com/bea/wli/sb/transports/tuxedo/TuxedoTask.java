/*
 * Handles one inbound Tuxedo service request. It maps the called service name to a configured
 * endpoint, wraps the request buffer in an inbound message context and hands it to the transport
 * manager. Quality of service depends on whether a JTA transaction is active on the thread. The
 * callback gets a failure for a missing endpoint or a caught exception, and an immediate empty
 * success when inbound properties say no response is needed.
 */
package com.bea.wli.sb.transports.tuxedo;

import com.bea.alsb.platform.TransactionService;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TuxedoTransportLogger;

import java.util.Map;

import javax.transaction.TransactionManager;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.wtc.jatmi.TPException;
import weblogic.wtc.jatmi.TPRequestAsyncReply;
import weblogic.wtc.jatmi.TPServiceInformation;
import weblogic.wtc.jatmi.TypedBuffer;

public class TuxedoTask {
    /**
     * Shared by every instance; debug() and isDebugEnabled() both read this one logger.
     */
    private static DebugLogger _debugLogger = ALSBDebug.getTransportDebugLogger();
    
    public static void debug(String msg) {
        _debugLogger.debug(msg);
    }
    
    public static boolean isDebugEnabled() {
        return _debugLogger.isDebugEnabled();
    }
    
    public TuxedoTask() {
    	
    }
    
    public void service(TPServiceInformation mydata, TPRequestAsyncReply callback) {
        TuxedoEndPoint ep = null;
        Object requestPayload = new Object();
        
        ClassLoader prevCl = null;
        try {
            TypedBuffer data = mydata.getServiceData();
            
	    /*
	     * setup the classloader 
	     */
	    try {
	        prevCl = Thread.currentThread().getContextClassLoader();
	        // Set before the transport manager is fetched and called, so anything in that path
	        // that loads through the context class loader sees the loader of
	        // TransportManagerHelper.
	        Thread.currentThread().setContextClassLoader(TransportManagerHelper.class.getClassLoader());
	    }
	    catch (Exception e) {
	        throw e;
	    }
	    
	    /*
	     * get the TransportManager
	     */
	    TransportManager theMan = TransportManagerHelper.getTransportManager();
		 
            Map m = TuxedoTransportProvider.getInstance().getUriMap();
            // The provider's URI map is keyed by Tuxedo service name; the Ref found there selects
            // the endpoint, and an endpoint that cannot be found leads to the null check below.
            ep = (TuxedoEndPoint)TuxedoTransportProvider.getInstance().getEndPoint((Ref)m.get(mydata.getServiceName()));

    	    if (ep == null) {
                debug("TuxedoTask - Couldn't find endpoint configuration");
                callback.failure(new TPException(6, "ALSB EndPoint with URI "+mydata.getServiceName()+ " could not be found"));
                return;
            }
            
            TuxedoEndPointConfiguration tuxedoConfig = TuxedoUtil.getTuxedoConfig(ep.getConfiguration());
		
	    TuxedoInboundMessageContext messageContext = new TuxedoInboundMessageContext(ep, mydata, callback);
	    messageContext.setRequestPayload(data);
	  
	    TransportOptions options = new TransportOptions();
	    TransactionManager txManager = TransactionService.get().getTransactionManager();
		
	    if (txManager.getTransaction() != null) {
                options.setQoS(TransportOptions.QoSEnum.EXACTLY_ONCE);
                debug("TuxedoTask - In transaction");
            }   
	    else {
                options.setQoS(TransportOptions.QoSEnum.BEST_EFFORT);
                debug("TuxedoTask - Not in transaction");
            }
		 
            options.setThrowOnError();
		 
            TuxedoInboundProperties inProps = null;
            if (tuxedoConfig != null) {
                inProps = tuxedoConfig.getInboundProperties();
	    }
	    theMan.receiveMessage(messageContext, options);
	    // With no inbound properties, or when a response is required, no reply is sent here
	    // because the callback was already given to the message context; otherwise the Tuxedo
	    // caller gets an empty success right after dispatch.
	    if (inProps != null && inProps.getResponseRequired() == false) {
                callback.success(null);
            }
		
            debug("TuxedoTask - done");
	    } catch (TPException tpe) {
	        debug("TuxedoTask - caught TPException "+ tpe);
	        callback.failure(tpe);
	        return;
	    } catch (Exception e) {
	        debug("TuxedoTask - Exception happened");
	        TuxedoTransportLogger.exception("TuxedoTask",e);
	        // Any other exception is logged and reported to the Tuxedo caller as a TPException, so
	        // every caught failure answers the callback.
	        callback.failure(new TPException(10, "Exception: " + e));
	        return;
	    } finally {
	    	
	    	/*
            * restore the classloader
            */
           if (prevCl != null) {
               // Restores the loader saved at entry on every exit path, including the early return
               // for a missing endpoint.
               Thread.currentThread().setContextClassLoader(prevCl);
           }
	    }
    }
}
