/*
 * Hands a REST request to the transport manager for the endpoint named by its reference, after
 * deciding how the caller is authenticated. invokeAsync looks up the JerseyEndPoint and calls
 * enforceSecurity. When that check fails, it answers through the AsyncResponse with the result's
 * error code. Otherwise invokeHelper builds the inbound context and transport options, then
 * receives the message as the authenticated or anonymous subject. The kernel identity and the HTTP
 * provider are fetched once, in the static initializer, and every call shares them.
 */
package com.bea.wli.sb.transports.http.wls.rest;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.security.AccessNotAllowedException;
import com.bea.wli.sb.security.SealedObject;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.services.ServiceInfo;
import com.bea.wli.sb.sources.JaxRSSource;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.http.AuthenticationRuntime;
import com.bea.wli.sb.transports.http.HttpUtil;
import com.bea.wli.sb.transports.http.wls.HttpTransportProvider;

import java.io.IOException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.ws.rs.container.AsyncResponse;
import javax.ws.rs.core.Response;

import weblogic.security.SubjectUtils;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityServiceManager;

/**
 * Runtime invocation logic for REST (Jersey) endpoints.
 */
public class RuntimeInvoker {
    private static final HttpTransportProvider _theProvider;
    private static final AuthenticatedSubject _kernelId;

    static {
        // Any failure here becomes an ExceptionInInitializerError, so the class fails to load and
        // no invoker can be used.
        try {
            _kernelId = (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
            _theProvider = HttpTransportProvider.getInstance(TransportManagerHelper.getTransportManager());
        }
        catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public void invokeAsync(Ref ref, String operationName, final JaxRSSource payload,
        final HttpServletRequest servletRequest, HttpServletResponse servletResponse, AsyncResponse asyncResponse) throws Exception {
        // The cast assumes the provider registers a JerseyEndPoint for this reference; any other
        // endpoint type raises ClassCastException.
        JerseyEndPoint tep = (JerseyEndPoint)_theProvider.getEndPoint(ref);

        // A null result means the endpoint has no authentication method and no policy shortcut
        // applied, so the request goes on without a challenge.
        AuthenticationRuntime.AuthResult result = enforceSecurity(tep, servletRequest, servletResponse);

        // don't process anything if the challenge was posted.
        if (result != null && !result.isSuccess()) {
            asyncResponse.resume(Response.status(result.getErrorCode()).build());
            return;
        }

        try {
            // With a null result the subject stays null, and invokeHelper then substitutes the
            // anonymous subject.
            AuthenticatedSubject subject = (result != null) ? result.getSubject() : null;
            invokeHelper(tep, operationName, payload, subject, servletRequest, asyncResponse);
        }
        catch (TransportException e) {
            Throwable t = e.getCause();
            // An AccessNotAllowedException wrapped in a TransportException is unwrapped so callers
            // see the access failure itself; any other TransportException is rethrown unchanged.
            if (t instanceof AccessNotAllowedException) {
                throw (AccessNotAllowedException) t;
            }
            else throw e;
        }
    }

    private static JerseyInboundMessageContext invokeHelper(JerseyEndPoint tep, String operationName,
        final JaxRSSource payload, AuthenticatedSubject subject, HttpServletRequest servletRequest, AsyncResponse asyncResponse) throws Exception {
        final JerseyInboundMessageContext context = new JerseyInboundMessageContext(tep, payload, servletRequest, asyncResponse);

        TransportOptions options = new TransportOptions();
        options.setOperationName(operationName);
        options.setThrowOnError();
        Map<String,Object> opaqueData = new HashMap<>();
        // The Authorization header is decoded with the request's encoding, and any credentials
        // found travel to the pipeline as opaque data under the same key, wrapped in a
        // SealedObject.
        UsernamePassword auth = HttpUtil.getAuthenticationToken(servletRequest.getHeader("Authorization"), HttpUtil.getRequestEncoding(servletRequest, tep));
        if (auth != null) {
            opaqueData.put("Authorization", new SealedObject(auth));
        }
        options.setOpaqueData(opaqueData);

        if (subject == null) {
            subject = SubjectUtils.getAnonymousSubject();
        }

        try {
            // receiveMessage runs as the given subject, with the kernel identity supplied as the
            // caller that SecurityServiceManager requires for the switch.
            SecurityServiceManager.runAs(_kernelId, subject, new PrivilegedExceptionAction<Void>() {
                public Void run() throws TransportException {
                    TransportManagerHelper.getTransportManager().receiveMessage(context, options);
                    return null;
                }
            });
        }
        catch (PrivilegedActionException e) {
            // The checked exception thrown inside run arrives wrapped. A TransportException is
            // rethrown as is and anything else is wrapped in one, so callers only ever see
            // TransportException.
            Exception cause = e.getException();
            if (cause instanceof TransportException) throw cause;
            throw new TransportException(cause);
        }

        return context;
    }

    private static AuthenticationRuntime.AuthResult enforceSecurity(JerseyEndPoint tep,
        HttpServletRequest request,
        HttpServletResponse response) throws ServletException, TransportException, IOException {
        if (tep.hasPolicies()) {
            // If there is an authenticated subject already and there are policies defined on Proxy
            // skip Jersey Endpoint security enforcement and return subject result.
            AuthenticatedSubject subject = SecurityServiceManager.getCurrentSubject(_kernelId);
            // Returns a result built only from the subject, so the endpoint's own authentication
            // method is not consulted.
            if (subject != null && !SubjectUtils.isUserAnonymous(subject)) return new AuthenticationRuntime.AuthResult(subject);
        }
        // Without an authenticated current subject, or without policies, the endpoint's own authentication method
        // decides, using the request and the response.
        AuthenticationRuntime authMethod = tep.getAuthenticationMethod();
        // Without an authentication method the method returns null, which invokeAsync treats as
        // permission to proceed anonymously.
        if (authMethod != null) {
            ServiceInfo serviceInfo = TransportManagerHelper.getServiceInfo(tep.getServiceRef());
            // The third argument is passed as null; the method may write a challenge to the
            // response and returns a result whose failure stops invokeAsync.
            return authMethod.doInboundAuthentication(serviceInfo, tep, null, request, response);
        }
        return null;
    }
}
