package com.bea.wlai.client;

import com.bea.connector.IVariableSet;
import com.bea.document.DocumentException;
import com.bea.document.IDocument;
import com.bea.document.IDocumentDefinition;
import com.bea.wlai.appview.ApplicationViewHome;
import com.bea.wlai.appview.ApplicationViewRemote;
import com.bea.wlai.common.ApplicationViewUtils;
import com.bea.wlai.common.IEvent;
import com.bea.wlai.common.IEventDefinition;
import com.bea.wlai.common.QualifiedName;
import com.bea.wlai.common.RepositoryUtils;
import com.bea.wlai.i18n.AILogger;
import com.bea.wlai.message.JMSQueueMessageDestination;
import com.bea.wlai.message.MessageDestination;

import java.io.Serializable;
import java.net.InetAddress;
import java.rmi.RemoteException;
import java.rmi.server.UID;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.RemoveException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.resource.NotSupportedException;
import javax.resource.ResourceException;
import javax.resource.cci.ConnectionSpec;

/**
 * This class is a representation of, and client-side access point for, 
 * a remote application view bean. It encapsulates service
 * invocation and event retrieval methods exposed by the
 * application view bean.
 * Note that an <code>ApplicationView</code> object should be used only
 * by a single thread at any one time. It should not be shared within
 * multiple threads.
 *
 * @see ApplicationViewHome
 * @see ApplicationViewException
 * @see EventContext
 *
 * @preview
 */
public class ApplicationView {

    private Context m_initialContext;
    private EventContext m_eventContext;
    private String m_appName;
    private QualifiedName m_appViewName;

    // the ID used for transactions and other lookups
    private String m_id;

    // the remote interface object we're encapsulating in this object.
    // if we are in a transaction, will hold a stateful bean
    private ApplicationViewRemote m_appViewRemote;

    // if we are in a transaction, will hold our previous
    // stateless bean.
    private ApplicationViewRemote m_stateless;

    // home of the stateful bean
    private ApplicationViewHome m_statefulHome;

    // who we identify ourselves as during connections
    private ConnectionSpec m_connCriteria;

    private boolean m_namespaceEnforcementEnabled;

    // cache of event definitions already obtained from the server

    private Map m_eventTypeToEventDefinitionMap;

    // flag indicating whether async queue receiver is initialized

    private boolean m_asyncInitialized;

    // flag indicating whether async app view is closed

    private boolean m_closed;

    // queue through which async responses are received
    private JMSQueueMessageDestination m_responseQueueReceiver;

    // the listener for ALL message destinations
    private MessageListener m_messageListener;

    // map from message IDs to asynchronous service listeners
    private HashMap m_msgIdToListenerMap;

    // a listener that is set when async data recovery is requested. it will
    // receive responses that do not match any previously set up listeners.
    private AsyncServiceResponseListener m_recoverAsyncResponseListener;

    /**
     * Constructs an application view object. This assumes an application
     * deployed in the same J2EE container as the JNDI is bound. The context
     * name used is "AI_GLOBAL".
     *
     * @param props  the environment properties used to initialize the
     *               JNDI naming context
     * @param appViewName identifies the application view for which a
     *               client-side representation is to be created
     * @exception NamingException	If a naming exception was encountered
     *            while retrieving the <code>ApplicationViewHome</code>.
     * @exception CreateException	If an <code>ApplicationView</code> could
     *            not be created.
     * @exception RemoteException	If a remote exception occurs.
     */
    public ApplicationView(Hashtable props, QualifiedName appViewName)
        throws NamingException, CreateException, RemoteException {
        this(props, appViewName, (String)null);
    }

    /**
     * Constructs an application view object. This assumes an application
     * deployed in the same J2EE container as the JNDI is bound. The context
     * name used is "AI_GLOBAL".
     *
     * @param nctx	Naming context
     * @param appViewName identifies the application view for which a
     *               client-side representation is to be created
     * @exception NamingException      If a naming exception was encountered
     *            while retrieving the <code>ApplicationViewHome</code>.
     * @exception CreateException      If an <code>ApplicationView</code> could
     *            not be created.
     * @exception RemoteException      If a remote exception occurs.
     */
    public ApplicationView(Context nctx, QualifiedName appViewName)
        throws NamingException, CreateException, RemoteException {
        this(nctx, appViewName, (String)null);
    }

    /**
     * Constructs an application view object. This assumes an application
     * deployed in the same J2EE container as the JNDI is bound. The context
     * name used is "AI_GLOBAL".
     *
     * @param props    the environment properties used to initialize the
     *                 JNDI naming context
     * @param appViewName identifies the application view for which a
     *                 client-side representation is to be created
     * @param strDurableClientId	ID assigned to this caller, so that
     *                 durable subscriptions to events will be allowed;
     *                 null suppresses the creation of a durable subscription
     * @exception NamingException	If a naming exception was encountered
     *            while retrieving the <code>ApplicationViewHome</code>
     * @exception CreateException	If an <code>ApplicationView</code> could
     *            not be created
     * @exception RemoteException	If a remote exception occurs
     * @exception IllegalArgumentException  If the durable client ID is invalid
     */
    public ApplicationView(Hashtable props,
                           QualifiedName appViewName,
                           String strDurableClientId)
        throws NamingException, CreateException, RemoteException,

               IllegalArgumentException {
        this(new InitialContext(props), appViewName, strDurableClientId);
    }


    /**
     * Constructs an requested application view object. This assumes an
     * application deployed in the same J2EE container as the JNDI is bound.
     *
     * @param nctx	Naming context
     * @param strAppViewName provides the qualified name (namespace:localname)
     *                       for the application view for which a
     *                       client-side representation is to be created
     * @exception NamingException	If a naming exception was encountered
     *            while retrieving the <code>ApplicationViewHome</code>.
     * @exception CreateException	If an <code>ApplicationView</code> could
     *            not be created.
     * @exception RemoteException	If a remote exception occurs.
     * @exception NamespaceException    A namespace exception occurred
     *            (e.g., the qualified name was bad).
     */
    public ApplicationView(Context nctx, String strAppViewName)
        throws NamingException, NamespaceException, CreateException,
               RemoteException {
        this(nctx, strAppViewName, (String)null);
    }

    /**
     * Constructs an requested application view object. This assumes an
     * application deployed in the same J2EE container as the JNDI is bound.
     *
     * @param nctx	Naming context
     * @param strAppViewName provides the qualified name (namespace:localname)
     *                       for the application view for which a
     *                       client-side representation is to be created
     * @param strDurableClientId	ID assigned to this caller, so that
     *                 durable subscriptions to events will be allowed;
     *                 null suppresses the creation of a durable subscription
     * @exception NamingException	If a naming exception was encountered
     *            while retrieving the <code>ApplicationViewHome</code>.
     * @exception CreateException	If an <code>ApplicationView</code> could
     *            not be created.
     * @exception RemoteException	If a remote exception occurs.
     * @exception NamespaceException    A namespace exception occurred
     *            (e.g., the qualified name was bad).
     * @exception IllegalArgumentException  If the durable client ID is invalid
     */
    public ApplicationView(Context nctx, String strAppViewName,
                           String strDurableClientId)
        throws NamingException, NamespaceException, CreateException,
               RemoteException, IllegalArgumentException {
        this(nctx, "AI_GLOBAL", strAppViewName, strDurableClientId);
    }

    /**
     * Constructs an requested application view object. This assumes an
     * application deployed in the same J2EE container as the JNDI is bound.
     *
     * @param nctx	Naming context
     * @param strApplication Application name for the contextName. Usually
     * 			"AI_GLOBAL"
     * @param strAppViewName provides the qualified name (namespace:localname)
     *                       for the application view for which a
     *                       client-side representation is to be created
     * @param strDurableClientId	ID assigned to this caller, so that
     *                 durable subscriptions to events will be allowed;
     *                 null suppresses the creation of a durable subscription
     * @exception NamingException	If a naming exception was encountered
     *            while retrieving the <code>ApplicationViewHome</code>.
     * @exception CreateException	If an <code>ApplicationView</code> could
     *            not be created.
     * @exception RemoteException	If a remote exception occurs.
     * @exception NamespaceException    A namespace exception occurred
     *            (e.g., the qualified name was bad).
     * @exception IllegalArgumentException  If the durable client ID is invalid
     */
    public ApplicationView(Context nctx, String strApplication,
                           String strAppViewName, String strDurableClientId)
        throws NamingException, NamespaceException, CreateException,
               RemoteException, IllegalArgumentException {

        // Checked before the name string is parsed; init checks again for the constructors that
        // pass a QualifiedName.
        if (nctx == null) {
            throw new IllegalArgumentException(
                                              AILogger.msg450104Loggable().getMessageText());
        }

        if (strAppViewName == null) {
            throw new IllegalArgumentException(
                                              AILogger.msg450105Loggable().getMessageText());
        }

        QualifiedName appViewName = null;

        // The name is parsed before any lookup, so a malformed string fails without contacting the
        // server.
        appViewName =
            RepositoryUtils.getRuntimeQualifiedNameFromString(strAppViewName);
        init(nctx, strApplication, appViewName, strDurableClientId);
    }

    /**
     * Constructs an application view object. This assumes an application
     * deployed in the same J2EE container as the JNDI is bound.
     *
     * @param nctx	Naming context
     * @param appViewName provides the qualified name (namespace:localname)
     *                       for the application view for which a
     *                       client-side representation is to be created
     * @param strDurableClientId	ID assigned to this caller, so that
     *                 durable subscriptions to events will be allowed;
     *                 null suppresses the creation of a durable subscription
     * @exception NamingException	If a naming exception was encountered
     *            while retrieving the <code>ApplicationViewHome</code>.
     * @exception CreateException	If an <code>ApplicationView</code> could
     *            not be created.
     * @exception RemoteException	If a remote exception occurs.
     * @exception IllegalArgumentException  If the durable client ID is invalid
     */
    public ApplicationView(Context nctx,
                           QualifiedName appViewName,
                           String strDurableClientId)
        throws NamingException, CreateException, RemoteException {
        this(nctx, "AI_GLOBAL", appViewName, strDurableClientId);
    }


    /**
     * Creates an application view with the non-default context name.
     * This should only be used if you are certain you have a custom
     * context name or are not in the same J2EE container where the
     * application view will be deployed.
     * @param nctx       the naming context.
     * @param strApplication  the name of the application.
     * @param appViewName  the identity of the application view the caller
     *                wishes to access.
     * @exception NamingException  if a naming exception was encountered while
     *                retrieving the <code>ApplicationViewHome</code>.
     * @exception CreateException  if an <code>ApplicationView</code> could
     *                not be created.
     */
    public ApplicationView(Context nctx, String strApplication,
                           QualifiedName appViewName)
        throws NamingException, CreateException, RemoteException {

        this(nctx, strApplication, appViewName, null);
    }

    /**
     * Creates an application view with the non-default context name.
     * This should only be used if you are certain you have a custom
     * context name or are not in the same J2EE container where the
     * application view will be deployed.
     *
     * @param nctx       the naming context.
     * @param strApplication  the name of the application.
     * @param appViewName  the identity of the application view to be accessed.
     * @param strDurableClientId	ID assigned to this caller, so that
     *                 durable subscriptions to events will be allowed;
     *                 null suppresses the creation of a durable subscription
     * @exception NamingException  if a naming exception was encountered while
     *                retrieving the <code>ApplicationViewHome</code>.
     * @exception CreateException  if an <code>ApplicationView</code> could
     *                not be created.
     */
    public ApplicationView (Context nctx, String strApplication,
                            QualifiedName appViewName, String strDurableClientId)
        throws NamingException, CreateException, RemoteException {

        init(nctx, strApplication, appViewName, strDurableClientId);
    }


    /**
     * Does the heavy lifting for the constructors.
     */
    private void init(Context nctx, String strApplication,
                      QualifiedName appViewName, String strDurableClientId)
        throws NamingException, CreateException, RemoteException {

        if (nctx == null) {
            throw new IllegalArgumentException(
                                              AILogger.msg450104Loggable().getMessageText());
        }

        if (appViewName == null) {
            throw new IllegalArgumentException(
                                              AILogger.msg450106Loggable().getMessageText());
        }

        // These fields must be set before getStatelessBean, which builds the bean's JNDI name from
        // m_appName and m_appViewName and looks it up in m_initialContext.
        m_initialContext = nctx;
        m_appName = strApplication;
        m_appViewName = appViewName;

        if (strDurableClientId != null) {
            // validate first, raising IllegalArgumentException if unqualified
            EventContext.validateDurableClientID(strDurableClientId);
            m_id = strDurableClientId;
        } else {
            // no durable clientID requested; generate unique non-durable ID
            m_id = createUniqueID(m_appViewName);
        }

        // use stateless session bean, because we don't always need a
        // stateful session bean (e.g., when we are not in a transaction)
        getStatelessBean();
        // Any failure while waiting for the server, checked or not, becomes a CreateException that
        // carries only the original's text.
        try {
            m_appViewRemote.waitForServerReady();
        } catch (Exception e) {
            throw new CreateException(e.toString());
        }

        // Creating the bean does not by itself stop construction for a view that is not deployed;
        // this check does.
        if (!m_appViewRemote.isApplicationViewDeployed()) {
            throw new CreateException(
                                     AILogger.msg450107Loggable(String.valueOf(m_appViewName)).getMessageText());
        }

        // The asynchronous receiver is not set up here; it is created on first asynchronous use.
        m_asyncInitialized = false;
        m_closed = false;
        m_eventTypeToEventDefinitionMap = new HashMap();
    }

    /**
     * This retrieves the ID associated with this app view.
     *
     * @return a durable client ID (non-null); use
     *         {@link #getQualifiedName getQualifiedName}
     *         to get the application view's name
     */
    public String getInstanceID() {

        return m_id;
    }

    /**
     * Returns the name of the application that deployed the application view.
     */
    public String getApplicationName() {

        return m_appName;
    }

    /**
     * Returns the name of the application view accessed by this client.
     * See also {@link #getQualifiedName getQualifiedName}.
     */
    public String getName()  {
        return (m_appViewName != null) ? m_appViewName.getName() : null;
    }

    /**
     * Returns the name of the application view accessed by this client.
     */
    public QualifiedName getQualifiedName()  {
        return m_appViewName;
    }

    /**
     * Returns a list of the service names exposed by the
     * application view to which this object connects.
     *
     * @exception ApplicationViewException
     * @exception RemoteException      If a remote exception occurs.
     */
    public String[] listServiceNames()
        throws ApplicationViewException, RemoteException {
        checkClosed();
        return m_appViewRemote.listServiceNames();
    }

    /**
     * Returns a list of the event types exposed by the
     * application view to which this object connects.
     *
     * @exception ApplicationViewException
     * @exception RemoteException      If a remote exception occurs.
     */
    public String[] listEventTypes()
        throws ApplicationViewException, RemoteException {
        checkClosed();
        return m_appViewRemote.listEventTypes();
    }

    /**
     * Returns the request document definition for the given
     * service in the application view.
     *
     * @param strServiceName
     * @exception ApplicationViewException
     * @exception RemoteException      If a remote exception occurs.
     */
    public IDocumentDefinition getRequestDocumentDefinition(String strServiceName)
        throws ApplicationViewException, RemoteException {
        checkClosed();
        return m_appViewRemote.getRequestDocumentDefinition(strServiceName);
    }

    /**
     * Returns the response document definition for the given
     * service in the application view.
     *
     * @param strServiceName
     * @exception ApplicationViewException
     * @exception RemoteException      If a remote exception occurs.
     */

    public IDocumentDefinition getResponseDocumentDefinition(
        String strServiceName)
        throws ApplicationViewException, RemoteException {
        checkClosed();
        return m_appViewRemote.getResponseDocumentDefinition(strServiceName);
    }

    /**
     * Sets whether the application view should enforce namespace
     * processing on response documents.
     *
     * @param newValue <code>true</code> to enable namespace enforcement;
     *                 <code>false</code> to disable namespace enforcement
     * @exception RemoteException       If a remote exception occurs.
     */
    public void setNamespaceEnforcementEnabled(boolean newValue)
        throws RemoteException {

        // The flag is also kept locally so that an event context created later by getEventContext
        // receives the same setting.
        m_namespaceEnforcementEnabled = newValue;
        m_appViewRemote.setResponseNamespaceEnforcementEnabled(newValue);
        if(m_eventContext != null) {
            m_eventContext.setNamespaceEnforcementEnabled
                (this, m_namespaceEnforcementEnabled);
        }
    }

    /**
     * Returns whether the application view should enforce namespace
     * processing on response documents.
     */
    public boolean getNamespaceEnforcementEnabled() {

        return m_namespaceEnforcementEnabled;
    }

    /**
     * Gets the event definition for the specified event type name.
     *
     * @param strEventTypeName
     * @exception ApplicationViewException
     * @exception RemoteException      If a remote exception occurs.
     */
    public IEventDefinition getEventDefinition(String strEventTypeName)
        throws ApplicationViewException, RemoteException {
        checkClosed();
        // A cached null counts as a miss, so a definition the server returns as null is requested
        // again on every call. The cache belongs to this instance and is never cleared.
        IEventDefinition evtd = (IEventDefinition)m_eventTypeToEventDefinitionMap.get(strEventTypeName);
        if (evtd == null) {
            evtd = m_appViewRemote.getEventDefinition(strEventTypeName);
            m_eventTypeToEventDefinitionMap.put(strEventTypeName, evtd);
        }
        return evtd;
    }

    /**
     * Provides access to the VariableSet of the application view.
     */

    public IVariableSet getVariableSet()
       throws ApplicationViewException,  RemoteException {
        checkClosed();
        return m_appViewRemote.getVariableSet();
    }

    /**
     * Indicates whether we are already in a local transaction.
     */
    public boolean inLocalTransaction()
        throws RemoteException, ResourceException {

        boolean result = false;

        try {
            result = m_appViewRemote.inLocalTransaction();
        } catch (NotSupportedException nse) {
            // local transactions not supported; report no transaction
        }

        return result;
    }

    /**
     * Begins a local transaction.
     */
    public void beginLocalTransaction()
        throws ResourceException, RemoteException {
        try {
            if (m_appViewRemote != null) {

                EJBHome home = m_appViewRemote.getEJBHome();
                EJBMetaData md = home.getEJBMetaData();

                // identify of stateless version
                if (md.isStatelessSession()) {
                    // The stateless bean is kept in m_stateless so that the paths that end the
                    // transaction can switch back to it; the transaction itself runs on a newly
                    // created stateful bean.
                    m_stateless = m_appViewRemote;
                    verifyStatefulBeanHome();
                    m_appViewRemote = m_statefulHome.create();
                } // else we're already stateful, so we've done this before
                // This runs both for a new stateful bean and for one already in use, so a second
                // begin reuses the current stateful bean.
                m_appViewRemote.beginLocalTransaction(m_id, m_connCriteria);
            }
        } catch (Exception e) {
            // Only these two failures discard the stateful bean and restore the stateless one; any
            // other failure leaves the stateful bean current. Every failure is rethrown as a
            // ResourceException linking the original.
            if (e instanceof ConnectionAcquisitionException ||
                e instanceof TransactionException) {
                // our transaction is no longer going forward, so get rid
                // of the EJB.
                try {
                    m_appViewRemote.remove();
                    // If remove throws RemoveException, this assignment is skipped and the
                    // stateful bean stays current.
                    m_appViewRemote = m_stateless;
                } catch (RemoveException rem) {
                    // ignored
                }
            }

            ResourceException re = new ResourceException(e.getMessage());
            re.setLinkedException(e);
            throw re;
        }
    }

    /**
     * Commits a local transaction.
     */
    public void commitLocalTransaction()
        throws ResourceException, RemoteException {
        try {
            m_appViewRemote.commitLocalTransaction();

            // successful completion of the transaction
            // => give up our stateful EJB, and switch back to stateless
            try {
                m_appViewRemote.remove();
                m_appViewRemote = m_stateless;
            } catch (RemoveException rem) {
                // ignored
            }
        } catch (Exception e) {
            // A timeout or transaction failure ends the transaction, so the stateful bean is
            // discarded as after a successful commit; other failures keep it current.
            if (e instanceof TransactionTimeoutException ||
                e instanceof TransactionException) {
                // our transaction is no longer going forward, so get rid
                // of the EJB.
                try {
                    m_appViewRemote.remove();
                    m_appViewRemote = m_stateless;
                } catch (RemoveException rem) {
                    // ignored
                }
            }
            ResourceException re = new ResourceException(e.getMessage());
            re.setLinkedException(e);
            throw re;
        }
    }

    /**
     * Rolls back a local transaction.
     */
    public void rollbackLocalTransaction()
        throws ResourceException, RemoteException{
        try {
            m_appViewRemote.rollbackLocalTransaction();
            // successful completion of the transaction
            // => give up our stateful EJB, and switch back to stateless
            try {
                m_appViewRemote.remove();
                m_appViewRemote = m_stateless;
            } catch (RemoveException rem) {
                // ignored
            }
        } catch (Exception e) {
            // The same cleanup rule as in commitLocalTransaction: only a timeout or transaction
            // failure discards the stateful bean.
            if (e instanceof TransactionTimeoutException ||
                e instanceof TransactionException) {
                // our transaction is no longer going forward, so get rid
                // of the EJB.
                try {
                    m_appViewRemote.remove();
                    m_appViewRemote = m_stateless;
                } catch (RemoveException rem) {
                    // ignored
                }
            }
            ResourceException re = new ResourceException(e.getMessage());
            re.setLinkedException(e);
            throw re;
        }
    }

    /**
     * Invokes the requested service exposed by the application view.
     *
     * @param strServiceName   the service to be invoked.
     * @param request   the service request document.
     * @return					The response document.
     * @exception ApplicationViewSuspendedException
     *                if the application view is suspended, therefore requiring
     *                that the request be rejected during invocation
     * @exception ApplicationViewException
     *                if any other general exception occurs during invocation;
     *                typically, this is caused by the service throwing
     *                an <code>Exception</code>
     * @exception DocumentException
     *                the service's request document or response document
     *                is non-conforming
     * @exception ResourceException
     *                if the service's connector cannot acquire a connection
     *                or does not find EIS connection resources to be
     *                available for the service invocation
     * @exception RemoteException
     *                if a remote invocation exception occurs, which
     *                represents a non-app view-specific failure,
     *                such as a deployment or configuration error.
     */
    public IDocument invokeService(String strServiceName, IDocument request)
        throws ApplicationViewSuspendedException, ApplicationViewException,
               DocumentException, ResourceException, TransactionTimeoutException,
               RemoteException {

        IDocument result = null;
        checkClosed();
        try {
            result =
                m_appViewRemote.invokeService(m_id, strServiceName, request,
                                              m_connCriteria);
        } catch(TransactionTimeoutException e) {
            // we no longer have an ongoing transaction.
            // => give up our stateful EJB, and switch back to stateless
            try {
                // Only a transaction timeout triggers this switch; every other exception
                // propagates with the current bean kept.
                m_appViewRemote.remove();
                m_appViewRemote = m_stateless;
            } catch (RemoveException rem) {
                // ignored
            }
            throw e;
        }

        return result;
    }

    /**
     * Invokes the requested service exposed by the application view.
     *
     * @param strServiceName   the service to be invoked.
     * @param request   the service request document.
     * @param autoCreateResponse  auto create response document
     * @return					The response document.
     * @exception ApplicationViewSuspendedException
     *                if the application view is suspended, therefore requiring
     *                that the request be rejected during invocation
     * @exception ApplicationViewException
     *                if any other general exception occurs during invocation;
     *                typically, this is caused by the service throwing
     *                an <code>Exception</code>
     * @exception DocumentException
     *                the service's request document or response document
     *                is non-conforming
     * @exception ResourceException
     *                if the service's connector cannot acquire a connection
     *                or does not find EIS connection resources to be
     *                available for the service invocation
     * @exception RemoteException
     *                if a remote invocation exception occurs, which
     *                represents a non-app view-specific failure,
     *                such as a deployment or configuration error.
     */
    public IDocument invokeService(String strServiceName, IDocument request,
                                   boolean autoCreateResponse)
        throws ApplicationViewSuspendedException, ApplicationViewException,
               DocumentException, ResourceException, TransactionTimeoutException,
               RemoteException {

        return invokeServiceInternal
            (strServiceName, request, autoCreateResponse, false);
    }

    /**
     * <b>For internal use only!</b>
     *
     * Invokes the requested service exposed by the application view.
     *
     * @param strServiceName   the service to be invoked.
     * @param request   the service request document.
     * @param autoCreateResponse  auto create response document
     * @param isAsync  is an asynchronous call
     * @return					The response document.
     * @exception ApplicationViewSuspendedException
     *                if the application view is suspended, therefore requiring
     *                that the request be rejected during invocation
     * @exception ApplicationViewException
     *                if any other general exception occurs during invocation;
     *                typically, this is caused by the service throwing
     *                an <code>Exception</code>
     * @exception DocumentException
     *                the service's request document or response document
     *                is non-conforming
     * @exception ResourceException
     *                if the service's connector cannot acquire a connection
     *                or does not find EIS connection resources to be
     *                available for the service invocation
     * @exception RemoteException
     *                if a remote invocation exception occurs, which
     *                represents a non-app view-specific failure,
     *                such as a deployment or configuration error.
     */
    public IDocument invokeServiceInternal(String strServiceName,
                                           IDocument request, boolean autoCreateResponse,
                                           boolean isAsync)
        throws ApplicationViewSuspendedException, ApplicationViewException,
               DocumentException, ResourceException, TransactionTimeoutException,
               RemoteException {

        IDocument result = null;
        checkClosed();
        try {
            result =
                m_appViewRemote.invokeService(m_id, strServiceName,
                                              request, autoCreateResponse, m_connCriteria, isAsync);
        } catch(TransactionTimeoutException e) {
            // we no longer have an ongoing transaction.
            // => give up our stateful EJB, and switch back to stateless
            try {
                m_appViewRemote.remove();
                m_appViewRemote = m_stateless;
            } catch (RemoveException rem) {
                // ignored
            }
            throw e;
        }

        return result;
    }

    /**
     * Invokes the requested service exposed by the application view.
     *
     * @param strServiceName the service to be invoked.
     * @param request        the service request document.
     * @param response       the service response document, which must be
     *                       created by the client-side caller
     * @exception ApplicationViewSuspendedException
     *                if the application view is suspended, therefore requiring
     *                that the request be rejected during invocation
     * @exception ApplicationViewException
     *                if any other general exception occurs during invocation;
     *                typically, this is caused by the service throwing
     *                an <code>Exception</code>
     * @exception DocumentException
     *                the service's request document or response document
     *                is non-conforming
     * @exception ResourceException
     *                if the service's connector cannot acquire a connection
     *                or does not find EIS connection resources to be
     *                available for the service invocation
     * @exception RemoteException
     *                if a remote invocation exception occurs, which
     *                represents a non-app view-specific failure,
     *                such as a deployment or configuration error.
     */
    public void invokeService(String strServiceName, IDocument request,
                              IDocument response)
        throws ApplicationViewSuspendedException, ApplicationViewException,
               DocumentException, ResourceException, TransactionTimeoutException,
               RemoteException {

        checkClosed();
        try {
            m_appViewRemote.invokeService(m_id, strServiceName,
                                          request, response, m_connCriteria);
        } catch(TransactionTimeoutException e) {
            // we no longer have an ongoing transaction.
            // => give up our stateful EJB, and switch back to stateless
            try {
                m_appViewRemote.remove();
                m_appViewRemote = m_stateless;
            } catch (RemoveException rem) {
                // ignored
            }
            throw e;
        }
    }

    /**
     * Asynchronously invokes a target service in the application view.
     *
     * @param serviceName   The name of the service in the target
     *                       application view to be invoked.
     * @param request   the service request document.
     * @param listener       the listener that receives the asynchronous
     *                       response
     * @exception RemoteException If a remote exception occurs.
     */
    public String invokeServiceAsync (String serviceName,
                                      IDocument request, AsyncServiceResponseListener listener)
        throws ApplicationViewException, RemoteException {

        checkClosed();

        // initializeAsync creates the map that the block below synchronizes on, so it must run
        // first.
        if (!m_asyncInitialized) {
            initializeAsync();
        }

        String id = null;
        // The remote call and the map insert run under the same lock that getListener takes, so a
        // response that arrives before its listener is stored waits for the insert instead of
        // falling through to the recovery listener.
        synchronized (m_msgIdToListenerMap) {
            id =
                m_appViewRemote.invokeServiceAsync(m_id, serviceName, request,
                                                   null, m_connCriteria, null);
            if (m_msgIdToListenerMap == null) {
                m_msgIdToListenerMap = new HashMap();
            }
            if (listener != null) {
                m_msgIdToListenerMap.put(id, listener);
            }
        }

        return id;
    }

    /**
     * Asynchronously invokes a target service in the application view.
     *
     * @param serviceName   The name of the service in the target
     *                       application view to be invoked.
     * @param request   The service request document.
     * @param jmsPropertyMap A map of String keys (names) and Object
     *                       values (must be primitive object wrappers).
     *                       Null prevents the setting of arbitrary
     *                       the Message header properties.
     * @param userObject     The User object to be sent over to the target
     *                       service.
     * @exception RemoteException
     * @exception ApplicationViewException
     */
    public String invokeServiceAsync (String serviceName,
                                      IDocument request,
                                      Map jmsPropertyMap,
                                      Serializable userObject)
        throws ApplicationViewException, RemoteException {

        checkClosed();

        // This variant neither sets up the response receiver nor registers a listener; if async
        // handling was set up earlier, its response can reach only the recovery listener.
        String id = m_appViewRemote.invokeServiceAsync
            (m_id, serviceName, request, jmsPropertyMap,
             m_connCriteria, userObject);

        return id;
    }
    /**
     * A helper method that constructs an event context object
     * initialized for use with this object's associated application view.
     */
    public EventContext getEventContext()
        throws ApplicationViewException, EventContextException {
        return getEventContext(false);
    }
    /**
     * A helper method that constructs an event context object
     * initialized for use with this object's associated application view.
     *
     * @param release if true, this object gives up its reference to the
     *                returned event context
     */
    public EventContext getEventContext(boolean release)
        throws ApplicationViewException, EventContextException {

        checkClosed();

        // Created on first use and reused after that. Namespace enforcement is copied in because
        // setNamespaceEnforcementEnabled reaches only a context that already exists.
        EventContext ret = m_eventContext;
        if (m_eventContext == null) {
            try {
                String strJMSConnectionFactoryJNDIName =
                    m_appViewRemote.getJMSConnectionFactoryJNDIName();
                m_eventContext =
                    new EventContext(m_id, m_appViewName.toString(),
                                     "ApplicationView", m_initialContext,
                                     "wli.internal.ai.event",
                                     strJMSConnectionFactoryJNDIName);
                m_eventContext.setNamespaceEnforcementEnabled
                    (this, m_namespaceEnforcementEnabled);
            } catch (Exception e) {
                throw new EventContextException
                    (AILogger.msg450108Loggable(e).getMessageText(), e);
            }
            ret = m_eventContext;
        }
        // With release set, this object drops its reference, so close() will not close the
        // returned context and the caller then owns it; the next call creates a new one.
        if (release) {
            m_eventContext = null;
        }
        return ret;
    }

    /**
     * Returns the initial context of the caller; this is a connection object
     * to the server that can be used for general operations.
     */
    public Context getInitialContext() {
        return m_initialContext;
    }


    /**
     * Adds a listener for the specified event on the application view. Whether
     * the listener is notified of events published by any caller or only those
     * matching the caller's credentials depends on the "event security policy"
     * of the application view's event type.
     * <p>
     * A listener is notified only when a complete event matches the specified
     * event type, including the corresponding namespace. The listener can
     * distinguish among the several types of events it might be notified of by
     * checking the qualified event type member of the event passed to it.
     *
     * @see EventContext
     */
    public void addEventListener(String eventTypeName,
                                 EventListener listener)
        throws ApplicationViewException,  EventContextException {
        checkClosed();
        addEventListener(eventTypeName, listener, (String)null);
    }

    /**
     * Adds a listener for the specified event on the application view; this
     * listener can be assigned an ID so that its registration can be
     * persisted for automatic recovery.
     * Whether the listener is notified of events published by any caller or only
     * those matching the caller's credentials depends on the
     * "event security policy" of the application view's event type.
     * <p>
     * A listener is notified only when a complete event matches the specified
     * event type, including the corresponding namespace. The listener can
     * distinguish among the several types of events it might be notified of by
     * checking the qualified event type member of the event passed to it.
     *
     * @param eventTypeName  the name of the event for which to listen
     * @param listener  the listener that is notified when the event occurs
     * @param uniqueID  a unique ID for this listener; if present, enables
     *                   the automatic persistence of the listener's registration
     *
     * @see EventContext
     */
    public void addEventListener(String eventTypeName,
                                 EventListener listener, String uniqueID)
        throws ApplicationViewException,  EventContextException {
        checkClosed();

        String[] eventTypes = null;
        try {
            // Any failure while listing types, including a closed view or a remote error, is
            // reported as an ApplicationViewException naming the event type.
            eventTypes = listEventTypes();
        } catch (Exception e) {
            throw new ApplicationViewException
                (AILogger.msg450109Loggable
                 (String.valueOf(eventTypeName), String.valueOf(m_appViewName)).getMessageText(),e);

        }
        boolean found = false;
        // Matching is exact and case-sensitive; a null type name matches nothing and is rejected
        // below.
        for (int i = 0; i < eventTypes.length; i++) {
            if (eventTypes[i].equals(eventTypeName)) {
                found = true;
                break;
            }
        }
        if (found) {
            // The event context is created here on demand if no earlier call has created it.
            EventContext ec = getEventContext();
            ec.addListener(eventTypeName, listener, uniqueID);
            return;
        } else {
            throw new ApplicationViewException
                (AILogger.msg450110Loggable
                 (String.valueOf(m_appViewName),
                  String.valueOf(eventTypeName)).getMessageText());
        }
    }

    /**
     * Removes a listener for the specified event on the application view.
     * @param eventType  the name of the event type for which the caller
     *                   had previously registered a listener
     * @param listener  the listener object that was created the first time
     *                   the caller had registered, and that must be
     *                   immutable across successive registrations
     *
     * @see EventContext
     */
    public void removeEventListener(String eventType, EventListener listener)
        throws ApplicationViewException,  EventContextException {
        checkClosed();
        EventContext ec = getEventContext();
        ec.removeListener(eventType, listener);
    }

    /**
     * This method posts an event to all listeners on the given
     * event type for this app view.
     *
     * @exception ApplicationViewException
     * @exception DocumentException
     * @exception EventContextException
     * @param event						The event to post.
     */
    public void postEvent(IEvent event)
       throws ApplicationViewException, EventContextException, DocumentException {
        checkClosed();
        EventContext ec = getEventContext();
        ec.postEvent(event.getEventTypeName(), event);
    }

    /**
     * This method may be called to recover any previous asynchronous service
     * invocation responses received while the app view was suspended. The
     * caller must create its own implementation of
     * <code>AsyncServiceResponseListener</code> to match its own policies
     * for recovery.
     *
     * @see AsyncServiceResponseListener
     */
    public void recoverAsyncServiceResponses
        (AsyncServiceResponseListener recoveryListener)
        throws ApplicationViewException {

        checkClosed();

        // Stored before the receiver is attached, so responses delivered as soon as the listener
        // is registered already have a fallback target.
        m_recoverAsyncResponseListener = recoveryListener;

        if (!m_asyncInitialized) {
            initializeAsync();
        }
    }

    /**
     * Message listener that receives incoming asynchronous application view
     * service responses and notifies listeners as appropriate.
     * It is created when asynchronous operations are initialized.
     */
    class AppViewMessageListener
        implements MessageListener {

        public void onMessage(Message msg) {

            try {
                ObjectMessage objMsg = (ObjectMessage)msg;
                AsyncServiceResponseListener listener =
                    getListener(objMsg.getJMSCorrelationID());
                AsyncServiceResponse asr =
                    (AsyncServiceResponse)objMsg.getObject();

                if (listener != null) {
                    listener.onAsyncServiceResponse(asr);
                    // With client acknowledgement the message is acknowledged only after the
                    // listener returns normally; if the listener throws, or no listener is found,
                    // the message stays unacknowledged.
                    objMsg.acknowledge();
                    if (m_msgIdToListenerMap != null) {
                        synchronized (m_msgIdToListenerMap) {
                            m_msgIdToListenerMap.remove(objMsg.getJMSCorrelationID());
                        }
                    }
                } else {
                    System.err.println("Async Service Response " +
                                       "WARNING - no listeners for JMS ObjectMessage (" +
                                       msg + "); message will not be acknowledged");
                }
            } catch (Throwable thr) {
                // Catching Throwable keeps every failure inside onMessage, including a cast
                // failure for a message that is not an ObjectMessage carrying an
                // AsyncServiceResponse; such a message is left unacknowledged.
                System.err.print("Failed to process asynchronous service " +
                                 "response due to ");
                thr.printStackTrace(System.err);
                System.err.println("message will not be acknowledged");
            }
        }

        private AsyncServiceResponseListener getListener(String msgID) {

            AsyncServiceResponseListener listener = null;

            // The map is null until initializeAsync runs, and then the recovery listener is the
            // only possible target.
            if (m_msgIdToListenerMap != null) {
                synchronized (m_msgIdToListenerMap) {
                    listener =
                        (AsyncServiceResponseListener)m_msgIdToListenerMap.get
                        (msgID);
                }
                // A correlation ID with no registered listener goes to the recovery listener; when
                // that is also null the message is left unacknowledged.
                if (listener == null) {
                    listener = m_recoverAsyncResponseListener;
                }
            } else {
                listener = m_recoverAsyncResponseListener;
            }

            return listener;
        }

    }

    /**
     * Initializes the async responses message queue to enable the asynchronous
     * operations. Called the first time asynchronous operations are needed.
     *
     * @exception ApplicationViewException       If the QueueReceiver cannot
     *                                    be initialized.
     */
    protected synchronized void initializeAsync()
        throws ApplicationViewException {

        // The map is created here, not in init, and invokeServiceAsync synchronizes on it only
        // after calling this method.
        if (m_msgIdToListenerMap == null) {
            m_msgIdToListenerMap = new HashMap();
        }

        String responseQueueJNDIName = "wli.internal.ai.async.response";
        try {
            Queue responseQueue = (Queue)m_initialContext.lookup
                (responseQueueJNDIName);

            String strID = MessageDestination.createID
                (m_id + "_AsyncServiceResponseReceiver");
            String strJMSConnectionFactoryJNDIName =
                m_appViewRemote.getJMSConnectionFactoryJNDIName();
            m_responseQueueReceiver = new JMSQueueMessageDestination
                (strID, responseQueue, strJMSConnectionFactoryJNDIName, false,
                 null, m_initialContext.getEnvironment());

            // client acknowledgement
            m_responseQueueReceiver.setAcknowledgeMode(2);
            // In JMS the acknowledge mode is fixed when a session is created, so mode 2 (client
            // acknowledge) is set before the session is obtained here.
            m_responseQueueReceiver.getSession();

            // create the message selector
            StringBuffer sb = new StringBuffer
                ("WLAI_APP_VIEW_ID");
            // The selector limits delivery to responses tagged with this instance's ID, so several
            // instances can share the one response queue; e.g. ID "a_b_10_0_0_5_x" gives
            // WLAI_APP_VIEW_ID='a_b_10_0_0_5_x'.
            sb.append("='").append(m_id).append("'");

            m_messageListener = new AppViewMessageListener();
            String[] queueNames =
                m_appViewRemote.getQueueMembers(responseQueueJNDIName);

            m_responseQueueReceiver.setListener
                (m_messageListener, sb.toString(), queueNames);

        } catch (Exception exc) {
            throw new ApplicationViewException
                (AILogger.msg450112Loggable
                 (String.valueOf(m_id), responseQueueJNDIName, exc).getMessageText(), exc);
        }

        // The flag is set only after every step has succeeded, so a failed initialization is
        // attempted again on the next asynchronous call.
        m_asyncInitialized = true;
    }

    /**
     * Retrieves the "stateless" EJB version of this object.
     */
    private void getStatelessBean()
        throws NamingException, CreateException, RemoteException {

        // Each call creates a new stateless bean; only init calls this method.
        String jndiName =
            ApplicationViewUtils.getStatelessApplicationViewEJBName
            (m_appName, m_appViewName);
        ApplicationViewHome avh = (ApplicationViewHome)
            m_initialContext.lookup(jndiName);

        m_appViewRemote = avh.create();
    }

    /**
     * Retrieves the "stateful" EJB home of this object.
     */
    private void verifyStatefulBeanHome()
        throws NamingException {

        // The stateful home is looked up once and cached for later transactions; with no naming
        // context nothing is looked up.
        if ((m_initialContext != null) &&
            (m_statefulHome == null)) {

            String jndiName =
                ApplicationViewUtils.getStatefulApplicationViewEJBName
                (m_appName, m_appViewName);
            m_statefulHome = (ApplicationViewHome)
                m_initialContext.lookup(jndiName);
        }
    }

    /**
     * Clears the async responses message queue listener.
     */
    protected void freeAsync()
        throws ApplicationViewException {

        // Resetting the flag lets a later asynchronous call build a new receiver.
        if (m_responseQueueReceiver != null) {
            m_responseQueueReceiver.close();
            m_responseQueueReceiver = null;
        }
        m_asyncInitialized = false;
    }

    /**
     * Closes this app view handle.
     *
     * @exception ApplicationViewException    If a problem occurred
     *                                 during close.
     */
    public void close()
        throws ApplicationViewException {

        // Calling close again does nothing.
        if (m_closed) {
            return;
        }

        // Each resource is released in its own try block so that one failure does not stop the
        // others; such failures are only printed.
        try {

            if (m_appViewRemote != null) {
                try {
                    // During a local transaction this removes the stateful bean; the stateless
                    // bean held in m_stateless is not removed here.
                    m_appViewRemote.remove();
                } catch (Throwable thr) {
                    System.err.println
                        ("Exception while removing stateless session " +
                         "EJB; " + thr);
                }
                m_appViewRemote = null;
            }

            try {
                freeAsync();
            } catch (Throwable thr) {
                System.err.println
                    ("Exception while freeing asynchronous service " +
                     "resources; " + thr);
            }

            if (m_eventContext != null) {
                try {
                    m_eventContext.close();
                } catch (Throwable thr) {
                    System.err.println
                        ("Exception while closing event context; " + thr);
                }
                m_eventContext = null;
            }
        } finally {

            // Set in finally so the instance counts as closed even if an unexpected error escapes;
            // every later call that checks for closing then fails.
            m_closed = true;
        }
    }

    /**
     * Checks for a closed application view.
     *
     * @throws ApplicationViewException if the application view is closed.
     */
    protected void checkClosed()
        throws ApplicationViewException {

        if (m_closed) {
            throw new ApplicationViewException (
                                               AILogger.msg450113Loggable(String.valueOf(m_appViewName)).getMessageText());
        }
    }

    /**
     * Creates a unique ID within the app view namespace context; ensures
     * that the string contains (only) characters allowed in Unicode
     * identifiers.
     */
    private static String createUniqueID(QualifiedName name) {

        StringBuffer sb = new StringBuffer(100);
        String strQualifiedName = name.toString();

        // Only dots are replaced in the name; other characters of the name's string form are kept
        // as they are.
        sb.append(strQualifiedName.replace('.', '_'));

        try {
            InetAddress local = InetAddress.getLocalHost();
            String strIP = local.getHostAddress();
            sb.append('_');

            for (int i = 0, iLength = strIP.length() ; i < iLength; i++) {
                char ch = strIP.charAt(i);
                if (Character.isUnicodeIdentifierPart(ch)) {
                    sb.append(ch);
                } else {
                    sb.append('_');
                }
            }
        } catch(Exception exc) {
            // When the local host cannot be resolved, "_unknown" takes the place of '_' plus the
            // address, e.g. "a_b_unknown_...".
            sb.append("_unknown");
        }

        sb.append('_');

        try {
            UID uid = new UID();
            String strUID = uid.toString();
            // UID.toString joins hexadecimal fields with ':' and may contain '-'; both become '0',
            // e.g. "-5e1f:18a2b3c4d5e:-7fff" gives "05e1f018a2b3c4d5e07fff".
            for (int i = 0, iLength = strUID.length(); i < iLength; i++) {
                char ch = strUID.charAt(i);
                if (Character.isUnicodeIdentifierPart(ch)) {
                    sb.append(ch);
                } else {
                    sb.append('0');
                }
            }
        } catch(Exception exc) {
            // If the UID cannot be built, the current time in milliseconds is appended instead.
            sb.append(System.currentTimeMillis());
        }
        return sb.toString();
    }


    /** Sets the connection spec used for service invocations and
     * local transactions.
     *
     * @param connectionCriteria - connection spec
     */
    public void setConnectionSpec(ConnectionSpec connectionCriteria) {
        this.m_connCriteria = connectionCriteria;
    }


    /** Returns the connection spec associated with this ApplicationView.
     * This will be null if none was set.
     */
    public ConnectionSpec getConnectionSpec() {
        return m_connCriteria;
    }
}
