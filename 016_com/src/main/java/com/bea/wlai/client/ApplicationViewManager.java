package com.bea.wlai.client;

import com.bea.wlai.common.DuplicateNameException;
import com.bea.wlai.common.IApplicationViewDescriptor;
import com.bea.wlai.common.INamespace;
import com.bea.wlai.common.QualifiedName;

import java.rmi.RemoteException;

/**
 * This interface contains methods for creating, deploying and undeploying
 * application views. Each meta-data type
 * (e.g., service definition, application view) supports
 * terminal and non-terminal methods:
 * <ul>
 *    <li> Terminal methods such as <code>deploy</code> and
 *         <code>undeploy</code> are called once you finish creating and
 *         configuring your meta-data entity.
 *    <li> Non-terminal methods such as
 *         <code>add&lt;MetaDataType&gt;</code> and
 *         <code>update&lt;MetaDataType&gt;</code> are used to define and 
 *         manipulate your meta-data entity objects.
 * </ul>
 *
 * @preview
 */
public interface ApplicationViewManager
    extends Manager {

    /**
     * Pre-condition: requires a non-duplicated name and an existing namespace.
     *
     * Creates a new <code>ApplicationView</code> in the
     *    specified namespace.
     *
     * @param namespace  the namespace in which to create the application view
     * @param strName   the name for the new application view
     * @exception DuplicateNameException
     * @exception NamespaceException
     * @exception ApplicationViewException      If a configuration error occurs.
     * @exception RemoteException      If a remote exception occurs.
     */
    public IApplicationViewDescriptor
        addApplicationView (INamespace namespace, String strName)
        throws DuplicateNameException, NamespaceException,
               ApplicationViewException, RemoteException;

    /**
     * Requires an existing namespace, application view, with
     * no existing dependencies. Deletes the specified application view from
     *    the specified namespace.
     *
     * @param fullAviewName  the fully-qualified name of the application view
     *                    to remove
     * @exception NamespaceException
     * @exception ApplicationViewException       If a deployed application view
     *                             is found in the namespace.
     * @exception RemoteException      If a remote exception occurs.
     */
    public IApplicationViewDescriptor
        removeApplicationView(QualifiedName fullAviewName)
        throws NamespaceException, ApplicationViewException, RemoteException;

    /**
     * Pre-condition: Requires an existing application view, namespace.
     * Update an application view.
     *
     * @param            aviewToUpdate the updated descriptor of an existing
     *                   application view
     * @exception ApplicationViewException      an error occurred during
     *                the update
     * @exception RemoteException        If a remote exception occurs.
     */
    public void updateApplicationView(IApplicationViewDescriptor aviewToUpdate)
        throws ApplicationViewException, RemoteException;

    /**
     * Pre-condition: Requires an existing application view, namespace.
     *
     * Returns the specified application view from the specified namespace.
     *
     * @param fullAviewName  the fully-qualified name of the application view
     *                    to retrieve
     * @exception NamespaceException
     * @exception ApplicationViewException      an error other than an
     *                namespace exception occurred
     * @exception RemoteException        If a remote exception occurs.
     */
    public IApplicationViewDescriptor getApplicationView
        (QualifiedName fullAviewName)
        throws NamespaceException, ApplicationViewException, RemoteException;

    /**
     * Checks for existence.
     *
     * @param fullAviewName  the fully-qualified name of the application view
     *                    to check for existence
     * @return          <code>true</code> if the specified application view exists
     * @exception ApplicationViewException       If a configuration error occurs.
     * @exception RemoteException      If a remote exception occurs.
     */
    public boolean exists (QualifiedName fullAviewName)
        throws ApplicationViewException, RemoteException;

    /**
     * Pre-condition: an existing application view that is stored and uniquely
     *	named in the named namespace.
     *
     * Deploys an application view.
     *
     * @param aviewToDeploy  the descriptor of the named application view
     *                    to deploy
     * @exception DeploymentException
     * @exception NamespaceException
     * @exception RemoteException        If a remote exception occurs.
     */
    public void
        deployApplicationView(IApplicationViewDescriptor aviewToDeploy)
            throws DeploymentException, NamespaceException, RemoteException;

    /**
     * Undeploys an application view.
     *
     * @param fullAviewName  the fully-qualified name of the application view
     *                    to undeploy
     * @exception DeploymentException
     * @exception NamespaceException
     * @exception RemoteException        If a remote exception occurs.
     */
    public void undeployApplicationView (QualifiedName fullAviewName)
        throws DeploymentException, NamespaceException, RemoteException;

    /**
     * Checks to see if a specified application view is deployed.
     *
     * @param fullAviewName  the fully-qualified name of the application view
     *                    to check for deployment
     * @return                <code>true</code> if the specified application view
     *                        exists and is deployed
     * @exception DeploymentException
     * @exception NamespaceException
     * @exception RemoteException        If a remote exception occurs.
     */
    public boolean isApplicationViewDeployed (QualifiedName fullAviewName)
        throws DeploymentException, NamespaceException, RemoteException;

    /**
     * Retrieves the adapter information used by an application view.
     *
     * @param entityName  the fully-qualified name of the application view
     *                    for which adapter information is to be retrieved
     * @exception NamespaceException
     * @exception ApplicationViewException  an error other than an
     *                namespace exception occurred
     * @exception RemoteException  if a remote exception occurs.
     */
    public AdapterInfo getAdapterInfoForApplicationView(QualifiedName entityName)
        throws NamespaceException, ApplicationViewException, RemoteException;
}
