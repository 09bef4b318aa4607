package com.bea.wlai.client;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.Handle;

/**
 * The AdapterManagerHome interface provides the methods to 
 * create an instance of the AdapterManagerImpl class.
 */
public interface AdapterManagerHome extends EJBHome 
{	
	/**
	 * Creates an instance of the AdapterManagerImpl class
	 * @return AdapterManager an instance of the AdapterManagerImpl class
	 * @throws CreateException if there is a serious error with the EJB
	 * @throws RemoteException if there is a RMI error
	 */
   AdapterManager create() throws CreateException, RemoteException;

	/**
	 * Creates an instance of the AdapterManagerImpl class
	 * @param handle A serializeable handle to this bean
	 * @return AdapterManager an instance of the AdapterManagerImpl class
	 * @throws CreateException if there is a serious error with the EJB
	 * @throws RemoteException if there is a RMI error
	 */
  AdapterManager create(Handle handle) throws CreateException, RemoteException;
}
