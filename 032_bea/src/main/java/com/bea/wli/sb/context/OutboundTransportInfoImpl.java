/*
 * Holds the outbound transport state of a routed service call: a retry count and retry interval,
 * plus the URI and request and response metadata fields inherited from TransportInfoImpl.
 * setTransportContext binds a message context once and copies its URI and response metadata into
 * the inherited fields. setXML loads state from a TransportType document. fillXML lets the
 * superclass write its part, then adds the retry settings. Retry values use -1 for "unset", so
 * fillXML leaves them out of the XML until a non-negative value is stored.
 */
package com.bea.wli.sb.context;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.messages.RouterLogger;
import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.transports.InboundTransportMessageContext;
import com.bea.wli.sb.transports.OutboundTransportMessageContext;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;

import java.math.BigInteger;
import java.net.URI;

import org.apache.xmlbeans.XmlObject;

import weblogic.logging.Loggable;

/**
 * Implementation of OutboundTransportInfo.
 *
 */
public class OutboundTransportInfoImpl extends TransportInfoImpl implements OutboundTransportInfo
{
    /**
     * Bound by the first setTransportContext call; later calls change nothing while it is
     * non-null. setXML(null) clears it, which lets a new context be bound.
     */
    private OutboundTransportMessageContext _context = null;
    /**
     * -1 means no retry count is configured; the setter turns every negative input into -1, so no
     * other negative value is ever stored.
     */
    private int _retryCount = -1;
    private int _retryInterval = -1;

    protected OutboundTransportInfoImpl(Ref serviceRef,
                                        TransportEndPoint transportEndpoint)
    {
        super(serviceRef, transportEndpoint, true);
    }

    @Override
    public void setTransportContext(OutboundTransportMessageContext context)
        throws BindingLayerException
    {
        // A context that is already bound wins: a second call returns without touching the URI or
        // the metadata.
        if (_context == null)
        {
            _context = context;

            // Make sure the properties are synced up with the context
            URI uri = _context.getURI();
            // A context with no URI leaves the previous _uri string unchanged.
            if (uri != null) {
                _uri = uri.toString();
            }

            try {
                _responseMetadata = _context.getResponseMetaData();
            }
            catch (Exception e) {
                // The failure is logged against the service's full name and rethrown wrapped.
                // _context is already assigned at this point, so calling this method again does
                // nothing.
                Loggable l = RouterLogger.responseMetaDataFailedLoggable(_serviceRef.getFullName(),
                    e.getLocalizedMessage());
                throw ContextUtils.newException(l, e);
            }
        }
    }

    @Override
    public int getRetryCount()
    {
        return _retryCount;
    }

    /**
     * Example: setRetryCount(3) stores 3, while setRetryCount(-7) stores -1.
     */
    public void setRetryCount(int retryCount)
    {
        // Ignore negative values
        if (retryCount >= 0)
        {
            _retryCount = retryCount;
        }
        else 
        {
            _retryCount = -1;
        }
    }

    @Override
    public int getRetryInterval()
    {
        return _retryInterval;
    }

    public void setRetryInterval(int retryInterval)
    {
        // Ignore negative values
        if (retryInterval >= 0)
        {
            _retryInterval = retryInterval;
        }
        else 
        {
            _retryInterval = -1;
        }
    }

    @Override
    public void setXML(TransportType transport)
        throws PipelineException
    {
        super.setXML(transport);

        // A null document resets all outbound state, including the bound context and both metadata
        // objects, after the superclass has reset its own.
        if (transport == null) {
            _context = null;
            _retryCount = -1;
            _retryInterval = -1;
            _requestMetadata = null;
            _responseMetadata = null;
        }
        else {
            BigInteger retryCount = transport.getRetryCount();
            if (retryCount == null) {
                setRetryCount(-1);
            }
            else {
                // BigInteger.intValue keeps only the low 32 bits. A value too large for an int can
                // therefore come out negative, and the setter then stores it as -1.
                setRetryCount(retryCount.intValue());
            }

            BigInteger retryInterval = transport.getRetryInterval();
            if (retryInterval == null) {
                setRetryInterval(-1);
            }
            else {
                setRetryInterval(retryInterval.intValue());
            }

            // Set the request metadata if present, else null it out.
            XmlObject request = transport.getRequest();
            if (request == null) {
                setRequestMetaData(null);
            }
            else {
                try {
                    // The endpoint builds its metadata object from the request XML; a
                    // TransportException is reported as an update failure labelled outbound.
                    _requestMetadata = _endpoint.createRequestMetaData(request);
                }
                catch (TransportException e) {
                    throw ContextUtils.newUpdateFailed(
                        "outbound",
                        "Failed to update request metadata: " + e.getLocalizedMessage(), e);
                }
            }

            // Set the response metadata if present, else null it out.
            XmlObject response = transport.getResponse();
            if (response == null) {
                setResponseMetaData(null);
            }
            else if (_context != null && _context instanceof InboundTransportMessageContext) {
                try {
                    _responseMetadata = (
                        (InboundTransportMessageContext)_context).createResponseMetaData(response);
                }
                catch (TransportException e) {
                    throw ContextUtils.newUpdateFailed("outbound",
                        "Failed to update response metadata: " + e.getLocalizedMessage(), e);
                }
            }
        }
    }

    @Override
    public void fillXML(TransportType transport)
        throws BindingLayerException
    {
        super.fillXML(transport);

        // Unset (-1) values are skipped, so the XML elements stay absent rather than carrying -1.
        if (_retryCount >= 0) {
            transport.setRetryCount(BigInteger.valueOf(_retryCount));
        }
        if (_retryInterval >= 0) {
            transport.setRetryInterval(BigInteger.valueOf(_retryInterval));
        }
    }
}
