/*
 * An endpoint view giving its service reference and its service, transport and security details.
 */
package com.bea.wli.sb.context;

import com.bea.wli.config.Ref;

public interface Endpoint extends POJOValue<EndpointType> {
  public Ref getServiceRef();
  public ServiceInfo getServiceInfo();
  public TransportInfo getTransportInfo();
  public SecurityInfo getSecurityInfo();
}
