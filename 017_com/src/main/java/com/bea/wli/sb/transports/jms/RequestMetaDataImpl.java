/*
 * Carries JMS request metadata: the default request metadata plus an optional JMS message type.
 * The type is loaded from the persisted XML only when set there, and written back by toXML only
 * when non-null. Headers are always built as the JMS request headers implementation.
 */
package com.bea.wli.sb.transports.jms;

import com.bea.wli.sb.transports.DefaultRequestMetaData;
import com.bea.wli.sb.transports.RequestHeaders;
import com.bea.wli.sb.transports.RequestHeadersXML;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportProvider;

/**
 * This class is JMS transport specific implementation of
 * RequestMetaData.
 *
 */
public class RequestMetaDataImpl extends DefaultRequestMetaData<JmsRequestMetaData> {

    /**
     * Type of outgoing JMS message.
     */
    protected JmsMessageTypeEnum.Enum _messageType;

    RequestMetaDataImpl()
            throws TransportException {
        super(JmsTransportProvider._theProvider);
    }

    RequestMetaDataImpl(final RequestHeadersImpl headers, final String enc)
            throws TransportException {
        super(JmsTransportProvider._theProvider, headers, enc);
    }

    /**
     * A null XML form, or one without a message type, leaves _messageType null.
     */
    RequestMetaDataImpl(final JmsRequestMetaData rmdXML)
            throws TransportException {
        super(JmsTransportProvider._theProvider, rmdXML);
        if (rmdXML != null && rmdXML.isSetMessageType()) {
            _messageType = rmdXML.getMessageType();
        }
    }

    /**
     * Headers are created as the JMS-specific implementation, so they report JMS standard header
     * names.
     */
    @Override
    protected RequestHeaders createHeaders(TransportProvider provider,
            RequestHeadersXML hdrXML) throws TransportException {
        return new RequestHeadersImpl(hdrXML);
    }

    public JmsMessageTypeEnum.Enum getMessageType() {
        return _messageType;
    }

    public void setMessageType(JmsMessageTypeEnum.Enum messageType) {
        this._messageType = messageType;
    }

    @Override
    public JmsRequestMetaData toXML() throws TransportException {
        JmsRequestMetaData xml = (JmsRequestMetaData) super.toXML();
        // A null message type is left out of the XML, so whatever the base form holds stays
        // unchanged.
        if (_messageType != null) {
            xml.setMessageType(_messageType);
        }
        return xml;
    }
}
