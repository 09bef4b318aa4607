/*
 * Wraps a ServiceDefinition and reads through to it on each call rather than caching values, so
 * what the transports see follows the definition it holds.
 */
package com.bea.wli.sb.service;

import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.services.WSPolicyType;
import com.bea.wli.sb.services.bindings.config.BindingType;
import com.bea.wli.sb.transports.EndPointConfiguration;

/**
 * A service's configuration as the transports read it: the endpoint of its definition, and the
 * binding and WS-Policy settings of its core entry (null where the entry sets none).
 */
public class ServiceConfig {
    private final ServiceDefinition _def;

    public ServiceConfig(ServiceDefinition def) {
        _def = def;
    }

    public EndPointConfiguration getEndpointConfig() {
        return _def.getEndpointConfig();
    }

    public BindingType getBindingType() {
        ServiceEntry core = _def.getCoreEntry();
        // A definition without a core entry yields null here and in getWsPolicy rather than
        // throwing an exception.
        return core != null ? core.getBinding() : null;
    }

    public WSPolicyType getWsPolicy() {
        ServiceEntry core = _def.getCoreEntry();
        return core != null ? core.getWsPolicy() : null;
    }
}
