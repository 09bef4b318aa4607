/*
 * Abstract base for inbound messages produced by a poller endpoint: it fixes a GUID message id and
 * keeps the endpoint, whose first URI and service reference it reads again on each call. The
 * request side is read-only, so setting request metadata or payload, or asking for a request
 * stream, throws UnsupportedOperationException. Subclasses provide the request payload and accept
 * the response metadata and payload. Reading the response payload back is unsupported, and the
 * response metadata factories return null.
 */
package com.bea.wli.sb.transports.poller.connector;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.InboundTransportMessageContext;
import com.bea.wli.sb.transports.RequestMetaDataXML;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.ResponseMetaDataXML;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.util.Guid;

import java.io.OutputStream;
import java.net.URI;

import org.apache.xmlbeans.XmlObject;

public abstract class XInboundMessageContext implements InboundTransportMessageContext {
    
	protected URI                               _uri;
	protected EndPointConfiguration             _config;
	protected String                            _msgId;
	protected TransportEndPoint                 _ep = null;
	protected ResponseMetaDataXML				_resMetaData;
	protected RequestMetaDataXML				_reqMetaData;

	protected XInboundMessageContext(TransportEndPoint ep)
	{
		_msgId = Guid.generateGuid();
		_ep = ep;
		// The endpoint must be non-null; its configuration is fetched once here, whereas getURI
		// and getServiceRef ask the endpoint again on every call.
		_config = _ep.getConfiguration();
	}

  public URI getURI()
  {
	  // Only the first of the endpoint's URIs is used; an empty URI array would throw
	  // ArrayIndexOutOfBoundsException.
	  return _ep.getURI()[0];
  }

  public Ref getServiceRef()
  {
		return _ep.getServiceRef();
  }

  public TransportEndPoint getEndPoint() throws TransportException
  {
	  return _ep;
  }
  
  public void setRequestMetaData(RequestMetaDataXML reqMetaData)
          throws TransportException
  {
	  throw new UnsupportedOperationException();
  }
  
  public abstract Source getRequestPayload()
          throws TransportException;

  public void setRequestPayload(Source payload) throws TransportException
  {
	  throw new UnsupportedOperationException();
  }

  public OutputStream getRequestOutputStream()
          throws TransportException
  {
	  throw new UnsupportedOperationException();
  }

  public ResponseMetaDataXML getResponseMetaData() throws TransportException {
	  // Stays null unless a subclass assigns _resMetaData.
	  return _resMetaData;
  }

  public abstract void setResponseMetaData(ResponseMetaData res) throws TransportException;
    
  public abstract void setResponsePayload(Source payload) throws TransportException;

  public Source getResponsePayload() throws TransportException {
	  throw new UnsupportedOperationException();
  }
  
  public abstract void  close(TransportOptions options);
  
  /**
   * The three response metadata factories in this base all return null.
   */
  public ResponseMetaData createResponseMetaData() throws TransportException {
	  return null;
  }

  public ResponseMetaData createResponseMetaData(XmlObject rmdXML) throws TransportException {
	  return null;
  }

  public ResponseMetaDataXML createResponseMetaDataXML() throws TransportException {
	  return null;
  }

  public String getMessageId() {
    return _msgId;
  }
  
}
