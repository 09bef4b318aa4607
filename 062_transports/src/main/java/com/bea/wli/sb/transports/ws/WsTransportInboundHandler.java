/*
 * Passes an inbound SOAP request from the web-service stack to the service bus transport manager.
 * handleRequest finds the endpoint for the handler's ref and checks the WSDL to see whether the
 * operation is one-way. It wraps the request in an inbound message context with exactly-once,
 * throw-on-error options and any client basic-auth credential, then calls receiveMessage, running
 * as the client certificate's subject when the endpoint requires one. Failures and synchronous
 * error responses become faults through handleRetry, which compares the buffered message's JMS
 * delivery count with the retry count to decide whether the stack should abort the request for
 * redelivery.
 */
package com.bea.wli.sb.transports.ws;

import com.bea.wli.sb.security.AccessNotAllowedException;
import com.bea.wli.sb.security.SealedObject;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.WsTransportLogger;

import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.HashMap;
import java.util.Map;

import javax.security.auth.login.LoginException;
import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.handler.MessageContext;
import javax.xml.rpc.handler.soap.SOAPMessageContext;

import weblogic.logging.Loggable;
import weblogic.security.Security;
import weblogic.security.SubjectUtils;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.wsee.jws.container.ServerResponsePathDispatcher;
import weblogic.wsee.message.soap.SoapMessageContext;
import weblogic.wsee.util.AccessException;

/**
 * This class lets the JWS stack relay processing of an inbound request to the ALSB Transport Manager.
 *
 * <p>The request is always aborted after the handler has run, so the SOAP message
 * is never seen by the actual web service endpoint.</p>
 */
public final class WsTransportInboundHandler extends AlsbHandler {
    /**
     * Key under which the sealed basic-auth credential is placed in the transport options' opaque
     * data.
     */
    private final static String AUTHORIZATION = "Authorization";


    @SuppressWarnings("unchecked")
    public boolean handleRequest(MessageContext messageContext) {
        // Non-SOAP contexts return true so the chain continues untouched.
        if (!(messageContext instanceof SOAPMessageContext)) {
             /*
              * Only soap requests are handled. So bail out.
              */
             return true;
         }
        final SoapMessageContext context = (SoapMessageContext)messageContext;
        WsInboundMessageContext ctx=null;
        try {
            String msgId = ServerResponsePathDispatcher.getRequestMessageId(context);
            boolean isOneWay = false;
            Object opName = messageContext.getProperty("weblogic.wsee.ws.server.OperationName");
            WsTransportEndPoint endPoint = (WsTransportEndPoint) WsTransportProvider.getInstance().getEndPoint(getRef());
            if (endPoint == null) {
                Loggable l = WsTransportLogger.unexpectedErrorLoggable(getRef().getFullName());
                l.log();
                throw new TransportException(l);
            }
            // Without a QName operation name, the request is treated as request-response.
            if (opName != null && opName instanceof QName) {
                QName operationName = (QName)opName;
                isOneWay = WsUtil.isOneWay(operationName, endPoint.getWsdlDefinitions());
            }

            // Marks request-response calls for a non-persistent async transactional invoke. The
            // property is removed again on the synchronous, access-denied and redelivery-limit
            // paths.
            if (!isOneWay) {
                context.setProperty("weblogic.jws.AsyncTransactionalInvoke", "non-persistent");
            }

            ctx = new WsInboundMessageContext(endPoint, context, msgId, isOneWay);

            TransportOptions trOptions = new TransportOptions();
            // exposed JAXRPC services don't want to be aborted so throw error if we encounter failure
            trOptions.setThrowOnError();
            trOptions.setQoS(TransportOptions.QoSEnum.EXACTLY_ONCE);

            // Opaque data is set only when the client sent basic-auth credentials.
            UsernamePassword auth = WsUtil.getClientBasicAuthCredential(context);
            if (auth != null) {
                Map<String, Object> opaqueData = new HashMap<String, Object> ();
                opaqueData.put(AUTHORIZATION, new SealedObject(auth));
                trOptions.setOpaqueData(opaqueData);
            }


            AuthenticatedSubject subject=null;
            // When a client certificate is required but no subject is asserted from it, the
            // anonymous subject is used. When no certificate is required, subject stays null and
            // receiveMessage runs under the current identity.
            if(endPoint.isHttpsClientCertRequired()) {
                try {
                     subject = WsUtil.assertX509ClientCertificate(context);
                } catch (LoginException e) {
                    throw TransportException.newInstance(e);
                }
                if(subject == null) {
                    subject = SubjectUtils.getAnonymousSubject();
                }
            }
            if(subject != null) {
                final WsInboundMessageContext ctx1 = ctx;
                final TransportOptions trOptions1=trOptions;
                try {
                Security.runAs(subject.getSubject(), new PrivilegedExceptionAction<Void>() {

                    public Void run() throws TransportException {
                        /*
                         * All inbound processing happens here!
                         */
                        TransportManagerHelper.getTransportManager().receiveMessage(ctx1, trOptions1);
                        return null;
                    }
                });
                }catch(PrivilegedActionException e){
                    // The action throws only TransportException, so the wrapped exception is cast
                    // back to that type.
                    throw (TransportException)e.getException();
                }
            }
            else {
                /*
                 * All inbound processing happens here!
                 */
                TransportManagerHelper.getTransportManager().receiveMessage(ctx, trOptions);
            }
        }
        catch(Exception e) {
            handleException(e, context);
            // always abort pipeline
            return false;
        }

        // For a synchronous exchange, an error response recorded on close is routed through
        // handleRetry as a fault.
        if (ctx!=null && ctx.isSync()) {
            // this is a synchronous non-ow invoke
            context.removeProperty("weblogic.jws.AsyncTransactionalInvoke");
            if(ctx.isResponseError()) {
                handleRetry(context, ctx.getExceptionInClose());
            }
            return false;
        } else {
            // no need to have any more processing by the real jws endpoint impl
            return false;
        }
    }

    /**
     * Access and login failures become an access-denied fault set on the context, and any other
     * failure goes through redelivery handling.
     */
    private void handleException(Exception e, final SoapMessageContext context) {
        // Only the cause is inspected, so an access or login failure is recognised only when it is
        // wrapped inside another exception.
        Throwable t = e.getCause();
        if (t instanceof AccessNotAllowedException || t instanceof LoginException) {
            WsUtil.debug("request failed",t);
            context.removeProperty("weblogic.jws.AsyncTransactionalInvoke");
            context.setFault(new AccessException("Access denied"));
        } else {
            // Other failures go through the redelivery handling, which aborts the request
            // unless the redelivery limit has been reached.
        	handleRetry(context, e);
        }

    }

	/**
	 * Reads the JMS delivery count of the buffered request and compares it with the configured
	 * retry count. For example, with a retry count of 2, deliveries 1 and 2 set
	 * AbortRequestOnFault so the request is aborted for redelivery. Delivery 3 equals 2 + 1, so
	 * both properties are cleared and it is treated as the final attempt. In every counted case a
	 * non-null exception is set as the fault.
	 */
	protected void handleRetry(final SoapMessageContext context, final Exception exception) {
		Integer count = ( Integer ) context.getProperty("weblogic.wsee.buffer.BufferedMessageJmsDeliveryCount");
		if (count != null) {
			int retryCount = 0;
			try {
				// A failure to read the inbound properties reaches the stack as a JAXRPCException.
				retryCount = getInboundProperies().getRetryCount();
			} catch (TransportException exx ) {
				throw new JAXRPCException(exx);
			}
			if (count.intValue() == retryCount + 1) {
			    context.removeProperty("weblogic.jws.AsyncTransactionalInvoke");
				//If we have reached redelivery limit AbortRequestOnFault is not required.
			    context.removeProperty("weblogic.wsee.ws.dispatch.server.AbortRequestOnFault");
				if (WsUtil.isDebugEnabled()) {
					String msg = context + ":This Request has redelivered for "+ retryCount + " time(s) and it has reached the redelivery limit.";
					WsUtil.debug(msg);
				}				
			} else {
		        context.setProperty("weblogic.wsee.ws.dispatch.server.AbortRequestOnFault", true);
			}
			if(exception != null) {
				context.setFault(exception);
			}
		} else {
			// Without a delivery count no redelivery decision can be made, so the failure is
			// thrown as a JAXRPCException instead of being set as a fault. This happens even when
			// exception is null.
			String msg = "Unable to retreive property 'weblogic.wsee.buffer.BufferedMessageJmsDeliveryCount' from " + context;
			WsUtil.debug(msg);
			if (exception != null) {
				throw new JAXRPCException(msg, exception);
			} else {
				throw new JAXRPCException(msg);
			}
		}
	}
	

    /**
     * The response, fault and closure phases pass through unchanged.
     */
    public boolean handleResponse(MessageContext messageContext) {
        return true;
    }

    public boolean handleFault(MessageContext messageContext) {
        return true;
    }
        
    public boolean handleClosure(MessageContext messageContext) {
        return true;
    }

    @SuppressWarnings("unchecked")
    public QName[] getHeaders() {
        return new QName[] {};
    }
}
