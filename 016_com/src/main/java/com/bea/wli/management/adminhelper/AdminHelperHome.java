/*
 * Remote home interface whose create method returns new AdminHelper session bean references.
 */
package com.bea.wli.management.adminhelper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface AdminHelperHome extends EJBHome {

	public AdminHelper create() throws CreateException, RemoteException;

}
