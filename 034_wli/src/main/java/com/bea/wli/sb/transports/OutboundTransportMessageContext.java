package com.bea.wli.sb.transports;

import com.bea.wli.sb.sources.Source;

/**
 * Extension of the TransportMessageContext that contains the result of
 * a client invocation. The response may contain metadata and payload.
 *
 */
public interface OutboundTransportMessageContext extends TransportMessageContext
{

	/**
	 * Returns the response metadata for the client invocation.
	 * @return The response metadata of the client invocation.
	 * @throws TransportException In case of error accessing / reading the
	 * response metadata.
	 */
	public ResponseMetaData getResponseMetaData() throws TransportException;

	/**
	 * Returns the response payload for the client invocation.
	 * @return The response payload for the client invocation.
	 * @throws TransportException In case of error accessing / reading the
	 * response payload.
	 */
	public Source getResponsePayload() throws TransportException;

}
