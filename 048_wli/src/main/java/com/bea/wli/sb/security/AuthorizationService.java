package com.bea.wli.sb.security;

import com.bea.wli.sb.security.spi.SecurityProviderContextHandler;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.spi.Resource;

/**
 * Service which checks for a particular user identity's access rights
 * for a particular resource at runtime.
 *
 */
public interface AuthorizationService
{
    /**
     * Checks if the provided authenticated subject is authorized to
     * access the resource.
     * 
     * @param subject
     *        the subject whose access to check
     * @param resource
     *        the resource to be accessed
     * @param context
     *        a security provider context object
     * @return <code>true</code> if access is allowed,
     *         <code>false</code> otherwise
     * 
     * @see SecurityProviderContextHandler
     * @see AuthenticatedSubject
     * @see Resource
     */
    boolean isAccessAllowed(
            AuthenticatedSubject subject,
            Resource resource,
            SecurityProviderContextHandler context);

    /**
     * Checks if the current (thread-associated) authenticated subject
     * is authorized to access the resource.
     * This method may be used when the subject associated with the
     * current thread is to be used.
     * 
     * @param resource
     *        the resource to be accessed
     * @param context
     *        a security provider context object
     * @return <code>true</code> if access is allowed,
     *         <code>false</code> otherwise
     * 
     * @see SecurityProviderContextHandler
     * @see AuthenticatedSubject
     * @see Resource
     */
    boolean isAccessAllowed(
            Resource resource,
            SecurityProviderContextHandler context);

}
