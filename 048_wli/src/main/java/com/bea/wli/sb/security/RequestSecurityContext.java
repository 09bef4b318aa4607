package com.bea.wli.sb.security;

import com.bea.wli.sb.security.spi.SecurityProviderContextHandler;

import weblogic.security.acl.internal.AuthenticatedSubject;

/** 
 * Defines an interface to acquire credentials from the
 * request to be used in role mapping, audit logging, and
 * Access context flow to backend applications.
 */
public interface RequestSecurityContext
{
    /**
     * Gets the username and password credentials from the user message
     * made available by the request-side of the pipeline service.
     *
     * @return <code>UsernamePassword</code> or null, if none available.
     * @throws CredentialNotFoundException not enough information is available to realize a credential
     * @see UsernamePassword
     * @see CredentialNotFoundException
     */
     UsernamePassword getClientUsernameAndPassword()
            throws CredentialNotFoundException;

    /**
     * Provides access to the <code>AuthenticatedSubject</code> representing
     * the initiator of the message.
     *
     * @return authenticated subject representing the current inbound client
     */
     AuthenticatedSubject getClientSubject();
    /**
     * Provides access to the request <code>SecurityProviderContextHandler</code>
     * for the purpose of finding additional information in the request context data.
     *
     * @return <code>SecurityProviderContextHandler</code> object representing message context.
     * @see SecurityProviderContextHandler
     */
     SecurityProviderContextHandler getRequestContextHandler();

     /**
      * This is a convenience method for obtaining username from <code>getClientUsernameAndPassword</code>
      * or <code>getClientSubject</code> methods.
      * @return username obtained from <code>getClientUsernameAndPassword</code>
      * or <code>getClientSubject</code> methods
      * @see #getClientUsernameAndPassword
      * @see #getClientSubject
      */
      String getUserName();

}
