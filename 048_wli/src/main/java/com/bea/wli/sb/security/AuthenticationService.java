package com.bea.wli.sb.security;

import com.bea.wli.sb.security.spi.SecurityProviderContextHandler;

import javax.security.auth.login.LoginException;

import weblogic.security.acl.internal.AuthenticatedSubject;

/**
 * Service for obtaining an authenticated subject for a user.
 * 
 */
public interface AuthenticationService {

	/**
	 * Method that authenticates an user
	 * 
	 * 
	 * @param user
	 *            User name sent in the incoming message
	 * @param credential
	 *            The credentials sent in the incoming message
	 * @param context
	 *            The Security Context object. Implementator service gets here
	 *            all needed properties for the user to be authenticated, i.e.
	 *            the name of the proxy service. This is not all the properties
	 *            existing on the incoming message, just the secure one.
	 * @return An authenticated subject or null if no such subject can be
	 *         created.
	 */
	AuthenticatedSubject authenticate(String user, String credential,
			SecurityProviderContextHandler context) throws LoginException;

	/**
	 * Method that asserts the identity of an authenticated user
	 * 
	 * 
	 * @param user
	 *            User name sent in the incoming message
	 * @param token
	 *            The cryptographic token sent in the incoming message
	 * @param context
	 *            The Security Context object. Implementator service gets here
	 *            all needed properties for the user to be authenticated, i.e.
	 *            the name of the proxy service. This is not all the properties
	 *            existing on the incoming message, just the secure one.
	 * @return An authenticated subject or null if no such subject can be
	 *         created.
	 */
	AuthenticatedSubject assertIdentity(String user, Object token,
			SecurityProviderContextHandler context) throws LoginException;

}
