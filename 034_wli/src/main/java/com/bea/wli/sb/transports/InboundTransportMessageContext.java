/*
 * Declares the inbound side of a transport message exchange: reading the endpoint, request
 * metadata and payload, creating and setting response metadata, setting the response payload, and
 * closing with transport options.
 */
package com.bea.wli.sb.transports;

import com.bea.wli.sb.sources.Source;

import org.apache.xmlbeans.XmlObject;

public interface InboundTransportMessageContext extends TransportMessageContext {
    TransportEndPoint getEndPoint() throws TransportException;

    RequestMetaData getRequestMetaData() throws TransportException;

    Source getRequestPayload() throws TransportException;

    ResponseMetaData createResponseMetaData() throws TransportException;

    ResponseMetaData createResponseMetaData(XmlObject xplugin) throws TransportException;

    void setResponseMetaData(ResponseMetaData responseMetaData) throws TransportException;

    void setResponsePayload(Source source) throws TransportException;

    void close(TransportOptions options);
}
