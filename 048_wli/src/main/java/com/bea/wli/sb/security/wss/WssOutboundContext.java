package com.bea.wli.sb.security.wss;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.security.RequestSecurityContext;
import com.bea.wli.sb.security.spi.SecurableService;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.wspolicy.IPolicy;

import java.util.List;
import java.util.Map;

import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPMessage;

/**
 * An abstraction of the data that is required by WebServiceSecurity pipeline actions to do their work.
 * 
 * This abstraction hides the fact that messages may be sent
 * over HTTP, JMS or EJB, yet provides direct access to the
 * processed request and response SOAP messages.
 * @see WssInboundContext
 *
 */
public interface WssOutboundContext {
    /**
     * 
     * @return {@link Ref} for the local service provider
     */
    Ref getLocalServiceProvider();
    
    /**
     * 
     * @return {@link SecurableService} that is the target of the outbound call, or null if not called for the outbound service
     */
    SecurableService getTarget();

    /**
     * Returns a list of policy IDs that this business service is attached to.
     * @return not null.  May be empty.
     */
    List<String> getPolicyIds();
        
    /**
     * Values are typed as Object, so each reader casts to the type it expects. Unlike
     * getPolicyIds, this method makes no non-null promise.
     */
    Map<String,Object> getPolicyProperties();
    
    /** 
     * @return {@link RequestSecurityContext}
     */
    RequestSecurityContext getRequestSecurityContext();
    
    /**
     * Gets the policy context used by the <i>caller</i> to communicate
     * tokens, keys, etc.
     * 
     * @return populated policy context for the caller (non-<code>null</code>)
     * 
     * 
     */
    IPolicyContext getWssPolicyCtx ()
            throws WssException;

    /** @return the evaluated request policy */
    IPolicy getRequestEffectivePolicy(String operation)
        throws WssException;

    /** @return the evaluated response policy */
    IPolicy getResponseEffectivePolicy(String operation)
        throws WssException;
    
    /** @return the operation associated with this context */
    String getOperation() throws WssException;
    
    /**
     * used for protocol filtering
     * @return the outbound endpoint, e.g. http://localhost:7021/./SLSBImpl
     */
    String getEndpointURL() throws WssException;
    
    /**
     * used for protocol filtering
     */
    boolean isSoap12();
    
    /**
     * Gets a copy of the request SOAP message.
     * This SOAP message has not been cleansed of WS-Security references.
     * Re-fetch this message if you modify a previous SOAP message returned from this context.
     * <p>
     * Normally you'd use the vended
     * <code>factory</code> to create the return message. For InboundRequest message this will be the same
     * message as {@link com.bea.wli.sb.context.MessageContext#getPayload() in the pipeline context} converted to and from a SOAPMessage.
     * For InboundResponse message it will be de-serialized from the back-end response.
     * @param factory the vended SOAP message factory; use <code>null</code> if you don't care.
     */
    SOAPMessage getRequestMessage(MessageFactory factory) throws WssException;

    /**
     * Gets a copy of the response SOAP message.
     * This SOAP message has not been cleansed of WS-Security references.
     * This will throw a WssException if we are not operating in an InboundRequest pipeline stage.
     * Re-fetch this message if you modify a previous SOAP message returned from this context.
     * <p>
     * Normally you'd use the vended
     * <code>factory</code> to create the return message. For InboundRequest message this will be the same
     * message as {@link com.bea.wli.sb.context.MessageContext#getPayload() in the pipeline context} converted to and from a SOAPMessage.
     * For InboundResponse message it will be de-serialized from the back-end response.
     * @param factory the vended SOAP message factory; use <code>null</code> if you don't care.
     */
    SOAPMessage getResponseMessage(MessageFactory factory) throws WssException;

    /**
     * Sets the request SOAP message.
     * This will only be honoured if we are currently running in an InboundRequest pipeline stage.
     * This SOAP message has not been cleansed of WS-Security references.
     * Re-fetch this message if you modify a previous SOAP message returned from this context.
     * <p>
     * Normally you'd use the vended
     * <code>factory</code> to create the return message. For InboundRequest message this will be the same
     * message as {@link com.bea.wli.sb.context.MessageContext#getPayload() in the pipeline context} converted to and from a SOAPMessage.
     * For InboundResponse message it will be de-serialized from the back-end response.
     * @param factory the vended SOAP message factory; use <code>null</code> if you don't care.
     */
    void setRequestMessage(SOAPMessage message, MessageFactory factory) throws WssException;

    /**
     * Sets the response SOAP message.
     * This SOAP message has not been cleansed of WS-Security references.
     * This will throw a WssException if we are not operating in an InboundRequest pipeline stage.
     * Re-fetch this message if you modify a previous SOAP message returned from this context.
     * <p>
     * Normally you'd use the vended
     * <code>factory</code> to create the return message. For InboundRequest message this will be the same
     * message as {@link com.bea.wli.sb.context.MessageContext#getPayload()} converted to and from a SOAPMessage.
     * 
     * For InboundResponse message it will be de-serialized from the back-end response.
     * @param factory the vended SOAP message factory; use <code>null</code> if you don't care.
     */
    void setResponseMessage(SOAPMessage message, MessageFactory factory) throws WssException;

    /**
     * @return a map of request metadata. May be an empty map if no meta data has been captured for this message.
     */
    RequestMetaData getRequestMetaData();
    
    /**
     * @return a map of response metadata. May be an empty map if no meta data has been captured for this message.
     */
    ResponseMetaData getResponseMetaData();
}
