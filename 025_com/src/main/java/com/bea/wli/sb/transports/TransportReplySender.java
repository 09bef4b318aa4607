/*
 * Exposes a reply's response metadata, payload source and transformer; each fetch may throw
 * TransportException.
 */
package com.bea.wli.sb.transports;

import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.Transformer;

public interface TransportReplySender {
    ResponseMetaData getMetaData() throws TransportException;
    Source getPayload() throws TransportException;
    Transformer getTransformer() throws TransportException;
}
