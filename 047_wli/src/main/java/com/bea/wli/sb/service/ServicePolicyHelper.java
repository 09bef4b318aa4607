/*
 * Static helpers for service policy code: they fetch a service's core entry and binding type,
 * throwing IllegalArgumentException when the service or its core entry is null, and turn a policy
 * reference string into a security-policy Ref.
 */
package com.bea.wli.sb.service;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.services.bindings.config.BindingType;
import com.bea.wli.sb.util.Refs;

public final class ServicePolicyHelper {

    static ServiceEntry getCoreEntry(ServiceDefinition service) {
        if (service == null) {
            throw new IllegalArgumentException("null service");
        }
        ServiceEntry coreEntry = service.getCoreEntry();
        if (coreEntry == null) {
            throw new IllegalArgumentException("null core entry");
        }
        return coreEntry;
    }

    static BindingType getBindingType(ServiceDefinition service) {
        ServiceEntry coreEntry = getCoreEntry(service);
        return coreEntry.getBinding();
    }

    /**
     * The string is split into its parent part and local name part, which are then rebuilt as a
     * security policy Ref.
     */
    static Ref toPolicyRef(String policyReference) {
        if (policyReference == null) {
            throw new IllegalArgumentException();
        }
        return Refs.makeSecurityPolicyRef(Refs.makeParentRef(policyReference),
                Ref.getLocalNamePart(policyReference));
    }

}
