package com.bea.wli.sb.transports.ftp.connector;

import com.bea.wli.sb.transports.CoLocatedMessageContext;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.ServiceTransportSender;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportOptions;

import org.apache.xmlbeans.XmlObject;

/**
 * FTP Transport specific implementation of the abstract <code>MessageContext</code>. It provides
 * writer for the payload and metadata and reader for the response.
 * <p/>
 */
public class FTPCoLocatedMessageContext extends CoLocatedMessageContext {

	/**
	 * Arguments reach the superclass in (sender, options) order, the reverse of this constructor's
	 * order.
	 */
	public FTPCoLocatedMessageContext(TransportOptions options, final ServiceTransportSender sender) throws TransportException {
		super(sender, options);
	}

	/**
	 * Both factories return null, so this context never supplies response metadata, whether built
	 * new or from XML.
	 */
	public ResponseMetaData createResponseMetaData() throws TransportException {
		return null;
	}

	public ResponseMetaData createResponseMetaData(XmlObject rmdXML) throws TransportException {
		return null;
	}
}
