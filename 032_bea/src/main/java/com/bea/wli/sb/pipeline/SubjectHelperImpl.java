/*
 * Resolves the JAAS subject to use for a given service account during a request, limited to the
 * accounts the caller allows. Instances are made only through the static getSubjectHelper
 * factories. The ProxySecurityContext variant first adapts the proxy context into a
 * RequestSecurityContext through the nested class, which forwards each call and turns missing
 * client credentials into an exception. getSubject looks up the security module with the kernel
 * identity and asks its service account runtime manager for the subject, passing the request
 * context along.
 */
package com.bea.wli.sb.pipeline;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.security.RequestSecurityContext;
import com.bea.wli.sb.security.SecurityModule;
import com.bea.wli.sb.security.ServiceAccountRuntimeManager;
import com.bea.wli.sb.security.SubjectHelper;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.security.platform.SecurityServiceFactory;
import com.bea.wli.sb.security.spi.SecurityProviderContextHandler;

import java.security.AccessController;
import java.util.Set;

import javax.security.auth.Subject;

import weblogic.security.SubjectUtils;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

final class SubjectHelperImpl implements SubjectHelper {

    /**
     * Fetched once at class load inside doPrivileged and shared by all instances to obtain the
     * security module.
     */
    private static final AuthenticatedSubject kernelId = (AuthenticatedSubject)AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

    private final Set<Ref> _allowedServiceAccounts;
    private final RequestSecurityContext _securityContext;

    private SubjectHelperImpl(RequestSecurityContext securityContext, Set<Ref> allowedServiceAccounts) {
        _allowedServiceAccounts = allowedServiceAccounts;
        _securityContext = securityContext;
    }

    /**
     * There are three outcomes. A null account gives the anonymous user. An account outside the
     * allowed set, or any account when the set is null, throws CredentialNotFoundException.
     * Otherwise the runtime manager builds the subject.
     */
    public Subject getSubject(Ref serviceAccount) throws CredentialNotFoundException {
        if (serviceAccount != null) {
            if ( _allowedServiceAccounts != null && _allowedServiceAccounts.contains(serviceAccount)) {
                SecurityModule sm = SecurityServiceFactory.getSecurityService(PlatformFactory.get()).getSecurityService(kernelId);
            
                ServiceAccountRuntimeManager runtimeMgr = sm.getServiceAccountRuntimeManager();
                return runtimeMgr.getSubject(serviceAccount, _securityContext);
            } else {
                throw new CredentialNotFoundException();
            }
        } else {
            return SubjectUtils.getAnonymousUser();
        }
    }

    static SubjectHelper getSubjectHelper(RequestSecurityContext securityContext, Set<Ref> allowedServiceAccounts) {
        return new SubjectHelperImpl(securityContext, allowedServiceAccounts);
    }
    
    static SubjectHelper getSubjectHelper(ProxySecurityContext securityContext, Set<Ref> allowedServiceAccounts) {
        final RequestSecurityContext rsc = new RequestSecurityContextImpl(securityContext);
        return getSubjectHelper(rsc, allowedServiceAccounts);
    }

    private static final class RequestSecurityContextImpl implements RequestSecurityContext {
        private final ProxySecurityContext _securityContext;
    
        RequestSecurityContextImpl(ProxySecurityContext securityContext) {
          _securityContext = securityContext;
        }
    
        public UsernamePassword getClientUsernameAndPassword() throws CredentialNotFoundException {
            UsernamePassword unp = _securityContext.getClientUsernameAndPassword();
            // Throws instead of returning null, so users of RequestSecurityContext see missing
            // client username and password as CredentialNotFoundException.
            if (unp == null) {
                throw new CredentialNotFoundException();
            }
          return unp;
        }
    
        @Override
        public AuthenticatedSubject getClientSubject() {
          return _securityContext.getClientSubject();
        }
    
        @Override
        public SecurityProviderContextHandler getRequestContextHandler() {
          return _securityContext.getRouterContextHandler();
        }
    
        public String getUserName() {
          return _securityContext.getUserName();
        }
      }
}
