/*
 * Lets slaves read this server's wall clock and the master timer's Urzeit through the remote
 * authority interface.
 */
package com.bea.wli.timer;

import java.rmi.RemoteException;

public class ClusterTimerAuthorityImpl implements ClusterTimerAuthority {

  private final ClusterTimer timerImpl;

  ClusterTimerAuthorityImpl(ClusterTimer clusterTimerImpl) {
    timerImpl = clusterTimerImpl;
  }

  @Override
  public long getUrzeit() throws RemoteException{
    return timerImpl.getUrzeit();
  }

  @Override
  public long getClusterTimerAuthorityCurrentTime() throws RemoteException {
    return System.currentTimeMillis();
  }

}
