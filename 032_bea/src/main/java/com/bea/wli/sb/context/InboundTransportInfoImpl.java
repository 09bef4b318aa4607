/*
 * Extends the shared transport information with what only an inbound request has. It keeps the
 * transport's message context, which supplies the URI and the request metadata, and a flag asking
 * for the reply to be sent as a failure. setXML first lets the superclass apply its part, then
 * rebuilds the request and response metadata from the XML.
 */
package com.bea.wli.sb.context;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.messages.RouterLogger;
import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.transports.InboundTransportMessageContext;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;

import java.net.URI;

import org.apache.xmlbeans.XmlObject;

import weblogic.logging.Loggable;

public class InboundTransportInfoImpl extends TransportInfoImpl
    implements InboundTransportInfo {
  private InboundTransportMessageContext _context = null;
  private boolean _replyWithFailure = false;

  
  protected InboundTransportInfoImpl(Ref serviceRef, TransportEndPoint transportEndpoint) {
    super(serviceRef, transportEndpoint, false);
  }

  public void setTransportContext(InboundTransportMessageContext context)
      throws BindingLayerException {
    // Only the first context is taken and later calls are ignored, so the URI and request metadata
    // stay as they were first read.
    if (_context == null) {
      this._context = context;

      final URI uri = _context.getURI();
      if (uri != null) {
        _uri = uri.toString();
      }

      try {
        _requestMetadata = _context.getRequestMetaData();
      } catch (Exception e) {
        Loggable l = RouterLogger.requestMetaDataFailedLoggable(_serviceRef
            .getFullName(), e.getLocalizedMessage());
        // A metadata failure is logged with the service's full name and then rethrown.
        throw ContextUtils.newException(l, e);
      }
    }
  }

  @Override
  public void setXML(TransportType transport) throws PipelineException {
    super.setXML(transport);
    if (transport == null) {
      _context = null;
      _requestMetadata = null;
      _responseMetadata = null;
    } else {
      final XmlObject request = transport.getRequest();
      if (request == null) {
        setRequestMetaData(null);
      } else {
        try {
          // The endpoint builds the request metadata from the XML alone, without the context.
          _requestMetadata = _endpoint.createRequestMetaData(request);
        } catch (TransportException e) {
          throw ContextUtils.newUpdateFailed("inbound", "Failed to update request metadata: "
              + e.getLocalizedMessage(), e);
        }
      }
      final XmlObject response = transport.getResponse();
      if (response == null) {
        setResponseMetaData(null);
      } else if (_context != null) {
        try {
          _responseMetadata = _context.createResponseMetaData(response);
        } catch (TransportException e) {
          throw ContextUtils.newUpdateFailed("inbound", "Failed to update response metadata: "
              + e.getLocalizedMessage(), e);
        }
      }
    }
  }

  /**
   * A one-way flag: nothing here clears it once it is set.
   */
  public void setReplyWithFailure() {
    this._replyWithFailure = true;
  }

  public boolean isReplyWithFailure() {
    return _replyWithFailure;
  }
}
