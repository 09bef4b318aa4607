/*
 * Holds the result of one outbound SOA call: the response metadata and payload given to the
 * constructor, a newly generated message id, and the transport options with their URI. All five
 * values are set only by the constructor, and the getters return them unchanged.
 */
package com.bea.wli.sb.transports.soa;

import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.transports.OutboundTransportMessageContext;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.util.Guid;

import java.net.URI;

/**
 * Context for SOA outbound messages.
  *
 */
public class SOAOutboundMessageContext implements OutboundTransportMessageContext {

    private ResponseMetaData responseMetaData;
    private Source responsePayload;
    private final String messageId;
    private final TransportOptions options;
    private final URI uri;

  
    public SOAOutboundMessageContext(ResponseMetaData md, Source payload, TransportOptions options) throws TransportException {
        this.options = options;  
        // A new GUID per instance, so each outbound context carries its own id.
        messageId = Guid.generateGuid();
        responseMetaData = md;
        responsePayload = payload;
        // Read once, so getURI returns the URI the options held at construction; a null options
        // argument fails here.
        uri = options.getURI();
    }

    public URI getURI() {
        return uri;
    }

    public String getMessageId(){
        return messageId;
    }

    public ResponseMetaData getResponseMetaData() throws TransportException
    {
        return responseMetaData;
    }

    public Source getResponsePayload() throws TransportException
    {
        return responsePayload;
    }

    public TransportOptions getOptions() {
        return options;
    }    
 
}
