package com.bea.wli.sb.service;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.security.spi.SecurableOutboundService;
import com.bea.wli.sb.security.wss.IPolicyContext;
import com.bea.wli.sb.service.resultcache.ServiceResultCache;

import java.net.URI;

/**
 * A business service with its endpoints, throttling settings and result cache.
 */
public interface BusinessService extends Service, SecurableOutboundService {

    /**
     * Points to business service endpoints.
     */
    public URI[] getServiceURIs();

    /**
     * Used for support of WSS features outside WSP
     */
    public IPolicyContext getWssPolicyCtx();


    /**
     * Used for support of WSS username password feature
     */
    public Ref getWssUsernameTokenAccount();

    /**
     * Retrieve optional throttling settings.
     */
    public ThrottlingSettings getThrottlingSettings();

    /**
     * Obtain reference to result cache for the business service.
     */
    public ServiceResultCache getResultCache();
}
