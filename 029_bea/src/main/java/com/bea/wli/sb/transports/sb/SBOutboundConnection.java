/*
 * Wraps a client connection to the service at a URI, resolving its naming context either from a
 * JNDI provider configured for that URI or, when none is configured, from a plain in-process
 * InitialContext. The constructor resolves the provider, builds the context, then creates the
 * underlying SBClientConnection. invoke hands messages to that client connection until close
 * resets the provider, closes the context and the client connection, and sets the closed flag.
 * Because initializeContext refuses a closed connection, the constructor clears the closed flag
 * before building the context.
 */
package com.bea.wli.sb.transports.sb;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.ResourceException;
import com.bea.wli.sb.resources.jndi.IJndiProvider;
import com.bea.wli.sb.resources.jndi.JndiProviderManager;
import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.transports.CredentialCallback;
import com.bea.wli.sb.transports.SBTransportLogger;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.client.SBConnectionException;
import com.bea.wli.sb.transports.client.SBMessageContext;
import com.bea.wli.sb.transports.client.SBTimeoutException;
import com.bea.wli.sb.transports.client.SBTransportException;
import com.bea.wli.sb.transports.client.SBTransportOptions;
import com.bea.wli.sb.transports.client.impl.SBClientConnection;
import com.bea.wli.sb.transports.client.impl.SBConnectionBase;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import weblogic.jndi.Environment;

public class SBOutboundConnection extends SBConnectionBase {
    /**
     * True only when the URI yields no JNDI provider reference; it chooses the policy and flags
     * passed to the client connection.
     */
    private boolean isLocal;
    private SBClientConnection connection;
    private final IJndiProvider jndiProvider;

    /**
     * Constructs a new SBOutboundConnection instance and corresponding JNDI context
     * based on the URI of the service.
     *
     *
     * @param uri       SB URI of the service
     *
     * @throws javax.naming.NamingException if the JNDI context cannot be initialized.
     * @throws TransportException if it fails to get JNDI service properly.
     * @throws URISyntaxException if the URI of the service is invalid
     */
    public SBOutboundConnection(String uri)
    throws URISyntaxException, TransportException, NamingException {

        // A null reference marks a local target, served by the nested default provider; otherwise
        // the provider is looked up, and lookup failures are rethrown as TransportException with
        // the cause attached.
        Ref provRef = SBTransportUtils.getJndiProviderRef(new URI(uri));
        if (null == provRef) {
            jndiProvider = new SBDefaultJNDIProvider();
            isLocal = true;
        } else {
            isLocal = false;
            try {
                jndiProvider = JndiProviderManager.get().getJndiProvider(provRef);
            } catch (ResourceException e) {
                String msg = SBTransportText.ERROR_SENDER_JNDI_CTX_ERROR.toString(e.getMessage());
                throw new TransportException(msg, e);
            } catch (NotFoundException e) {
                String msg = SBTransportText.ERROR_SENDER_JNDI_CTX_ERROR.toString(e.getMessage());
                throw new TransportException(msg, e);
            }
        }

        // Must come before initializeContext, which throws IllegalStateException while the
        // connection is marked closed.
        setClosed(false);
        try {
            setContext(initializeContext());
        } catch (NamingException ne) {
            // The provider is reset before the original NamingException is rethrown, and any error
            // from reset is swallowed so it cannot replace that exception.
            try {
                jndiProvider.reset();
            } catch (Throwable ignore) {
            }
            throw ne;
        }
        // From here on getUri returns the trimmed string, which is used for the policy lookup and
        // the client connection.
        setUri(uri.trim());

        // Local connections use the policy configured for the URI; remote ones use none.
        try {
            // Local connections pass the URI's policy with flags false, true; remote ones pass a
            // null policy with flags true, false.
            if (isLocal) {
                String policy = SBTransportProvider.getInstance().getPolicyForUri(getUri());
                connection = new SBClientConnection(getUri(), getContext(), policy, false, true);
            } else {
                connection = new SBClientConnection(getUri(), getContext(), null, true, false);
            }
        } catch (SBConnectionException ce) {
            // The message uses the cause's message when there is a cause, and the exception's own
            // message otherwise.
            throw new TransportException(
                    SBTransportLogger.connectionErrorLoggable(getUri(),
                                                              ce.getCause() == null
                                                              ? ce.getMessage()
                                                              : ce.getCause().getMessage()).getMessage());
        }
    }

    public SBMessageContext invoke(SBMessageContext message, SBTransportOptions options)
    throws SBTransportException, SBConnectionException, SBTimeoutException {
        // Calls after close fail with IllegalStateException rather than one of the declared
        // transport exceptions.
        if (isClosed()) {
            String msg = SBTransportText.ERROR_CLOSED_CONNECTION.toString(getUri());
            throw new IllegalStateException(msg);
        }

        return connection.invoke(message, options);
    }

    public Context initializeContext() throws NamingException {
        if (isClosed()) {
            throw new IllegalStateException("Cannot initialize an already closed connection " +
                                            getUri());
        }

        assert null != jndiProvider;
        return jndiProvider.getContext(true);
    }

    /**
     * Repeated calls do nothing once the flag is set, and a failure closing the context is
     * ignored, so the client connection is still closed.
     */
    public void close() {
        if (!isClosed()) {
            jndiProvider.reset();
            try {
                getContext().close();
            } catch (NamingException e) {
                // ignore
            }
            connection.close();
            setClosed(true);
        }
    }

    public boolean isLocal() {
        return isLocal;
    }
    
    public IJndiProvider getJndiProvider() {
        return jndiProvider;      
    }

    /**
     * getContext ignores its cached argument and returns a new InitialContext on each call, and
     * clearValue and reset do nothing, so the reset calls in the outer class have no effect for
     * local connections.
     */
    private static class SBDefaultJNDIProvider implements IJndiProvider {
        public Context getContext(boolean cached) throws NamingException {
            return new InitialContext();
        }

        public Context getSecuredContext(CredentialCallback credentials, Ref serviceAccount)
        throws CredentialNotFoundException, NamingException {
            // Either argument being null gives an IllegalArgumentException before any credential
            // lookup.
            if (null == credentials || null == serviceAccount) {
                String msg = SBTransportText.ERROR_INVALID_SERVICE_ACCOUNT.toString();
                throw new IllegalArgumentException(msg);
            }

            final UsernamePassword up = credentials.getUsernamePassword(serviceAccount);

            // A new InitialContext is created for every call with the service account's credentials.
            final Hashtable<String,String> envProps = new Hashtable<String,String>(3);
            envProps.put(Context.SECURITY_PRINCIPAL, up.getUsername());
            // The password char array is copied into a String because the environment table holds
            // strings.
            envProps.put(Context.SECURITY_CREDENTIALS, new String(up.getPassword()));
            envProps.put(Context.SECURITY_AUTHENTICATION, "simple");

            final Environment jndiEnv = new Environment(envProps);

            return jndiEnv.getInitialContext(false);
        }

        public void clearValue(String name) {
        }

        public void reset() {
        }
    }
}
