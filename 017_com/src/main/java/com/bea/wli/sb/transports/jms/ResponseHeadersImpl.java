package com.bea.wli.sb.transports.jms;

import com.bea.wli.sb.transports.DefaultResponseHeaders;
import com.bea.wli.sb.transports.ResponseHeadersXML;
import com.bea.wli.sb.transports.TransportException;

import java.util.Collection;

/**
 * JMS transport specific response headers implementation.
 *
 */
class ResponseHeadersImpl extends DefaultResponseHeaders<JmsResponseHeaders> {

    /**
     * Creator.
     * @throws TransportException if any error encountered.
     */
    ResponseHeadersImpl() throws TransportException {
        super(JmsTransportProvider._theProvider);
    }

    /**
     * Creator.
     * @param headersXML
     *        ResponseHeadersXML supplies initial header values.
     * @throws TransportException if any error encountered.
     */
    ResponseHeadersImpl(final ResponseHeadersXML headersXML)  throws TransportException {
        // Initial header values come from the persisted XML form.
        super(JmsTransportProvider._theProvider, headersXML);
    }

    /**
     * Get names of standard headers.
     * 
     * @return names of standard headers.
     * @see com.bea.wli.sb.transports.DefaultResponseHeaders#getStandardHeaderNames()
     */
    @Override
    protected Collection<String> getStandardHeaderNames() {
        // Supplies the header names that the base class treats as standard JMS response headers.
        return JmsUtil.getStandardResponseHeaderNames();
    }
}
