package com.bea.wli.sb.transports.jms;

import com.bea.wli.sb.transports.DefaultResponseMetaData;
import com.bea.wli.sb.transports.ResponseHeaders;
import com.bea.wli.sb.transports.ResponseHeadersXML;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportProvider;

/**
 * This class is JMS transport specific implementation of ResponseMetaData interface.
 *
 */
public class ResponseMetaDataImpl extends DefaultResponseMetaData<JmsResponseMetaData>  {

    /**
     * Type of JMS message.
     */
    private JmsMessageTypeEnum.Enum _messageType;

    /**
     * Constructor from headers and encoding.
     * 
     * @param headers
     *        ResponseHeadersImpl.
     * @param enc
     *        Transport encoding (may be null).
     */
    ResponseMetaDataImpl(final ResponseHeadersImpl headers, final String enc) throws TransportException {
        super(JmsTransportProvider._theProvider, headers, enc);
    }

    /**
     * Constructor of an empty response.
     */
    ResponseMetaDataImpl() throws TransportException {
        super(JmsTransportProvider._theProvider);
    }

    /**
     * Constructor from the persisted XML form.
     */
    ResponseMetaDataImpl(final TransportProvider provider, final JmsResponseMetaData rmdXML) throws TransportException {
        // Unlike the other constructors, this one uses the provider passed in rather than the JMS
        // singleton.
        super(provider, rmdXML);
        // The message type is copied only when the XML sets it; otherwise it stays null and
        // isSetMessageType returns false.
        if (rmdXML != null && rmdXML.isSetMessageType()) {
            this._messageType = rmdXML.getMessageType();
        }
    }

    /* (non-Javadoc)
     * @see com.bea.wli.sb.transports.DefaultResponseMetaData#createHeaders(com.bea.wli.sb.transports.TransportProvider, com.bea.wli.sb.transports.ResponseHeadersXML)
     */
    @Override
    protected ResponseHeaders createHeaders(TransportProvider provider,
            ResponseHeadersXML hdrXML) throws TransportException {
        // Makes the base class build JMS-specific response headers.
        return new ResponseHeadersImpl(hdrXML);
    }


    /**
     * Returns JMS message type.
     * 
     * @return JMS message type
     */
    public JmsMessageTypeEnum.Enum getMessageType()  {
        return _messageType;
    }

    /**
     * Sets JMS message type.
     * 
     * @param messageType JMS message type.
     */
    public void setMessageType(final JmsMessageTypeEnum.Enum messageType) {
        this._messageType = messageType;
    }

    /**
     * Check whether JMS message type is set.
     * 
     * @return true if JMS message type is set.
     *         
     */
    public boolean isSetMessageType() {
        // Null is the only marker for an unset type, so setMessageType(null) clears it.
        return _messageType != null;
    }

    /* (non-Javadoc)
     * @see com.bea.wli.sb.transports.DefaultResponseMetaData#toXML()
     */
    @Override
    public JmsResponseMetaData toXML()  throws TransportException {
        final JmsResponseMetaData xml = (JmsResponseMetaData) super.toXML();
        // A null message type is left out of the XML, so a round trip keeps it unset.
        if (_messageType != null) {
            xml.setMessageType(_messageType);
        }
        return xml;
    }
}
