package com.bea.wlai.appview;

import com.bea.connector.IVariableSet;
import com.bea.document.DocumentException;
import com.bea.document.IDocument;
import com.bea.document.IDocumentDefinition;
import com.bea.wlai.client.ApplicationViewException;
import com.bea.wlai.client.ApplicationViewSuspendedException;
import com.bea.wlai.client.ConnectionAcquisitionException;
import com.bea.wlai.client.TransactionException;
import com.bea.wlai.client.TransactionTimeoutException;
import com.bea.wlai.common.IEventDefinition;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Map;

import javax.ejb.EJBObject;
import javax.naming.NamingException;
import javax.resource.NotSupportedException;
import javax.resource.ResourceException;
import javax.resource.cci.ConnectionSpec;

/**
 * This is a remote EJB interface. Every call can cross RMI, so each method declares
 * RemoteException, and arguments and results must be serializable or remote.
 */
public interface ApplicationViewRemote extends EJBObject
{
    /**
     * Used to determine whether a transaction is active on the application view level.
     *
     * @throws RemoteException if there is a communication problem
     * @throws ResourceException if there is a problem
     * @throws NotSupportedException if local transactions are not supported
     *
     * @return true if a transaction is in progress on the application view level, 
     * false otherwise.
     */
    public boolean inLocalTransaction()
        throws RemoteException, ResourceException, NotSupportedException;

    /**
     * Start a transaction on the application view level.
     *
     * @param strConnectionFactoryName the name of the backend connector, for which a 
     * connection to be obtained (may be null)
     * @param connectionSpec the connection specification for obtaining a connection 
     * to the backend (may be null)
     * @throws RemoteException if there is a communication problem
     * @throws ResourceException if there is a problem
     * @throws NotSupportedException if there is an invalid state change
     * @throws ConnectionAcquisitionException if there is no active connection
     * @throws TransactionException if there is a failure due to the execution of the transaction
     */
    public void beginLocalTransaction(String strConnectionFactoryName, ConnectionSpec connectionSpec)
        throws RemoteException, ResourceException, NotSupportedException,
               ConnectionAcquisitionException, TransactionException;
    
    /**
     * Commit a transaction on the application view level.
     *
     * @throws RemoteException if there is a communication problem
     * @throws ResourceException if there is a problem
     * @throws NotSupportedException if there is an invalid state change
     * @throws TransactionTimeoutException if the transaction has timed out
     * @throws TransactionException if there is a failure due to the execution of the transaction
     */
    public void commitLocalTransaction()
        throws RemoteException, ResourceException, NotSupportedException, 
               TransactionTimeoutException, TransactionException;

    /**
     * Roll back a transaction on the application view level.
     *
     * @throws RemoteException if there is a communication problem
     * @throws ResourceException if there is a problem
     * @throws NotSupportedException if there is an invalid state change
     * @throws TransactionTimeoutException if the transaction has timed out
     * @throws TransactionException if there is a failure due to the execution of the transaction
     */
    public void rollbackLocalTransaction()
        throws RemoteException, ResourceException, NotSupportedException, 
               TransactionTimeoutException, TransactionException;

    /**
     * Get a list of all the service names currently available in the Application View
     *
     * @throws ApplicationViewException if there is a problem
     * @throws RemoteException if there is a communication problem
     * @return a list of all service names available in the Application View
     */
    public java.lang.String[] listServiceNames()
       throws ApplicationViewException, RemoteException;

    /**
     * Get a list of all the event types currently available in the Application View
     *
     * @throws ApplicationViewException if there is a problem
     * @throws RemoteException if there is a communication problem
     * @return a list of all events types available in the Application View
     */
    public java.lang.String[] listEventTypes()
       throws ApplicationViewException, RemoteException;

    /**
     * Returns the request document definition for a given service.
     *
     * @param entityName the service name for which to get the document definition
     * @throws RemoteException if there is a communication problem
     * @throws ApplicationViewException if there is a problem
     * @return the request document definition for a given service. 
     */
    public IDocumentDefinition getRequestDocumentDefinition(java.lang.String entityName)
       throws ApplicationViewException, RemoteException;

    /**
     * Returns the response document definition for a given service.
     *
     * @param entityName the service name for which to get the document definition
     * @throws RemoteException if there is a communication problem
     * @throws ApplicationViewException if there is a problem
     * @return the response document definition for a given service.
     */
    public IDocumentDefinition getResponseDocumentDefinition(java.lang.String entityName)
       throws ApplicationViewException, RemoteException;

    /**
     * This setter declares only RemoteException. The interface has no matching getter, so callers
     * cannot read back the current setting through it.
     */
    public void setResponseNamespaceEnforcementEnabled(boolean enabled)
       throws RemoteException;

    /**
     * Get the event definition for a given event type name.
     *
     * @param eventName event type name
     * @throws RemoteException if there is a communication problem
     * @throws ApplicationViewException if there is a problem
     * @return the event definition for the named event
     */
    public IEventDefinition getEventDefinition(java.lang.String eventName)
       throws ApplicationViewException, RemoteException;
    /**
     * Takes no arguments and declares the same two exceptions as the list and definition methods.
     */
    public IVariableSet getVariableSet()
      throws ApplicationViewException, RemoteException;
    /**
     * This overload has no transacted or validate flag, and its exceptions match the fuller
     * overloads.
     */
    public IDocument invokeService(java.lang.String serviceName,IDocument request, ConnectionSpec connSpec)
       throws ApplicationViewSuspendedException, ApplicationViewException,
        DocumentException, ResourceException, TransactionTimeoutException, RemoteException;

    /**
     * Invoke a service in the Application View.
     *
     * @param serviceName the service to be invoked
     * @param request the request to be passed on to the service
     * @param transacted determines whether this is a transacted invocation, 
     * which is true if the value is true
     * @param connSpec connection specification for obtaining connections to the backend 
     * (may be null)
     * @throws DocumentException if there is an execution problem in the document 
     * @throws ResourceException if there is a problem
     * @throws TransactionTimeoutException if the transaction has timed out
     * @throws RemoteException if there is a communication problem 
     * @throws ApplicationViewSuspendedException if the Application View is in suspended mode
     * @throws ApplicationViewException if there is a problem
     * @return the response for the called service
     */
    public IDocument invokeService(java.lang.String serviceName,IDocument request, boolean transacted, ConnectionSpec connSpec)
       throws ApplicationViewSuspendedException, ApplicationViewException,
    DocumentException, ResourceException, TransactionTimeoutException,RemoteException;

    /**
     * The second argument type decides the overload. An IDocument here selects this void variant,
     * which uses a caller-supplied response document, while a String selects the opName variant
     * below. A literal null in that position matches both and does not compile, so it must be
     * cast.
     */
    public void invokeService(java.lang.String serviceName,IDocument request, IDocument respnse, ConnectionSpec connSpec)
        throws ApplicationViewSuspendedException, ApplicationViewException,
        DocumentException, ResourceException, TransactionTimeoutException, RemoteException;

    /**
     * Invoke a service in the Application View.
     *
     * @param serviceName the service to be invoked
     * @param request the request to be passed on to the service
     * @param transacted determines whether this is a transacted invocation, 
     * which is true if the value is true
     * @param connSpec connection specification for obtaining connections to the backend 
     * (may be null)
     * @param validate whether to validate the request document
     * @throws DocumentException if there is an execution problem in the document 
     * @throws ResourceException if there is a problem
     * @throws TransactionTimeoutException if the transaction has timed out
     * @throws RemoteException if there is a communication problem 
     * @throws ApplicationViewSuspendedException if the Application View is in suspended mode
     * @throws ApplicationViewException if there is a problem
     * @return the response for the called service
     */
    public IDocument invokeService(java.lang.String serviceName,IDocument request, boolean transacted, ConnectionSpec connSpec, boolean validate)
       throws ApplicationViewSuspendedException, ApplicationViewException,
        DocumentException, ResourceException, TransactionTimeoutException, RemoteException;

    /**
     * Adds an operation name to pick within the service and takes no transacted flag.
     */
    public IDocument invokeService(java.lang.String serviceName, java.lang.String opName,IDocument request, ConnectionSpec connSpec)
       throws ApplicationViewSuspendedException, ApplicationViewException,
        DocumentException, ResourceException, TransactionTimeoutException, RemoteException;
    
    /**
     * Invoke a service in the Application View.
     *
     * @param serviceName the service name to be invoked
     * @param opName the operation name of the service to be invoked
     * @param request   the request to be passed on to the service
     * @param connSpec connection specification for obtaining connections to the backend 
     * @param validate whether to validate the request document
     * @throws DocumentException if there is an execution problem in the document 
     * @throws ResourceException if there is a problem
     * @throws TransactionTimeoutException if the transaction has timed out
     * @throws RemoteException if there is a communication problem 
     * @throws ApplicationViewSuspendedException if the Application View is in suspended mode
     * @throws ApplicationViewException if there is a problem
     * @return the response for the called service
     */
    public IDocument invokeService(java.lang.String serviceName, java.lang.String opName,IDocument request, ConnectionSpec connSpec, boolean validate)
       throws ApplicationViewSuspendedException, ApplicationViewException,
        DocumentException, ResourceException, TransactionTimeoutException, RemoteException;

    /**
     * A boolean in the fourth position selects this overload over the one taking a response
     * document.
     */
    public IDocument invokeService(java.lang.String serviceName, java.lang.String opName,IDocument request, boolean transacted, ConnectionSpec connSpec)
        throws ApplicationViewSuspendedException, ApplicationViewException,
        DocumentException, ResourceException, TransactionTimeoutException, RemoteException;

    /**
     * This is the overload with the most arguments; the others drop some of its trailing flags.
     */
    public IDocument invokeService(java.lang.String serviceName, java.lang.String opName,IDocument request, boolean transacted, ConnectionSpec connSpec, boolean validate)
        throws ApplicationViewSuspendedException, ApplicationViewException,
        DocumentException, ResourceException, TransactionTimeoutException, RemoteException;

    /**
     * Like the three-argument response variant, it fills the caller's response document and
     * returns nothing.
     */
    public void invokeService(java.lang.String serviceName, java.lang.String opName,IDocument request, IDocument response, ConnectionSpec connSpec)
        throws ApplicationViewSuspendedException, ApplicationViewException,
        DocumentException, ResourceException, TransactionTimeoutException, RemoteException;

    /**
     * The async variants return a String instead of a document. They declare only
     * ApplicationViewException and RemoteException, so the document, resource, suspension and
     * timeout exceptions of the synchronous calls do not reach the caller through them.
     */
    public java.lang.String invokeServiceAsync(java.lang.String serviceName, java.lang.String opName,IDocument request,ConnectionSpec connSpec)
        throws ApplicationViewException, RemoteException;

    public java.lang.String invokeServiceAsync(java.lang.String serviceName, java.lang.String opName,IDocument request,Map properties, ConnectionSpec connSpec)
        throws ApplicationViewException, RemoteException;

    /**
     * The correlation ID is typed Serializable so it can be marshalled over the remote call.
     */
    public java.lang.String invokeServiceAsync(java.lang.String serviceName, java.lang.String opName,IDocument request,Map properties, ConnectionSpec connSpec, Serializable correlationID)
        throws ApplicationViewException, RemoteException;

    /**
     * Besides RemoteException this declares NamingException, which callers of this check must
     * handle.
     */
    public boolean isApplicationViewDeployed()
       throws NamingException, RemoteException;

    /**
     * Returns nothing, so failure can only surface as an exception.
     */
    public void waitForServerReady()
    throws ApplicationViewException, RemoteException;

    /**
     * Declares ResourceException where most methods here declare ApplicationViewException.
     */
    public java.lang.String getJMSConnectionFactoryJNDIName()
    throws ResourceException, RemoteException;

    /**
     * get JMS queue member names
     * @param queueName name of queue
     * @return member names of queue
     */
    public java.lang.String[] getQueueMembers(java.lang.String queueName)
    throws ApplicationViewException, RemoteException;
}
