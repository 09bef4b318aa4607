/*
 * Sends an outbound message to an EJB-backed web service over a local SOAP 1.1 connection and
 * passes the result to a listener. sendMessageAsync first adjusts the thread's transaction
 * according to QoS and the endpoint's transaction setting. createSoapContext then builds the
 * request: createSoapMessage turns the payload into a SAAJ message, and addContextProperties fills
 * a property map with the URI, JNDI details, credentials and two empty exception holders. invoke
 * runs the call on the calling thread. Afterwards the holders and the SOAP fault decide the
 * outcome, the transaction is resumed or completed in finally, and a task that notifies the
 * listener is scheduled. A static transaction manager is shared by every instance.
 */
package com.bea.wli.sb.transports.ejb;

import com.bea.alsb.platform.TransactionService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.resources.ResourceException;
import com.bea.wli.sb.resources.jndi.IJndiProvider;
import com.bea.wli.sb.resources.jndi.JndiProviderManager;
import com.bea.wli.sb.sources.SAAJSource;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.TransformOptions;
import com.bea.wli.sb.sources.Transformer;
import com.bea.wli.sb.transports.ALSBTransportManager;
import com.bea.wli.sb.transports.CredentialCallback;
import com.bea.wli.sb.transports.DefaultRequestMetaData;
import com.bea.wli.sb.transports.DefaultResponseMetaData;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.OutboundTransportMessageContext;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.TransportSendListener;
import com.bea.wli.sb.transports.TransportSender;
import com.bea.wli.sb.transports.util.AbstractTransportEndPoint;
import com.bea.wli.sb.util.Guid;
import com.bea.wli.sb.util.WrappedProperty;
import com.bea.wli.sb.util.XBeanUtils;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.ConnectException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

import javax.naming.AuthenticationException;
import javax.naming.CommunicationException;
import javax.naming.NameNotFoundException;
import javax.transaction.NotSupportedException;
import javax.transaction.Status;
import javax.transaction.SystemException;
import javax.transaction.Transaction;
import javax.transaction.TransactionManager;
import javax.xml.soap.Detail;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPFault;
import javax.xml.soap.SOAPMessage;

import org.apache.xmlbeans.XmlObject;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.wsee.connection.Connection;
import weblogic.wsee.connection.ConnectionFactory;
import weblogic.wsee.message.soap.SoapMessageContext;

/**
 * EJB Endpoint.
 */
public class EjbEndpoint extends AbstractTransportEndPoint {

    /**
     * Obtained once when the class loads and used by every endpoint to read, suspend, begin,
     * commit and roll back the thread's transaction.
     */
    static private TransactionManager _txManager;
    static {
        TransactionService tx = TransactionService.get();
        _txManager = tx.getTransactionManager();
    }

    private static DebugLogger _debugLogger = ALSBDebug.getTransportDebugLogger();

    private EjbTransportProvider _provider;
    private EjbEndpointConfiguration _ejbConfig;
    /**
     * Built in the constructor as "local:/" plus the service's endpoint URI; invoke uses it as the
     * target address of the local connection.
     */
    private String _address;
    /**
     * Stays null unless the security section names a service account; a non-null value makes
     * credentials mandatory in addContextProperties.
     */
    private Ref _svcAccountRef;
    /**
     * Defaults to true when the configuration has no transaction element; only the element's
     * supports flag can turn it off.
     */
    private boolean _isTransactional;
    /**
     * Taken from the security section's pass-client-identity flag, otherwise false; when true,
     * credentials are required just as for a service account.
     */
    private boolean passCallersSubject;


    //*************************** constructors ***************************

    EjbEndpoint(EjbTransportProvider provider, Ref ref, EndPointConfiguration config) throws TransportException {
        super(ref, config);
        _provider = provider;
        _ejbConfig = EjbConstants.getConfig(config);
        _address = "local:/" + EjbConstants.getEndpointURI(getServiceRef());

        // Security settings are optional, so both the account reference and the identity flag keep
        // their defaults when the section is absent.
        if(_ejbConfig.isSetSecurity()) {
            EjbEndpointConfiguration.Security security = _ejbConfig.getSecurity();
            if(security.isSetServiceAccount()) {
                _svcAccountRef = XmlRefHelper.toRef(security.getServiceAccount());
            }
            passCallersSubject = security.getPassClientIdentity();

        }

        _isTransactional = true;
        if(_ejbConfig.isSetTransaction()) {
            _isTransactional = _ejbConfig.getTransaction().getSupports();
        }
    }


    public EjbEndpointConfiguration getEjbConfig() throws TransportException {
        return _ejbConfig;
    }

     //************************ TransportEndPoint methods **********************
    public TransportProvider getProvider() {
        return _provider;
    }


    /**
     * Always reports true; the configured transaction support is kept in _isTransactional and
     * consulted only by sendMessageAsync.
     */
    public boolean isTransactional() throws TransportException {
        return true;
    }

    public MessagePatternEnum getMessagePattern() throws TransportException {
        return MessagePatternEnum.SYNCHRONOUS;
    }

    /**
     * Passing null yields metadata with no EJB-specific part and a default utf-8 encoding.
     */
    public RequestMetaData createRequestMetaData() throws TransportException {
        return createRequestMetaData( null);
    }


    /**
     * Accepts null, an EjbRequestMetaData, or any XmlObject that parses as one; a parse failure
     * becomes a TransportException with a fixed message and without the original cause.
     */
    public RequestMetaData createRequestMetaData( XmlObject xmlMD) throws TransportException {
        EjbRequestMetaData ejbMD = null;
        if ( xmlMD == null) {
            ejbMD = null;

        } else if (xmlMD instanceof EjbRequestMetaData) {
            ejbMD = (EjbRequestMetaData)xmlMD;

        } else {
            try {
                ejbMD = (EjbRequestMetaData)XBeanUtils.parse( xmlMD, EjbRequestMetaData.type);
            } catch(Exception e) {
                String msg = EjbText.ERROR_SENDER_INV_METADATA.toString();
                throw new TransportException( msg);
            }
        }
        RequestMetaData md = new DefaultRequestMetaData(_provider, ejbMD);
        // The utf-8 default applies only when no metadata was supplied; parsed metadata keeps its
        // own encoding.
        if ( ejbMD == null) {
            md.setCharacterEncoding( "utf-8");
        }
        return md;
    }

    /**
     * The EJB call runs synchronously on the calling thread; only the listener notification is
     * deferred, through TransportManagerHelper.schedule after the transaction work in finally.
     */
    public void sendMessageAsync( TransportSender sender, TransportSendListener listener, TransportOptions options) throws TransportException {

        Transaction transaction = null;
        /*
         * This holds the caller's transaction while it is suspended
         * for an invocation that does not support transactions
         */
        Transaction suspendedTx = null  ;

        /* This holds the transaction started here because the caller
         * had none and the endpoint supports transactions
         */
        Transaction createdTx = null;

        Runnable work = null;

        final String serviceName = getServiceRef().getFullName();
        try {
            transaction = _txManager.getTransaction();
            if(_debugLogger.isDebugEnabled()){
                log(" Current transaction for the endpoint: " + serviceName + " is " + getTransactionId());
                log(" TransportOptions: " + options);
                log(" Is transactional:" + _isTransactional);
            }

            // Transactions are adjusted only for EXACTLY_ONCE: a caller transaction on a
            // non-transactional endpoint is suspended, no transaction on a transactional endpoint
            // starts a new one, and the other two combinations run unchanged. Other QoS values run
            // in whatever transaction the caller has.
            if(options.getQoS() == TransportOptions.QoSEnum.EXACTLY_ONCE) {
                if(transaction != null && _isTransactional == false) {
                    //out of transaction invocation
                    log(" Suspending Transaction: " + getTransactionId());
                    suspendedTx = _txManager.suspend();
                    // Clearing the local reference keeps the fault handling below from marking the
                    // suspended caller transaction rollback-only.
                    transaction = null;
                }

                else if(transaction == null && _isTransactional == true) {
                    _txManager.begin();
                    log(" New Transaction Id : " + getTransactionId());
                    // Read back from the manager so the new transaction can be committed or rolled
                    // back in finally.
                    createdTx = _txManager.getTransaction();

                    if(createdTx == null) {
                        String msg = EjbText.ERROR_SENDER_TX_CANNOT_CREATE.toString();
                        throw new TransportException( msg);
                    }
                    else {
                        transaction = createdTx;
                    }
                }
            }

            // Request building can fail on payload, URI, JNDI or credentials before any call is
            // made; finally still restores the transaction.
            SoapMessageContext soapCtx = createSoapContext(sender, options);
            invoke(soapCtx);

            // The same context that was sent carries the reply after receive, so the response is
            // read from it.
            SAAJSource response =new SAAJSource(soapCtx.getMessage());
            final ResponseMetaData metadata = new DefaultResponseMetaData(_provider);
            metadata.setCharacterEncoding( response.getCharacterEncoding());


            /*
             * The request properties; the wrapped properties hold the
             * exceptions raised while invoking the EJB
             */
            Map map = (HashMap)soapCtx.getProperty("weblogic.wsee.local.invoke.request");

            // addContextProperties put both holders into the map with null content, so a non-null
            // value means an exception was recorded during invocation.
            WrappedProperty<Exception> exRetryProp = (WrappedProperty)map.get("com.bea.wli.sb.transports.ejb.retry.exception");
            WrappedProperty<Exception> exBizProp = (WrappedProperty)map.get("com.bea.wli.sb.transports.ejb.business.exception");

            // A fault is classified in priority order: a retry exception is thrown as a system
            // error, then a business exception is treated as an application error, and then any
            // remaining fault under a transaction marks it rollback-only and throws. A fault with
            // no transaction and no recorded exception reaches the listener as a plain error.
            if(soapCtx.hasFault()) {
                String msg = null;

                // The message comes from the context's fault when it has one, otherwise from the
                // fault string in the SOAP body.
                if(soapCtx.getFault() != null) {
                    msg = soapCtx.getFault().getMessage();
                }
                else{
                    // Any failure while reading the body fault or adding details is swallowed,
                    // leaving msg null so no response message is set.
                    try {
                        SOAPFault fault = soapCtx.getMessage().getSOAPBody().getFault();
                        if(fault != null) {
                            msg = fault.getFaultString();
                            Exception userexception = exBizProp.getProperty();
                            //add the application specific details into the SOAPFault
                            if (null !=userexception)
                              addBusinessExceptionDetailsToSOAPFault(userexception,fault);
                        }
                    }
                    catch (Exception ignore) {}
                }

                // system error
                metadata.setResponseCode( TransportManager.TRANSPORT_STATUS_ERROR);
                if ( msg != null) {
                    metadata.setResponseMessage( msg);
                }

                // A recorded retry exception wins over a business exception, and both are checked
                // only when the reply has a fault.
                if(exRetryProp.getProperty() != null) {

                    Exception ex = exRetryProp.getProperty();

                    //if the endpoint is down a retry message can be shown in the dashboard
                    if (ex instanceof NameNotFoundException) {
                        // A lookup failure gets code BEA-380002 so a retry message can be shown,
                        // as with the JNDI errors in addContextProperties.
                        throw new TransportException(metadata.getResponseMessage(), ex,"BEA-380002");
                    } else {
                        throw new TransportException(metadata.getResponseMessage(), ex);
                    }

                } else if(exBizProp.getProperty() != null) {

                    // application error
                    metadata.setResponseCode( TransportManager.TRANSPORT_STATUS_APPLICATION_ERROR );

                    // A business error is thrown only when the transaction is already marked for
                    // rollback. Otherwise the method returns normally and the listener receives
                    // onError with BEA-380001.
                    if(transaction != null && transaction.getStatus() == Status.STATUS_MARKED_ROLLBACK) {
                        log(" Application Error, transaction marked as Rollback ");
                        //BusinessFault
                        throw new TransportException(metadata.getResponseMessage(), (Throwable)exBizProp.getProperty(),"BEA-380001");
                    }

                } else if(transaction != null) {
                  // A fault with no recorded exception dooms the caller's or the created
                  // transaction, and the created one is then rolled back in finally.
                  log("WS error, marking the transaction as Rollback ");
                  transaction.setRollbackOnly();
                  throw new TransportException(metadata.getResponseMessage());
                }
            }
            else {
                // success
                metadata.setResponseCode( TransportManager.TRANSPORT_STATUS_OK );
            }

            final OutboundTransportMessageContext outCtx =
                new EjbOutboundMessageContext( options.getURI(), metadata, response);

            // Built only when no exception was thrown, and maps the response code to a callback:
            // OK goes to onReceiveResponse, application error to onError with BEA-380001, and any
            // other code to onError with BEA-380000.
            work = new Runnable() {
                public void run() {
                    if (metadata.getResponseCode() == TransportManager.TRANSPORT_STATUS_OK) {
                        listener.onReceiveResponse(outCtx);
                    }
                    else if (metadata.getResponseCode() == TransportManager.TRANSPORT_STATUS_APPLICATION_ERROR) {
                       listener.onError(outCtx,"BEA-380001", metadata.getResponseMessage());
                    }
                    else {
                        listener.onError(outCtx, "BEA-380000", metadata.getResponseMessage());
                    }
                }
            };
        } catch (SystemException e) {
            // Transaction-manager failures from getTransaction, suspend or begin are wrapped so
            // callers see only TransportException.
            throw new TransportException(e.getMessage(), e);
        } catch (NotSupportedException e) {
            throw new TransportException(e.getMessage(), e);
        } finally {
            // finally runs on success and on failure, so a suspended caller transaction is resumed
            // on every path once the call is over.
            if(suspendedTx != null) {
                try{
                    TransactionService.get().resume(suspendedTx);
                    log("Resuming the suspended transaction : " + getTransactionId());
                }
                catch(Exception ex){
                    throw new TransportException(ex.getMessage(),ex);
                }
            }
            // A transaction started here is finished here: it is rolled back if marked
            // rollback-only, otherwise committed. An exception thrown from finally replaces any
            // exception already propagating from the try block.
            if(createdTx != null){
                try {
                    // If the status cannot be read it stays STATUS_UNKNOWN, which is not the
                    // rollback status, so a commit is attempted.
                    int status = Status.STATUS_UNKNOWN;
                    try {
                        status = createdTx.getStatus();
                    }
                    catch (SystemException ex) {
                      //ignore and treat the status as STATUS_UNKNOWN
                    }
                    log("TX status for the created transaction: " + TransactionService.status2String( status));
                    if(status == Status.STATUS_MARKED_ROLLBACK) {
                        _txManager.rollback();
                    }
                    else {
                        _txManager.commit();
                    }
                }
                catch(Exception ex){
                    throw new TransportException(ex.getMessage(),ex);
                }
            }
        }

        // Scheduled only after finally, so the listener runs after the transaction has been
        // resumed or completed.
        assert work!= null;
        TransportManagerHelper.schedule( work,null);


    }



    /**
     * Copies the business exception's public no-argument getters into the fault detail as
     * "java"-prefixed child elements named after the getter without "get". For example, getCode()
     * returning 42 adds a child Code with text "42". Getters from Throwable and Object are
     * excluded, and null results or failing getters are skipped.
     */
    private void addBusinessExceptionDetailsToSOAPFault(Exception e,SOAPFault f) {

      Class c = e.getClass();
      Method theMethods[] = c.getMethods();
      Detail detail = f.getDetail();
      // The detail's first child is taken as the exception's root element; its name and content
      // decide whether anything is added.
      SOAPElement detailroot = (SOAPElement) detail.getFirstChild();
      String  cn = c.getName();
      //get at the last part of class name that may be fully qualified
      int dot = cn.lastIndexOf('.');
      if (dot != -1)
         cn = cn.substring(dot+1);
      if (!detailroot.getLocalName().equals(cn))
         //the detail belongs to a different exception, so do not add any extra information
         return;
      if (detailroot.hasChildNodes())
      {
         //the detail already has content, leave it as it is
         return;
      }
      for (Method method: theMethods)
      {
         // get methods
         String methodString = method.getName();
         if (methodString.startsWith("get") &&
             !methodString.equals("getMessage") && !methodString.equals("getCause") &&
             !methodString.equals("getLocalizedMessage") && !methodString.equals("getStackTrace") && !methodString.equals("getClass") &&
             !methodString.equals("getSuppressed"))
         {
            Class pType[] = method.getParameterTypes();
            if (pType.length <= 0)
            {
               // if no parameters and is public method then add
               if (Modifier.isPublic(method.getModifiers()))
               {
                  try {
                     Object obj = method.invoke(e);
                     // obj has value
                     if (obj != null)
                     {
                        String value = obj.toString();
                        detailroot.addChildElement(methodString.substring(3), "java").addTextNode(value);
                     }
                  } catch (Exception e1) {
                     // getters that fail are skipped
                  }
               }
            }
         }
      }


    }
    /**
     * The property map is registered on the context before it is filled, and sendMessageAsync
     * reads this same map after invocation to find the exception holders.
     */
    private SoapMessageContext createSoapContext(TransportSender sender, TransportOptions options)
        throws TransportException
    {
        SoapMessageContext soapCtx = new SoapMessageContext();

        Map props = new HashMap();
        soapCtx.setProperty("weblogic.wsee.local.invoke.request", props);

        SOAPMessage message = createSoapMessage(sender);
        soapCtx.setMessage(message);

        addContextProperties(props, sender, options);

        return soapCtx;
    }

    private SOAPMessage createSoapMessage(TransportSender sender) throws TransportException {

        RequestMetaData metadata;
        Source payload;
        try {
            metadata = sender.getMetaData();
            payload = sender.getPayload();
        }
        catch (Exception e) {
            String msg = EjbText.ERROR_SENDER_DATA_ACCESS.toString( new Object[] {e.getMessage()});
            throw new TransportException( msg, e);
        }

        // A missing payload fails the send before any transformation or connection is attempted.
        if(payload == null) {
            throw new TransportException( EjbText.ERROR_SENDER_NO_PAYLOAD.toString());
        }

        SAAJSource saajSource = null;
        // A SAAJ payload is used as is; any other source is converted with the transport manager's
        // transformer, using the request's character encoding when one is set.
        if( payload instanceof SAAJSource ) {
            saajSource = (SAAJSource)payload;
        }
        else {
            TransformOptions options = new TransformOptions();
            if ( metadata != null && metadata.getCharacterEncoding() != null) {
                options.setCharacterEncoding( metadata.getCharacterEncoding());
            }

            try {
                Transformer transformer = ALSBTransportManager.getInstance().getTransformer();
                saajSource = (SAAJSource)transformer.transform( payload, SAAJSource.class, options);
            }
            catch(Exception e) {
                String msg = EjbText.ERROR_SENDER_TRF_PAYLOAD.toString( new Object[] {e.getMessage()});
                throw new TransportException( msg, e);
            }
        }

        return saajSource.getSOAPMessage();
    }

    private void addContextProperties(Map props, TransportSender sender, TransportOptions options)
        throws TransportException
    {
        URI uri = options.getURI();

        // check the validity of the URI
        if( !EjbConstants.isURIValid(uri)) {
            // The URI is checked before anything is stored, so an invalid URI leaves the map
            // without any EJB entries.
            String msg =  EjbText.ERROR_SENDER_URI_INVALID.toString( new Object[] {uri});
            throw new TransportException( msg);
        }
        // store the URI
        props.put( "com.bea.wli.sb.transports.ejb.uri", uri);

        // store the JNDI name
        String jndiName = EjbConstants.getJndiName( uri);
        props.put( "com.bea.wli.sb.transports.ejb.jndi.name", jndiName);

        // store the JNDI provider
        try {
            // The reference is derived from the URI and resolved to a provider instance, which is
            // stored for the invoked side to use.
            Ref providerRef = EjbConstants.getJndiRef( uri);
            IJndiProvider provider =
                JndiProviderManager.get().getJndiProvider(providerRef);
            props.put( "com.bea.wli.sb.transports.ejb.jndi.provider", provider);
        }
        catch (URISyntaxException ue) {
            // Not expected here, because the URI passed isURIValid above.
            throw new TransportException(ue);  //checked in the step above
        }
        catch (ResourceException ex) {
            String msg =  EjbText.ERROR_SENDER_JNDI_CTX_ERROR.toString( new Object[] {ex.getMessage()});
            // Communication, connection, authentication and name-lookup causes get BEA-380002 so a
            // retry message can be shown; other resource failures carry no code.
            if ((ex.getCause() instanceof CommunicationException) ||
                (ex.getCause() instanceof ConnectException) ||
                (ex.getCause() instanceof AuthenticationException) ||
                (ex.getCause() instanceof NameNotFoundException))
              //send a retry message to dashboard
              throw new TransportException( msg, ex, "BEA-380002");
            else
                throw new TransportException( msg, ex);
        }
        catch (NotFoundException nf) {
             String msg =  EjbText.ERROR_SENDER_JNDI_CTX_ERROR.toString( new Object[] {nf.getMessage()});
             throw new TransportException( msg, nf);
        }


        // Credentials are needed when a service account is configured or the client identity is
        // passed; the account reference may be stored as null when only the identity flag is set.
        if (_svcAccountRef != null || passCallersSubject) {
            CredentialCallback credentials =  sender.getCredentialCallback();
            if (credentials == null) {
                String msg = EjbText.ERROR_SENDER_NO_CREDENTIALS.toString();
                throw new TransportException( msg);
            }
            props.put( "com.bea.wli.sb.transports.ejb.credential", credentials);
            props.put( "com.bea.wli.sb.transports.ejb.service.account.ref", _svcAccountRef);
        }

        // Stored on every call, including false, so the flag is always present in the map.
        props.put( "com.bea.wli.sb.transports.ejb.pass-client-identity", passCallersSubject);

        //to hold the exception that may occur on the server and is to be returned to the client
        props.put( "com.bea.wli.sb.transports.ejb.retry.exception",new WrappedProperty(null));
        // Both holders start empty; sendMessageAsync calls getProperty on each after invoke, so
        // neither may be left out.
        props.put( "com.bea.wli.sb.transports.ejb.business.exception",new WrappedProperty(null));
    }

    private void invoke(SoapMessageContext context) throws TransportException
    {
        try {
            // The local address routes the call in-process; send and receive use the same context,
            // and receive puts the reply message into it.
            context.setProperty("javax.xml.rpc.service.endpoint.address", _address);
            Connection conn = ConnectionFactory.instance()
                .createClientConnection("local", "SOAP11");
            conn.send(context);
            conn.receive(context);
        } catch(Exception ex) {
            // Every connection or invocation failure is wrapped, losing any more specific
            // exception type.
            throw new TransportException(ex.getMessage(), ex);
        }
    }

    private static String getTransactionId() throws SystemException {
        return TransactionService.get().getTransactionId();
    }

    /**
     * Every message gets an "<EjbTransports>" prefix; whether it is written is left to the debug
     * logger, although the arguments are built before the call either way.
     */
    private static void log(String message){
        _debugLogger.debug("<EjbTransports> " + message);
    }

    /**
     * Immutable holder for one response, given to the listener; each instance gets a new GUID as
     * its message id.
     */
    private class EjbOutboundMessageContext implements OutboundTransportMessageContext {
        private URI _uri;
        private String _msgId;
        private ResponseMetaData _respMetadata;
        private Source _payload;

        public EjbOutboundMessageContext( URI uri, ResponseMetaData metdata, Source payload) {
            _uri = uri;
            _msgId = Guid.generateGuid();
            _respMetadata = metdata;
            _payload = payload;
        }

        public ResponseMetaData getResponseMetaData() {
            return _respMetadata;
        }
        public Source getResponsePayload() {
            return _payload;
        }
        public URI getURI() {
            return _uri;
        }
        public String getMessageId() {
            return _msgId;
        }
    }
}
