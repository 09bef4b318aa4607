/*
 * Lets a transport supply its own identifier URI and list of endpoint addresses for an endpoint,
 * based on the binding type and a resource reference.
 */
package com.bea.wli.sb.transports;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.services.BindingTypeInfo;

import java.util.List;

public abstract interface TransportCustomBindingProvider
{
  public abstract String getIdentifierURI(EndPointConfiguration endPointConfig, BindingTypeInfo.BindingTypeEnum bindingType, Ref ref);

  /**
   * Returns every address the endpoint can be reached at for the given binding type.
   */
  public abstract List<String> getEndPointAddress(EndPointConfiguration endPointConfig, BindingTypeInfo.BindingTypeEnum bindingType, Ref ref);
}
