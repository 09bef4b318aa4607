package com.bea.wli.mbconnector;

import com.bea.wli.security.authentication.AuthenticationService;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.security.AccessController;
import java.security.PrivilegedExceptionAction;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.security.auth.login.LoginException;

import weblogic.security.SubjectUtils;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrincipalAuthenticator;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityService;

/**
 * Impersonation capabilities for MBConn.
 *
 * <p>This class creates and stores Subjects for each of the identities
 * that we'll be using for dispatch-as.
 */
public final class MBConnSecurityHelper {
	private static final Logger _log = new InternalLogger(
		MBConnSecurityHelper.class.getName());

	// used when no principal is given
	private static final AuthenticatedSubject anonymous =
		SubjectUtils.getAnonymousSubject();

	// kernel identity used to run privileged actions
	private static final AuthenticatedSubject _kernelID =
    		(AuthenticatedSubject) AccessController.doPrivileged(
					PrivilegedActions.getKernelIdentityAction() );

	/**
	 * Resolved once when the class initializes and shared by every execPrivilegedAction call.
	 */
	private static final AuthenticationService _authService =
		com.bea.wli.security.SecurityManager.getInstance().
		getAuthenticationService();

	// the WLS Principal authenticator.
	private final PrincipalAuthenticator _pa;
	private final Map _principalToSubject;

	// constructor --------------------------------------------------------------

	public MBConnSecurityHelper() {
		// One cache per helper instance. Entries are never removed, so a principal authenticates
		// at most once per successful lookup for the helper's lifetime.
		_principalToSubject = Collections.synchronizedMap(new HashMap());

		_pa = (PrincipalAuthenticator) com.bea.wli.security.SecurityManager.getInstance().
		getService( SecurityService.ServiceType.AUTHENTICATION );
	}


    // id management ------------------------------------------------------------

    public AuthenticatedSubject getPrincipalDispatchAsSubject( String
		principal )
		throws com.bea.wli.security.SecurityException
    {
		if (_log.isDebugEnabled()) {
			_log.debug("+getChannelDispatchAsSubject [principal=" + principal + "]");
		}

		try {
			AuthenticatedSubject dispatchAs;
			// Null or empty principals dispatch as anonymous. The anonymous subject is never
			// cached.
			if (principal == null || principal.length() == 0) {
				dispatchAs = anonymous;
			} else {
				dispatchAs = (AuthenticatedSubject) _principalToSubject.get(
					principal );
				if (dispatchAs == null) {
					// don't have a subject for this principal, so need to
					// authenticate and create one for dispatching, and add
					// it to our cache
					synchronized (this) {
						try {
							dispatchAs = authenticate(principal);
						} catch (com.bea.wli.security.SecurityException e) {
							if (_log.isDebugEnabled()) {
								_log.debug(
									"exception while authenticating " +
									"dispatch-as principal; principal= " +
									principal + "]",
									e);
							}
							throw e;
						}
						_principalToSubject.put(principal, dispatchAs);
					}
				}
			}

			return dispatchAs;
		} finally {
			_log.debug("-getChannelDispatchAsSubject");
		}
    }

    private AuthenticatedSubject authenticate( String principal )
		throws com.bea.wli.security.SecurityException
    {
		try {
			// Builds a subject for the principal name without a password. A LoginException is
			// rethrown wrapped as the WLI SecurityException.
			return _pa.impersonateIdentity( principal);
		} catch (LoginException le) {
			com.bea.wli.security.SecurityException se =
				new com.bea.wli.security.SecurityException(le);
			throw se;
		}
    }


	// ---------------------------------------------------------------------
	// Helper Methods
	// ---------------------------------------------------------------------

	/**
	 *	Run a privileged action as the kernel identity.
	 */

	public static Object execPrivilegedAction( PrivilegedExceptionAction action )
		throws Exception {
		// The action runs as the kernel identity captured at class load, whoever the caller is.
		return _authService.runAs( action, _kernelID );
 	}


} // MBConnSecurityHelper
