/*
 * Extends InboundTransportMessageContext with one setter that gives the context a
 * TransportReplySender; how the sender is used is left to the implementation.
 */
package com.bea.wli.sb.transports;

/**
 * An inbound message context that takes the whole reply at once. Before the service's response
 * is handed over through setResponseMetaData and setResponsePayload, the binding layer gives such
 * a context the reply sender, so the transport can read the response metadata and payload from it
 * in one place.
 */
public interface InboundTransportMessageContextExtension extends InboundTransportMessageContext {
    void setReplySender(TransportReplySender sender);
}
