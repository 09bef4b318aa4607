package com.bea.wli.sb.transports;

import com.bea.alsb.platform.TransactionService;
import com.bea.alsb.platform.WorkManagerService;
import com.bea.alsb.platform.WorkManagerServiceException;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.util.Guid;
import com.bea.wli.sb.util.security.SecurityUtils;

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

/**
 * A simple message context that can be used in all-in-one scenarios.
 *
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

	@Deprecated
	protected static TransactionManager _txManager = TransactionService.get().getTransactionManager();

	private static TransactionService _txService = TransactionService.get();

	/**
	 * Any failure while reading the sender's endpoint is wrapped in a TransportException. Each
	 * context gets a fresh GUID as its message id.
	 */
	protected CoLocatedMessageContext(ServiceTransportSender sender, TransportOptions options)
			throws TransportException {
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

	public URI getURI() {
		return _options.getURI();
	}

	public TransportEndPoint getEndPoint() {
		return _tep;
	}

	public String getMessageId() {
		return _msgId;
	}

	public RequestMetaData getRequestMetaData() throws TransportException {
		return _reqMetaData;
	}

	public Source getRequestPayload() throws TransportException {
		return _reqSrc;
	}

	public ResponseMetaData getResponseMetaData() {
		return _respMetaData;
	}

	public void setResponseMetaData(ResponseMetaData rmd) throws TransportException {
		_respMetaData = rmd;
	}

	public Source getResponsePayload() throws TransportException {
		return _respSrc;
	}

	public void setResponsePayload(Source src) throws TransportException {
		_respSrc = src;
	}

	/**
	 * Request metadata is filtered before delivery. The caller's transaction is suspended only for
	 * the delivery and resumed in the finally block, even when delivery fails. Every exception
	 * reaches the caller as a TransportException.
	 */
	public void send(TransportSendListener listener) throws TransportException {
		try {
			_reqMetaData = filterOutUnneededHeaders(_sender.getMetaData());
			_reqSrc = _sender.getPayload();			
			_listener = listener;

			// this suspends the tx on the current thread while the message is delivered
			Transaction suspendedTx = null;
			// Suspend only when a transaction is active. Otherwise suspendedTx stays null and
			// nothing is resumed.
			if (_txService.getTransactionManager().getTransaction() != null)
					suspendedTx = _txService.suspend();

			try {
				// deliver as the subject from the sender's credential callback, if there is one
				Subject effectiveSubject = null;
				CredentialCallback cred = _sender.getCredentialCallback();
				if (cred != null) {
					effectiveSubject = cred.getSubject();
				}
				
				// The receiving side gets fresh options. Only opaque data is carried over from the
				// sender's options.
				TransportOptions options = new TransportOptions();
				if (_options.hasOption("OPAQUE_DATA")) {
				    options.setOpaqueData(_options.getOpaqueData());
				}

				if (effectiveSubject != null) {
					try {
						// receiveMessage runs as the callback's subject. A
						// PrivilegedActionException is unwrapped to its cause before wrapping.
						SecurityUtils.runAs(effectiveSubject, new PrivilegedExceptionAction<Object>() {
							public Object run() throws Exception {
								TransportManagerHelper.getTransportManager().receiveMessage(CoLocatedMessageContext.this, options);
								return null;
							}
						});
					} catch (PrivilegedActionException e) {
						throw TransportException.newInstance(e.getCause());
					}
				} else {
					TransportManagerHelper.getTransportManager().receiveMessage(this, options);
				}
			} finally {
				if (suspendedTx != null)
					_txService.resume(suspendedTx);
			}

		} catch (Exception e) {
			throw TransportException.newInstance(e);
		}
	}

	/**
	 * Removes the request headers that the endpoint configuration does not ask for.
	 * 
	 * @param rmd request metadata
	 * @return filtered request metadata without unneeded headers
	 * @throws TransportException
	 */
	protected RequestMetaData filterOutUnneededHeaders(RequestMetaData rmd) throws TransportException {
		// Null metadata or null headers are returned unchanged. Headers are deleted in place, so
		// the passed metadata is itself modified.
		if (rmd == null)
			return rmd;

		RequestHeaders rh = rmd.getHeaders();
		if (rh == null)
			return rmd;

		EndPointConfiguration config = _tep.getConfiguration();
		// 1. If all headers is set, OK
		if (config.isSetAllHeaders() && !config.getAllHeaders()) {
		    HashSet<String> userHeaders = new HashSet<String>();
			// 2. If all headers not set, then make a set of user headers from the config
			String[] uhArray = config.getUserHeaderArray();
			for (String uh: uhArray)
				userHeaders.add(uh);
			
			// Now retrieve the set of standard header names
            Collection<String> stdHeaders = null;
            if (rh instanceof DefaultRequestHeaders)
            {
                stdHeaders = ((DefaultRequestHeaders) rh).getStandardHeaderNames();
            }
            else
            {
                stdHeaders = getStandardHeaderNames();
            }

			// 3. Now for every header name in the headers
			// 4. Check that it is in the user header set or in the std header set
			ArrayList<String> toDelete = new ArrayList<String>();
			for(Iterator<String> i = rh.getHeaderNames(); i.hasNext();) {
				String headerName = i.next();
 				// 5. if so -> skip, else mark for deletion
                if (!userHeaders.contains(headerName) && stdHeaders != null && !stdHeaders.contains(headerName)) {
  					toDelete.add(headerName);
				}
			} 

			// 6. delete marked
			for (String headerName : toDelete)
				rh.deleteHeader(headerName);

			return rmd;
		}
		
		return rmd;
	}

	/**
	 * 
	 * @return simple set of standard header names
	 * @throws TransportException
	 */
	protected Collection<String> getStandardHeaderNames() throws TransportException {
		// Returns null when the provider has no request headers schema. Only simple-typed elements
		// count, by local name.
		HashSet<String> headers = new HashSet<String>();
		
		SchemaType schemaType = _tep.getProvider().getRequestHeadersSchemaType();
        
        if (schemaType == null) return null;

        for (SchemaProperty prop :schemaType.getElementProperties()) {
            if (prop.getType().isSimpleType()) {
                headers.add(prop.getName().getLocalPart());
            }
        }
        
        return headers;
	}

	/**
	 * Does nothing unless send has set a listener. For a synchronous reply the response is
	 * delivered on a work manager thread. A scheduling failure is rethrown unchecked.
	 */
	public void close(TransportOptions options) {
		if (_listener != null) {
			if (options != null && options.isReplySync()) {
				Runnable runnable = new Runnable() {
					public void run() {
						sendResponse();
					}
				};
				try {
					WorkManagerService.get().schedule(runnable, null);
				} catch (WorkManagerServiceException e) {
					throw new RuntimeException(e);
				}
			} else {
				sendResponse();
			}
		}
	}

	private void sendResponse() {
		// A nonzero response code is reported as an error with the metadata's message. A zero code
		// or missing metadata counts as success.
		if (_respMetaData != null && _respMetaData.getResponseCode() != TransportManager.TRANSPORT_STATUS_OK)
			_listener.onError(this, TransportManager.TRANSPORT_ERROR_GENERIC, _respMetaData.getResponseMessage());
		else
			_listener.onReceiveResponse(this);
	}
}
