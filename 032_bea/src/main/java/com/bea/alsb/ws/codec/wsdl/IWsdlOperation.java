/*
 * Implemented by the anonymous wrappers from WsdlCodecBinding.operation, where getInput can also
 * be null when the binding operation has no input.
 */
package com.bea.alsb.ws.codec.wsdl;

/** An operation of a service's WSDL binding. */
public interface IWsdlOperation {

  String getName();

  /** True when the operation has no output message. */
  boolean isOneWay();

  IWsdlMessage getInput();

  /** The output message; null for a one-way operation. */
  IWsdlMessage getOutput();
}
