/*
 * Adapts a Service Bus message context to the WS-Security outbound processing interface for one
 * call, holding the proxy, target service, request security context and phase, all fixed at
 * construction. Policy lookups go to the target's runtime WS-Policy or its WSS policy context,
 * chosen by whether the target is an outbound or an inbound securable service. Messages move
 * between the message context and SAAJ SOAPMessage objects through MessageUtils, with the target's
 * request or response binding info picking the side. Lookup failures are logged when debug is on
 * and rethrown as WssException tagged with the stored phase.
 */
package com.bea.wli.sb.security.wss;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.context.MessageUtils;
import com.bea.wli.sb.context.OutboundEndpoint;
import com.bea.wli.sb.context.ServiceInfo;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.messages.SecurityLogger;
import com.bea.wli.sb.security.RequestSecurityContext;
import com.bea.wli.sb.security.spi.SecurableInboundService;
import com.bea.wli.sb.security.spi.SecurableOutboundService;
import com.bea.wli.sb.security.spi.SecurableService;
import com.bea.wli.sb.security.spi.SecurableServiceBindingInfo;
import com.bea.wli.sb.security.wss.WssException.ErrorCode;
import com.bea.wli.sb.security.wss.WssException.Phase;
import com.bea.wli.sb.service.RuntimePolicyInfo;
import com.bea.wli.sb.services.bindings.config.ServiceTypeChoice;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.wspolicy.IPolicy;
import com.bea.wli.sb.wspolicy.PolicyMetadata;

import java.net.URI;
import java.util.List;
import java.util.Map;

import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPMessage;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.logging.Loggable;

final class BindingLayerWssOutboundContext implements WssOutboundContext {
   /**
    * Each failure path logs its Loggable message here, and only when debug is enabled, before
    * throwing.
    */
   private static final DebugLogger debug = ALSBDebug.getWssDebugLogger();

   private final SecurableInboundService _proxy;
   private final MessageContext _msgCtx;
   /**
    * May be a proxy (inbound) or an outbound business service, which changes how the policy
    * context and endpoint URL are found.
    */
   private final SecurableService _target;
   private final RequestSecurityContext _secCtx;
   /**
    * Recorded in every WssException thrown here.
    */
   private final Phase _phase;


   /**
    * All five arguments are required; a null one throws IllegalArgumentException before any field
    * is set, so the other methods dereference the fields without checks.
    */
   BindingLayerWssOutboundContext(
      MessageContext context,
      SecurableInboundService proxy,
      SecurableService target,
      RequestSecurityContext secCtx,
      Phase phase
   ) {
      if (context == null) {
         throw new IllegalArgumentException("null context");
      }
      if (proxy == null) {
         throw new IllegalArgumentException("null proxy");
      }
      if (target == null) {
         throw new IllegalArgumentException("null target service");
      }
      if (secCtx == null) {
         throw new IllegalArgumentException("null subject");
      }
      if (phase == null) {
         throw new IllegalArgumentException("null phase");
      }
      _proxy = proxy;
      _msgCtx = context;
      _target = target;
      _secCtx = secCtx;
      _phase = phase;
   }


   public final RequestSecurityContext getRequestSecurityContext() {
      return _secCtx;
   }


   /**
    * Taken from the proxy, not from the target.
    */
   public final Ref getLocalServiceProvider() {
      return _proxy.getServiceProvider();
   }


   public final SecurableService getTarget() {
      return _target;
   }


   /**
    * This context carries no policy id list, and getPolicyProperties likewise returns null.
    */
   public List<String> getPolicyIds() {
      return null;
   }


   public Map<String,Object> getPolicyProperties() {
      return null;
   }


   /**
    * An outbound target answers with its own WSS policy context, a proxy target with its
    * outbound-side one. Any other service type throws a RuntimeException, which, like any
    * Throwable from the lookups, is caught below and reported as an InternalError WssException
    * naming the target.
    */
   public final IPolicyContext getWssPolicyCtx()
   throws WssException {
      try {
         IPolicyContext wssPolicyCtx;
         if (_target instanceof SecurableOutboundService) {
            wssPolicyCtx =
               ((SecurableOutboundService)_target).getWssPolicyCtx();
         }
         else if (_target instanceof SecurableInboundService) {
            wssPolicyCtx =
               ((SecurableInboundService)_target).getOutboundWssPolicyCtx();
         }
         else {
            throw new RuntimeException("unexpected service type: " +
                                          _target.getClass().getName());
         }
         return wssPolicyCtx;
      }
      catch (Throwable t) {
         final Loggable l =
            SecurityLogger
               .failedToGetWssPolicyContextLoggable(_target.getRef().getGlobalName(),
                                                    t);

         if (debug.isDebugEnabled()) {
            debug.debug(l.getMessage());
         }
         throw new WssException(ErrorCode.InternalError, _phase, null, l);
      }
   }


   /**
    * Gives null when the target has no runtime WS-Policy, but an empty policy when runtime policy
    * exists and none applies to the operation, so callers can tell the two apart. Any Exception,
    * including one from getEmptyPolicy, becomes an InternalError WssException naming the target
    * and operation.
    */
   public final IPolicy getRequestEffectivePolicy(String operation)
   throws WssException {
      IPolicy requestPolicy = null;

      try {
         final RuntimePolicyInfo wsPolicy =
            _target.getRuntimeWSPolicy();
         if (wsPolicy != null) {
            final PolicyMetadata pm =
               wsPolicy.getRequestEffectivePolicy(operation);
            if (pm != null) {
               requestPolicy = pm.getPolicy();
            }
            else {
               // this means no endpoint security at all
               // we represent this by an "empty" policy
               // subsequent callers will handle such policies appropriately
               requestPolicy = wsPolicy.getEmptyPolicy().getPolicy();
            }
         }
         return requestPolicy;
      }
      catch (Exception e) {
         final Loggable l =
            SecurityLogger
               .failedToGetOperationRequestEffectivePolicyLoggable(_target.getRef().getGlobalName(),
                                                                   operation, e);
         if (debug.isDebugEnabled()) {
            debug.debug(l.getMessage());
         }
         throw new WssException(ErrorCode.InternalError, _phase, null, l);
      }
   }


   /**
    * Same rules as getRequestEffectivePolicy, applied to the response side of the operation.
    */
   public final IPolicy getResponseEffectivePolicy(String operation)
   throws WssException {
      IPolicy responsePolicy = null;

      try {
         final RuntimePolicyInfo wsPolicy =
            _target.getRuntimeWSPolicy();
         if (wsPolicy != null) {
            final PolicyMetadata pm =
               wsPolicy.getResponseEffectivePolicy(operation);
            if (pm != null) {
               responsePolicy = pm.getPolicy();
            }
            else {
               // this means no endpoint security at all
               // we represent this by an "empty" policy
               // subsequent callers will handle such policies appropriately
               responsePolicy = wsPolicy.getEmptyPolicy().getPolicy();
            }
         }
         return responsePolicy;
      }
      catch (Exception e) {
         final Loggable l =
            SecurityLogger
               .failedToGetOperationResponseEffectivePolicyLoggable(_target.getRef()
                                                                       .getGlobalName(),
                                                                    operation, e);
         if (debug.isDebugEnabled()) {
            debug.debug(l.getMessage());
         }
         throw new WssException(ErrorCode.InternalError, _phase, null, l);
      }
   }


   /**
    * Abstract SOAP bindings and targets that can carry OWSM transport policies get the fixed
    * marker without reading the message. Otherwise the name stays null if the outbound endpoint or
    * its service info is missing, and a failure while reading becomes
    * CannotDetermineOutboundOperation rather than InternalError.
    */
   public final String getOperation()
   throws WssException {
      String operation = null;
      if (_target.getBindingType() == ServiceTypeChoice.INT_ABSTRACT_SOAP ||
          _target.canHaveOWSMTransportPolicies()) {
         // no operation can be taken from the message for this binding type
         // or with OWSM transport policies; treat as any operation
         operation = "ANY OPERATION";
      }else {
         try {
            final OutboundEndpoint outbound = _msgCtx.getOutbound();
            if (outbound != null) {
               final ServiceInfo serviceInfo = outbound.getServiceInfo();
               if (serviceInfo != null) {
                  operation = serviceInfo.getOperation();
               }
            }
         }
         catch (Throwable t) {
            final Loggable l =
               SecurityLogger.failedToGetOutboundOperationNameFromMessageContextLoggable(t);
            if (debug.isDebugEnabled()) {
               debug.debug(l.getMessage());
            }
            throw new WssException(ErrorCode.CannotDetermineOutboundOperation,
                                   _phase, null, l);
         }
      }
      return operation;
   }


   /**
    * A non-blank URI on the outbound endpoint's transport info wins over the configured target
    * URI, so a dynamically routed call uses its actual destination. For example "  abc  " is
    * returned as "abc", while a null or all-blank URI falls through to configuration.
    */
   public final String getEndpointURL()
   throws WssException {
      String ref = null;
      try {
         final OutboundEndpoint oep = _msgCtx.getOutbound();
         if (oep != null) {
            String dynamicURI =
               oep.getTransportInfo().getURI();
            if (dynamicURI != null) {
               dynamicURI = dynamicURI.trim();
               if (dynamicURI.length() > 0) {
                  return dynamicURI;
               }
            }
         }

         // Set before the configured lookup so later failures are logged with the target name; a
         // failure while reading the outbound endpoint is logged with null.
         ref = _target.getRef().getGlobalName();
         URI targetURI = null;
         // A proxy target has one service URI; an outbound target may list several and only the
         // first is used. With no URI found the result is null, not an exception.
         if (_target instanceof SecurableInboundService) {
            targetURI = ((SecurableInboundService)_target).getServiceURI();
         }
         else if (_target instanceof SecurableOutboundService) {
            URI[] uris =
               ((SecurableOutboundService)_target).getServiceURIs();
            if (uris != null && uris.length > 0) {
               targetURI = uris[0];
            }
         }

         return targetURI != null ? targetURI.toString() : null;
      }
      catch (Throwable t) {
         final Loggable l =
            SecurityLogger.failedToGetEndpointURLLoggable(ref, t);
         if (debug.isDebugEnabled()) {
            debug.debug(l.getMessage());
         }
         throw new WssException(ErrorCode.InternalError, _phase, null, l);
      }
   }


   /**
    * Decided from the request binding only.
    */
   public boolean isSoap12() {
      return _target.getRequestBindingInfo().isSoap12();
   }



   public final SOAPMessage getRequestMessage(MessageFactory msgFactory)
   throws WssException {
      return toSOAPMessage(
         _target.getRequestBindingInfo(), msgFactory);
   }


   public final SOAPMessage getResponseMessage(MessageFactory msgFactory)
   throws WssException {
      return toSOAPMessage(
         _target.getResponseBindingInfo(), msgFactory);
   }


   /**
    * A thrown Throwable and a null result both throw NotASoapEnvelope; the cause is attached to
    * the exception and debug entry only when something was thrown.
    */
   private SOAPMessage toSOAPMessage(SecurableServiceBindingInfo bindingInfo,
                                     MessageFactory msgFactory)
   throws WssException {
      SOAPMessage msg = null;
      Throwable t = null;
      try {
         msg = MessageUtils.getMessage(_msgCtx, bindingInfo, msgFactory);
      }
      catch (Throwable _t) {
         t = _t;
      }
      if (t != null || msg == null) {
         final Loggable l =
            SecurityLogger.failedToConvertMessageToSOAPMessageLoggable();
         if (debug.isDebugEnabled()) {
            debug.debug(l.getMessage(), t);
         }
         throw new WssException(ErrorCode.NotASoapEnvelope, _phase, t, l);
      }
      return msg;
   }


   /**
    * Writes a processed request back using the request binding info; setResponseMessage does the
    * same with the response binding info.
    */
   public void setRequestMessage(SOAPMessage msg, MessageFactory msgFactory)
   throws WssException {
      setMessage(msg, _target.getRequestBindingInfo(), msgFactory);
   }


   public void setResponseMessage(SOAPMessage msg, MessageFactory msgFactory)
   throws WssException {
      setMessage(msg, _target.getResponseBindingInfo(), msgFactory);
   }


   public RequestMetaData getRequestMetaData() {
      return _msgCtx.getRequestMetaData(false);
   }

   public ResponseMetaData getResponseMetaData() {
      return _msgCtx.getResponseMetaData(false);
   }

   /**
    * The null check sits outside the try, so it surfaces as IllegalArgumentException; any
    * Throwable from MessageUtils becomes an InternalError WssException without the cause attached.
    */
   private void setMessage(SOAPMessage newMsg, SecurableServiceBindingInfo bindingInfo,
                           MessageFactory msgFactory)
   throws WssException {
      if (newMsg == null) {
         throw new IllegalArgumentException("null message");
      }
      try {
         MessageUtils.setMessage(_msgCtx, bindingInfo, newMsg, msgFactory);
      }
      catch (Throwable t) {
         final Loggable l =
            SecurityLogger.failedToStoreSOAPMessageInMessageContextLoggable(t);
         if (debug.isDebugEnabled()) {
            debug.debug(l.getMessage());
         }
         throw new WssException(ErrorCode.InternalError, _phase, null, l);
      }
   }


   /**
    * Any failure while building the text, such as a ref lookup throwing, is printed and replaced
    * by a fixed error string, so it does not propagate.
    */
   public final String toString() {
      try {
         StringBuffer buf = new StringBuffer();
         buf.append("BindingLayerWssOutboundContext [");
         buf.append("\n    MessageContext.messageId: ");
         buf.append(_msgCtx.getMessageId());
         buf.append("\n     proxy: ");
         buf.append(_proxy.getRef().getFullName());
         buf.append("\n    target: ");
         buf.append(_target.getRef().getFullName());
         buf.append("\n    Phase: ");
         buf.append(_phase);
         buf.append("\n]");
         return buf.toString();
      }
      catch (Throwable t) {
         t.printStackTrace();
         return "BindingLayerWssOutboundContext [\n    !!! ERROR !!!\n]";
      }
   }
}
