/*
 * Binds the authority into JNDI through a new initial context, replacing any existing binding
 * under that name.
 */
package com.bea.wli.timer;

import javax.naming.InitialContext;
import javax.naming.NamingException;

final class DefaultJndiAccess implements JndiAccess {
    public void bindClusterTimer(String jndiNameToBindClusterTime, ClusterTimerAuthority theAuthorityToBind) throws NamingException {
        InitialContext ic = null;
        try {
            ic = new InitialContext();
            ic.rebind(jndiNameToBindClusterTime, theAuthorityToBind);
        }
        finally {
            // The context is closed only if it was created, and a close failure is just logged so
            // it cannot mask the bind result.
            if(ic != null) {
                try {
                    ic.close();
                }
                catch (NamingException e) {
                    Debug.log().error("error while closing the JNDI context", e);
                }
            }
        }
    }
}
