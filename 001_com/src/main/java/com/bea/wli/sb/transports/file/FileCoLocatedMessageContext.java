/*
 * Co-located message context for the file transport. The constructor forwards its options and
 * sender to the base class in the opposite order. Both response metadata factories return null,
 * which matches FileEndPoint reporting a one-way message pattern.
 */
package com.bea.wli.sb.transports.file;

import com.bea.wli.sb.transports.CoLocatedMessageContext;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.ServiceTransportSender;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportOptions;

import org.apache.xmlbeans.XmlObject;

public class FileCoLocatedMessageContext extends CoLocatedMessageContext {

	public FileCoLocatedMessageContext(TransportOptions options,
			ServiceTransportSender sender) throws TransportException {
		super(sender, options);
		
	}

	@Override
	public ResponseMetaData createResponseMetaData() throws TransportException {
		return null;
	}

	@Override
	public ResponseMetaData createResponseMetaData(XmlObject rmdXml)
			throws TransportException {
		return null;
	}

	

}
