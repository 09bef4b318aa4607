/*
 * Home interface through which remote clients obtain an Ejb2 bean instance via create().
 */
package com.bea.wli.sb.transports.ejb.test.ejb2;

public interface Ejb2EJBHome
  extends javax.ejb.EJBHome  {

    Ejb2 create()
      throws javax.ejb.CreateException, java.rmi.RemoteException ;

}
