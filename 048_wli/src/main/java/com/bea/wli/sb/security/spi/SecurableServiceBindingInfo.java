/*
 * Binding detail for one message direction, reduced to a SOAP 1.2 flag.
 */
package com.bea.wli.sb.security.spi;

public interface SecurableServiceBindingInfo {
  boolean isSoap12();
}
