package com.bea.wlai.client;

import com.bea.wlai.common.DuplicateNameException;
import com.bea.wlai.common.IAdapterDescriptor;
import com.bea.wlai.common.INamespace;
import com.bea.wlai.common.QualifiedName;

import java.rmi.RemoteException;

/**
 * This is the public interface implemented by the AdapterManagerImpl class. 
 * This interface provides a number of convenience methods for managing 
 * Adapters.
 */
public interface AdapterManager extends Manager
{
	/**
	 * Adds an IAdapterDescriptor to the given INamespace.
	 * @param namespace the INamespace to add the IAdapterDescriptor to
	 * @param eisType the EIS Type of the IAdapterDescriptor to add. This is
	 * usually a UUID, but can really be anything as long as it is meaningful 
	 * to the user. This parameter <b>must be unique for each adapter in a
	 * Namespace</b>.
	 * @return IAdapterDescriptor an IAdapterDescriptor instance pre-populated 
	 * with metadata from the Adapter Descriptor
	 * @throws DuplicateNameException if the given Adapter already exists for 
	 * given Namespace
	 * @throws NamespaceException if there is a problem with the Namespace
	 * @throws AdapterException if there is an error adding the Adapter to the 
	 * Namespace
	 * @throws RemoteException if there is a serious internal exception
	 */
	public IAdapterDescriptor addAdapter(INamespace namespace, String eisType)
										throws	DuplicateNameException,
												NamespaceException, 
												AdapterException,
												RemoteException;
	
	/**
	 * Removes an Adapter from a Namespace.
	 * @param name the QualifiedName of the Adapter in the Namespace
	 * @return an IAdapterDescriptor representing the Adapter that was removed
	 * or null if it did not exist or could not be removed
	 * @throws NamespaceException if there is a problem with the Namespace
	 * @throws AdapterException if there is an error removing the Adapter from the Namespace
	 * @throws RemoteException if there is a serious internal exception
	 */
	public IAdapterDescriptor removeAdapter(QualifiedName name)
										throws	NamespaceException, 
												AdapterException,
												RemoteException;
	
	/**
	 * Update the metadata for a specified IAdapterDescriptor to the Namespace
	 * in the source (Designtime) environment. The IAdapterDescriptor 
	 * represents an Adapter and is defined in the 
	 * com.bea.wlai.common package
	 * @param adapter the IAdapterDescriptor representing the Adapter to be
	 * updated
	 * @throws AdapterException if there is an error updating the Adapter in the Namespace
	 * @throws RemoteException if there is a serious internal exception
	 */
	public void updateAdapter(IAdapterDescriptor adapter) 
									throws AdapterException, RemoteException;
	
	/**
	 * Returns the specified IAdapterDescriptor from the Namespace
	 * @param name the QualifiedName of the Adapter in the Namespace
	 * @return IAdapterDescriptor an IAdapterDescriptor instance pre-populated 
	 * with metadata from the Adapter Descriptor after migrating from an older
	 * version (if necessary)
	 * @throws NamespaceException if there is a problem with the Namespace
	 * @throws AdapterException if there is an error retrieving the Adapter
	 * @throws RemoteException if there is a serious internal exception
	 */
	public IAdapterDescriptor getAdapter(QualifiedName name) 
											throws NamespaceException,
													AdapterException,
													RemoteException;
	
	/**
	 * Indicates if the Adapter with the specified QualifiedName exists in the Namespace
	 * @param name the QualifiedName of the Adapter in the Namespace
	 * @return boolean whether an Adapter with the specified QualifiedName exists
	 * in the Namespace
	 * @throws AdapterException if there is an error checking for the Adapters
	 * existance in the Namespace
	 * @throws RemoteException if there is a serious internal exception
	 */
	public boolean exists(QualifiedName name) throws AdapterException, RemoteException;
	
	/**
	 * Deploys/Packages into an EAR file a single IAdapterDescriptor to "Red" environment. 
	 * The IAdapterDescriptor represents an Adapter and is defined in the 
	 * com.bea.wlai.common package.
	 * <BR/><BR/>The Adapter is deployed
	 * to the Production Servers and Managed Servers assigned to the Namespace
	 * @param adapter the IAdapterDescriptor representing the Adapter to be deployed
	 * @return String the name of the deployed EAR file
	 * @throws DeploymentException if the adapter is already deployed or if there is
	 * an error deploying/packaging the adapter
	 * @throws AdapterException if there is an error continuing the deployment 
	 * process after migrating from an older version (if necessary)
	 * @throws RemoteException if there is a serious internal exception
	 */
	public String deployAdapter(IAdapterDescriptor adapter) 
										throws	DeploymentException, 
												AdapterException, RemoteException;	

	/**
	 * Deploys/Packages into an EAR file a single IAdapterDescriptor to "Red" environment. 
	 * The IAdapterDescriptor represents an Adapter and is defined in the 
	 * com.bea.wlai.common package.
	 * <BR/><BR/>The Adapter is deployed
	 * to the Production Servers and Managed Servers assigned to the Namespace
	 * @param instanceName the name of the instance to deploy. If null the logical name
	 * is used.
	 * @param adapter the IAdapterDescriptor representing the Adapter to be deployed
	 * @param flatDeployment whether this is a flat or real deployment
	 * @return String the name of the deployed EAR file
	 * @throws DeploymentException if the adapter is already deployed or if there is
	 * an error deploying/packaging the adapter
	 * @throws AdapterException if there is an error continuing the deployment 
	 * process after migrating from an older version (if necessary)
	 * @throws RemoteException if there is a serious internal exception
	 */
	public String deployAdapter(String instanceName, IAdapterDescriptor adapter, boolean flatDeployment) 
										throws	DeploymentException, 
												AdapterException, RemoteException;	

	/**
	 * Undeploys a single IAdapterDescriptor from the "Red" environment. The
	 * IAdapterDescriptor represents an Adapter and is defined in the 
	 * com.bea.wlai.common package
	 * @param name the QualifiedName of the Adapter in the Namespace
	 * @return boolean whether the Adapter was undeployed successfully
	 * @throws DeploymentException if there is an error undeploying the Adapter
	 * @throws NamespaceException if there is a problem with the Namespace
	 * @throws AdapterException if there is an error continuing the deployment 
	 * process after migrating from an older version (if necessary)
	 * @throws RemoteException if there is a serious internal exception
	 */
	public boolean undeployAdapter(QualifiedName name) 
										throws	DeploymentException,
												NamespaceException,
												AdapterException, RemoteException;
	
	/**
	 * Indicates if the IAdapterDescriptor is currently deployed to the "Red" environment.
	 * The IAdapterDescriptor represents an Adapter and is defined in the 
	 * com.bea.wlai.common package
	 * @param name the QualifiedName of the Adapter in the Namespace
	 * @return boolean whether the Adapter with the specified QualifiedName
	 * is currently deployed
	 * @throws NamespaceException if there is a problem with the Namespace
	 * @throws DeploymentException if there is an error checking for the Adapters
	 * deployment on the target servers
	 * @throws RemoteException if there is a serious internal exception
	 */
	public boolean isAdapterDeployed(QualifiedName name) 
									throws	DeploymentException,
											NamespaceException,
											RemoteException;	
}
