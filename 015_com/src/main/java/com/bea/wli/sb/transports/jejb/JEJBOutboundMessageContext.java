/*
 * Carries an outbound response for the JEJB transport. The endpoint URI, the response metadata and
 * the payload are assigned only in the constructor, and each instance receives a freshly generated
 * GUID as its message id. The getters just return these values, logging through JEJBTransportUtils
 * when debug output is enabled.
 */
package com.bea.wli.sb.transports.jejb;

import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.transports.OutboundTransportMessageContext;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.util.Guid;

import java.net.URI;

public class JEJBOutboundMessageContext implements
		OutboundTransportMessageContext {
	private ResponseMetaData responseMetaData;
	private Source responsePayload;

	private final String msgId;
	private final URI uri;

	public JEJBOutboundMessageContext(URI uri,
			ResponseMetaData responseMetaData, Source responsePayload) {
		this.responseMetaData = responseMetaData;
		this.responsePayload = responsePayload;
		this.uri = uri;
		// Generated for each instance, so two contexts built for the same URI and response still
		// have distinct message ids.
		this.msgId = Guid.generateGuid();
	}

	/**
	 * @return the endpoint uri
	 */
	public URI getURI() {
		return uri;
	}

	/**
	 * 
	 * @return the message id
	 */
	public String getMessageId() {
		return msgId;
	}

	/** Get response meta data */
	public ResponseMetaData getResponseMetaData() throws TransportException {
		if (isDebugEnabled()) {
			debug("JEJBOutBoundMessageContext.getResponseMetaData");
		}

		return responseMetaData;
	}

	/** Get response payload */
	public Source getResponsePayload() throws TransportException {
		if (isDebugEnabled()) {
			debug("JEJBOutboundMessageContext.getResponsePayload");
		}

		return responsePayload;
	}

	private static void debug(String message) {
		JEJBTransportUtils.debug(message);
	}

	private static boolean isDebugEnabled() {
		return JEJBTransportUtils.isDebugEnabled();
	}
}
