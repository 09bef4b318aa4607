package com.bea.wli.sb.transports;

import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.Transformer;

/**
 * Base interface for Implementing a client to a transport provider
 *
 * @see TransportManager
 */
public interface TransportSender {
    /**
     * Access the metadata.
     */
    RequestMetaData getMetaData()
            throws TransportException;

    /**
     * Access the payload.
     */
    Source getPayload()
            throws TransportException;

    /**
     * Access the callback object that handles credential.
     */
    CredentialCallback getCredentialCallback();

    /**
     * return the transformer that has been configured for this uri.
     *
     * @return the configured transformer
     */
    Transformer getTransformer() throws TransportException;
}
