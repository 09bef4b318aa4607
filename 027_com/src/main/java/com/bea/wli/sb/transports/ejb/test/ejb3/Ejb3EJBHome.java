/*
 * Home interface that remote clients use to create an Ejb3 bean instance.
 */
package com.bea.wli.sb.transports.ejb.test.ejb3;

public interface Ejb3EJBHome
  extends javax.ejb.EJBHome  {

    Ejb3 create()
      throws javax.ejb.CreateException, java.rmi.RemoteException ;

}
