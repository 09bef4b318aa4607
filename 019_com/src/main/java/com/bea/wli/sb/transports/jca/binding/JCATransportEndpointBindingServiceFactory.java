/*
 * Singleton factory that creates endpoint binding services. Each call constructs a new
 * implementation, whose constructor already runs init, so the returned service is ready or the
 * call throws.
 */
package com.bea.wli.sb.transports.jca.binding;

import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.jca.JCAEndPointConfiguration;
import com.bea.wli.sb.transports.jca.JCATransportEndpoint;

public class JCATransportEndpointBindingServiceFactory
{
    
    /**
     * Created eagerly when the class loads; the factory holds no state of its own.
     */
    private static final JCATransportEndpointBindingServiceFactory INSTANCE = new JCATransportEndpointBindingServiceFactory();
    
    public static JCATransportEndpointBindingServiceFactory instance() {
        return INSTANCE;
    }
    
    public JCATransportEndpointBindingService createJCATransportBindingService(JCATransportEndpoint ep, JCAEndPointConfiguration config) throws TransportException {
        return new JCATransportEndpointBindingServiceImpl(ep, config);
    }
    
}
