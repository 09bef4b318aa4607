/*
 * Sends outbound REST requests described by a WADL method. The constructor resolves the operation
 * name from the transport options to a method of the endpoint's application and fails with a
 * TransportException if either is missing. That method then supplies the HTTP verb, the default
 * Accept media types, the resource path, and the query and template parameters used to build the
 * request URI. The request payload must be a JaxRSSource.
 */
package com.bea.wli.sb.transports.http.wls.rest;

import com.bea.wli.sb.resources.wadl.model.Method;
import com.bea.wli.sb.resources.wadl.model.Param;
import com.bea.wli.sb.sources.JaxRSSource;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportSender;

import java.net.URI;
import java.util.HashMap;

import javax.ws.rs.client.Invocation;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.UriBuilder;

import net.java.dev.wadl.x2009.x02.ParamStyle;

public class JerseyOutboundMessageContext extends JerseyBasicOutboundMessageContext {
	private final Method _method;

	public JerseyOutboundMessageContext(final JerseyEndPoint endpoint, final TransportSender sender, final TransportOptions options) throws TransportException {
		super(endpoint, sender, options);
		final String operationName = _options.getOperationName();
		if (operationName == null) {
			throw new TransportException("Missing operation name");
		}
		// The endpoint builds this context only when its application is non-null, so the lookup
		// here does not need a null check on the application.
		_method = _endpoint.getApplication().getMethodByOperationName(operationName);
		if (_method == null) {
			throw new TransportException("Unable to determine method for operation: " + operationName);
		}
	}

	@Override
	protected JaxRSSource getRequestPayload() throws TransportException {
		final Source payload = _sender.getPayload();
		// A null payload fails here too, because a null reference is never an instance of
		// JaxRSSource.
		if (!(payload instanceof JaxRSSource)) {
			throw new TransportException("Unexpected payload: " + payload);
		}
		return (JaxRSSource) payload;
	}

	@Override
	protected URI buildEffectiveUri() throws TransportException {
		final JaxRSSource payload = getRequestPayload();

		final UriBuilder builder = UriBuilder.fromUri(getURI());
		final String resourcePath = _method.getResource().getPath();
		if (resourcePath != null) {
			// For example, "items/{id}?v=1" adds the path "items/{id}" and replaces any existing
			// query with "v=1". "?v=1" only replaces the query, and a path without '?' is appended
			// whole.
			int i = resourcePath.indexOf("?");
			if (i < 0) {
				builder.path(resourcePath);
			}
			else if (i == 0) {
				builder.replaceQuery(resourcePath.substring(i+1));
			}
			else {
				builder.path(resourcePath.substring(0, i));
				builder.replaceQuery(resourcePath.substring(i+1));
			}
		}
		final HashMap<String,String> pathParams = new HashMap<String,String>();
		// QUERY-style parameters are appended as query parameters and TEMPLATE-style ones are
		// collected for substitution; other styles are ignored, and parameters whose payload value
		// is null are skipped.
		for (final Param param : _method.getParams()) {
			final Object value;
			if (ParamStyle.QUERY.equals(param.getStyle())) {
				value = payload.getQueryParameterValue(param.getName());
				if (value != null) {
					builder.queryParam(param.getName(), value.toString());
				}
			}
			else if (ParamStyle.TEMPLATE.equals(param.getStyle())) {
				value = payload.getPathParameterValue(param.getName());
				if (value != null) {
					pathParams.put(param.getName(), value.toString());
				}
			}
		}
		// Fills the URI templates from the collected values; a template with no value makes
		// UriBuilder throw an IllegalArgumentException.
		return builder.buildFromMap(pathParams);
	}

	@Override
	protected String getHttpMethod() throws TransportException {
		// The WADL method name is used directly as the HTTP verb.
		return _method.getName();
	}

	@Override
	protected MediaType[] getDefaultAccept() {
		return _method.getResponseMediaTypes();
	}

	@Override
	protected Object newRequestEntity(final Invocation.Builder builder, final String method) throws TransportException {
		// A GET never sends a body. For other verbs, a payload entity of SOURCE type goes through
		// compressIfNeeded with the invocation builder, other entities are sent as they are, and a
		// null entity gives null.
		if (!"GET".equals(method)) {
			final JaxRSSource payload = getRequestPayload();
			Object sourceEntity = payload.getEntity();
	    	if (sourceEntity != null) {
	    		if (JaxRSSource.EntityTypeEnum.SOURCE.equals(payload.getEntityType())) {
		            sourceEntity = compressIfNeeded((Source) sourceEntity, builder);
	    		}
		    	return sourceEntity;
	    	}
		}
		return null;
	}
}
