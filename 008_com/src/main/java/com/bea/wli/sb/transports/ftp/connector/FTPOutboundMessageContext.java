/*
 * Holds an outgoing FTP request. The payload is taken from the sender at construction and may be
 * replaced later, while the response side carries no payload. Response metadata is built on first
 * request from the file path given to setFilePath and from the inherited isSuccessful flag, and is
 * then cached.
 */
package com.bea.wli.sb.transports.ftp.connector;

import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.transports.RequestMetaDataXML;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportSender;
import com.bea.wli.sb.transports.ftp.FtpRequestHeaders;
import com.bea.wli.sb.transports.ftp.FtpRequestMetaData;
import com.bea.wli.sb.transports.poller.connector.OutboundMessageContext;

/**
 * FTP Transport specific implementation of the abstract <code>MessageContext</code>. It
 * provides writer for the payload and metadata and reader for the response. <p/>
 */
public class FTPOutboundMessageContext extends OutboundMessageContext {
	private Source _src;

	FTPOutboundMessageContext(final TransportOptions options, final TransportSender sender) throws TransportException {
		super(options, sender);
		// Captured once here; a later setRequestPayload call replaces it.
		_src = sender.getPayload();
	}

	public RequestMetaDataXML createRequestMetaData() throws TransportException {
		final FtpRequestMetaData ctx = FtpRequestMetaData.Factory.newInstance();
		ctx.setHeaders(FtpRequestHeaders.Factory.newInstance());
		return ctx;
	}

	public ResponseMetaData getResponseMetaData() throws TransportException {
		// Built lazily and cached, so the file path and success flag must be settled before the
		// first call; later changes are not reflected.
		if (_responseMetaData == null){
			FtpResponseMetaDataPojo pojo = new FtpResponseMetaDataPojo("utf-8");
			pojo.setFilePath(filePath);
			// Maps the inherited isSuccessful flag to the transport's OK or ERROR status code.
			pojo.setResponseCode(isSuccessful?TransportManager.TRANSPORT_STATUS_OK:TransportManager.TRANSPORT_STATUS_ERROR);
			_responseMetaData = pojo;
		}
		return _responseMetaData;
	}

	private String filePath;
	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public Source getRequestPayload() throws TransportException {
		return _src;
	}

	public void setResponsePayload(Source src) {
		throw new UnsupportedOperationException();
	}
	public void setRequestPayload(Source src) throws TransportException {
		_src = src;
	}

	public Source getResponsePayload() throws TransportException {
		// Always null; this context holds no response payload.
		return null;
	}

	public void close() {
		// nothing to be done
	}
}
