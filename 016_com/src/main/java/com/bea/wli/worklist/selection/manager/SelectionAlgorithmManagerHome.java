/*
 * Remote home interface whose no-argument create returns a SelectionAlgorithmManager remote
 * reference.
 */
package com.bea.wli.worklist.selection.manager;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SelectionAlgorithmManagerHome extends EJBHome {
  SelectionAlgorithmManager create() throws CreateException, RemoteException;
}
