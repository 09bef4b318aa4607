/*
 * Runs web service security (WSS) and message-level authentication and authorization for a proxy
 * service in four phases: inbound request, inbound response, outbound request and outbound
 * response. Each public entry point checks its arguments and builds a binding-layer WSS context.
 * It then gets a handler from the proxy's or target's WSS service handler, runs it, and records
 * success or failure in the shared ProxySecurityContext, so the matching response phase can skip
 * its work after a failed request. The inbound request phase can also authenticate the caller from
 * values picked out of the message by configured XPath selectors, then checks authorization on the
 * proxy resource for the operation. Failures are audited, counted in statistics, and turned into a
 * BindingLayerException with a fault code, or into an ErrorResponseException built from a SOAP
 * fault.
 */
package com.bea.wli.sb.security.wss;

import com.bea.wli.sb.context.BindingLayerException;
import com.bea.wli.sb.context.BodyAsXmlObjectContext;
import com.bea.wli.sb.context.Content;
import com.bea.wli.sb.context.ContentFactory;
import com.bea.wli.sb.context.ErrorResponseException;
import com.bea.wli.sb.context.Message;
import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.context.ObjectRepository;
import com.bea.wli.sb.context.OutboundEndpoint;
import com.bea.wli.sb.context.SourceRepository;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.errors.WebServiceSecurityFaultDocument;
import com.bea.wli.sb.messages.RouterLogger;
import com.bea.wli.sb.messages.SecurityLogger;
import com.bea.wli.sb.pipeline.PipelineContext;
import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.pipeline.ProxySecurityContext;
import com.bea.wli.sb.security.AuditorService;
import com.bea.wli.sb.security.AuthenticationService;
import com.bea.wli.sb.security.AuthorizationService;
import com.bea.wli.sb.security.ContextHandlerWrapper;
import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.security.LazyInitializationContextHandler;
import com.bea.wli.sb.security.MapContextHandler;
import com.bea.wli.sb.security.OnDemandValue;
import com.bea.wli.sb.security.RequestSecurityContext;
import com.bea.wli.sb.security.SecurityContextService;
import com.bea.wli.sb.security.ServiceSecurityHelper;
import com.bea.wli.sb.security.SimpleContextHandler;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.security.spi.SecurableInboundService;
import com.bea.wli.sb.security.spi.SecurableService;
import com.bea.wli.sb.security.spi.SecurableServiceBindingInfo;
import com.bea.wli.sb.security.spi.SecurityProviderContextHandler;
import com.bea.wli.sb.security.spi.SecurityProviderMessageContextHandler;
import com.bea.wli.sb.service.RuntimePolicyInfo;
import com.bea.wli.sb.service.ServiceSecurityHelperImpl;
import com.bea.wli.sb.services.security.config.CustomAuthenticationTokenConfigurationType;
import com.bea.wli.sb.services.security.config.CustomAuthenticationTokenType;
import com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType;
import com.bea.wli.sb.services.security.config.UserDefinedContextType;
import com.bea.wli.sb.services.security.config.XPathSelectorType;
import com.bea.wli.sb.sources.SAAJSource;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.Transformer;

import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.security.auth.login.LoginException;
import javax.xml.namespace.QName;
import javax.xml.soap.SOAPFault;
import javax.xml.soap.SOAPMessage;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.logging.Loggable;
import weblogic.security.SubjectUtils;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.spi.Resource;
import weblogic.xml.crypto.wss.BinarySecurityTokenImpl;
import weblogic.xml.dom.marshal.MarshalException;

/**
 * Keeps only service references, set once in the constructor and never reassigned, so all
 * per-message state passes through the MessageContext and ProxySecurityContext arguments.
 */
public class WssHandlerImpl implements WssHandler {
    /**
     * Static so the static helpers and the static nested classes below can log through the same
     * debug channel.
     */
    protected static final DebugLogger _debug = ALSBDebug.getWssDebugLogger();

    // - - - - - - - - - - - - - - - - - - - -
    // - S E C U R I T Y   F A U L T   C O D E S
    // - - - - - - - - - - - - - - - - - - - -

    protected enum FaultCode {
        /**
         * Each constant pairs a fault code string with a short description; callers put the code
         * into a BindingLayerException or ErrorResponseException and usually the description as
         * its message. The constants starting with OUTBOUND_ are produced only by the outbound
         * mapping in generateOutboundRequestBLE.
         */
        SECURITY_ERROR_GENERIC(
            "BEA-386000",
            "General security error"
        ),
        AUTHENTICATION_FAILED(
            "BEA-386100",
            "Authentication failed"
        ),
        MISSING_TOKEN(
            "BEA-386101",
            "Missing authentication token"
        ),
        ACCESS_NOT_ALLOWED(
            "BEA-386102",
            "Message-level authorization denied"
        ),
        WSSECURITY_ERROR_GENERIC(
            "BEA-386200",
            "General web service security error"
        ),
        WSSECURITY_ERROR(
            "BEA-386201",
            "A web service security fault occurred"
        ),
        OUTBOUND_WSSECURITY_ERROR_GENERIC(
            "BEA-386400",
            "General outbound web service security error"
        ),
        OUTBOUND_WSSECURITY_NOT_A_SOAP_ENVELOPE(
            "BEA-386401",
            "Failed to convert outbound message to SOAP"
        ),
        OUTBOUND_WSSECURITY_OPERATION_SELECTION_ERROR(
            "BEA-386402",
            "Cannot determine the outbound operation"
        ),
        OUTBOUND_WSSECURITY_MARSHALLING_ERROR_GENERIC(
            "BEA-386420",
            "A web service security error ocurred while producing security header"
        ),
        OUTBOUND_WSSECURITY_UNMARSHALLING_ERROR_GENERIC(
            "BEA-386440",
            "A web service security error ocurred while processing the security header"
        ),
        OUTBOUND_WSSECURITY_POLICY_VALIDATION_ERROR_GENERIC(
            "BEA-386460",
            "Web service security policy validation error"
        );

        FaultCode(String code, String description) {
            _code = code;
            _description = description;
        }

        public String code() {
            return _code;
        }

        public String description() {
            return _description;
        }

        private final String _code;
        private final String _description;
    }

    /**
     * Used for username/password login in authenticate and for token identity assertion in
     * assertToken.
     */
    protected final AuthenticationService _atn;
    /**
     * Consulted only in doAccessControlCheck.
     */
    protected final AuthorizationService _atz;
    /**
     * Not null-checked; it is only handed on to outbound WSS handlers in doOutboundRequest and
     * doOutboundResponse.
     */
    protected final SecurityContextService _scs;
    protected final WssAuditor _auditor;
    /**
     * Built from the wrapped auditor and updated by the handle*Exception methods on every WSS
     * failure.
     */
    protected final WssStatistics _statistics;

    // - - - - - - - - - - - - - - - -
    // - C O N S T R U C T O R S
    // - - - - - - - - - - - - - - - -

    public WssHandlerImpl(AuthenticationService atn, AuthorizationService atz, AuditorService auditor, SecurityContextService scs) {
        debug("WssHandlerImpl constructor");

        // The auditor is wrapped first because the statistics object created at the end of the
        // constructor is built from this wrapped instance.
        _auditor = WssAuditor.getInstance(auditor);

        _atz = atz;
        // A missing authorization service is logged through SecurityLogger before the constructor
        // fails; a missing authentication service below fails without that log entry.
        if (_atz == null) {
            SecurityLogger.authManagerFailure();
            throw new RuntimeException("could not get the security services");
        }

        _atn = atn;
        if (_atn == null) {
            throw new RuntimeException("could not get the security services");
        }

        // Accepted as is, even when null; no check is made here.
        _scs = scs;

        _statistics = WssStatisticsImpl.getInstance(_auditor);
    }

    // - - - - - - - - - - - - - - - - - - - - - - - - - -
    // - P U B L I C   I N T E R F A C E
    // - - - - - - - - - - - - - - - - - - - - - - - - - -

    /*
     * Entry point for inbound request handling
     */
    public final void doInboundRequest(MessageContext context, PipelineContext pipelineContext, ProxySecurityContext secCtx, SecurableInboundService proxy) throws PipelineException {
        // pipelineContext is not checked here; it is only needed later, when a failure is
        // converted into an error response.
        debug("WssHandlerImpl.doInboundRequest");

        if (context == null) {
            throw new IllegalArgumentException("null context");
        }

        if (secCtx == null) {
            throw new IllegalArgumentException("null security context");
        }

        if (proxy == null) {
            throw new IllegalArgumentException("null proxy");
        }

        // This flag controls two things: whether the proxy's WSS handler runs, and (with custom
        // authentication) whether the access control check below runs.
        boolean doInboundWss = proxy.doInboundWss();

        // handle the wss part

        String operation = null;
        // operation is declared outside the try so the catch can pass whatever value was reached;
        // it stays null if processing fails before getOperation returns.
        try {

            if (doInboundWss) {
                WssInboundContext wssc = new BindingLayerWssInboundContext(context, proxy, WssException.Phase.InboundRequest);
                WssInboundServiceHandler serviceHandler = proxy.getWssInboundServiceHandler();
                // The last argument is false here and true in doInboundResponse, so the same
                // service handler is asked for a handler in both phases.
                WssInboundHandler wssHandler = serviceHandler.getHandler(wssc, pipelineContext, secCtx, false);
                wssHandler.processRequest();
                // Read only after processRequest succeeds; this value is reused by access control
                // below, which then skips computeOperation unless it is null.
                operation = wssc.getOperation();
                // doInboundResponse reads this status and skips response processing only when it
                // is WssRequestFailed.
                secCtx.setInboundWssStatus(ProxySecurityContext.WssStatus.WssRequestOk);
            }

        } catch (Throwable t) {
            // The failed status is set before the exception is handled, so it is recorded even
            // when handling throws.
            secCtx.setInboundWssStatus(ProxySecurityContext.WssStatus.WssRequestFailed);
            handleInboundRequestException(context, pipelineContext, proxy, operation, t);
            // Returning here skips custom authentication and access control, even if the exception
            // handler returned without throwing.
            return;
        }

        // handle the message-level part
        // - message-level custom authentication (which is mutually-exclusive with wss auth)
        // - message-level access control

        CustomAuthenticationTokenConfigurationType cta = proxy.getCustomAuthenticationTokenConfiguration();
        // Exceptions thrown by custom authentication are not caught in this method, so they bypass
        // the auditing and statistics done by handleInboundRequestException.
        if ( cta != null ) {
            doMessageLevelCustomAuthentication(proxy, secCtx, context, cta);
        }

        // Access control runs when WSS processing ran or custom authentication is configured; when
        // neither applies, this method does no message-level checking at all.
        if (doInboundWss || cta != null) {
            if (isDebugEnabled()) debug("doing message-level access control (wss-active-intermediary: " + doInboundWss + "; has-custom-message-level-authentication: " + (cta != null) + ")");

            // get the operation if we need to
            if (operation == null && proxy.hasWsdl()) {
                // Only proxies with a WSDL get an operation name; without one, operation stays
                // null and the resource is looked up with a null operation.
                operation = computeOperation(proxy, context);
            }

            try {
                // A denial arrives as a WssException with code AccessNotAllowed, which
                // generateInboundRequestBLE maps to the ACCESS_NOT_ALLOWED fault.
                doAccessControlCheck(context, secCtx, proxy, operation);
            } catch (Throwable t) {
                handleInboundRequestException(context, pipelineContext, proxy, operation, t);
            }
        }
    }

    /**
     * Overridable factory wrapping the proxy security context in the read-only
     * RequestSecurityContextImpl adapter.
     */
    protected RequestSecurityContext newRequestSecurityContext(ProxySecurityContext ctx) {
        return new RequestSecurityContextImpl(ctx);
    }

    /**
     * Overridable factory for the inbound WSS context, tagged with the given phase.
     */
    protected WssInboundContext newWssInboundContext(MessageContext context, SecurableInboundService proxy, WssException.Phase phase) {
        return new BindingLayerWssInboundContext(context, proxy, phase);
    }

    /**
     * Overridable factory for the outbound WSS context, tagged with the given phase.
     */
    protected WssOutboundContext newWssOutboundContext(MessageContext context, SecurableInboundService proxy, SecurableService target, RequestSecurityContext secCtx, WssException.Phase phase) {
        return new BindingLayerWssOutboundContext(context, proxy, target, secCtx, phase);
    }

    /**
     * The configuration must hold exactly one of a custom token or a username/password selector
     * pair; both or neither throws IllegalStateException, which is not a PipelineException and so
     * leaves doInboundRequest unchanged.
     */
    protected void doMessageLevelCustomAuthentication(SecurableInboundService proxy, ProxySecurityContext secCtx, MessageContext context, CustomAuthenticationTokenConfigurationType cta) throws PipelineException {
        CustomAuthenticationTokenType customToken = cta.getCustomToken();
        CustomUsernamePasswordTokenType usernamePassword = cta.getUsernamePassword();

        if (customToken != null && usernamePassword != null) {
            throw new IllegalStateException();
        }
        if (customToken == null && usernamePassword == null) {
            throw new IllegalStateException();
        }

        // A message-level subject already set by WSS processing means two authentications would
        // compete, so the request fails with the generic security fault instead of replacing the
        // subject.
        if (secCtx.getMessageLevelSubject() != null) {
            SecurityLogger.messageLevelAuthenticationConfiguredButWSSAuthTookPlace();
            throw new BindingLayerException(FaultCode.SECURITY_ERROR_GENERIC.code(), FaultCode.SECURITY_ERROR_GENERIC.description());
        }

        // handle the custom token, if there is one
        if (customToken != null) {
            // Because of the checks above, exactly one of this call and the username/password call
            // below runs.
            doCustomTokenAuthentication(proxy, secCtx, context, customToken, cta.getUserDefinedContext());
        }

        // handle the username/password, if there is one
        if (usernamePassword != null) {
            doUsernamePasswordAuthentication(proxy, secCtx, context, usernamePassword, cta.getUserDefinedContext());
        }
    }

    /**
     * The username and password selectors each name their own message variable as root, so the two
     * values may come from different parts of the message. A PipelineException from fetching a
     * root is logged and rethrown unchanged, while a missing root part becomes an
     * AUTHENTICATION_FAILED fault.
     */
    protected void doUsernamePasswordAuthentication(SecurableInboundService proxy, ProxySecurityContext secCtx, MessageContext context, CustomUsernamePasswordTokenType usernamePassword, UserDefinedContextType userDefinedContext) throws PipelineException {
        if (isDebugEnabled()) debug("entering message-level username/password authentication for proxy " + proxy.getRef());

        // get root node from context for username selector
        XmlObject uRoot;
        try {
            uRoot = getXPathSelectorRootNode(context, usernamePassword.getUsernameSelector());
        } catch (PipelineException e) {
            SecurityLogger.errorEvaluatingMessageLevelUsernameSelector(e.getMessage());
            debug("an error occurred while instantiating the root node of the xpath selector (body or header)", e);
            throw e;
        } catch (XPathRootNodeIsMissingException e) {
            SecurityLogger.errorEvaluatingMessageLevelUsernameSelector(e.getMessage());
            throw new BindingLayerException(FaultCode.AUTHENTICATION_FAILED.code(), FaultCode.AUTHENTICATION_FAILED.description());
        }

        // get root node from context for password selector
        XmlObject pRoot;
        try {
            pRoot = getXPathSelectorRootNode(context, usernamePassword.getPasswordSelector());
        } catch (PipelineException e) {
            SecurityLogger.errorEvaluatingMessageLevelPasswordSelector(e.getMessage());
            debug("an error occurred while instantiating the root node of the xpath selector (body or header)", e);
            throw e;
        } catch (XPathRootNodeIsMissingException e) {
            SecurityLogger.errorEvaluatingMessageLevelPasswordSelector(e.getMessage());
            throw new BindingLayerException(FaultCode.AUTHENTICATION_FAILED.code(), FaultCode.AUTHENTICATION_FAILED.description());
        }

        // xpath evaluation for username
        debug("evaluating the username xpath");

        // An empty XPath selection (MissingAuthenticationCredentialException) becomes
        // MISSING_TOKEN; any other failure, such as a syntax error, several matches or a match
        // outside the root, becomes AUTHENTICATION_FAILED.
        Object uResult;
        try {
            uResult = evaluateXPathSelector(proxy, usernamePassword.getUsernameSelector(), uRoot);
        } catch (MissingAuthenticationCredentialException e) {
            SecurityLogger.errorEvaluatingMessageLevelUsernameSelector(e.getMessage());
            debug("username xpath error", e);
            throw new BindingLayerException(FaultCode.MISSING_TOKEN.code(), FaultCode.MISSING_TOKEN.description());
        } catch (Exception e) {
            SecurityLogger.errorEvaluatingMessageLevelUsernameSelector(e.getMessage());
            debug("username xpath error", e);
            throw new BindingLayerException(FaultCode.AUTHENTICATION_FAILED.code(), FaultCode.AUTHENTICATION_FAILED.description());
        }

        // xpath evaluation for password
        debug("evaluating the password xpath");

        Object pResult;
        try {
            pResult = evaluateXPathSelector(proxy, usernamePassword.getPasswordSelector(), pRoot);
        } catch (MissingAuthenticationCredentialException e) {
            SecurityLogger.errorEvaluatingMessageLevelPasswordSelector(e.getMessage());
            debug("password xpath error", e);
            throw new BindingLayerException(FaultCode.MISSING_TOKEN.code(), FaultCode.MISSING_TOKEN.description());
        } catch (Exception e) {
            SecurityLogger.errorEvaluatingMessageLevelPasswordSelector(e.getMessage());
            debug("password xpath error", e);
            throw new BindingLayerException(FaultCode.AUTHENTICATION_FAILED.code(), FaultCode.AUTHENTICATION_FAILED.description());
        }

        // resultToString trims each value: an attribute holding "  alice " yields "alice", a
        // whitespace-only value is reported as MISSING_TOKEN, and an element selection (an
        // XmlObject, not a String) is reported as AUTHENTICATION_FAILED.
        String username, password;
        try {
            username = resultToString(uResult);
            password = resultToString(pResult);
        } catch (MissingAuthenticationCredentialException e) {
            SecurityLogger.messageLevelUsernamePasswordAuthenticationFailed(e.getMessage());
            debug("authentication failed", e);
            throw new BindingLayerException(FaultCode.MISSING_TOKEN.code(), FaultCode.MISSING_TOKEN.description());
        } catch (XPathSelectionCannotBeConvertedToStringException e) {
            SecurityLogger.messageLevelUsernamePasswordAuthenticationFailed(e.getMessage());
            debug("authentication failed", e);
            throw new BindingLayerException(FaultCode.AUTHENTICATION_FAILED.code(), FaultCode.AUTHENTICATION_FAILED.description());
        }

        // authentication
        debug("authenticating the user");

        // Any login failure becomes the same AUTHENTICATION_FAILED fault; the underlying reason
        // reaches only the server log and the debug output, not the caller.
        try {
            authenticate(proxy, context, secCtx, username, password, userDefinedContext);
        } catch (Exception e) {
            SecurityLogger.messageLevelUsernamePasswordAuthenticationFailed(e.getMessage());
            debug("message-level username/password authentication failed", e);
            throw new BindingLayerException(FaultCode.AUTHENTICATION_FAILED.code(), FaultCode.AUTHENTICATION_FAILED.description());
        }
    }

    /**
     * Picks the token out of the message with a single XPath selector and passes it to the
     * authentication service's identity assertion, with the configured token type. Root and XPath
     * failures map to faults exactly as in doUsernamePasswordAuthentication.
     */
    protected void doCustomTokenAuthentication(SecurableInboundService proxy, ProxySecurityContext secCtx, MessageContext context, CustomAuthenticationTokenType customToken, UserDefinedContextType userDefinedContext) throws PipelineException {
        if (isDebugEnabled()) debug("entering message-level custom token authentication for proxy " + proxy.getRef());

        // get root node from context
        XmlObject root;
        try {
            root = getXPathSelectorRootNode(context, customToken.getTokenSelector());
        } catch (PipelineException e) {
            SecurityLogger.errorEvaluatingCustomTokenSelector(e.getMessage());
            debug("an error occurred while instantiating the root node of the xpath selector (body or header)", e);
            throw e;
        } catch (XPathRootNodeIsMissingException e) {
            SecurityLogger.errorEvaluatingCustomTokenSelector(e.getMessage());
            throw new BindingLayerException(FaultCode.AUTHENTICATION_FAILED.code(), FaultCode.AUTHENTICATION_FAILED.description());
        }

        // xpath evaluation
        debug("evaluating the custom token xpath");

        Object token;
        try {
            token = evaluateXPathSelector(proxy, customToken.getTokenSelector(), root);
        } catch (MissingAuthenticationCredentialException e) {
            SecurityLogger.errorEvaluatingCustomTokenSelector(e.getMessage());
            debug("custom token xpath error", e);
            throw new BindingLayerException(FaultCode.MISSING_TOKEN.code(), FaultCode.MISSING_TOKEN.description());
        } catch (Exception e) {
            SecurityLogger.errorEvaluatingCustomTokenSelector(e.getMessage());
            debug("custom token xpath error", e);
            throw new BindingLayerException(FaultCode.AUTHENTICATION_FAILED.code(), FaultCode.AUTHENTICATION_FAILED.description());
        }

        // if the token type is X.509 we need to unmarshal the xml object into a certificate
        String tokenType = customToken.getTokenType();
        // Only the exact, case-sensitive type "X.509" is converted; every other token type is
        // passed on as the raw selection, either a String or an XmlObject.
        if(tokenType.equals("X.509")) {
            // For X.509 the selector must hit an element; an attribute or text selection arrives
            // as a String and is reported as a missing token.
            if(! (token instanceof XmlObject)) {
                SecurityLogger.errorEvaluatingCustomTokenSelector("xpath did not result in an xmlobject");
                throw new BindingLayerException(FaultCode.MISSING_TOKEN.code(), FaultCode.MISSING_TOKEN.description());
            }
            
            // The element is read as a binary security token, and its certificate is placed in a
            // one-element X509Certificate array, which replaces the token passed to identity
            // assertion.
            try {
                BinarySecurityTokenImpl bst = new BinarySecurityTokenImpl();
                X509Certificate[] cert = new X509Certificate[1];
                bst.unmarshal(((XmlObject) token).getDomNode());
                cert[0] = bst.getCertificate();
                token = cert;
            } catch (MarshalException e) {
                SecurityLogger.errorEvaluatingCustomTokenSelector(e.getMessage());
                debug("custom token xpath error", e);
                throw new BindingLayerException(FaultCode.MISSING_TOKEN.code(), FaultCode.MISSING_TOKEN.description());
            }
        }

        // identity assertion
        if (isDebugEnabled()) debug("calling identity assertion on the custom token (type: " + tokenType + ")");

        // Any identity assertion failure becomes AUTHENTICATION_FAILED; the subject is stored only
        // when assertToken returns normally.
        try {
            assertToken(proxy, context, secCtx, tokenType, token, userDefinedContext);
        } catch (Exception e) {
            SecurityLogger.messageLevelCustomTokenAuthenticationFailed(e.getMessage());
            debug("message-level custom token authentication failed", e);
            throw new BindingLayerException(FaultCode.AUTHENTICATION_FAILED.code(), FaultCode.AUTHENTICATION_FAILED.description());
        }
    }

    /**
     * Runs the message context's operation selection and accepts the result only if it names an
     * operation in the proxy's WSDL. Both a selection error and an unknown name throw a
     * BindingLayerException with the same code and message text, so callers cannot tell the two
     * apart.
     */
    protected String computeOperation(SecurableInboundService proxy, MessageContext context) throws BindingLayerException {
        if (isDebugEnabled()) debug("calling the operation selection algorithm to compute the request's operation (proxy: " + proxy.getRef() + ")");

        // proxy and context should not be null
        if (proxy == null) {
            throw new IllegalArgumentException();
        }
        if (context == null) {
            throw new IllegalArgumentException();
        }

        // hasWsdl() must return true, if we're being called
        if (! proxy.hasWsdl()) {
            throw new IllegalArgumentException();
        }

        // call the operation selection algorithm
        String operation;
        // context.getOperation is where the operation selection algorithm runs; its
        // PipelineException is converted rather than propagated.
        try {
            operation = context.getOperation();
        } catch (PipelineException e) {
            Loggable l = SecurityLogger.failedToGetOperationNameFromMessageContextLoggable();
            if (isDebugEnabled()) debug(l.getMessageText(), e);
            throw new BindingLayerException("BEA-386103", l.getMessageText());
        }

        if (isDebugEnabled()) debug("the operation selection algorithm returned '" + operation + "'");

        // is operation valid?
        boolean validOperation;
        // A null set of operation names counts as no match, so the name is rejected.
        Set<String> operationNames = proxy.getOperationNames();
        if (operationNames != null && operationNames.contains(operation)) {
            validOperation = true;
        } else {
            validOperation = false;
        }

        // an operation unknown to the WSDL is reported as a failure to get the operation name
        if (! validOperation) {
            SecurityLogger.operationSelectionAlgorithmReturnedAnInvalidOperationName(operation);
            if (isDebugEnabled()) debug("Invalid operation name: '" + operation + "', there is no operation defined in the WSDL with that name. Known operations: " + operationNames);
            Loggable l = SecurityLogger.failedToGetOperationNameFromMessageContextLoggable();
            throw new BindingLayerException("BEA-386103", l.getMessageText());
        }

        return operation;
    }

    /**
     * On success both the subject and the raw credentials are stored on the security context;
     * doAccessControlCheck then authorizes that subject instead of the anonymous one.
     */
    protected void authenticate(SecurableInboundService proxy, MessageContext context, ProxySecurityContext securityContext, String username, String password, UserDefinedContextType udc) throws LoginException {
        if (securityContext == null) {
            throw new IllegalArgumentException();
        }
        if (username == null) {
            throw new IllegalArgumentException();
        }
        if (password == null) {
            throw new IllegalArgumentException();
        }

        // The context handler lets providers read user-defined properties drawn from the message
        // during login.
        SecurityProviderContextHandler contextHandler = getContextHandler(proxy, context, securityContext, udc);

        AuthenticatedSubject subject = _atn.authenticate(username, password, contextHandler);

        securityContext.setMessageLevelSubject(subject);
        securityContext.setMessageLevelUsernamePassword(username, password);
    }

    /**
     * With no user-defined properties the router context handler is returned as is. Otherwise it
     * is combined with a handler that serves each property from its own XPath selector. The router
     * handler must also be a SimpleContextHandler, because it is cast to that type for the
     * wrapper.
     */
    protected SecurityProviderContextHandler getContextHandler(SecurableInboundService proxy, MessageContext context, ProxySecurityContext securityContext, UserDefinedContextType udc) {
        if (context == null) {
            throw new IllegalArgumentException();
        }

        if (securityContext == null) {
            throw new IllegalArgumentException();
        }

        SecurityProviderMessageContextHandler rch = securityContext.getRouterContextHandler();

        // A non-null but empty property array still takes the wrapped branch, producing a wrapper
        // whose property map is empty.
        if (udc != null && udc.getPropertyArray() != null) {
            debug("there are user-defined context properties, instantiating a wrapped ContextHandler");

            Map<String, LazyXPathSelectorContextProperty> m = new HashMap<String, LazyXPathSelectorContextProperty>();

            UserDefinedContextType.Property[] pa = udc.getPropertyArray();

            // Properties are keyed by name in a HashMap, so if two share a name the later one
            // replaces the earlier.
            for (UserDefinedContextType.Property p : pa) {
                String propertyName = p.getName();
                XPathSelectorType selector = p.getValueSelector();
                m.put(propertyName, new LazyXPathSelectorContextProperty(proxy, propertyName, context, selector));
            }

            // The router handler is listed first, followed by the lazily initialized map of
            // user-defined properties.
            SimpleContextHandler[] delegates = { (SimpleContextHandler) rch, new LazyInitializationContextHandler(new MapContextHandler(m)) };
            return new ContextHandlerWrapper(delegates);

        } else {
            debug("there are no user-defined context properties, instantiating a simple ContextHandler");
            return rch; // the router context handler already exists
        }
    }

    /**
     * One user-defined context property whose value is computed only when read. It holds the
     * message context and selector so the message part is fetched and the XPath evaluated at that
     * time.
     */
    protected static final class LazyXPathSelectorContextProperty extends OnDemandValue {
        private final String _propertyName;
        private final MessageContext _context;
        private final XPathSelectorType _selector;
        private final SecurableInboundService _proxy;

        LazyXPathSelectorContextProperty(SecurableInboundService proxy, String propertyName, MessageContext context, XPathSelectorType selector) {
            super(false);

            if (proxy == null) {
                throw new IllegalArgumentException();
            }
            if (context == null) {
                throw new IllegalArgumentException();
            }
            if (selector == null) {
                throw new IllegalArgumentException();
            }

            _proxy = proxy;
            _propertyName = propertyName;
            _context = context;
            _selector = selector;
        }

        /**
         * Fetching the root part is also deferred, so a property that no provider reads never
         * causes the message to be parsed for it.
         */
        @Override
        public Object computeValue() throws Exception {
            if (isDebugEnabled()) debug("doing lazy evaluation of user-defined message-level authentication context-property '" + _propertyName + "'");

            // we must defer the parsing as well since it might never be needed
            try {
                XmlObject root = getXPathSelectorRootNode(_context, _selector);
                // This uses the lenient evaluator: an empty selection yields null instead of
                // failing, and the selection is not checked to lie inside the root.
                Object value = evaluateXPathSelectorForUserProperty(_proxy, _selector, root);
                return value;
            } catch (Exception e) {
                if (isDebugEnabled()) debug("the xpath selector raised an exception", e);
                throw e;
            }
        }
    }

    /**
     * Unlike authenticate, only the subject is stored, since there is no username/password pair.
     * The token itself is not null-checked here, but evaluateXPathSelector never returns null.
     */
    protected void assertToken(SecurableInboundService proxy, MessageContext context, ProxySecurityContext securityContext, String tokenType, Object token, UserDefinedContextType udc) throws LoginException {
        if (securityContext == null) {
            throw new IllegalArgumentException();
        }
        if (tokenType == null) {
            throw new IllegalArgumentException();
        }

        SecurityProviderContextHandler contextHandler = getContextHandler(proxy, context, securityContext, udc);

        AuthenticatedSubject subject = _atn.assertIdentity(tokenType, token, contextHandler);

        securityContext.setMessageLevelSubject(subject);
    }

    protected String resultToString(Object result) throws
	MissingAuthenticationCredentialException,
	XPathSelectionCannotBeConvertedToStringException {
        // The XPath evaluators used before this call throw instead of returning null, so a null
        // here means this method was called directly with bad input.
        if (result == null) {
            debug("the xpath result is null");
            throw new IllegalArgumentException();
        }

        if (! (result instanceof String)) {
            debug("the xpath result is not an instanceof java.lang.String; the type is: " + result.getClass().getName());
            throw new XPathSelectionCannotBeConvertedToStringException();
        }

        String s = (String) result;
        // Trimming comes before the emptiness check, so a value of only spaces counts as missing
        // rather than as a usable credential.
        s = s.trim();

        if (s.length() == 0) {
            debug("the xpath result is an empty string");
            throw new MissingAuthenticationCredentialException();
        }

        return s;
    }

    /**
     * The selector's variable names a message context variable (the debug text mentions body or
     * header). It is read through BodyAsXmlObjectContext so the value comes back as an XmlObject.
     * A null value throws XPathRootNodeIsMissingException carrying the part name; a non-XmlObject
     * value throws a PipelineException.
     */
    protected static XmlObject getXPathSelectorRootNode(MessageContext context, XPathSelectorType selector) throws PipelineException, XPathRootNodeIsMissingException {
        if (context == null) {
            throw new IllegalArgumentException();
        }
        if (selector == null) {
            throw new IllegalArgumentException();
        }

        // A selector without a variable is a configuration error and fails with
        // IllegalArgumentException rather than a fault.
        String part = selector.getVariable();
        if (part == null) {
            throw new IllegalArgumentException();
        }
        if (isDebugEnabled()) debug("getting message part '" + part + "' from message context");

        Object v;
        try {
            v = (new BodyAsXmlObjectContext(context)).getVariableValue(part);
        } catch (PipelineException e) {
            throw e;
        }

        if (v == null) {
            throw new XPathRootNodeIsMissingException(part);
        }

        if (! (v instanceof XmlObject)) {
            if (isDebugEnabled()) debug("message context variable '" + part + "' is not an XmlObject instance, its type is: " + v.getClass().getName());
            throw new PipelineException("internal error");
        }

        return (XmlObject) v;
    }

    protected static Object evaluateXPathSelector(SecurableInboundService proxy, XPathSelectorType selector, XmlObject rootNode) throws XPathEvaluationException, XPathMultipleNodeSelectionException, MissingAuthenticationCredentialException, XPathSelectionIsNotWithinRootNode {
        if (proxy == null) {
            throw new IllegalArgumentException();
        }
        if (selector == null) {
            throw new IllegalArgumentException();
        }
        if (rootNode == null) {
            throw new IllegalArgumentException();
        }

        String xpath = selector.getXpath();
        if (xpath == null) {
            throw new IllegalArgumentException();
        }

        // The debug text, which includes the whole root node, is built only when debugging is on,
        // to avoid serializing the XML otherwise.
        if (isDebugEnabled()) {
            final StringBuilder sb = new StringBuilder();

            sb.append("evaluating XPath selector for proxy ").append(proxy.getRef()).append("\n");
            sb.append("\n");
            sb.append("root-node:\n");
            sb.append("\n");
            sb.append(rootNode.toString()).append("\n");
            sb.append("\n");
            sb.append("xpath:\n");
            sb.append("\n");
            sb.append(xpath);

            debug(sb.toString());
        }

        XmlCursor cursor = null;
        try {
            // The root's QName is taken from this fresh cursor before selectPath moves it; it is
            // the name the final ancestor walk looks for.
            cursor = rootNode.newCursor();

            // grab the qname of the node so we're sure to stop after we parse it
            QName rootQName = cursor.getName();

            // execute the xpath
            try {
                // Any exception from XPath compilation or execution is wrapped in
                // XPathEvaluationException, which callers map to AUTHENTICATION_FAILED.
                cursor.selectPath(xpath);
            } catch (Exception e) {
                debug("got an exception during xpath evaluation");
                throw new XPathEvaluationException(e);
            }

            // were there any nodes selected?
            if (! cursor.hasNextSelection()) {
                // No match means the credential is absent; callers report this as MISSING_TOKEN,
                // not as an authentication failure.
                debug("the result of the xpath is empty");
                throw new MissingAuthenticationCredentialException();
            }

            // if so, advance to it
            if (! cursor.toNextSelection()) {
                // Handled like an empty selection in case the cursor reports a selection but
                // cannot move to it.
                debug("internal error: cursor.hasNextSelection() returns true but cursor.toNextSelection() returns false");
                throw new MissingAuthenticationCredentialException();
            }

            // were multiple elements selected?
            if (cursor.hasNextSelection()) {
                // A second match fails the evaluation even if both nodes hold the same value.
                debug("the xpath returned multiple nodes");
                throw new XPathMultipleNodeSelectionException();
            }

            // the result of the select must be either an xmlbeans node or a java.lang.String


            Object result;
            // Attributes and text nodes produce their string value; any other token, such as an
            // element, produces the XmlObject itself for the caller to convert.
            if (cursor.isAttr()) {
                debug("the xpath returned an attribute");

                String attributeValue = cursor.getTextValue();
                if (attributeValue == null) {
                    debug("attribute value is null");
                }
                result = attributeValue;

            } else if(cursor.isText()) {
                debug("the xpath returned a text node");

                String textValue = cursor.getTextValue();
                if(textValue == null) {
                    debug("text value is null");
                }

                result = textValue;
            } else {
              if (isDebugEnabled()) debug("the xpath returned a node of XmlBean type "+cursor.currentTokenType());

              XmlObject xml = cursor.getObject();
              if (xml == null) {
                  debug("xml node is null");
              }
              result = xml;
            }

            // Null is never returned; a selected node without a value counts as a missing
            // credential.
            if (result == null) {
                throw new MissingAuthenticationCredentialException();
            }

            // all is cool, but we must first make sure the selected node is within the context node
            do {
                // Ancestors are matched by QName only, so any ancestor with the same name as the
                // root is accepted, not just the root node itself.
                QName qname = cursor.getName();
                if ((qname != null) && qname.equals(rootQName)) {
                    return result;
                }
            } while (cursor.toParent());

            // if we went this far, we walked back to the top of the tree and didn't find the root node
            throw new XPathSelectionIsNotWithinRootNode(rootQName);

        } finally {
            // The cursor is disposed on every path, including each exception thrown above.
            if (cursor != null) {
                cursor.dispose();
            }
        }
    }

    /**
     * Lenient counterpart of evaluateXPathSelector for user-defined context properties: no match
     * returns null, a null value is returned as is, and no within-root check is made. Several
     * matches still throw. proxy is not null-checked and is used only in the debug text.
     */
    protected static Object evaluateXPathSelectorForUserProperty(SecurableInboundService proxy, XPathSelectorType selector, XmlObject rootNode) throws XPathEvaluationException, XPathMultipleNodeSelectionException {
        if (selector == null) {
            throw new IllegalArgumentException();
        }
        if (rootNode == null) {
            throw new IllegalArgumentException();
        }

        String xpath = selector.getXpath();
        if (xpath == null) {
            throw new IllegalArgumentException();
        }

        if (isDebugEnabled()) {
            final StringBuilder sb = new StringBuilder();

            sb.append("evaluating XPath selector for proxy ").append(proxy.getRef()).append("\n");
            sb.append("\n");
            sb.append("root-node:\n");
            sb.append("\n");
            sb.append(rootNode.toString()).append("\n");
            sb.append("\n");
            sb.append("xpath:\n");
            sb.append("\n");
            sb.append(xpath);

            debug(sb.toString());
        }

        XmlCursor cursor = null;
        try {
            cursor = rootNode.newCursor();

            // execute the xpath
            try {
                cursor.selectPath(xpath);
            } catch (Exception e) {
                debug("got an exception during xpath evaluation");
                throw new XPathEvaluationException(e);
            }

            // were there any nodes selected?
            if (! cursor.hasNextSelection()) {
                debug("the result of the xpath is empty");
                return null;
            }

            // if so, advance to it
            if (! cursor.toNextSelection()) {
                debug("internal error: cursor.hasNextSelection() returns true but cursor.toNextSelection() returns false");
                return null;
            }

            // were multiple elements selected?
            if (cursor.hasNextSelection()) {
                debug("the xpath returned multiple nodes");
                throw new XPathMultipleNodeSelectionException();
            }

            // the result of the select must be either an xmlbeans node or a java.lang.String

            Object result;
            if (cursor.isAttr()) {
                debug("the xpath returned an attribute");

                String attributeValue = cursor.getTextValue();
                if (attributeValue == null) {
                    debug("attribute value is null");
                }
                result = attributeValue;

            } else if(cursor.isText()) {
                debug("the xpath returned a text node");

                String textValue = cursor.getTextValue();
                if(textValue == null) {
                    debug("text value is null");
                }

                result = textValue;
            } else {
              if (isDebugEnabled()) debug("the xpath returned a node of XmlBean type "+cursor.currentTokenType());

              XmlObject xml = cursor.getObject();
              if (xml == null) {
                  debug("xml node is null");
              }
              result = xml;
            }

            return result;

        } finally {
            if (cursor != null) {
                cursor.dispose();
            }
        }
    }

    /*
     * Entry point for inbound response handling
     */
    public final void doInboundResponse(MessageContext context, PipelineContext pipelineContext, ProxySecurityContext secCtx, SecurableInboundService proxy) throws BindingLayerException {
        // Runs only the WSS part for responses; custom authentication and access control apply
        // only to requests.
        debug("WssHandlerImpl.doInboundResponse");

        if (context == null) {
            throw new IllegalArgumentException("null context");
        }

        if (secCtx == null) {
            throw new IllegalArgumentException("null security context");
        }

        if (proxy == null) {
            throw new IllegalArgumentException("null proxy");
        }

        // Proxies without inbound WSS skip response processing entirely and leave the status
        // unchanged.
        if (proxy.doInboundWss()) {
            ProxySecurityContext.WssStatus s = secCtx.getInboundWssStatus();

            // Only an explicit request failure stops processing; any other recorded status lets
            // response processing run.
            if (s == ProxySecurityContext.WssStatus.WssRequestFailed) {
                debug("inbound WSS request processing failed, will not do inbound WSS response processing");
                return;
            }

            String operation = null;
            try {
                WssInboundContext wssc = new BindingLayerWssInboundContext(context, proxy, WssException.Phase.InboundResponse);
                // Unlike the request phase, the operation is read before the handler runs, so a
                // handler failure can still be reported with the operation name.
                operation = wssc.getOperation();
                WssInboundServiceHandler serviceHandler = proxy.getWssInboundServiceHandler();
                // true picks the response variant from the same service handler used for the
                // request.
                WssInboundHandler wssHandler = serviceHandler.getHandler(wssc, pipelineContext, secCtx, true);
                wssHandler.processResponse();
                secCtx.setInboundWssStatus(ProxySecurityContext.WssStatus.WssResponseOk);
            } catch (Throwable t) {
                secCtx.setInboundWssStatus(ProxySecurityContext.WssStatus.WssResponseFailed);
                // The failed status is recorded before the exception is handled; whether this
                // method throws depends on the generated exception.
                handleInboundResponseException(context, pipelineContext, proxy, operation, t);
            }
        }
    }

    /*
     * Entry point for outbound request handling
     */
    public final void doOutboundRequest(MessageContext context, PipelineContext pipelineContext, ProxySecurityContext secCtx, SecurableInboundService proxy, SecurableService targetService) throws BindingLayerException {
        // Outbound WSS is driven by the outbound endpoint's security settings and by the target
        // service's runtime WS-Policy, not by the proxy's inbound setting.
        debug("WssHandlerImpl.doOutboundRequest");

        if (context == null) {
            throw new IllegalArgumentException("null message context");
        }

        if (secCtx == null) {
            throw new IllegalArgumentException("null security context");
        }

        if (proxy == null) {
            throw new IllegalArgumentException("null proxy");
        }

        if (targetService == null) {
            throw new IllegalArgumentException("null targetService");
        }

        // A BindingLayerException from these lookups keeps its original code; any other exception
        // is wrapped, so only BindingLayerException leaves this block.
        try {
            OutboundEndpoint oep = context.getOutbound();
            // Checked only when assertions are enabled; otherwise a null endpoint fails on the
            // next line and is wrapped by the catch below.
            assert oep != null;

            boolean doOutboundWss = oep.getSecurityInfo().doOutboundWss();

            // No work is done when outbound WSS is off or the target has no runtime policy; the
            // outbound status is then left unchanged.
            if (!doOutboundWss || (doOutboundWss && targetService.getRuntimeWSPolicy() == null)) {
                // nothing to do, return
                return;
            }
        } catch (BindingLayerException e) {
            throw e;
        } catch (Exception e) {
            throw new BindingLayerException(e);
        }

        String operation = null;
        try {

            // Prevent do-outbound WSS from being turned on if
            // doInboundWss is false on the proxy
            RuntimePolicyInfo wsPolicy = proxy.getRuntimeWSPolicy();
            // Rejects a proxy whose policy has assertions for which hasBeaWsspAssertions is true
            // but which does not do inbound WSS. The GeneralError code maps to the outbound
            // generic WSS fault in generateOutboundRequestBLE.
            if (wsPolicy != null && wsPolicy.hasBeaWsspAssertions() && !proxy.doInboundWss()) {
                Loggable l = RouterLogger.invalidDoOutboundWssSettingLoggable(proxy.getRef().getFullName(), targetService.getRef().getFullName());
                throw new WssException(WssException.ErrorCode.GeneralError, WssException.Phase.OutboundRequest, null, l);
            }

            // The outbound handler sees the proxy security context only through this adapter,
            // which turns absent client credentials into CredentialNotFoundException.
            RequestSecurityContext sc = new RequestSecurityContextImpl(secCtx);
            WssOutboundContext wssc = new BindingLayerWssOutboundContext(context, proxy, targetService, sc, WssException.Phase.OutboundRequest);
            operation = wssc.getOperation();
            WssOutboundServiceHandler wssServiceHandler = targetService.getWssOutboundServiceHandler();
            // The security context service is passed on here together with the false request flag;
            // doOutboundResponse passes true.
            WssOutboundHandler wssHandler = wssServiceHandler.getHandler(proxy, wssc, pipelineContext, secCtx, _scs, false);
            wssHandler.processRequest();
            // doOutboundResponse skips its work only when this status is WssRequestFailed.
            secCtx.setOutboundWssStatus(ProxySecurityContext.WssStatus.WssRequestOk);
        } catch (Throwable t) {
            secCtx.setOutboundWssStatus(ProxySecurityContext.WssStatus.WssRequestFailed);
            handleOutboundRequestException(context, pipelineContext, proxy, targetService, operation, t);
        }
    }

    /*
     * Entry point for outbound response handling
     */
    public final void doOutboundResponse(MessageContext context, PipelineContext pipelineContext, ProxySecurityContext secCtx, SecurableInboundService proxy, SecurableService target) throws BindingLayerException {
        debug("WssHandlerImpl.doOutboundResponse");

        if (context == null) {
            throw new IllegalArgumentException("null message context");
        }

        if (secCtx == null) {
            throw new IllegalArgumentException("null security context");
        }

        if (proxy == null) {
            throw new IllegalArgumentException("null proxy");
        }

        if (target == null) {
            throw new IllegalArgumentException("null service");
        }

        try {
            OutboundEndpoint oep = context.getOutbound();
            assert oep != null;

            boolean doOutboundWss = oep.getSecurityInfo().doOutboundWss();

            if (!doOutboundWss || (doOutboundWss && target.getRuntimeWSPolicy() == null)) {
                // nothing to do, return
                return;
            }
        } catch (BindingLayerException e) {
            throw e;
        } catch (Exception e) {
            throw new BindingLayerException(e);
        }

        // Reached only when outbound WSS applies; a recorded request failure stops response
        // processing, and any other status proceeds.
        ProxySecurityContext.WssStatus s = secCtx.getOutboundWssStatus();

        if (s == ProxySecurityContext.WssStatus.WssRequestFailed) {
            debug("outbound WSS request processing failed, will not do outbound WSS response processing");
            return;
        }
        String operation = null;
        try {
            RequestSecurityContext sc = new RequestSecurityContextImpl(secCtx);
            WssOutboundContext wssc = new BindingLayerWssOutboundContext(context, proxy, target, sc, WssException.Phase.OutboundResponse);
            // As in doInboundResponse, the operation is read before the handler runs, so failures
            // can be reported with it.
            operation = wssc.getOperation();
            WssOutboundServiceHandler wssServiceHandler = target.getWssOutboundServiceHandler();
            WssOutboundHandler wssHandler = wssServiceHandler.getHandler(proxy, wssc, pipelineContext, secCtx, _scs, true);
            wssHandler.processResponse();
            secCtx.setOutboundWssStatus(ProxySecurityContext.WssStatus.WssResponseOk);
        } catch (Throwable t) {
            secCtx.setOutboundWssStatus(ProxySecurityContext.WssStatus.WssResponseFailed);
            handleOutboundResponseException(context, pipelineContext, proxy, target, operation, t);
        }
    }

    // - - - - - - - - - - - - - - - - - - - - - -
    // - M E S S A G E - L E V E L   A U T H Z
    // - - - - - - - - - - - - - - - - - - - - - -

    protected void doAccessControlCheck(MessageContext context, ProxySecurityContext secCtx, SecurableInboundService proxy, String operation)
            throws WssException {

        // The protected resource is the proxy plus operation; operation may be null when the proxy
        // has no WSDL and WSS produced no operation.
        ServiceSecurityHelper helper = ServiceSecurityHelperImpl.getInstance();
        Resource resource = helper.getProxyServiceResource(proxy.getRef(), operation);

        SecurityProviderMessageContextHandler ctxHandler = secCtx.getRouterContextHandler();
        // The router context handler is tied to the current message so authorization providers can
        // read message data during the decision.
        ctxHandler.setMessageContext(context);

        // if the message-level subject is null, we use the anonymous subject
        AuthenticatedSubject subject = secCtx.getMessageLevelSubject();
        // The anonymous subject is written back to the security context, so later phases see the
        // same subject that was authorized.
        if (subject == null) {
            subject = SubjectUtils.getAnonymousSubject();
            secCtx.setMessageLevelSubject(subject);
        }

        // authorize the request
        if (isDebugEnabled()) debug("calling isAccessAllowed; resource: '" + resource + "', " + SubjectUtils.displaySubject(subject));

        boolean accessAllowed = _atz.isAccessAllowed(subject, resource, ctxHandler);

        // Both grants and denials are audited, and auditing happens before the denial is thrown.
        _auditor.auditWssAccessDecision(context, proxy, operation, subject, accessAllowed);

        if (! accessAllowed) {
            String proxyName = proxy.getRef().getFullName();
            Loggable l = SecurityLogger.messageLevelAuthorizationFailureLoggable(proxyName, operation, SubjectUtils.getUsername(subject));
            // The displayed subject travels with the exception; generateInboundRequestBLE maps
            // AccessNotAllowed to the ACCESS_NOT_ALLOWED fault.
            throw new WssException(WssException.ErrorCode.AccessNotAllowed, WssException.Phase.AccessControl, null, l, SubjectUtils.displaySubject(subject));
        }
    }

    // - - - - - - - - - - - - - - - - - - - - - -
    // - E X C E P T I O N   H A N D L I N G
    // - - - - - - - - - - - - - - - - - - - - - -

    protected void handleInboundRequestException(MessageContext context, PipelineContext pipelineContext, SecurableInboundService proxy, String operation, Throwable t)
            throws BindingLayerException {

        // Audits with the phase label and no target service, counts the error, then builds the
        // exception using the proxy's request binding info. Nothing is thrown when the generator
        // returns null, which can happen only for a SoapVersionMismatch with a null root cause.
        _auditor.auditWssError("WSS_INBOUND_REQUEST", context, proxy, null, operation, t);
        _statistics.onInboundWssError(context, proxy, operation);
        BindingLayerException e = generateInboundRequestBLE(pipelineContext, proxy.getRequestBindingInfo(), t);
        if (e != null) {
            throw e;
        }
    }

    protected void handleInboundResponseException(MessageContext context, PipelineContext pipelineContext, SecurableInboundService proxy, String operation, Throwable t)
            throws BindingLayerException {

        _auditor.auditWssError("WSS_INBOUND_RESPONSE", context, proxy, null, operation, t);
        _statistics.onInboundWssError(context, proxy, operation);
        // Same steps as the request handler, but uses the proxy's response binding info, so a
        // returned fault follows the response's SOAP version.
        BindingLayerException e = generateInboundResponseBLE(pipelineContext, proxy.getResponseBindingInfo(), t);
        if (e != null) {
            throw e;
        }
    }

    protected void handleOutboundRequestException(MessageContext context, PipelineContext pipelineContext, SecurableInboundService proxy, SecurableService targetService, String operation, Throwable t)
            throws BindingLayerException {

        _auditor.auditWssError("WSS_OUTBOUND_REQUEST", context, proxy, targetService, operation, t);
        _statistics.onOutboundRequestWssError(context, proxy, targetService, operation);
        // The target's response binding info is used here, not its request binding info, because
        // the error is sent back as a response.
        BindingLayerException e = generateOutboundRequestBLE(pipelineContext, targetService.getResponseBindingInfo(), t);
        if (e != null) {
            throw e;
        }
    }

    protected void handleOutboundResponseException(MessageContext context, PipelineContext pipelineContext, SecurableInboundService proxy, SecurableService targetService, String operation, Throwable t)
            throws BindingLayerException {

        _auditor.auditWssError("WSS_OUTBOUND_RESPONSE", context, proxy, targetService, operation, t);
        _statistics.onOutboundResponseWssError(context, proxy, targetService, operation);
        // Audits with the outbound response label and counts a separate outbound response
        // statistic before building the exception.
        BindingLayerException e = generateOutboundResponseBLE(pipelineContext, targetService.getResponseBindingInfo(), t);
        if (e != null) {
            throw e;
        }
    }

    /**
     * Maps a throwable from the inbound phases to the exception sent back to the client. For
     * example, a WssException with code SecurityHeaderUnmarshallingError becomes a
     * BindingLayerException with the WSSECURITY_ERROR_GENERIC code and description, with the
     * WssException as cause.
     */
    protected static BindingLayerException generateInboundRequestBLE(PipelineContext pipelineContext, SecurableServiceBindingInfo bindingInfo, Throwable t) {

        // Any throwable that is not a WssException, including null, gets the generic security code
        // with a null description and keeps the original throwable as cause.
        if (t == null || (! (t instanceof WssException))) {
            return new BindingLayerException(FaultCode.SECURITY_ERROR_GENERIC.code(),null,t);

        } else {
            WssException e = (WssException) t;
            WssException.ErrorCode code = e.getCode();

            // if exception has a fault, return it to the client
            if (code == WssException.ErrorCode.Fault) {
                // A SOAP fault carried by the exception is returned to the client as an error
                // response instead of a coded fault.
                return faultToErrorResponseException(pipelineContext, bindingInfo, e.getFault());
            }

            // if there's a cause, return that (SoapVersionMismatch)
            if (code == WssException.ErrorCode.SoapVersionMismatch) {
                // The root cause is returned as is, so its own code and message reach the client;
                // a null root cause returns null and the caller then throws nothing.
                return (BindingLayerException)e.getRootCause();
            }

            FaultCode fc;
            // Every WSS processing error code shares one generic WSS fault, AccessNotAllowed has
            // its own fault, and every other code falls back to the generic security fault.
            switch (code) {
                case FailedToGetSubjectFromIdentityToken:
                case ErrorDuringOperationSelection:
                case NotASoapEnvelope:
                case PolicyValidationError:
                case SecurityHeaderMarshallingError:
                case SecurityHeaderUnmarshallingError:
                    fc = FaultCode.WSSECURITY_ERROR_GENERIC;
                    break;

                case AccessNotAllowed:
                    fc = FaultCode.ACCESS_NOT_ALLOWED;
                    break;

                default:
                    fc = FaultCode.SECURITY_ERROR_GENERIC;
                    break;
            }
            return new BindingLayerException(fc.code(), fc.description(), e);
        }
    }

    /**
     * The response reuses the request mapping, including the SoapVersionMismatch handling.
     */
    protected static BindingLayerException generateInboundResponseBLE(PipelineContext pipelineContext, SecurableServiceBindingInfo bindingInfo, Throwable t) {
        // uses the same code as the inbound request
        return generateInboundRequestBLE(pipelineContext, bindingInfo, t);
    }

    /**
     * Outbound mapping: each WSS error code has its own outbound fault except GeneralError and
     * InternalError, which share the outbound generic one. There is no SoapVersionMismatch case,
     * so that code falls to the generic security fault.
     */
    protected static BindingLayerException generateOutboundRequestBLE(PipelineContext pipelineContext, SecurableServiceBindingInfo bindingInfo, Throwable t) {

        if (t == null || (! (t instanceof WssException))) {
            return new BindingLayerException(FaultCode.SECURITY_ERROR_GENERIC.code(),null,t);

        } else {
            WssException e = (WssException) t;
            WssException.ErrorCode code = e.getCode();

            if (code == WssException.ErrorCode.Fault) {
                return faultToErrorResponseException(pipelineContext, bindingInfo, e.getFault());
            } else {
                FaultCode fc;
                switch (code) {
                    case NotASoapEnvelope:
                        fc = FaultCode.OUTBOUND_WSSECURITY_NOT_A_SOAP_ENVELOPE;
                        break;

                    case PolicyValidationError:
                        fc = FaultCode.OUTBOUND_WSSECURITY_POLICY_VALIDATION_ERROR_GENERIC;
                        break;

                    case SecurityHeaderMarshallingError:
                        fc = FaultCode.OUTBOUND_WSSECURITY_MARSHALLING_ERROR_GENERIC;
                        break;

                    case SecurityHeaderUnmarshallingError:
                        fc = FaultCode.OUTBOUND_WSSECURITY_UNMARSHALLING_ERROR_GENERIC;
                        break;

                    case GeneralError:
                        fc = FaultCode.OUTBOUND_WSSECURITY_ERROR_GENERIC;
                        break;

                    case InternalError:
                        fc = FaultCode.OUTBOUND_WSSECURITY_ERROR_GENERIC;
                        break;

                    case CannotDetermineOutboundOperation:
                        fc = FaultCode.OUTBOUND_WSSECURITY_OPERATION_SELECTION_ERROR;
                        break;

                    default:
                        fc = FaultCode.SECURITY_ERROR_GENERIC;
                        break;
                }
                // Here the cause is the original throwable t, which is the same object as e in
                // this branch.
                return new BindingLayerException(fc.code(), fc.description(), t);
            }
        }
    }

    /**
     * Responses from the target service are mapped exactly like outbound request failures.
     */
    protected static BindingLayerException generateOutboundResponseBLE(PipelineContext pipelineContext, SecurableServiceBindingInfo bindingInfo, Throwable t) {
        // same outcome as the outbound request
        return generateOutboundRequestBLE(pipelineContext, bindingInfo, t);
    }

    // - - - - - - - - - - - - - - - - - - - -
    // - M E S S A G E - C R E A T I O N   U T I L S
    // - - - - - - - - - - - - - - - - - - - -

    /*
     * Converts the SOAP fault message carried by a WssException to an ErrorResponseException,
     * with the fault details attached as a WebServiceSecurityFault and the fault message as
     * the error message content.
     */
    protected static ErrorResponseException faultToErrorResponseException(PipelineContext pipelineContext, SecurableServiceBindingInfo bindingInfo, SOAPMessage msg) {
        // Both checks throw IllegalArgumentException; because this is called while handling
        // another failure, such an error replaces the original one.
        if (msg == null) {
            throw new IllegalArgumentException();
        }

        SOAPFault fault = WssUtils.getSoapFault(msg);
        if (fault == null) {
            throw new IllegalArgumentException();
        }

        // Every fault turned into an error response uses the WSSECURITY_ERROR code, whatever the
        // fault code inside the SOAP message.
        FaultCode fc = FaultCode.WSSECURITY_ERROR;

        // source for the ErrorResponseException
        Source source = new SAAJSource(msg);

        // details for the ErrorResponseException
        WebServiceSecurityFaultDocument.WebServiceSecurityFault details = WssUtils.toWebServiceSecurityFault(fault);

        // convert the fault code name to a QName
        QName faultCode = WssUtils.nameToQName(fault.getFaultCodeAsName());

        // does the fault string exist?
        String faultString = fault.getFaultString();

        // build the description
        final String description;
        // QName.toString gives the local part alone when there is no namespace. A fault code
        // Client with fault string "bad token" gives "A web service security fault
        // occurred[Client][bad token]", and an empty fault string omits the second bracket.
        if (faultString == null || faultString.length() == 0) {
            description = fc.description() + "[" + faultCode.toString() + "]";
        } else {
            description = fc.description() + "[" + faultCode.toString() + "][" + faultString + "]";
        }

        // build the error message
        SourceRepository sourceRepository = pipelineContext.getSourceRepository();
        ObjectRepository objectRepository = pipelineContext.getObjectRepository();
        // Missing binding info is treated as SOAP 1.1.
        boolean isSoap12 = bindingInfo != null && bindingInfo.isSoap12();
        Transformer transformer = pipelineContext.getSourceTransformer();
        Message errorMsg = new Message(sourceRepository, objectRepository, transformer, isSoap12, null);
        // The error message content wraps the original SOAP message through the SAAJ source built
        // above, labelled "error".
        Content content = ContentFactory.getMessageContent("error", source, bindingInfo, null);
        try {
            // Rethrown unchecked because this method declares no checked exceptions.
            errorMsg.setContent(content);
        } catch (BindingLayerException e) {
            throw new RuntimeException(e);
        }

        // The response carries the code, the description, the structured fault details and the
        // error message built above.
        return new ErrorResponseException(fc.code(), description, details, errorMsg);
    }

    /**
     * Lets callers skip building costly debug strings when debugging is off.
     */
    protected static boolean isDebugEnabled() {
        return _debug.isDebugEnabled();
    }

    protected static void debug(String msg) {
        _debug.debug(msg);
    }

    protected static void debug(String msg, Throwable t) {
        _debug.debug(msg, t);
    }

    // - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
    // - R E Q U E S T    S E C U R I T Y    C O N T E X T
    // - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

    protected static final class RequestSecurityContextImpl implements RequestSecurityContext {
        /**
         * Read-only adapter handed to outbound WSS handlers; every call reads the wrapped
         * ProxySecurityContext at the time of the call, so later changes to it are visible.
         */
        private final ProxySecurityContext _ctx;

        private RequestSecurityContextImpl(ProxySecurityContext ctx) {
            _ctx = ctx;
        }

        /**
         * A missing username/password becomes CredentialNotFoundException instead of null; the
         * subject, context handler and user name below are passed through and may be null.
         */
        public UsernamePassword getClientUsernameAndPassword() throws CredentialNotFoundException {
            UsernamePassword unp = _ctx.getClientUsernameAndPassword();
            if (unp == null) {
                throw new CredentialNotFoundException();
            }
            return unp;
        }

        public AuthenticatedSubject getClientSubject() {
            return _ctx.getClientSubject();
        }

        public SecurityProviderContextHandler getRequestContextHandler() {
            return _ctx.getRouterContextHandler();
        }

        public String getUserName() {
            return _ctx.getUserName();
        }
    }
}
