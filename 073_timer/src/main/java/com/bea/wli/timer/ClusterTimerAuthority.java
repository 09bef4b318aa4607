package com.bea.wli.timer;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote view of the master clock; a slave compares the master's current time with its own to get
 * its time skew.
 */
public interface ClusterTimerAuthority extends Remote {
  
  /**
   * Method to fetch the Urzeit (epoch) followed by the time
   *
   * @return long - returns urzeit
   */
  public long getUrzeit() throws RemoteException;


  /**
   * Method to fetch the cluster time authority domain current time
   *
   * @return long - returns cluster time authority current time
   */
  public long getClusterTimerAuthorityCurrentTime() throws RemoteException;
}
