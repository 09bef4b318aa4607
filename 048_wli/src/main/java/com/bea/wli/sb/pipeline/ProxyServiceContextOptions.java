package com.bea.wli.sb.pipeline;

import com.bea.wli.sb.context.TransportInfo;

import java.util.Map;

/**
 * Facility for the Proxy Service Context to expose
 * implementation options when creating its TransportInfo.
 */
public interface ProxyServiceContextOptions {

    /**
     * Current resolved exact version, or first chronological
     * version after first if version only is supplied.
     * 
     * If multiple instances exist, current process's
     * version of the configuration is used.
     * 
     * If no exact current version, then latest unparsable
     * version is used.
     * 
     * @return positive 64 bit integer or 0 for unknown
     */
    public long getServiceVersion();

    /**
     * Test applicability of version
     * @return true if version is known, false if unknown
     */
    public boolean hasServiceVersion();

    /**
     * JMS Headers, Message Properties, etc. where appropriate.
     * 
     * Uses generic leaf Java types: String, int, double, boolean.
     * @return Map (possibly empty) for this transport.
     */
    public Map<String, Object> getTransportOpaqueData();

    /**
     * Test applicability of opaque data
     * @return true if opaque data is known, false if unknown
     */
    public boolean hasTransportOpaqueData();

    /**
     * Quality of Service for this transport
     * @note Can be 'Unknown' for some impls.
     * @note May not be known on the request flow
     * @return enum if known, null otherwise
     */
    public TransportInfo.QoS getQualityOfService();

    /**
     * Test known Quality of Service
     * @return true if QoS is known, false if unknown
     */
    public boolean hasQualityOfService();
}
