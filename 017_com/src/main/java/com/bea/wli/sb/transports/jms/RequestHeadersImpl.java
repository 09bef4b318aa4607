package com.bea.wli.sb.transports.jms;

import com.bea.wli.sb.transports.DefaultRequestHeaders;
import com.bea.wli.sb.transports.RequestHeadersXML;
import com.bea.wli.sb.transports.TransportException;

import java.util.Collection;

/**
 * JMS transport specific request headers implementation.
 *
 */
class RequestHeadersImpl extends DefaultRequestHeaders<JmsRequestHeaders> {

    /**
     * Creator.
     * @throws TransportException if any error encountered.
     */
    RequestHeadersImpl()  throws TransportException {
        // A null XML form means the headers start with no persisted values.
        this((RequestHeadersXML)null /* RequestHeadersXML*/);
    }

    /**
     * Creator.
     * @param hdrXML
     *        RequestHeadersXML persisted form (may be <code>null</code>)
     * @throws TransportException if any error encountered.
     */
    RequestHeadersImpl(final RequestHeadersXML hdrXML)  throws TransportException {
        // The headers are always bound to the JMS provider singleton.
        super(JmsTransportProvider._theProvider, hdrXML);
    }

    /**
     * Get names of standard headers.
     * 
     * @return names of standard headers.
     * @see com.bea.wli.sb.transports.DefaultRequestHeaders#getStandardHeaderNames()
     */
    @Override
    protected Collection<String> getStandardHeaderNames() {
        // Supplies the header names that the base class treats as standard JMS headers rather than
        // user headers.
        return JmsUtil.getStandardRequestHeaderNames();
    }
}
