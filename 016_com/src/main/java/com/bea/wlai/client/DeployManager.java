/*
 * Remote manager interface for deploying and undeploying application views, loading their
 * deployment variables, checking whether a view is deployed, and deploying, listing and describing
 * adapters. Every method declares RemoteException, so callers must handle remote failures.
 */
package com.bea.wlai.client;

import com.bea.connector.IMutableVariableSet;
import com.bea.connector.IVariableSet;
import com.bea.document.DocumentException;
import com.bea.document.DocumentParseException;
import com.bea.wlai.common.IAdapterDescriptor;
import com.bea.wlai.common.IApplicationViewDescriptor;
import com.bea.wlai.common.QualifiedName;

import java.rmi.RemoteException;

public interface DeployManager extends Manager
{
  void deployApplicationView( IApplicationViewDescriptor avd )
    throws DeploymentException, DocumentException, RemoteException;

  /**
   * Overload that also takes a variable set and a boolean named deployAdapters.
   */
  void deployApplicationView( IApplicationViewDescriptor avd, IVariableSet vars, boolean deployAdapters )
    throws DeploymentException, DocumentException, RemoteException;

  /**
   * Takes the descriptor and a default mutable variable set, and returns a mutable variable set.
   */
  IMutableVariableSet loadDeploymentVariables(
    IApplicationViewDescriptor avd, IMutableVariableSet defaultVars )
    throws DeploymentException, DocumentException, RemoteException;

  void undeployApplicationView( QualifiedName qNameAppView )
    throws DeploymentException, DocumentException, DocumentParseException, RemoteException;

  boolean isApplicationViewDeployed( QualifiedName qNameAppView )
    throws DeploymentException, NamespaceException, RemoteException;

  /**
   * Takes an adapter ID, a descriptor and a waitForNotify flag, and returns a String.
   */
  String deployAdapter( String adapterID, IAdapterDescriptor ad, boolean waitForNotify )
    throws DeploymentException, RemoteException;

  AdapterInfo[] listDeployedAdapters()
    throws DeploymentException, RemoteException;

  AdapterInfo getAdapterInfo( String adapterID )
    throws RemoteException;
}
