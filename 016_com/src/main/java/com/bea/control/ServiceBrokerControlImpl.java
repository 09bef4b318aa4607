package com.bea.control;

import com.bea.jws.Protocol;
import com.bea.wli.bpm.runtime.JpdContainer;
import com.bea.wli.control.DynamicControlSupport;
import com.bea.wli.control.dynamicProperties.ProtocolType;
import com.bea.wli.control.dynamicProperties.ServiceBrokerControlPropertiesDocument;
import com.bea.wli.core.i18n.CoreControlsLogger;
import com.bea.wli.security.pwstore.PasswordStore;
import com.bea.wlw.runtime.core.call.JavaCall;
import com.bea.wlw.runtime.core.container.Container;
import com.bea.wlw.runtime.core.context.WlwThreadContext;
import com.bea.wlw.runtime.core.dispatcher.Credentials;
import com.bea.wlw.runtime.core.dispatcher.DispClass;
import com.bea.wlw.runtime.core.dispatcher.DispMethod;
import com.bea.wlw.runtime.core.dispatcher.ServiceHandleImpl;
import com.bea.wlw.runtime.core.request.Request;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.runtime.jcs.container.JcsContainer;
import com.bea.wlw.runtime.jws.dispatcher.JwsDispMethod;
import com.bea.wlw.util.Logger;
import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import weblogic.logging.Loggable;
import weblogic.security.acl.internal.AuthenticatedSubject;

/**
 * A service control implementation that supports dynamic properties, set either
 * programmatically or through an XQuery selector, and redirects JPD callbacks to
 * the container's alternate callback location.
 */
public class ServiceBrokerControlImpl
    extends com.bea.wlw.runtime.core.control.ServiceControlImpl
    implements ServiceBrokerControl, ControlSource, ExternalCallbackTarget {

    static final long serialVersionUID = 1L;

    private static final Logger _log = new InternalLogger( ServiceBrokerControlImpl.class.getName() );

    /**
     * Holds properties that were set programmatically
     */
    private static class ProgrammaticProperties implements Serializable
    {
        static final long serialVersionUID = 1L;
        private URL _endpoint;
        private Protocol _protocol;
        private Credentials _credentials;
    }
    /**
     * Holds the values set through the public setters. resetSelectorProperties reapplies them at
     * the start of each selector-handled call, so values set by a selector last for one call only.
     */
    private ProgrammaticProperties _progProps = new ProgrammaticProperties();

    /**
     * The control context. The ServiceBrokerControlImpl class uses its context
     * reference to support Xquery-dynamic properties.
     */
    ControlContext context;

    /**
     * Propagates the context to the superclass before its own onCreate handling.
     */
    public void context_onCreate() {
        // propagate context to super
        super.context = this.context;
        // The superclass context field is assigned first, so the superclass onCreate sees the same
        // context as this class.
        super.context_onCreate();
    }

    public void context_onAcquire() {
        super.context_onAcquire();
    }

    public void context_onRelease() {
        super.context_onRelease();
    }

    public void context_onReset() {
        super.context_onReset();
        // With these cleared, the next resetSelectorProperties passes nulls to the superclass.
        _progProps._endpoint = null;
        _progProps._protocol = null;
        _progProps._credentials = null;
    }

    public void context_onAsyncFailure(String methodName, Object[] args) {
        super.context_onAsyncFailure(methodName, args);
    }

    /**
     * Set properties programmatically
     *
     * @param props - the dynamic properties in an xmlbeans object
     * @throws Exception	
     */
    public void setProperties(ServiceBrokerControlPropertiesDocument props) throws Exception {
        _log.debug("+setProperties(): programmatically setting dynamic properties");
        if (null==props) {
            throw new IllegalArgumentException("argument must be not null");
        }
        // Passing true records the values in _progProps so they survive later selector resets.
        setProperties0(props, true);
        _log.debug("-setProperties()");
    }

    /**
     * Get the dynamic properties
     *
     * @return the dynamic properties in an xmlbeans object
     */
    public ServiceBrokerControlPropertiesDocument getProperties() {

        // Only the endpoint and protocol are reported. Credentials set through this control are
        // not included in the document.
        ServiceBrokerControlPropertiesDocument doc = ServiceBrokerControlPropertiesDocument.Factory.newInstance();
        ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties props = doc.addNewServiceBrokerControlProperties();

        URL endpoint = getEndPoint();
        if ( endpoint != null ) {
            props.setEndpoint( endpoint.toExternalForm());
        }

        Protocol protocol = getProtocol();
        if ( protocol != null ) {
            props.setProtocol( ProtocolType.Enum.forString( protocol.getName()));
        }
        
        // Validation runs only when debug logging is on. Errors are logged, and the assert fails
        // only when assertions are enabled.
        if (_log.isDebugEnabled()) {
            List errors = new ArrayList();
            XmlOptions xopt = new XmlOptions();
            xopt.setErrorListener(errors);
            if (!doc.validate(xopt)) {
                Iterator iter = errors.iterator();
                while (iter.hasNext()) {
                    XmlError error = (XmlError)iter.next();
                    _log.debug("The properties object is invalid: " + error.getMessage());
                }
                assert(false);
                return doc;
            }
        }
        
        return doc;
    }

    /**
     * Programmatically sets the endpoint.
     *
     * @param url the end point
     */
    public void setEndPoint( URL url ) {
        setEndPoint0(url, true);
    }

    /**
     * Programmatically sets the transport protocol
     *
     * @param protocol the protocol
     */
    public void setProtocol( Protocol protocol ) {
        setProtocol0(protocol, true);
    }

    /**
     * Programmatically sets the username that will be used as a credential 
     * for HTTP basic authentication.
     *
     * @param username the username
     */
    public void setUsername( String username ) {
        setUsername0(username, true);
    }

    /**
     * Programmatically sets the password used for HTTP basic authentication
     *
     * @param password the password
     */
    public void setPassword( String password ) {
        setPassword0(password, true);
    }

    /**
     * Programmatically sets whether SSL using client certificates will be used
     *
     * @param b - true/false
     */
    public void useClientKeySSL( boolean b ) {
        useClientKeySSL0(b, true);
    }

    /**
     * Programmatically sets the client certificate
     *
     * @param alias the certificate's key alias
     * @param password the certificate's key password
     */
    public void setClientCert( String alias, String password ) {
        setClientCert0(alias, password, true);
    }

    /**
     * Programmatically sets the key store with type JKS (Java key store) 
     *
     * @param location the key store location
     * @param password the key store password
     */
    public void setKeystore( String location, String password ) {
        // The two-argument form defaults the key store type to JKS.
        setKeystore(location, password, "JKS");
    }
  
    /**
     * Programmatically sets the key store 
     *
     * @param location the key store location
     * @param password the key store password
     * @param type key store type
     */
    public void setKeystore( String location, String password, String type ) {
        setKeyStore0(location, password, type, true);
    }
    
    /**
     * "Set" methods used for both property-setting (programmatic and selector-based)
     */
    private void setEndPoint0(URL url, boolean programmatic) {
        // The superclass always receives the value. Only programmatic calls also record it, so a
        // selector value is replaced at the next reset.
        super.setEndPoint( url );
        if (programmatic) {
          _progProps._endpoint = url;
        }
    }

    private void setProtocol0(Protocol protocol, boolean programmatic) {
        super.setProtocol( protocol );
        if (programmatic) {
          _progProps._protocol = protocol;
        }
    }

    private void setUsername0(String username, boolean programmatic) {
        super.setUsername(username);
        if (programmatic) {
          // Whichever credential setter runs first creates the Credentials object, and later
          // setters add to the same one.
          Credentials c = _progProps._credentials;
          if ( c == null ) {
              c = new Credentials();
              _progProps._credentials = c;
          }
          c.setUsername( username );
        }
    }
  
    private void setPassword0(String password, boolean programmatic) {
        super.setPassword(password);
        if (programmatic) {
          Credentials c = _progProps._credentials;
          if ( c == null ) {
              c = new Credentials();
              _progProps._credentials = c;
          }
          c.setPassword( password );
        }
    }

    private void setClientCert0( String alias, String password, boolean programmatic) {
        super.setClientCert( alias, password );
        if (programmatic) {
          Credentials c = _progProps._credentials;
          if ( c == null ) {
              c = new Credentials();
              _progProps._credentials = c;
          }
          c.setClientCert( alias, password );
        }
  
    }

    private void setKeyStore0( String location, String password, String type, boolean programmatic) {
        super.setKeystore( location, password, type );
        if (programmatic) {
          Credentials c = _progProps._credentials;
          if ( c == null ) {
              c = new Credentials();
              _progProps._credentials = c;
          }
          c.setKeystore( location, password, type );
        }
  
    }

    private void useClientKeySSL0( boolean b, boolean programmatic) {
        super.useClientKeySSL( b );
        if (programmatic) {
          Credentials c = _progProps._credentials;
          if ( c == null ) {
              c = new Credentials();
              _progProps._credentials = c;
          }
          c.useClientKeySSL( b );
        }
    }
  
    private void setProperties0(ServiceBrokerControlPropertiesDocument propsDoc, boolean programmatic)
    {
        // Only the first validation error reaches the exception, because the loop throws on its
        // first pass.
        List errors = new ArrayList();
        XmlOptions xopt = new XmlOptions();
        xopt.setErrorListener(errors);
        if (!propsDoc.validate(xopt)) {
            Iterator iter = errors.iterator();
            while (iter.hasNext()) {
                XmlError error = (XmlError)iter.next();
                throw new ProcessControlException("The properties object is invalid: " + error.getMessage());
            }
        }
  
        ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties props = propsDoc.getServiceBrokerControlProperties();
        if (props.isSetEndpoint()) {
            try {
                // A malformed endpoint is wrapped in an exception that includes the offending
                // text.
                setEndPoint0( new URL(props.getEndpoint()), programmatic);
            } 
            catch (MalformedURLException e) {
                throw new ServiceControlException("Invalid end-point: " + props.getEndpoint(), e);
            }
        }
  
        if (props.isSetProtocol()) {
            ProtocolType.Enum protocol = props.getProtocol();
            if ((protocol != null) && !protocol.equals("")) {
                setProtocol0(Protocol.getProtocolByName(protocol.toString()), programmatic);
            }
        } 
  
  
        if (props.isSetBasicAuthentication()) 
        {
            // Basic authentication turns client key SSL off before any username is applied.
            useClientKeySSL0(false, programmatic); // reset client key SSL
            ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties.BasicAuthentication basic = props.getBasicAuthentication();
            String username = basic.getUsername();
            // A missing or empty username skips the password as well. The password field holds an
            // alias that is resolved through the password store, not the password itself.
            if ((username!=null) && (!username.equals(""))) {
                setUsername0(username, programmatic);
                String passwordAlias = basic.getPassword();
                if ((passwordAlias!=null) && (!passwordAlias.equals(""))) 
                {
                    String password = getPassword( passwordAlias );
                    setPassword0( password, programmatic);
                }
            }
        }
  
        if (props.isSetClientCertificate()) 
        {
            // A client certificate block turns client key SSL on even when no key alias is given.
            useClientKeySSL0(true, programmatic);
            ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties.ClientCertificate cert = props.getClientCertificate();
            String certAlias = cert.getKeyAlias();
            if ((certAlias!=null) && (!certAlias.equals(""))) 
            {
                String passwordAlias = cert.getKeyPassword();
                // An empty key password alias gives an empty password without a store lookup.
                String password = "";
                if ((passwordAlias!=null)&&(!passwordAlias.equals(""))) {
                    password = getPassword( passwordAlias );
                }
                setClientCert0( certAlias, password, programmatic );
            }
  
  
            // Keystore settings apply only when a location is present. A blank type defaults to
            // JKS.
            if (cert.isSetKeystoreLocation() || 
                cert.isSetKeystorePassword() ||
                cert.isSetKeystoreType() ) 
            {
                String location = cert.getKeystoreLocation();
                if ((location!=null) && (!location.equals(""))) {
                    String passwordAlias = cert.getKeystorePassword();
                    String password = "";
                    if ((passwordAlias!=null)&&(!passwordAlias.equals(""))) {
                        password = getPassword( passwordAlias );
                    }
                    String type = cert.getKeystoreType();
                    if ((type==null)||(type.equals(""))) {
                        type = "JKS";
                    }
                    setKeyStore0( location, password, type, programmatic );
                }
            }
        }
    }
  
    /**
     * Intercepts the invoke method to check for the existence of an XQuery 
     * selection event. If $this/jc:properties or $this/jpd:properties 
     * is found that block gets loaded and the properties therein are applied 
     * to the ServiceBrokerControlImpl instance.
     *
     * In addition, this method checks for JPD callbacks. If the client method
     * matches the JPD's callback method, the call is temporarily redirected to
     * the container's alternate callback location using the JMS-SOAP protocol.
     */
    public Object invoke( Method method, Object[] args ) throws Exception {

        if (_log.isDebugEnabled()) {
            _log.debug("+invoke");
        }

        WlwThreadContext threadContext = WlwThreadContext.getContext();
        DispClass dispClass = getJwsDispClass( threadContext );
        DispMethod dispMethod = dispClass.getDispMethod( method );

        // Only callbacks and dispatch actions 0 and 1 get the reset, selector handling and checks
        // below. All other actions go straight to the superclass.
        if (dispClass.isCallback() || (dispMethod.getAction() == 1) || (dispMethod.getAction() == 0)) {
            // have the runtime deal with the action we get from the dispatch tables
            resetSelectorProperties(dispClass.isCallback());
            
            // check for prescence of selection xquery before performing any callbacks...
            String prefix = "jc";
            // Callbacks read the selector from the JPD tag prefix, and other methods use the jc
            // prefix.
            if (dispClass.isCallback()) {
                prefix = com.bea.wli.bpm.compiler.JpdChecker.JPD_TAG_PREFIX;
            }
            String selector = context.getMethodAttribute( prefix+":"+"selector" , "xquery" );
            // Selector properties are applied after the reset, so they override programmatic
            // values for this call only.
            if ( selector != null ) {
                if (_log.isDebugEnabled()) {
                    _log.debug("Xquery source="+selector);
                }
                processSelector( selector, args );
            }

            // HTTP GET and POST cannot carry XmlObject arguments, so any such argument is rejected
            // before anything is sent.
            Protocol protocol = this.getProtocol();
            if ((Protocol.HTTP_GET.equals(protocol)) ||
                (Protocol.HTTP_POST.equals(protocol))) {
                if (args != null) {
                    for (int i=0; i < args.length; i++) {
                        Object o = args[i];
                        if (o instanceof XmlObject) {
                            throw new ServiceControlException("the "+protocol.toString()+
                                                              " protocol has been specified, but there are arguments of type "+
                                                              o.getClass().getName()+
                                                              ". The HTTP-POST and HTTP-GET protocols don't support xbean arguments."+
                                                              ". Choose a different protocol or change the method signature");
                        }
                    }
                }
            }


            Request request = threadContext.getRequest();
            JcsContainer jcsContainer = (JcsContainer) threadContext.getInvocable();
            Container container = jcsContainer.getParent();
            // Redirection and the checks below apply only when the parent container is a
            // JpdContainer. While that container has a callback method set, any other method
            // throws if the request has no control ID or the method is blocking. An endpoint
            // ending in TEMPLOCATION also throws, because no callback port was given.
            if ( container instanceof JpdContainer ) {
                String callbackMethod   = ((JpdContainer)container).getCallbackMethod();
                URL alternateCallbackLocation  = ((JpdContainer)container).getAlternateCallbackLocation();

                // A call to the JPD callback method goes to the alternate callback location over
                // JMS-SOAP. The request's callback location, the protocol and the target service
                // are saved first and put back after the call.
                if (callbackMethod!=null && callbackMethod.equals(dispMethod.getName())) {

                    // the following elements must be saved and restored
                    URL callbackLocation  = null;
                    if (request.getCallbackLocation()!=null) {
                        callbackLocation  = request.getCallbackLocation().getURL();
                    }
                    Protocol protocol2           = getProtocol();
                    ServiceHandleImpl service = getTargetService();

                    // make sure the runtime understands that we *really* want to perform
                    // an async callback operation and set the private members ...
                    request.setCallbackLocation( alternateCallbackLocation );
                    setProtocol( Protocol.JMS_SOAP );
                    // The target service handle is rebuilt on the alternate location so that the
                    // superclass sends the call there.
                    setTargetService( new ServiceHandleImpl( alternateCallbackLocation, true ) );

                    try {
                        return super.invoke( method, args );
                    } finally {
                        ((JpdContainer)container).resetCallbackInfo();

                        // now restore the elements we clobbered
                        request.setCallbackLocation( callbackLocation );
                        setProtocol( protocol2 );
                        setTargetService( service );
                    }
                }
                else if ((callbackMethod!=null) && ((request.getService().getControlID() == null) || dispMethod.isBlocking())) {
                    // completing a callback to client
                    throw new ServiceControlException("Attempting to perform the client callback '" +
						    dispMethod.getName() +
						    "' while servicing a blocking request from the same client.  This can result " +
						    "in a deadlock condition.  An @jws:message-buffer tag should be placed on the " +
						    "synchronous operation or on this callback.");
                }
                else if (getTargetService() != null && getEndPoint().toString().endsWith("TEMPLOCATION")) {
                    // we should never try to go to this URL -- user is skipping the web reference!!
                    throw new ServiceControlException("Service tried to perform a callback (" + method.getName() + "()), but no callback port was specified in " +
                                                      "the original request.  If you are calling this service " +
                                                      "from .NET, make sure you call set" + "callbackLocation" + "() on the Web Reference prior to making the request.");
                }
            }
        }

        // The call uses the settings now in place, including any selector values just applied.
        return super.invoke( method, args );
    }

    /**
     * Loads properties from the selector XQuery and applies them non-programmatically, so they
     * last only until the next reset.
     */
    private void processSelector( String expression, Object[] args) {

        // load up the ServiceBrokerControlPropertiesDocument 
        XmlObject rawProps = null;
        try 
        {
            // Evaluation failures are logged and then rethrown as ServiceControlException.
            rawProps =  DynamicControlSupport.loadProperties( expression, context.getMethodArgumentNames(), args );
        }
        catch (Exception e)
        {
            Loggable l = CoreControlsLogger.getErrorInSelectorEvaluationLoggable( expression, e.getMessage() );
            l.log();
            throw new ServiceControlException( l.getMessage(), e );
        }

        // extract the properties object from the XmlObject
        if (rawProps==null) {
            // A null result leaves the current settings unchanged.
            return;
        }

        if (DynamicControlSupport.checkForNotFound(rawProps, expression)) {
            // the xquery selector didn't find $this/jc:properties
            // or $this/jpd:properties
            return;
        }

        ServiceBrokerControlPropertiesDocument props = null;
        try {
            // Any other XmlObject type is logged and rejected.
            props = (ServiceBrokerControlPropertiesDocument)rawProps;
        }
        catch (ClassCastException ex) {
            Loggable l =  CoreControlsLogger.getUnexpectedDynPropsLoggable( ServiceBrokerControlPropertiesDocument.class.getName(), rawProps.getClass().getName());
            l.log();
            throw new ServiceControlException( l.getMessage());
        }

        setProperties0( props, false );
    }

    protected com.bea.wlw.runtime.core.call.JavaCall createJavaCall( JwsDispMethod dispMethod,
                                                                     Object[] args,
                                                                     boolean isCallback )
    {
        // SubFlowCall is built here only for callbacks. The flag tells it whether the parent
        // container is a JpdContainer.
        assert (this.context != null && this.context instanceof JcsContainer);
        assert isCallback : "SubFlowCall in ServiceBroker should only be used as a callback";
        Container parent = ((JcsContainer)this.context).getParent();
        boolean isJpdContainer = ((parent != null) && (parent instanceof JpdContainer))? true : false;
        return new com.bea.wli.bpm.runtime.SubFlowCall( dispMethod, args, isCallback,
                                                        isJpdContainer );
    }

    protected com.bea.wlw.runtime.core.call.Response invoke( com.bea.wlw.runtime.core.call.Call serviceCall,
                                                             com.bea.wlw.runtime.core.dispatcher.ServiceHandleImpl target )
        throws Exception
    {
        // Only JavaCall requests go through the credential-to-subject step. Other calls pass
        // through unchanged.
        if (!(serviceCall instanceof JavaCall)) {
            return super.invoke( serviceCall, target );
        }

        JavaCall javaCall = (JavaCall) serviceCall;

        // prepare the user's credetials
        Credentials credentials = target.getCredentials();
        if ( credentials != null ) {
            String username = credentials.getUsername();
            String password = credentials.getPassword();
            // A non-empty username is authenticated with its password, and the resulting subject
            // is attached to the call. A null or empty username leaves the subject unset.
            if ( (username != null) && !username.equals("") ) {
  
                if(_log.isDebugEnabled()) {
                     _log.debug("calling " + target + " with username=" + username);
                }
  
                com.bea.wli.security.SecurityManager secMgr = 
                    com.bea.wli.security.SecurityManager.getInstance();
                AuthenticatedSubject subject = null;
                try {
                    subject = secMgr.getAuthenticationService().authenticate(username,password);
                    if (_log.isDebugEnabled()) {
                        _log.debug("user " + username +"successfully authenticated");
                    }
                }
                catch (com.bea.wli.security.SecurityException e) {
                    if (_log.isDebugEnabled()) {
                        _log.debug("failed to authenticate user " + username);
                    }
                    // defer to our caller to clean up...
                    throw e;    
                }
                javaCall.setSubject( subject );
            }
        }

        return super.invoke( javaCall, target);
    }

    /**
     * Uses the password store to lookup the password having the 
     * user-alias <code>passwordAlias</code>.
     *
     * @param passwordAlias the password alias in the store
     * @return the password corresponding to the given alias
     */
    private String getPassword( String passwordAlias ) { 
        try {
            // The store is looked up on first use and kept. The field is transient, so it is
            // fetched again after deserialization.
            if (_passwdStore==null) {
                _passwdStore = PasswordStore.getInstance();
            }
            return _passwdStore.getPassword( passwordAlias );
        }
        catch (Exception e) {
            // Any exception from the store is wrapped with a generic message that leaves out the
            // alias.
            throw new ServiceControlException("unable to find password in password store", e);
        }    
    }
    private transient PasswordStore _passwdStore; 

    /**
     * Make sure service endpoint is set to original value prior to call being
     * made.  Otherwise, when control is reused, endpoint might be left set to 
     * the user's last Xquery value if Xquery isn't handling property setting.
     */
    void resetSelectorProperties( boolean isCallback )  {
        // For callbacks the endpoint and protocol stay as they are. Credentials are always
        // reapplied, even when _progProps holds null.
        if (!isCallback) {
            super.setEndPoint( _progProps._endpoint);
            super.setProtocol( (Protocol) _progProps._protocol);
        }
        super.setCredentials( _progProps._credentials);
    }

}
