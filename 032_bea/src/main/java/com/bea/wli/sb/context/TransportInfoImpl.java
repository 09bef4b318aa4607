/*
 * Holds per-message transport settings (URI, mode, quality of service, priority, and request and
 * response metadata) for a service reference and endpoint. It converts these to and from an
 * XMLBeans TransportType. setXML reads only URI, mode, QoS and priority from the XML. The metadata
 * is set through its own setters and written out by fillXML. fillXML writes a field only when it
 * is non-null, so a new instance gives an empty transport element. The outbound flag only picks
 * the label used in marshalling error messages.
 */
package com.bea.wli.sb.context;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.messages.RouterLogger;
import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;

import java.math.BigInteger;

import weblogic.logging.Loggable;

public class TransportInfoImpl implements TransportInfo {
  // state
  protected final Ref _serviceRef;
  protected final TransportEndPoint _endpoint;
  protected final boolean _isOutbound;
  protected String _uri;
  protected TransportInfo.Mode _mode;
  protected TransportInfo.QoS _qos;
  protected Integer _priority;
  protected RequestMetaData _requestMetadata;
  protected ResponseMetaData _responseMetadata;

  /**
   * Every setting starts null, so each getter returns null until a setter or setXML assigns it.
   */
  protected TransportInfoImpl(final Ref serviceRef, final TransportEndPoint transportEndpoint, boolean isOutbound) {
    _serviceRef = serviceRef;
    _endpoint = transportEndpoint;

    _uri = null;
    _mode = null;
    _qos  = null;
    _priority = null;

    _requestMetadata = null;
    _responseMetadata = null;
    _isOutbound = isOutbound;
  }

  public String getURI() {
    return _uri;
  }

  public void setURI(String uri) {
    this._uri = uri;
  }

  public TransportInfo.Mode getMode() {
    return _mode;
  }

  public void setMode(TransportInfo.Mode mode) {
    this._mode = mode;
  }

  public TransportInfo.QoS getQualityOfService() {
    return _qos;
  }

  public void setQualityOfService(TransportInfo.QoS qualifyOfService) {
    this._qos = qualifyOfService;
  }

  /**
   * The int is boxed, so after this call getPriority stays non-null unless setXML receives a null
   * transport.
   */
  public void setPriority(int _priority) {
    this._priority = _priority;
  }

  public Integer getPriority() {
    return _priority;
  }

  public RequestMetaData getRequestMetaData() {
    return _requestMetadata;
  }

  public void setRequestMetaData(RequestMetaData rmd) {
    _requestMetadata = rmd;
  }

  public ResponseMetaData getResponseMetaData() {
    return _responseMetadata;
  }

  public void setResponseMetaData(ResponseMetaData rmd) {
    _responseMetadata = rmd;
  }

  /**
   * A null transport clears URI, mode, QoS and priority but leaves both metadata fields unchanged.
   */
  public void setXML(TransportType transport) throws PipelineException {
    if (transport == null) {
      _uri = null;
      _mode = null;
      _qos = null;
      _priority = null;
    } else {
      setURI(transport.getUri());
      if (transport.isSetMode()) {
        // Mode codes other than request-response and request map to null, as does an absent mode.
        // QoS below follows the same rule.
        switch(transport.getMode().intValue()) {
          case ModeType.INT_REQUEST_RESPONSE:
            _mode = TransportInfo.Mode.REQUEST_RESPONSE;
            break;
          case ModeType.INT_REQUEST:
            _mode = TransportInfo.Mode.REQUEST_ONLY;
            break;
          default:
            _mode = null;
            break;
        }
      } else {
        _mode = null;
      }
      if (transport.isSetQualityOfService()) {
        switch(transport.getQualityOfService().intValue()) {
          case QoSType.INT_BEST_EFFORT:
             _qos = TransportInfo.QoS.BEST_EFFORT;
            break;
          case QoSType.INT_EXACTLY_ONCE:
             _qos = TransportInfo.QoS.EXACTLY_ONCE;
            break;
          default:
             _qos = null;
            break;
        }
      } else {
         _qos = null;
      }

      // When the XML has no priority, _priority keeps its previous value instead of being cleared.
      if (transport.isSetPriority()) {
        _priority = transport.getPriority().intValue();
      }
    }
  }

  public TransportType toXML() throws BindingLayerException {
    // Builds a new TransportDocument and returns its root transport element after fillXML has
    // filled it.
    TransportType transport = TransportDocument.Factory.newInstance().addNewTransport();
    fillXML(transport);
    return transport;
  }

  public void fillXML(TransportType transport) throws BindingLayerException {
    if (_uri != null) {
      transport.setUri(_uri);
    }
    if (_mode != null) {
      switch(_mode) {
        case REQUEST_ONLY:
          transport.setMode(ModeType.REQUEST);
          break;
        case REQUEST_RESPONSE:
          transport.setMode(ModeType.REQUEST_RESPONSE);
          break;
      }
    }
    if (_qos != null) {
      switch(_qos) {
        case EXACTLY_ONCE:
          transport.setQualityOfService(QoSType.EXACTLY_ONCE);
          break;
        case BEST_EFFORT:
          transport.setQualityOfService(QoSType.BEST_EFFORT);
          break;
      }
    }
    if (_priority != null) {
      transport.setPriority(BigInteger.valueOf(_priority));
    }
    if (_requestMetadata != null) {
      try {
        transport.setRequest(_requestMetadata.toXML());
      } catch (TransportException e) {
        final String varName = this._isOutbound ? "outbound" : "inbound";
        final Loggable loggable = RouterLogger.marshallingVariableFailedLoggable(varName,e.getLocalizedMessage());
        throw ContextUtils.newException(loggable, null, e);
      }
    }
    if (_responseMetadata != null) {
      try {
        transport.setResponse(_responseMetadata.toXML());
      } catch (TransportException e) {
        final String varName = this._isOutbound ? "outbound" : "inbound";
        final Loggable loggable = RouterLogger.marshallingVariableFailedLoggable(varName,e.getLocalizedMessage());
        throw ContextUtils.newException(loggable, null, e);
      }
    }
  }
}
