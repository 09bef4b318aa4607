/*
 * Request metadata for the email transport, built from a character encoding, from its XML form, or
 * from existing headers plus an encoding; each constructor binds it to the email provider
 * singleton.
 */
package com.bea.wli.sb.transports.email;

import com.bea.wli.sb.transports.DefaultRequestMetaData;
import com.bea.wli.sb.transports.RequestHeaders;
import com.bea.wli.sb.transports.RequestHeadersXML;
import com.bea.wli.sb.transports.RequestMetaDataXML;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportProvider;

public class EmailRequestMetaDataPojo extends DefaultRequestMetaData<EmailRequestMetaData> {

    public EmailRequestMetaDataPojo(String encoding) throws TransportException {
        super(EmailTransportProvider.getInstance());
        setCharacterEncoding(encoding);
    }

    public EmailRequestMetaDataPojo(RequestMetaDataXML rmdXML) throws TransportException {
        super(EmailTransportProvider.getInstance(), rmdXML);
    }

    public EmailRequestMetaDataPojo(RequestHeaders hdr, String enc) throws TransportException {
        super(EmailTransportProvider.getInstance(), hdr, enc);
    }

    /**
     * The base class uses this to turn header XML into headers, so headers restored from XML get
     * the email accessors; the provider argument is not used.
     */
    protected RequestHeaders createHeaders(TransportProvider provider, RequestHeadersXML hdrXML)
            throws TransportException {
        return new EmailRequestHeadersPojo(hdrXML);
    }
}
