/*
 * Supplies a Jersey connector that opens each HTTP connection through
 * HttpUrlConnectionFactoryImpl, so requests can use the endpoint's proxy server and outbound
 * authentication. applies reports whether an endpoint has either of those settings. For each
 * request, synchronous or asynchronous, RestConnector builds a fresh HttpUrlConnectorProvider
 * connector around a connection factory derived from that request, uses it once and closes it. The
 * factory needs the sender and options set as request properties under their class names before
 * the call.
 */
package com.bea.wli.sb.transports.http.wls.rest;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportSender;
import com.bea.wli.sb.transports.http.AuthenticationRuntime;
import com.bea.wli.sb.transports.http.HttpUrlConnectionFactoryImpl;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Future;

import javax.ws.rs.client.Client;
import javax.ws.rs.core.Configuration;

import org.glassfish.jersey.client.ClientRequest;
import org.glassfish.jersey.client.ClientResponse;
import org.glassfish.jersey.client.HttpUrlConnectorProvider;
import org.glassfish.jersey.client.spi.AsyncConnectorCallback;
import org.glassfish.jersey.client.spi.Connector;
import org.glassfish.jersey.client.spi.ConnectorProvider;

public class JerseyConnectorProvider
implements ConnectorProvider {
    /**
     * Endpoint whose proxy, timeout and authentication settings shape every connection opened
     * here.
     */
    public final JerseyEndPoint        _endpoint;

    public JerseyConnectorProvider(final JerseyEndPoint endpoint) {
        _endpoint = endpoint;
    }

    public Connector getConnector(
        final Client client,
        final Configuration configuration)
    {
        return new RestConnector(client, configuration);
    }

    /**
     * True when a proxy server reference or an authentication method is configured; false only
     * when both are null.
     */
    public static boolean applies(final JerseyEndPoint endpoint) {
        final Ref proxyServerRef = endpoint.getProxyServerRef();
        if (proxyServerRef != null) {
            return true;
        }

        final AuthenticationRuntime authenticationRuntime =
            endpoint.getAuthenticationMethod();
        if (authenticationRuntime != null) {
            return true;
        }

        return false;
    }

    public class RestConnector implements Connector {
        private final Client                _client;
        private final Configuration         _configuration;

        public RestConnector(
            final Client client,
            final Configuration configuration)
        {
            _client = client;
            _configuration = configuration;
        }

        /**
         * A new delegate connector per request lets the connection factory capture that request's
         * sender and options; the delegate is closed in finally whether apply returns or throws.
         */
        public ClientResponse apply(final ClientRequest clientRequest) {
            Connector connector = new HttpUrlConnectorProvider()
                .connectionFactory(newConnectionFactory(clientRequest))
                .getConnector(_client, _configuration);

            try {
                return connector.apply(clientRequest);
            } finally {
                connector.close();
            }
        }

        /**
         * The asynchronous path uses the same pattern, and the delegate is closed as soon as apply
         * returns its Future.
         */
        public Future<?> apply(
            final ClientRequest clientRequest,
            final AsyncConnectorCallback asyncConnectorCallback)
        {
            Connector connector = new HttpUrlConnectorProvider()
                .connectionFactory(newConnectionFactory(clientRequest))
                .getConnector(_client, _configuration);

            try {
                return connector.apply(clientRequest, asyncConnectorCallback);
            } finally {
                connector.close();
            }
        }

        public String getName() {
            return "RestConnector";
        }

        /**
         * Nothing is held here to release, since each delegate connector is created and closed
         * within one apply call.
         */
        public void close() {}

        /**
         * Reads the sender and options from the request properties and throws
         * IllegalStateException if either is missing. As in the message context, an absent QOS
         * option counts as best effort.
         */
        private HttpUrlConnectorProvider.ConnectionFactory
            newConnectionFactory(
                final ClientRequest clientRequest)
        {
            final TransportSender sender =
                (TransportSender) clientRequest.getProperty(
                    TransportSender.class.getName());

            final TransportOptions options =
                (TransportOptions) clientRequest.getProperty(
                    TransportOptions.class.getName());

            if (sender == null || options == null) {
                throw new IllegalStateException();
            }

            final boolean isBestEffort;

            if (options.hasOption(TransportOptions.Option.QOS)) {
                isBestEffort =
                    options.getQoS().equals(TransportOptions.QoSEnum.BEST_EFFORT);
            } else {
                isBestEffort = true;
            }

            return new HttpUrlConnectorProvider.ConnectionFactory() {
                public HttpURLConnection getConnection(final URL url)
                    throws IOException
                {
                    try {
                        HttpUrlConnectionFactoryImpl httpUrlConnectionFactory =
                            new HttpUrlConnectionFactoryImpl(
                                url.toString(),
                                _endpoint.getProxyServerRef());

                        // In best-effort mode a non-positive endpoint timeout sets the read
                        // timeout to Integer.MAX_VALUE. Only when that timeout is positive and the
                        // connect timeout is non-positive is the connect timeout set to 0. Other
                        // modes leave the factory's timeouts untouched.
                        if (isBestEffort) {
                            if (_endpoint.getTimeout() <= 0) {
                                httpUrlConnectionFactory.setReadTimeout(Integer.MAX_VALUE);
                            } else if (_endpoint.getConnTimeout() <= 0) {
                                httpUrlConnectionFactory.setConnectTimeout(0);
                            }
                        }
                        final AuthenticationRuntime authRuntime =
                            _endpoint.getAuthenticationMethod();

                        // Authentication is applied to the connection obtained from the factory
                        // before getHttpUrlConnection is called again for the return value.
                        if (authRuntime != null) {
                            authRuntime.doOutboundAuthentication(
                                _endpoint,
                                sender,
                                httpUrlConnectionFactory.getHttpUrlConnection());
                        }

                        return httpUrlConnectionFactory.getHttpUrlConnection();
                    } catch (Exception e) {
                        throw new IOException(e);
                    }
                }
            };
        }
    }
}
