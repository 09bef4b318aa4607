/*
 * Lets a call between two services in the same server act as both the outbound sender and the
 * inbound receiver. send reads the request metadata and payload from the sender, strips headers
 * the endpoint does not want, suspends any current transaction and passes this same object to the
 * transport manager's receiveMessage. It does that under the credential callback's subject when
 * there is one. The receiving side reads the request through the inbound getters and sets the
 * response fields. close then reports the outcome to the listener that send stored, so close does
 * nothing unless send ran first.
 */
package com.bea.wli.sb.transports;

import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.util.Guid;

import java.net.URI;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

import javax.security.auth.Subject;
import javax.transaction.Transaction;
import javax.transaction.TransactionManager;

import org.apache.xmlbeans.SchemaProperty;
import org.apache.xmlbeans.SchemaType;

import weblogic.security.Security;
import weblogic.transaction.TxHelper;

/**
 * The base class for colocated inbound and outbound message contexts.
 */
public abstract class CoLocatedMessageContext
	implements InboundTransportMessageContext, OutboundTransportMessageContext {

	protected TransportEndPoint _tep;
	protected String _msgId;
	protected Source _reqSrc;
	protected Source _respSrc;
	protected RequestMetaData _reqMetaData;
	protected ResponseMetaData _respMetaData;
	protected TransportSendListener _listener;
	protected TransportOptions _options;
	protected ServiceTransportSender _sender;
	/**
	 * Looked up once when the class loads and shared by every instance.
	 */
	protected static TransactionManager _txManager = TxHelper.getTransactionManager();

	/**
	 * Constructor.
	 * @param sender The transport sender.
	 * @param options The transport options.
	 * @throws TransportException If an exception occurs during creation.
	 */
	protected CoLocatedMessageContext(ServiceTransportSender sender, TransportOptions options)
		throws TransportException
	{
		// Any failure here, including one from getEndPoint or from GUID generation, reaches the
		// caller as a TransportException.
		try {
	    _tep = sender.getEndPoint();
	    _msgId = Guid.generateGuid();
	    _listener = null;
	    _options = options;
	    _sender = sender;
		} catch (Exception e) {
			throw TransportException.newInstance(e);
		}
  }

	/**
	 * @see com.bea.wli.sb.transports.TransportMessageContext#getURI()
	 */
  public URI getURI() {
	  return _options.getURI();
  }

	/**
	 * @see com.bea.wli.sb.transports.TransportMessageContext#getEndPoint()
	 */
  public TransportEndPoint getEndPoint() {
	  return _tep;
  }

	/**
	 * @see com.bea.wli.sb.transports.TransportMessageContext#getMessageId()
	 */
  public String getMessageId() {
	  return _msgId;
  }

	/**
	 * @see com.bea.wli.sb.transports.InboundTransportMessageContext#getRequestMetaData()
	 */
  public RequestMetaData getRequestMetaData() throws TransportException {
	  return _reqMetaData;
  }

	/**
	 * @see com.bea.wli.sb.transports.InboundTransportMessageContext#getRequestPayload()
	 */
  public Source getRequestPayload() throws TransportException {
	  return _reqSrc;
  }

	/**
	 * @see com.bea.wli.sb.transports.InboundTransportMessageContext#getResponseMetaData()
	 */
  public ResponseMetaData getResponseMetaData() {
	  return _respMetaData;
  }

	/**
	 * @see com.bea.wli.sb.transports.InboundTransportMessageContext#setResponseMetaData(com.bea.wli.sb.transports.ResponseMetaData)
	 */
  public void setResponseMetaData(ResponseMetaData rmd) throws TransportException {
	  _respMetaData = rmd;
  }

	/**
	 * @see com.bea.wli.sb.transports.InboundTransportMessageContext#getResponsePayload()
	 */
  public Source getResponsePayload() throws TransportException {
	  return _respSrc;
  }

	/**
	 * @see com.bea.wli.sb.transports.InboundTransportMessageContext#setResponsePayload(com.bea.wli.sb.sources.Source)
	 */
  public void setResponsePayload(Source src) throws TransportException {
	  _respSrc = src;
  }

	/**
	 * Send the request to the inbound transport of the associated service.
	 * @param listener The listener for the response.
	 * @throws TransportException If the request cannot be sent.
	 * @see com.bea.wli.sb.transports.OutboundTransportMessageContext#send(com.bea.wli.sb.transports.TransportSendListener)
	 */
  public void send(TransportSendListener listener) throws TransportException {
		try {
			// The request metadata and payload are taken from the sender when send is called, not
			// when the context is built.
			_reqMetaData = filterOutUnneededHeaders(_sender.getMetaData());
			_reqSrc = _sender.getPayload();
			_listener = listener;

			// The receiving service runs outside the caller's transaction. The finally block
			// resumes that transaction even when receiveMessage throws.
			Transaction suspendedTx = null;
			if( _txManager.getTransaction() != null ) {
				suspendedTx = _txManager.suspend();
			}
			try {
				Subject effectiveSubject = null;
				CredentialCallback cred = _sender.getCredentialCallback();
				if (cred != null) {
					effectiveSubject = cred.getSubject();
				}
				// Only the opaque data is copied into the fresh options handed to the receiver; no
				// other option from _options goes with it.
				final com.bea.wli.sb.transports.TransportOptions options =
					new TransportOptions();
				if (_options.hasOption("OPAQUE_DATA")) {
					options.setOpaqueData(_options.getOpaqueData());
				}
				if (effectiveSubject != null) {
					try {
						// Security.runAs wraps any exception thrown inside run in a
						// PrivilegedActionException. The cause is unwrapped so the caller sees the
						// receiver's own error.
						Security.runAs(effectiveSubject, new PrivilegedExceptionAction<Object>() {
							public Object run() throws Exception {
									TransportManagerHelper.getTransportManager().receiveMessage(
										CoLocatedMessageContext.this, options);
									return null;
							}
						});
					}
					catch(PrivilegedActionException e) {
						throw TransportException.newInstance(e.getCause());
					}
				} else {
					TransportManagerHelper.getTransportManager().receiveMessage(
					  this, options);
				}
			} finally {
			  if( suspendedTx != null ) _txManager.resume(suspendedTx);
			}
		} catch (Exception e) {
			throw TransportException.newInstance(e);
		}
	}

	/**
	 * Notify the listener that the response has been received.
	 * @param options Inbound transport options.
	 * @see com.bea.wli.sb.transports.InboundTransportMessageContext#close(com.bea.wli.sb.transports.TransportOptions)
	 */
	public void close(TransportOptions options) {
		if (_listener != null) {
			// A non-zero response code, for example 500, is reported through onError with the
			// response message. Null metadata or a code of 0 goes to onReceiveResponse.
			if ((_respMetaData != null) && (_respMetaData.getResponseCode() != 0)) {
				_listener.onError(this, "BEA-380000", _respMetaData.getResponseMessage());
			}
			else {
				_listener.onReceiveResponse(this);
			}
		}
	}
	
	/**
	 * Filter out headers not needed by the service because of user header configuration.
	 * @param rmd The request meta data.
	 * @throws TransportException If an error occurs during filtering.
	 */
	protected RequestMetaData filterOutUnneededHeaders(RequestMetaData rmd) 
			throws TransportException 
	{
		// Returns the metadata unchanged when there is no metadata, there are no headers, or the
		// endpoint config does not set the all-headers flag or sets it to true. Otherwise it keeps
		// only user headers and standard headers.
		if (rmd == null) {
			return rmd;
		}
		RequestHeaders rh = rmd.getHeaders();
		if (rh == null) {
			return rmd;
		}
		
		EndPointConfiguration config = _tep.getConfiguration();
		if ((!config.isSetAllHeaders()) || (config.getAllHeaders())) {
			return rmd;			
		}

		HashSet<String> userHeaders = new HashSet<String>();
		for (String uh : config.getUserHeaderArray()) {
			userHeaders.add(uh);
		}
		
		Collection<String> stdHeaders = null;
		if (rh instanceof DefaultRequestHeaders) {
			stdHeaders = ((DefaultRequestHeaders)rh).getStandardHeaderNames();
		}
		else {
			// Returns null when the provider has no request headers schema type, and then the loop
			// below deletes nothing.
			stdHeaders = getStandardHeaderNames();
		}
		
		// Names are gathered first and deleted afterwards, so the header iterator is not changed
		// while it is being walked. For example, with user header X-A, standard header
		// Content-Type and incoming headers Content-Type, X-A and X-B, only X-B is deleted.
		ArrayList<String> toDelete = new ArrayList<String>();
		Iterator<String> i = rh.getHeaderNames();
		while (i.hasNext()) {
			String headerName = i.next();
			if ((!userHeaders.contains(headerName)) && (stdHeaders != null) && (!stdHeaders.contains(headerName))) {
				toDelete.add(headerName);
			}			
		}
		for (String headerName : toDelete) {
			rh.deleteHeader(headerName);
		}
		return rmd;
	}
	
	/**
	 * Builds the standard names from the local names of the simple-typed element properties of the
	 * provider's request headers schema. Complex elements are left out.
	 */
	protected Collection<String> getStandardHeaderNames() throws TransportException	{
		HashSet<String> headers = new HashSet<String>();
		SchemaType schemaType = _tep.getProvider().getRequestHeadersSchemaType();
		if (schemaType == null) {
			return null;
		}
		SchemaProperty[] props = schemaType.getElementProperties();
		for (SchemaProperty prop : props) {
			if (prop.getType().isSimpleType()) {
				headers.add(prop.getName().getLocalPart());
			}
		}
		return headers;
	}
}
