/*
 * Sends one outbound message to an SOA endpoint over a DirectConnection and reports the outcome to
 * a TransportSendListener through a task scheduled on the endpoint's dispatch policy. The
 * constructor parses the target URI and picks a WS-Addressing data handler for the endpoint's
 * version. It also builds the JNDI environment properties and a client codec for the configured
 * operation. sendMessageAsync decodes the sender's payload into a request message and adds reply
 * and fault addresses for asynchronous clients. It then runs a post or request call under the
 * identity chosen by invoke, and encodes the reply or fault back into a Source. The connection and
 * any JNDI context are opened lazily, held in fields, and released by close when sendMessageAsync
 * exits on any path.
 */
package com.bea.wli.sb.transports.soa;

import com.bea.alsb.soa.codec.SOACodecContext;
import com.bea.alsb.soa.codec.SOACodecUtil;
import com.bea.alsb.soa.codec.SOALogger;
import com.bea.alsb.ws.codec.CodecException;
import com.bea.alsb.ws.codec.IClientCodec;
import com.bea.alsb.ws.codec.ICodecContext;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.transports.CredentialCallback;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportSendListener;
import com.bea.wli.sb.transports.TransportSender;
import com.bea.wli.sb.transports.soa.codec.SOAAddressingDataHandler;
import com.bea.wli.sb.transports.soa.model.URIObject;
import com.bea.wli.sb.transports.soa.provider.ProviderRegistry;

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
import oracle.soa.api.message.Message;

import org.w3c.dom.Element;

import weblogic.logging.Loggable;
import weblogic.security.Security;
import weblogic.security.SubjectUtils;

public class MessageSender
{
	private final URIObject uriObject;
	private final Map<String, Object> jndiProperties;
	private final SOAAddressingDataHandler dataHandler;
	private final ICodecContext codecContext;
	
	/**
	 * Assigned only by initClientJndiContext, which runs when an invocation service account is
	 * configured; close releases it.
	 */
	private InitialContext clientContext;

	/**
	 * Created on first use by getConnection and cleared by close, so a later send opens a fresh
	 * connection.
	 */
	private DirectConnection connection;
	private final IClientCodec codec;
	private final TransportSender sender;
	private final TransportOptions options;
	private final TransportEndPointDelegate endPointDelegate;
		
	/**
	 * Any failure here, including a marker URI or a codec that cannot be built for the operation,
	 * is rethrown wrapped in a TransportException. codecContext is assigned before createCodec
	 * runs because the codec is created with it.
	 */
	public MessageSender(TransportEndPointDelegate delegate, TransportSender sender, TransportOptions options) throws TransportException {
		this.endPointDelegate = delegate;
		this.sender = sender;
		this.options = options;
		try {
			this.uriObject = getURI(options);
			this.dataHandler = SOAAddressingDataHandler.getInstance(endPointDelegate.getEndPoint().getWsaVersion());
			this.codecContext = new SOACodecContext(dataHandler);
			this.jndiProperties = getJndiContextProperties(sender.getCredentialCallback(), endPointDelegate.getEndPoint().getJndiServiceAccount(), uriObject);
			this.codec = createCodec(options);
		} catch (Exception e) {
			throw new TransportException(e);
		}
	}

	/**
	 * Only a FaultException from the call becomes an Error task. Any other exception, such as a
	 * decoding, encoding or credential failure, propagates to the caller and no listener task is
	 * scheduled.
	 */
	public void sendMessageAsync(TransportSendListener listener) throws Exception {
		Message<Element> request = createRequest(sender);
		handleWsAddressing(request);
		if (isDebugEnabled())
			SOALogger.debug(request);

		Source payload = null;
		final SOAResponseMetaDataImpl md = new SOAResponseMetaDataImpl();
		PrivilegedExceptionAction<Message<Element>> action = createAction(request); 
		SOAOutboundMessageContext outCtx;
		try
		{
			Message<Element> response = invoke(action); 
			if (isDebugEnabled())
				SOALogger.debug(response);

			// In REQUEST_ONLY mode the action returns null and payload stays null, so the Success
			// context carries no body.
			if (TransportOptions.ModeEnum.REQUEST_RESPONSE == options.getMode())
				payload = createResponse(response);
			md.setResponseCode(TransportManager.TRANSPORT_STATUS_OK);
			outCtx = new SOAOutboundMessageContext(md, payload, options);
			TransportManagerHelper.schedule(new Success(listener, outCtx), endPointDelegate.getEndPoint().getDispatchPolicy());    						
		}
		catch (FaultException be)
		{
			md.setResponseCode(TransportManager.TRANSPORT_STATUS_ERROR);
			payload = createFault(be); 
			outCtx = new SOAOutboundMessageContext(new SOAResponseMetaDataImpl(), payload, options);
			// The Error constructor overwrites the response code on this context's metadata with
			// TRANSPORT_STATUS_APPLICATION_ERROR, and that is the code the listener sees.
			TransportManagerHelper.schedule(new Error(listener, outCtx, be.getLocalizedMessage()), endPointDelegate.getEndPoint().getDispatchPolicy());
			return;
		}
		finally
		{
			// Runs on success, on a fault and on any thrown exception, so the connection and JNDI
			// context used by this call are released.
			close();
		}
	}

	/**
	 * The JNDI context is closed before the connection. A NamingException from the context is
	 * ignored, so the connection is still closed and cleared.
	 */
	private void close()
	{
		if (null != clientContext)
		{
			try
			{
				clientContext.close();
				clientContext = null;
			}
			catch (NamingException ne)
			{
			}
		}
		if (null != connection)
		{
			connection.close();
			connection = null;
		}
	}
	
	/**
	 * Scheduled after a successful call; hands the outbound context to the listener's
	 * onReceiveResponse.
	 */
	public static class Success extends ResponseTask
	{
		public Success(TransportSendListener listener, SOAOutboundMessageContext context)
		{
			super(listener, context);
		}

		@Override
		public void run()
		{
    		listener.onReceiveResponse(context);
		}
	}

	/**
	 * Scheduled when the SOA call raised a FaultException; reports the encoded fault with code
	 * BEA-380001 and the fault's localized message.
	 */
	public static class Error extends ResponseTask
	{
		private String errorMessage;
		
		public Error(TransportSendListener listener, SOAOutboundMessageContext context, String errorMessage) throws TransportException
		{
			super(listener, context);
			this.errorMessage = errorMessage;
			context.getResponseMetaData().setResponseCode(TransportManager.TRANSPORT_STATUS_APPLICATION_ERROR);
		}

		@Override
		public void run()
		{
			if (isDebugEnabled())
				debug("MessageSender.ResponseTask.Error. run ");

			listener.onError(context, "BEA-380001", errorMessage);
		}
	}
	
	/**
	 * Holds the listener and outbound context for the scheduled tasks; its own run does nothing,
	 * and both subclasses override it.
	 */
	private static class ResponseTask implements Runnable
	{
		protected final TransportSendListener listener;
		protected final SOAOutboundMessageContext context;
		
		private ResponseTask(TransportSendListener listener, SOAOutboundMessageContext context)
		{
			this.context = context;
			this.listener = listener;
		}
		
		public void run()
		{
		}
	}

    /**
     * Forwards to SOATransportProvider.debug, catching any Throwable raised while logging.
     */
    private static void debug(String msg)
    {
    	try
    	{
    		SOATransportProvider.debug(msg);
    	}
    	catch (Throwable e)
    	{
    		debug("Got throwable while evaluating debug statement: "+e.getLocalizedMessage());
    	}
    }
    
	private static boolean isDebugEnabled()
	{
		return SOATransportProvider.isDebugEnabled();
	}

    /**
     * Returns null without connecting when jndiProperties is null. Otherwise it creates the
     * connection once and reuses it until close clears the field.
     */
    private DirectConnection getConnection() throws Exception
    {
    	if (null == connection)
    	{
    		if (null == jndiProperties)
    			return null;
    		connection = createConnection(jndiProperties);
    	}
    	return connection;
    }

    /**
     * Converts the parsed URI into a connection URI before delegating the connect to the endpoint.
     */
    public DirectConnection createConnection(final Map<String, Object> jndiProperties) throws Exception
    {
    	return endPointDelegate.createConnection(TransportUtilsDelegate.getConnectionUri(uriObject.getURI()), jndiProperties);
    }

    /**
     * Only ASYNCHRONOUS_CLIENT endpoints get ReplyTo and FaultTo set, from the endpoint's callback
     * and fault URIs, and every other role leaves the message unchanged. Each codec failure is
     * wrapped with its own log message so the two failures can be told apart.
     */
    private void handleWsAddressing(Message<Element> nm) throws TransportException
    {
    	Loggable l;
    	switch (endPointDelegate.getRole())
    	{
      		case ASYNCHRONOUS_CLIENT:
			try
			{
				dataHandler.initWsaReply(nm, endPointDelegate.getCallbackURI());
			}
			catch (CodecException e)
			{
				l = SOATransportLogger.wsaErrorSettingReplyToLoggable(e);
				throw new TransportException(l, e);
			}
			try
			{
				dataHandler.initWsaFault(nm, endPointDelegate.getFaultURI());
			}
			catch (CodecException e)
			{
				l = SOATransportLogger.wsaErrorSettingFaultToLoggable(e);
				throw new TransportException(l, e);
			}

      		default:
      			break;
    	}
    }

    /**
     * Closes any previous context, then builds a new InitialContext from properties resolved
     * again. The service account's credentials are therefore read on every call. The map is copied
     * into a Hashtable because InitialContext takes a Hashtable environment.
     */
    private InitialContext initClientJndiContext(CredentialCallback credentialCallback, Ref jndiServiceAccount) throws NamingException, CredentialNotFoundException
    {
		if (null != clientContext)
			clientContext.close();
		clientContext =  new InitialContext(new Hashtable(getJndiContextProperties(credentialCallback, jndiServiceAccount, uriObject)));
		return clientContext;
    }
   
    /**
     * The metadata's character encoding is passed to the codec only when present; otherwise
     * encoding stays null. The decoded message is sanitized by the addressing data handler here,
     * before sendMessageAsync adds WS-Addressing headers.
     */
    private Message<Element> createRequest(final TransportSender sender) throws TransportException
    {
    	Message<Element> m;
        RequestMetaData metadata = sender.getMetaData();
    	Source source = sender.getPayload();
    	String encoding = null;
        if (metadata != null)
        {
            if (metadata.getCharacterEncoding() != null) {
            	encoding = metadata.getCharacterEncoding();
            }
        }
      	try {
    		m = SOACodecUtil.unmarshall(encoding, source, this.codec, this.codecContext);
			((SOAAddressingDataHandler) codecContext.getDataHandler()).sanitize(m);
			return m;
		} catch (CodecException e) {
			Loggable l = SOATransportLogger.decodingFailedLoggable(e);
			throw new TransportException(l, e);			
		}
    }

    /**
     * Encodes the reply with the same codec that decoded the request; a CodecException becomes a
     * TransportException carrying an encoding-failed log message.
     */
    private Source createResponse(Message<Element> payload) throws TransportException
    {
      	try
		{
    		return SOACodecUtil.marshall(payload, this.codec);
		}
		catch (CodecException e)
		{
			Loggable l = SOATransportLogger.encodingFailedLoggable(e);
			throw new TransportException(l, e);
		}
    }

    /**
     * Encodes the FaultException into a Source with the request's codec, so the listener receives
     * the fault as a payload.
     */
    private Source createFault(FaultException fault) throws TransportException
    {
    	try
        {
    		return SOACodecUtil.marshallFault(fault, this.codec);
        }
		catch (CodecException e)
		{
			Loggable l = SOATransportLogger.encodingFaultFailedLoggable(e);
			throw new TransportException(l, e);
		}
    }

    /**
     * Any CodecException is reported as an invalid operation name, and the underlying exception is
     * not attached to the TransportException.
     */
    private IClientCodec createCodec(TransportOptions options) throws TransportException
    {
    	String operation = options.getOperationName();
    	try
    	{
    		return endPointDelegate.getCodecFactory().newClientCodec(operation, codecContext);
    	}
    	catch (CodecException ce)
    	{
    		Loggable l = SOATransportLogger.invalidOperationLoggable(operation);
    		throw new TransportException(l);
    	}
    }

    /**
     * Builds a deferred call so invoke can run it directly or under a Subject. When run,
     * REQUEST_ONLY posts and returns null, REQUEST_RESPONSE returns the endpoint's reply, and any
     * other mode throws IllegalArgumentException. The connection is fetched inside run, so it is
     * opened under whatever identity invoke applies.
     */
    private PrivilegedExceptionAction<Message<Element>> createAction(final Message<Element> nm)
    {
		if (isDebugEnabled())
			debug("MessageSender.createAction");

		assert null != options.getMode();
		assert null != uriObject;
		assert null != nm;
		assert null != options.getOperationName();

		if (isDebugEnabled())
		{
			debug("MessageSender.createAction operation:" + options.getOperationName());
			debug("MessageSender.createAction uri:" + uriObject.getURI());
		}
        return new PrivilegedExceptionAction<Message<Element>>() {
            public Message<Element> run() throws Exception {
            	Message<Element> result = null;
                switch (options.getMode())
                {
                	case REQUEST_ONLY:
                		getConnection().post(options.getOperationName(), nm);
                		break;
                	case REQUEST_RESPONSE:
                		result = getConnection().request(options.getOperationName(), nm);
                		break;
                	default: throw new IllegalArgumentException("Unsupported Transport Options Mode:"+options.getMode());
                }
                return result;
            }
        };
    }
	
	/**
	 * Chooses the identity in a fixed order. A configured invocation service account comes first
	 * and requires a credential callback, otherwise error BEA-380000 is thrown; a client JNDI
	 * context is built from that account before the action runs. Next, if the endpoint passes the
	 * caller's subject, the action runs as the callback's subject, or as the anonymous user when
	 * there is none. Otherwise the action runs as is. A PrivilegedActionException is unwrapped so
	 * a FaultException reaches sendMessageAsync's catch.
	 */
	private final Message<Element> invoke(PrivilegedExceptionAction<Message<Element>> action) throws Exception
    {
		Ref isc = endPointDelegate.getEndPoint().getInvocationServiceAccount();
		CredentialCallback cred = sender.getCredentialCallback();
		if (null != isc && null == cred)
        {
			String msg = SOATransportText.ERROR_SENDER_NO_CREDENTIALS.toString();
			throw new TransportException(msg, "BEA-380000");
        }

        if (null != isc)
        {
        	if (isDebugEnabled())
        		debug("MessageSender.invoke - using custom context from serviceAccount "+isc.getFullName());
        	
        	initClientJndiContext(cred, isc);
       		return action.run();
        }

        if (endPointDelegate.getEndPoint().getPassCallersSubject())
        {
    		try
            {
            	Subject subj = (cred != null && cred.getSubject() != null) ? cred.getSubject() : SubjectUtils.getAnonymousUser();
        		if (isDebugEnabled())
            		debug("MessageSender.invoke - using inbound subject "+SubjectUtils.displaySubject(subj));
                return  (Message<Element>) Security.runAs(subj,action);
            } catch (PrivilegedActionException e) 
            {
            	Exception ex = e.getException();
                throw ex;
            }
        }

		if (isDebugEnabled())
    		debug("MessageSender.invoke - as anonymous");
        return action.run();
    }
       
    /**
     * With a JNDI service account, adds simple authentication using the account's username and
     * password, creating the map if envProps is null; credentialCallback must then be non-null.
     * With no account, envProps is returned unchanged.
     */
    private static Map<String, Object>  getSecuredContextProperties(CredentialCallback credentialCallback, 
    		Ref jndiServiceAccount, 
    		 Map<String, Object> envProps) throws CredentialNotFoundException, NamingException
	{
    	if (null != jndiServiceAccount)
    	{
    		UsernamePassword up = credentialCallback.getUsernamePassword(jndiServiceAccount);
    		if (null == envProps)
    			envProps = new HashMap<String, Object>();
			envProps.put(Context.SECURITY_PRINCIPAL, up.getUsername());
			envProps.put(Context.SECURITY_CREDENTIALS, new String(up.getPassword()));
			envProps.put(Context.SECURITY_AUTHENTICATION, "simple");
    	}
		return envProps;
	}
	
    /**
     * A URI that parses as a marker is rejected with a TransportException, so only non-marker URIs
     * reach the constructor's remaining steps.
     */
    private static URIObject getURI(TransportOptions options) throws TransportException
    {
		URIObject uriObj = URIObject.parse(options.getURI(), null);
		if (uriObj.isMarker())
			throw new TransportException(SOATransportLogger.invalidUseOfMarkerURILoggable());
		return uriObj;
    }

    /**
     * For a non-local URI, sets the initial context factory from the URI's provider and the
     * provider URL; a local URI leaves both unset. Example: a local URI with no service account
     * yields an empty map.
     */
    private static Map<String, Object> getJndiContextProperties(CredentialCallback credentialCallback, 
    		Ref jndiServiceAccount, 
    		URIObject uriObj) throws NamingException, CredentialNotFoundException
	{
		Map<String, Object> env = new HashMap<String, Object>();
		if (! uriObj.isLocal())
		{
			ProviderRegistry.Provider provider = uriObj.getProvider();
	        env.put(Context.INITIAL_CONTEXT_FACTORY, provider.getContextFactory());
			env.put(Context.PROVIDER_URL, uriObj.getProviderURL());
		}
		return getSecuredContextProperties(credentialCallback, jndiServiceAccount, env);
	}
}
