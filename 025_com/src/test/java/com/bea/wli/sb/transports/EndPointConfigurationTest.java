/*
 * Builds an endpoint configuration in memory, serializes it with xmlText, parses the text back and
 * compares each value. The assertions therefore cover only what survives the text form.
 */
package com.bea.wli.sb.transports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * A service's endpoint configuration (kernel type system sEF1E0BA4EC12FDDB3B9F059AE53F1ACD) is built
 * through its generated Factory, saved, parsed back with the same values, and validates.
 */
public class EndPointConfigurationTest {
    @Test
    public void newEndpointConfigurationRoundTripsAndValidates() throws Exception {
        EndPointConfiguration ep = EndPointConfiguration.Factory.newInstance();
        ep.setProviderId("http");
        ep.setInbound(false);
        URIType uri = ep.addNewURI();
        uri.setValue("http://localhost:7001/orders");
        uri.setWeight(2);
        EndPointConfiguration.OutboundProperties out = ep.addNewOutboundProperties();
        out.setLoadBalancingAlgorithm(LoadBalancingAlgorithmEnum.ROUND_ROBIN);
        // The setter takes a short, hence the cast of 3.
        out.setRetryCount((short) 3);
        ep.addUserHeader("X-Trace");

        EndPointConfiguration back = EndPointConfiguration.Factory.parse(ep.xmlText());
        assertEquals("http", back.getProviderId());
        assertFalse(back.getInbound());
        assertEquals("http://localhost:7001/orders", back.getURIArray(0).getValue());
        assertEquals(2, back.getURIArray(0).getWeight());
        assertEquals(LoadBalancingAlgorithmEnum.ROUND_ROBIN, back.getOutboundProperties().getLoadBalancingAlgorithm());
        assertEquals(3, back.getOutboundProperties().getRetryCount());
        // Inbound properties were never added, so the element is absent after the round trip.
        assertFalse(back.isSetInboundProperties());
        assertEquals("X-Trace", back.getUserHeaderArray(0));
        // Validation is checked on the parsed copy rather than on the object that was built.
        assertTrue(back.validate());
    }
}
