/*
 * Looks up the stored user name and password for a service account given its global name. The key
 * is parsed into a reference, and the security service is obtained under the kernel identity. The
 * service-account runtime manager from that service then returns the credential.
 */
package com.bea.wli.sb.transports.jms;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.security.ServiceAccountRuntimeManager;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.security.platform.SecurityServiceFactory;

import java.security.AccessController;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

/**
 * Security plugin named in the descriptors of the generated JMS message-driven beans. The
 * container hands it the plugin key, the global name of the endpoint's JMS service account, and
 * gets the user name and password with which the bean connects to its destination.
 */
public class JmsSecurityPlugin {

    /**
     * Obtained once when the class loads, through a privileged action; every lookup then passes
     * this identity to the security service.
     */
    private static final AuthenticatedSubject _kernelId = (AuthenticatedSubject)
        AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

    public UsernamePassword getCredentials(String key) throws Exception {
        Ref serviceAccount = Ref.parseGlobalName(key);
        ServiceAccountRuntimeManager sarm = SecurityServiceFactory.getSecurityService(
            PlatformFactory.get()).getSecurityService(_kernelId).getServiceAccountRuntimeManager();
        // Nothing is cached here, so each call repeats the parse and the lookup. Any failure in
        // either step is thrown to the caller.
        return sarm.getUsernamePasswordCredential(serviceAccount, true);
    }
}
