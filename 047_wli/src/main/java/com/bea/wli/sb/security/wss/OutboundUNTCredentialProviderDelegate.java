/*
 * Supplies the username-token credential for outgoing requests. After the base class extracts the
 * target service and request security context, getCredential accepts only the IDENTITY purpose and
 * picks the source by target type: a business service uses the username-password of its configured
 * WSS username-token service account, resolved through a lazily created service-account runtime
 * manager, while a proxy service reuses the client's username and password from the caller's
 * security context. The result is converted to a UsernameAndPassword, or null when nothing is
 * found.
 */
package com.bea.wli.sb.security.wss;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.security.RequestSecurityContext;
import com.bea.wli.sb.security.SecurityModule;
import com.bea.wli.sb.security.ServiceAccountRuntimeManager;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.security.platform.SecurityServiceFactory;
import com.bea.wli.sb.security.spi.SecurableService;
import com.bea.wli.sb.service.BusinessService;
import com.bea.wli.sb.service.ProxyService;

import java.security.AccessController;

import weblogic.security.UsernameAndPassword;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.ContextHandler;
import weblogic.security.service.PrivilegedActions;
import weblogic.xml.crypto.wss.WSSConstants;
import weblogic.xml.crypto.wss.provider.Purpose;

final class OutboundUNTCredentialProviderDelegate extends OutboundCredentialProvider {
    OutboundUNTCredentialProviderDelegate() {
        if (verbose && debug.isDebugEnabled()) {
            debug.debug("constructing " + this.getClass().getName() + " instance");
        }
    }


    public String[] getValueTypes() {
        return WSSConstants.UNT_VALUETYPES;
    }


    @Override    // from OutboundCredentialProvider
    protected final Object getCredential(RequestSecurityContext secCtx,
                                         Ref localServiceProvider,
                                         SecurableService target,
                                         String tokenType,
                                         ContextHandler ctx,
                                         String issuerName,
                                         Purpose p) {
        if (debug.isDebugEnabled()) {
            debug.debug(this.getClass().getName() + ".getCredential: " +
                        "serviceProvider = " + localServiceProvider + "; " +
                        "target = " + ((target!=null)?target.getRef():null) + "; " +
                        "tokenType = " + tokenType + "; " +
                        "issuerName = " + issuerName + "; " +
                        "purpose = " + p);
        }

        // Without a target no source can be chosen, so no credential is returned; this also covers
        // a missing outbound context.
        if (target == null) { return null; }

        // used to retrieve WS-SECURITY USERNAME-TOKENs to be sent as part
        // of outgoing requests
        if (p != Purpose.IDENTITY) {
            // Any purpose other than IDENTITY, null included, means no username token is supplied
            // here.
            return null;
        }
        UsernamePassword up;


        if (target instanceof BusinessService) {
            up = getBusinessServiceUsernameAndPassword((BusinessService) target, secCtx);
        }
        else if (target instanceof ProxyService) {
            up = getProxyServiceUsernameAndPassword(secCtx);
        }
        else {
            // Any other SecurableService type fails the request with a RuntimeException rather
            // than returning null.
            throw new RuntimeException("unexpected service type: " + target.getClass().getName());
        }

        return toUsernameAndPassword(up);
    }

    private UsernamePassword getBusinessServiceUsernameAndPassword(BusinessService service, RequestSecurityContext secCtx) {
        Ref wssUsernameAccount = null;

        try {
            wssUsernameAccount = service.getWssUsernameTokenAccount();
        }
        catch (Exception e) {
            // A failure reading the account ref is only logged and treated as having no account,
            // giving a null credential.
            debug.debug("got exception in BusinessService.getWssUsernameTokenAccount()", e);
        }

        if (wssUsernameAccount == null) { return null; }

        UsernamePassword up = null;

        try {
            up = sarMgr().getUsernamePasswordCredential(wssUsernameAccount, secCtx);
        }
        catch (CredentialNotFoundException e) {
            // An account without a username-password credential gives null rather than an error.
            if (debug.isDebugEnabled()) {
                debug.debug(this.getClass().getName() + ".getCredential: " +
                            wssUsernameAccount + " does not have a username-password credential");
            }
        }

        return up;
    }

    private UsernamePassword getProxyServiceUsernameAndPassword(RequestSecurityContext secCtx) {
        UsernamePassword up = null;


        try {
            // secCtx is dereferenced here, so a proxy target needs a request security context; a
            // missing client credential gives null.
            up = secCtx.getClientUsernameAndPassword();
        }
        catch (CredentialNotFoundException e) {
            if (debug.isDebugEnabled()) {
                debug.debug(this.getClass().getName() + ".getCredential: there is no client username/password in the caller context");
            }
        }

        return up;
    }

    /**
     * Synchronized on the class so concurrent first calls create the manager once; the cached
     * manager is then reused by every instance.
     */
    private static synchronized ServiceAccountRuntimeManager sarMgr() {
        if (_mgr == null) {
            SecurityModule sm = SecurityServiceFactory.getSecurityService(PlatformFactory.get()).getSecurityService(KERNEL_ID);
            _mgr = sm.getServiceAccountRuntimeManager();
        }

        return _mgr;
    }

    private UsernameAndPassword toUsernameAndPassword(UsernamePassword unp) {
        // null passes through, so a missing credential reaches the caller as null.
        if (unp == null) { return null; }
        return new UsernameAndPassword(unp.getUsername(), unp.getPassword());
    }


    /**
     * Kernel identity obtained once in a privileged action at class load, used only to fetch the
     * security module in sarMgr.
     */
    private static final AuthenticatedSubject KERNEL_ID =
        (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

    private static ServiceAccountRuntimeManager _mgr;
}
