/*
 * Adapts the service bus binding layer to the WssInboundContext interface for one proxy service
 * that performs inbound WS-Security. Each instance ties together one message context, one proxy
 * and one processing phase, all fixed at construction. Accessors delegate to the proxy or to
 * MessageUtils and convert failures into WssException carrying the phase and a SecurityLogger
 * Loggable, mirroring the message to the debug log when enabled. Operation lookup either returns a
 * fixed wildcard or validates the message context's operation against the proxy's known
 * operations. Request and response messages are read and written as SOAPMessage through the
 * proxy's request or response binding info.
 */
package com.bea.wli.sb.security.wss;

import com.bea.wli.sb.context.BindingLayerException;
import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.context.MessageUtils;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.messages.SecurityLogger;
import com.bea.wli.sb.security.spi.SecurableInboundService;
import com.bea.wli.sb.security.spi.SecurableServiceBindingInfo;
import com.bea.wli.sb.service.RuntimePolicyInfo;
import com.bea.wli.sb.services.bindings.config.ServiceTypeChoice;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.wspolicy.IPolicy;
import com.bea.wli.sb.wspolicy.PolicyMetadata;

import java.net.URI;
import java.util.Set;

import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPMessage;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.logging.Loggable;

/**
 * The ALSB binding layer's implementation of {@link WssInboundContext}
 */
final class BindingLayerWssInboundContext implements WssInboundContext {

    private static final DebugLogger debug = ALSBDebug.getWssDebugLogger();

    /**
     * The three fields are final and non-null, guaranteed by the constructor checks.
     */
    private final SecurableInboundService _proxy;
    private final MessageContext _msgCtx;
    private final WssException.Phase _phase;

    /**
     * 
     * @param msgCtx The ALSB message context, must not be <code>null</code>.
     * @param proxy The ALSB proxy that handles the current message, must not be <code>null</code>.
     *              We may only create a BindingLayerWssInboundContext object when inbound WSS processing
     *              is to be done for this proxy, i.e. {@link SecurableInboundService#doInboundWss()}
     *              is <code>true</code> for this proxy.
     * @param phase The processing phase, must not be <code>null</code>.
     * @throws IllegalArgumentException
     *             if <code>proxy</code>, <code>msgCtx</code> or <code>phase</code> is null or
     *             {@link SecurableInboundService#doInboundWss()} is <code>false</code> for
     *             the given proxy.
     */
    BindingLayerWssInboundContext( final MessageContext msgCtx,
                                   final SecurableInboundService proxy,
                                   final WssException.Phase phase )
    {
        // Arguments are checked in order: proxy, then msgCtx, then phase. Each failure throws an
        // IllegalArgumentException with no message.
        if ( proxy == null ) {
            throw new IllegalArgumentException();
        }
        if ( msgCtx == null ) {
            throw new IllegalArgumentException();
        }
        if ( phase == null ) {
            throw new IllegalArgumentException();
        }
        // Rejecting proxies without inbound WSS ensures every accessor below runs only for a proxy
        // that has inbound WSS configuration.
        if ( ! proxy.doInboundWss() ) {
            throw new IllegalArgumentException();
        }
        _proxy = proxy;
        _msgCtx = msgCtx;
        _phase = phase;
    }

    //////////////////////////////////////////////////
    /////  Implementation of WssInboundContext   /////
    //////////////////////////////////////////////////

    public final SecurableInboundService getProxyService() {
        return _proxy;
    }


    public final IPolicyContext getWssPolicyCtx() throws WssException {

        try {
            final IPolicyContext wssPolicyCtx = _proxy.getInboundWssPolicyCtx();
            return wssPolicyCtx;
        } catch ( Throwable t ) {
            final Loggable l =
                SecurityLogger.failedToGetWssPolicyContextLoggable(
                    _proxy.getRef().getGlobalName(),
                    t 
                );
            if ( debug.isDebugEnabled() ) {
                debug.debug( l.getMessage() );
            }
            throw new WssException(
                WssException.ErrorCode.InternalError,
                _phase,
                null,
                l
            );
        }
    }


    public final IPolicy getRequestEffectivePolicy( final String operation )
        throws WssException
    {
        if ( operation == null ) {
            throw new IllegalArgumentException( "null operation" );
        }

        // Stays null when the proxy has no runtime WS-Policy info, which lets callers tell "no
        // policy info" (null) apart from "no policy for this operation" (an empty policy).
        IPolicy requestPolicy = null;

        try {
            RuntimePolicyInfo wsPolicyInfo = _proxy.getRuntimeWSPolicy();

            if ( wsPolicyInfo != null )
            {
                PolicyMetadata pm =
                    wsPolicyInfo.getRequestEffectivePolicy( operation );

                if ( pm != null ) {
                    requestPolicy = pm.getPolicy();
                } else {
                    requestPolicy = wsPolicyInfo.getEmptyPolicy().getPolicy();
                }
            }
            return requestPolicy;
        } catch( Throwable t ) {
            final Loggable l =
                SecurityLogger.failedToGetOperationRequestEffectivePolicyLoggable(
                    _proxy.getRef().getGlobalName(),
                    operation,
                    t 
                );
            if ( debug.isDebugEnabled() ) {
                debug.debug( l.getMessage() );
            }
            throw new WssException(
                WssException.ErrorCode.InternalError,
                _phase,
                null,
                l
            );
        }
    }


    public final IPolicy getResponseEffectivePolicy( final String operation )
        throws WssException
    {
        if ( operation == null ) {
            throw new IllegalArgumentException( "null operation" );
        }

        // Mirrors getRequestEffectivePolicy, using the response-side policy lookup and a
        // response-specific log message.
        IPolicy responsePolicy = null;

        try {
            RuntimePolicyInfo wsPolicy = _proxy.getRuntimeWSPolicy();

            if ( wsPolicy != null )
            {
                PolicyMetadata pm =
                    wsPolicy.getResponseEffectivePolicy( operation );

                if ( pm != null ) {
                    responsePolicy = pm.getPolicy();
                } else {
                    responsePolicy = wsPolicy.getEmptyPolicy().getPolicy();
                }
            }
            return responsePolicy;
        } catch( Throwable t ) {
            final Loggable l =
                SecurityLogger.failedToGetOperationResponseEffectivePolicyLoggable(
                    _proxy.getRef().getGlobalName(),
                    operation,
                    t 
                );
            if ( debug.isDebugEnabled() ) {
                debug.debug( l.getMessage() );
            }
            throw new WssException(
                WssException.ErrorCode.InternalError,
                _phase,
                null,
                l
            );
        }
    }


    public final String getOperation() throws WssException {

        String operation;

        // binding type 4 and OWSM transport-policy proxies are not operation specific
        if ( _proxy.getBindingType() == ServiceTypeChoice.INT_ABSTRACT_SOAP  || _proxy.canHaveOWSMTransportPolicies() ) {
            // Abstract SOAP (binding type 4) and OWSM transport-policy proxies skip the message
            // context entirely and get this fixed wildcard name, which is never checked against
            // the operation set.
            operation = "ANY OPERATION";
        } else {

            try {
                operation = _msgCtx.getOperation();
            } catch( final Throwable t ) {
                final Loggable l = SecurityLogger.failedToGetOperationNameFromMessageContextLoggable();
                if ( debug.isDebugEnabled() ) {
                    debug.debug( l.getMessage() );
                }
                // A failure in operation selection is reported as ErrorDuringOperationSelection,
                // with the original Throwable attached as the cause.
                throw new WssException(
                    WssException.ErrorCode.ErrorDuringOperationSelection,
                    _phase,
                    t,
                    l
                );
            }

            // Verify that the returned operation name is indeed of a known operation
            final Set<String> operationNames = _proxy.getOperationNames();
            // A null operation set counts as invalid. For example, if the message context yields
            // "getQuote" but the proxy only knows {"placeOrder"}, the request fails with
            // ErrorDuringOperationSelection.
            final boolean validOperation = operationNames != null && operationNames.contains( operation );

            if ( ! validOperation ) {
                SecurityLogger.operationSelectionAlgorithmReturnedAnInvalidOperationName( operation );
                if ( debug.isDebugEnabled() ) {
                    debug.debug(
                        "Invalid operation name: '" + operation +
                        "', there is no operation defined in the WSDL with that name. Known operations: " +
                        operationNames
                    );
                }
    
                final Loggable l = SecurityLogger.failedToGetOperationNameFromMessageContextLoggable();

                // There is no underlying exception here, so the cause is null and only the
                // Loggable describes the failure.
                throw new WssException(
                    WssException.ErrorCode.ErrorDuringOperationSelection,
                    _phase,
                    null,
                    l
                );
            }
        }

        return operation;
    }


    public final String getEndpointURL() throws WssException {

        try {
            final URI proxyURI = _proxy.getServiceURI();
            // Returns null when the proxy has no service URI.
            return proxyURI != null ? proxyURI.toString() : null;
        } catch( final Throwable t ) {
            final Loggable l =
                SecurityLogger.failedToGetEndpointURLLoggable(
                    _proxy.getRef().getGlobalName(),
                    t 
                );
            if ( debug.isDebugEnabled() ) {
                debug.debug( l.getMessage() );
            }
            throw new WssException( 
                WssException.ErrorCode.InternalError,
                _phase,
                null,
                l
            );
        }
    }

    public final boolean isSoap12() {
        // Always reads the request binding info and is not wrapped, so exceptions from the proxy
        // propagate unchanged.
        return _proxy.getRequestBindingInfo().isSoap12();
    }


    public final SOAPMessage getRequestMessage( final MessageFactory msgFactory )
        throws WssException
    {
        // Both getRequestMessage and getResponseMessage share toSOAPMessage and differ only in
        // which binding info they pass.
        return toSOAPMessage( _proxy.getRequestBindingInfo(), msgFactory );
    }


    public final SOAPMessage getResponseMessage( final MessageFactory msgFactory )
        throws WssException
    {
        return toSOAPMessage( _proxy.getResponseBindingInfo(), msgFactory );
    }


    private SOAPMessage toSOAPMessage(
        final SecurableServiceBindingInfo bindingInfo,
        final MessageFactory msgFactory
    ) throws WssException {
    	
        SOAPMessage msg = null;
        Throwable t = null;
        try {
        	msg = MessageUtils.getMessage( _msgCtx, bindingInfo, msgFactory );
        } catch( final BindingLayerException e ) {
            // This one binding-layer error code is mapped straight to SoapVersionMismatch and
            // thrown without a Loggable; every other BindingLayerException falls through to the
            // generic handling below.
            if ("BEA-382032".equals(e.getErrorCode())) {
                if (debug.isDebugEnabled()) {
                    debug.debug(e.getMessage(), e);
                }
                throw new WssException(WssException.ErrorCode.SoapVersionMismatch,
                                       _phase, e, null);
            }
            t = e;
        } catch (Throwable th) {
        	t = th;
        }

        // A null message is treated as a failure even when no exception occurred; in that case the
        // WssException is NotASoapEnvelope with a null cause.
        if (t != null || msg == null) {
            final Loggable l = SecurityLogger.failedToConvertMessageToSOAPMessageLoggable();
            if (debug.isDebugEnabled()) {
            	debug.debug(l.getMessage(), t);
            }
            throw new WssException(WssException.ErrorCode.NotASoapEnvelope, _phase, t, l);
        }
        return msg;
    }
    
    final public void setRequestMessage( final SOAPMessage msg, final MessageFactory msgFactory )
        throws WssException
    {
        // Writes back through the request binding info, the counterpart of getRequestMessage.
        setMessage( msg, _proxy.getRequestBindingInfo(), msgFactory );
    }
    
    final public void setResponseMessage( final SOAPMessage msg, final MessageFactory msgFactory )
        throws WssException
    {
        setMessage( msg, _proxy.getResponseBindingInfo(), msgFactory );
    }

    public RequestMetaData getRequestMetaData() {
        // Delegates to the message context with the flag set to true; getResponseMetaData does the
        // same for the response side.
        return _msgCtx.getRequestMetaData( true );
    }

    public ResponseMetaData getResponseMetaData() {
        return _msgCtx.getResponseMetaData( true );
    }
    
    private void setMessage(
        final SOAPMessage newMsg,
        final SecurableServiceBindingInfo bindingInfo,
        final MessageFactory msgFactory
    )
        throws WssException
    {
        // A null message is rejected as a caller error before MessageUtils is involved.
        if ( newMsg == null ) {
            throw new IllegalArgumentException( "null message" );
        }

        try {
            MessageUtils.setMessage( _msgCtx, bindingInfo, newMsg, msgFactory );
        } catch( final Throwable t ) {
            final Loggable l =
                SecurityLogger.failedToStoreSOAPMessageInMessageContextLoggable( t );
            if ( debug.isDebugEnabled() ) {
                debug.debug( l.getMessage() );
            }
            throw new WssException(
                WssException.ErrorCode.InternalError,
                _phase,
                null,
                l
            );
        }
    }

    ////////////////////////////////////////////////
    /////   End of WssInboundContext methods   /////
    ////////////////////////////////////////////////

    @Override
    public final String toString() {
        // Built inside a try block so that a failure while reading the message id or the proxy ref
        // never escapes toString().
        try {
            final StringBuffer buf = new StringBuffer();
            buf.append( "BindingLayerWssInboundContext [" );
            buf.append( "\n    MessageContext.messageId: ");
            buf.append( _msgCtx.getMessageId() );
            buf.append( "\n    proxy: ");
            buf.append( _proxy.getRef().getFullName() );
            buf.append( "\n    Phase: ");
            buf.append( _phase );
            buf.append( "\n]" );
            return buf.toString();
        } catch( final Throwable t ) {
            // On failure the stack trace is printed and a fixed placeholder string is returned
            // instead of the context details.
            t.printStackTrace();
            return "WssOutboundContext [\n    !!! ERROR !!!\n]" ;
        }
    }

}
