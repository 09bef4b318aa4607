package com.bea.wli.sb.security.wss.wls;

import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.pipeline.ProxySecurityContext;
import com.bea.wli.sb.security.wss.IPolicyContext;
import com.bea.wli.sb.security.wss.WssException;
import com.bea.wli.sb.security.wss.WssInboundContext;
import com.bea.wli.sb.security.wss.WssInboundHandler;
import com.bea.wli.sb.security.wss.WssModuleImpl;
import com.bea.wli.sb.security.wss.WssUtils;
import com.bea.wli.sb.wspolicy.WLSPolicyMetadataImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.handler.soap.SOAPMessageContext;
import javax.xml.rpc.soap.SOAPFaultException;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.security.SubjectUtils;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.wsee.message.WlMessageContext;
import weblogic.wsee.message.soap.SoapMessageContext;
import weblogic.wsee.policy.framework.NormalizedExpression;
import weblogic.wsee.policy.framework.PolicyAlternative;
import weblogic.wsee.security.WssServerHandler;
import weblogic.wsee.security.WssServerPolicyHandler;
import weblogic.wsee.security.policy.assertions.ConfidentialityAssertion;
import weblogic.xml.crypto.wss.WSSecurityContext;
import weblogic.xml.crypto.wss.WSSecurityInfo;
import weblogic.xml.crypto.wss.provider.SecurityToken;

/**
 * 
 * The WLS9.2-specific class for processing inbound WSS requests and responses.
 * 
 *
 */
public final class Wls92InboundHandler implements WssInboundHandler
{
   private static final DebugLogger debug = ALSBDebug.getWssDebugLogger();

   /**
    * Creates an instance of this class.
    * @param context an instance of type WssInboundContext. Must not be null
    * @param ctx instance of type ProxySecurityContext. Must not be null
    * @throws IllegalArgumentException if context is null or if ctx is null
    */
   public Wls92InboundHandler(WssInboundContext context, ProxySecurityContext ctx)
   {
      if (context == null)
         throw new IllegalArgumentException();

      if (ctx == null)
         throw new IllegalArgumentException();

      this._context = context;
      this._ctx = ctx;
      
      if (debug.isDebugEnabled() && verbose) {
    	  debug.debug("calling WssInboundHandler with context:\n\n " + _context.toString() + "\n\n");
      }
   }

    
   /**
    * Processes the inbound request message.
    * <p>
    * Throws a WssException if there was a problem processing the request. The WssException contains a reference
    * to the WSS fault message. The caller should send this fault message to the requestor.
    * 
    * @throws WssException if the request could not be processed
    */
   public void processRequest() throws WssException
   {
      debug.debug("WssInboundHandler.processRequest");
      
      // set the phase
      final WssException.Phase phase = WssException.Phase.InboundRequest;
      
      // get the inbound request from the context
      SOAPMessage msg = _context.getRequestMessage(null);
      
      if (debug.isDebugEnabled() && verbose) {
    	  WssUtils.dumpMessage("request message", debug, msg);
      }
      
      SOAPMessageContext msgCtx;
      
      // process the request using the WssServerHandler
      try {
          // setupContext runs inside the try. A JAXRPCException or SOAPFaultException it raises is
          // therefore reported as SecurityHeaderUnmarshallingError.
          msgCtx = setupContext(true);
          msgCtx.setMessage(msg);
          
          debug.debug("invoking WssServerHandler.handlerRequest");
         
          WssServerHandler handler = new WssServerHandler();
          boolean retval = handler.handleRequest(msgCtx);
          
          if (!retval) {
        	  debug.debug("WssServerHandler.handleRequest returned false");
        	  handleError(msgCtx, phase);
          }
      } catch(JAXRPCException e) {
          throw new WssException(WssException.ErrorCode.SecurityHeaderUnmarshallingError, phase, e, null);
      } catch(SOAPFaultException e) {
          throw new WssException(WssException.ErrorCode.SecurityHeaderUnmarshallingError, phase, e, null);
      }
      
      // get the message
      SOAPMessage newMsg = msgCtx.getMessage();
      
      if (debug.isDebugEnabled() && verbose) 
    	  WssUtils.dumpMessage("processed request message", debug, newMsg);
      
      // store the new message in the context
      debug.debug("storing the new message in the router message context");
      // The processed request is stored before policy validation runs. If validation later throws,
      // the router context already holds the processed message.
      _context.setRequestMessage(newMsg,null);
      
      // get the operation from the context.
      String operation = _context.getOperation();
      debug.debug("operation: " + operation);
      
      // get the request and response policy from the WssInboundContext
      WLSPolicyMetadataImpl.WLSPolicyImpl reqPolicyImpl = (WLSPolicyMetadataImpl.WLSPolicyImpl) _context.getRequestEffectivePolicy(operation);
      NormalizedExpression requestPolicy = reqPolicyImpl.getNormalizedExpression();
      
      WLSPolicyMetadataImpl.WLSPolicyImpl respPolicyImpl = (WLSPolicyMetadataImpl.WLSPolicyImpl) _context.getResponseEffectivePolicy(operation);
      NormalizedExpression responsePolicy = respPolicyImpl.getNormalizedExpression();
      
      if (debug.isDebugEnabled() && verbose) 
      {
    	  debug.debug("request effective policy:\n\n" + requestPolicy + "\n\n");
    	  debug.debug("response effective policy:\n\n" + responsePolicy + "\n\n");
      }
      
      // add the request and response policy to the message context
      msgCtx.setProperty("weblogic.wsee.policy.effectiveRequestPolicy", requestPolicy);
      msgCtx.setProperty("weblogic.wsee.policy.effectiveResponsePolicy", responsePolicy);
      
      // call the WssServerPolicyHandler and process the request.
      try
      {
         debug.debug("invoking WssServerPolicyHandler.handleRequest");
         
         WssServerPolicyHandler handler = new WssServerPolicyHandler();
         boolean retval = handler.handleRequest(msgCtx);

         if (!retval) {
            debug.debug("WssServerPolicyHandler.handleRequest returned false");
            handleError(msgCtx, phase);
         }
      } catch (JAXRPCException e) {
         throw new WssException(WssException.ErrorCode.PolicyValidationError, phase, e, null);
      } catch (SOAPFaultException e) {
         throw new WssException(WssException.ErrorCode.PolicyValidationError, phase, e, null);
      }
      
      // get the WSSecurityContext
      WSSecurityContext securityCtx = WSSecurityContext.getSecurityContext(msgCtx);
      
      // retrieve the subject from the property context
      debug.debug("getting subject out of WSSecurityContext");
      // The subject is read from the message context property, not from securityCtx. It may be
      // null.
      AuthenticatedSubject subject = (AuthenticatedSubject) msgCtx.getProperty("weblogic.wsee.wss.subject");
      
      if (subject == null) {
         debug.debug("WSSecurityContext.getSubject() returned null");
      } else {
         if (debug.isDebugEnabled() && verbose)
            debug.debug("subject: " + SubjectUtils.displaySubject(subject));
      }
      
      // look in the WSSecurityContext to see if there are any tokens
      // that will be used for response encryption
      List<SecurityToken> responseEncrTokens = getCandidateTokensForResponseEncryption(responsePolicy, securityCtx);
      
      // look in the WSSecurityContext to see if the request contained
      // identity tokens
      List<SecurityToken> identityTokens = securityCtx.getIdTokens();
      
      // set fields in ProxySecurityContext
      _ctx.setRequestPolicy(requestPolicy);
      _ctx.setResponsePolicy(responsePolicy);
      _ctx.setIdentityTokens(identityTokens);
      _ctx.setCandidateResponseEncryptionTokens(responseEncrTokens);
      
      // set the message-level subject
      if (subject != null) {
         _ctx.setMessageLevelSubject(subject);
      }
   }
    
   /**
    * Processes the response message.
    * <p>
    * Throws a WssException if there was a problem processing the response.
    * The WssException contains a reference to the WSS fault message. The 
    * caller should send this fault message to the requester.
    * 
    * @throws WssException if the response could not be processed
    */
   public void processResponse() throws WssException 
   {
      debug.debug("WssInboundHandler.processResponse");
      
      // set the phase
      final WssException.Phase phase = WssException.Phase.InboundResponse;
      
      // The response policy comes from the ProxySecurityContext filled by processRequest. If
      // processRequest did not run first, it is usually absent and the response is left untouched.
      NormalizedExpression responsePolicy = _ctx.getResponsePolicy();

      // if there is no response policy, we don't have to do anything for the response message
      // because no security header will be added.
      if (!WLSPolicyMetadataImpl.hasPolicy(responsePolicy))
      {
         debug.debug("no response policy, returning immediately");
         return;
      }
      
      // get the inbound response from the context
      SOAPMessage msg = _context.getResponseMessage(null);
      
      if (debug.isDebugEnabled() && verbose) 
    	  WssUtils.dumpMessage("response message", debug, msg);
      
      SOAPMessageContext msgCtx;
      try {
         msgCtx = setupContext(false);
      } catch(Exception e) {
         throw new WssException(WssException.ErrorCode.InternalError, phase, e, null);
      }
      
      msgCtx.setMessage(msg);
      msgCtx.setProperty("weblogic.wsee.policy.effectiveResponsePolicy", responsePolicy);
      
      // construct a WSSecurityContext
      WSSecurityContext wssecurityCtx;
      
      debug.debug("constructing a WSSecurityContext");
      try {
         wssecurityCtx = new WSSecurityContext(msgCtx);
      } catch(SOAPException e) {
         throw new WssException(WssException.ErrorCode.InternalError, phase, e, null);
      }
      
      // load the candidate tokens into the WSSecurityContext
      boolean foundToken = false;
      // These are the tokens chosen by processRequest. A null or empty list still lets the handler
      // run, but it has no request token to encrypt with.
      List<SecurityToken> securityTokens = _ctx.getCandidateResponseEncryptionTokens();
           
      if (securityTokens != null) {
         for (SecurityToken token : securityTokens)
         {
            if (debug.isDebugEnabled() && verbose)
               debug.debug("adding token to WSSecurityContext: " + tokenToString(token, new StringBuffer()));
            
            wssecurityCtx.addSecurityToken(token);
            foundToken = true;
         }
      }
      
      // Finding no token does not abort here; the outcome is left to
      // WssServerHandler.handleResponse.
      if (!foundToken) {
         debug.debug("there are no request tokens to add to the WSSecurityContext");
      }
      
      try {
         debug.debug("invoking WssServerHandler.handlerResponse");
         
         WssServerHandler handler = new WssServerHandler();
         boolean retval = handler.handleResponse(msgCtx);

         if (!retval) {
        	 debug.debug("WssServerHandler.handlerResponse returned false");
            handleError(msgCtx, phase);
         }
      } catch(JAXRPCException e) {
         throw new WssException(WssException.ErrorCode.SecurityHeaderMarshallingError, phase, e, null);
      } catch(SOAPFaultException e) {
         throw new WssException(WssException.ErrorCode.SecurityHeaderMarshallingError, phase, e, null);
      }
      
      // get the message
      SOAPMessage newMsg = msgCtx.getMessage();
      
      if (debug.isDebugEnabled() && verbose) 
    	  WssUtils.dumpMessage("processed response message", debug, newMsg);
      
      // store the new message in the context
      debug.debug("storing the new message in the router message context");
      // The stored response is the output of WssServerHandler.handleResponse, and that output
      // replaces the original message.
      _context.setResponseMessage(newMsg,null);
   }
   
   
   //=================================================================
   // Utility methods
   //=================================================================
      
   private SOAPMessageContext setupContext(boolean isRequest) throws WssException
   {
      IPolicyContext wssPolicyCtx = _context.getWssPolicyCtx();
      // The check runs only when assertions are enabled; otherwise a null policy context is passed
      // into msgCtx.
      assert(wssPolicyCtx != null);
      
      // get the endpoint address from the context
      String url = _context.getEndpointURL();
      
      if (debug.isDebugEnabled() && verbose) {
          debug.debug(
               "setting up the SOAPMessageContext:\njavax.xml.rpc.service.endpoint.address: " + url
               + "\n" + "weblogic.weblogic.wsee.security.policy.WssPolicyCtx" + ": " + wssPolicyCtx
               + "\n" + WLS92WSSProvider.WSS_CONTEXT + ": " + _context);
       }

      // create a SOAPMessageContext that will be given to the WSS handlers
      boolean isSoap12 = _context.isSoap12();
      
      SOAPMessageContext msgCtx = new SoapMessageContext(isSoap12);
      msgCtx.setProperty("weblogic.weblogic.wsee.security.policy.WssPolicyCtx", wssPolicyCtx);
      msgCtx.setProperty("javax.xml.rpc.service.endpoint.address", url);
      msgCtx.setProperty(WLS92WSSProvider.WSS_CONTEXT, _context);
      
      // for requests, also set the connection end point address
      if (isRequest) {
         // Only requests get the connection end point address; both directions get the service
         // endpoint address.
         msgCtx.setProperty("weblogic.wsee.connection.end_point_address", url);
      }

      return msgCtx;
   }
   
      
   /**
    * Determines if the response must be encrypted,
    * and if so, determines which of the security tokens in the request
    * can be used to encrypt the response.
    */
   private List<SecurityToken> getCandidateTokensForResponseEncryption(
               NormalizedExpression responsePolicy, WSSecurityInfo securityCtx)
   {
      // if no response policy, no encryption will be done
      if (!WLSPolicyMetadataImpl.hasPolicy(responsePolicy))
         return null;
      
      List<SecurityToken> securityTokens = securityCtx.getSecurityTokens();
      
      // if there are no tokens in the request, then don't
      // need to worry about encryption because nothing to encrypt with
      if ((securityTokens == null) || securityTokens.isEmpty())
         return null;
      
      // does the response message have to be encrypted?
      PolicyAlternative pa = responsePolicy.getPolicyAlternative();
      if (pa == null)
         return null;
      
      // Only ConfidentialityAssertion matters here; other assertions in the response policy do not
      // affect token selection.
      Set assertions = pa.getAssertions(ConfidentialityAssertion.class);

      // no confidentiality assertion, then no encryption at all
      if ((assertions == null) || assertions.isEmpty())
         return null;
      
      // if we get to here, then we need to check for tokens that will used
      // for response encryption
      debug.debug("response will be encrypted, look in the request for a security token that will be used to encrypt the response");

      List<SecurityToken> responseTokens = new ArrayList<SecurityToken>();
      
      // searching for tokens that don't have confidentiality associated with them,
      // then they can be used to encrypt the response
       for (SecurityToken token : securityTokens) {
         
         // check the encryptions in the WSS-level context.
         // if the token does not apply to any encryptions,
         // then it can be used to encrypt the response.
         List encryptions = securityCtx.getEncryptions(token);
         
         if ((encryptions == null) || encryptions.isEmpty()) {
            debug.debug("found a token for response encryption");
            
            if (debug.isDebugEnabled() && verbose) {
               debug.debug("token: " + tokenToString(token, new StringBuffer()));
            }
            
            responseTokens.add(token);
         }
      }
      
      return responseTokens;
   }
   
   
   /**
    * Called only after a handler returned false. It turns the recorded fault into a WssException
    * for the given phase.
    */
   private void handleError(SOAPMessageContext msgCtx, WssException.Phase phase) throws WssException
   {
       // The cast assumes msgCtx is a WlMessageContext; any other context fails here with a
       // ClassCastException. rootCause may be null, and then an InternalError exception is thrown
       // with a null cause.
       Throwable rootCause = ((WlMessageContext)msgCtx).getFault();
       
       if (rootCause != null) {
           // The fault message is attached only when the body really holds a SOAP fault. If there
           // is a recorded fault but no fault body, the code falls through to the generic
           // InternalError below.
           SOAPMessage fault = getFault(msgCtx, phase);
           
           if (fault != null)
               throw new WssException(phase, fault, rootCause);
       }
       
       // This method never returns normally; every path ends in a WssException.
       throw new WssException(WssException.ErrorCode.InternalError, phase, rootCause, null);
   }
   
   
   private SOAPMessage getFault(SOAPMessageContext msgCtx, WssException.Phase phase) throws WssException
   {
      if (msgCtx == null)
          throw new IllegalArgumentException();
      
      // if it's a WlMessageContext and there is no fault, done
      if (msgCtx instanceof WlMessageContext && !((WlMessageContext) msgCtx).hasFault()) {
          return null;
      }
      
      // get the message from the message context
      SOAPMessage msg = msgCtx.getMessage();
      
      // With a null message there is nothing to inspect, so the result is null.
      if (msg != null)
      {
         try
         {
            // try to get the SOAPFault from the SOAP message
            SOAPBody body = msg.getSOAPBody(); // throws SOAPException
            
            // A message without a body cannot carry a fault, so null is returned.
            if (body == null) {
                return null;
            }
            
            if (body.hasFault()) {
                return msg;
            }
        } catch(SOAPException e) {
            // Only an error while reading the body is reported from here, as InternalError.
            throw new WssException(WssException.ErrorCode.InternalError, phase, e, null);
        }
      }
      
      return null;
   }
   
   /**
    * Converts a SecurityToken to a String representation of the token.
    * Useful for debugging.
    * @param buf a StringBuffer to put the string representation into.
    * @return the StringBuffer containing the passed in SecurityToken in its
    * string representation
    */
   private StringBuffer tokenToString(SecurityToken t, StringBuffer buf)
   {
      buf.append("token-class: ").append(t.getClass().getName());
      buf.append("; value-type: ").append(t.getValueType());
      buf.append("; id: ").append(t.getId());
      buf.append("; credential: ").append(t.getCredential());
      
      return buf;
   }

   
   private final WssInboundContext _context;
   private final ProxySecurityContext _ctx;
   
   /**
    * Read once per handler instance. Changing verbosity later does not affect handlers that
    * already exist.
    */
   private boolean verbose = WssModuleImpl.isVerbose();
}
