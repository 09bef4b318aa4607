/*
 * Remote EJB 2.x view with a single call that forwards a caller's text to a message queue.
 */
package com.bea.wli.sb.transports.ejb.test.ejb2;

public interface Ejb2 extends javax.ejb.EJBObject {

    String sendMessageToQueue(String log) throws java.rmi.RemoteException;
}
