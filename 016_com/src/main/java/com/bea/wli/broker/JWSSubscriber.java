package com.bea.wli.broker;

import com.bea.wli.bpm.runtime.DocHdlTrackingExecRequest;
import com.bea.wli.core.i18n.CoreBrokerLogger;
import com.bea.wlw.runtime.core.bean.InvokeScheduler;
import com.bea.wlw.runtime.core.dispatcher.DispArg;
import com.bea.wlw.runtime.core.dispatcher.DispCache;
import com.bea.wlw.runtime.core.dispatcher.DispClass;
import com.bea.wlw.runtime.core.dispatcher.DispFile;
import com.bea.wlw.runtime.core.dispatcher.DispMethod;
import com.bea.wlw.runtime.core.dispatcher.DispUnit;
import com.bea.wlw.runtime.core.dispatcher.Dispatcher;
import com.bea.wlw.runtime.core.dispatcher.ServiceHandleImpl;
import com.bea.wlw.runtime.core.request.ExecRequest;
import com.bea.wlw.runtime.core.request.Request;
import com.bea.wlw.runtime.core.request.Response;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Map;

/** 
 * Subscriber implementation for JWS subscribers. 
 */
public final class JWSSubscriber implements ISubscriber 
{
    public static final String SCHEME_JWS          = "jws";
    public static final String METHOD              = "METHOD";
    public static final String CONTROL_ID          = "CONTROL_ID";
    public static final String IS_CALLBACK         = "IS_CALLBACK";
    public static final String MESSAGE_METADATA    = "MESSAGE_METADATA";
    public static final String MESSAGE_BODY        = "MESSAGE_BODY";
    public static final String IS_SUPPRESSABLE     = "IS_SUPPRESSABLE";

    private String _subscriberURI;
    private String _uri;
    private String _method;
    private String _controlID;
    private boolean _isCallback;
    private boolean _isSuppressable;
    private String _metadataParam;
    private String _bodyParam;
    
    /**
     * Returns an instance of {@link ISubscriber.Factory} representing this
     * subscriber class.
     * @return An instance of {@link ISubscriber.Factory}.  Never <code>null</code>.
     */
    protected static ISubscriber.Factory getFactory() {
        // Returns a new factory on each call. It creates subscribers for the "jws" scheme from URI
        // strings.
        return new ISubscriber.Factory() {
            public String getScheme()   {
                return SCHEME_JWS;
            }
            public ISubscriber newInstance(String uri) throws URISyntaxException {
                return new JWSSubscriber(uri);
            }
        };
    }

    /**
     * Encode the parameters of a JWS Subscription
     * @param uri The URI of the method
     * @param method The method called on the URI
     * @param controlID The ControlID identifying which control is invoked
     * @param isCallback True if the control is invoked in a callback, false otherwise
     * @param isSuppressable True if the subscriber should "suppress" duplicate notifications
     * @param metadataParam The metadata parameter name
     * @param bodyParam The body parameter name
     * @return A valid URI pointing to a set of JWS properties
     */
    public static String encodeSubscriberURI(String uri, String method, String controlID, boolean isCallback, boolean isSuppressable, String metadataParam, String bodyParam)
    {
        StringBuffer buf = new StringBuffer();
        buf.append(SCHEME_JWS);
        buf.append("://");
        buf.append(uri);
        buf.append("?");
        buf.append(METHOD);
        buf.append("=");
        buf.append(method);
        buf.append("&");
        buf.append(IS_CALLBACK);
        buf.append("=");
        buf.append(isCallback);
        // IS_SUPPRESSABLE is written only when true; the URI constructor reads a missing key as
        // false.
        if(isSuppressable)
        {
            buf.append("&");
            buf.append(IS_SUPPRESSABLE);
            buf.append("=");
            buf.append(isSuppressable);
        }
        if (controlID != null) {
            buf.append("&");
            buf.append(CONTROL_ID);
            buf.append("=");
            buf.append(controlID);
        }
        if (metadataParam != null) {
            buf.append("&");
            buf.append(MESSAGE_METADATA);
            buf.append("=");
            buf.append(metadataParam);
        }
        if (bodyParam != null) {
            buf.append("&");
            buf.append(MESSAGE_BODY);
            buf.append("=");
            buf.append(bodyParam);
        }
        return buf.toString();
    }

    /**
     * Constructs arguments for the JWS method specified by the 
     * <code>dispMethod</code> parameter, from 
     * the content of the <code>msg</code> parameter.
     */
    private Object[] constructArgs(DispMethod dispMethod, Message msg)
        throws MessageBrokerException
    {
        Object[] args = null;        
        DispArg[] dispArgs = dispMethod.getArgs();
        // A method with no parameters gets a null argument array.
        if (dispArgs != null && dispArgs.length > 0) {
            args = new Object[dispArgs.length];
            String metadataParam = _metadataParam;
            String bodyParam = _bodyParam;
            for (int i = 0; i < dispArgs.length; i += 1) {
                String argName = dispArgs[i].getName();
                Class argClass = dispArgs[i].getType();
                // Metadata is tested first, so a parameter named as both the metadata and the body
                // parameter receives the metadata.
                if (argName.equals(metadataParam)) {
                    // notification metadata
                    args[i] = msg.getMetadata();
                }
                else if (argName.equals(bodyParam)) {
                    // notification body(is)
                    if (argClass.isArray() && Object.class == argClass.getComponentType()) {
                        // An Object[] parameter receives every message part in order. Any other
                        // array type is rejected, and a non-array parameter receives only part 0.
                        Object[] parts = new Object[msg.getNumParts()];
                        for (int j = 0; j < parts.length; j+=1) {
                            parts[j] = msg.getPart(j);
                        }
                        args[i] = parts;
                    }
                    else {
                        if (argClass.isArray()) {
                            throw new MessageBrokerException("Cannot assign message body to method parameter: " + argName);
                        }
                        args[i] = msg.getPart(0);
                    }
                }
                else {
                    // unassigned arg
                    args[i] = null;
                }
            }
        }
        return args;
    }
    
    /** 
     * Build an exec-request to the JWS implementation class from 
     * the URI, Control IDs, and call back propertis endoded in the 
     * subscriber URI and an incoming message on a topic.
     */
    private Request getRequest(Message msg, String conversationID)
        throws Exception
    {
        DispClass dispClass = getDispClass();
        // The method is looked up on the class chosen by getDispClass. With a control ID or the
        // callback flag set, it is therefore a control or callback method.
        Object[] args = constructArgs(dispClass.getDispMethod(_method), msg);
        ServiceHandleImpl service = new ServiceHandleImpl(dispClass.getDispFile(), 1, _uri);
        if (_controlID != null) {
            service.setControlID(_controlID);
        }

        Request request = new ExecRequest(dispClass.getDispFile(), service, _method, args, _isCallback);
        // The request itself is built as synchronous. A dynamic dispatch becomes asynchronous only
        // by being scheduled in doDispatch.
        request.setAsyncRequest(false);
                
        if (conversationID != null) 
        {
            // If this method is being dispatched in the context of
            // a dynamic subscription, there may be a calcuated conversation
            // ID. In this case, set it as the service conversation ID.
            service.setConversationID(conversationID);
        }

        // SOAP headers carried on the message are forwarded only when present.
        if (msg.getSoapHeaders() != null) {
            request.setHeaders(msg.getSoapHeaders());
        }

        return request;
    }
    
    private DispClass getDispClass()
        throws MessageBrokerException
    {
        try {
            DispUnit dispUnit = DispCache.ensureDispUnitForURI(_uri);
            DispFile dispFile = dispUnit.getDispFile();
            DispClass dispClass = dispFile.getPrimaryDispClass();
            // Order matters: the control class is resolved first. With both a control ID and the
            // callback flag, the callback class of the control is used.
            if (_controlID != null) {
                dispClass = dispClass.getDispControl(_controlID).getControlDispClass();
            }
            if (_isCallback) {
                dispClass = dispClass.getCallbackDispClass();
            }
            return dispClass;
        }
        catch (NullPointerException e) {
            throw new MessageBrokerException("Failed to load DispClass for subscriber URI: " + _uri); 
        }
    }

    public JWSSubscriber(String uri, String method, String controlID, boolean isCallback, boolean isSuppressable, String metadataParam, String bodyParam)
    {
        _uri = uri;
        _method = method;
        _controlID = controlID;
        _isCallback = isCallback;
        _isSuppressable = isSuppressable;
        _metadataParam = metadataParam;
        _bodyParam = bodyParam;
        // The URI is built from the fields, so it always matches this instance's components.
        _subscriberURI = encodeSubscriberURI(_uri, _method, _controlID, _isCallback, _isSuppressable, _metadataParam, _bodyParam);
    }
    
    public JWSSubscriber(String subscriberUri)
        throws URISyntaxException
    {
        this(new URI(subscriberUri));
    }
    
    public JWSSubscriber(URI subscriberUri)
        throws URISyntaxException
    {
        if (!SCHEME_JWS.equals(subscriberUri.getScheme())) {
            String msg = CoreBrokerLogger.getSubscriberUriSchemeInvalid(subscriberUri.toString(), SCHEME_JWS);
            throw new URISyntaxException(subscriberUri.toString(), msg);
        }
        // save the original unmodified URI
        _subscriberURI = subscriberUri.toString();
        Map map = SubscriberFactory.decodeUri(subscriberUri);
        _uri = subscriberUri.getPath();
        _method = (String) map.get(METHOD);
        _controlID = (String) map.get(CONTROL_ID);
        _metadataParam = (String) map.get(MESSAGE_METADATA);
        _bodyParam = (String) map.get(MESSAGE_BODY);
        String isCallback = (String) map.get(IS_CALLBACK);
        if (isCallback != null) {
            // Accepts "true" or "1" in any case. Any other value, or a missing key, means false.
            _isCallback = isCallback.equalsIgnoreCase("true") || isCallback.equalsIgnoreCase("1");
        }
        else {
            _isCallback = false;
        }
        String isSuppressable = (String) map.get(IS_SUPPRESSABLE);
        if(isSuppressable != null) { 
            _isSuppressable = isSuppressable.equalsIgnoreCase("true")|| isSuppressable.equalsIgnoreCase("1");
        } else {
            _isSuppressable= false;
        }
    }
    
    public String getUri() {
        return _uri;
    }

    public String getMethod() {
        return _method;
    }

    public String getControlID()  {
        return _controlID;
    }

    public String getMetadataParam() {
        return _metadataParam;
    }

    public String getBodyParam() {
        return _bodyParam;
    }

    /* (non-Javadoc)
     * @see com.bea.wli.broker.ISubscriber#getSubscriberURI()
     */
    public String getSubscriberURI() {
        return _subscriberURI;
    }

    /* (non-Javadoc)
     * @see com.bea.wli.broker.ISubscriber#doDispatch(com.bea.wli.broker.Message)
     */
    public Object doDispatch(Message msg) throws Exception 
    {
        // Call two phase dispatch with null conversation ID/dynamic
        // subscription instance name so that exception-handling is the same.
        return doDispatch(msg, null);
    }

    /* (non-Javadoc)
     * @see com.bea.wli.broker.ISubscriber#doDispatch(com.bea.wli.broker.Message, java.lang.String)
     */
    public Object doDispatch(Message msg, String instanceName) throws Exception
    {
        Object ret = null;
        Request request = getRequest(msg, instanceName);
 
        // - if it's a static JWS-subscription (not coming from a dynamic subscription),
        // invoke the method synchronously, regardless of the method's signature.
        // - if it's a dynamic JWS-subscription, invoke the method asynchronously.
        if (instanceName == null)
        {
            // JWS is static (non-dynamic) JWS subscription
            Response response = Dispatcher.remoteDispatch(request.getDispFile(), request);
            if (response != null) {
                ret = response.getReturnValue();
            }
        }
        else
        {
            // JWS is dynamic JWS subscription, invoke method asynchronously
            Request validatedRequest = request.validateTarget();
            if (validatedRequest.isLoggedRequest()) {
                validatedRequest.logRequest();
            }
            // schedule the request for asynchronous execution
            InvokeScheduler.scheduleRequest(request.getDispFile(),
                                            new DocHdlTrackingExecRequest((ExecRequest)request),
                                            0L,
                                            0);
        }
        // Null for a dynamic dispatch, since the call has only been scheduled. A static dispatch
        // returns the method's return value, or null when there is no response.
        return ret;
    }

    public boolean isSuppressable() {
        return _isSuppressable;
    }
    
    public String getSuppressedURI() {
        int pathEnd = _subscriberURI.indexOf('?');
        return pathEnd > 0 ? _subscriberURI.substring(0, pathEnd) : _subscriberURI;
    }

    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        buf.append("[JWSSubscriber uri=");
        buf.append(_uri);
        if (_isCallback) {
            buf.append(", callback method=");
        }
        else {
            buf.append(", method=");
        }
        buf.append(_method);
        if (_controlID != null) {
            buf.append(", controlID=");
            buf.append(_controlID);
        }
        if (_metadataParam != null) {
            buf.append(", metadata=");
            buf.append(_metadataParam);
        }
        if (_bodyParam != null) {
            buf.append(", body=");
            buf.append(_bodyParam);
        }
        if (_isSuppressable) {
            buf.append(", isSuppressable=");
            buf.append("true");
        }
        buf.append("]");
        return buf.toString();
    }
}
