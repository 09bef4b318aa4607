/*
 * Singleton factory that builds one inbound operation binding service for a given endpoint,
 * operation and URI.
 */
package com.bea.wli.sb.transports.jca.binding;

import com.bea.wli.sb.transports.jca.JCAEndPointConfiguration;
import com.bea.wli.sb.transports.jca.JCATransportEndpoint;

public class JCATransportInboundOperationBindingServiceFactory
{
    
    /**
     * Created eagerly when the class loads; the factory keeps no state between calls.
     */
    private static final JCATransportInboundOperationBindingServiceFactory INSTANCE = new JCATransportInboundOperationBindingServiceFactory();
    
    public static JCATransportInboundOperationBindingServiceFactory instance() {
        return INSTANCE;
    }
    
    /**
     * Builds a new instance on every call, without caching. The arguments are passed to the
     * implementation's constructor in the same order.
     */
    public JCATransportInboundOperationBindingService createJCATransportInboundBindingService(JCAEndPointConfiguration config, String operation, String uri, JCATransportEndpointBindingService endpointBinding, JCATransportEndpoint ep) {
        return new JCATransportInboundOperationBindingServiceImpl(config, operation, uri, endpointBinding, ep);
    }

}
