/*
 * Sends outbound requests to an EJB and returns the bean's reply to the caller. The request
 * payload is turned into Java arguments, the bean is found through JNDI, and its business method
 * is called by reflection under a chosen security identity. The constructor reads the endpoint
 * configuration once. It fixes the EJB version (2.1 or 3.0), the service account, the
 * caller-identity flag, the client-jar class loader, and whether remote bean references may be
 * pooled. send drives each call: transform the payload, extract the arguments with
 * MessageConverter, resolve the JNDI provider from the URI, invoke through JEJBInvokeHelper, then
 * build either a result payload or a fault and schedule a JEJBResponseTask on the dispatch policy.
 * Pooled remote objects live in connPool, keyed by URI and shared by all calls on this endpoint;
 * clearPool drops a URI's pool when its objects go stale.
 */
package com.bea.wli.sb.transports.jejb;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.management.BrokerManagementException;
import com.bea.wli.sb.resources.ResourceException;
import com.bea.wli.sb.resources.archive.ArchiveManager;
import com.bea.wli.sb.resources.jndi.IJndiProvider;
import com.bea.wli.sb.resources.jndi.JndiProviderManager;
import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.sources.JavaXmlSource;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.TransformException;
import com.bea.wli.sb.sources.TransformOptions;
import com.bea.wli.sb.sources.XmlObjectSource;
import com.bea.wli.sb.transports.CredentialCallback;
import com.bea.wli.sb.transports.EndPointConfiguration;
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
import com.bea.wli.sb.transports.jejb.core.MessageConverter;
import com.bea.wli.sb.transports.jejb.runtimemodel.JEJBMethodInfo;
import com.bea.wli.sb.transports.jejb.runtimemodel.JEJBParamInfo;
import com.bea.wli.sb.transports.jejb.runtimemodel.JEJBServiceInfo;
import com.bea.wli.sb.transports.util.AbstractTransportEndPoint;
import com.bea.wli.sb.transports.util.Pool;
import com.bea.wli.sb.transports.util.SoftPool;
import com.bea.wli.sb.transports.util.StackPool;
import com.bea.wli.sb.util.CompositeClassLoader;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URISyntaxException;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;
import javax.security.auth.Subject;
import javax.transaction.Status;
import javax.transaction.SystemException;
import javax.transaction.Transaction;
import javax.xml.soap.SOAPException;

import weblogic.security.Security;
import weblogic.security.SubjectUtils;
import weblogic.transaction.TransactionManager;
import weblogic.transaction.TxHelper;

/**
 * Implementation of TransportEndPoint for the EJB transport
 */
public class JEJBTransportEndPoint
        extends AbstractTransportEndPoint {

    // Stores the mapping between the primitive type names
    // and their corresponding Class objects
    public static final Map<String, Class> primitiveTypeMap = new HashMap<String, Class>(5);

    // Initializing the primitiveTypeMap
    static {
        // Class.forName cannot load names such as "int", so PrivilegedAction.run looks each
        // parameter type up here first and loads only the remaining names through ejbClassLoader.
        primitiveTypeMap.put("int", int.class);
        primitiveTypeMap.put("long", long.class);
        primitiveTypeMap.put("float", float.class);
        primitiveTypeMap.put("double", double.class);
        primitiveTypeMap.put("boolean", boolean.class);
        primitiveTypeMap.put("short", short.class);
        primitiveTypeMap.put("byte", byte.class);
        primitiveTypeMap.put("char", char.class);
    }

    /**
     * Fetched once when the class loads and shared by every endpoint; send reads the caller's
     * current transaction from it, which is null when none is active.
     */
    private static TransactionManager _txManager = TxHelper.getTransactionManager();

    /**
     * Unique provider representation.
     */
    private TransportProvider provider;

    /**
     * Names the work manager on which send schedules the response task for the listener.
     */
    private String dispatchPolicy;
    /**
     * Set only for outbound endpoints. When non-null, invoke requires a credential callback, and
     * unless the caller's subject is passed, it opens a JNDI context secured with this account.
     */
    private Ref serviceAccount;
    /**
     * When true, invoke runs as the caller's subject, pooling is switched off in the constructor,
     * and the lookup methods close their JNDI context right after the lookup.
     */
    private boolean passCallersSubject;
    /**
     * Identifies the client jar archive. The archive manager's class loader for it is used to
     * extract arguments and is merged into getClassLoader.
     */
    private Ref clientJarArchiveRef;
    /**
     * Loads the home, interface and non-primitive parameter classes. Its parent becomes the thread
     * context loader during the call and is the loader that arguments are reloaded into.
     */
    private ClassLoader ejbClassLoader;

    // Boolean to denote if EJB3.0 EndPoint Configuration has been loaded
    // or EJB 2.1. Helps us in creating ejb instances from bean homes.
    private boolean isEjb30 = false;

    /**
     * Configuration parsed from the base class's _config at construction; it supplies the service,
     * outbound properties, EJB version and pass-by-value flag.
     */
    private JEJBEndPointConfiguration jejbCfg;
    /**
     * Runtime method and parameter metadata built from jejbCfg; it is used both to extract
     * arguments and to convert results.
     */
    private JEJBServiceInfo jejbServiceInfo;

    // Session Bean Instance pool to hold onto EJBs
    private final Map<URI, Pool> connPool = new ConcurrentHashMap<URI, Pool>();

    // Tells whether or not to cache remote EJB instances
    private boolean okToCacheRemote = true;

    /**
     * Creates a EJBTransportEndpoint instance.
     */
    JEJBTransportEndPoint(JEJBTransportProvider provider, Ref ref, EndPointConfiguration config)
            throws TransportException {
        // constructor from base class
        super(ref, config);

        // Entry and exit traces bracket construction, so a failure in between shows up as an entry
        // with no matching exit.
        if (isDebugEnabled()) {
            debug("+JEJBTransportEndPoint.JEJBTransportEndPoint " + ref);
        }

        // store the provider
        this.provider = provider;

        // Initialize EJB Business Config Object
        this.jejbCfg = JEJBTransportUtils.getConfig(_config);

        // Initialize Transport specific data structures required at runtime
        this.jejbServiceInfo = new JEJBServiceInfo(jejbCfg);

        // extract fixed properties for use in sending messages
        this.dispatchPolicy = this.jejbCfg.getDispatchPolicy();

        // Obtain info about whether ejb spec = 3 or not
        this.isEjb30 = jejbCfg.getEjbVersion().equals(JEJBEndPointConfiguration.EjbVersion.X_3_0);

        // The caching decision applies only to outbound endpoints. okToCacheRemote starts true. A
        // service account keeps it only if isStaticServiceAccount says so, and any exception from
        // that check turns caching off. Passing the caller's subject or using EJB 3.0 always turns
        // it off. Example: EJB 2.1, a static account, no caller subject gives caching on; the same
        // setup with EJB 3.0 gives caching off.
        if (!isInbound()) {
            JEJBOutboundProperties outProps = jejbCfg.getOutboundProperties();
            this.serviceAccount = JEJBTransportUtils.getServiceAccount(outProps);
            this.passCallersSubject = JEJBTransportUtils.isPassClientIdentity(outProps);
            if (serviceAccount != null) {
                try {
                    okToCacheRemote = TransportManagerHelper.isStaticServiceAccount(serviceAccount);
                }
                catch (Exception e) {
                    okToCacheRemote = false;
                }
            }
            if (passCallersSubject || isEjb30) {
                okToCacheRemote = false;
            }
        }

        // Obtain the ClientJAR Archive Ref 
        clientJarArchiveRef = XmlRefHelper.toRef(jejbCfg.getService().getClientJar());

        // Load the Client JAR ClassLoader
        ejbClassLoader = JEJBTransportUtils.getClientClassLoader(clientJarArchiveRef.getFullName(), Locale.getDefault(), isEjb30);

        if (isDebugEnabled()) {
            debug("-JEJBTransportEndPoint.JEJBTransportEndPoint " + ref);
        }
    }

    /**
     * Returns the configuration captured in the constructor without re-reading _config.
     */
    public JEJBEndPointConfiguration getJEjbConfig() throws TransportException{
        return jejbCfg;
    }

    public Ref getClientJarArchiveRef() {
        return clientJarArchiveRef;
    }

    public TransportProvider getProvider() {
        return this.provider;
    }

    /**
     * Always true. send uses the caller's transaction only to mark it rollback-only when the
     * request cannot be converted and to read its status when the bean throws.
     */
    public boolean isTransactional() throws TransportException {
        return true;
    }

    /**
     * The EJB call runs on the thread that calls send; only the hand-off of the response to the
     * listener is scheduled on another work manager.
     */
    public TransportEndPoint.MessagePatternEnum getMessagePattern() throws TransportException {
        return TransportEndPoint.MessagePatternEnum.SYNCHRONOUS;
    }

    /**
     * The metadata constructor can raise BrokerManagementException, which is wrapped so callers
     * only see TransportException.
     */
    public RequestMetaData createRequestMetaData() throws TransportException {
        try {
            return new JEJBRequestMetaDataImpl();
        }
        catch (BrokerManagementException e) {
            throw new TransportException(e);
        }
    }

    /**
     * Retrieves the current transaction Id to use in requests.
     *
     * @return unique string representation of a transaction context if one is
     *         active, otherwise null.
     */
    private static String getTransactionId() {
        // Delegates to TxHelper; returns null when no transaction is active.
        return TxHelper.getTransactionId();
    }

    /**
     * Retrieve the work manager
     */
    public String getDispatchPolicy() {
        return dispatchPolicy;
    }

    /**
     * the ref for the service account
     */
    public Ref getServiceAccount() {
        return serviceAccount;
    }

    /**
     * Failures before the bean is reached, such as transform, argument extraction or JNDI provider
     * lookup, throw TransportException at once. Exceptions from the call itself are sorted further
     * down: they are either thrown as TransportException or turned into a fault payload that is
     * delivered to the listener. A successful call always reaches the listener through a scheduled
     * task, never directly from send.
     */
    public void send(TransportSender sender, TransportSendListener listener,
                     TransportOptions options)
            throws TransportException {

        // the URI on to which the message is to be sent
        URI uri = options.getURI();

        if (isDebugEnabled()) {
            debug("+JEJBTransportEndpoint.send");
            debug("JEJBTransportEndpoint.send - Mode = " + options.getMode());
            debug("JEJBTransportEndpoint.send - QoS = " + options.getQoS());
            debug("JEJBTransportEndpoint.send - URI = " + uri);
        }
        // transaction stays null when the caller has no active transaction, so every rollback or
        // status step below checks for null first.
        Transaction transaction = null;
        try {
            
            transaction = _txManager.getTransaction();
            
            if (isDebugEnabled()) {
                debug("JEJBTransportEndpoint.send - dispatch policy = "
                        + dispatchPolicy);
                debug("JEJBTransportEndpoint.send - serviceAccount = "
                        + (null == serviceAccount
                        ? "<none>"
                        : serviceAccount.getFullName()));
            }

            MessageConverter.MethodInvocationData methInvData = null;

            // get the source from the listener
            final Source reqSrc = sender.getPayload();
            // Only the request's character encoding is carried into the transform; if there is no
            // metadata or no encoding, default options are used.
            TransformOptions transformOptions = new TransformOptions();
            // set the character encoding from metadata.
            RequestMetaData metadata = sender.getMetaData();
            if (metadata != null && metadata.getCharacterEncoding() != null) {
                transformOptions.setCharacterEncoding(metadata.getCharacterEncoding());
            }

            // Do a transform of the source into a XmlObjectSource
            // and retrieve the XMLSource int xmlSrc
            final XmlObjectSource xmlObjSrc;
            final Map<String, Object> pojoMap;
            try {
                // Whatever Source the pipeline holds is transformed into a JavaXmlSource, which
                // exposes both the XML form and a map of Java objects. A transform failure or a
                // failed cast is reported as an illegal source type and marks the transaction
                // rollback-only.
                final JavaXmlSource javaSource = (JavaXmlSource)
                        sender.getTransformer().transform(reqSrc,
                                JavaXmlSource.class, transformOptions);
                xmlObjSrc = javaSource.getXmlSource();
                pojoMap = javaSource.getPojoMap();
            }
            catch (Exception e) {
                if (transaction != null)
                    transaction.setRollbackOnly();
                String errMsg = "Illegal source type: " +
                        reqSrc.getClass().getName();
                throw new TransportException(errMsg, e);
            }

            // providerRef is declared outside the try blocks so the JNDI catch blocks can name it.
            // If getJndiRef itself throws, it is still null there and the messages use an empty
            // name.
            Ref providerRef;
            try {
                // Extract the message from the XML document
                ClassLoader archiveClientJarCL =
                        ArchiveManager.get().getClassLoader(clientJarArchiveRef);
                // Arguments are extracted with the archive manager's client-jar loader, giving the
                // method info and argument array used later. Any failure marks the transaction
                // rollback-only and throws with error code BEA-380001 and the original exception
                // as the Java fault.
                methInvData = MessageConverter.extractArgs(xmlObjSrc, pojoMap, jejbServiceInfo,
                        options.getOperationName(), archiveClientJarCL);
                providerRef = null;
            }
            catch (Exception e) {
                if (isDebugEnabled()) {
                    debug("Exception parsing the XML message", e);
                }
                if (transaction != null)
                    transaction.setRollbackOnly();
                // Some exceptions carry no message, so the class name is used instead to keep the
                // error text from being null.
                String errMsg = e.getMessage() == null ?
                    e.getClass().getName() : e.getMessage();
                throw new TransportException(errMsg, e, 
                        "BEA-380001")
                        .setJavaFault(e);
            }

            // Retrieve the JNDI Provider
            final IJndiProvider jndiProvider;
            try {
                // Get a JNDI provider
                providerRef = JEJBTransportUtils.getJndiRef(uri);
                jndiProvider = JndiProviderManager.get().getJndiProvider(providerRef);
            }
            catch (URISyntaxException e) {
                if (isDebugEnabled()) {
                    debug("JNDI Provider: " + providerRef +
                            " could not be retrieved due to an unexpected error", e);
                }
                String errMsg = JEJBTransportLogger.couldNotRetrieveJNDIProviderLoggable(
                        providerRef == null ? "" : providerRef.toString(), e).getMessage();
                throw new TransportException(errMsg);
            }
            catch (ResourceException e) {
                if (isDebugEnabled()) {
                    debug("JNDI Provider: " + providerRef +
                            " could not be retrieved due to an unexpected error", e);
                }
                String errMsg = JEJBTransportLogger.couldNotRetrieveJNDIProviderLoggable(
                        providerRef == null ? "" : providerRef.toString(), e).getMessage();
                throw new TransportException(errMsg);
            }
            catch (NotFoundException e) {
                if (isDebugEnabled()) {
                    debug("JNDI Provider: " + providerRef +
                            " does not exists in OSB", e);
                }
                String errMsg = JEJBTransportLogger.jndiProviderNotFoundLoggable(
                        providerRef == null ? "" : providerRef.toString()).getMessage();
                throw new TransportException(errMsg);
            }

            // Retrieve the JNDI name on which to do lookup
            final String jndiName = JEJBTransportUtils.getJndiName(uri.toString());

            //Invoke the action.
            Throwable invocExc = null;
            Object result = null;
            JEJBInvokeHelper helper = null;
            // A TransportException from the helper propagates unchanged. Any other exception is
            // kept in invocExc so it can be sorted below, and the helper is closed on every path.
            try {
                helper = new JEJBInvokeHelper(jndiProvider, jndiName,
                        sender.getCredentialCallback(), options.getOperationName(), methInvData, uri);

                if (isDebugEnabled()) {
                    debug("JEJBTransportEndpoint.send - invoke");
                }
                result = helper.invoke();
            }
            catch (final TransportException e) {
                throw e;
            }
            catch (final Exception e) {
                invocExc = e;
            }
            finally {
                if (helper != null) {
                    helper.close();
                }
            }

            // Build and populate a Response Metadata Object
            ResponseMetaData responseMetadata = new JEJBResponseMetaDataImpl();
            Source responsePayload = null;
            // On success the status is OK and the result is converted using the method's declared
            // return type. When there is no return parameter, a null class name is passed.
            // Example: a method declared to return "int" hands that name and the boxed result to
            // the converter.
            if (invocExc == null) {
                String errMsg = null;

                // Set response code OK
                responseMetadata.setResponseCode(TransportManager.TRANSPORT_STATUS_OK);

                try {
                    // Convert out to a form that works on the way out
                    final String returnClassName = methInvData.getEjbMethodInfo().getReturnParam() == null
                                                   ? null : methInvData.getEjbMethodInfo().getReturnParam().getType();
                    responsePayload = MessageConverter.convertOutboundResultToPayload(returnClassName,
                            result,
                            methInvData.getEjbMethodInfo().getOperation(),
                            jejbServiceInfo,
                            jejbCfg.getPassByValue());
                }
                catch (TransformException e) {
                    throw new TransportException(e);
                }
            }
            else /* invocExc != null */ {
                // Set exception related response code
                Throwable ejbThr = invocExc;

                // In case of InvocationTargetException, we should be extracting
                // out the TargetException
                if (invocExc instanceof InvocationTargetException) {
                    // Reflection wraps the bean's own exception in InvocationTargetException;
                    // unwrapping it lets the checks below sort the bean's exception rather than
                    // the wrapper.
                    ejbThr = ((InvocationTargetException) invocExc).
                            getTargetException();
                }

                // If the ejbThr has null for msg we need to send
                // a class name.
                String errMsg = null;

                // errMsg always ends up non-null, which matters because JEJBResponseTask picks the
                // error path when the response message is non-null.
                errMsg = ejbThr.getMessage() == null
                         ? ejbThr.getClass().getName() : ejbThr.getMessage();

                // The checks run in this order: a name not found in JNDI throws BEA-380002;
                // otherwise a transaction already marked rollback throws BEA-380001; otherwise a
                // runtime or remote exception throws BEA-380002; anything left, such as a checked
                // application exception, becomes a fault payload.
                if (ejbThr instanceof NameNotFoundException) {
                    throw new TransportException(errMsg, ejbThr,
                            "BEA-380002").setJavaFault(ejbThr);
                }

                // getStatus can throw SystemException, which the outer catch wraps into
                // TransportException.
                if (transaction != null && transaction.getStatus() ==
                            Status.STATUS_MARKED_ROLLBACK) {
                    if (isDebugEnabled()) {
                        debug("Application Error, transaction marked " +
                                "as rolled back");
                    }
                    throw new TransportException(errMsg, ejbThr, "BEA-380001").setJavaFault(ejbThr);
                }

                if ((ejbThr instanceof RuntimeException) || (ejbThr instanceof RemoteException)) {
                    throw new TransportException(errMsg, ejbThr,
                            "BEA-380002").setJavaFault(ejbThr);
                }

                // The bean's exception is packaged as a SOAP fault. If that packaging fails, the
                // thrown message joins the original text with the packaging error text, without a
                // cause.
                try {
                    // Build a SOAP Fault
                    responsePayload = MessageConverter.assembleFault(errMsg, ejbThr);
                }
                catch (TransformException e) {
                    throw new TransportException("Error packaging exception: " +
                            errMsg + ": " +
                            (e.getMessage() == null ?
                                    e.getClass().getName() : e.getMessage()));
                }
                catch (SOAPException e) {
                    throw new TransportException("Error packaging exception: " +
                            errMsg + ": " +
                            (e.getMessage() == null ?
                                    e.getClass().getName() : e.getMessage()));
                }
                // Set application error response code
                responseMetadata.setResponseCode(TransportManager.TRANSPORT_STATUS_APPLICATION_ERROR);
                // A non-null response message is what makes JEJBResponseTask call onError instead
                // of onReceiveResponse. Example: a checked exception with message "x" gives status
                // application error, message "x", and code BEA-380001 in the task.
                responseMetadata.setResponseMessage(errMsg);
            }

            // The outbound context carries the URI, the response metadata and either the result or
            // the fault payload. Exactly one of the two payload paths filled it.
            JEJBOutboundMessageContext outCtx = new JEJBOutboundMessageContext(uri, responseMetadata,
                    responsePayload);

            // The response is delivered to the listener on the dispatch policy's work manager
            JEJBResponseTask responseTask = new JEJBResponseTask(listener, outCtx);
            // Once the task is scheduled, send returns; the listener may be called after send has
            // returned and on another thread.
            TransportManagerHelper.schedule(responseTask, dispatchPolicy);
        }
        catch (SystemException e) {
            // SystemException can only come from reading the transaction or its status; both it
            // and BrokerManagementException are wrapped.
            throw new TransportException(e);
        }
        catch (BrokerManagementException e) {
            throw new TransportException(e);
        }

        if (isDebugEnabled()) {
            debug("-JEJBTransportEndpoint.send()");
        }
    }

    private static void debug(String str) {
        JEJBTransportUtils.debug(str);
    }

    private static void debug(String str, Throwable e) {
        JEJBTransportUtils.debug(str, e);
    }

    /**
     * All tracing here goes through JEJBTransportUtils, so this class follows its debug setting.
     */
    private static boolean isDebugEnabled() {
        return JEJBTransportUtils.isDebugEnabled();
    }

    /**
     * Delivers one response to the listener. The error code and message are read from the response
     * metadata once, in the constructor, so run only has to dispatch.
     */
    private class JEJBResponseTask
            implements Runnable {
        private final TransportSendListener listener;
        private final JEJBOutboundMessageContext outCtx;
        private String errCode;
        private String errMsg;

        private JEJBResponseTask(TransportSendListener listener,
                                  JEJBOutboundMessageContext outCtx)
                throws TransportException {
            this.listener = listener;
            this.outCtx = outCtx;

            try {
                int errCodeInt = outCtx.getResponseMetaData().getResponseCode();
                // Maps the status to a code: application error gives BEA-380001, connection error
                // gives BEA-380002, and anything else, including OK, gives BEA-380000.
                switch (errCodeInt) {
                    case TransportManager.TRANSPORT_STATUS_APPLICATION_ERROR:
                        errCode = "BEA-380001";
                        break;
                    case TransportManager.TRANSPORT_STATUS_CONNECTION_ERROR:
                        errCode = "BEA-380002";
                        break;
                    default:
                        errCode = "BEA-380000";
                        break;
                }
                // On success this message is normally null, which selects onReceiveResponse in
                // run.
                errMsg = outCtx.getResponseMetaData().getResponseMessage();
            }
            catch (TransportException e) {
                throw e;
            }
        }

        public void run() {
            if (isDebugEnabled()) {
                debug("JEJBTransportEndpoint.SBResponseTask.run - code = " + errCode
                        + ", msg = " + errMsg);
            }
            // The choice depends only on the message being null, not on errCode. A non-null
            // message with an OK status would still go to onError.
            if (errMsg == null) {
                listener.onReceiveResponse(outCtx);
            }
            else {
                listener.onError(outCtx, errCode, errMsg);
            }
        }
    }

    /**
     * Helper class to manage JNDI Provider and perform the actual invoke.
     */
    private class JEJBInvokeHelper {

        /**
         * Holds everything one invocation needs and is built fresh for each send call. Pooling
         * state lives in the enclosing endpoint, not here.
         */
        private final IJndiProvider jndiProvider;
        private final String jndiName;
        private final String operationName;
        private final CredentialCallback credentials;
        /**
         * Supplies the method info and the argument array that PrivilegedAction.run reflects on.
         */
        private MessageConverter.MethodInvocationData methInvData;
        private URI uri;

        public JEJBInvokeHelper(IJndiProvider jndiProvider,
                                 String jndiName,
                                 CredentialCallback credentials,
                                 String operationName,
                                 MessageConverter.MethodInvocationData methInvData,
                                 URI uri) {
            this.jndiProvider = jndiProvider;
            this.jndiName = jndiName;
            this.credentials = credentials;
            this.methInvData = methInvData;
            this.operationName = operationName;
            this.uri = uri;
        }

        public IJndiProvider getJndiProvider() {
            return jndiProvider;
        }

        /**
         * Precondition: if a service account is configured, a credential callback must be present.
         * The branch chosen decides the identity: with the caller-subject flag on or no service
         * account, the action runs via Security.runAs; otherwise it runs directly while a JNDI
         * context secured with the service account is open.
         */
        public final Object invoke()
                throws TransportException, NamingException, InvocationTargetException,
                CredentialNotFoundException, NamingException, Exception {
            // check to see if we have the needed credentials for the service
            // account, if specified.
            if (null != serviceAccount && null == credentials) {
                // This check happens before any JNDI or reflective work, so a missing credential
                // fails fast with a fixed message.
                String msg = JEJBTransportText.ERROR_SENDER_NO_CREDENTIALS.
                        toString();
                throw new TransportException(msg);
            }

            PrivilegedExceptionAction action =
                    new PrivilegedAction(uri);

            // Service Account handling
            if (passCallersSubject || null == serviceAccount) {
                // Example: the flag is on but the callback's subject is null, so the anonymous
                // user is used; the flag is off and there is no service account, so the anonymous
                // user is used too.
                Subject subject = passCallersSubject && null != credentials.getSubject()
                                    ? credentials.getSubject() : SubjectUtils.getAnonymousUser();
                try {
                    return Security.runAs(subject, action);
                } catch (PrivilegedActionException e) {
                    // runAs wraps checked exceptions from the action. Unwrapping rethrows the
                    // original, such as an InvocationTargetException, so send can sort it as the
                    // bean's failure.
                    throw e.getException();
                }
            }
            else /* only service account specified*/ {
                // Run the action within a client context secured with the
                // service account, closed again once the call is done
                assert null != getJndiProvider() : "JNDI provider cannot be null";
                final Context clientCtx;
                try {
                    if (isDebugEnabled()) {
                        debug("JEJBInvokeHelper.invoke - set client ctx from serviceAccount = "
                              + serviceAccount.getFullName());
                    }
                    // Opens a JNDI context secured with the service account's credentials. A
                    // missing credential becomes a TransportException.
                    clientCtx = getJndiProvider().getSecuredContext(credentials, serviceAccount);
                }
                catch (final CredentialNotFoundException e) {
                    throw new TransportException(e);
                }
                catch (final NamingException e) {
                    try {
                        // A reset of the provider is attempted, and any failure from it is
                        // ignored, so the caller still sees the original NamingException.
                        getJndiProvider().reset();
                    }
                    catch (Throwable ignore) {
                    }
                    throw e;
                }
                try {
                    // In this branch every non-TransportException is wrapped in
                    // TransportException, and send rethrows it, so bean exceptions here do not
                    // become fault payloads.
                    return action.run();
                }
                catch (final TransportException e) {
                    throw e;
                }
                catch (final Exception e) {
                    throw new TransportException(e);
                }
                finally {
                    try {
                        if (isDebugEnabled()) {
                            debug("JEJBInvokeHelper.invoke - close client ctx");
                        }
                        // Closing always runs, even when the action fails. A failure to close is
                        // only logged, so it cannot hide the call's own outcome.
                        clientCtx.close();
                    }
                    catch (final NamingException ne) {
                        if (isDebugEnabled()) {
                            debug("Could not close the context in 'finally' block", ne);
                        }
                    }
                }
            }
        }

        /**
         * Looks up jndiName through the provider's context and narrows the result to the given
         * home class. The context is closed only when the caller's subject is passed. A failed
         * narrow propagates as ClassCastException.
         */
        private final EJBHome lookup(Class homeClass)
                throws NamingException {
            try {
                final Context jndiCtx = jndiProvider.getContext(false);
                final Object ref = jndiCtx.lookup(jndiName);
                if (passCallersSubject) {
                    jndiCtx.close();
                }
                return (EJBHome) PortableRemoteObject.narrow(ref, homeClass);
            }
            catch (final ClassCastException e) {
                throw e;
            }
        }

        /**
         * Same lookup as above, but for EJB 3.0 it narrows straight to the business interface,
         * since there is no home to create through.
         */
        private final Object lookupEJB30(Class remoteInf)
                throws NamingException {
            try {
                final Context jndiCtx = jndiProvider.getContext(false);
                final Object ref = jndiCtx.lookup(jndiName);
                if (passCallersSubject) {
                    jndiCtx.close();
                }
                return PortableRemoteObject.narrow(ref, remoteInf);
            }
            catch (final ClassCastException e) {
                throw e;
            }
        }
        /**
         * Returns a remote EJB object, taken from the pool when caching is
         * allowed, otherwise created through the EJB home (EJB 2.1) or looked
         * up directly (EJB 3.0).
         */
        private Object getRemoteObj(Class ejbClass, URI uri, boolean isEJB30)
                throws NamingException, NoSuchMethodException, IllegalAccessException,
                InvocationTargetException {

            // First check in the cache.
            Object remoteEJBObj = null;

            // The pool is read only when caching is allowed. An empty or missing pool leaves
            // remoteEJBObj null, which falls through to a fresh lookup below.
            if (okToCacheRemote) {
                // Now that we know we can use caching get from connPool
                Pool pool = null;
                synchronized (connPool) {
                    pool = connPool.get(uri);
                }

                if (pool != null) {
                    remoteEJBObj = pool.pick();
                }
            }

            // If cached object could be reused do it, else create a fresh one
            if (remoteEJBObj == null) {
                // For EJB 2.1, the no-argument create method is found and invoked by reflection on
                // the narrowed home to get the bean object. For EJB 3.0, the lookup result is
                // already the bean.
                if (!isEJB30) {
                    EJBHome ejbHome = lookup(ejbClass);
                    Method homeMethod = ejbClass.getMethod("create",new Class[]{});
                    // no args are passed to the create method of the home
                    remoteEJBObj = homeMethod.invoke(ejbHome);
                }
                else {
                    remoteEJBObj = lookupEJB30(ejbClass);
                }
            }
            return remoteEJBObj;
        }

        /**
         * Return object to pool from where it was picked
         */
        private void cacheRemoteObj(Object ejbObj) {
            // Creating the pool under the connPool lock means concurrent returns for the same URI
            // share one pool. The add itself happens outside the lock. When caching is off,
            // objects are simply dropped.
            if (okToCacheRemote) {
                Pool pool = null;
                synchronized (connPool) {
                    pool = connPool.get(uri);
                    if (pool == null) {
                        pool = new SoftPool(20, new StackPool(4));
                        connPool.put(uri, pool);
                    }
                }
                pool.add(ejbObj);
            }
        }
        /**
         * Only traces; the helper holds no resources of its own to release, since the secured
         * context is closed inside invoke.
         */
        public final void close() {
            if (isDebugEnabled()) {
                debug("JEJBInvokeHelper.close ");
            }
        }

        /**
         * Performs the reflective call. invoke runs it either under runAs or directly, depending
         * on the identity chosen.
         */
        private class PrivilegedAction implements PrivilegedExceptionAction {

            private URI uri;

            public PrivilegedAction(URI uri) {
                this.uri = uri;
            }

            public Object run()
                    throws Exception {
                if (isDebugEnabled()) {
                    debug("JEJBInvokeHelper.invoke - run");
                }

                // Obtain the Jar Ref Object and Service to invoke
                final EjbServiceType ejbServiceType = jejbCfg.getService();

                // Obtain the method, and the param types
                final JEJBMethodInfo theEjbMethodType = methInvData.getEjbMethodInfo();
                // Without method info there is nothing to invoke, so the call fails here before
                // any class loading.
                if (theEjbMethodType == null) {
                    throw new NullPointerException("Null method passed");
                }

                // Get the method name here
                final String ejbMethodName = theEjbMethodType.getName();

                // Get the fully reloaded classes of the args
                final JEJBParamInfo[] ejbParamTypes = theEjbMethodType.getParameters();
                // Parameter type names come from the runtime model, in declaration order, so they
                // line up with the argument array.
                final String[] ejbParamClassNames = new String[ejbParamTypes.length];
                for (int i = 0; i < ejbParamTypes.length; i++) {
                    ejbParamClassNames[i] = ejbParamTypes[i].getType();
                }

                final Class[] ejbParamClasses = new Class[ejbParamClassNames.length];
                for (int i = 0; i < ejbParamClassNames.length; i++) {
                    // Example: the types ["int", "com.x.Foo"] resolve to int.class and to the Foo
                    // class loaded by ejbClassLoader without initialising it.
                    if (primitiveTypeMap.keySet().contains(ejbParamClassNames[i])) {
                        ejbParamClasses[i] = primitiveTypeMap.get(ejbParamClassNames[i]);
                    }
                    else {
                        ejbParamClasses[i] = Class.forName(ejbParamClassNames[i], false, ejbClassLoader);
                    }
                }

                String ejbHomeClassName = null;
                Class ejbHomeClass = null;

                // Only EJB 2.1 needs the home class, because getRemoteObj creates the bean through
                // its create method.
                if (!isEjb30) { // If EJB 2.1 Stack, load Home interface
                    // Load the EJB Home and Component interfaces
                    ejbHomeClassName = ejbServiceType.getEjbHome().getClassname();
                    ejbHomeClass = ejbClassLoader.loadClass(ejbHomeClassName);
                }

                final String ejbIntfClassName = ejbServiceType.getEjbObject().getClassname();
                final Class ejbIntfClass = ejbClassLoader.loadClass(ejbIntfClassName);

                // Do context classloader magic
                final ClassLoader ctxCL = Thread.currentThread().getContextClassLoader();
                // The parent of the client-jar loader is made the context loader for the call and
                // restored in the finally block, even on failure, so the calling thread keeps its
                // own loader.
                Thread.currentThread().setContextClassLoader(ejbClassLoader.getParent());
                Object ejbObj = null;
                try {
                    // The method is resolved on the component or business interface using the
                    // resolved parameter classes. A type mismatch throws NoSuchMethodException
                    // before any remote object is fetched.
                    final Method intfMethod = ejbIntfClass.getMethod(ejbMethodName, ejbParamClasses);

                    final Object[] args = methInvData.getArgs();
                    final Object[] reloadedArgs = new Object[args.length];
                    for (int i = 0; i < args.length; i++) {
                        final Object obj = args[i];
                        // An argument that is null, or whose class comes from the same loader as
                        // ejbClassLoader's parent, is passed as is. Others are reloaded into that
                        // loader so their classes match the interface method's parameter types.
                        if (obj == null
                            || JEJBTransportUtils.compareCLs(
                                obj.getClass().getClassLoader(),
                                ejbClassLoader.getParent())) {
                            reloadedArgs[i] = obj;
                        }
                        else /* classloaders of args not matching */ {
                            reloadedArgs[i] = JEJBTransportUtils.reloadObjectWithCorrectCL(
                                    obj, ejbClassLoader.getParent());
                        }
                    }

                    // Invoke the method
                    Object result = null;

                    // If the remote object turned out to be stale, clear the
                    // pool and retry once with a fresh one.
                    try {
                        // For EJB 2.1, getRemoteObj receives the home class to create through; for
                        // EJB 3.0 it receives the interface to narrow to.
                        ejbObj = !isEjb30 ?
                                getRemoteObj(ejbHomeClass, uri, false) :
                                getRemoteObj(ejbIntfClass, uri, true);
                        result = intfMethod.invoke(ejbObj, reloadedArgs);
                    }
                    catch (InvocationTargetException ite) {
                        // The EJBException#getCause indicates a NoSuchObjectException.
                        if (ite.getCause() instanceof EJBException &&
                                ite.getCause().getCause() instanceof NoSuchObjectException) {
                            clearPool(uri);
                            ejbObj = !isEjb30 ?
                                    getRemoteObj(ejbHomeClass, uri, false) :
                                    getRemoteObj(ejbIntfClass, uri, true);
                            result = intfMethod.invoke(ejbObj, reloadedArgs);
                        }
                        else {
                            throw ite;
                        }
                    }

                    // Check to see if we can return object back to pool.
                    if (ejbObj != null) {
                        // An object goes back to the pool only after a successful call, so an
                        // object whose call threw is never reused.
                        cacheRemoteObj(ejbObj);
                    }

                    // Return the result
                    return result;
                }
                finally {
                    Thread.currentThread().setContextClassLoader(ctxCL);
                }
            }
        }
    }

    /**
     * Combines the base endpoint loader with the client jar archive's loader, base first, so both
     * sets of classes resolve. Archive lookup errors are wrapped in TransportException.
     */
    @Override
    public ClassLoader getClassLoader() throws TransportException {
        final ArrayList<ClassLoader> list = new ArrayList<ClassLoader>();
        list.add(super.getClassLoader());
        // Add the class loader of the client jar archive
        try {
            list.add(ArchiveManager.get().getClassLoader(clientJarArchiveRef));
            return new CompositeClassLoader(list);
        } catch (Exception e) {
            throw new TransportException(e);
        }
    }

    /**
     * Uses the same connPool lock as the helper, so a clear cannot interleave with pool creation.
     * After removal, the next cacheRemoteObj for the URI starts a new pool.
     */
    public final void clearPool(URI uri) {
        synchronized (connPool) {
            final Pool p = connPool.get(uri);
            if (p != null) {
                p.clear();
                connPool.remove(uri);
            }
        }
    }
}
