/*
 * Lets the master service publish its authority under a name.
 */
package com.bea.wli.timer;

import javax.naming.NamingException;

public interface JndiAccess {
    public void bindClusterTimer(String jndiNameToBindClusterTime, ClusterTimerAuthority theAuthorityToBind) throws NamingException;
}
