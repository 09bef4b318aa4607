package com.bea.wli.sb.transports.http.wls.rest;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.resources.wadl.model.Application;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.TransportSendListener;
import com.bea.wli.sb.transports.TransportSender;
import com.bea.wli.sb.transports.http.HttpEndPoint;

import java.util.Set;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;

import oracle.j2ee.ws.server.jaxrs.dms.monitoring.spi.DefaultDmsNounProvider;
import oracle.j2ee.ws.server.jaxrs.dms.monitoring.spi.DmsNounProvider;
import oracle.wsm.policy.util.ResourcePattern;

import org.glassfish.jersey.client.ClientConfig;

/**
 * Endpoint for a REST service served or called through Jersey. The resources are fixed at
 * construction; the outbound Client is built on first use.
 */
public class JerseyEndPoint extends HttpEndPoint {
	private final JerseyResourceBuilder.Resources _jerseyResources;
	private Client _client;
	private final boolean _useCustomConnector;
	private final JerseyDmsNounProvider _dmsProvider;

	public JerseyEndPoint(final TransportProvider provider, final Ref epRef, final EndPointConfiguration cfg, final JerseyResourceBuilder.Resources jerseyResources) throws Exception {
		super(provider, epRef, cfg);
		_jerseyResources = jerseyResources;
		assert _jerseyResources != null;
		if (_config.getInbound()) {
			// not applicable on server-side
			_useCustomConnector = false;
		}
		else {
			// Decided once per endpoint. Inbound endpoints never use the custom connector, and
			// getClient refuses to build a client for them anyway.
			_useCustomConnector = JerseyConnectorProvider.applies(this);
		}
		_dmsProvider = new JerseyDmsNounProvider();
	}

	public Set<Class<?>> getRestClasses() {
		return _jerseyResources.classes;
	}

	public Application getApplication() {
		return _jerseyResources.app;
	}

	public boolean hasPolicies() {
		return _jerseyResources.policySubjectData != null;
	}

	public boolean useCustomConnector() {
		return _useCustomConnector;
	}

	/**
	 * Lazily built and cached, with no locking. Threads racing on the first call may each build a
	 * Client, and the last assignment wins. Calling this on an inbound endpoint throws
	 * IllegalStateException.
	 */
	public Client getClient() {
		if (_client == null) {
			if (_config.getInbound()) {
				throw new IllegalStateException();
			}
			// perform first-time client initialization. note that multiple threads could result in multiple Client instances but that's fine
			final ClientConfig clientConfig = new ClientConfig();
			clientConfig.register(SourceMessageBodyWriter.class);
			if (_useCustomConnector) {
				clientConfig.connectorProvider(new JerseyConnectorProvider(this));
			}
			clientConfig.register(new WlsRequestExecutorProvider(this));
			clientConfig.property("jersey.config.client.contentLength.buffer", 0);
			clientConfig.property("jersey.config.client.suppressHttpComplianceValidation", true);
			clientConfig.property("jersey.config.client.followRedirects", getFollowRedirects());
			if (getChunkedStreaming()) {
				clientConfig.property("jersey.config.client.chunkedEncodingSize", 8192);
			}
			// Timeouts are multiplied by 1000 because Jersey takes milliseconds, so 30 becomes
			// 30000. Zero or a negative value sets no property, which leaves Jersey's own default.
			int timeout = getTimeout();
			if (timeout > 0) {
				clientConfig.property("jersey.config.client.readTimeout", timeout*1000);
			}
			timeout = getConnTimeout();
			if (timeout > 0) {
				clientConfig.property("jersey.config.client.connectTimeout", timeout*1000);
			}

			// The OWSM policy data travels to the client as properties. Both keys are the ones
			// JerseyResourceBuilder puts into the map when OWSM bindings are set.
			if (_jerseyResources.policySubjectData != null) {
				final String expr = _jerseyResources.policySubjectData.get("resourcepattern.portable.expression");
				final ResourcePattern pattern = new ResourcePattern(expr);
				clientConfig.property(ResourcePattern.CLASSNAME, pattern);
				final String nodePath = _jerseyResources.policySubjectData.get("agent.topologynode.path");
				clientConfig.property("agent.topologynode.path", nodePath);
			}

			_client = ClientBuilder.newClient(clientConfig);
		}
		return _client;
	}

	/**
	 * Sends the given message and hands the result to the given listener. A WADL-aware message context is used when the
	 * service has an application, otherwise the basic message context is used.
	 *
	 * @param sender
	 *            the data of the message being sent
	 * @param options
	 *            the attributes to use for sending the message
	 * @param listener
	 *            the callback invoked upon reply or error
	 * @throws TransportException
	 *             on failure to send the message
	 */
	public void sendMessageAsync(final TransportSender sender, final TransportOptions options, final TransportSendListener listener) throws TransportException {
		// A WADL application allows the method, path and parameters to be resolved per operation.
		// Without one, the basic context sends using the endpoint settings alone.
		if (_jerseyResources.app != null) {
			new JerseyOutboundMessageContext(this, sender, options).send(listener);
		}
		else {
			new JerseyBasicOutboundMessageContext(this, sender, options).send(listener);
		}
	}

	public DmsNounProvider getDmsNounProvider() {
		return _dmsProvider;
	}

	/**
	 * Ignores all arguments, so every request is reported under this service's topology path.
	 */
	private final class JerseyDmsNounProvider extends DefaultDmsNounProvider {
		@Override
		public String getApplicationNoun(final String applicationName, final String moduleName, final String jaxRsApplicationName) {
			// always report the service's own DMS topology path
			return _jerseyResources.dmsTopologyPath;
		}
	}
}
