// Stand-in for the maker's web-service runtime's WsdlOp (com.bea.wlw.runtime.core.cook.WsdlOp): one operation of a
// WSDL service, with its bindings (ports); callback operations go from the service to the client.
package com.bea.wlw.runtime.core.cook;

public class WsdlOp {

  public String name;
  public String documentation;
  public boolean callback;
  public WsdlOpPort[] ports = new WsdlOpPort[0];
}
