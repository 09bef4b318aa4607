/*
 * Builds HTTP response metadata for a co-located call. It either creates fresh metadata carrying
 * the endpoint's response encoding or builds it from a supplied XML bean, and it rejects any
 * endpoint that is not an HttpEndPoint.
 */
package com.bea.wli.sb.transports.http;

import com.bea.wli.sb.transports.CoLocatedMessageContext;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.ServiceTransportSender;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportOptions;

import org.apache.xmlbeans.XmlObject;

public class HttpCoLocatedMessageContext extends CoLocatedMessageContext {

    public HttpCoLocatedMessageContext(ServiceTransportSender sender, TransportOptions options) throws TransportException
    {
        super(sender, options);
    }

    public ResponseMetaData createResponseMetaData() throws TransportException
    {
        ResponseMetaDataImpl rmd = new ResponseMetaDataImpl(_tep.getProvider());
        // The encoding is null when the endpoint configuration leaves it unset, and
        // getResponseEncoding throws TransportException for a non-HTTP endpoint before any
        // metadata is returned.
        rmd.setCharacterEncoding(getResponseEncoding());
        return rmd;
    }

    /**
     * Create a ResponseMetaDataImpl using an xbean.
     * Only the HttpResponseMetaData part of the xbean is used.
     * If there is no such part, return null.
     */
    public ResponseMetaData createResponseMetaData(XmlObject rmdXML)
        throws TransportException
    {
        HttpResponseMetaData httpXML = HttpUtil.getHttpResponseMetaData(rmdXML);
        return httpXML != null ? new ResponseMetaDataImpl(_tep.getProvider(), httpXML) : null;
    }

    private String getResponseEncoding() throws TransportException {
        final TransportEndPoint endpoint = getEndPoint();
        // The instanceof check guards the cast; any other endpoint type fails with
        // TransportException instead of a ClassCastException.
        if (endpoint instanceof HttpEndPoint) {
            return ((HttpEndPoint) endpoint).getResponseEncoding();
        } else {
            // endpoint should always be an instance of HttpEndPoint
            throw new TransportException("unexpected endpoint");
        }
    }
}
