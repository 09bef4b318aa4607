/*
 * Acts as a ClusterTimerAuthority that forwards each call to the authority found through the admin
 * server's JNDI lookup under the configured name. The lookup is repeated on every call, with no
 * caching. Any failure, in the lookup or the forwarded call, reaches the caller as a
 * RemoteException, and other exception types are wrapped with the message "ClusterTimerAuthority
 * error".
 */
package com.bea.wli.sb.init;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.timer.ClusterTimerAuthority;

import java.rmi.RemoteException;

public class RemoteClusterTimerAuthority implements ClusterTimerAuthority {

  private final String jndiName;

  public RemoteClusterTimerAuthority(String jndiName) {
    this.jndiName = jndiName;
  }

  public long getClusterTimerAuthorityCurrentTime() throws RemoteException {
    try {
      return getTimerAuthority().getClusterTimerAuthorityCurrentTime();
    }
    catch (Exception e) {
      if (e instanceof RemoteException) {
        throw (RemoteException) e;
      } else {
        throw new RemoteException("ClusterTimerAuthority error", e);
      }
    }
  }

  public long getUrzeit() throws RemoteException {
    try {
      return getTimerAuthority().getUrzeit();
    }
    catch (Exception e) {
      if (e instanceof RemoteException) {
        throw (RemoteException) e;
      } else {
        throw new RemoteException("ClusterTimerAuthority error", e);
      }
    }
  }

  /**
   * The cast relies on lookupJNDI returning a ClusterTimerAuthority, since the interface class is
   * passed as the expected type.
   */
  private ClusterTimerAuthority getTimerAuthority() throws Exception {
    return (ClusterTimerAuthority) PlatformFactory.get().getDomainConfiguration().getAdminServer().lookupJNDI(jndiName, ClusterTimerAuthority.class);
  }
}
