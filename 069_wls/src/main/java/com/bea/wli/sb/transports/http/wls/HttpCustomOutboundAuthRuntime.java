/*
 * Delegates outbound HTTP authentication to a pluggable OutboundAuthentication class named by the
 * caller. The constructor loads that class by name and creates one instance, which is reused for
 * every send. Each outbound call looks up the endpoint's configured service account and hands it,
 * with the endpoint, sender and connection, to the plugin. Inbound authentication always fails
 * with an IOException.
 */
package com.bea.wli.sb.transports.http.wls;

import java.net.HttpURLConnection;
import javax.servlet.ServletConfig;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.resources.xml.XmlRefHelper;
import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.services.ServiceInfo;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportSender;
import com.bea.wli.sb.transports.http.AuthenticationRuntime;
import com.bea.wli.sb.transports.http.HttpEndPoint;
import com.bea.wli.sb.transports.http.HttpEndPointConfiguration;
import com.bea.wli.sb.transports.http.HttpOutboundPropertiesType;
import com.bea.wli.sb.transports.http.HttpUrlConnectionFactory;
import com.bea.wli.sb.transports.http.OutboundAuthentication;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public final class HttpCustomOutboundAuthRuntime implements AuthenticationRuntime {
    private OutboundAuthentication _customAuthOutbound;

    public HttpCustomOutboundAuthRuntime(String customAuthClass) {
        // A null class name fails at construction rather than on the first send.
        if (customAuthClass == null) { //sanity check
            throw new IllegalStateException("Outbound Custom Authentication class can't be empty");
        }

        try {
            // Class.forName resolves through this class's own loader, and newInstance needs an
            // accessible no-argument constructor. A class that does not implement
            // OutboundAuthentication fails the cast with ClassCastException, which is not caught
            // here.
            Class customAuthClazz = Class.forName(customAuthClass);
            _customAuthOutbound = (OutboundAuthentication)customAuthClazz.newInstance();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Custom Auth class not found in the classpath");
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InstantiationException e) {
            throw new IllegalStateException(e);
        }
    }

    public AuthResult doInboundAuthentication(ServiceInfo serviceInfo, TransportEndPoint tep, ServletConfig servletConfig,
                                              HttpServletRequest request, HttpServletResponse response) throws IOException {
        throw new IOException("This authentication method is not supported on the Inbound");
    }

    public void doOutboundAuthentication(TransportEndPoint endpoint, TransportSender sender, HttpURLConnection connection) throws TransportException, CredentialNotFoundException {
        // The reference is null when no service account is configured, and the plugin receives
        // that null.
        Ref serviceAccountRef = getServiceAccount(endpoint);
        _customAuthOutbound.doOutboundAuthentication(endpoint, sender, serviceAccountRef, connection);
    }

    private Ref getServiceAccount(TransportEndPoint endpoint) throws TransportException {
        // Only HttpEndPoint carries the HTTP configuration, so any other endpoint type fails
        // before the plugin is called.
        if (endpoint instanceof HttpEndPoint) {
            HttpEndPointConfiguration config = ((HttpEndPoint)endpoint).getHttpConfig();
            HttpOutboundPropertiesType properties = config.getOutboundProperties();
            return getServiceAccount(properties.getServiceAccount());
        } else {
            throw new TransportException("unexpected endpoint type: " + endpoint.getClass().getName());
        }
    }

    private Ref getServiceAccount(ServiceAccountRef accountRef) {
        return accountRef != null?XmlRefHelper.toRef(accountRef):null;
    }
}
