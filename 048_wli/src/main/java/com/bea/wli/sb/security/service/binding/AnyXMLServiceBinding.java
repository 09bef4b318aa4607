/*
 * Service binding that carries only the inherited transport-typed flag and no WSDL reference.
 */
package com.bea.wli.sb.security.service.binding;

public class AnyXMLServiceBinding extends ServiceBinding {

  public AnyXMLServiceBinding(boolean isTransportTyped) {
    super(isTransportTyped);
  }

}
