/*
 * Session bean implementing Ejb1: each string method logs the call and returns a fixed word, a
 * space and the name, while throwRemote always throws. The lifecycle callbacks do nothing and the
 * context is only stored.
 */
package com.bea.wli.sb.transports.ejb.test.ejb1;

import java.rmi.RemoteException;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class Ejb1EJBBean implements SessionBean
{
    public static final long serialVersionUID = 1L;

    protected SessionContext _ejbContext;

    public void ejbActivate() {
    }

    public void ejbCreate() throws javax.ejb.CreateException {
    }

    public void ejbRemove() {
    }

    public void ejbPassivate() {
    }

    public void setSessionContext(SessionContext ctx) {
        _ejbContext = ctx;
    }

    public String sayHello(String name) {
        System.out.println("+++++++++++++++ Calling: Ejb1.sayHello()");
        // Name "Ann" gives "hello Ann"; null gives "hello null" through string concatenation.
        return "hello " + name;
    }

    public String sayBye(String name) {
        System.out.println("+++++++++++++++ Calling: Ejb1.sayBye()");
        return "bye " + name;
    }

    public String mandatoryTx(String name) {
        System.out.println("+++++++++++++++ Calling: Ejb1.mandatoryTx()");

        return "mandatoryTx " + name;
    }

    public void throwRemote() throws RemoteException {
        throw new RemoteException();
    }
}
