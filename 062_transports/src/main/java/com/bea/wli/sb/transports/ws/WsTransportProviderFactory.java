/*
 * Creates the web-service transport provider and registers it with the transport manager under the
 * id "ws". The constructor obtains the security module with the kernel identity. registerProvider
 * sets the static isOffline flag, passes the module to the provider's singleton initialisation,
 * then registers the provider.
 */
package com.bea.wli.sb.transports.ws;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.sb.security.SecurityModule;
import com.bea.wli.sb.security.platform.SecurityServiceFactory;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportProviderFactory;

import java.security.AccessController;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

public class WsTransportProviderFactory implements TransportProviderFactory {
    /**
     * Static and shared by all factory instances, and only registerProvider changes it.
     */
    private static boolean isOffline=false;

    public static boolean isOffline(){
        return isOffline;
    }

    private final SecurityModule _sm;

    public WsTransportProviderFactory() {
        AuthenticatedSubject kernelId = (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
        _sm = SecurityServiceFactory.getSecurityService(PlatformFactory.get()).getSecurityService(kernelId);
    }

    public void registerProvider(TransportManager tm) throws TransportException {
        isOffline=true;
        WsTransportProvider theProvider = WsTransportProvider.initInstance(tm, _sm);
        tm.registerProvider(theProvider, null);
    }

    public String getId() {
        return "ws";
    }
}
