/*
 * Runnable that delivers an outbound message context to its send listener as the response, so the
 * callback can run on another thread. An exception thrown by the listener is logged against the
 * context's URI and is not passed on.
 */
package com.bea.wli.sb.transports.file;

import com.bea.wli.sb.transports.FileTransportLogger;
import com.bea.wli.sb.transports.OutboundTransportMessageContext;
import com.bea.wli.sb.transports.TransportSendListener;

/**
* Runnable class that passes the outbound context to the send listener as the response.
*/
class FileWriteWork implements Runnable {
   private OutboundTransportMessageContext _ctx;
   private TransportSendListener _listener;

   FileWriteWork(OutboundTransportMessageContext ctx, 
               TransportSendListener listener) 
   {
       _ctx = ctx;
       _listener = listener;   
   }

    @Override
    public void run() {
        try {
            // The context itself is the response given to the listener.
            _listener.onReceiveResponse(_ctx);
        } catch (Exception e) {
            FileTransportLogger.transportError(_ctx.getURI().toString(), e);
        }
    }
}
