package com.bea.wli.sb.security.wss;

import com.bea.wli.sb.security.AuditorService;
import com.bea.wli.sb.security.AuthenticationService;
import com.bea.wli.sb.security.AuthorizationService;
import com.bea.wli.sb.security.SecurityContextService;

/**
 * Owns the WssHandler. initialize supplies the authentication, authorization, auditing and
 * security-context services the module works with.
 */
public interface WssModule {

    /**
     * Initializes the module.
     * 
     * @param authService   service to obtain AuthenticatedSubjects during authenticate
     * @param authzService  service to determine if a subject has access
     * @param auditorService service to obtain an auditor
     * @param secCtxService  service to obtain the current security context
     */
    void initialize(AuthenticationService authService, AuthorizationService authzService, AuditorService auditorService,
    		SecurityContextService secCtxService );

    void shutdown();

    /**
     * Gets the message context handler that can apply on-the-wire 
     * security to a {@link com.bea.wli.sb.context.MessageContext}.
     */
    WssHandler getHandler();
}
