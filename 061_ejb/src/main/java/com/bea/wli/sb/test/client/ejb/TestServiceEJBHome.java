/*
 * Remote EJB home whose create method hands clients a TestService to call.
 */
package com.bea.wli.sb.test.client.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface TestServiceEJBHome extends EJBHome {
    TestService create() throws CreateException, RemoteException;
}
