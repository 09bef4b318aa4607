/*
 * Reports whether a proxy or business service is bound to SOAP 1.2 by looking up its definition in
 * the matching repository and reading the flag from its SOAP binding.
 */
package com.bea.wli.sb.transports.util;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.service.BusinessServiceRepository;
import com.bea.wli.sb.resources.service.ProxyServiceRepository;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.bindings.config.SoapBindingType;

public class CustomBindingProviderUtils {

  public static boolean isSoap12(Ref service) throws NotFoundException {
    boolean soap12 = false;

    ServiceDefinition serviceDef = null;

    // Any other type id leaves serviceDef null, so the result is false.
    if ("ProxyService".equals(service.getTypeId())) {
      serviceDef = ProxyServiceRepository.get().getEntry(service, false);
    } else if ("BusinessService".equals(service.getTypeId())) {
      serviceDef = BusinessServiceRepository.get().getEntry(service, false);
    } // endif

    // A missing definition, core entry or binding, or a binding that is not SOAP, all yield false.
    if (serviceDef != null &&
        serviceDef.getCoreEntry() != null &&
        serviceDef.getCoreEntry().getBinding() != null &&
        serviceDef.getCoreEntry().getBinding() instanceof SoapBindingType) {
      SoapBindingType soapbt = (SoapBindingType)serviceDef.getCoreEntry().getBinding();

      soap12 = soapbt.getIsSoap12();
    } // endif

    return soap12;
  }
}
