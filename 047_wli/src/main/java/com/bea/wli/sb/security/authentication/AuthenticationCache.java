package com.bea.wli.sb.security.authentication;

import com.bea.wli.sb.security.spi.SecurityProviderContextHandler;

import javax.security.auth.login.LoginException;

import weblogic.security.acl.internal.AuthenticatedSubject;

/**
 * Cache of {@link AuthenticatedSubject}s keyed by user name.
 */
public interface AuthenticationCache {

	/**
	 * Caches and authenticates the given user.
	 * @param username the user to authenticate
	 * @param credential the user credentials
	 * @param context the security provider context handler
	 * @return the authenticated subject
	 * @exception LoginException if the authentication failed
	 */
	public AuthenticatedSubject authenticate( String username, String credential,
                                  SecurityProviderContextHandler context ) throws LoginException, InterruptedException;
}
