/*
 * Session bean with Ejb1's methods, returning strings tagged "(backup)" so callers can tell its
 * replies from Ejb1EJBBean's. Lifecycle callbacks are empty, and each greeting logs to standard
 * output.
 */
package com.bea.wli.sb.transports.ejb.test.ejb1;

import java.rmi.RemoteException;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class Ejb1BackupBean implements SessionBean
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
        System.out.println("+++++++++++++++ Calling: Ejb1Backup.sayHello()");
        // No space follows the tag, so name "Ann" gives "hello (backup)Ann", and a null name gives
        // "hello (backup)null".
        return "hello (backup)" + name;
    }

    public String sayBye(String name) {
        System.out.println("+++++++++++++++ Calling: Ejb1Backup.sayBye()");
        return "bye (backup)" + name;
    }

    public String mandatoryTx(String name) {
        System.out.println("+++++++++++++++ Calling: Ejb1Backup.mandatoryTx()");

        return "mandatoryTx (backup)" + name;
    }

    public void throwRemote() throws RemoteException {
        // Always fails with a RemoteException that has no message.
        throw new RemoteException();
    }
}
