/*
 * Carries one outbound call from the pipeline to another Service Bus server over the SB transport.
 * The constructor captures the request, the credentials, and the target's timeout, dispatch policy
 * and service account. send then builds an SB message, invokes it through SBInvokeHelper and
 * stores the reply or error payload in this object's response fields. The listener is never called
 * directly: send schedules an SBResponseTask under the dispatch policy, which calls
 * onReceiveResponse or onError with this context, so the response fields must be filled before
 * scheduling. A failure is either thrown to the caller as a TransportException or, when the remote
 * side returned an error payload, delivered to the listener as an error response.
 */
package com.bea.wli.sb.transports.sb;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.transports.CredentialCallback;
import com.bea.wli.sb.transports.NoServiceTransportSender;
import com.bea.wli.sb.transports.OutboundTransportMessageContext;
import com.bea.wli.sb.transports.RequestHeaders;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.SBTransportLogger;
import com.bea.wli.sb.transports.ServiceTransportSender;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportSendListener;
import com.bea.wli.sb.transports.TransportSender;
import com.bea.wli.sb.transports.client.SBConnectionException;
import com.bea.wli.sb.transports.client.SBTimeoutException;
import com.bea.wli.sb.transports.client.SBTransportException;
import com.bea.wli.sb.transports.client.SBTransportOptions;
import com.bea.wli.sb.transports.client.impl.SBMessageContextImpl;
import com.bea.wli.sb.transports.client.impl.SBSourceTypeEnum;
import com.bea.wli.sb.util.Guid;

import java.net.URI;
import java.net.URISyntaxException;
import java.rmi.RemoteException;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.NamingSecurityException;
import javax.security.auth.Subject;

import weblogic.security.Security;
import weblogic.security.SubjectUtils;

/**
 * SB Outbound Transport Message Context, used for the processing of an outbound message.
 */
public class SBOutboundMessageContext implements OutboundTransportMessageContext {

  /**
   * Set by send to an OK status for request-only calls, to headers, encoding and status for
   * replies, or to an error status built from an error payload; null until send has set it.
   */
  private ResponseMetaData responseMetaData;

  private final RequestMetaData requestMetaData;

  /**
   * Null after a request-only call; otherwise the reply or error payload, converted with
   * getPipelineSupportedSource.
   */
  private Source responsePayload;

  /**
   * Headers of the last reply, which the error path also reads to build metadata; the field stays
   * null until a request-response call has returned.
   */
  private Map<String, Object> responseHeaders;

  private final Source requestPayload;

  private final String messageId;

  private final TransportSender sender;

  private final TransportOptions options;

  private final URI serviceUri;

  private final CredentialCallback credentials;

  private final Ref serviceAccount;

  /**
   * Taken from the endpoint or from the endpoint configuration in the constructor, and passed to
   * SBTransportOptions.setTimeout.
   */
  private final long timeout;

  /**
   * Dispatch policy handed to TransportManagerHelper.schedule for every listener callback.
   */
  private final String dispatchPolicy;

  /**
   * A sender that is neither a ServiceTransportSender nor a NoServiceTransportSender fails with a
   * TransportException; that throw also lets the final fields stay unassigned on that branch.
   */
  public SBOutboundMessageContext(TransportSender sender, TransportOptions options)
  throws TransportException {
    if (isDebugEnabled()) {
      debug("+SBOutboundMessageContext");
    }

    // Save credential callback
    credentials = sender.getCredentialCallback();

    this.sender = sender;
    this.options = options;

    // Each context gets its own generated identifier, which getMessageId returns.
    this.messageId = Guid.generateGuid();
    this.requestMetaData = sender.getMetaData();
    this.requestPayload = sender.getPayload();

    // Get the SB properties from either the endpoint or the endpoint config
    if (sender instanceof ServiceTransportSender) {
      // The cast requires the endpoint to be an SBTransportEndPoint; any other endpoint type would
      // fail with ClassCastException.
      SBTransportEndPoint ep = (SBTransportEndPoint)((ServiceTransportSender)sender).getEndPoint();
      this.dispatchPolicy = ep.getDispatchPolicy();
      this.timeout = ep.getTimeout();
      this.serviceAccount = ep.getServiceAccount();
    }
    else if (sender instanceof NoServiceTransportSender) {
      // Without an endpoint, the same three values are read from the SB configuration; timeout and
      // service account come from its outbound properties.
      SBEndPointConfiguration sbConfig =
        SBTransportUtils.getConfig(((NoServiceTransportSender)sender).
                                   getEndPointConfiguration());

      this.dispatchPolicy = sbConfig.getDispatchPolicy();

      SBOutboundProperties outProps = sbConfig.getOutboundProperties();
      this.timeout = SBTransportUtils.getTimeout(outProps);
      this.serviceAccount = SBTransportUtils.getServiceAccount(outProps);
    }
    else {
      throw new TransportException(
        SBTransportLogger.exception(
          "SBOutboundMessageContext", new IllegalArgumentException()));
    }

    if (isDebugEnabled()) {
      debug("+SBOutboundMessageContext");
    }

    // The target address, later handed to SBInvokeHelper as a string.
    this.serviceUri = options.getURI();
  }

  public URI getURI() {
    return serviceUri;
  }

  public String getMessageId() {
    return messageId;
  }

  /**
   * Returns null until send has finished; send fills the value before the listener task is
   * scheduled.
   */
  public ResponseMetaData getResponseMetaData() throws TransportException {
    if (isDebugEnabled()) {
      debug("SBOutBoundMessageContext.getResponseMetaData");
    }

    return responseMetaData;
  }

  public Source getResponsePayload() throws TransportException {

    if (isDebugEnabled()) {
      debug("SBOutboundMessageContext.getResponsePayload");
    }

    return responsePayload;
  }

  /**
   * Runs the call synchronously on the caller's thread and only then schedules the listener
   * notification. The catch clauses below decide whether a failure is thrown to the caller or
   * reported to the listener as an error response.
   */
  public void send(TransportSendListener listener)
             throws TransportException {

    // Declared outside the try so the SBTransportException handler can reuse it; it is still null
    // there when the failure happened during the invocation, because it is only assigned after the
    // call returns.
    String respEnc = null;
    if (isDebugEnabled()) {
      debug("+SBOutboundMessageContext.send");
      debug("SBOutboundMessageContext.send - Mode=" + options.getMode());
      debug("SBOutboundMessageContext.send - QoS=" + options.getQoS());
      debug("SBOutboundMessageContext.send - URI =" + options.getURI());
    }

    try {
      if (isDebugEnabled()) {
        debug("SBOutboundMessageContext.send - dispatch policy=" + dispatchPolicy);
        debug("SBOutboundMessageContext.send - timeout=" + timeout);
        debug("SBOutboundMessageContext.send - SvcAccount=" +
              (null == serviceAccount ? "<none>" : serviceAccount.getFullName()));
        debug("SBOutboundMessageContext.send - metadata encoding: " 
                + sender.getMetaData().getCharacterEncoding());
      }

      SBMessageContextImpl msg = new SBMessageContextImpl();

      // The request encoding both converts the payload and, for byte payloads, decides the
      // SB_CONTENT_TYPE header below.
      String enc = requestMetaData.getCharacterEncoding();
      Object src = SBTransportUtils.getTransportSupportedSource(requestPayload, enc);
      msg.setRequestPayload(src);

      Map<String, Object> reqHdrs = new HashMap<String, Object>();
      RequestHeaders hdrs = requestMetaData.getHeaders();
      @SuppressWarnings("unchecked")
      Iterator<String> it = hdrs.getHeaderNames();
      String name;

      // Content-Type is forwarded only when msg reports a byte payload; for any other type the
      // loop drops that header. The type is read after setRequestPayload has been called on msg.
      boolean setContentType = false;
      if (SBSourceTypeEnum.BYTES == msg.getType()) {
        setContentType = true;
      }
      while (it.hasNext()) {
        name = it.next();
        if (name.equals("Content-Type") && !setContentType) {
          continue;
        }
        reqHdrs.put(name, hdrs.getHeader(name));
      }
      // Example: a byte payload with encoding ISO-8859-1 adds SB_CONTENT_TYPE with value
      // charset=ISO-8859-1, while encoding utf-8 adds nothing. The comparison is exact, so UTF-8
      // in upper case is still sent.
      if (null != enc && setContentType) {
        // pass a non utf-8 request encoding along with the message
        if (!enc.equals("utf-8")) {
          reqHdrs.put("SB_CONTENT_TYPE", "charset=" + enc);
        }
      }
      msg.setRequestHeaders(reqHdrs);

      SBTransportOptions sbOpts = new SBTransportOptions();
      // Applies the configured timeout and marks the call as made by an SB client.
      sbOpts.setTimeout(timeout).
        setSBClient(true);

      if (options.isThrowOnError()) {
        sbOpts.setThrowOnError();
      }
      // Any mode other than REQUEST_ONLY is sent as REQUEST_RESPONSE, and any QoS other than
      // BEST_EFFORT is sent as EXACTLY_ONCE.
      if (options.getMode() == TransportOptions.ModeEnum.REQUEST_ONLY) {
        sbOpts.setMode(SBTransportOptions.ModeEnum.REQUEST_ONLY);
      } else {
        sbOpts.setMode(SBTransportOptions.ModeEnum.REQUEST_RESPONSE);
      }

      if (options.getQoS() == TransportOptions.QoSEnum.BEST_EFFORT) {
        sbOpts.setQoS(SBTransportOptions.QoSEnum.BEST_EFFORT);
      } else {
        sbOpts.setQoS(SBTransportOptions.QoSEnum.EXACTLY_ONCE);
      }

      // Constructing the helper already takes a connection from the factory, so it happens before
      // the try whose finally returns that connection; if construction fails, there is nothing to
      // return.
      SBInvokeHelper helper = 
        new SBInvokeHelper(serviceUri.toString());
      try {
        // create sb outbound connection and
        // invocation action
        PrivilegedExceptionAction<Object> action = helper.createAction(msg, sbOpts);

        if (isDebugEnabled()) {
          debug("SBOutboundMessageContext.send - invoke action");
        }

        // invoke
        helper.invoke(action);
      } 
      finally {
        // Runs even when invoke throws, so a connection that is still open goes back to the
        // factory; a connection closed by handleException is not returned.
        helper.close();
      }

      // Process the response
      if (TransportOptions.ModeEnum.REQUEST_ONLY == options.getMode()) {
        // A request-only call produces no payload; its metadata only carries an OK status.
        responsePayload = null;
        responseMetaData = new SBResponseMetaDataImpl();
        responseMetaData.setResponseCode(TransportManager.TRANSPORT_STATUS_OK);
      }
      else {
        // Get the encoding if any from the response headers if present.
        // Set the charset encoding for the response payload
        responseHeaders = msg.getResponseHeaders();
        // The reply's charset drives both the payload conversion and the response metadata.
        respEnc = SBTransportUtils.getCharSetEncoding(responseHeaders);

        responsePayload = SBTransportUtils.getPipelineSupportedSource(msg.getResponsePayload(), respEnc);
        responseMetaData = new SBResponseMetaDataImpl(new ResponseHeadersImpl(responseHeaders), respEnc);
        responseMetaData.setResponseCode(TransportManager.TRANSPORT_STATUS_OK);
      }

      // The listener learns of success on another thread under the dispatch policy; an
      // SBResponseTask with a null code calls onReceiveResponse.
      TransportManagerHelper.schedule(
                new SBResponseTask(listener, null, null),
                dispatchPolicy,
                "SB Transport Provider",
                "sbtransport_ejb.jar");

    } // end try


    // -- service would not be called, the call did not go out
    catch (SBConnectionException sbe) {
      // Exceptions thrown from any of these catch blocks leave send directly; the later catch
      // clauses of the same try never see them.
      throw new TransportException(
        sbe.getMessage(), sbe, "BEA-380002");

    } // end catch
    catch (NamingException ne) {
      // A security failure during the naming lookup is reported as BEA-380000, and any other
      // naming failure as BEA-380002.
      String errType;
      if (ne instanceof NamingSecurityException) {
        errType = "BEA-380000";
      }
      else {
        // -- service would not be called, the call did not go out
        errType = "BEA-380002";
      }
      throw new TransportException(ne.toString(), ne, errType);

    } // end catch
    catch (RemoteException re) {
      // -- service would not be called, the call did not go out
      throw new TransportException(
        re.getMessage(), re, "BEA-380002");

    } 
    catch (SBTransportException sbe) {
      // A transport exception that wraps a remote, connection or naming failure is handled like
      // that failure thrown directly, always as BEA-380002.
      Throwable cause = sbe.getCause();
      if (null != cause) {
        if ((cause instanceof RemoteException) ||
            (cause instanceof SBConnectionException)) {
          throw new TransportException(cause.getMessage(), cause, "BEA-380002");
        }
        else if (cause instanceof NamingException) {
          throw new TransportException(cause.toString(), cause, "BEA-380002");
        }
      }

      // Otherwise the remote error code is kept, and the presence of an error payload decides
      // between a thrown exception and an error response for the listener.
      String errStr = sbe.getErrorCode();
      Object errPayload = sbe.getErrorPayload();

      // no error payload - rethrow exception
      if (null == errPayload) {
        throw new TransportException(sbe.getMessage(), sbe, errStr);
      }

      // rethrow error as a response
      else {
        // generate the error payload as the response
        try {
          // The payload is converted with respEnc, which is null when the failure came from the
          // invocation itself; in that case responseHeaders has not been updated by this call
          // either.
          responsePayload = SBTransportUtils.getPipelineSupportedSource(errPayload, respEnc);
          // build the response meta data
          responseMetaData = new SBResponseMetaDataImpl(new ResponseHeadersImpl(responseHeaders), respEnc);

          // Neither a fault error code nor a SOAP fault payload
          if ((TransportManager.TRANSPORT_STATUS_APPLICATION_ERROR != SBTransportUtils.getErrorCodeInt(errStr)) &&
              !SBTransportUtils.isSoapFault(responsePayload, respEnc)) {

            // Indicate that there is an error
            responseMetaData.setResponseCode(TransportManager.TRANSPORT_STATUS_ERROR);
            // Reached only when the error code does not map to APPLICATION_ERROR and the payload
            // is not a SOAP fault. A match on either test leads to the else branch, which sets
            // APPLICATION_ERROR and BEA-380001.
            errStr = "BEA-380000";
          }
          else {
            // Indicate that this is a fault
            responseMetaData.setResponseCode(TransportManager.TRANSPORT_STATUS_APPLICATION_ERROR);
            errStr = "BEA-380001";
          }

          // invoke the onError to indicate the type of error
          TransportManagerHelper.schedule(
             new SBResponseTask(listener, errStr, sbe.getMessage()),
             dispatchPolicy,
             "SB Transport Provider",
             "sbtransport_ejb.jar");
        } 
        catch (Exception e) {
          // any failure while building the error response
          // is thrown as a TE
          if (isDebugEnabled()) {
            debug("SBOutboundMessageContext - exception during SBTransportException instantiation " + e.getMessage());
          }

          // errStr is still the remote code, unless the failure came after it was replaced by
          // BEA-380000 or BEA-380001; in that case the replaced code is thrown.
          throw new TransportException(sbe.getMessage(), sbe, errStr);
        } // end catch

      } // end else

    } // end catch
    catch (SBTimeoutException ste) {
      // A timeout is always reported as BEA-380000. This clause sits after the
      // SBTransportException clause, which the compiler allows only if SBTimeoutException is not a
      // subtype of it.
      String errStr = "BEA-380000";

      throw new TransportException(ste.getMessage(), ste, errStr);

    } // end catch
    catch (Exception e) {
      // Every exception not matched by the clauses above is converted by
      // TransportException.newInstance.
      throw TransportException.newInstance(e);

    } // end catch

    if (isDebugEnabled()) {
      debug("-SBOutboundMessageContext.send()");
    }

  } // end send

  /**
   * Class that helps with invocation.
   * Maintains invocation state
   */
  private class SBInvokeHelper {
    /**
     * The connection taken from the factory for this call. It is closed by handleException or by
     * the naming error paths; otherwise close returns it to the factory.
     */
    private final SBOutboundConnection connection;
    private final SBOutboundConnectionFactory factory;
  
    public SBInvokeHelper(String uri)
                   throws TransportException,
                          NamingException,
                          URISyntaxException {
      // All exceptions here, including naming and URI errors, are wrapped as TransportException
      // with BEA-380002, so the declared NamingException and URISyntaxException never leave this
      // constructor.
      try {
        this.factory = SBTransportProvider.getInstance().getConnectionFactory();

        if (isDebugEnabled()) {
          debug("SBOutboundMessageContext.send - create SBConnection for " + uri);
        }
  
        // The connection is looked up by the URI string; the cast requires the factory to hand out
        // SBOutboundConnection objects.
        this.connection = (SBOutboundConnection) factory.get(uri);
      }
      catch (Exception e) {
        throw new TransportException(e.getMessage(), e, "BEA-380002");
      }
    }
  
    /**
     * Create the invocation action.. can
     * throw runtime exception
     */
    public final PrivilegedExceptionAction<Object> 
  	createAction(final SBMessageContextImpl msg,
  		final SBTransportOptions sbOpts)
  	throws TransportException {
  
      if (isDebugEnabled()) {
        debug("SBOutboundMessageContext.send - prepare action");
      }
      
  	  // Only wraps the send so that invoke can run it under the chosen identity; nothing is sent
  	  // until run is called.
  	  return new PrivilegedExceptionAction<Object>() {
  		public Object run() throws Exception {
  		  connection.send(msg, sbOpts);
  		  return null;
  		}
  	  };
  	}
  
    // Invoke the connection to make an outbound call to the SB server. 
    // If a serviceAccount is present, we invoke from the context running as the 
    // configured service account principal. Otherwise, we call 
    // from the subject of the credential callback
  
    public final Object invoke(PrivilegedExceptionAction<Object> action)
     throws Exception {
  
      // a service account cannot be used without credentials
      if (null != serviceAccount && 
          null == credentials) {
        String msg = SBTransportText.ERROR_SENDER_NO_CREDENTIALS.toString();
  
        throw new TransportException(msg);
      }
  
      // Case when no service account is picked up:
      // run as the subject of the credential callback
      if (null == serviceAccount) {
        try {
          // Security.runAs runs the action as this subject; checked exceptions from the action
          // come back wrapped in PrivilegedActionException.
          Subject subj = credentials.getSubject();
        
          if (isDebugEnabled()) {
            debug("SBInvokeHelper.invoke - run with client subj " + 
              SubjectUtils.displaySubject(subj));
          }
  
          return Security.runAs(subj, action);
        } 
        catch(PrivilegedActionException pe) {
          // The unwrapped exception decides whether the connection is closed before the exception
          // is rethrown.
          Exception ex = pe.getException();
          // close the connection if necessary
          handleException(ex);
          // A connection failure is rethrown as a new SBConnectionException whose message is built
          // from the connection URI and the cause's message, or from the exception's own message
          // when it has no cause; other exceptions are rethrown unchanged.
          if(ex instanceof SBConnectionException){
          	// We want to expose only the cause of the connection exception to the client.
        	throw new SBConnectionException(SBTransportLogger.invocationErrorLoggable(
        		this.connection.getUri(), ex.getCause() == null? ex.getMessage() : ex.getCause().getMessage()).getMessage(), (Exception) ex.getCause());
          }
          throw ex;
        }
      }
      else {
        // Only checked when assertions are enabled; the calls below dereference the provider
        // directly.
        assert (null != connection.getJndiProvider()) : "JNDI provider cannot be null";
  
        Context clientCtx = null;
        try {
          if (isDebugEnabled()) {
            debug("SBInvokeHelper.invoke - set client ct from serviceAccount " + 
             serviceAccount.getFullName());
          }
  
          // The secured context is opened from the credentials together with the service account.
          // A naming failure here closes the connection, so close will not return it to the
          // factory.
          clientCtx = connection.getJndiProvider().
            getSecuredContext(credentials, serviceAccount);
        } 
        catch (NamingException ne) {
          try {
            connection.close();
          } catch (Throwable e) {};
  
          throw ne;
        }

        try {
          if (isDebugEnabled()) {
            debug("SBInvokeHelper.invoke - run action");
          }

          // The action runs on the current thread while clientCtx is open, not through
          // Security.runAs.
          return action.run();
        }
        catch (Exception ne) {
          // A runtime, remote or connection failure closes the connection before the exception is
          // rethrown.
          handleException(ne);
          throw ne;
  
        } finally {
          try {
            if (isDebugEnabled()) {
              debug("SBInvokeHelper.invoke - close client ctx");
            }

            // clientCtx is non-null here, because a failure while opening it rethrows before this
            // try is entered; a failure while closing it discards the connection as well.
            clientCtx.close();
          } 
          catch(NamingException ne) {
            try {
              connection.close();
            }
            catch (Throwable e) {}
          }
        }
      }
  
    }
  
    /**
     * Called from send's finally after every invoke; a connection that handleException or a naming
     * error has closed is dropped instead of being returned to the factory.
     */
    public final void close() throws Exception {
      if (isDebugEnabled()) {
        debug("SBInvokeHelper.close ");
      }

      // Return the open connection to the factory
      if(!connection.isClosed()){
        factory.add(connection);  
      }
    }
  
    /**
     * Closes the connection only for runtime, remote and connection exceptions; other checked
     * exceptions leave it open, so close can return it to the factory.
     */
    private void handleException(Exception ex) {
      // check if connection cleanup 
      // necessary
      if (ex instanceof RuntimeException ||
          ex instanceof RemoteException ||
          ex instanceof SBConnectionException)  {
        connection.close();
      }
    }
  }

  /**
   * Delivers the outcome to the listener on the scheduled thread. A null error code means success,
   * so send passes null for normal replies and a BEA code with the remote message for error
   * responses.
   */
  private class SBResponseTask implements Runnable {
    private final TransportSendListener listener;
    private final String errorCode;
    private final String errorMessage;

    SBResponseTask(TransportSendListener listener, String code, String msg) {
      this.listener = listener;
      this.errorCode = code;
      this.errorMessage = msg;
    }

    public void run() {

      if (isDebugEnabled()) {
       debug("SBOutboundMessageContext.SBResponseTask.run - code=" + 
             errorCode + ", msg=" + errorMessage);
      }

      if (null == errorCode) {
        // The outer context is passed, so the listener reads the response fields that send set
        // before scheduling.
        listener.onReceiveResponse(SBOutboundMessageContext.this);
      }
      else {
        listener.onError(SBOutboundMessageContext.this,
                         errorCode, errorMessage);
      }
    }
  }

  /**
   * Both helpers delegate to SBTransportProvider; callers check isDebugEnabled first, so message
   * strings are only built when debugging is on.
   */
  private static void debug(String s) {
    SBTransportProvider.debug(s);
  }

  private static boolean isDebugEnabled() {
    return SBTransportProvider.isDebugEnabled();
  }
}
