package com.bea.wli.sb.security;

import com.bea.wli.sb.security.spi.SecurityProviderContextHandler;

import java.security.Principal;
import java.util.Set;

import javax.security.auth.login.LoginException;

import weblogic.security.spi.Resource;

/**
 * Service for obtaining an roles of an user
 *
 */

public interface RoleManagerService
{
    /**
     * Method that Returns roles of an user.
     * @param principal
     *            The user
     * @param resource
     *            The resource to get its roles
     * @param context
     *            The Security Context object.
     *            Implementator service gets here all properties for the user, i.e.
     *            the name of the proxy service. This is not all the properties
     *            existing on the incoming message, just the secure one.
     */       
    Set<String> getRoles(Principal principal,Resource resource, SecurityProviderContextHandler context);
    
    /**
     * Method that Returns roles of an user.
     * @param principalName
     *            The user name
     * @param resource
     *            The resource to get its roles
     * @param context
     *            The Security Context object.
     *            Implementator service gets here all properties for the user, i.e.
     *            the name of the proxy service. This is not all the properties
     *            existing on the incoming message, just the secure one.
     */       
    Set<String> getRoles(String principalName,Resource resource, SecurityProviderContextHandler context) throws LoginException;
}
