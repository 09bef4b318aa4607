/*
 * Declares what a pipeline step can see and do while a message is processed: its location
 * (service, node, pipeline, stage and state), creating message contexts, raising and clearing
 * faults, choosing and dispatching to an outbound service, a name-keyed property store, counters
 * and debug logging.
 */
package com.bea.wli.sb.pipeline;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.context.ObjectRepository;
import com.bea.wli.sb.context.SourceRepository;
import com.bea.wli.sb.sources.Transformer;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportSendListener;

import org.apache.xmlbeans.XmlObject;

public interface PipelineContext {

   Ref getServiceRef();

   String getNodeName();

   String getPipelineName();

   String getStageName();

   PipelineState getPipelineState();

   String getErrorPipelineName();

   String getErrorStageName();

   boolean isRequest();

   String getInstanceId();

   MessageContext createMessageContext()
      throws PipelineException;

   MessageContext createIsolatedMessageContext(MessageContext constructorContext)
      throws PipelineException;

   /**
    * This overload takes an explicit fault code, reason and XML details along with the cause,
    * while the one below takes only the cause.
    */
   void generateFault(MessageContext messageContext,
                      String faultCode,
                      String faultReason,
                      XmlObject details,
                      Throwable t)
      throws PipelineException;

   void generateFault(MessageContext messageContext, Throwable t)
      throws PipelineException;

   void clearFault(MessageContext messageContext)
      throws PipelineException;

   void setOutboundService(MessageContext messageContext, Ref serviceRef, String serviceName)
      throws NotFoundException, PipelineException;

   /**
    * Unlike dispatch, which takes a transport send listener and transport options, this takes a
    * handler whose two callbacks are handleResponse and handleError.
    */
   boolean dispatchSync(MessageContext messageContext, SyncDispatchResponseHandler handler)
      throws PipelineException;

   boolean dispatch(MessageContext messageContext,
                    TransportSendListener handler,
                    TransportOptions options)
      throws PipelineException;

   void setSkip();

   boolean isSkip();

   boolean clearSkip();

   void setReplyOnly(boolean replyOnly);

   boolean isReplyOnly();

   public boolean isRoutingPerformed();

   SourceRepository getSourceRepository();

   ObjectRepository getObjectRepository();

   Transformer getSourceTransformer();

   boolean containsProperty(String name);

   Object getProperty(String name);

   Object removeProperty(String name);

   void setProperty(String name, Object val);

   /**
    * Declared to throw any Exception, so every caller must catch or rethrow it.
    */
   void incrementCounter(String label) throws Exception;

   boolean isDebugEnabled();

   void logDebug(String msg);

   void logDebug(String msg, Throwable t);

   public enum PipelineState { INACTIVE, REQUEST, RESPONSE, ERROR }

   /**
    * As a member of an interface this is implicitly public even without the modifier, so code
    * outside the package can implement it for dispatchSync.
    */
   static interface SyncDispatchResponseHandler {
      void handleResponse();
      void handleError();
   }
}
