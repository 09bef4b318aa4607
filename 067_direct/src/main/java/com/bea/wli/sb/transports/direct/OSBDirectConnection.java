/*
 * Adapts the SOA direct-invocation interface onto a Service Bus transport connection. post and
 * request set the mode, exactly-once QoS and operation name, then pass them to invoke. invoke
 * builds a privileged action that opens a new JNDI InitialContext from the stored properties,
 * creates an SBConnection for the direct URI, sends the wrapped payload and unwraps any response.
 * When the properties hold both a principal and credentials, the action runs through
 * Security.runAs; otherwise it runs on the caller's thread. Transport errors with an error payload
 * become FaultException, all others InvocationException, and the context is closed after every
 * call.
 */
package com.bea.wli.sb.transports.direct;

import com.bea.wli.sb.transports.client.SBConnection;
import com.bea.wli.sb.transports.client.SBConnectionException;
import com.bea.wli.sb.transports.client.SBConnectionFactory;
import com.bea.wli.sb.transports.client.SBMessageContext;
import com.bea.wli.sb.transports.client.SBTimeoutException;
import com.bea.wli.sb.transports.client.SBTransportException;
import com.bea.wli.sb.transports.client.SBTransportOptions;
import com.bea.wli.sb.transports.client.SOAMessage;

import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.security.auth.Subject;

import oracle.soa.api.invocation.DirectConnection;
import oracle.soa.api.invocation.FaultException;
import oracle.soa.api.invocation.InvocationException;
import oracle.soa.api.message.Message;

import weblogic.security.Security;
import weblogic.security.SubjectUtils;

public class OSBDirectConnection
  implements DirectConnection {
  private static final String FAULT_MSG_TYPE_PROP = "OSB_FAULT_MSG_TYPE";

  private Context context;
  private final String directUri;
  private final Map<String, Object> jndiProps;
  private final boolean hasCredentials;

  public OSBDirectConnection(String directUri, Map<String, Object> jndiProps) {
    // Credentials are checked before trimming, so an empty-string principal still counts; a null
    // map fails here with a NullPointerException.
    this.hasCredentials = hasCredentials(jndiProps);
    this.jndiProps = trim(jndiProps);
    this.directUri = directUri;
  }

  // Copies the map, dropping entries with a null key, a null value or an empty value.
  private static Map<String, Object> trim(Map<String, Object> input) {
    Map result = new HashMap();
    for (Map.Entry entry : input.entrySet()) {
      String key = (String)entry.getKey();
      Object value = entry.getValue();
      // Only values equal to the empty string count as empty, so {"a": "", "b": "x"} trims to
      // {"b": "x"}.
      if ((null == key) || (null == value) || (value.equals("")))
        continue;
      result.put(key, value);
    }
    return result;
  }

  public <T> void post(String operationName, Message<T> input)
    throws InvocationException {
    SBTransportOptions options = new SBTransportOptions();
    options.setMode(SBTransportOptions.ModeEnum.REQUEST_ONLY);
    options.setQoS(SBTransportOptions.QoSEnum.EXACTLY_ONCE);
    options.setOperationName(operationName);
    try {
      invoke(input, options);
    }
    catch (FaultException ex) {
      // faults are ignored for one-way calls
    }
  }

  public <T> Message<T> request(String operationName, Message<T> input)
    throws FaultException, InvocationException {
    SBTransportOptions options = new SBTransportOptions();
    options.setMode(SBTransportOptions.ModeEnum.REQUEST_RESPONSE);
    options.setQoS(SBTransportOptions.QoSEnum.EXACTLY_ONCE);
    options.setOperationName(operationName);
    // Returns null when the transport set no response payload.
    return invoke(input, options);
  }

  public void close() {
    try {
      // Closes the context from the most recent invocation; the field is not cleared, so a later
      // close calls close on the same context again.
      if (null != this.context) {
        this.context.close();
      }
    }
    catch (NamingException ex)
    {
    }
  }

  private <T> PrivilegedExceptionAction<Message<T>> createAction(final Message<T> input, final SBTransportOptions options)
  {
    PrivilegedExceptionAction result = new PrivilegedExceptionAction<Message<T>>()
    {
      public Message<T> run() throws Exception
      {
        // The shared field is replaced on each run, and invoke's finally block closes this context
        // through close().
        OSBDirectConnection.this.context = new InitialContext(new Hashtable(OSBDirectConnection.this.jndiProps));
        SBConnection conn = SBConnectionFactory.create(OSBDirectConnection.this.directUri, OSBDirectConnection.this.context);
        SBMessageContext sbCtx = conn.createMessageContext();
        sbCtx.setRequestPayload(new SOAMessage(input));

        conn.send(sbCtx, options);

        // The response payload is expected to be an SOAMessage; any other type fails the cast and
        // surfaces from invoke as InvocationException.
        SOAMessage output = (SOAMessage)sbCtx.getResponsePayload();

        if (null == output) {
          return null;
        }
        return (Message)output.getMessage();
      }
    };
    return result;
  }

  private <T> Message<T> invokeRunAs(Subject subject, PrivilegedExceptionAction<Message<T>> action)
    throws Exception
  {
    try
    {
      return (Message)Security.runAs(subject, action);
    } catch (PrivilegedActionException ex) {
      // Unwrapping rethrows the exception thrown by run, so invoke's catch clauses match the
      // transport and naming types rather than the wrapper.
      Exception toThrow = ex.getException();
      if (null != toThrow) {
        throw toThrow;
      }
      throw ex;
    }
  }

  private <T> Message<T> invoke(Message<T> input, SBTransportOptions options)
    throws InvocationException, FaultException
  {
    try {
      PrivilegedExceptionAction action = createAction(input, options);
      if (this.hasCredentials) {
        // The action runs as the subject from SubjectUtils.getAnonymousUser() whenever credentials
        // were supplied.
        return invokeRunAs(SubjectUtils.getAnonymousUser(), action);
      }
      return (Message)action.run();
    }
    catch (SBTransportException ex) {
      if (ex.getErrorPayload() != null) {
        // The error payload is cast to SOAMessage, and its "OSB_FAULT_MSG_TYPE" property becomes
        // the fault's type name.
        Message faultMessage = (Message)((SOAMessage)ex.getErrorPayload()).getMessage();
        throw new FaultException((String)faultMessage.getProperty("OSB_FAULT_MSG_TYPE"), faultMessage);
      }
      throw new InvocationException(ex);
    }
    catch (SBConnectionException ex)
    {
      throw new InvocationException(ex);
    }
    catch (SBTimeoutException ex)
    {
      throw new InvocationException(ex);
    }
    catch (NamingException ex)
    {
      throw new InvocationException(ex);
    }
    catch (Exception ex) {
      // Any other exception, including runtime ones from the casts, is wrapped the same way.
      throw new InvocationException(ex);
    } finally {
      close();
    }
  }

  private static boolean hasCredentials(Map<String, Object> jndiProps)
  {
    // Both standard JNDI keys, Context.SECURITY_PRINCIPAL and Context.SECURITY_CREDENTIALS, must
    // map to non-null values.
    return (null != jndiProps.get("java.naming.security.principal")) && (null != jndiProps.get("java.naming.security.credentials"));
  }
}
