package com.bea.wli.sb.service;

import com.bea.wli.sb.security.spi.SecurableInboundService;
import com.bea.wli.sb.security.wss.IPolicyContext;
import com.bea.wli.sb.services.security.config.CustomAuthenticationTokenConfigurationType;
import com.bea.wli.sb.services.security.config.XPathSelectorType;
import com.bea.wli.sb.stages.expressions.ExpressionExecutor;

import java.net.URI;

import weblogic.security.spi.Resource;

/**
 * A service that receives inbound messages. It adds the listening URI, the tracing flag, WSS
 * policy contexts and custom-token authentication settings to Service.
 */
public interface ProxyService extends Service, SecurableInboundService
{

    /**
     * Null for a proxy on the "local" transport provider, which has no endpoint URI.
     */
    URI getServiceURI();

    boolean isTracingEnabled();

    /**
     * whether this service needs to do inbound WSS processing.
     *
     * @return true if this service needs to do inbound WSS processing
     */
    boolean doInboundWss();

    /**
     * Gets the inbound WSS policy context of this service.
     *
     * @return the IPolicyContext for inbound WSS policies on this service or
     *         <code>null</code> if this service does not use Web Service
     *         Policy
     */
    IPolicyContext getInboundWssPolicyCtx();

    /**
     * Gets the outbound WSS policy context of this service.
     *
     * @return the IPolicyContext for outbound WSS policies on this service
     */
    IPolicyContext getOutboundWssPolicyCtx();

    /**
     * Gets the custom authentication token configuration.
     *
     * @return the CustomAuthenticationTokenConfigurationType object containing
     *         the custom authentication token configuration
     */
    CustomAuthenticationTokenConfigurationType getCustomAuthenticationTokenConfiguration();

    /**
     * Returns the executor compiled for a custom-token selector. Selectors match when their XPath
     * and variable are equal; an uncompiled selector yields null.
     */
    ExpressionExecutor getExpressionExecutor(XPathSelectorType selector);

    /**
     * The resource checked when a caller invokes this proxy.
     */
    Resource getInboundAccessControlResource();

}
