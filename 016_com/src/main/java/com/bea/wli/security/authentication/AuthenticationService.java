/*
 * Authenticates a user name and password against the principal authenticator and runs actions
 * under a given subject. The constructor looks up the authenticator through the supplied security
 * manager and fails at once if none exists. authenticate returns the AuthenticatedSubject that the
 * authenticator produces. runAs then executes an action as a subject, using the kernelId stored at
 * construction.
 */
package com.bea.wli.security.authentication;

import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.login.LoginException;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrincipalAuthenticator;
import weblogic.security.service.SecurityService;
import weblogic.security.service.SecurityServiceManager;

/**
 * The purpose of this service is to authenticate users and change the current
 * subject/principal in the current thread.
 */

public final class
    AuthenticationService
{
    private PrincipalAuthenticator pa;
    private com.bea.wli.security.SecurityManager secMgr;
    private AuthenticatedSubject kernelId;
    private static final Logger log = new InternalLogger(AuthenticationService.class.getName());

    public
        AuthenticationService(com.bea.wli.security.SecurityManager sMgr,
                              AuthenticatedSubject kid)
    {
        secMgr = sMgr;
        kernelId = kid;

        // A missing authentication service is logged and turned into a RuntimeException, so every
        // constructed instance holds a non-null authenticator.
        pa = (PrincipalAuthenticator) secMgr.getService(SecurityService.ServiceType.AUTHENTICATION);
        if (pa == null) {
            String msg = "No principal authenticator found.";
            log.error(msg);
            throw new RuntimeException(msg);
        }
        if (log.isDebugEnabled())
            log.debug("AuthenticationService.initialize() successful");
    }

    public AuthenticatedSubject 
        authenticate(String user, String password) throws com.bea.wli.security.SecurityException
    {
        if (log.isDebugEnabled())
            log.debug("AuthenticationService.authenticate() authenticating "+user+
                      " current subject="+secMgr.getCurrentSubject());
       
        
        try {
            // The credentials reach the authenticator only through this callback handler.
            CallbackHandler handler = new com.bea.wli.sb.security.UsernamePasswordCallbackHandler(user, password);
            AuthenticatedSubject subject = pa.authenticate(handler);
            if (log.isDebugEnabled())
                log.debug("AuthenticationService.authenticate() authentication"+
                          " succeeded for "+user+
                          " principals="+secMgr.getPrincipalNames(subject));

            return subject;
        } catch (LoginException le) {
            // The stack trace is printed only in debug mode; in all cases the LoginException is
            // wrapped in the SecurityException that is thrown.
            if (log.isDebugEnabled()) {
                log.debug("AuthenticationService.authenticate() failed for "+user);
                le.printStackTrace();
            }
            com.bea.wli.security.SecurityException se = new com.bea.wli.security.SecurityException(le);
            throw se;
        }
    }

    public Object runAs(PrivilegedExceptionAction pea, 
                        AuthenticatedSubject sub) throws PrivilegedActionException 
    {
        if (log.isDebugEnabled())
            log.debug("AuthenticationService.runAs() for "+
                      secMgr.getPrincipalNames(sub)+
                      " and current="+secMgr.getCurrentPrincipal());

        // Delegates to SecurityServiceManager with the kernelId from construction and the target
        // subject; failures from the action surface as the declared PrivilegedActionException.
        return SecurityServiceManager.runAs(kernelId, sub, pea);
    }

}
