/*
 * Message context for co-located SFTP calls. The constructor hands the sender and options to the
 * base class, in the base class's own argument order. Both response-metadata factories return
 * null, so callers get no response metadata from this context.
 */
package com.bea.wli.sb.transports.sftp.connector;

import com.bea.wli.sb.transports.CoLocatedMessageContext;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.ServiceTransportSender;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportOptions;

import org.apache.xmlbeans.XmlObject;

public class SFTPCoLocatedMessageContext extends CoLocatedMessageContext {

    public SFTPCoLocatedMessageContext(
        TransportOptions transportOptions,
        ServiceTransportSender sender) throws TransportException {
        super(sender, transportOptions);
    }

    public ResponseMetaData createResponseMetaData()
        throws TransportException {
        // Response metadata is not supported for co-located calls
        return null;
    }

    public ResponseMetaData createResponseMetaData(XmlObject rmdXML)
        throws TransportException {
        // Ignores the supplied XML and returns null, just like the no-argument variant.
        return null;
    }
}
