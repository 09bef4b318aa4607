/*
 * Remote interface of a simple greeting bean: three methods return a string built from the name,
 * and throwRemote only fails.
 */
package com.bea.wli.sb.transports.ejb.test.ejb1;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface Ejb1 extends EJBObject {
    public String sayHello(String name) throws RemoteException;

    public String sayBye(String name) throws RemoteException;

    public String mandatoryTx(String name) throws RemoteException;

    public void throwRemote() throws RemoteException;
}
