/*
 * Applies outbound WS-Security to a proxy's request and response by handing the SOAP message to
 * WebLogic's WssClientHandler. processRequest and processResponse both look up the operation in
 * the outbound context and fetch its effective request and response policies. They return early
 * when no applicable policy exists. Otherwise setupContext builds a fresh SoapMessageContext
 * carrying the endpoint address, policy context, credential providers, this outbound context and
 * both policies. The handler's output message then replaces the one stored in the outbound
 * context. A false handler result goes through handleError, which turns the recorded fault into a
 * WssException, and library exceptions are wrapped with a phase-specific error code.
 */
package com.bea.wli.sb.security.wss.wls;

import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.messages.SecurityLogger;
import com.bea.wli.sb.security.SecurityContextService;
import com.bea.wli.sb.security.wss.IPolicyContext;
import com.bea.wli.sb.security.wss.WssException;
import com.bea.wli.sb.security.wss.WssModuleImpl;
import com.bea.wli.sb.security.wss.WssOutboundContext;
import com.bea.wli.sb.security.wss.WssOutboundHandler;
import com.bea.wli.sb.security.wss.WssUtils;
import com.bea.wli.sb.wspolicy.WLSPolicyMetadataImpl;

import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.List;

import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.handler.soap.SOAPMessageContext;
import javax.xml.rpc.soap.SOAPFaultException;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.logging.Loggable;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.wsee.message.WlMessageContext;
import weblogic.wsee.message.soap.SoapMessageContext;
import weblogic.wsee.policy.framework.NormalizedExpression;
import weblogic.wsee.security.WssClientHandler;
import weblogic.wsee.security.configuration.WssConfiguration;
import weblogic.wsee.security.configuration.WssConfigurationException;
import weblogic.wsee.security.policy.WssPolicyContext;

/**
 * Each instance is bound to one outbound context and security context service for its lifetime. A
 * message context is rebuilt on every call, so nothing but these two references and the verbose
 * flag is kept between calls.
 */
public final class Wls92OutboundHandler implements WssOutboundHandler {
    private static final DebugLogger debug = ALSBDebug.getWssDebugLogger();
    private final SecurityContextService _scs;
    private final WssOutboundContext _context;
    /**
     * Read once per instance from the module. Message and policy dumps happen only when this and
     * debug logging are both on.
     */
    private boolean verbose = WssModuleImpl.isVerbose();

    public Wls92OutboundHandler(final WssOutboundContext context,
        final SecurityContextService scs) {
        // Every method dereferences _context, so a null context is rejected here rather than
        // failing later inside processing.
        if (context == null) {
            debug.debug(
                "WssOutboundHandler constructor invoked with null context");
            throw new IllegalArgumentException("null context");
        }

        _context = context;
        _scs = scs;

        if (debug.isDebugEnabled() && verbose) {
            debug.debug(
                "calling WssOutboundHandler with context:\n\n "
                + _context.toString() + "\n\n");
        }
    }

    public void processRequest() throws WssException {
        debug.debug("WssInboundHandler.processRequest");

        final WssException.Phase phase = WssException.Phase.OutboundRequest;
        final String operation = _context.getOperation();

        debug.debug("target operation: " + operation);

        // Without an operation name no effective policy can be looked up, so this is reported as
        // CannotDetermineOutboundOperation in the OutboundRequest phase, with the loggable message
        // attached.
        if (operation == null) {
            Loggable l = SecurityLogger.outboundOperationNotSetInMessageContextLoggable();

            if (debug.isDebugEnabled()) {
                debug.debug(l.getMessage());
            }

            throw new WssException(WssException.ErrorCode.CannotDetermineOutboundOperation,
                phase, null, l);
        }

        // Assumes the context returns WLSPolicyImpl instances; any other policy type fails here
        // with a ClassCastException.
        final WLSPolicyMetadataImpl.WLSPolicyImpl reqPolicyImpl = (WLSPolicyMetadataImpl.WLSPolicyImpl) _context.getRequestEffectivePolicy(operation);
        final NormalizedExpression requestPolicy = reqPolicyImpl.getNormalizedExpression();

        final WLSPolicyMetadataImpl.WLSPolicyImpl respPolicyImpl = (WLSPolicyMetadataImpl.WLSPolicyImpl) _context.getResponseEffectivePolicy(operation);
        final NormalizedExpression responsePolicy = respPolicyImpl.getNormalizedExpression();

        // if neither the request nor the response has a policy
        // then we will just return immediately
        if (!WLSPolicyMetadataImpl.hasPolicy(requestPolicy) &&
                !WLSPolicyMetadataImpl.hasPolicy(responsePolicy)) {
            debug.debug("no request or response policy, returning immediately");

            return;
        }

        if (debug.isDebugEnabled() && verbose) {
            debug.debug("request effective policy:\n\n" + requestPolicy +
                "\n\n");
            debug.debug("response effective policy:\n\n" + responsePolicy +
                "\n\n");
        }

        SOAPMessage soapMsg = _context.getRequestMessage(null);

        if (debug.isDebugEnabled() && verbose) {
            WssUtils.dumpMessage("request message", debug, soapMsg);
        }

        // The context is built before the message is attached, so the handler sees the current
        // request together with all the properties set in setupContext.
        final SOAPMessageContext msgCtx = setupContext(requestPolicy,
            responsePolicy, phase);
        msgCtx.setMessage(soapMsg);

        boolean retval;
        // The handler's work below runs as this client subject through runAs, not as the caller's
        // current identity.
        final AuthenticatedSubject s = _context.getRequestSecurityContext()
            .getClientSubject();

        if (debug.isDebugEnabled() && verbose) {
            debug.debug("pushing client subject on the stack: " +
                _scs.displaySubject(s));
        }

        try {
            debug.debug("invoking WssClientHandler.handleRequest");

            final WssClientHandler handler = new WssClientHandler();

            try {
                // runAs returns Object, hence the cast and unboxing. The PrivilegedActionException
                // is unwrapped so that its cause reaches the catch clauses below. For example, a
                // JAXRPCException raised by handleRequest maps to SecurityHeaderMarshallingError
                // rather than InternalError.
                retval = (Boolean) _scs.runAs(s,
                        new PrivilegedExceptionAction<Boolean>() {
                            public Boolean run() throws Exception {
                                return Boolean.valueOf(handler.handleRequest(
                                        msgCtx));
                            }
                        });
            } catch (PrivilegedActionException e) {
                // unwrap the exception
                throw e.getCause();
            }
        } catch (JAXRPCException e) {
            throw new WssException(WssException.ErrorCode.SecurityHeaderMarshallingError,
                phase, e, null);
        } catch (SOAPFaultException e) {
            throw new WssException(WssException.ErrorCode.SecurityHeaderMarshallingError,
                phase, e, null);
        } catch (Throwable t) {
            if (debug.isDebugEnabled()) {
                debug.debug("unexpected exception", t);
            }

            // Anything else, including Errors and checked exceptions unwrapped from runAs, becomes
            // an InternalError with the throwable kept as cause.
            throw new WssException(WssException.ErrorCode.InternalError, phase,
                t, null);
        }

        // handleError always throws, so a false result never reaches the store below and the
        // context keeps its original request.
        if (!retval) {
            debug.debug("WssClientHandler.handleRequest returned false");
            handleError(msgCtx, phase);
        }

        final SOAPMessage newMsg = msgCtx.getMessage();

        if (debug.isDebugEnabled() && verbose) {
            WssUtils.dumpMessage("processed request message", debug, newMsg);
        }

        debug.debug("storing the new message in the router message context");
        // The handler may have replaced the message object, so it is read back from msgCtx rather
        // than reusing soapMsg.
        _context.setRequestMessage(newMsg, null);
    }

    public void processResponse() throws WssException {
        debug.debug("WssInboundHandler.processResponse");

        final WssException.Phase phase = WssException.Phase.OutboundResponse;
        final String operation = _context.getOperation();

        debug.debug("target operation: " + operation);

        if (operation == null) {
            Loggable l = SecurityLogger.outboundOperationNotSetInMessageContextLoggable();

            if (debug.isDebugEnabled()) {
                debug.debug(l.getMessage());
            }

            throw new WssException(WssException.ErrorCode.CannotDetermineOutboundOperation,
                phase, null, l);
        }

        final WLSPolicyMetadataImpl.WLSPolicyImpl reqPolicyImpl = (WLSPolicyMetadataImpl.WLSPolicyImpl) _context.getRequestEffectivePolicy(operation);
        final NormalizedExpression requestPolicy = reqPolicyImpl.getNormalizedExpression();

        final WLSPolicyMetadataImpl.WLSPolicyImpl respPolicyImpl = (WLSPolicyMetadataImpl.WLSPolicyImpl) _context.getResponseEffectivePolicy(operation);
        final NormalizedExpression responsePolicy = respPolicyImpl.getNormalizedExpression();

        // if no policy is set on this response
        if (!WLSPolicyMetadataImpl.hasPolicy(responsePolicy)) {
            debug.debug("no response policy, returning immediately");

            return;
        }

        if (debug.isDebugEnabled() && verbose) {
            debug.debug("request effective policy:\n\n" + requestPolicy +
                "\n\n");
            debug.debug("response effective policy:\n\n" + responsePolicy +
                "\n\n");
        }

        final SOAPMessage soapMsg = _context.getResponseMessage(null);

        if (debug.isDebugEnabled() && verbose) {
            WssUtils.dumpMessage("response message", debug, soapMsg);
        }

        // if message is a SOAP fault then return immediately
        // - not supported
        if (isSoapFault(soapMsg, phase)) {
            // The fault response is left unchanged in the outbound context.
            debug.debug(
                "message is a SOAP fault, wss over soap faults is currently not supported, returning immediately");

            return;
        }

        final SOAPMessageContext msgCtx = setupContext(requestPolicy,
            responsePolicy, phase);
        msgCtx.setMessage(soapMsg);

        try {
            debug.debug("invoking WssClientHandler.handleResponse");

            // Unlike the request path, no subject is pushed here; handleResponse runs under the
            // current thread's identity. Only JAXRPCException and SOAPFaultException are mapped;
            // other runtime exceptions propagate unwrapped.
            final WssClientHandler handler = new WssClientHandler();

            boolean retval = handler.handleResponse(msgCtx);

            if (!retval) {
                debug.debug("WssClientHandler.handleResponse returned false");
                handleError(msgCtx, phase);
            }
        } catch (JAXRPCException e) {
            throw new WssException(WssException.ErrorCode.SecurityHeaderUnmarshallingError,
                phase, e, null);
        } catch (SOAPFaultException e) {
            throw new WssException(WssException.ErrorCode.SecurityHeaderUnmarshallingError,
                phase, e, null);
        }

        final SOAPMessage newMsg = msgCtx.getMessage();

        if (debug.isDebugEnabled() && verbose) {
            WssUtils.dumpMessage("processed response message", debug, newMsg);
        }

        debug.debug("storing the new message in the router message context");
        _context.setResponseMessage(newMsg, null);
    }

    /**
     * The asserts only run with assertions enabled. Without them, a policy context that is not a
     * WssPolicyContext fails with a ClassCastException on the cast below.
     */
    private SOAPMessageContext setupContext(
        final NormalizedExpression requestPolicy,
        final NormalizedExpression responsePolicy,
        final WssException.Phase phase) throws WssException {
        // WssPolicyContext is the context
        // required by the WS-SecurityPolicy runtime
        final IPolicyContext wssPolicyCtx = _context.getWssPolicyCtx();
        assert (wssPolicyCtx != null);
        assert (wssPolicyCtx instanceof WssPolicyContext);

        final WssConfiguration wssConfiguration = ((WssPolicyContext) wssPolicyCtx).getWssConfiguration();
        assert (wssConfiguration != null);

        List credentialProviders;

        // A configuration failure while listing credential providers is reported as an
        // InternalError for the current phase.
        try {
            credentialProviders = wssConfiguration.getCredentialProviders();
        } catch (final WssConfigurationException e) {
            throw new WssException(WssException.ErrorCode.InternalError, phase,
                e, null);
        }

        if (debug.isDebugEnabled() && verbose) {
            StringBuffer buf = new StringBuffer();
            buf.append("credential providers: [");

            // A null list or null entries are tolerated only in this log text; the list itself is
            // stored as-is in the message context.
            if (credentialProviders != null) {
                for (Object o : credentialProviders) {
                    if (o != null) {
                        buf.append("\n     ").append(o.getClass().getName());
                    }
                }
            }

            buf.append("]");

            debug.debug(buf.toString());
        }

        final boolean isSoap12 = _context.isSoap12();
        // The SOAP version comes from the outbound context, so the message context matches the
        // version of the message set on it afterwards.
        final SOAPMessageContext msgCtx = new SoapMessageContext(isSoap12);
        final String url = _context.getEndpointURL();

        if (debug.isDebugEnabled() && verbose) {
            debug.debug(
                "setting up the SOAPMessageContext:\n" +
                "javax.xml.rpc.service.endpoint.address: " + url + "\n" +
                "weblogic.weblogic.wsee.security.policy.WssPolicyCtx" + ": " + wssPolicyCtx +
                "\n" + WLS92WSSProvider.WSS_CONTEXT + ": " + _context);
        }

        msgCtx.setProperty("javax.xml.rpc.service.endpoint.address", url);

        msgCtx.setProperty("weblogic.weblogic.wsee.security.policy.WssPolicyCtx", wssPolicyCtx);

        msgCtx.setProperty(
            "weblogic.wsee.security.wss.CredentialProviderList",
            credentialProviders);

        // Makes this outbound context available to any code that reads the message context during
        // handling.
        msgCtx.setProperty(WLS92WSSProvider.WSS_CONTEXT, _context);

        msgCtx.setProperty(
            "weblogic.wsee.policy.effectiveRequestPolicy",
            requestPolicy);
        msgCtx.setProperty(
            "weblogic.wsee.policy.effectiveResponsePolicy",
            responsePolicy);

        return msgCtx;
    }

    /**
     * Never returns normally. A recorded fault plus a message whose body holds a SOAP Fault gives
     * WssException(phase, fault, rootCause). Every other case, including a null root cause,
     * becomes InternalError. The cast assumes msgCtx is the SoapMessageContext built by
     * setupContext.
     */
    private void handleError(SOAPMessageContext msgCtx,
        WssException.Phase phase) throws WssException {
        // handleError is responsible for converting the error into
        // a proper exception
        final Throwable rootCause = ((WlMessageContext) msgCtx).getFault();

        if (rootCause != null) {
            final SOAPMessage fault = getFault(msgCtx, phase);

            if (fault != null) {
                throw new WssException(phase, fault, rootCause);
            }
        }

        // otherwise just wrap the root cause into an internal error
        throw new WssException(WssException.ErrorCode.InternalError, phase,
            rootCause, null);
    }

    /**
     * Returns the message only when the context reports a fault and the message body contains a
     * Fault element; otherwise it returns null. When msgCtx is not a WlMessageContext, the
     * hasFault check is skipped and only the body is inspected.
     */
    private SOAPMessage getFault(SOAPMessageContext msgCtx,
        WssException.Phase phase) throws WssException {
        if (msgCtx == null) {
            throw new IllegalArgumentException();
        }

        if ((msgCtx instanceof WlMessageContext) &&
                !((WlMessageContext) msgCtx).hasFault()) {
            return null;
        }

        SOAPMessage msg = msgCtx.getMessage();

        if (msg != null) {
            // a fault body must exist, check it
            SOAPBody body;

            try {
                body = msg.getSOAPBody();

                // A body without a Fault element means the handler failed without producing a
                // fault message, so the caller falls back to InternalError.
                if ((body == null) || !body.hasFault()) {
                    return null;
                }

                return msg;
            } catch (SOAPException e) {
                throw new WssException(WssException.ErrorCode.InternalError,
                    phase, e, null);
            }
        }

        return null;
    }

    /**
     * A missing body counts as not a fault. A SOAPException while reading the body becomes an
     * InternalError for the given phase.
     */
    private static boolean isSoapFault(SOAPMessage soapMsg,
        WssException.Phase phase) throws WssException {
        SOAPBody body;

        try {
            body = soapMsg.getSOAPBody();

            if (body == null) {
                return false;
            }

            return body.hasFault();
        } catch (SOAPException e) {
            throw new WssException(WssException.ErrorCode.InternalError, phase,
                e, null);
        }
    }
}
