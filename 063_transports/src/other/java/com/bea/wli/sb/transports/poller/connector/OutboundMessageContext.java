/*
 * Holds the state of one outbound poller transport message: a newly generated message id, the
 * sender's request metadata, the endpoint configuration and, for service senders, the service
 * reference. The constructor pulls these from the sender once, and the getters only return the
 * stored values. Subclasses supply the request and response payloads and the closing.
 */
package com.bea.wli.sb.transports.poller.connector;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.NoServiceTransportSender;
import com.bea.wli.sb.transports.OutboundTransportMessageContext;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.ServiceTransportSender;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportSender;
import com.bea.wli.sb.util.Guid;

import java.net.URI;

public abstract class OutboundMessageContext implements OutboundTransportMessageContext {

	private TransportOptions options;

	protected RequestMetaData _reqMetaData = null;
	protected ResponseMetaData _responseMetaData = null;
	protected EndPointConfiguration _config;
	private String _msgId;

	protected long _version;
	protected Ref _serviceRef;

	/**
	 * Starts false and is only turned on by setSuccess; nothing in this class clears it.
	 */
	protected boolean isSuccessful;

	public OutboundMessageContext(TransportOptions options, TransportSender sender) throws TransportException {

		this.options = options;

		// Each context gets a new id, so two contexts built for the same sender still have
		// distinct message ids.
		_msgId = Guid.generateGuid();

		RequestMetaData rmd = sender.getMetaData();
		_reqMetaData = rmd;
		// The sender's concrete type decides where the configuration comes from; any other sender
		// type is rejected with IllegalArgumentException before the object is usable.
		if (sender instanceof ServiceTransportSender) {
			_serviceRef = ((ServiceTransportSender) sender).getEndPoint().getServiceRef();
			_config = ((ServiceTransportSender) sender).getEndPoint().getConfiguration();
		} else if (sender instanceof NoServiceTransportSender) {
			_config = ((NoServiceTransportSender) sender).getEndPointConfiguration();
			// Senders without a service have no service reference or version, so getServiceRef
			// returns null and getServiceVersion returns 0 for them.
			_version = 0L;
			_serviceRef = null;
		} else
			throw new IllegalArgumentException("illegal sender type");
	}

	public URI getURI() {
		// Reads the URI from the options given at construction each time it is called.
		return options.getURI();
	}

	public Ref getServiceRef() {
		return _serviceRef;
	}

	public long getServiceVersion() {
		return _version;
	}

	public RequestMetaData getRequestMetaData() throws TransportException {
		return _reqMetaData;
	}

	public abstract Source getRequestPayload() throws TransportException;

	public ResponseMetaData getResponseMetaData() throws TransportException {
		// Stays null unless a subclass assigns the protected field, since this class never sets
		// it.
		return _responseMetaData;
	}

	public abstract void setResponsePayload(Source payload) throws TransportException;

	public abstract Source getResponsePayload() throws TransportException;

	public abstract void close();

	public EndPointConfiguration getEndPointConfiguration() {
		return _config;
	}

	public String getMessageId() {
		return _msgId;
	}

	public void setSuccess() {
		isSuccessful = true;
	}

}
