package com.bea.wli.sb.transports;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.service.ServiceEffectivePolicy;
import com.bea.wli.sb.services.BindingTypeInfo;

import java.util.List;

/**
 * A callback interface for registering transport extension that can provide custom binding URIs
 * i.e. a non-soap URI.
 *
 */

public interface TransportCustomBindingProviderExtension {

    /**
     * This method returns the list of URIs that are supported by a particular binding.
     *
     * @param endpointURI                   - This is the binding/endpoint URI
     * @param serviceEffectivePolicy        - This represents the service binding to related to this resource
     * @return List<String>
     */
    public List<String> getEndPointAddress(Ref                            endpointURI,
                                           ServiceEffectivePolicy         serviceEffectivePolicy);

    /**
     * This method returns another list of URLS just like the previous one, for the given
     * endpoint configuration and binding type.
     * Refer the fields in <code>EndPointConfiguration</code> for further information.
     *
     * @param endpointURI
     * @param bindingType
     * @param serviceEffectivePolicy
     * @return List<String>
     */
    public List<String> getEndPointAddress(EndPointConfiguration          endpointURI,
                                           BindingTypeInfo.BindingTypeEnum bindingType,
                                           ServiceEffectivePolicy         serviceEffectivePolicy);
}
