/*
 * Carries one polled FTP message into the service pipeline. One constructor takes a local file,
 * optionally by reference, and the other takes an FTP source with the resource it was read from.
 * getRequestPayload picks the payload from those fields, and request metadata is built lazily from
 * the endpoint's encoding. Response payload and metadata writes are ignored, and close releases
 * the resource and the published task.
 */
package com.bea.wli.sb.transports.ftp.connector;

import com.bea.wli.sb.context.BinaryContentDocument;
import com.bea.wli.sb.context.BinaryContentType;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.XmlObjectSource;
import com.bea.wli.sb.transports.FTPTransportLogger;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.ftp.FtpResponseMetaData;
import com.bea.wli.sb.transports.ftp.resource.FTPResource;
import com.bea.wli.sb.transports.ftp.resource.FileSource;
import com.bea.wli.sb.transports.poller.connector.XInboundMessageContext;

import java.io.File;
import java.io.OutputStream;

import org.apache.xmlbeans.XmlObject;

/**
 * FTP Transport specific implementation of <code>InboundMessageContext</code>. The request payload
 * is served from a local file, a reference to the archived file, or an FTP source. Response
 * payload and metadata are ignored.
 */
public class FTPInboundMessageContext extends XInboundMessageContext {
	private File _file = null;
	private Source _ftpSource = null;
	/**
	 * Set only by the file constructor; when true, the payload is an XML reference to the archived
	 * copy instead of the file contents.
	 */
	private boolean _passByRef = false;
	private FTPRequestMetadataPojo requestMetaDataPojo;
	private FTPResource _ftpResource = null;
	private FTPPublishedTask ftpTask = null;

	/**
	 * Constructs the <code>FTPInboundMessageContext</code> instance.
	 * 
	 * @param ep
	 *            the <code>EndPoint</code> instance.
	 * @param message
	 *            the file object read from FTP connection
	 * @param passByRef
	 *            true if the transport should just retrieve file rather than streaming it.
	 */
	FTPInboundMessageContext(FTPEndPoint ep, final File message, final boolean passByRef, FTPPublishedTask ftpTask) {
		super(ep);
		_file = message;
		_passByRef = passByRef;
		this.ftpTask = ftpTask;
	}

	/**
	 * Leaves _file null and _passByRef false, so getRequestPayload falls through to _ftpSource.
	 */
	FTPInboundMessageContext(FTPEndPoint ep, final Source ftpSource, final FTPResource ftpResource,
			FTPPublishedTask ftpTask) {
		super(ep);
		_ftpSource = ftpSource;
		_ftpResource = ftpResource;
		this.ftpTask = ftpTask;
	}

	public Source getRequestPayload() throws TransportException {
		// Pass-by-reference is checked before _file because both are set for a by-reference file.
		if (_passByRef) {
			return getFileRefSource();
		} else if (_file != null) {
			return new FileSource(_file);
		} else {
			return _ftpSource;
		}
	}

	public RequestMetaData getRequestMetaData() throws TransportException {
		// Built once and cached, so later calls return the same object with the encoding read at
		// first use.
		if (requestMetaDataPojo == null) {
			requestMetaDataPojo = new FTPRequestMetadataPojo(((FTPEndPoint) _ep).getRequestEncoding());
		}
		return requestMetaDataPojo;
	}

	private Source getFileRefSource() throws TransportException {
		try {
			final BinaryContentType locationType = BinaryContentDocument.Factory.newInstance()
					.addNewBinaryContent();
			String arcVal = ((FTPEndPoint) _ep).getConfigurationPojo().getInboundProperties().getArchiveDirectory()
					.getValue();
			// The file is expected under its own name in the archive directory; e.g. archive
			// directory /arc and file a.xml give /arc/a.xml.
			final File archiveDir = new File(arcVal + File.separator + _file.getName());
			locationType.setRef("file:///" + archiveDir.getAbsolutePath().replace('\\', '/'));
			return new XmlObjectSource(locationType);
		} catch (Exception ex) {
			FTPTransportLogger.transportError(ex);
			// Any exception, including one from reading the archive directory setting, is logged
			// and rethrown as a TransportException wrapping the cause.
			throw new TransportException(FTPTransportLogger.transportError(ex), ex);
		}
	}

	public void setResponseMetaData(ResponseMetaData rmd) throws TransportException {
	}

	public OutputStream getResponseOutputStream() throws TransportException {
		throw new UnsupportedOperationException();
	}

	public void setResponsePayload(Source src) {
	}

	public void close(TransportOptions options) {
		if (_ftpResource != null) {
			_ftpResource.close();
		}
		// ftpTask is set by both constructors and is closed after the resource, which exists only
		// for the FTP-source constructor.
		ftpTask.close();
	}

	@Override
	public ResponseMetaData createResponseMetaData() throws TransportException {
		return new FtpResponseMetaDataPojo("utf-8");
	}

	@Override
	public ResponseMetaData createResponseMetaData(XmlObject rmdXML) throws TransportException {
		FtpResponseMetaData responseMetaData = FTPUtil.getResponseMetaData(rmdXML);
		return new FtpResponseMetaDataPojo(responseMetaData);
	}
}
