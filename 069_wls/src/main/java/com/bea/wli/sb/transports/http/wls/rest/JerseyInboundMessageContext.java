/*
 * Adapts one Jersey server request to the transport's inbound message context. The constructor
 * captures the endpoint, the optional JAX-RS payload, the servlet request and the asynchronous
 * response, and copies the request content type onto the payload. Request metadata is built lazily
 * from the servlet request, and query parameters the payload knows about are added to it.
 * setReplySender turns the reply into a JAX-RS Response held in _resp, and close resumes the
 * asynchronous response with it, so the reply must be set before close is called.
 */
package com.bea.wli.sb.transports.http.wls.rest;

import com.bea.wli.sb.sources.JaxRSSource;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.TransformOptions;
import com.bea.wli.sb.transports.HttpTransportLogger;
import com.bea.wli.sb.transports.InboundTransportMessageContextExtension;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.ResponseHeaders;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportReplySender;
import com.bea.wli.sb.transports.http.HttpResponseMetaData;
import com.bea.wli.sb.transports.http.HttpUtil;
import com.bea.wli.sb.transports.http.InboundRequestMetaDataImpl;
import com.bea.wli.sb.transports.http.Parameter;
import com.bea.wli.sb.transports.http.ResponseMetaDataImpl;
import com.bea.wli.sb.util.Guid;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.container.AsyncResponse;
import javax.ws.rs.core.Response;

import org.apache.xmlbeans.XmlObject;

import weblogic.utils.io.UnsyncByteArrayInputStream;
import weblogic.utils.io.UnsyncByteArrayOutputStream;

public class JerseyInboundMessageContext implements InboundTransportMessageContextExtension {

	private final JerseyEndPoint _tep;
	private final JaxRSSource _reqPayload; // request payload may be null
	private InboundRequestMetaDataImpl _reqMetadata;
	private final HttpServletRequest _servletRequest;
	private final AsyncResponse _asyncResp;
	private final String _msgId;
	private Response _resp;

	public JerseyInboundMessageContext(final JerseyEndPoint tep, final JaxRSSource payload, final HttpServletRequest servletRequest, final AsyncResponse asyncResponse) throws Exception {
		_tep = tep;
		_reqPayload = payload;
		_servletRequest = servletRequest;
		_asyncResp = asyncResponse;
		assert _asyncResp != null;
		// Each context gets a fresh GUID, which getMessageId returns unchanged for the life of the
		// context.
		_msgId = Guid.generateGuid();
		// The content type is copied only when there is both a payload and a Content-Type header;
		// otherwise the payload's content type is left as it was.
		if (_reqPayload != null) {
			final String contentType = servletRequest.getContentType();
			if (contentType != null) {
				_reqPayload.setContentType(contentType);
			}
		}
	}

	@Override
	public URI getURI() {
		// Only the first URI configured on the endpoint is reported.
		return _tep.getURI()[0];
	}
	@Override
	public String getMessageId() {
		return _msgId;
	}

	@Override
	public TransportEndPoint getEndPoint() throws TransportException {
		return _tep;
	}

	@Override
	public RequestMetaData getRequestMetaData() throws TransportException {
		// only construct it on demand.
		if (_reqMetadata == null) {
			// Created on the first call and cached, so the debug dump of the metadata is written
			// at most once per context.
			_reqMetadata = new JerseyInboundRequestMetaDataImpl();
			if (HttpUtil.isDebugEnabled()) {
				HttpUtil.debug("JerseyInboundMessageContext: Request MetaData: = " + _reqMetadata.toXML().toString());
			}
		}
		return _reqMetadata;
	}

	@Override
	public Source getRequestPayload() throws TransportException {
		return _reqPayload;
	}

	@Override
	public ResponseMetaData createResponseMetaData() throws TransportException {
		// The character encoding comes from the endpoint's configured response encoding.
		final ResponseMetaDataImpl rmd = new ResponseMetaDataImpl(_tep.getProvider());
		rmd.setCharacterEncoding(getResponseEncoding());
		return rmd;
	}

	@Override
	public ResponseMetaData createResponseMetaData(final XmlObject rmdXML) throws TransportException {
		// Yields null when the given XML carries no HTTP response metadata, and the method then
		// returns null as well.
		final HttpResponseMetaData httpXML = HttpUtil.getHttpResponseMetaData(rmdXML);
		if (httpXML != null) {
			return new ResponseMetaDataImpl(_tep.getProvider(), httpXML);
		}
		return null;
	}

	@Override
	public void setResponseMetaData(final ResponseMetaData rmd) throws TransportException {
		// not valid; reply sender must be used.
	}

	@Override
	public void setResponsePayload(final Source src) throws TransportException {
		// not valid; reply sender must be used.
	}

	/**
	 * Builds the response from the metadata and payload of the given reply sender. The response is handed to the
	 * asynchronous response in {@link #close(TransportOptions)}.
	 * @param sender
	 */
	@Override
	public void setReplySender(final TransportReplySender sender) {
		// A null sender leaves _resp unchanged.
		if (sender != null) {
			try {
				final ResponseMetaData rmd = sender.getMetaData();
				final Source payload = sender.getPayload();
				// Only ResponseMetaDataImpl is accepted. Any other type throws, and the exception
				// is logged below and the response becomes a server error.
				if (!(rmd instanceof ResponseMetaDataImpl)) {
					throw new IllegalArgumentException();
				}
				final ResponseMetaDataImpl respMetadata = (ResponseMetaDataImpl) rmd;
				int statusCode;
				// use the HTTP status code if it is set in respMetaData
				if (respMetadata.isSetHttpResponseCode()) {
					// An explicit HTTP status in the metadata takes precedence over the transport
					// status code.
					statusCode = respMetadata.getHttpResponseCode();
				}
				else {
					// For example, a transport OK status with a payload gives 200 and without one
					// gives 204, while any other transport status gives 500.
					switch (respMetadata.getResponseCode()) {
					case TransportManager.TRANSPORT_STATUS_OK:
						statusCode = payload != null ? Response.Status.OK.getStatusCode() : Response.Status.NO_CONTENT.getStatusCode();
						break;
					default:
						statusCode = Response.Status.INTERNAL_SERVER_ERROR.getStatusCode();
						break;
					}
				}

				final Response.ResponseBuilder respBuilder = Response.status(statusCode);
				// Don't want to set cookie headers.
				final ResponseHeaders headers = respMetadata.getHeaders();
				if (headers != null) {
					final Iterator<String> it = headers.getHeaderNames();
					while (it.hasNext()) {
						final String headerName = it.next();
						final Object value = headers.getHeader(headerName);
						// Header values that are null are dropped, as are Set-Cookie headers,
						// whose names are matched without regard to case; all other headers are
						// copied as they are.
						if (value != null && !HttpUtil.SETCOOKIE.equalsIgnoreCase(headerName)) {
							respBuilder.header(headerName, value);
						}
					}
				}
				if (payload != null) {
					if (_asyncResp != null) {
						// The payload Source itself becomes the entity, so it is written when
						// Jersey sends the response.
						respBuilder.entity(payload);
					}
					else {
						final TransformOptions options = new TransformOptions();
						options.put("NO_BUFFERING");
						final UnsyncByteArrayOutputStream baos = new UnsyncByteArrayOutputStream();
						payload.writeTo(baos, options);
				    	respBuilder.entity(new UnsyncByteArrayInputStream(baos.toRawBytes(), 0, baos.size()));
					}
				}

				// The built response is only stored here; it reaches the client when close resumes
				// the asynchronous response.
				_resp = respBuilder.build();
			}
			catch (final Exception e) {
				HttpTransportLogger.exception("JerseyInboundMessageContext.setReplySender", e);
				// Any failure, including an unsupported metadata type, replaces the response with
				// a bare 500 that has no headers and no body.
				_resp = Response.status(Response.Status.INTERNAL_SERVER_ERROR).build();
			}
		}
	}

	@Override
	public void close(final TransportOptions options) {
		// Resumes with whatever _resp holds; if setReplySender never received a non-null sender,
		// this is null.
		_asyncResp.resume(_resp);
	}

	private String getResponseEncoding() {
		return _tep.getResponseEncoding();
	}

	private class JerseyInboundRequestMetaDataImpl extends InboundRequestMetaDataImpl {

		public JerseyInboundRequestMetaDataImpl() throws TransportException {
			// Reads the servlet request and endpoint of the enclosing context, so it can only be
			// created through an instance of that context.
			super(_servletRequest, _tep);
		}

		@Override
		protected List<Parameter> getParametersList(final String queryString) throws UnsupportedEncodingException {
			// Starts from the parameters the superclass parses out of the query string; this list
			// may be null.
			List<Parameter> list = super.getParametersList(queryString);
			if (_reqPayload == null) {
				return list;
			}
			// When there is no payload or it has no query parameter names, the parsed list is
			// returned unchanged.
			final Set<String> paramNames = _reqPayload.getQueryParamNames();
			if (paramNames.isEmpty()) {
				return list;
			}
			// find query parameters not in incoming list
			for (final String name : paramNames) {
				boolean alreadyContains = false;
				// check the list of params from the request and see if the query param is in it
				if (list != null) {
					// Names are compared exactly and are case-sensitive; a parameter already
					// present in the request wins over the payload's value.
					for (final Parameter p : list) {
						if (name.equals(p.getName())) {
							alreadyContains = true;
							break;
						}
					}
				}
				if (!alreadyContains) {
					// query param not currently in request
					final Object value = _reqPayload.getQueryParameterValue(name);
					// Only non-empty String values are added; values of other types and empty
					// strings are skipped. The list is created only when the first value has to be
					// added to a null list.
					if (value instanceof String && !((String) value).isEmpty()) {
						final Parameter param = new Parameter(name, (String) value);
						if (list == null) {
							list = new ArrayList<Parameter>();
						}
						list.add(param);
					}
				}
			}
			// Still null when the superclass returned null and no payload parameter qualified.
			return list;
		}
	}
}
